/*
 * Collects a four-digit SMS code for the phone number passed in the intent, either to register or
 * to reset the login password, and moves on to SetLoginPsdActivity when the server accepts it. In
 * register mode (the "showpop" extra, true by default) a modal popup first asks for a picture
 * code; its image is fetched from the server, and entering it triggers the SMS send. In the other
 * mode the countdown starts at once. A worker TimeThread lowers the shared time field each second
 * and posts to timeHandler, which redraws the resend label on the main thread and re-enables it at
 * zero. Each server reply is parsed into Register and branched on its respCode.
 */
package com.belrofen.loan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import okhttp3.FormBody;

public class PhoneIdentifyCodeActivity extends AutoLayoutActivity implements View.OnClickListener {

    private ImageView back;
    private TextView nextStep;
    private TextView phoneNum;
    private TextView showTime;
    private IdentifyingCodeView identifyingCodeView;
    private TextView tvRegisterProtocol;
    /**
     * Phone number from the "phonenum" extra. initData needs at least 11 characters to format it,
     * so a shorter value throws StringIndexOutOfBoundsException.
     */
    private String uPhone;
    /**
     * Set in onCreate from the "showpop" extra. Every submit path reads it to choose between
     * register and verfySmscode2ChangetPsd, and register reads it while building its form.
     */
    private boolean isRegister = true;
    /**
     * Picture code from the "piccode" extra; only register reads it, and only when isRegister is
     * false.
     */
    private String picCode = null;

    /**
     * Seconds left on the resend countdown. TimeThread lowers it off the main thread and
     * timeHandler reads it to draw the label. Resend paths reset it to 60 before starting a
     * thread, while getSmsCode starts one on the current value.
     */
    private int time = 60;
    private String TAG = "PhoneIdentifyCodeActivity";
    /**
     * Created on the main thread during construction, so its callback runs there and may touch
     * showTime. Each message is one tick that reads time as it stands: after the first one-second
     * sleep it is 59. When the thread brings it to 0, the label switches to the resend prompt,
     * turns white and becomes clickable again.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (time > 0) {
                    showTime.setText(time + "s后可重新获取");
                } else {
                    showTime.setText("重新获取验证码");
                    showTime.setTextColor(Color.WHITE);
                    showTime.setBackgroundResource(R.drawable.bg_regetcode_nor);
                    showTime.setClickable(true);
                }
            }
            // Returning false lets Handler.handleMessage run as well, which is the default no-op
            // here.
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated by hand and kept in contentView because showPop anchors the popup
        // to it with showAtLocation.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_phoneidentifycode, null);
        setContentView(contentView);
        // initView must run first, because initData writes into phoneNum and initListener attaches
        // to the views it finds.
        initView();
        initData();
        initListener();
        MyApplication.addLoginExistingActivity(this);
        // Register mode waits 500 ms before calling showPop, so the popup is shown on a window
        // that has been attached. Password mode has no popup; it starts the countdown at once,
        // with time still at its initial 60, and greys out the resend label.
        if (getIntent().getBooleanExtra("showpop", true)) {
            isRegister = true;
            handler.sendEmptyMessageDelayed(0, 500);
            MobclickAgent.onEvent(this, "login_is_first");
        } else {
            isRegister = false;
            new TimeThread().start();
            showTime.setBackgroundResource(R.drawable.bg_regetcode_nor);
            showTime.setTextColor(showTime.getResources().getColor(R.color.white_half));
            showTime.setClickable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page enter and leave events are reported in pairs from onResume and onPause, under the
        // REGISTER page name in both modes.
        CreditXAgent.onEnteringPage(PageName.REGISTER);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.REGISTER);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still pending from onCreate must not be shown on a destroyed window.
        handler.removeMessages(0);
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.iv_back);
        nextStep = (TextView) findViewById(R.id.tv_nextstep);
        phoneNum = (TextView) findViewById(R.id.tv_phonenum);
        uPhone = getIntent().getStringExtra("phonenum");
        showTime = (TextView) findViewById(R.id.tv_regetcode);
        identifyingCodeView = (IdentifyingCodeView) findViewById(R.id.identifycodeview);
        tvRegisterProtocol = (TextView) findViewById(R.id.tv_registerprotocol);
        picCode = getIntent().getStringExtra("piccode");
    }

    private void initListener() {
        back.setOnClickListener(this);
        nextStep.setOnClickListener(this);
        showTime.setOnClickListener(this);
        // This must follow setOnClickListener, which makes the view clickable. The label stays
        // disabled until timeHandler re-enables it at zero.
        showTime.setClickable(false);
        tvRegisterProtocol.setOnClickListener(this);
        // IME_ACTION_NEXT gives the keyboard a next key, whose action the listener below turns
        // into a submit.
        identifyingCodeView.et.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        identifyingCodeView.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard "next" action submits the code with the same four-digit check as
                // the button, since an empty code would ask for a resend.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (identifyingCodeView.getTextContent().length() < 4) {
                        Toast.makeText(PhoneIdentifyCodeActivity.this, "请输入完整四位验证码", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (isRegister) {
                        register(uPhone, identifyingCodeView.getTextContent());
                    } else {
                        verfySmscode2ChangetPsd(uPhone, identifyingCodeView.getTextContent());
                    }
                    return true;
                }
                return false;
            }
        });
        identifyingCodeView.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String str) {
                Log.e(TAG, "onInputComplete: " + str);
                // Next is enabled only once exactly four characters are entered.
                // setOnClickListener has already made it clickable, so onClick keeps its own
                // length check for the time before any input.
                if (str.length() == 4) {
                    nextStep.setTextColor(nextStep.getResources().getColor(R.color.white));
                    nextStep.setClickable(true);
                } else {
                    nextStep.setTextColor(nextStep.getResources().getColor(R.color.white_half));
                    nextStep.setClickable(false);
                }
            }

            @Override
            public void onDelete(String str) {
                Log.e(TAG, "onDelete: " + str);
                // Any deletion disables next, since the code is then shorter than four characters.
                nextStep.setTextColor(nextStep.getResources().getColor(R.color.white_half));
                nextStep.setClickable(false);
            }
        });
    }

    private void initData() {
        uPhone = getIntent().getStringExtra("phonenum");
        // Formats the number as groups of 3, 4 and 4: "12345678901" becomes "123 4567 8901".
        // Anything after the eleventh character is not shown.
        phoneNum.setText(uPhone.substring(0, 3) + " " + uPhone.substring(3, 7) + " " + uPhone.substring(7, 11));
    }

    /**
     * Posts the phone number and code to the SMS-code endpoint, and also serves as the resend
     * request. The resend label calls it with an empty code, which on success just resets and
     * restarts the countdown. With a real code, respCode 2003, 2004 and 2005 show the server
     * message as a toast, and 1002 opens SetLoginPsdActivity with the current mode. Other codes
     * and network failures only log.
     */
    private void register(final String uPhone, final String code) {
        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("checkCode", code);
        if (!isRegister) {
            builder.add("checkCode", picCode);
        }
        OkHttpUtils.getInstance().post(builder, UrlUtils.getIdentifyCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "result = " + result);
                // The reply is parsed before the empty-code check, so on the resend path it is
                // parsed but not used.
                final Register register = JSON.parseObject(result, Register.class);
                if (code.equals("")) {
                    // Resetting to 60 before starting the thread is what lets a finished countdown
                    // run again, since TimeThread exits at once when time is 0.
                    time = 60;
                    new TimeThread().start();
                    // View changes go through runOnUiThread, so they run on the main thread
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The pressed background and half-white text mark the label as waiting
                            // until timeHandler restores it.
                            showTime.setBackgroundResource(R.drawable.bg_regetcode_pre);
                            showTime.setTextColor(showTime.getResources().getColor(R.color.white_half));
                            showTime.setClickable(false);
                        }
                    });
                } else {
                    if (register.getRespCode() == 2003) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 2004) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 2005) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 1002) {
                        // This path does not call finish, unlike the 1002 branch of
                        // verfySmscode2ChangetPsd.
                        Intent intent = new Intent(PhoneIdentifyCodeActivity.this, SetLoginPsdActivity.class);
                        intent.putExtra("phonenum", uPhone);
                        if (isRegister) {
                            intent.putExtra("isregister", true);
                        } else {
                            intent.putExtra("isregister", false);
                        }
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onFailed(Exception e) {
                Log.e(TAG, "onFailure: " + e.toString());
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
                if (identifyingCodeView.getTextContent().length() < 4) {
                    Toast.makeText(this, "请输入完整四位验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isRegister) {
                    register(uPhone, identifyingCodeView.getTextContent());
                } else {
                    verfySmscode2ChangetPsd(uPhone, identifyingCodeView.getTextContent());
                }
                break;
            // Resend is used in both modes. The empty code routes register to its
            // countdown-restart branch, and the label is clickable only after the countdown
            // reaches zero.
            case R.id.tv_regetcode:
                register(uPhone, "");
                break;
            case R.id.tv_registerprotocol:
                // Opens the registration agreement page in HtmlActivity, with a title and the URL
                // from UrlUtils.
                Intent intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("url", UrlUtils.registerProtocol);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        finish();
        // isFromUser is set before dismiss so that the popup's dismiss listener does not show it
        // again.
        if (ivCodePop != null && ivCodePop.isShowing()) {
            isFromUser = true;
            ivCodePop.dismiss();

        }
    }

    /**
     * Views of the picture-code popup, assigned in showPop. ivCode stays null until then, which
     * initPicCode checks.
     */
    private PopupWindow ivCodePop;
    IdentifyingCodeView popICV;
    ImageView ivCode;
    TextView cancel;
    TextView ensure;
    View contentView;

    /**
     * Builds and shows the modal picture-code popup over a window dimmed to half alpha. The image
     * is fetched once on build and again on each tap. Entering four characters enables ensure,
     * which requests the SMS with that picture code, while cancel closes both the popup and the
     * activity. The dismiss listener reshows the popup whenever it closes without isFromUser set,
     * so only cancel, ensure or back let it go.
     */
    private void showPop() {
        ivCodePop = new PopupWindow(this);
        ivCodePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ivCodePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_piccode, null);
        AutoUtils.auto(view);
        popICV = (IdentifyingCodeView) view.findViewById(R.id.icv_code);
        ivCode = (ImageView) view.findViewById(R.id.iv_piccode);
        cancel = (TextView) view.findViewById(R.id.tv_back);
        ensure = (TextView) view.findViewById(R.id.tv_ensure);
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicCode(uPhone);
            }
        });
        // Fetched as soon as the popup is built; the reply can arrive after showAtLocation and is
        // drawn into ivCode whenever it lands.
        getPicCode(uPhone);
        popICV.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String str) {
                if (str.length() == 4) {
                    // Full alpha marks ensure as active. An alpha of 51 of 255 (about 20%) greys
                    // it out while fewer than four characters are entered.
                    ensure.setTextColor(Color.argb(255, 255, 46, 81));
                    ensure.setClickable(true);
                } else {
                    ensure.setTextColor(Color.argb(51, 255, 46, 81));
                    ensure.setClickable(false);
                }
            }

            @Override
            public void onDelete(String str) {
                ensure.setTextColor(Color.argb(51, 255, 46, 81));
                ensure.setClickable(false);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFromUser = true;
                if (ivCodePop != null && ivCodePop.isShowing()) {
                    ivCodePop.dismiss();
                }
                finish();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so that the dismiss in getSmsCode's success branches is
                // not undone by the dismiss listener; it stays true afterward.
                isFromUser = true;
                getSmsCode(uPhone, popICV.getTextContent());
            }
        });
        ivCodePop.setContentView(view);
        ivCodePop.setBackgroundDrawable(new BitmapDrawable());
        ivCodePop.setOutsideTouchable(false);
        ivCodePop.setTouchable(true);
        // Focusable so the popup's code field can take keyboard input; the input method and soft
        // input modes below keep it in view while the keyboard is up.
        ivCodePop.setFocusable(true);
        // The activity window stays at half alpha until getSmsCode restores 1.0 after an accepted
        // send.
        setBackgroundAlpha(0.5f);
        ivCodePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        ivCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centered on contentView and shifted 100 pixels up by the negative y offset.
        ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
        ivCodePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Re-show the popup unless the user closed it deliberately
                if (!isFromUser) {
                    setBackgroundAlpha(0.5f);
                    ivCodePop.showAtLocation(contentView, Gravity.CENTER, 0, -100);
                }
            }
        });
        // Set again after setOnClickListener, which made ensure clickable, so it starts disabled
        // until four characters are entered.
        ensure.setClickable(false);
    }

    /**
     * Changes the alpha of the whole activity window, not the popup: 0.5 dims it behind the popup
     * and 1.0 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Requests the picture-code image for uPhone. The reply body is treated as Base64 image text
     * and drawn on the main thread; failures only log and leave the previous image.
     */
    private void getPicCode(String uPhone) {
        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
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
        // Removes both the literal backslash-r and backslash-n pairs and real carriage returns and
        // line feeds, so no line breaks reach the Base64 decoder.
        String s = str.replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "");
        // ivCode is null if no popup has been built yet.
        if (ivCode != null)
            ivCode.setImageBitmap(Base64Utils.stringtoBitmap(s));
    }

    /**
     * Sends the picture code with the phone number to the SMS-code endpoint. 2009 clears the popup
     * input and fetches a new image, leaving the popup open. 1001 and 2003 both close the popup,
     * restore the window and start the countdown, and 1001 also records a tracking click. Any
     * other code does nothing.
     */
    private void getSmsCode(final String uPhone, String photoCode) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("photoCode", photoCode);
        OkHttpUtils.getInstance().post(builder, UrlUtils.getIdentifyCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "result = " + result);
                final Register register = JSON.parseObject(result, Register.class);
                if (register.getRespCode() == 2009) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PhoneIdentifyCodeActivity.this, "图形验证码错误", Toast.LENGTH_SHORT).show();
                            // A wrong picture code makes the old image useless, so the entry is
                            // cleared and a new image requested while the popup stays open.
                            popICV.clearAllText();
                            getPicCode(uPhone);
                        }
                    });
                } else if (register.getRespCode() == 1001) {
                    CreditXAgent.onClick(ActionName.Click.REGISTER_GET_VERIFY_CODE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivCodePop != null && ivCodePop.isShowing()) {
                                ivCodePop.dismiss();
                            }
                            setBackgroundAlpha(1.0f);
                            // time is not reset here, so this countdown starts from whatever value
                            // earlier ticks left: 60 on the first send.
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
                            setBackgroundAlpha(1.0f);
                            new TimeThread().start();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, "onFailure: " + e.toString());
            }
        }, false);
    }

    /**
     * Runs showPop for any message. onCreate posts the only one, and onDestroy removes it if it is
     * still pending.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showPop();
            return false;
        }
    });

    /**
     * Checks an entered SMS code for the password-change flow on a separate endpoint. 2003, 2004
     * and 2005 toast the server message. 1002 opens SetLoginPsdActivity with isregister false and
     * finishes this screen. Other codes and failures only log.
     */
    private void verfySmscode2ChangetPsd(final String uPhone, final String code) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uPhone", uPhone);
        builder.add("checkCode", code);
        OkHttpUtils.getInstance().post(builder, UrlUtils.getChangePsdSmsCode, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                final Register register = JSON.parseObject(result, Register.class);
                if (code.equals("")) {
                    time = 60;
                    new TimeThread().start();
                    showTime.setClickable(false);
                } else {
                    if (register.getRespCode() == 2003) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 2004) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 2005) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneIdentifyCodeActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (register.getRespCode() == 1002) {
                        Intent intent = new Intent(PhoneIdentifyCodeActivity.this, SetLoginPsdActivity.class);
                        intent.putExtra("phonenum", uPhone);
                        intent.putExtra("isregister", false);
                        startActivity(intent);
                        finish();
                    }

                }
            }

            @Override
            public void onFailed(Exception e) {
                Log.e(TAG, "onFailure: " + e.toString());
            }
        }, false);
    }

    /**
     * Counts time down to zero, one step per second, posting a tick to timeHandler after each
     * decrement. An interrupt is caught and the loop goes on, so the thread ends only when time
     * reaches zero. If time is already zero, it exits without a tick.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (time > 0) {
                try {
                    Thread.sleep(1000);
                    time--;
                    timeHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set when the user closes the popup through cancel, ensure or back. While it is false, the
     * dismiss listener in showPop shows the popup again.
     */
    private boolean isFromUser = false;
}
