/*
 * Shows one loan record, passed in the "data" extra, as a list of label and value rows, plus a
 * link to the loan agreement. initData reads the record once, builds every row into list in
 * display order, and hands the finished list to DetailAdapter. The agreement click reuses the same
 * record's id. Missing payout and repayment dates and missing fees get fallback text, and the
 * status code is turned into a description.
 */
package com.belrofen.loan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.LoansInfo;
import com.belrofen.loan.bean.LoansRecordInfo;
import com.belrofen.loan.ui.adapter.DetailAdapter;
import com.belrofen.loan.utils.UrlUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class LoansRecordDetailActivity extends AutoLayoutActivity {

    @BindView(R.id.tv_maintitle) TextView        tvMaintitle;
    @BindView(R.id.tv_service) TextView        tvService;
    @BindView(R.id.iv_back) ImageView        ivBack;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.tv_look) TextView tvLook;

    private ArrayList<LoansInfo> list = new ArrayList<>();
    private String TAG = "LoansRecordDetailActivity";

    /**
     * Set in initData and read again by the agreement click, so that click expects a non-null
     * extra.
     */
    private LoansRecordInfo info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loansrecorddetail);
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
        // The extra must be present and carry a non-null createTime, since the apply-time row has
        // no null fallback, unlike the later dates.
        info = (LoansRecordInfo) getIntent().getSerializableExtra("data");
        tvMaintitle.setText("借款详情");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));


        // The +1900 and +1 offsets match java.util.Date's getYear and getMonth. getYear() + 1900
        // is summed as ints before the string starts, while the month needs parentheses because it
        // follows "-". There is no zero padding, so month index 0 and day 5 print as "1" and "5".
        list.add(new LoansInfo("申请时间    ：", info.getCreateTime().getYear() + 1900 + "-" + (info.getCreateTime().getMonth() + 1) + "-" + info.getCreateTime().getDate()));
        list.add(new LoansInfo("订单编号    ：", info.getId() + ""));
        list.add(new LoansInfo("借款金额    ：", info.getLoanAmount() + "元"));
        list.add(new LoansInfo("借款周期    ：", info.getLoanTime() + "天"));


        // Same date format as the apply time; a null date shows placeholder text instead of being
        // formatted.
        list.add(new LoansInfo("打款日        ：", info.getDateLoanTime() == null ? "未打款" : info.getDateLoanTime().getYear() + 1900 + "-" + (info.getDateLoanTime().getMonth() + 1) + "-" + info.getDateLoanTime().getDate()));
        list.add(new LoansInfo("约定还款日：", info.getDateRepaymentTime() == null ? "暂无" : info.getDateRepaymentTime().getYear() + 1900 + "-" + (info.getDateRepaymentTime().getMonth() + 1) + "-" + info.getDateRepaymentTime().getDate()));

        // The null checks mean these getters return reference types. A null fee shows placeholder
        // text, except the coupon reduction, which shows 0.00.
        list.add(new LoansInfo("信审验证费：", info.getAccountCrditCost() == null ? "暂无" : info.getAccountCrditCost() + "元"));
        list.add(new LoansInfo("账户服务费：", info.getAccountManagerCost() == null ? "暂无" : info.getAccountManagerCost() + "元"));
        list.add(new LoansInfo("借款利息    ：", info.getAccrualLoan() == null ? "暂无" : info.getAccrualLoan() + "元"));
        list.add(new LoansInfo("优惠券减免：", info.getReduceLoan() == null ? "0.00元" : info.getReduceLoan() + "元"));

        list.add(new LoansInfo("到期还款额：", info.getLoanAmount() + "元"));



        // Turns the status code into one description row; codes not listed, such as 2010 or 2011,
        // fall to the default text. From LoansRecordActivity, only records with status 2009 or
        // 2100 arrive.
        switch (info.getApplyStatus()) {
            case 2001:
                list.add(new LoansInfo("状态说明    ：", "您还未完成认证"));
                break;
            case 2002:
                list.add(new LoansInfo("状态说明    ：", "您已认证，正在审核中"));
                break;
            case 2003:
                list.add(new LoansInfo("状态说明    ：", "您的认证失败"));
                break;
            case 2004:
                list.add(new LoansInfo("状态说明    ：", "签约成功，待放款中"));
                break;
            case 2005:
                list.add(new LoansInfo("状态说明    ：", "签约失败"));
                break;
            case 2006:
                list.add(new LoansInfo("状态说明    ：", "您的认证审核已通过"));
                break;
            case 2007:
                list.add(new LoansInfo("状态说明    ：", "您的认证审核未通过"));
                break;
            case 2008:
                list.add(new LoansInfo("状态说明    ：", "您的订单正在处理中"));
                break;
            case 2009:
                list.add(new LoansInfo("状态说明    ：", "您的借款已放款成功~"));
                break;
            case 2012:
                list.add(new LoansInfo("状态说明    ：", "银行卡绑定成功，待签约"));
                break;
            case 2100:
                list.add(new LoansInfo("状态说明    ：", "还款成功，感谢您的支持"));
                break;
            case 2101:
                list.add(new LoansInfo("状态说明    ：", "订单人工关闭"));
                break;
            case 3000:
                list.add(new LoansInfo("状态说明    ：", "订单异常关闭"));
                break;
            default:
                list.add(new LoansInfo("状态说明    ：", "无~~~~"));
                break;
        }


        // list is complete before the adapter is created and is not changed afterwards, so no
        // notification is needed.
        recyclerview.setAdapter(new DetailAdapter(list));
    }

    /**
     * tv_look opens HtmlActivity with this record's agreement URL. "?recordId=" is appended
     * directly, so UrlUtils.loanProtocol must not carry a query string of its own.
     */
    @OnClick({R.id.iv_back,R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                //跳到html页面看借款协议
                Intent intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("title", "借款协议");
                intent.putExtra("url", UrlUtils.loanProtocol + "?recordId=" + info.getId());
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
