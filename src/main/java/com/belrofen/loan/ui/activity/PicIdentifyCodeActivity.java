/*
 * Fetches and shows a picture verification code for the phone number passed in the "phonenum"
 * extra. onCreate and a tap on tv2 both call getPicCode, which posts the number to
 * UrlUtils.getPicCode. Its success callback moves to the UI thread, where initPicCode strips line
 * breaks from the Base64 reply and draws the decoded bitmap in ivPiccode. onResume and onPause
 * report page entry and exit to MobclickAgent and CreditXAgent, and onResume also sends the same
 * phone extra as register input.
 */
package com.belrofen.loan.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.creditx.xbehavior.sdk.ActionName;
import com.creditx.xbehavior.sdk.CreditXAgent;
import com.creditx.xbehavior.sdk.PageName;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.Base64Utils;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.FormBody;

public class PicIdentifyCodeActivity extends AutoLayoutActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_input)
    IdentifyingCodeView layoutInput;
    @BindView(R.id.tv_nextstep)
    TextView tvNextstep;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_piccode)
    ImageView ivPiccode;
    private String TAG = "PicIdentifyCodeActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picidentifycode);
        ButterKnife.bind(this);
        // Hands this activity to MyApplication.addLoginExistingActivity, as the other login and
        // password screens here also do.
        MyApplication.addLoginExistingActivity(this);
        getPicCode(getIntent().getStringExtra("phonenum"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        CreditXAgent.onEnteringPage(PageName.REGISTER);
        // A missing phone extra is reported as an empty string, so CreditXAgent never receives
        // null as input content.
        CreditXAgent.onInputContentChanged(ActionName.Input.REGISTER_USER_ID,getIntent().getStringExtra("phonenum")==null?"":getIntent().getStringExtra("phonenum"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        CreditXAgent.onLeavingPage(PageName.REGISTER);
    }

    private void initPicCode(String str) {
        // Removes both the literal two-character sequences backslash-r and backslash-n and real
        // CR/LF characters, so the Base64 text is one unbroken run before decoding; for example
        // "ab\ncd" written as escaped text becomes "abcd".
        String newstr = str.replace("\\r","").replace("\\n","").replace("\r","").replace("\n","");
        LogUtils.e("==========","处理过的str = "+newstr);
        ivPiccode.setImageBitmap(Base64Utils.stringtoBitmap(newstr));
    }




    /**
     * iv_back closes the screen, and tv2 asks the server for a new picture code for the same
     * number.
     */
    @OnClick({R.id.iv_back, R.id.tv2, R.id.tv_nextstep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv2:
                getPicCode(getIntent().getStringExtra("phonenum"));
                break;
        }
    }

    private void getPicCode(String uPhone){

        FormBody.Builder body = new FormBody.Builder();
        body.add("uPhone",uPhone);

        // The response callback is not assumed to run on the UI thread, so success goes through
        // runOnUiThread before touching the ImageView. A failure is only logged, and any image
        // already shown stays in place.
        OkHttpUtils.getInstance().post(body, UrlUtils.getPicCode, PicIdentifyCodeActivity.this, new OkHttpUtils.OnResponse() {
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
}
