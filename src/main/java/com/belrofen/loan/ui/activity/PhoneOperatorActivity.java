/*
 * Runs a carrier-account verification screen. The user types a service password, and each later
 * tap on the next-step button posts either that password or a requested SMS or picture code to the
 * server. onViewClicked locks the button and the input field, then calls telephone or sendCode
 * according to currentStep. The server callbacks parse a Register reply, keep stage and taskId,
 * and post numbered messages to mHandler, which reshapes the input area on the main thread and
 * unlocks it. A dimming wait popup covers each request, and a reply of 1000 ends the screen with
 * RESULT_OK.
 */
package com.belrofen.loan.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import com.creditx.xbehavior.sdk.PageName;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.adapter.PhoneOperatorAdapter;
import com.belrofen.loan.utils.Base64Utils;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.FormBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Carrier verification screen. The user first sends the service password; the server answers 1000
 * for success, 4000 to ask for an SMS code, 4001 for a picture code, or 4002 for a picture code
 * followed by an SMS code. The value of currentStep decides what the next tap on tvNextstep sends.
 */
public class PhoneOperatorActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_piccode)
    ImageView ivPicCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_nextstep)
    TextView tvNextstep;
    // Current step: 0 service password, 1 SMS code, 2 picture code, 4 picture code before SMS code, 5 SMS code after picture code
    private int currentStep = 0;

    /**
     * Service password captured when step 0 is submitted; sendCode resends it with every code, so
     * a code step only works after telephone has run.
     */
    private String userPass = null;
    private String TAG = "PhoneOperatorActivity";
    /**
     * Picture code typed at step 4, held until step 5 so that sendCode(2) can post it together
     * with the SMS code.
     */
    private String picCode = null;
    @BindView(R.id.tv_service)
    TextView tvService;
    ProgressDialog progressDialog;

    /**
     * stage and taskId are copied from the body of a 4000, 4001 or 4002 reply and echoed back by
     * sendCode, so each code submission stays tied to the same server task.
     */
    String stage;
    String taskId;

    /**
     * Binds the annotated views before initData touches them; initData would meet null fields if
     * the order were swapped.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoneoperator);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reports the page entry to both analytics agents; onPause reports the matching exit so that
     * the time on screen is measured between the two calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CreditXAgent.onEnteringPage(PageName.OPERATOR);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.OPERATOR);
        MobclickAgent.onPause(this);
    }

    /**
     * Shows the phone number saved under "phonenum" in the heading text and starts the field in
     * numeric mode, which suits the service password.
     */
    private void initData() {
        tv1.setText("请认证您的手机    "+ SPUtils.getPersonal("phonenum", this));
        tvMaintitle.setText("手机运营商认证");
        etPsd.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a masked copy reaches the behaviour agent: "(?s)." matches every character
                // including line breaks, so "1234" is sent as "****" and only the length is
                // revealed. A null sequence is reported as an empty string.
                CreditXAgent.onInputContentChanged(ActionName.Input.OPERATOR_SERVICE_PASSWORD, s == null ? "" : s.toString().replaceAll("(?s).", "*"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * ButterKnife routes clicks from the back icon, tv3, the next-step button and tv_service here.
     * tv_service has no case in the switch, so a tap on it does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv3, R.id.tv_nextstep,R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Opens the carrier list only once the call permission is already held. The first tap
            // only requests it, and the permission callbacks are empty, so the user has to tap
            // again after granting.
            case R.id.tv3:
                if(detectPermission()){
                    showDialog();
                }

                break;
            case R.id.tv_nextstep:
                // Locks the button and the field before dispatching so that a second tap cannot
                // start a parallel request. Every branch below must unlock them again, either
                // directly or through a callback or a handler message.
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_pre);

                tvNextstep.setClickable(false);
                setETEditable(false);
                switch (currentStep) {
                    case 0:
                        // A password shorter than 4 characters never reaches the server. For
                        // example, "123" shows the format toast and unlocks the controls at once.
                        if(etPsd.getText().toString().length() >= 4){
                            userPass = etPsd.getText().toString();
                            telephone();
                        }else{
                            Toast.makeText(this, "服务密码格式错误", Toast.LENGTH_SHORT).show();
                            if(waitPop != null && waitPop.isShowing()){
                                waitPop.dismiss();
                            }
                            tvNextstep.setClickable(true);
                            setETEditable(true);
                            tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                        }
                        break;
                    case 1:
                        sendCode(0);
                        break;
                    case 2:
                        sendCode(1);
                        break;
                    // Step 4 needs no request: the picture code is stored, and message 5 turns the
                    // same field into the SMS-code field for step 5.
                    case 4:
                        picCode = etPsd.getText().toString();
                        mHandler.sendEmptyMessage(5);
                        break;
                    case 5:
                        sendCode(2);
                        break;
                }
                break;
        }
    }
    /**
     * Shows the list of carriers from PhoneOperatorAdapter in a centred popup and dims the
     * activity while it is open. The dismiss listener restores full opacity whichever way the
     * popup closes.
     */
    private void showDialog() {
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_phoneoperator, null);
        RecyclerView recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerview));
        TextView back = ((TextView) view.findViewById(R.id.tv_back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PhoneOperatorAdapter(this));
        popupWindow.setContentView(view);
        final View rootview = LayoutInflater.from(PhoneOperatorActivity.this).inflate(R.layout.activity_phoneoperator, null);

        // A background drawable is set alongside outside-touchable so that a tap outside the popup
        // can close it. The back text closes it explicitly.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        setBackGroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. 0.5f dims it behind a popup, and 1f restores
     * it.
     */
    private void setBackGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Posts the service password to UrlUtils.telephone and branches on the respCode of the reply.
     * The wait popup is shown first, and every path through the callbacks dismisses it.
     */
    private void telephone(){
        showWaitPop();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userPass", etPsd.getText().toString());
        OkHttpUtils.getInstance().post(builder, UrlUtils.telephone, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                // Unlocks the button but leaves the field locked. The handler message for the next
                // step, or the 2414 toast, makes it editable again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(waitPop != null && waitPop.isShowing()){
                            waitPop.dismiss();
                        }
                        tvNextstep.setClickable(true);
                        setETEditable(false);
                        tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                    }
                });
                LogUtils.e(TAG, "onSuccess : " + result);
                Register register = JSON.parseObject(result, Register.class);
                // Only 1000 finishes the screen. 4000, 4001 and 4002 move to a code step and keep
                // stage and taskId for sendCode. 2414 shows a toast and unlocks the field; any other
                // code goes to message 3.
                if(register.getRespCode() == 1000){
                    LogUtils.e(TAG, "onSuccess: 验证成功");
                    CreditXAgent.onSubmit(ActionName.Submit.OPERATOR, true, "认证成功");
                    setResult(RESULT_OK);
                    finish();
                }else if(register.getRespCode() == 4000){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "请输入短信验证码", Toast.LENGTH_SHORT).show();
                            etPsd.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    });
                     LogUtils.e(TAG, "onSuccess: 需要验证手机验证码");
                     // These values are needed by the next sendCode call. They are read before the
                     // handler message is posted, and the message is what re-enables the button
                     // the user then taps.
                     stage = register.getBody().getStage();
                     taskId = register.getBody().getTaskId();
                    currentStep = 1;
                    mHandler.sendEmptyMessage(1);
                }else if(register.getRespCode() == 4001){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                            etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    });
                    currentStep = 2;
                    // Strips both the escaped two-character sequences and real CR/LF characters
                    // from the Base64 picture before it is decoded. For example, "ab\\ncd" becomes
                    // "abcd".
                    String codeStr = register.getBody().getAuth_code().replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
                    Log.e(TAG, "onSuccess: codeStr = "+codeStr);
                    stage = register.getBody().getStage();
                    taskId = register.getBody().getTaskId();
                    Message message = mHandler.obtainMessage();
                    message.what = 2;
                    message.obj = codeStr;
                    mHandler.sendMessage(message);
                }else if(register.getRespCode() == 4002){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "请输入图片验证码和短信验证码", Toast.LENGTH_SHORT).show();
                            etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    });
                    currentStep = 4;
                    String codeStr = register.getBody().getAuth_code().replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
                    Log.e(TAG, "onSuccess: codeStr = "+codeStr);
                    stage = register.getBody().getStage();
                    taskId = register.getBody().getTaskId();
                    Message message = mHandler.obtainMessage();
                    message.what = 4;
                    message.obj = codeStr;
                    mHandler.sendMessage(message);
                }
                else if(register.getRespCode() == 2414){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "部分运营商系统正在修复，请您稍后再试", Toast.LENGTH_SHORT).show();
                            setETEditable(true);
                        }
                    });
                }
                else{
                    // Message 3 re-enables the controls and shows a generic verification error.
                    // The screen stays at step 0, so the user can retype the password.
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, "onFailed : " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhoneOperatorActivity.this, "服务器或网络出了点小问题...", Toast.LENGTH_SHORT).show();
                        if(waitPop != null && waitPop.isShowing()){
                            waitPop.dismiss();
                        }
                        tvNextstep.setClickable(true);
                        setETEditable(true);
                        tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                    }
                });
            }
        },true);
    }
    /**
     * Posts the typed code to UrlUtils.smsCode. isSms 0 sends an SMS code, 1 sends a picture code,
     * and 2 sends the stored picture code plus the typed SMS code. The branches on the reply code
     * mirror those in telephone.
     */
    private void sendCode(int isSms){
        showWaitPop();
        FormBody.Builder builder = new FormBody.Builder();
        if(isSms == 0){
            builder.add("smsCode", etPsd.getText().toString());
            LogUtils.e(TAG, "isSms == 0");
        }else if(isSms == 1){
            builder.add("anthCode", etPsd.getText().toString());
            LogUtils.e(TAG, "isSms == 1");
        }else if(isSms == 2){
            builder.add("anthCode", picCode);
            builder.add("smsCode", etPsd.getText().toString());
            LogUtils.e(TAG, "isSms == 2");
        }
        // taskId, stage and userPass are added on every path. They hold the values left by the
        // last server reply and by step 0.
        builder.add("taskId", taskId);
        builder.add("stage", stage);
        builder.add("userPass", userPass);
        OkHttpUtils.getInstance().post(builder, UrlUtils.smsCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: "+result);
                // Unlike telephone, this unlocks the field at once. The handler messages that may
                // follow unlock it again, which does no harm.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(waitPop != null && waitPop.isShowing()){
                            waitPop.dismiss();
                        }
                        tvNextstep.setClickable(true);
                        setETEditable(true);
                        tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                    }
                });
                Register register = JSON.parseObject(result, Register.class);
                if(register.getRespCode() == 1000){
                    CreditXAgent.onSubmit(ActionName.Submit.OPERATOR, true, "认证成功");
                    setResult(RESULT_OK);
                    finish();
                }else if(register.getRespCode() == 122){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(waitPop != null && waitPop.isShowing()){
                                waitPop.dismiss();
                            }
                            Toast.makeText(PhoneOperatorActivity.this, "验证码错误请重新认证",Toast.LENGTH_SHORT).show();
                        }
                    });
                    setResult(RESULT_CANCELED);
                    finish();
                }
                else if(register.getRespCode() == 4000) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            etPsd.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    });
                    LogUtils.e(TAG, "onSuccess: 需要验证手机验证码");
                    stage = register.getBody().getStage();
                    taskId = register.getBody().getTaskId();
                    currentStep = 1;
                    mHandler.sendEmptyMessage(1);
                }else if(register.getRespCode() == 4001){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                            etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    });
                    currentStep = 2;
                    String codeStr = register.getBody().getAuth_code().replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
                    Log.e(TAG, "onSuccess: codeStr = "+codeStr);
                    stage = register.getBody().getStage();
                    taskId = register.getBody().getTaskId();
                    Message message = mHandler.obtainMessage();
                    message.what = 2;
                    message.obj = codeStr;
                    mHandler.sendMessage(message);
                }else if(register.getRespCode() == 4002){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, "请输入图片验证码和短信验证码", Toast.LENGTH_SHORT).show();
                            etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    });
                    // Message 4, posted below, sets currentStep to 4 on the main thread, so the
                    // next tap after this reply is treated as a picture-code entry.
                    currentStep = 2;
                    String codeStr = register.getBody().getAuth_code().replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
                    Log.e(TAG, "onSuccess: codeStr = "+codeStr);
                    stage = register.getBody().getStage();
                    taskId = register.getBody().getTaskId();
                    Message message = mHandler.obtainMessage();
                    message.what = 4;
                    message.obj = codeStr;
                    mHandler.sendMessage(message);
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneOperatorActivity.this, register.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhoneOperatorActivity.this, "服务器或网络出了点小问题...", Toast.LENGTH_SHORT).show();
                        if(waitPop != null && waitPop.isShowing()){
                            waitPop.dismiss();
                        }
                        tvNextstep.setClickable(true);
                        setETEditable(true);
                        tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                    }
                });
            }
        },true);
    }
    /**
     * Both permission callbacks are empty. A grant or a denial only affects what happens on the
     * next tap on tv3.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it starts an EasyPermissions
     * request with code 0, using the given rationale text, and returns false.
     */
    private boolean detectPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "联系运营商", 0, perms);
            return false;
        } else return true;
    }

    /**
     * The Handler is built while the activity is constructed on the main thread, so messages
     * posted from the network callbacks are handled there. The what codes are 1 for the SMS field,
     * 2 and 4 for the picture field, 3 for a generic error and 5 for the SMS field after a
     * picture.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 hides the picture, clears the field and labels it for an SMS code. tv3 is
            // hidden as well, so the carrier list cannot be opened during code entry.
            if(msg.what == 1){
                ivPicCode.setVisibility(View.INVISIBLE);
                etPsd.setVisibility(View.VISIBLE);
                etPsd.setText("");
                etPsd.setHint("请输入短信验证码");
                tv2.setVisibility(View.VISIBLE);
                tv2.setText("短信验证码");
                tv3.setVisibility(View.INVISIBLE);
                tvNextstep.setClickable(true);
                setETEditable(true);
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                etPsd.setText("");
                currentStep = 1;
            }else if(msg.what == 2){
                tv2.setVisibility(View.INVISIBLE);
                ivPicCode.setVisibility(View.VISIBLE);

                tvNextstep.setClickable(true);
                setETEditable(true);
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                etPsd.setText("");
                etPsd.setHint("请输入图片验证码");
                ivPicCode.setImageBitmap(Base64Utils.stringtoBitmap(msg.obj.toString()));
                currentStep = 2;
            }else if(msg.what == 3){
                tvNextstep.setClickable(true);
                setETEditable(true);
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                Toast.makeText(PhoneOperatorActivity.this, "验证错误", Toast.LENGTH_SHORT).show();
            }else if(msg.what == 4){
                tv2.setVisibility(View.INVISIBLE);
                ivPicCode.setVisibility(View.VISIBLE);
                tvNextstep.setClickable(true);
                setETEditable(true);
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                etPsd.setText("");
                etPsd.setHint("请输入图片验证码");
                ivPicCode.setImageBitmap(Base64Utils.stringtoBitmap(msg.obj.toString()));
                currentStep = 4;

            }else if(msg.what == 5){
                ivPicCode.setVisibility(View.INVISIBLE);
                etPsd.setVisibility(View.VISIBLE);
                etPsd.setText("");
                etPsd.setHint("请输入短信验证码");
                tv2.setVisibility(View.VISIBLE);
                tv2.setText("短信验证码");
                tv3.setVisibility(View.INVISIBLE);
                tvNextstep.setClickable(true);
                setETEditable(true);
                tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                etPsd.setText("");
                currentStep = 5;
            }
            // Returning false lets the Handler's own handleMessage run as well; it is not
            // overridden here.
            return false;
        }
    });

    /**
     * Builds a new full-width wait popup on each call with an animated bike and path, and replaces
     * the waitPop reference. Outside touches are disabled, so only the response callbacks close
     * it.
     */
    private void showWaitPop(){
        waitPop = new PopupWindow(this);
        waitPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        waitPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_waitanim, null);
        View contentView = LayoutInflater.from(PhoneOperatorActivity.this).inflate(R.layout.activity_phoneoperator, null);
        final ImageView bike = (ImageView) view.findViewById(R.id.iv_bike);
        ImageView bike2 = (ImageView) view.findViewById(R.id.iv_bike2);
        ImageView path = (ImageView) view.findViewById(R.id.iv_path);
        Animation continueAnim = AnimationUtils.loadAnimation(this, R.anim.bike_go);
        bike.startAnimation(continueAnim);
        continueAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Alternates the bike image by the parity of bikeRepeatCount, which counts the repeats.
                if(bikeRepeatCount++ %2 == 0){
                    bike.setImageResource(R.drawable.bike2);
                }else{
                    bike.setImageResource(R.drawable.bike);
                }
            }
        });

        Animation continueAnim2 = AnimationUtils.loadAnimation(this, R.anim.path_go);
        path.startAnimation(continueAnim2);
        AutoUtils.auto(view);
        waitPop.setContentView(view);
        waitPop.setBackgroundDrawable(new BitmapDrawable());
        waitPop.setOutsideTouchable(false);
        // The field is locked here as well as in onViewClicked, so sendCode and telephone keep it
        // locked even when called on their own.
        setETEditable(false);
        waitPop.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        setBackGroundAlpha(0.5f);
        waitPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundAlpha(1f);
            }
        });
    }
    /**
     * waitPop is read by the callbacks to close whichever wait popup is currently showing. It is
     * null until the first request.
     */
    private PopupWindow waitPop;
    /**
     * bikeRepeatCount starts at 1, so the first repeat (1 % 2 = 1) sets the bike image and the
     * second (2 % 2 = 0) sets bike2. It keeps counting across wait popups.
     */
    int bikeRepeatCount = 1;
    /**
     * Does the same window-alpha change as setBackGroundAlpha, but is public.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Locking clears both focus flags so that the field can take no input during a request.
     * Unlocking restores them and requests focus, which puts the cursor back in the field.
     */
    private void setETEditable(boolean editable) {
        if (editable) {
            etPsd.setFocusableInTouchMode(true);
            etPsd.setFocusable(true);
            etPsd.requestFocus();
        } else {
            etPsd.setFocusable(false);
            etPsd.setFocusableInTouchMode(false);
        }
    }
}
