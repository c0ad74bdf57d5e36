/*
 * Runs the phone check that comes before setting a new login password. Shortly after creation, a
 * popup asks for a picture code fetched from the server. Submitting that code asks the server to
 * text an SMS code; when the server accepts it, the popup closes and a countdown starts on
 * TimeThread, which decrements the shared time field and posts to timeHandler to refresh the
 * re-send label. Once four SMS digits are typed, next step sends the phone and code for checking,
 * and reply 1002 opens SetNewLoginPsdActivity with the phone number.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.Base64Utils;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import okhttp3.FormBody;

/**
 * 功能：验证手机号码
 */

public class ChangePsdActivity extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Inflated by hand in onCreate so it can serve as the anchor view for every showAtLocation
     * call on the popup.
     */
    View contentView;
    TextView cancel;
    TextView ensure;
    /**
     * The popup's input view and image are assigned only inside showPop and stay null until the
     * popup is first built; initPicCode checks ivCode for this.
     */
    IdentifyingCodeView popICV;
    ImageView ivCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    private TextView nextStep;
    private TextView phoneNum;
    private TextView showTime;
    private TextView tvRegisterProtocol;
    private IdentifyingCodeView identifyingCodeView;
    /**
     * Created during activity construction, so it uses the main thread's Looper and can touch
     * views even though TimeThread posts to it. Each what==0 message shows the current seconds
     * left; at zero it restores the prompt and makes the label clickable again.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (time > 0) {
                    showTime.setText(time + "s后可重新获取");
                } else {
                    showTime.setText("重新获取验证码");
                    showTime.setClickable(true);
                }
            }
            return false;
        }
    });
    /**
     * Read from stored preferences in initData; later formatting assumes at least 11 characters.
     */
    private String uPhone;
    /**
     * Seconds left in the re-send countdown, shared by TimeThread (writes), timeHandler (reads)
     * and the re-send branch of verfySmscode2ChangetPsd (resets to 60).
     */
    private int time = 60;
    private String TAG = "PhoneIdentifyCodeActivity";
    /**
     * 添加处理Handler
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showPop();
            return false;
        }
    });
    private PopupWindow ivCodePop;
    /**
     * Guards the dismiss listener in showPop: while false, any dismissal reopens the popup, so it
     * must be set before a deliberate dismiss.
     */
    private boolean isFromUser = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_chagepsd, null);
        setContentView(contentView);
        // Must run after setContentView and before initView, because initView writes to the bound
        // tvMaintitle.
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
        MyApplication.addLoginExistingActivity(this);
        // The 500 ms delay gives the window time to attach before the popup is shown.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking and session calls must stay paired with those in onPause.
        CreditXAgent.onEnteringPage(PageName.REGISTER);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.REGISTER);
        MobclickAgent.onPause(this);
    }

    private void initView() {
        nextStep = (TextView) findViewById(R.id.tv_nextstep);
        phoneNum = (TextView) findViewById(R.id.tv_phonenum);
        showTime = (TextView) findViewById(R.id.tv_regetcode);
        identifyingCodeView = (IdentifyingCodeView) findViewById(R.id.identifycodeview);
        tvRegisterProtocol = (TextView) findViewById(R.id.tv_registerprotocol);
        tvMaintitle.setText("修改密码");
    }

    private void initListener() {
        nextStep.setOnClickListener(this);
        showTime.setOnClickListener(this);
        // Comes after setOnClickListener because attaching a click listener makes a view
        // clickable; the label stays disabled until a countdown finishes.
        showTime.setClickable(false);
        identifyingCodeView.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String string) {
                // Only exactly four characters enable the button, while any deletion below
                // disables it again.
                if (string.length() == 4) {
                    nextStep.setTextColor(nextStep.getResources().getColor(R.color.red));
                    nextStep.setClickable(true);
                }
            }

            @Override
            public void onDelete(String content) {
                nextStep.setTextColor(nextStep.getResources().getColor(R.color.red_half));
                nextStep.setClickable(false);

            }
        });
    }

    private void initData() {
        uPhone = SPUtils.getPersonal("phonenum", this);
        // Splits the number into 3-4-4 groups, e.g. "12345678901" shows as "123 4567 8901";
        // shorter input throws from substring.
        phoneNum.setText(uPhone.substring(0, 3) + " " + uPhone.substring(3, 7) + " " + uPhone.substring(7, 11));
    }

    /**
     * 功能：忘记密码修改，校验手机号码（获取短信验证码）
     */
    private void verfySmscode2ChangetPsd(final String uPhone, final String code) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("checkCode", code);

        OkHttpUtils.getInstance().post(builder, UrlUtils.getChangePsdSmsCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {

                final Register register = JSON.parseObject(result, Register.class);

                // In the re-send branch the reply code is not examined; the countdown restarts
                // from 60 and the label is disabled until it ends.
                if (code.equals("")) {//获取验证码
                    time = 60;
                    new TimeThread().start();
                    showTime.setClickable(false);
                } else {
                    // 2003, 2004 and 2005 all show the server's own message; codes not listed here
                    // fall through with no visible effect.
                    if (register.getRespCode() == 2003) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangePsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (register.getRespCode() == 2004) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangePsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (register.getRespCode() == 2005) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangePsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (register.getRespCode() == 1002) {
                        // Passes the verified number on and closes this screen so Back does not
                        // return to the check.
                        Intent intent = new Intent(ChangePsdActivity.this, SetNewLoginPsdActivity.class);
                        intent.putExtra("phonenum", uPhone);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailed(Exception e) {
                Log.e(TAG, "onFailure: " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChangePsdActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_nextstep:

                // Kept as a guard because the button only turns grey on deletion, so a click can
                // arrive with fewer than four digits.
                if (identifyingCodeView.getTextContent().length() < 4) {
                    Toast.makeText(this, "请输入完整四位验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                //进入下一步
                verfySmscode2ChangetPsd(uPhone, identifyingCodeView.getTextContent());

                break;

            case R.id.tv_regetcode:
                //获取短信验证码
                verfySmscode2ChangetPsd(uPhone, "");
                break;
            default:
                break;
        }
    }

    /**
     * 添加图形验证码的Pop
     * 模糊背景
     */
    private void showPop() {

        // The popup is rebuilt each time this runs and replaces any earlier instance held in
        // ivCodePop.
        ivCodePop = new PopupWindow(this);
        ivCodePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ivCodePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_piccode, null);
        AutoUtils.auto(view);

        popICV = (IdentifyingCodeView) view.findViewById(R.id.icv_code);
        ivCode = (ImageView) view.findViewById(R.id.iv_piccode);
        cancel = (TextView) view.findViewById(R.id.tv_back);
        ensure = (TextView) view.findViewById(R.id.tv_ensure);

        popICV.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String string) {
                if (string.length() == 4) {
                    // Full alpha 255 marks the button as enabled; alpha 51 below is the dimmed,
                    // disabled look.
                    ensure.setTextColor(Color.argb(255, 255, 46, 81));
                    ensure.setClickable(true);
                } else {
                    ensure.setTextColor(Color.argb(51, 255, 46, 81));
                    ensure.setClickable(false);
                }
            }

            @Override
            public void onDelete(String content) {
                ensure.setTextColor(Color.argb(51, 255, 46, 81));
                ensure.setClickable(false);
            }
        });

        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicCode(uPhone);
            }
        });

        // Loads the first picture right away; tapping the image fetches a new one through the same
        // call.
        getPicCode(uPhone);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出
                // Set before dismiss so the dismiss listener does not show the popup again.
                isFromUser = true;
                ivCodePop.dismiss();
                // Leaving the popup also closes the activity, so the window dimming is not
                // restored here.
                finish();

            }
        });

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so that the dismiss done on a successful reply does not
                // reopen the popup.
                isFromUser = true;
                //获取手机验证码
                getSmsCode(uPhone, popICV.getTextContent());

            }
        });

        ivCodePop.setContentView(view);
        ivCodePop.setBackgroundDrawable(new BitmapDrawable());
        ivCodePop.setOutsideTouchable(false);//点击外部区域不隐藏
        ivCodePop.setTouchable(true);
        ivCodePop.setFocusable(true);

        //模糊背景
        setBackgroundAlpha(0.5f);

        ivCodePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//弹出键盘时，popwindow不挡住pop里面的输入框。
        ivCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centred horizontally, with a y offset of -100 that shifts it up from the centre.
        ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);

        //消失监听，非用户操作时重新显示
        ivCodePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissals by anything other than the two buttons, such as the Back key while
                // focused, reopen the popup and dim the screen again.
                if (!isFromUser) {
                    setBackgroundAlpha(0.5f);
                    ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
                }
            }
        });

        // Must come after setOnClickListener above, which would otherwise leave ensure clickable
        // before four digits are entered.
        ensure.setClickable(false);
    }

    /**
     * 模糊屏幕背景
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window; 0.5 while the popup is up, and 1 restores it once an SMS
        // code has been sent.
        lp.alpha = bgAlpha; //(0.0-1.0)
        getWindow().setAttributes(lp);
    }

    /**
     * 功能：获取图形验证码
     */
    private void getPicCode(String uPhone) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);

        // Success hands the body to initPicCode on the UI thread; failure is only logged, leaving
        // the previous image in place.
        OkHttpUtils.getInstance().post(builder, UrlUtils.getPicCode, this, new OkHttpUtils.OnResponse() {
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

    private void initPicCode(String str) {

        //去掉换行和回车
        String s = str.replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
        if (ivCode != null)
            ivCode.setImageBitmap(Base64Utils.stringtoBitmap(s));
    }

    /**
     * 功能：获取短信验证码
     */
    private void getSmsCode(final String uPhone, String photoCode) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("photoCode", photoCode);

        OkHttpUtils.getInstance().post(builder, UrlUtils.getIdentifyCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: " + result);

                final Register register = JSON.parseObject(result, Register.class);

                // On a wrong picture code the typed digits are cleared and a new picture is
                // requested, leaving the popup open for another try.
                if (register.getRespCode() == 2009) {//图形验证码错误
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChangePsdActivity.this, "图形验证码错误", Toast.LENGTH_SHORT).show();
                            //请求输入图形验证码
                            popICV.clearAllText();
                            getPicCode(uPhone);
                        }
                    });

                } else if (register.getRespCode() == 1001) {//图形验证码正确
                    CreditXAgent.onClick(ActionName.Click.REGISTER_GET_VERIFY_CODE);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCodePop.dismiss();
                            setBackgroundAlpha(1f);
                            new TimeThread().start();
                        }
                    });

                } else if (register.getRespCode() == 2003) {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivCodePop != null && ivCodePop.isShowing()) {
                                ivCodePop.dismiss();
                            }
                            setBackgroundAlpha(1f);
                            new TimeThread().start();
                        }
                    });


                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChangePsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onFailed(Exception e) {
                // Network failure is only logged; the popup stays up and ensure remains clickable.
                LogUtils.e(TAG, "onFailure: " + e.toString());
            }
        }, false);
    }

    //time减
    class TimeThread extends Thread {
        public void run() {
            super.run();
            // Each pass sleeps one second, decrements time and posts a tick. From 60, the first
            // tick shows 59s and the sixtieth shows the re-send prompt. Since time is shared, two
            // running threads together would make it fall twice as fast.
            while (time > 0) {
                try {
                    Thread.sleep(1000);
                    time--;
                    Message msg = new Message();
                    msg.what = 0;
                    timeHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * ButterKnife delivers these clicks through the binding made in onCreate; only the back arrow
     * has a case, and it closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
