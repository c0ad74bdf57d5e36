// Stand-in for the face-auth SDK's card decryption service: reads the stand-in card string that
// IDCardActivity returns back into an IDCardInfo. Posts Message(arg1 0, obj IDCardInfo), or
// (arg1 1, obj error text) when the string is not a card.
package com.welvirex.faceauth.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.welvarex.ocr.idcard.IDCard;
import com.welvirex.faceauth.bean.IDCardInfo;
import com.welvirex.faceauth.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardDecryptAPI {

    public static void decryptData(String cardResult, Handler handler, Context context) {
        Message msg = handler.obtainMessage();
        IDCardInfo info = parse(cardResult);
        if (info != null) {
            msg.arg1 = 0;
            msg.obj = info;
        } else {
            msg.arg1 = 1;
            msg.obj = "身份证信息解析失败";
        }
        Logger.i("XLLog", "decryptData: " + msg.arg1);
        handler.sendMessage(msg);
    }

    private static IDCardInfo parse(String cardResult) {
        if (cardResult == null) {
            return null;
        }
        try {
            JSONObject card = new JSONObject(cardResult);
            String side = card.getString(IDCard.KEY_SIDE);
            IDCardInfo info = new IDCardInfo();
            if (IDCard.SIDE_FRONT.equals(side)) {
                info.setName(card.getString(IDCard.KEY_NAME));
                info.setGender(card.getString(IDCard.KEY_GENDER));
                info.setNation(card.getString(IDCard.KEY_NATION));
                info.setAddress(card.getString(IDCard.KEY_ADDRESS));
                info.setIdCardNo(card.getString(IDCard.KEY_NUMBER));
            } else if (IDCard.SIDE_BACK.equals(side)) {
                String validity = card.getString(IDCard.KEY_VALIDITY);
                if (!validity.matches("\\d{8}-(\\d{8}|长期)")) {
                    return null;
                }
                info.setTimeLimit(validity);
            } else {
                return null;
            }
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
