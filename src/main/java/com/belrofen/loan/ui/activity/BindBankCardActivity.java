/*
 * Takes a bank name and card number, has the server check them, and binds the card through the
 * payment SDK. onViewClicked validates the input. checkBankCard posts it and passes the returned
 * signUrl to MobileSecurePayer.payAuth along with mHandler. mHandler's message 1 brings the SDK's
 * result string to submitBindResult, which posts it back and finishes the screen on 1000. Each
 * stage shows its own progress dialog through showProgress, replacing the previous one.
 */
package com.belrofen.loan.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.BindBankCard;
import com.belrofen.loan.lianlian.pay.pay.utils.BaseHelper;
import com.belrofen.loan.lianlian.pay.pay.utils.MobileSecurePayer;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * Binds the bank card the loan is paid to (loan status 2006). The number is checked by the
 * server, the payment app authorises the card with the returned signUrl, and its result string is
 * sent back to the server, which alone decides whether the card is bound.
 */
public class BindBankCardActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.et_bankname)
    EditText etBankname;
    @BindView(R.id.et_cardnum)
    EditText etCardnum;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    private String TAG = "BindBankCardActivity";
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbankcard);
        ButterKnife.bind(this);
        tvMaintitle.setText("确认银行卡");
        // The service link is hidden but keeps its space (INVISIBLE, not GONE). It is also absent
        // from the click binding below.
        tvService.setVisibility(View.INVISIBLE);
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

    @OnClick({R.id.iv_back, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind:
                // The bank name is only trimmed at both ends, but every space inside the card
                // number is removed. For example, "6222 0000 1111 2222" becomes 16 digits.
                String bankName = etBankname.getText().toString().trim();
                String cardNo = etCardnum.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankName)) {
                    Toast.makeText(this, "请输入开户银行", Toast.LENGTH_SHORT).show();
                } else if (!cardNo.matches("\\d{12,19}")) {
                    Toast.makeText(this, "请输入正确的银行卡号", Toast.LENGTH_SHORT).show();
                } else {
                    checkBankCard(cardNo, bankName);
                }
                break;
        }
    }

    /**
     * Asks the server to check the card. On 1000 its signUrl goes to the payment app, whose result
     * arrives in mHandler as message 1.
     */
    private void checkBankCard(String cardNo, String bankName) {
        showProgress("正在验证银行卡");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("cardNo", cardNo);
        builder.add("bankName", bankName);
        OkHttpUtils.getInstance().post(builder, UrlUtils.bankCard, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "bankcard result = " + result);
                final BindBankCard bindBankCard = JSON.parseObject(result, BindBankCard.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A 1000 answer is still checked for a body and a signUrl before calling
                        // the SDK, and either one missing shows an error toast.
                        if (bindBankCard.getRespCode() == 1000) {
                            if (bindBankCard.getBody() != null && bindBankCard.getBody().getSignUrl() != null) {
                                //调用支付授权
                                MobileSecurePayer msp = new MobileSecurePayer();
                                // The 1 passed here is the what that mHandler's switch matches.
                                // bRet is only logged.
                                boolean bRet = msp.payAuth(bindBankCard.getBody().getSignUrl(), mHandler,
                                        1, BindBankCardActivity.this, false);
                                LogUtils.e(TAG, "调用支付" + bRet);
                            } else {
                                Toast.makeText(BindBankCardActivity.this, "绑卡发生异常", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BindBankCardActivity.this, bindBankCard.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        Toast.makeText(BindBankCardActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }

    /**
     * Built while the activity is constructed on the main thread, so the SDK's reply is handled
     * there. Any what other than 1 is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String strRet = (String) msg.obj;
                    LogUtils.e(TAG, "payAuth result = " + strRet);
                    // optString yields an empty string for a missing key, so retCode and retMsg
                    // are never null below.
                    JSONObject objContent = BaseHelper.string2JSON(strRet);
                    // Every result goes to the server; only its answer says whether the card is bound.
                    submitBindResult(strRet, objContent.optString("ret_code"), objContent.optString("ret_msg"));
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * retCode and retMsg are the SDK's own values, kept only to choose toast text. The raw string
     * respBeanStr is what the server judges.
     */
    private void submitBindResult(String respBeanStr, final String retCode, final String retMsg) {
        showProgress("正在绑定银行卡");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("respBeanStr", respBeanStr);
        OkHttpUtils.getInstance().post(builder, UrlUtils.signCardbind, this, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "signcardbind result = " + result);
                final BindBankCard bindBankCard = JSON.parseObject(result, BindBankCard.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (bindBankCard.getRespCode() == 1000) {
                            Toast.makeText(BindBankCardActivity.this, "银行卡绑定成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            String message = bindBankCard.getMessage();
                            // Prefers the server's message and falls back to the SDK's ret_msg
                            // when the server sent none.
                            Toast.makeText(BindBankCardActivity.this, TextUtils.isEmpty(message) ? retMsg : message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(TAG, e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // When retCode is "0000" or retMsg is empty, the connection error is
                        // shown. Otherwise the SDK's retMsg is shown.
                        Toast.makeText(BindBankCardActivity.this,
                                "0000".equals(retCode) || TextUtils.isEmpty(retMsg) ? "无法连接服务器" : retMsg,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }

    private void showProgress(String msg) {
        // Dismisses any earlier dialog first, so the validation dialog never stays behind the
        // binding one.
        dismissProgress();
        progressDialog = ProgressDialogFactory.getProgressDialog(this, msg);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        dismissProgress();
        // Drops any queued SDK result, so submitBindResult cannot start after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
