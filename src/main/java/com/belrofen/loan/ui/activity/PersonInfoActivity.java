/*
 * Collects a loan applicant's personal details in a nine-row list and uploads them, together with
 * identity data and three images, as one multipart request. Each row is filled through one of
 * three routes: a WheelPop picker, a result from InfoDetailActivity, or a MessageEvent posted on
 * EventBus. Rows are addressed by fixed index everywhere, so dataList order is shared state
 * between initData, onActivityResult, onMoonEvent and submitInfo2Server. Tapping the next-step
 * view checks that every row has data before submitInfo2Server runs. The server's response code
 * then decides whether to advance, send the user back to InputPhoneNumActivity, or show the server
 * message.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.belrofen.loan.bean.MessageEvent;
import com.belrofen.loan.bean.PersonInfo;
import com.belrofen.loan.bean.Province;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.ui.adapter.AuthencateIdentifyAdapter;
import com.belrofen.loan.ui.adapter.PersonInfoAdapter;
import com.belrofen.loan.ui.customview.FullyLinearLayoutManager;
import com.belrofen.loan.ui.customview.WheelPop;
import com.belrofen.loan.utils.DataUtils;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rv_personinfo)
    RecyclerView infoList;
    /**
     * Bound as save; the salary picker's positive button makes it clickable with the normal
     * background, but completeness is still checked again on click.
     */
    @BindView(R.id.tv_nextstep)
    TextView save;

    private String TAG = "PersonInfoActivity";
    /**
     * Nine rows in a fixed order. Indices 0 to 8 are used as hard-coded keys in onItemClick,
     * onActivityResult, onMoonEvent and submitInfo2Server, so inserting or reordering a row shifts
     * every one of those lookups.
     */
    private ArrayList<PersonInfo> dataList = new ArrayList<>();
    private PersonInfoAdapter mPersonInfoAdapter;
    private List<Province> provinceList;
    private boolean hasShow = false;
    /**
     * getPositon turns chosen text back into the code that is sent, using these lists. liveTime,
     * education, married and salary are refilled each time their picker opens. industry is filled
     * once in initData.
     */
    ArrayList<String> liveTime = new ArrayList<>();
    ArrayList<String> education = new ArrayList<>();
    ArrayList<String> married = new ArrayList<>();
    ArrayList<String> childrens = new ArrayList<>();
    ArrayList<String> salary = new ArrayList<>();
    ArrayList<String> industry = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so onMoonEvent stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this);
        initData();
        // The success branch of submitInfo2Server calls MyApplication.finishAllAuthencateActivitys
        // after this registration.
        MyApplication.addAuthencateExistingActivity(this);
    }

    @Override
    protected  void onResume(){
        super.onResume();
        // Page tracking is paired with onLeavingPage in onPause, so each visible period is
        // reported once.
        CreditXAgent.onEnteringPage(PageName.ID_VERIFY);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        CreditXAgent.onLeavingPage(PageName.ID_VERIFY);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 0:
                LogUtils.e(TAG, "onMoonEvent : " + messageEvent.getMsg());
                dataList.get(messageEvent.getType1()).setData(messageEvent.getMsg());
                Log.e(TAG, "onMoonEvent: "+dataList.get(messageEvent.getType1()).getData() );
                dataList.get(messageEvent.getType1()).setHasData(true);
                mPersonInfoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds the rows, attaches the adapter and routes row taps. Rows 0 and 6 open
     * InfoDetailActivity with a request code equal to the row index. Rows 2, 3, 4 and 8 open a
     * WheelPop. Taps on rows 1, 5 and 7 fall to default here, while onActivityResult still accepts
     * results under those request codes.
     */
    private void initData() {
        // Order matters: submitInfo2Server sends the one-based position. For example, "金融" is at
        // index 3, so "4" is sent.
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
        //居住地址相关信息
        dataList.add(new PersonInfo("现居地区", "请选择现居地", false, false, null));
        // Row 1 has an empty title. Its text is appended to row 0's text to form nowAddress.
        dataList.add(new PersonInfo("", "请输入详细地址", false, false, null));
        dataList.add(new PersonInfo("居住时长", "请选择居住时长", false, false, null));
        dataList.add(new PersonInfo("最高学历", "请选择最高学历", false, false, null));
        dataList.add(new PersonInfo("婚姻状态", "请选择婚姻状态", false, false, null));
        dataList.add(new PersonInfo("公司名称", "请输入公司名称", false, false, null));
        dataList.add(new PersonInfo("从事行业", "请选择从事行业", false, false, null));
        dataList.add(new PersonInfo("工作地址", "请输入工作地址", false, false, null));
        dataList.add(new PersonInfo("月收入", "请选择月收入", false, false, null));
        mPersonInfoAdapter = new PersonInfoAdapter(dataList, this);
        infoList.setNestedScrollingEnabled(false);
        infoList.setLayoutManager(new FullyLinearLayoutManager(this));
        infoList.setAdapter(mPersonInfoAdapter);
        provinceList = new DataUtils().getProvinceDatas(this);
        // The adapter takes a listener typed by AuthencateIdentifyAdapter, and the position passed
        // in is the dataList index.
        mPersonInfoAdapter.setOnItemClickListener(new AuthencateIdentifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // Request code 0 matches case 0 in onActivityResult, which reads the
                        // "area" extra.
                        Intent intent = new Intent(PersonInfoActivity.this, InfoDetailActivity.class);
                        intent.putExtra("position",0);
                        startActivityForResult(intent, 0);
                        break;
                    case 2:
                        // Clearing before refilling keeps repeated opens from stacking duplicate
                        // entries in the wheel. getPositon would still return the first match.
                        liveTime.clear();
                        liveTime.add("0-3个月");
                        liveTime.add("3-6个月");
                        liveTime.add("6-12个月");
                        liveTime.add("12个月以上");

                        WheelPop wheelPop = new WheelPop();
                        wheelPop.createPop(PersonInfoActivity.this, liveTime, "居住时长", new WheelPop.OnButtonClickedListener() {
                            @Override
                            public void onPositive(String str, PopupWindow pop) {
                                // The positive button stores the picked text and repaints.
                                // Negative only dismisses, so a previously chosen value stays.
                                dataList.get(2).setHasData(true);
                                dataList.get(2).setData(str);
                                pop.dismiss();
                                mPersonInfoAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNegative(PopupWindow pop) {
                                pop.dismiss();
                            }
                        });
                        break;
                    case 3:
                        education.clear();
                        education.add("初中及以下");
                        education.add("高中/中专");
                        education.add("本科/大专");
                        education.add("研究生");

                        wheelPop = new WheelPop();
                        wheelPop.createPop(PersonInfoActivity.this, education, "最高学历", new WheelPop.OnButtonClickedListener() {
                            @Override
                            public void onPositive(String str, PopupWindow pop) {
                                dataList.get(3).setHasData(true);
                                dataList.get(3).setData(str);
                                pop.dismiss();
                                mPersonInfoAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNegative(PopupWindow pop) {
                                pop.dismiss();
                            }
                        });
                        break;
                    case 4:
                        married.clear();
                        married.add("未婚");
                        married.add("已婚未育");
                        married.add("已婚已育");
                        married.add("离异");

                        wheelPop = new WheelPop();
                        wheelPop.createPop(PersonInfoActivity.this, married, "婚姻状态", new WheelPop.OnButtonClickedListener() {
                            @Override
                            public void onPositive(String str, PopupWindow pop) {
                                dataList.get(4).setHasData(true);
                                dataList.get(4).setData(str);
                                pop.dismiss();
                                mPersonInfoAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNegative(PopupWindow pop) {
                                pop.dismiss();
                            }
                        });
                        break;
                    case 6:
                        // Request code 6 returns the "industry" extra. That text must equal an
                        // entry in industry for getPositon to find it.
                        Intent intent3 = new Intent(PersonInfoActivity.this, InfoDetailActivity.class);
                        intent3.putExtra("title","从事行业");
                        intent3.putExtra("position",6);
                        startActivityForResult(intent3, 6);
                        break;
                    case 8:
                        salary.clear();
                        salary.add("3000元以下");
                        salary.add("3000-5000元");
                        salary.add("5000-8000元");
                        salary.add("8000-10000元");
                        salary.add("10000-15000元");
                        salary.add("15000元以上");

                        wheelPop = new WheelPop();
                        wheelPop.createPop(PersonInfoActivity.this, salary, "月收入", new WheelPop.OnButtonClickedListener() {
                            @Override
                            public void onPositive(String str, PopupWindow pop) {
                                dataList.get(8).setHasData(true);
                                dataList.get(8).setData(str);
                                pop.dismiss();
                                mPersonInfoAdapter.notifyDataSetChanged();

                                // A salary pick is the only place that makes save clickable with
                                // the normal background. Nothing here reverses it.
                                save.setClickable(true);
                                save.setBackgroundResource(R.drawable.bg_btn_save_nor);
                            }

                            @Override
                            public void onNegative(PopupWindow pop) {
                                pop.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled detail screen leaves its row as it
        // was. For OK results data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    dataList.get(0).setHasData(true);
                    // The extra key depends on the row: "area" for 0, "industry" for 6 and
                    // "content" for 1, 5 and 7.
                    dataList.get(0).setData(data.getStringExtra("area"));
                    mPersonInfoAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    dataList.get(1).setHasData(true);
                    dataList.get(1).setData(data.getStringExtra("content"));
                    mPersonInfoAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    dataList.get(5).setHasData(true);
                    dataList.get(5).setData(data.getStringExtra("content"));
                    mPersonInfoAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    dataList.get(6).setHasData(true);
                    dataList.get(6).setData(data.getStringExtra("industry"));
                    mPersonInfoAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    dataList.get(7).setHasData(true);
                    dataList.get(7).setData(data.getStringExtra("content"));
                    mPersonInfoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one multipart form. It contains the identity fields passed in through the launching
     * Intent, the nine row values encoded as text or position codes, and three PNG files, then
     * posts it to UrlUtils.verify.
     */
    private void submitInfo2Server(){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // These eight fields are copied straight from the Intent extras that started this
        // activity, without any check.
        builder.addFormDataPart("idcardNum", getIntent().getStringExtra("idcardNum"));
        builder.addFormDataPart("realName", getIntent().getStringExtra("realName"));
        builder.addFormDataPart("sex", getIntent().getStringExtra("sex"));
        builder.addFormDataPart("nation", getIntent().getStringExtra("nation"));
        builder.addFormDataPart("address", getIntent().getStringExtra("address"));
        builder.addFormDataPart("similarityNum", getIntent().getStringExtra("similarityNum"));
        builder.addFormDataPart("idcardValidStartTime", getIntent().getStringExtra("idcardValidStartTime"));
        builder.addFormDataPart("idcardValidEndTime", getIntent().getStringExtra("idcardValidEndTime"));
        // Joins rows 0 and 1 with a space, so "A" and "B" give "A B". The leading "" forces string
        // concatenation, under which a null row would appear as "null".
        builder.addFormDataPart("nowAddress", "" + dataList.get(0).getData()+" "+dataList.get(1).getData());
        // Sent as the one-based position. For example, "6-12个月" is index 2, so "3" is sent. Text
        // with no match gives -1 + 1, which is "0".
        builder.addFormDataPart("nowLiveTime", ""+(getPositon(liveTime, dataList.get(2).getData())+1));
        builder.addFormDataPart("education", ""+(getPositon(education, dataList.get(3).getData())+1));
        // Unlike the other picked fields, this one is the zero-based index: "未婚" sends "0" and
        // "离异" sends "3".
        builder.addFormDataPart("maritalStatus", ""+getPositon(married, dataList.get(4).getData()));
        // Company name and company address (rows 5 and 7) are sent as the raw text the user
        // entered.
        builder.addFormDataPart("compayName", dataList.get(5).getData());
        builder.addFormDataPart("industry", ""+(getPositon(industry, dataList.get(6).getData())+1));

        builder.addFormDataPart("compayAddress", dataList.get(7).getData());
        // "5000-8000元" is index 2 in salary, so "3" is sent.
        builder.addFormDataPart("salary", ""+(getPositon(salary, dataList.get(8).getData())+1));

        // The face and ID card images come from fixed paths in the app's private files. Their
        // existence is not checked here; RequestBody.create with a File reads it only when the
        // body is written.
        File faceFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "pic.png");
        File frontFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "front.png");
        File backFile = new File(getFilesDir().getAbsolutePath() + File.separator + "bbb" + File.separator + "back.png");

        builder.addFormDataPart("faceImg", "faceImg.png", RequestBody.create(MediaType.parse("image/png"), faceFile));
        builder.addFormDataPart("idcardPositiveBinary", "idcardPositiveBinary.png", RequestBody.create(MediaType.parse("image/png"), frontFile));
        builder.addFormDataPart("idcardOtherBinary", "idcardOtherBinary.png", RequestBody.create(MediaType.parse("image/png"), backFile));

        // OkHttpUtils.postFile sends the builder to UrlUtils.verify and reports back through
        // onSuccess with the body text or onFailed with the exception.
        OkHttpUtils.getInstance().postFile(PersonInfoActivity.this, builder, UrlUtils.verify, new OkHttpUtils.OnResponse() {

            @Override
            public void onSuccess(final String result) {
                Log.e(TAG, "onSuccess: "+result);

                // The body is parsed into Register, and its respCode chooses one of three
                // branches.
                final Register register = JSON.parseObject(result,Register.class);
                // Code 1005 opens AuthencationCreditActivity and stores authencateStatus "1101"
                // through SPUtils. It then finishes every activity registered with MyApplication,
                // which includes this one since onCreate added it, and reports both submits to
                // CreditXAgent as successful.
                if (register.getRespCode() == 1005) {
                    //进入下一步骤
                    startActivity(new Intent(PersonInfoActivity.this,AuthencationCreditActivity.class));
                    SPUtils.savePersonal("authencateStatus","1101",PersonInfoActivity.this);
                    MyApplication.finishAllAuthencateActivitys();
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH,true,"活体认证成功");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID,true,"身份证成功");
                } else if (register.getRespCode() == 2101){
                    LogUtils.e(TAG, "非法token");
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH,false,"活体认证");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PersonInfoActivity.this, "登录状态失效，请重新登录", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PersonInfoActivity.this, InputPhoneNumActivity.class));
                            finish();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH,false,"活体认证失败");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID,false,"身份证失败");
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PersonInfoActivity.this, register.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    CreditXAgent.onSubmit(ActionName.Submit.BIOMETRIC_AUTH,false,"活体认证失败");
                    CreditXAgent.onSubmit(ActionName.Submit.VERIFY_ID,false,"身份证失败");
                }
            }

            @Override
            public void onFailed(final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PersonInfoActivity.this, "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

    /**
     * Linear search by exact String.equals that returns the first matching index, or -1 if none
     * matches. str must be non-null because equals is called on it.
     */
    private int getPositon(ArrayList<String> srcList, String str){
        Log.e(TAG, "getPositon: srcList = "+ srcList.toString()+"  str = "+str );
        for (int i = 0; i < srcList.size(); i++) {
            if (str.equals(srcList.get(i))){
                LogUtils.e(TAG, "i = "+i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Every one of the nine rows, including the untitled row 1, must have non-null, non-empty
     * data. An empty string counts as missing.
     */
    private boolean isPersonInfoFinish(){
        for (PersonInfo personInfo :
                dataList) {
            if (personInfo.getData() == null || personInfo.getData().length() == 0) {
                return false;
            }

        }
        return true;
    }

    /**
     * Back finishes without sending anything. The service view has no action in this handler.
     */
    @OnClick({R.id.iv_back, R.id.tv_nextstep, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_nextstep:
                // submitInfo2Server is called only once isPersonInfoFinish passes. Otherwise a
                // toast asks the user to complete their details.
                if (isPersonInfoFinish()){
                    submitInfo2Server();
                }else {
                    Toast.makeText(this, "个人信息未完善", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_service:  //客服
                break;
        }
    }
}
