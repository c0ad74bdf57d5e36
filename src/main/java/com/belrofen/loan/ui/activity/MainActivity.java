/*
 * Hosts the app's three bottom tabs and keeps the stored loan and verification statuses current.
 * onCreate registers the tab listener in initData before checking the home button, so that check
 * runs onCheckedChanged and creates the home fragment that the status callbacks and the first
 * onResume later call. Each status request saves its reply into personal preferences on the UI
 * thread, refreshes the home fragment's layout, sets its flag and posts message 2 to mHandler;
 * failures post message 3. Both statuses are fetched again on every later resume; the loan status
 * also on each home-tab selection, the verification status on each verification-tab selection.
 */
package com.belrofen.loan.ui.activity;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Root;
import com.belrofen.loan.bean.record.RecordDetailInfo;
import com.belrofen.loan.service.VersionService;
import com.belrofen.loan.ui.customview.CustomVersionDialogActivity;
import com.belrofen.loan.ui.fragment.AuthencationFragment;
import com.belrofen.loan.ui.fragment.HomeFragment1;
import com.belrofen.loan.ui.fragment.MeFragment;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.FormBody;

/**
 * Main screen with three bottom tabs. Each tab's fragment is created on its first selection and
 * then only hidden or shown. The screen also fetches loan and verification status, and closes the
 * progress dialog once both have arrived or one has failed.
 */
public class MainActivity extends AutoLayoutActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private HomeFragment1 homeFragment1;
    private RadioButton homeRb;
    private RadioButton authencationRb;
    private RadioButton meRb;
    private AuthencationFragment authencationFragment;
    private MeFragment meFragment;
    private String TAG = "MainActivity";
    private ImageView msg;
    /**
     * True until the first onResume, which skips the requests initData has just sent.
     */
    private boolean isFirst = true;
    /**
     * Created in a field initializer, so this handler runs its messages on the main thread. Message
     * 2 follows a status reply; the failure callbacks send what = 3.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // dismiss the dialog once both statuses have arrived
                    if (isGetAuthencateStatus && isGetLoansStatus) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
                case 3:
                    // a status request failed: close the dialog and say so
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(MainActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });
    /**
     * Each flag is set once its reply arrives and is never cleared, so after both have arrived any
     * later message 2 dismisses the dialog at once.
     */
    private boolean isGetAuthencateStatus = false;
    private boolean isGetLoansStatus = false;
    /**
     * Time in milliseconds of the last counted back press; 0 means no press yet.
     */
    private long newtime = 0l;
    /**
     * Built in initData by ProgressDialogFactory; mHandler is what closes it.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On Lollipop and later the layout extends under a transparent status bar while keeping
        // stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
        initData();
        // Runs after initData has registered the listener, so this check calls onCheckedChanged,
        // which creates and adds homeFragment1 and requests the loan status again; the status
        // callbacks and onResume call that fragment.
        homeRb.setChecked(true);
        versionUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // On the first resume initData has just sent both requests, so only the home layout is
        // refreshed; on later resumes both statuses are fetched again.
        if (isFirst) {
            homeFragment1.initLayoutByAuthencateStatus();
            isFirst = false;
        } else {
            getLoansStatus();
            getAuthencateStatus();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        //捕获返回键，做一个退出提示
        if (newtime > 0) {
            if (System.currentTimeMillis() - newtime > 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                newtime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            newtime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.rg_tab);
        homeRb = (RadioButton) findViewById(R.id.rb_home);
        authencationRb = (RadioButton) findViewById(R.id.rb_authencation);
        meRb = (RadioButton) findViewById(R.id.rb_me);
        MyApplication.finishAllLoginActivitys();
    }

    private void initData() {
        dialog = ProgressDialogFactory.getProgressDialog(this, "正在获取数据，请稍候...");
        getLoansStatus();
        getAuthencateStatus();
        radioGroup.setOnCheckedChangeListener(this);
        String phonenum = SPUtils.getPersonal("phonenum", this);
        // The push alias is the phone number saved in personal preferences.
        JPushInterface.setAlias(this, 0, phonenum);
    }

    /**
     * Hides every tab fragment created so far and resets its label to black; a fragment still null
     * was never added, so it is skipped. onCheckedChanged then shows or adds the chosen one and
     * colours its label red.
     */
    private void hideAddFragment(FragmentTransaction transaction) {
        if (homeFragment1 != null) {
            transaction.hide(homeFragment1);
            homeRb.setTextColor(Color.BLACK);
        }
        if (authencationFragment != null) {
            transaction.hide(authencationFragment);
            authencationRb.setTextColor(Color.BLACK);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
            meRb.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        //方法，用来隐藏所有的Fragment
        hideAddFragment(transaction);
        // Each fragment is added to the framelayout only on the first selection of its tab and
        // afterwards just shown, so it keeps its state between switches. The me tab fetches
        // nothing on selection.
        switch (checkedId) {
            case R.id.rb_home:
                homeRb.setTextColor(Color.RED);
                getLoansStatus();
                if (homeFragment1 == null) {
                    homeFragment1 = new HomeFragment1();
                    transaction.add(R.id.framelayout, homeFragment1);
                }else {
                    transaction.show(homeFragment1);
                }
                break;
            case R.id.rb_authencation:
                authencationRb.setTextColor(Color.RED);
                getAuthencateStatus();
                if (authencationFragment == null) {
                    authencationFragment = new AuthencationFragment();
                    transaction.add(R.id.framelayout, authencationFragment);
                }else {
                    transaction.show(authencationFragment);
                }
                break;
            case R.id.rb_me:
                meRb.setTextColor(Color.RED);
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.framelayout, meFragment);
                }else {
                    transaction.show(meFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
        // state has been saved, at the cost of possibly losing this change if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starts a version check against the version URL with the configured app code and type 0,
     * using VersionService and CustomVersionDialogActivity. Any running VersionService is stopped
     * before the check starts; the update is not forced, downloads in the foreground and shows a
     * notification while downloading.
     */
    private void versionUpdate() {
        VersionParams.Builder builder = new VersionParams.Builder()
                .setRequestUrl(UrlUtils.version + "?appCode=" + MyApplication.getCONFIG() + "&type=0")
                .setService(VersionService.class);
        stopService(new Intent(MainActivity.this, VersionService.class));
        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
        CustomVersionDialogActivity.isForceUpdate = false;//不强制更新

        builder.setSilentDownload(false);//是否静默下载
        builder.setForceRedownload(false);//强制重新下载
        builder.setOnlyDownload(false);//只是下载
        builder.setShowNotification(true);//下载过程显示通知
        AllenChecker.startVersionCheck(this, builder.build());
    }

    public void getLoansStatus() {//获取借款状态
        LogUtils.e(TAG, "getLoansStatus");
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getLoansStatus, this,
                new OkHttpUtils.OnResponse() {
                    @Override
                    public void onSuccess(final String result) {
                        // Parsing, saving and the home refresh run on the UI thread, since the
                        // refresh touches views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Root root = JSON.parseObject(result, Root.class);
                                Log.e(TAG, "getLoansStatus onSuccess: result = " + result);
                                // The reply code is stored as a string under loansstatus; when
                                // content is present, its repay time and loan amount are stored
                                // too, with a missing field saved as an empty string so an earlier
                                // value is overwritten.
                                SPUtils.savePersonal("loansstatus", "" + root.getRespCode(), MainActivity.this);
                                if (root.getContent() != null) {
                                    RecordDetailInfo detailInfo = JSON.parseObject(root.getContent(), RecordDetailInfo.class);
                                    SPUtils.savePersonal("repayTime", detailInfo.getDateRepaymentTime() == null ? "" : detailInfo.getDateRepaymentTime(), MainActivity.this);
                                    SPUtils.savePersonal("loansAmount", detailInfo.getLoanAmount() == null ? "" : detailInfo.getLoanAmount(), MainActivity.this);
                                }
                                // Runs on every reply, with or without content, after the values
                                // are saved.
                                homeFragment1.initLayoutByAuthencateStatus();
                            }
                        });
                        // Marks the loan half of the pair done; message 2 closes the dialog only
                        // when the verification status has also arrived.
                        isGetLoansStatus = true;
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // On failure isGetLoansStatus stays false; message 3 closes the dialog.
                        Message message = mHandler.obtainMessage();
                        message.what = 3;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }, true);
    }

    private void getAuthencateStatus() {//获取认证状态
        LogUtils.e(TAG, "getAuthencateStatus");
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getVerifyStatus, this,
                new OkHttpUtils.OnResponse() {
                    @Override
                    public void onSuccess(final String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e(TAG, "getAuthencateStatus onSuccess: " + result);
                                Root root = JSON.parseObject(result, Root.class);
                                // Only the reply code is kept, under authencateStatus; the content
                                // is not read here.
                                SPUtils.savePersonal("authencateStatus", "" + root.getRespCode(), MainActivity.this);
                                homeFragment1.initLayoutByAuthencateStatus();
                            }
                        });
                        isGetAuthencateStatus = true;
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // Logs the error, leaves isGetAuthencateStatus false and lets message 3
                        // close the dialog and show the network toast.
                        LogUtils.e(TAG, "onFailed: " + e.toString());
                        Message message = mHandler.obtainMessage();
                        message.what = 3;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }, true);
    }
}
