/*
 * Stores string values in one private preferences file named personal. savePersonal writes a key,
 * getPersonal reads a key with an empty-string default, and deleteAll wipes every key, as the
 * logout path in MeFragment does.
 */
package com.belrofen.loan.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static void savePersonal(String key,String result,Context context) {      //写入个人信息
        SharedPreferences preferences = context.getSharedPreferences("personal", Context.MODE_PRIVATE);   //第二个参数是权限
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, result);            //编辑--对需要存放的东西进行与key对应的存储
        editor.commit();                          //最后要 单独commit；
    }

    public static String getPersonal(String key,Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("personal", Context.MODE_PRIVATE);  //从personal中获取，合起来是一个文件
        // A missing key yields "", not null.
        return sharedPreferences.getString(key, "");
    }

    public static void deleteAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("personal", Context.MODE_PRIVATE);   //清空personal中的所有内容
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // commit writes synchronously, so the cleared state is on disk before the caller moves on.
        editor.commit();
    }
}
