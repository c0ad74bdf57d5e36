/*
 * Runs the three credit verification steps after identity, then submits them for audit. initData
 * builds the three AuthencateCredit rows from the "progress" extra. openStep lets the user start
 * only the first undone step, either by opening a child screen for a result or by calling the auth
 * endpoint directly. Each completion goes through setStepDone, which updates the row, the saved
 * authencateStatus and the submit button colour. Both network calls parse a Register answer on the
 * OkHttp callback thread and touch views only inside runOnUiThread.
 */
package com.belrofen.loan.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.AuthencateCredit;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.adapter.AuthencateCreditAdapter;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * Credit verification after identity (status 1101): emergency contacts (1102), Sesame credit
 * (1103) and carrier (1104), done in that order, then the submit for audit (1105). The "progress"
 * extra (none, 1, 2, 3) says how many steps are already done.
 */
public class AuthencationCreditActivity extends AutoLayoutActivity {

    /**
     * Row indexes in mList. initData adds rows in exactly this order, so openStep's switch,
     * setStepDone and doneCount all rely on it.
     */
    private static final int STEP_EMERGENCY = 0;
    private static final int STEP_ZHIMA = 1;
    private static final int STEP_OPERATOR = 2;
    /**
     * Request codes matched in onActivityResult. The Sesame step finishes inside this screen, so
     * it has no request code.
     */
    private static final int REQUEST_EMERGENCY = 1;
    private static final int REQUEST_OPERATOR = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The three step rows, shared with the adapter. Changing a row's status and then calling
     * notifyDataSetChanged redraws the list.
     */
    private ArrayList<AuthencateCredit> mList = new ArrayList<>();
    private AuthencateCreditAdapter adapter;
    /**
     * At most one dialog exists at a time, because showProgress dismisses the previous one first.
     */
    private ProgressDialog progressDialog;
    private String TAG = "AuthencationCreditActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authencationcredit);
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
        tvMaintitle.setText("信用认证");
        // A missing extra gives 0, so all three rows start undone. For example, with progress 2, 2
        // > 0 and 2 > 1 mark emergency and Sesame done, while 2 > 2 fails and carrier stays at 0.
        int progress = getIntent().getIntExtra("progress", 0);
        mList.add(new AuthencateCredit("紧急联系人", "请填写紧急联系人", progress > STEP_EMERGENCY ? 1 : 0));
        mList.add(new AuthencateCredit("芝麻信用", "请授权芝麻信用", progress > STEP_ZHIMA ? 1 : 0));
        mList.add(new AuthencateCredit("手机运营商", "请验证手机运营商", progress > STEP_OPERATOR ? 1 : 0));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthencateCreditAdapter(mList);
        recyclerview.setAdapter(adapter);
        // Every tap goes through openStep, which enforces the step order.
        adapter.setOnItemClickListener(new AuthencateCreditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openStep(position);
            }
        });
        // Colours the submit button from the statuses just built. With progress 3 every row is
        // done and the button starts red.
        refreshSubmit();
    }

    /**
     * Only the first undone step opens; a done step and any later step just toast.
     */
    private void openStep(int position) {
        if (mList.get(position).getStatus() == 1) {
            Toast.makeText(this, mList.get(position).getTitle() + "已认证", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tapped row is undone here, so doneCount is below the list size and
        // mList.get(doneCount()) stays in range. For example, with only emergency done, doneCount
        // is 1, and tapping carrier (2) asks for Sesame first.
        if (position != doneCount()) {
            Toast.makeText(this, "请先完成" + mList.get(doneCount()).getTitle() + "认证", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (position) {
            case STEP_EMERGENCY:
                startActivityForResult(new Intent(this, EmergencyContactActivity.class), REQUEST_EMERGENCY);
                break;
            case STEP_ZHIMA:
                zhimaAuth();
                break;
            case STEP_OPERATOR:
                startActivityForResult(new Intent(this, PhoneOperatorActivity.class), REQUEST_OPERATOR);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen (anything but RESULT_OK) leaves the step undone, so
        // the user can tap it again.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_EMERGENCY) {
            setStepDone(STEP_EMERGENCY);
        } else if (requestCode == REQUEST_OPERATOR) {
            setStepDone(STEP_OPERATOR);
        }
    }

    /**
     * Counts the leading run of done rows and stops at the first undone one. Statuses 1,0,1 give
     * 1, not 2, and three done rows give 3.
     */
    private int doneCount() {
        int count = 0;
        while (count < mList.size() && mList.get(count).getStatus() == 1) {
            count++;
        }
        return count;
    }

    /**
     * Marks a step done and keeps the local status in step with it (1102, 1103, 1104), as
     * PersonInfoActivity1 does with 1101; MainActivity fetches the server's status again on resume.
     */
    private void setStepDone(int position) {
        mList.get(position).setStatus(1);
        adapter.notifyDataSetChanged();
        // Saves 1101 plus the done count, so two done steps save 1103. Counting works only because
        // steps finish in order, which openStep ensures.
        SPUtils.savePersonal("authencateStatus", "" + (1101 + doneCount()), this);
        refreshSubmit();
    }

    private void refreshSubmit() {
        // Red once every row is done, grey otherwise. The colour is only a cue, because the submit
        // click checks doneCount again.
        tvSubmit.setBackgroundColor(doneCount() == mList.size() ? getResources().getColor(R.color.red) : Color.parseColor("#CCCCCC"));
    }

    /**
     * There is no child screen here: an empty form is posted to the auth endpoint, and the row is
     * marked done only when the answer's respCode is 1000.
     */
    private void zhimaAuth() {
        showProgress("正在认证芝麻信用");
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.auth, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "zm/auth result = " + result);
                // Parsed on the callback thread. Only the dialog, toast and list work is posted to
                // the UI thread.
                final Register register = JSON.parseObject(result, Register.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (register.getRespCode() == 1000) {
                            Toast.makeText(AuthencationCreditActivity.this, "芝麻信用认证成功", Toast.LENGTH_SHORT).show();
                            setStepDone(STEP_ZHIMA);
                        } else if (register.getRespCode() == 2101) {
                            reLogin();
                        } else {
                            Toast.makeText(AuthencationCreditActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                onNetworkFailed(e);
            }
        }, true);
    }

    private void commitAudit() {
        showProgress("正在提交审核");
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.commitaudit, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "commitaudit result = " + result);
                final Register register = JSON.parseObject(result, Register.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (register.getRespCode() == 1000) {
                            // Stores 1105 locally, the value after 1104, before closing this
                            // screen.
                            SPUtils.savePersonal("authencateStatus", "1105", AuthencationCreditActivity.this);
                            Toast.makeText(AuthencationCreditActivity.this, "提交成功，请等待审核", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (register.getRespCode() == 2101) {
                            reLogin();
                        } else {
                            Toast.makeText(AuthencationCreditActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                onNetworkFailed(e);
            }
        }, true);
    }

    //非法token
    private void reLogin() {
        // Opens the phone number screen and finishes this one, so Back does not return to a screen
        // that would send the same token again.
        Toast.makeText(this, "登录状态失效，请重新登录", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, InputPhoneNumActivity.class));
        finish();
    }

    /**
     * Shared by both requests' onFailed, which runs off the UI thread. The dismiss and the toast
     * are therefore posted to the UI thread.
     */
    private void onNetworkFailed(Exception e) {
        LogUtils.e(TAG, e.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                Toast.makeText(AuthencationCreditActivity.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProgress(String msg) {
        // Dismisses any dialog still showing first, so a second request cannot leave an earlier
        // dialog on screen.
        dismissProgress();
        progressDialog = ProgressDialogFactory.getProgressDialog(this, msg);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss call does nothing.
        progressDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        dismissProgress();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_service, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_service:
                //客服
                Intent intentService = new Intent(this, HtmlActivity.class);
                intentService.putExtra("title", "客服");
                intentService.putExtra("url", UrlUtils.customService);
                startActivity(intentService);
                break;
            case R.id.tv_submit:
                // Checked again here because the grey button still receives clicks.
                if (doneCount() < mList.size()) {
                    Toast.makeText(this, "请先完成全部认证", Toast.LENGTH_SHORT).show();
                } else {
                    commitAudit();
                }
                break;
        }
    }
}
