package com.welvirex.faceauth.service;

import android.content.Context;
import android.text.TextUtils;

import com.welvirex.faceauth.Constant;
import com.welvirex.faceauth.utils.Logger;
import com.welvirex.faceauth.utils.PreUtil;

/**
 * 人脸识别核心类，进行初始化操作
 */
public class WelviRexService {

    /**
     * Creates the single shared instance on first call; later calls return that same object.
     */
    public static WelviRexService getInstance() {
        if (welviRexService == null) {
            welviRexService = new WelviRexService();
        }
        return welviRexService;
    }

    //单例
    private static WelviRexService welviRexService;

    //机构号
    public static String _orgCod = "";
    //操作员号
    public static String _operatorCode = "";

    private Context context;

    /**
     * 初始化
     *
     * @param orgCode      机构号
     * @param operatorCode 操作员号
     * @param context      上下文
     */
    public void init(String orgCode, String operatorCode, Context context) {
        //必须传入机构号和操作员号
        if (TextUtils.isEmpty(orgCode) || TextUtils.isEmpty(operatorCode)) {
            // An empty org or operator code leaves all earlier stored values unchanged.
            return;
        }
        this._orgCod = orgCode;
        this._operatorCode = operatorCode;
        this.context = context;
        // Also persisted to the "welvirex.pref" file, so the codes outlive this process.
        PreUtil.putInsid(context, orgCode);
        PreUtil.putOperid(context, operatorCode);

        if (!TextUtils.isEmpty(PreUtil.getInsid(context)) && !TextUtils.isEmpty(PreUtil.getOperid(context))) {
            Logger.i("XLLog", "初始化成功！");
        }


    }

    /**
     * 设置调试模式
     *
     * @param debug 是否开启debug模式
     */
    public void setDebugMode(boolean debug) {
        // Global flag that affects every reader of Constant.DEBUG.
        Constant.DEBUG = debug;
    }

}
