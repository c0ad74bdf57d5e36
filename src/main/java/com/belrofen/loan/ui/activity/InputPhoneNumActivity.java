/*
 * Collects an 11-digit phone number, asks the server whether it is registered, and opens either
 * the password login screen or the verification-code screen. A text watcher enables the next-step
 * button only at 11 digits once spaces are removed. The button click and the keyboard's Next
 * action both call detectPhoneRegister, which posts the number through register. The request
 * callbacks and mHandler share setBooleanRetry and the hasResult flag: a request disables the
 * button, a reply re-enables it and dismisses the progress dialog, and the dialog appears only if
 * no reply has come within 500 ms.
 */
package com.belrofen.loan.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Root;
import com.belrofen.loan.ui.customview.PhoneWatcher;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SoftInputUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.FormBody;

public class InputPhoneNumActivity extends AutoLayoutActivity {

    private String     TAG = "InputPhoneNumActivity";
    @BindView(R.id.et_telnum) EditText   etTelNum;
    @BindView(R.id.tv_nextstep) TextView nextStep;
    @BindView(R.id.scrollView) ScrollView scrollView;
    /**
     * Becomes true once the current request has answered; message 1 reads it, so a reply that
     * beats the 500 ms delay never opens the progress dialog.
     */
    private boolean      hasResult      = false;
    ProgressDialog       progressDialog;
    /**
     * Created with the activity on the main thread, so its callback runs there; onFailed relies on
     * this to show its toast by sending message 2. Message 0 takes no action.
     */
    private Handler      mHandler       = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    if (!hasResult) {
                        progressDialog = ProgressDialogFactory
                                .getProgressDialog(InputPhoneNumActivity.this, "请稍候...");
                    }
                    break;
                case 2:
                    Toast.makeText(InputPhoneNumActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_phonenuminput);
        ButterKnife.bind(this);
        initListener();

        mHandler.sendEmptyMessageDelayed(0, 2000);
        MyApplication.addLoginExistingActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // 隐藏软键盘
        SoftInputUtils.hideSoftInput(this, etTelNum);
    }

    private void initListener() {
        etTelNum.addTextChangedListener(new PhoneWatcher(etTelNum, new PhoneWatcher.OnTextChanged() {
            // s may contain spaces, so they are removed before counting: "123 4567 8901" strips to
            // 11 characters and enables the button, while 10 digits greys it and blocks clicks.
            @Override
            public void onTextChanged(int length, String s) {
                LogUtils.e(TAG, "length = " + length + "s =" + s);
                if (s.replace(" ", "").length() == 11) {
                    nextStep.setTextColor(nextStep.getResources().getColor(R.color.white));
                    nextStep.setClickable(true);
                } else {
                    nextStep.setTextColor(nextStep.getResources().getColor(R.color.white_half));
                    nextStep.setClickable(false);
                }
            }
        }));

        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // work after the scroll is scheduled.
        etTelNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                return false;
            }
        });

        // The Next action hides the keyboard and runs the same check as the button; returning true
        // consumes it, and any other action falls through to default handling.
        etTelNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    detectPhoneRegister();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * ScrollView clamps scrollTo to its content, so passing the view's own height scrolls as far
     * down as the content allows, 300 ms after the touch.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, scrollView.getHeight());
            }
        }, 300);
    }

    /**
     * 检查是否已经注册，确定跳转到验证验证码还是登录填密码
     */
    private void detectPhoneRegister() {
        // The length is checked again because the Next key reaches this method without the
        // button's clickable gate.
        if (etTelNum.getText().toString().replace(" ", "").length() != 11) {
            Toast.makeText(this, "手机号码未输入完成", Toast.LENGTH_SHORT).show();
        } else {
            // The button is disabled and hasResult cleared before the request, then message 1 is
            // queued, so the dialog shows only if the reply is still pending 500 ms later.
            setBooleanRetry(false);
            register(etTelNum.getText().toString().replace(" ", ""));
            mHandler.sendEmptyMessageDelayed(1, 500);
        }
    }


    private void register(final String uPhone) {
        setBooleanRetry(false);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        OkHttpUtils.getInstance().post(builder, UrlUtils.regphone, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.e(TAG, "获取手机是否注册结果：" + result);
                final Root root = JSON.parseObject(result, Root.class);
                // respCode 2002 opens LoginActivity with the number; 1000 opens
                // PhoneIdentifyCodeActivity with the number and the raw reply text; other codes
                // toast root's message. A reply that parses to null only re-enables the button.
                runOnUiThread(new Runnable() {
                    public void run() {
                        setBooleanRetry(true);
                        // 已经注册跳转到登录
                        if (root != null && root.getRespCode() == 2002) {
                            Intent intent = new Intent(InputPhoneNumActivity.this, LoginActivity.class);
                            intent.putExtra("phonenum", uPhone);
                            startActivity(intent);
                        } else if (root != null && root.getRespCode() == 1000) {
                            Intent intent = new Intent(InputPhoneNumActivity.this, PhoneIdentifyCodeActivity.class);
                            intent.putExtra("phonenum", uPhone);
                            intent.putExtra("string", result);
                            startActivity(intent);
                        } else if (root != null) {

                            Toast.makeText(InputPhoneNumActivity.this, root.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                // The button is re-enabled through runOnUiThread, while the network-error toast
                // goes through mHandler message 2.
                LogUtils.e(TAG, "onFailure: " + e.toString());
                runOnUiThread(() -> setBooleanRetry(true));
                mHandler.sendEmptyMessage(2);
            }
        },false);
    }

    /**
     * false disables the button and clears hasResult; true re-enables the button regardless of the
     * digit count, sets hasResult and dismisses a showing dialog. The next text change re-applies
     * the 11-digit rule.
     */
    private void setBooleanRetry(boolean canRetry) {
        nextStep.setClickable(canRetry);
        hasResult = canRetry;
        if (canRetry) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @OnClick(R.id.tv_nextstep)
    public void onViewClicked() {
        detectPhoneRegister();
    }
}
