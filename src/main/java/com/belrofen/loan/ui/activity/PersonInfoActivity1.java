/*
 * Collects the second page of identity verification: place of residence, length of residence,
 * education, marital status, employer, industry and monthly income. Each answer is stored in a
 * fixed slot of dataList, filled by text watchers, by the wheel pop-ups or by results from
 * InfoDetailActivity. The next-step button first checks that every slot holds at least two
 * characters. It then builds a multipart form from the identity extras passed in the Intent, the
 * slot values (list choices are sent as indexes) and three PNG files from app storage. Finally it
 * posts the form and handles the response code.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.belrofen.loan.ui.customview.WheelPop;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInfoActivity1 extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv12)
    TextView tvNowLiveAddr;
    @BindView(R.id.et21)
    EditText etAddrDetail;
    @BindView(R.id.rl_nowlive)
    RelativeLayout rlNowlive;
    @BindView(R.id.tv32)
    TextView tvLiveTime;
    @BindView(R.id.rl_livetime)
    RelativeLayout rlLivetime;
    @BindView(R.id.tv42)
    TextView tvEducation;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.tv52)
    TextView tvMarriedStatus;
    @BindView(R.id.rl_marriedstatus)
    RelativeLayout rlMarriedstatus;
    @BindView(R.id.et61)
    EditText etCompanyName;
    @BindView(R.id.tv72)
    TextView tvIndustry;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.et81)
    EditText etCompanyAddr;
    @BindView(R.id.tv92)
    TextView tvIncome;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.tv_nextstep)
    TextView tvNextstep;
    private String TAG = "PersonInfoActivity1";
    /**
     * Option lists for the wheel pop-ups, filled in initData; the order of the entries matters
     * because submitInfo2Server sends each choice as its position in its list.
     */
    ArrayList<String> liveTime = new ArrayList<>();
    ArrayList<String> education = new ArrayList<>();
    ArrayList<String> married = new ArrayList<>();
    ArrayList<String> salary = new ArrayList<>();
    ArrayList<String> industry = new ArrayList<>();
    /**
     * Nine answer slots, indexed 0 to 8, matching the numbered list below minus one (slot 0 is the
     * current address, slot 8 is monthly income).
     */
    ArrayList<String> dataList = new ArrayList<>();

    //现居地址，1
    //现居地址详情，2
    //居住时长，3
    //最高学历，4
    //婚姻状态，5
    //公司名称，6
    //从事行业，7
    //公司地址，8
    //月收入,9

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo1);
        ButterKnife.bind(this);
        // Registers this screen with the application so finishAllAuthencateActivitys can close it
        // after a successful submission.
        MyApplication.addAuthencateExistingActivity(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports entering the page to the CreditX behaviour SDK and resumes Umeng session
        // tracking; onPause reports the matching leave, so the two calls stay paired.
        CreditXAgent.onEnteringPage(PageName.ID_VERIFY);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.ID_VERIFY);
        MobclickAgent.onPause(this);
    }

    /**
     * Fills the option lists, pre-sizes dataList and attaches text watchers to the three free-text
     * fields; must run after ButterKnife.bind, since it uses the bound EditTexts.
     */
    private void initData() {

        industry.add("服务");
        industry.add("制造");
        industry.add("建筑");
        industry.add("金融");
        industry.add("房地产");
        industry.add("教育");
        industry.add("文体娱乐");
        industry.add("交通");
        industry.add("民生");
        industry.add("科技信息");
        industry.add("零售");
        industry.add("其他");

        liveTime.add("0-3个月");
        liveTime.add("3-6个月");
        liveTime.add("6-12个月");
        liveTime.add("12个月以上");

        education.add("初中及以下");
        education.add("高中/中专");
        education.add("本科/大专");
        education.add("研究生");

        married.add("未婚");
        married.add("已婚未育");
        married.add("已婚已育");
        married.add("离异");

        salary.add("3000元以下");
        salary.add("3000-5000元");
        salary.add("5000-8000元");
        salary.add("8000-10000元");
        salary.add("10000-15000元");
        salary.add("15000元以上");

        // Nine empty strings make every dataList.set(index, ...) valid from the start, and make
        // isPersonInfoFinish fail until each slot has been filled.
        for (int i = 0; i < 9; i++) {
            dataList.add("");
        }

        etAddrDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so slot 1 always mirrors the full current
                // text of the address-detail field, including an empty string after clearing it.
                dataList.set(1, s.toString());
                LogUtils.e(TAG, "onTextChanged dataList.get(1) = " + dataList.get(1));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot 5 tracks the company name field.
                dataList.set(5, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCompanyAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slot 7 tracks the company address field.
                dataList.set(7, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 0 and 6 are the ones passed to startActivityForResult in onViewClicked and
        // equal the dataList slots they fill; cancelled or other results leave the UI and slots
        // unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 0:
                    tvNowLiveAddr.setText(data.getStringExtra("area"));
                    // Switching to black replaces the placeholder colour, showing that a value has
                    // been chosen.
                    tvNowLiveAddr.setTextColor(Color.BLACK);
                    dataList.set(0, data.getStringExtra("area"));
                    break;
                case 6:
                    tvIndustry.setText(data.getStringExtra("industry"));
                    tvIndustry.setTextColor(Color.BLACK);
                    dataList.set(6, data.getStringExtra("industry"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rows backed by a fixed list open a WheelPop and write the picked text into their slot;
     * address and industry open InfoDetailActivity and are filled in onActivityResult instead.
     */
    @OnClick({R.id.iv_back, R.id.rl_nowlive, R.id.rl_livetime, R.id.rl_education, R.id.rl_marriedstatus, R.id.rl_industry, R.id.rl_income, R.id.tv_nextstep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_nowlive:
                //现居住地
                Intent nowLiveIntent = new Intent(PersonInfoActivity1.this, InfoDetailActivity.class);
                // Position 0 with request code 0 routes the result back to slot 0 in
                // onActivityResult.
                nowLiveIntent.putExtra("position", 0);
                startActivityForResult(nowLiveIntent, 0);
                break;
            case R.id.rl_livetime:
                //居住时长
                new WheelPop().createPop(PersonInfoActivity1.this, liveTime, "居住时长", new WheelPop.OnButtonClickedListener() {
                    @Override
                    public void onPositive(String text, PopupWindow pop) {
                        dataList.set(2, text);
                        tvLiveTime.setText(text);
                        tvLiveTime.setTextColor(Color.BLACK);
                        pop.dismiss();
                    }

                    @Override
                    public void onNegative(PopupWindow pop) {
                        pop.dismiss();
                    }
                });
                break;
            case R.id.rl_education:
                //最高学历
                new WheelPop().createPop(PersonInfoActivity1.this, education, "最高学历", new WheelPop.OnButtonClickedListener() {
                    @Override
                    public void onPositive(String text, PopupWindow pop) {
                        dataList.set(3, text);
                        tvEducation.setText(text);
                        tvEducation.setTextColor(Color.BLACK);
                        pop.dismiss();
                    }

                    @Override
                    public void onNegative(PopupWindow pop) {
                        pop.dismiss();
                    }
                });
                break;
            case R.id.rl_marriedstatus:
                //婚姻状态
                new WheelPop().createPop(PersonInfoActivity1.this, married, "婚姻状态", new WheelPop.OnButtonClickedListener() {
                    @Override
                    public void onPositive(String text, PopupWindow pop) {
                        dataList.set(4, text);
                        tvMarriedStatus.setText(text);
                        tvMarriedStatus.setTextColor(Color.BLACK);
                        pop.dismiss();
                    }

                    @Override
                    public void onNegative(PopupWindow pop) {
                        pop.dismiss();
                    }
                });
                break;
            case R.id.rl_industry:
                //从事行业
                Intent industryIntent = new Intent(PersonInfoActivity1.this, InfoDetailActivity.class);
                industryIntent.putExtra("title", "从事行业");
                // Position 6 and request code 6 route the chosen industry to slot 6.
                industryIntent.putExtra("position", 6);
                startActivityForResult(industryIntent, 6);
                break;
            case R.id.rl_income:
                //月收入
                new WheelPop().createPop(PersonInfoActivity1.this, salary, "月收入", new WheelPop.OnButtonClickedListener() {
                    @Override
                    public void onPositive(String text, PopupWindow pop) {
                        dataList.set(8, text);
                        tvIncome.setText(text);
                        tvIncome.setTextColor(Color.BLACK);
                        // Only picking an income makes the next-step button clickable and gives it
                        // the normal background; completeness of the other slots is checked
                        // separately when it is pressed.
                        tvNextstep.setClickable(true);
                        tvNextstep.setBackgroundResource(R.drawable.bg_btn_save_nor);
                        pop.dismiss();
                    }

                    @Override
                    public void onNegative(PopupWindow pop) {
                        pop.dismiss();
                    }
                });
                break;
            case R.id.tv_nextstep:
                // Submission happens only when every slot passes isPersonInfoFinish; otherwise a
                // toast reports that the personal information is incomplete.
                if (isPersonInfoFinish()) {
                    //跳转下一页，提交服务器
                    submitInfo2Server();
                } else {
                    Toast.makeText(PersonInfoActivity1.this, "个人信息未填写完善", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns false at the first slot whose text is shorter than two characters, so empty slots
     * and any one-character entry (for example a one-character company name) block submission;
     * returns true only when all nine slots pass.
     */
    private boolean isPersonInfoFinish() {
        for (String str : dataList) {
            if (str.length() < 2 || str.equals("")) {
                LogUtils.e(TAG, "str = " + str);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the multipart form and posts it to UrlUtils.verify. The first eight parts are copied
     * unchanged from the extras of the Intent that started this screen.
     */
    private void submitInfo2Server() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("idcardNum", getIntent().getStringExtra("idcardNum"));
        builder.addFormDataPart("realName", getIntent().getStringExtra("realName"));
        builder.addFormDataPart("sex", getIntent().getStringExtra("sex"));
        builder.addFormDataPart("nation", getIntent().getStringExtra("nation"));
        builder.addFormDataPart("address", getIntent().getStringExtra("address"));
        builder.addFormDataPart("similarityNum", getIntent().getStringExtra("similarityNum"));
        builder.addFormDataPart("idcardValidStartTime", getIntent().getStringExtra("idcardValidStartTime"));
        builder.addFormDataPart("idcardValidEndTime", getIntent().getStringExtra("idcardValidEndTime"));
        // The area picked in InfoDetailActivity and the typed detail are joined with one space,
        // for example area "A" and detail "B" give "A B".
        builder.addFormDataPart("nowAddress", dataList.get(0) + " " +dataList.get(1));
        // Sends a one-based index: "3-6个月" is at position 1, so nowLiveTime is "2"; a value not
        // found in the list gives -1 + 1 = "0".
        builder.addFormDataPart("nowLiveTime", (getPositon(liveTime, dataList.get(2)) + 1)+"");
        builder.addFormDataPart("education", (getPositon(education, dataList.get(3)) + 1)+"");
        // Unlike the neighbouring fields, maritalStatus is sent zero-based: "已婚未育" gives "1", and
        // a value not in the list gives "-1".
        builder.addFormDataPart("maritalStatus", getPositon(married, dataList.get(4))+"");
        builder.addFormDataPart("compayName", dataList.get(5));
        // Industry text from InfoDetailActivity is looked up in the local industry list, so it
        // must match one of its entries exactly to send a non-zero index; "金融" at position 3 sends
        // "4".
        builder.addFormDataPart("industry", (getPositon(industry, dataList.get(6)) + 1)+"");
        builder.addFormDataPart("compayAddress", dataList.get(7));
        builder.addFormDataPart("salary", (getPositon(salary, dataList.get(8)) + 1)+"");

        //添加文件参数
        File faceFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "pic.png");
        // The face photo and both ID-card images are read from the "bbb" folder under the app's
        // internal files directory, as pic.png, front.png and back.png; the form attaches each
        // under its own part name and file name with type image/png.
        File frontFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "front.png");
        File backFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "back.png");
        builder.addFormDataPart("faceImg", "faceImg.png", RequestBody.create(MediaType.parse("image/png"), faceFile));
        builder.addFormDataPart("idcardPositiveBinary", "idcardPositiveBinary.png", RequestBody.create(MediaType.parse("image/png"), frontFile));
        builder.addFormDataPart("idcardOtherBinary", "idcardOtherBinary.png", RequestBody.create(MediaType.parse("image/png"), backFile));


        //将所有的info数据上传服务器
        OkHttpUtils.getInstance().postFile(PersonInfoActivity1.this, builder, UrlUtils.verify, new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {

                Log.e(TAG, "onSuccess: " + result);
                // The response body is parsed into a Register, and its respCode selects one of
                // three branches: 1005 success, 2101 invalid token, or any other code showing the
                // server message.
                final Register register = JSON.parseObject(result, Register.class);
                if (register.getRespCode() == 1005) {
                    //请求成功
                    startActivity(new Intent(PersonInfoActivity1.this, AuthencationCreditActivity.class));
                    //实名认证成功标志
                    SPUtils.savePersonal("authencateStatus", "1101", PersonInfoActivity1.this);
                    MyApplication.finishAllAuthencateActivitys();
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH, true, "活体认证成功");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID, true, "身份证成功");
                } else if (register.getRespCode() == 2101) {
                    //非法token
                    LogUtils.e(TAG, "非法token");
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH, false, "活体认证");
                    // The toast, navigation and finish are wrapped in runOnUiThread so they run on
                    // the main thread whichever thread delivers the callback; the user is sent
                    // back to phone-number entry to log in again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PersonInfoActivity1.this, "登录状态失效，请重新登录", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PersonInfoActivity1.this, InputPhoneNumActivity.class));
                            finish();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH, false, "活体认证失败");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID, false, "身份证失败");
                } else {
                    // Any other response code shows the server's message text and reports both
                    // checks as failed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PersonInfoActivity1.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH, false, "活体认证失败");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID, false, "身份证失败");
                }
            }

            @Override
            public void onFailed(Exception e) {
                // A transport failure only shows a network error toast; the activity stays open so
                // the user can press next step again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(PersonInfoActivity1.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });


    }

    /**
     * Linear search comparing str against each entry with equals; returns the index of the first
     * exact match, or -1 when no entry matches, which is why callers adding 1 send "0" for an
     * unknown value.
     */
    private int getPositon(ArrayList<String> srcList, String str) {
        Log.e(TAG, "getPositon: srcList = " + srcList.toString() + "  str = " + str);
        int i;
        for (i = 0; i < srcList.size(); i++) {

            if (str.equals(srcList.get(i))) {
                LogUtils.e(TAG, "i = " + i);
                return i;
            }
        }
        return -1;

    }
}
