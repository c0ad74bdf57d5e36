/*
 * Logs a user in with the phone number passed in the intent extra "phonenum" and a six-digit
 * password typed into an IdentifyingCodeView. The password is posted to the login endpoint
 * together with the device id, and a successful reply stores the session values and opens
 * MainActivity. Finishing the six digits and tapping the login button both go through
 * detectPermission, which reads the device id or asks for the permission, then detectPsd, which
 * calls startLogin; a later grant picks the flow up again in onPermissionsGranted. The
 * forgot-password path checks the phone, shows a picture-code popup and sends the typed
 * four-character code to request an SMS code before opening PhoneIdentifyCodeActivity. UI changes
 * made from network callbacks are wrapped in runOnUiThread or routed through setLoginAble.
 */
package com.belrofen.loan.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.creditx.xbehavior.sdk.ActionName;
import com.creditx.xbehavior.sdk.CreditXAgent;
import com.creditx.xbehavior.sdk.LoginMethod;
import com.creditx.xbehavior.sdk.PageName;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.bean.Root;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.ui.customview.PermissionPop;
import com.belrofen.loan.utils.Base64Utils;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.SoftInputUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.FormBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is also the EasyPermissions callback target, so permission results forwarded from
 * onRequestPermissionsResult land in onPermissionsGranted or onPermissionsDenied below.
 */
public class LoginActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks {
    private String TAG = "LoginActivity";
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.identifycodeview)
    IdentifyingCodeView identifyingCodeView;
    @BindView(R.id.tv_login)
    TextView login;
    @BindView(R.id.tv_forgetpsd)
    TextView forgotPsd;
    /**
     * Stays null until showPop inflates the popup; initPicCode checks for null, so an image reply
     * that arrives before then is dropped.
     */
    ImageView ivCode;
    /**
     * Filled from the intent in initData and used by detectPsd, startFindPsd and the picture-code
     * calls; it is null when the extra was not supplied.
     */
    private String uPhone;
    /**
     * Holds the latest dialog only; setLoginAble and onDestroy dismiss it only when it is showing.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced with a new instance on every showPop call.
     */
    private PopupWindow ivCodePop;
    /**
     * Kept so showPop has a root view to anchor the popup with showAtLocation.
     */
    private View contentView;
    TextView cancel;
    TextView ensure;
    IdentifyingCodeView popICV;
    /**
     * Null until READ_PHONE_STATE is granted; detectPermission or onPermissionsGranted fills it
     * before detectPsd reaches startLogin, which posts it as "machineId".
     */
    private String deviceId = null;
    TelephonyManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.activity_login, null);
        setContentView(contentView);
        // Must run after setContentView so the @BindView fields resolve, and before initListener,
        // which dereferences login and identifyingCodeView.
        ButterKnife.bind(this);
        initData();
        initListener();
        // Reports the phone number prefilled by the launching screen, with an empty string
        // standing in when the extra is absent.
        CreditXAgent.onInputContentChanged(ActionName.Input.LOGIN_USER_ID, getIntent().getStringExtra("phonenum") == null ? "" : getIntent().getStringExtra("phonenum"));
        MyApplication.addLoginExistingActivity(this);
        // Only read in detectPermission and onPermissionsGranted, which can only run after
        // onCreate has returned.
        manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onLeavingPage in onPause so each visit to the login page is reported as one
        // enter and leave.
        CreditXAgent.onEnteringPage(PageName.LOGIN);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.LOGIN);
        MobclickAgent.onPause(LoginActivity.this);
        // Hides the keyboard opened for the password view when the screen leaves the foreground.
        SoftInputUtils.hideSoftInput(this, identifyingCodeView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the picture-code popup only if one was built and is still visible.
        if (ivCodePop != null && ivCodePop.isShowing()) {
            ivCodePop.dismiss();
        }
        finish();
    }

    private void initData() {
        // May be null; detectPsd and the forgot-password calls pass it to the requests unchanged.
        uPhone = getIntent().getStringExtra("phonenum");
    }

    private void initListener() {
        // Only logs whether ButterKnife bound the login view; the listener is attached below
        // either way.
        if (login == null) {
            LogUtils.e(TAG, "login == null");
        } else {
            LogUtils.e(TAG, "login != null");
        }

        // On IME_ACTION_DONE this path hides the keyboard and goes straight to startLogin, reading
        // the phone from the intent again instead of using uPhone.
        login.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏键盘逻辑
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method manager reports itself
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    MobclickAgent.onEvent(LoginActivity.this, "login_no_first");
                    startLogin(getIntent().getStringExtra("phonenum"), identifyingCodeView.getTextContent());
                    handled = true;
                }
                return handled;
            }
        });
        // The six-digit password view drives the login button: completion enables it and may log
        // in at once, while any deletion disables it again.
        identifyingCodeView.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String codeComplete) {
                // Other lengths are ignored, so typing five digits does nothing and the sixth
                // triggers the login. If the permission is missing, detectPermission starts a
                // request and the login continues from onPermissionsGranted.
                if (codeComplete.length() == 6) {
                    setLoginAble(true);
                    LogUtils.e(TAG, "密码输入完成");
                    SoftInputUtils.hideSoftInput(LoginActivity.this, identifyingCodeView);
                    if (detectPermission()) {
                        detectPsd();
                    }
                }
            }

            @Override
            public void onDelete(String codeDelete) {
                // Unlike setLoginAble(false), this leaves hasResult and the progress dialog
                // untouched.
                login.setTextColor(login.getResources().getColor(R.color.white_half));
                login.setClickable(false);
            }
        });
    }

    /**
     * Posts its body to the UI thread so network callbacks can call it. It sets the button colour
     * (white or white_half), its clickability and hasResult, and always dismisses a showing
     * dialog. When called from the UI thread, runOnUiThread runs the body at once, so in
     * startLogin the old dialog is closed before the new one is created on the next line.
     */
    private void setLoginAble(final boolean able){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if( able){
                    login.setTextColor(login.getResources().getColor(R.color.white));
                    login.setClickable(true);
                    hasResult = able;
                }else{
                    login.setTextColor(login.getResources().getColor(R.color.white_half));
                    login.setClickable(false);
                    hasResult = able;
                }
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Message 0 shows the network-error toast. Message 1 opens a wait dialog only while hasResult
     * is false. Message 3 opens MainActivity only when both status flags are true.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(LoginActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    if( !hasResult){
                        progressDialog = ProgressDialogFactory.getProgressDialog(LoginActivity.this, "请稍候...");
                    }
                    break;
                case 3:
                    if (isGetAuthencateStatus && isGetLoansStatus){
                        if(progressDialog!=null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;

            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });
    private boolean isGetAuthencateStatus = false;
    private boolean isGetLoansStatus = false;
    private boolean hasPermission = false;
    /**
     * Mirrors the last value passed to setLoginAble; message 1 in mHandler reads it.
     */
    private boolean hasResult = false;
    /**
     * Stays false until the user taps cancel or ensure, or completes four characters in the popup.
     * While it is false, any dismissal of the popup shows it again.
     */
    private boolean isFromUser = false;

    /**
     * 使用手机号和密码登录
     */
    private void startLogin(String uPhone, String psd) {
        // Disables the button first so repeated taps cannot start a second request while this one
        // runs.
        setLoginAble(false);
        progressDialog = ProgressDialogFactory.getProgressDialog(LoginActivity.this, "正在登录中...");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("password", psd);
        builder.add("machineId", deviceId);
        OkHttpUtils.getInstance().post(builder, UrlUtils.login, LoginActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                // The whole reply is parsed into a Register and then dispatched on its respCode.
                final Register register = JSON.parseObject(result, Register.class);
                // The success branch stores four values under the keys token, publickey, phonenum
                // and lastlogintime. The last one is System.currentTimeMillis written as a decimal
                // string. It then opens MainActivity and finishes this screen.
                if (register.getRespCode() == 1004) {
                    // 表示用户名密码正确(登陆成功)
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN, true, "登录成功");
                    CreditXAgent.onUserLoginSuccess(LoginMethod.PASSWORD, uPhone);
                    LogUtils.e(TAG, "onSuccess: deviceId = " + deviceId);
                    SPUtils.savePersonal("token", register.getBody().getUserToken(), LoginActivity.this);
                    SPUtils.savePersonal("publickey",register.getBody().getPublicKey(), LoginActivity.this);
                    SPUtils.savePersonal("phonenum", uPhone, LoginActivity.this);
                    SPUtils.savePersonal("lastlogintime", System.currentTimeMillis() + "", LoginActivity.this);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (register.getRespCode() == 2006) {
                    setLoginAble(true);
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN, false, "登录密码错误");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "登录密码错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (register.getRespCode() == 3002) {
                    setLoginAble(true);
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN, false, "登录异常");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "登陆异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Any other code re-enables the button and shows and reports the server's own
                    // message text.
                    setLoginAble(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN, false, register.getMessage());
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A transport failure re-enables the button. The handler message and the
                // runOnUiThread call below each post a toast.
                setLoginAble(true);
                mHandler.sendEmptyMessage(0);
                Log.e(TAG, "onFailure: " + e.toString());
                CreditXAgent.onSubmit(ActionName.Submit.LOGIN, false, "连接不上服务器");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "网络出现了点小问题~~~", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, false);
    }

    /**
     * 检测当前是否有权限
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean detectPermission() {
        // READ_PHONE_STATE is the only permission checked, and it is what getDeviceId needs.
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            LogUtils.e(TAG, "权限被授予过");
            // The device id is read only after the check passes, so deviceId is set before
            // detectPsd runs.
            deviceId = manager.getDeviceId();
            return true;
        } else {
            LogUtils.e(TAG, "权限未被授予过，正在获取");
            // The rationale branch asks again through EasyPermissions with request code 0, and its
            // result returns through onRequestPermissionsResult. The other branch hands off to
            // PermissionPop.
            if(shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)){
                // 向用户解释需要权限的必要性后再次请求
                EasyPermissions.requestPermissions(this, "为了您的账户安全需要绑定您的设备信息",0, perms);
            }else{
                //被拒绝过也不再询问。需要跳转到系统设置去授权
                new PermissionPop().getPop(this, perms);
            }
            // False stops the caller from calling detectPsd. A grant from the request path resumes
            // the login in onPermissionsGranted.
            return false;
        }
    }

    /**
     * 初始化图形验证码弹窗
     */
    private void showPop(){
        ivCodePop = new PopupWindow(this);
        ivCodePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ivCodePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_piccode, null);
        // Applies the auto-layout scaling to a view inflated outside the activity's own layout.
        AutoUtils.auto(view);
        popICV = (IdentifyingCodeView) view.findViewById(R.id.icv_code);
        ivCode = (ImageView) view.findViewById(R.id.iv_piccode);
        cancel = (TextView) view.findViewById(R.id.tv_back);
        ensure = (TextView) view.findViewById(R.id.tv_ensure);
        // Tapping the image fetches a fresh picture code for the same phone.
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicCode(uPhone);
            }
        });
        popICV.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String codeComplete) {
                // Four characters trigger the SMS request automatically. Setting isFromUser first
                // keeps the popup from reappearing when a success branch dismisses it.
                if (codeComplete.length() == 4) {
                    isFromUser = true;
                    getSmsCode(uPhone, popICV.getTextContent());
                }
            }

            @Override
            public void onDelete(String codeDelete) {

            }
        });
        // The first image is requested before the popup is shown; ivCode is already assigned
        // above, so the reply can be displayed.
        getPicCode(uPhone);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup and the whole login screen; isFromUser is set first so
                // the dismiss listener does not show the popup again.
                isFromUser = true;
                ivCodePop.dismiss();
                finish();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFromUser = true;
                getSmsCode(uPhone, popICV.getTextContent());
            }
        });
        ivCodePop.setContentView(view);
        ivCodePop.setBackgroundDrawable(new BitmapDrawable());
        ivCodePop.setOutsideTouchable(false);
        ivCodePop.setTouchable(true);
        ivCodePop.setFocusable(true);
        // Dims the window to half opacity behind the popup. Only the two success branches in
        // getSmsCode set it back to 1.0.
        setBackgroundAlpha(0.5f);  //设置屏幕透明度
        ivCodePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        ivCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is centred on the root view and shifted 100 pixels up.
        ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        // While isFromUser is false, any dismissal before the user has used a popup control
        // re-dims the window and shows the popup again.
        ivCodePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isFromUser) {
                    setBackgroundAlpha(0.5f);  //设置屏幕透明度
                    ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
                }
            }
        });
        // This is set after the listener is attached because setOnClickListener makes a view
        // clickable again.
        ensure.setClickable(false);
    }

    /**
     * 找回密码，校验手机号后弹出图形验证码
     */
    private void startFindPsd() {
        FormBody.Builder builder = new FormBody.Builder();
        // Uses the uPhone field, so the phone check runs on the number from the launching intent.
        builder.add("uPhone", uPhone);
        OkHttpUtils.getInstance().post(builder, UrlUtils.checkPhone, LoginActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: " + result);
                final Root root = JSON.parseObject(result, Root.class);
                // Any code other than 1000 only toasts the server's message, and no popup appears.
                if (root.getRespCode() == 1000) {
                    // 表示调用成功(需获取图形验证码)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPop();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, root.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                Log.e(TAG, "onFailed: ");
                // A failure only shows the network-error toast through mHandler.
                mHandler.sendEmptyMessage(0);
            }
        }, false);
    }

    /**
     * 获取短信验证码
     */
    private boolean canGetSmsCode = true;

    /**
     * The flag is cleared while the request is in flight and set back to true in both onSuccess
     * and onFailed. The phone and the typed picture code are posted and the reply is dispatched on
     * respCode.
     */
    private void getSmsCode(final String uPhone, final String photoCode) {
        canGetSmsCode = false;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("photoCode", photoCode);
        OkHttpUtils.getInstance().post(builder, UrlUtils.getIdentifyCode, LoginActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                canGetSmsCode = true;
                Register register = JSON.parseObject(result, Register.class);
                // The popup input is cleared and a new image fetched, so the user types against
                // the fresh picture.
                if (register.getRespCode() == 2009) {
                    //图形验证码错误
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "图形验证码错误", Toast.LENGTH_SHORT).show();
                            popICV.clearAllText();
                            getPicCode(uPhone);
                        }
                    });
                } else if (register.getRespCode() == 1001) {
                    //成功
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCodePop.dismiss();
                            setBackgroundAlpha(1.0f);
                            Intent intent = new Intent(LoginActivity.this, PhoneIdentifyCodeActivity.class);
                            intent.putExtra("phonenum", uPhone);
                            intent.putExtra("piccode", photoCode);
                            intent.putExtra("showpop", false);
                            startActivity(intent);
                        }
                    });
                } else if (register.getRespCode() == 2003) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivCodePop != null && ivCodePop.isShowing()) {
                                ivCodePop.dismiss();
                            }
                            setBackgroundAlpha(1.0f);
                            Intent intent = new Intent(LoginActivity.this, PhoneIdentifyCodeActivity.class);
                            intent.putExtra("phonenum", uPhone);
                            intent.putExtra("showpop", false);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Any other code shows a generic error toast and leaves the popup open for
                    // another try.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onFailed(Exception e) {
                // A failure only logs, and the popup stays up with its current input.
                canGetSmsCode = true;
                LogUtils.e(TAG, "onFailure: " + e.toString());
            }
        }, false);
    }

    /**
     * 设置手机屏幕背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 dims it behind the popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 获取图形验证码
     */
    private void getPicCode(String uPhone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        // The reply body is treated as Base64 image text and shown from the UI thread through
        // initPicCode.
        OkHttpUtils.getInstance().post(builder, UrlUtils.getPicCode, LoginActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initPicCode(result);
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, "onFailure: " + e.toString());
            }
        }, false);
    }

    /**
     * 将获得的图形验证码显示
     *
     * @param result
     */
    private void initPicCode(String result) {
        // Both the two-character escaped sequences and real CR/LF characters are stripped before
        // decoding. For example, the text ab\ncd, with a literal backslash and n, becomes abcd.
        result = result.replace("\\r", "");
        result = result.replace("\\n", "");
        result = result.replace("\r", "");
        result = result.replace("\n", "");
        // Replies that arrive before showPop has assigned ivCode are ignored.
        if (ivCode != null) {
            ivCode.setImageBitmap(Base64Utils.stringtoBitmap(result));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_forgetpsd, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forgetpsd:
                startFindPsd();
                break;
            case R.id.tv_login:
                // The same permission gate as automatic submission, so a tap without the
                // permission starts the request instead of logging in.
                if (detectPermission()) {
                    detectPsd();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is closed here.
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * The six-character length check guards both the button and the permission-grant path. Shorter
     * input only shows a toast and never reaches startLogin.
     */
    private void detectPsd(){
        //判断密码是否输入完成，完成后登录
        if (identifyingCodeView.getTextContent().length() != 6) {
            Toast.makeText(LoginActivity.this, "密码未输入完成", Toast.LENGTH_SHORT).show();
            return;
        }else{
            startLogin(uPhone, identifyingCodeView.getTextContent());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "权限被用户同意");
        // Reads the device id first so startLogin posts it, then retries detectPsd. A complete
        // password logs in without another tap, and an incomplete one only shows the toast.
        deviceId = manager.getDeviceId();
        detectPsd();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 用户拒绝授权了权限
        LogUtils.e(TAG, "权限被用户拒绝");
    }
}
