// Stand-in for the card OCR SDK's LFCardScanUtils: the asset and model-file helpers LFBankCardScan
// calls (nothing calls LFBankCardScan itself).
package com.welvarex.ocr;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LFCardScanUtils {

    /**
     * This stub always returns this fixed string, where the SDK reports its own version.
     */
    public static String getSdkVersion() {
        return "1.0-standin";
    }

    /** The asset's text, or null when it is missing. */
    public static String getAssetResource(Context context, String name) {
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public static String getModelName(String name, String version) {
        return name + "_" + version + ".model";
    }

    public static String getModelPath(Context context, String modelName) {
        return new File(context.getFilesDir(), modelName).getAbsolutePath();
    }

    /** Copies the model from the assets to its path unless it is there already. */
    public static void copyModeIfNeed(Context context, String modelName) {
        File file = new File(getModelPath(context, modelName));
        if (file.exists()) {
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(modelName);
            out = new FileOutputStream(file);
            copy(in, out);
        } catch (IOException e) {
            file.delete();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
