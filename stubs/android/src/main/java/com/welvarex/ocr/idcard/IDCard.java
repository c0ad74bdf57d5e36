// Stand-in for the ID-card OCR SDK's IDCard: the scan result, carried as the stand-in card string
// (JSON of what the card shows) that IDCardDecryptAPI reads back.
package com.welvarex.ocr.idcard;

import android.os.Parcel;
import android.os.Parcelable;

public class IDCard implements Parcelable {
    // Keys of the stand-in card string.
    public static final String KEY_SIDE = "side";
    public static final String SIDE_FRONT = "front";
    public static final String SIDE_BACK = "back";
    public static final String KEY_NAME = "name";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_NATION = "nation";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_VALIDITY = "validity";

    private final String cardResult;

    public IDCard(String cardResult) {
        this.cardResult = cardResult;
    }

    public String getCardResult() {
        return cardResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardResult);
    }

    public static final Creator<IDCard> CREATOR = new Creator<IDCard>() {
        @Override
        public IDCard createFromParcel(Parcel in) {
            return new IDCard(in.readString());
        }

        @Override
        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };
}
