// Stand-in for the face-auth SDK's face-match service. It compares no faces: when the liveness
// picture at the given path exists and decodes it posts Message(arg1 0, obj similarity string);
// otherwise Message(arg1 1, obj error text).
package com.welvirex.faceauth.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welvirex.faceauth.utils.Logger;

import java.io.File;

public class FaceAuthAPI {
    /** The score reported for a readable picture. */
    private static final String SIMILARITY = "0.90";

    public static void faceMatch(String idCardNo, String name, String imagePath, Handler handler, Context context) {
        Message msg = handler.obtainMessage();
        Bitmap picture = null;
        if (!TextUtils.isEmpty(idCardNo) && !TextUtils.isEmpty(name) && imagePath != null
                && new File(imagePath).isFile()) {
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
}
