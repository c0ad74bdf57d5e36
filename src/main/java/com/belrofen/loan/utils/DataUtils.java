/*
 * Reads the bundled area.json asset whole into memory and parses it with fastjson into Province
 * beans for the address pickers. A failure to open, read or parse the file is logged and gives an
 * empty list rather than an exception, and the stream is closed whichever way the read ends.
 */
package com.belrofen.loan.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.bean.Province;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Area data for the address pickers, read from the asset area.json.
 */
public class DataUtils {

    private static final String TAG = "DataUtils";
    private static final String AREA_FILE = "area.json";

    /**
     * Provinces with their cities and districts, in file order. Empty if the asset cannot be read.
     */
    public ArrayList<Province> getProvinceDatas(Context context) {
        ArrayList<Province> provinces = new ArrayList<>();
        InputStream in = null;
        try {
            in = context.getAssets().open(AREA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1, so parsing sees the whole text; a 20 KB
            // file takes three reads.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            List<Province> list = JSON.parseArray(out.toString("UTF-8"), Province.class);
            // The check keeps the empty list when parseArray gives back null instead of a list.
            if (list != null) {
                provinces.addAll(list);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "area data not read: " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return provinces;
    }
}
