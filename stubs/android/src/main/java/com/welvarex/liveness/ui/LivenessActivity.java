// Stand-in for the liveness SDK's camera screen LivenessActivity: there is no camera here, so it
// returns RESULT_OK at once with one picture it makes (a solid-colour JPEG) when the caller asks
// for the image result ("key_detect_image_result").
package com.welvarex.liveness.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.welvarex.liveness.LFLivenessSDK;
import com.welvarex.liveness.util.XLReturnResult;

import java.io.ByteArrayOutputStream;

public class LivenessActivity extends Activity {
    public static final String OUTPUT_TYPE = "com.welvarex.liveness.outputType";
    private static final String KEY_IMAGE_RESULT = "key_detect_image_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLReturnResult result = new XLReturnResult();
        if (getIntent().getBooleanExtra(KEY_IMAGE_RESULT, false)) {
            result.setImageResults(new LFLivenessSDK.LFLivenessImageResult[]{
                    new LFLivenessSDK.LFLivenessImageResult(makePicture())});
        }
        Intent data = new Intent();
        data.putExtra(KEY_IMAGE_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private byte[] makePicture() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 150));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
