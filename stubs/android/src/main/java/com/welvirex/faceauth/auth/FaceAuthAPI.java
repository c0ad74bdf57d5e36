// Stand-in for the face-auth SDK's face-match service. It compares no faces: when the liveness
// picture at the given path exists and decodes (a JPEG, PNG or WebP file) it posts
// Message(arg1 0, obj similarity string); otherwise Message(arg1 1, obj error text).
package com.welvirex.faceauth.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welvirex.faceauth.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FaceAuthAPI {
    /** The score reported for a readable picture. */
    private static final String SIMILARITY = "0.90";

    public static void faceMatch(String idCardNo, String name, String imagePath, Handler handler, Context context) {
        Message msg = handler.obtainMessage();
        Bitmap picture = null;
        if (!TextUtils.isEmpty(idCardNo) && !TextUtils.isEmpty(name) && imagePath != null
                && isPictureFile(new File(imagePath))) {
            picture = BitmapFactory.decodeFile(imagePath);
        }
        if (picture != null) {
            picture.recycle();
            msg.arg1 = 0;
            msg.obj = SIMILARITY;
        } else {
            msg.arg1 = 1;
            msg.obj = "活体照片不存在或无法读取";
        }
        Logger.i("XLLog", "faceMatch: " + msg.arg1);
        handler.sendMessage(msg);
    }

    /** True when the file starts like a JPEG, PNG or WebP picture. */
    private static boolean isPictureFile(File file) {
        if (!file.isFile()) {
            return false;
        }
        byte[] head = new byte[12];
        int n = 0;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int r;
            while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) {
                n += r;
            }
        } catch (IOException e) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return true;
        }
        if (n >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return true;
        }
        return n == 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P';
    }
}
