/*
 * Collects a new six-digit login password for the phone number in the "phonenum" extra and posts
 * it to UrlUtils.ChangePsd. Views are looked up by hand in initViews, which must run before
 * initListener attaches the click and input listeners. tv_login rejects input shorter than six
 * characters. A reply with code 1000 shows a success toast and closes the screen, any other code
 * shows the server's message, and a network failure shows a fixed toast. All toasts and the finish
 * run through runOnUiThread.
 */
package com.belrofen.loan.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.creditx.xbehavior.sdk.CreditXAgent;
import com.creditx.xbehavior.sdk.PageName;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.FormBody;

public class SetNewLoginPsdActivity extends AutoLayoutActivity implements View.OnClickListener{

    private String TAG  = "SetNewLoginPsdActivity";
    private TextView login;
    private IdentifyingCodeView identifyingCodeView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setnewloginpsd);
        // initListener dereferences login and identifyingCodeView, so it depends on initViews
        // having assigned them first.
        initViews();
        initListener();
        MyApplication.addLoginExistingActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        CreditXAgent.onEnteringPage(PageName.REGISTER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        CreditXAgent.onLeavingPage(PageName.REGISTER);
    }

    private void initViews(){
        login = (TextView) findViewById(R.id.tv_login);
        identifyingCodeView = (IdentifyingCodeView) findViewById(R.id.identifycodeview);
    }

    private void initListener(){

        login.setOnClickListener(this);
        identifyingCodeView.setOnInputChangeListener(new IdentifyingCodeView.OnInputChangeListener() {
            @Override
            public void onInputComplete(String content) {

                // The text turns full red at exactly six characters, while onDelete sets it back
                // to red_half; the click handler still checks the length on its own.
                if(content.length() ==6){
                    login.setTextColor(login.getResources().getColor(R.color.red));
                    login.setClickable(true);
                }
            }

            @Override
            public void onDelete(String content) {
                login.setTextColor(login.getResources().getColor(R.color.red_half));
                login.setClickable(true);
            }
        });

    }

    private void changetPsd(String uPhone,String psw){

        FormBody.Builder body =  new FormBody.Builder();
        body.add("uPhone",uPhone);
        body.add("password",psw);

        // On code 1000 the toast and finish are posted together to the UI thread, so the screen
        // closes only after a confirmed change.
        OkHttpUtils.getInstance().post(body, UrlUtils.ChangePsd, SetNewLoginPsdActivity.this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {


                final Register register = JSON.parseObject(result,Register.class);
                if (register.getRespCode() == 1000){


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetNewLoginPsdActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                            SetNewLoginPsdActivity.this.finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SetNewLoginPsdActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetNewLoginPsdActivity.this, "网络异常无法连接服务器~", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        },false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tv_login:
                if(identifyingCodeView.getTextContent().length()<6) {
                    Toast.makeText(SetNewLoginPsdActivity.this, "请设置完整的六位密码", Toast.LENGTH_SHORT).show();
                }else {
                    // The phone number is read from the launching intent on each tap rather than
                    // being cached in a field.
                    changetPsd(getIntent().getStringExtra("phonenum"), identifyingCodeView.getTextContent());
                }
                break;
        }
    }


}
