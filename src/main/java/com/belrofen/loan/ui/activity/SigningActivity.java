/*
 * Shows a loan signing confirmation screen built from a JSON string passed in the "info" intent
 * extra. The string is parsed into a Signing object whose body supplies five label/value rows for
 * the RecyclerView and the loan apply id for the agreement link. The agreement checkbox controls
 * the signing button: checking it makes tvSigning clickable and red, and unchecking makes it
 * unclickable and gray. Tapping the button posts the confirmation, tapping the agreement title
 * opens it in HtmlActivity, and the back icon closes the screen. Views must be bound before
 * initData runs, and initData sets signing, which later clicks read.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.LoansInfo;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.bean.signing.Signing;
import com.belrofen.loan.ui.adapter.SigningAdapter;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

import okhttp3.FormBody;

public class SigningActivity extends AutoLayoutActivity implements CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv3)
    TextView tvLoanProtocol;
    @BindView(R.id.cb_agreee)
    CheckBox cbAgreee;
    @BindView(R.id.tv_signing)
    TextView tvSigning;
    /**
     * Rows shown by SigningAdapter, filled once in initData in display order: borrower, amount,
     * term, total fees, overdue policy.
     */
    private ArrayList<LoansInfo> list = new ArrayList<>();
    /**
     * Set in initData and read again when the agreement title is tapped, so that click handler
     * depends on initData having parsed a payload with a body.
     */
    Signing signing;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signing);
        // Must come before initData, which uses the bound views; until bind they are null.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initData() {
        // Checked before the change listener is attached below, so onCheckedChanged is not called
        // for this first state and tvSigning keeps the clickability and color from the layout.
        cbAgreee.setChecked(true);
        tvMaintitle.setText("签约");
        tvService.setVisibility(View.INVISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        String info = getIntent().getStringExtra("info");
        // The extra must hold JSON with a body; the rows below call getBody() without checks, so a
        // missing or bodiless payload stops the screen here.
        signing = JSON.parseObject(info, Signing.class);
        list.add(new LoansInfo("借款人  ：",signing.getBody().getName()));
        list.add(new LoansInfo("借款金额：",signing.getBody().getLoanAmount()));
        list.add(new LoansInfo("借款期限：",signing.getBody().getLoanTime()));
        list.add(new LoansInfo("综合费用：",signing.getBody().getCountMoney()));
        list.add(new LoansInfo("逾期政策：",signing.getBody().getOverduePolicy()));
        recyclerview.setAdapter(new SigningAdapter(list));
        cbAgreee.setOnCheckedChangeListener(this);
        tvLoanProtocol.setText("《借款协议》");
    }


    /**
     * tv_service is registered here but has no case, so its clicks do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_service, R.id.tv_signing, R.id.tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv3:
                Intent intent = new Intent(SigningActivity.this, HtmlActivity.class);
                intent.putExtra("title", "借款协议");
                // Appends the loan apply id as the recordId query, e.g. an id of 57 gives
                // loanProtocol followed by "?recordId=57".
                intent.putExtra("url", UrlUtils.loanProtocol+"?recordId=" + signing.getBody().getLoanApplyId());
                startActivity(intent);
                break;
            case R.id.tv_signing:
                ensureSigning();
                break;
        }
    }

    /**
     * Keeps the signing button in step with the checkbox: it is clickable only while checked, so
     * unchecking stops ensureSigning from being reached until the box is checked again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            tvSigning.setClickable(true);
            tvSigning.setTextColor(Color.RED);
        } else {
            tvSigning.setClickable(false);
            tvSigning.setTextColor(Color.GRAY);
        }

    }

    /**
     * Posts an empty form to the signing endpoint. Only response code 1000 shows the success toast
     * and closes the screen. Any other code leaves the screen open with no message; a failed
     * request shows a toast.
     */
    private void ensureSigning() {

        // Both callbacks post their UI work through runOnUiThread rather than touching the toast
        // or finish directly.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.ensureSigning, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Register register = JSON.parseObject(result, Register.class);
                // The toast and finish run together on the main thread, so the message appears as
                // the screen closes.
                if (register.getRespCode() == 1000) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SigningActivity.this, "签约成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });

                }
            }

            @Override
            public void onFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SigningActivity.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);

    }
}
