/*
 * Sets up the face-auth service and the JPush client when the process starts, and keeps
 * process-wide static state: a phone-type code, an update-tips flag and two stacks of activities.
 * Callers push activities onto a stack as they open and later call the matching finishAll method
 * to close them together. The stacks are static, so they live as long as the process and hold
 * their activities until they are cleared.
 */
package com.belrofen.loan;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.welvirex.faceauth.service.WelviRexService;

import java.util.Stack;

/*
 * 应用类 用于添加SDK初始化方法
 */
public class MyApplication extends Application {

    public static String phoneType; // 0:android，1：iphone

    private static final String INSID = "YOUR_INSID";// 个人认证参数
    private static final String OPERID = "YOUR_OPERID";// 个人认证参数
    private static final String CONFIG = "AX001";// 个人认证参数，不可修改

    public static String getCONFIG() {
        return CONFIG;
    }

    private static Stack<Activity> loginList = new Stack<Activity>(); // 不需导入动画的activity
    private static Stack<Activity> authencateList = new Stack<Activity>(); // 不需导入动画的activity

    private static boolean isUpdataShowTips = false; // 更新时暂停弹出提示框的标志位

    static {
        // This runs in the static initializer, so phoneType is already "0" before any instance is
        // created or onCreate runs.
        phoneType = "0";
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //信用钱包SDK初始化工作
        WelviRexService.getInstance().setDebugMode(false);// 可选。设置 true 为调试模式
        // Debug mode is set on the same singleton just before init, so init already runs with
        // debugging off.
        WelviRexService.getInstance().init(INSID, OPERID, this); // 必须优先全局初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());

    }

    public static boolean isIsUpdataShowTips() {
        return isUpdataShowTips;
    }

    public static void setIsUpdataShowTips(boolean isUpdataShowTips) {
        MyApplication.isUpdataShowTips = isUpdataShowTips;
    }

    /*
     * 登录页面的Activity不需要进入动画及切换动画，直接添加到列表，等到需要时一次性清空
     */
    public static void finishAllLoginActivitys() {
        // The loop walks loginList itself, not a copy. Adding to loginList during this loop makes
        // the iterator throw ConcurrentModificationException.
        for (Activity activity : loginList) {
            activity.finish();
        }
        // Clearing after the loop drops the stack's references, so the next sweep does not finish
        // these activities again.
        loginList.clear();
    }

    public static void addLoginExistingActivity(Activity activity) {
        // Duplicates are not checked, so an activity added twice gets finish called twice on the
        // next sweep.
        loginList.add(activity);
    }

    /*
     * 认证相关页面的Activity不需要进入动画及切换动画，直接添加到列表，等到需要时一次性清空
     */
    public static void finishAllAuthencateActivitys() {
        for (Activity activity : authencateList) {
            activity.finish();
        }
        // Same reset as the login stack: references are dropped only after every registered
        // activity has had finish called.
        authencateList.clear();
    }

    public static void addAuthencateExistingActivity(Activity activity) {
        authencateList.add(activity);
    }
}
