/*
 * Lets the user set a six-digit login password, then signs them in. The password is either for a
 * new account (the "isregister" extra is true, the default) or a replacement (false). A tap on
 * tv_login with six digits calls setPsw, which posts to addUser with the channel and phone type,
 * or changetPsd, which posts to ChangePsd. isSet blocks a second submission until the reply
 * arrives. Both success paths send message 0 to mHandler, which logs in with the device ID when
 * READ_PHONE_STATE is held and otherwise opens LoginActivity. startLogin stores the token, public
 * key, phone and login time, then opens MainActivity.
 */
package com.belrofen.loan.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

import okhttp3.FormBody;

import pub.devrel.easypermissions.EasyPermissions;

public class SetLoginPsdActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv1)
    TextView text;
    @BindView(R.id.identifycodeview)
    IdentifyingCodeView identifyingCodeView;
    @BindView(R.id.tv_login)
    TextView login;

    private String TAG = "SetLoginPsdActivity";
    /**
     * Chooses between the setPsw and changetPsd paths; initData overwrites this default from the
     * intent before any click can arrive.
     */
    private boolean isRegister = true;
    ProgressDialog progressDialog;
    private String uPhone;
    /**
     * Stays null until the phone-state permission is held; it is filled by onPermissionsGranted or
     * detectPermission and sent as "machineId" at login.
     */
    private String deviceId = null;
    TelephonyManager manager;
    String[] perms = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Set when a password request is sent and cleared in every success and failure callback of
     * setPsw and changetPsd, so taps made while a request is pending are ignored.
     */
    private boolean isSet = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setloginpsd);
        ButterKnife.bind(this);
        initData();
        initListener();
        MyApplication.addLoginExistingActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        CreditXAgent.onEnteringPage(PageName.REGISTER);
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.REGISTER);
        MobclickAgent.onPause(this);
    }

    private void initData() {
        isRegister = getIntent().getBooleanExtra("isregister", true);
        uPhone = getIntent().getStringExtra("phonenum");
        if (!isRegister) {
            text.setText("请设置新的登录密码");
        } else {
            text.setText("请设置登录密码");
        }

        manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // Uses request code 0; the result comes back through onRequestPermissionsResult, which
        // lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(this, "登录需要获取您的设备状态", 0, perms);
    }

    private void initListener() {

         /*控制当上方输入框有内容时textview颜色加深*/
        identifyingCodeView.et.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // On the Done action this hides the keyboard and returns true to consume the event; any
        // other action returns false and keeps its default handling.
        identifyingCodeView.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                                v.getApplicationWindowToken(),
                                0
                        );
                    }
                    flag = true;

                }
                return flag;
            }
        });

        identifyingCodeView.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String content) {

                // The button text turns white and tv_login becomes clickable only when the content
                // is exactly six characters long.
                if (content.length() == 6) {
                    login.setTextColor(login.getResources().getColor(R.color.white));
                    login.setClickable(true);
                }
            }

            @Override
            public void onDelete(String content) {
                // Deleting dims the text to white_half; the length check in onViewClicked still
                // rejects a password shorter than six digits.
                login.setTextColor(login.getResources().getColor(R.color.white_half));
                login.setClickable(true);
            }
        });

    }
    @SuppressLint("MissingPermission")
    private boolean detectPermission(){

        boolean b = false;
        if(EasyPermissions.hasPermissions(this,perms)){
            LogUtils.e(TAG,"权限被授予过");
            deviceId = manager.getDeviceId();
            b = true;
        }else{
            LogUtils.e(TAG,"权限未被授予过，正在获取");
            b = false;
        }
        return b;
    }




    private void setPsw(String uPhone, String password) {

        FormBody.Builder body = new FormBody.Builder();
        body.add("uPhone", uPhone);
        body.add("password", password);
        // The channel comes from the manifest meta-data key "CHANNEL" via getMetaDataInfo.
        body.add("marketSources",getMetaDataInfo());
        body.add("phoneType", MyApplication.phoneType);
        OkHttpUtils.getInstance().post(body, UrlUtils.addUser, SetLoginPsdActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                isSet = false;
                LogUtils.e(TAG, "onSuccess: " + result);
                Register register = JSON.parseObject(result, Register.class);
                // 1003 is the only code this handler treats as a successful registration: it
                // reports success and sends message 0 to start the login. Every other code is
                // reported to CreditXAgent as a failure.
                if (register.getRespCode() == 1003) {
                    CreditXAgent.onSubmit(ActionName.Submit.REGISTER,true,"注册成功");
                    mHandler.sendEmptyMessage(0);

                }else{
                    CreditXAgent.onSubmit(ActionName.Submit.REGISTER,false,"注册失败");
                }

            }

            @Override
            public void onFailed(Exception e) {
                isSet = false;
                CreditXAgent.onSubmit(ActionName.Submit.REGISTER,false,"注册连接服务器失败");
                LogUtils.e(TAG, "onFailure: " + e.toString());

            }
        }, false);
    }


    /**
     * Built without an explicit Looper while the activity is constructed, so its callbacks run on
     * the activity's thread; this is why network callbacks can post message 0 or 2 here to reach
     * the UI. Returning false leaves the message to the Handler's own handleMessage as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what){
                case 0:

                    // Logs in with the password still held in identifyingCodeView. Without the
                    // permission, it opens LoginActivity with the phone number prefilled and
                    // leaves this screen open.
                    if (detectPermission()) {
                        startLogin(uPhone, identifyingCodeView.getTextContent(), deviceId);
                    } else {
                        Intent intent = new Intent(SetLoginPsdActivity.this, LoginActivity.class);
                        intent.putExtra("phonenum",uPhone);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // the login request is over: close its dialog
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    break;
            }

            return false;
        }
    });

    private void changetPsd(String uPhone, String psw) {

        FormBody.Builder body = new FormBody.Builder();
        body.add("uPhone", uPhone);
        body.add("password", psw);

        OkHttpUtils.getInstance().post(body, UrlUtils.ChangePsd, SetLoginPsdActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                isSet = false;

                final Register register = JSON.parseObject(result, Register.class);
                // Only code 1000 counts as success; the toast and message 0 run inside
                // runOnUiThread, and any other code shows the server's own message.
                if (register.getRespCode() == 1000) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isRegister) {
                                Toast.makeText(SetLoginPsdActivity.this, "密码设置成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SetLoginPsdActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                            }
                            mHandler.sendEmptyMessage(0);

                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetLoginPsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                isSet = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetLoginPsdActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, false);
    }


    private String getMetaDataInfo() {
        // Falls back to "---" when the package cannot be found; otherwise it returns whatever the
        // manifest holds under "CHANNEL".
        String value = null;
        try {
            ApplicationInfo appInfo =getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString("CHANNEL");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = "---";
        }
        return value;
    }

    private void startLogin(final String uPhone, String password, String deviceId) {

        // The dialog is kept in a field so that message 2, sent from either callback, can dismiss
        // it.
        progressDialog = ProgressDialogFactory.getProgressDialog(this, "正在登录中...");

        FormBody.Builder body = new FormBody.Builder();
        body.add("uPhone", uPhone);
        body.add("password", password);
        body.add("machineId", deviceId);
        OkHttpUtils.getInstance().post(body, UrlUtils.login, SetLoginPsdActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                // Every reply ends the login request; message 2 closes its dialog.
                mHandler.sendEmptyMessage(2);
                final Register register = JSON.parseObject(result, Register.class);
                // On code 1004, the token, public key, phone and login time are saved through
                // SPUtils before MainActivity opens and this screen finishes. 2006 and 3002 show
                // fixed toasts, and any other code shows the server's message; each of these
                // outcomes is also reported to CreditXAgent.
                if (register.getRespCode() == 1004) {
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN,true,"登录成功");
                    CreditXAgent.onUserLoginSuccess(LoginMethod.PASSWORD,uPhone);
                    SPUtils.savePersonal("token", register.getBody().getUserToken(), SetLoginPsdActivity.this);
                    SPUtils.savePersonal("publickey",register.getBody().getPublicKey(),SetLoginPsdActivity.this);
                    SPUtils.savePersonal("phonenum", uPhone, SetLoginPsdActivity.this);
                    // Stored as text holding the current time in milliseconds.
                    SPUtils.savePersonal("lastlogintime", "" + System.currentTimeMillis(), SetLoginPsdActivity.this);
                    startActivity(new Intent(SetLoginPsdActivity.this, MainActivity.class));
                    finish();
                } else if (register.getRespCode() == 2006) {
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN,false,"登录密码错误");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetLoginPsdActivity.this, "登录密码错误", Toast.LENGTH_SHORT).show();

                        }
                    });
                }else if (register.getRespCode() == 3002){
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN,false,"登录异常");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetLoginPsdActivity.this, "登陆异常", Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetLoginPsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.LOGIN,false,register.getMessage());
                }
            }

            @Override
            public void onFailed(Exception e) {
                mHandler.sendEmptyMessage(2);
                Log.e(TAG, "onFailure: " + e.toString());
                CreditXAgent.onSubmit(ActionName.Submit.LOGIN,false,"连接不上服务器");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetLoginPsdActivity.this, "网络出现了点小问题~~~", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        }, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which dispatches it to onPermissionsGranted or
        // onPermissionsDenied on this class.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限管理接口
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Filling deviceId here lets a later message 0 sign in automatically.
        deviceId = manager.getDeviceId();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a long toast; detectPermission will then return false, so message 0
        // falls back to LoginActivity.
        Toast.makeText(this, "由于权限被拒自动登录失败，请尝试手动登录", Toast.LENGTH_LONG).show();
    }


    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                // Input shorter than six characters gets a toast, and a complete password is sent
                // only when no request is pending (isSet is false).
                if (identifyingCodeView.getTextContent().length() < 6) {
                    Toast.makeText(SetLoginPsdActivity.this, "请设置完整的六位密码", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isSet) {
                        isSet = true;
                        if (isRegister) {
                            setPsw(uPhone, identifyingCodeView.getTextContent());
                        } else {
                            changetPsd(uPhone, identifyingCodeView.getTextContent());
                        }
                    }
                }
                break;
        }
    }

}
