/*
 * Drives a loan app's home screen by showing one of four panels (loan entry, audit, loan progress,
 * repayment), chosen from an authentication code and a loan code. initLayoutByAuthencateStatus
 * reads both codes from SPUtils and keeps them in fields, and the click handler later switches on
 * those fields. On the loan panel the fragment itself listens to a seek bar and three day
 * checkboxes. It keeps loansMoney and loansDays in step and feeds them to calculateCost, the
 * confirmation dialog and withdraw. Network calls go through OkHttpUtils, parse replies with
 * fastjson and use runOnUiThread before touching views. Repayment starts a MobileSecurePayer
 * request whose result comes back through mHandler, is forwarded to the server, and then makes
 * MainActivity reload the loan status.
 */
package com.belrofen.loan.ui.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.creditx.xbehavior.sdk.ActionName;
import com.creditx.xbehavior.sdk.CreditXAgent;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.R;
import com.belrofen.loan.bean.BindBankCard;
import com.belrofen.loan.bean.Register;
import com.belrofen.loan.bean.banner.BannerInfo;
import com.belrofen.loan.bean.loopermsg.Looper;
import com.belrofen.loan.bean.loopermsg.LooperMsg;
import com.belrofen.loan.bean.signing.Signing;
import com.belrofen.loan.lianlian.pay.pay.utils.BaseHelper;
import com.belrofen.loan.lianlian.pay.pay.utils.MobileSecurePayer;
import com.belrofen.loan.ui.activity.AuthenIdentificationActivity;
import com.belrofen.loan.ui.activity.AuthencationCreditActivity;
import com.belrofen.loan.ui.activity.BindBankCardActivity;
import com.belrofen.loan.ui.activity.HtmlActivity;
import com.belrofen.loan.ui.activity.MainActivity;
import com.belrofen.loan.ui.activity.MessageActivity;
import com.belrofen.loan.ui.activity.SigningActivity;
import com.belrofen.loan.ui.adapter.RepayPopAdapter;
import com.belrofen.loan.ui.customview.LooperTextView;
import com.belrofen.loan.utils.AlipayUtil;
import com.belrofen.loan.utils.LogUtils;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.ProgressDialogFactory;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * The fragment is its own listener for the day checkboxes and the amount seek bar; only the
 * loadLoansLayout methods attach it, so these callbacks start only after one of them has run.
 */
public class HomeFragment1 extends BaseFragment implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 首页中具体布局
     */
    @BindView(R.id.fragment_audit)
    RelativeLayout auditLayout;
    @BindView(R.id.fragment_progress)
    RelativeLayout progressLayout;
    @BindView(R.id.fragment_repay)
    RelativeLayout repayLayout;
    @BindView(R.id.layout_loans)
    RelativeLayout loansLayout;

    /**
     * 轮播
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.loopermsgview)
    LooperTextView loopermsgview;


    /**
     * 借款界面的控件
     */
    @BindView(R.id.tv_loans)
    TextView tvLoans;
    @BindView(R.id.tv_loan_days)
    TextView tvLoanDays;
    @BindView(R.id.tv_money_min)
    TextView tvMoneyMin;
    @BindView(R.id.tv_money_max)
    TextView tvMoneyMax;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.sb_amount_money)
    SeekBar sbAmountMoney;
    @BindView(R.id.cb_days7)
    CheckBox cbDays7;
    @BindView(R.id.cb_days14)
    CheckBox cbDays14;
    @BindView(R.id.cb_days21)
    CheckBox cbDays21;
    @BindView(R.id.tv_money_mid)
    TextView tvMoneyMid;
    @BindView(R.id.tv_repaymoney)
    TextView tvRepaymoney;
    @BindView(R.id.tv_accurate)
    TextView tvAccurate;
    @BindView(R.id.tv_accountmanage)
    TextView tvAccountmanage;
    @BindView(R.id.tv_creditcost)
    TextView tvCreditcost;
    @BindView(R.id.tv101)
    TextView tv101;
    @BindView(R.id.tv102)
    TextView tv102;

    /**
     * 审核界面的控件
     */
    @BindView(R.id.tv_authstatus)
    TextView tvAuthStatus;
    @BindView(R.id.tv_tips1)
    TextView auditTips1;
    @BindView(R.id.tv_tips2)
    TextView auditTips2;
    @BindView(R.id.tv_tips3)
    TextView auditTips3;
    @BindView(R.id.tv_tips4)
    TextView auditTips4;
    @BindView(R.id.tv_tips5)
    TextView auditTips5;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    /**
     * 审核界面动画
     */
    private AnimationSet animationSet, animationSet2, animationSet3;
    /**
     * 消息入口
     */
    @BindView(R.id.iv_homemsg)
    ImageView homeMsg;

    /**
     * Set in onCreateView; onDestroyView calls unbind, which clears the bound view fields, which
     * is why callbacks arriving later check views such as banner and loopermsgview for null first.
     */
    Unbinder unbinder;

    /*********************
     * 还款界面的控件
     ***********************/
    @BindView(R.id.tv14)
    TextView tvRepayMoney1;
    @BindView(R.id.tv11)
    TextView tvTipText1;
    @BindView(R.id.tv_overdue_days)
    TextView tvOverDueDays;
    @BindView(R.id.tv15)
    TextView tvDayText;
    @BindView(R.id.tv13)
    TextView tvTipText2;
    /************************
     * 借款进度界面的控件
     ***********************/
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    /**********************************
     * 还款界面的控件
     ***************************/
    @BindView(R.id.tv_time)
    TextView repayTime;
    @BindView(R.id.tv_repay)
    TextView btnRepay;
    private String TAG = "HomeFragment1";
    /**
     * 当前选择的借款天数和金额
     */
    private int loansDays = 7;
    private int loansMoney = 500;
    /**
     * Cleared after the first loan-panel load, so getBanner and getLooperMsgView run once per
     * fragment instance even if initLayoutByAuthencateStatus shows a loan panel again.
     */
    private boolean isFirstInitBannerMsg = true;
    /**
     * Collects the scrolling messages; getLooperMsgView only appends to it and then hands the
     * whole list to loopermsgview.
     */
    private ArrayList<String> msgList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home1, null);
        // Binding has to follow inflation and come before initLayoutByAuthencateStatus, because
        // every load method writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initLayoutByAuthencateStatus();
        return view;
    }

    /**
     * Filled by initLayoutByAuthencateStatus; onViewClicked switches on these copies without
     * reading SPUtils again, so a click acts on the statuses as they were at the last layout pass.
     */
    String authencateStatus = "";
    String loansStatus = "";


    /**
     * Re-reads both stored statuses on each call, then shows exactly one panel through a load
     * method.
     */
    public void initLayoutByAuthencateStatus() {

        authencateStatus = SPUtils.getPersonal("authencateStatus", getActivity());
        loansStatus = SPUtils.getPersonal("loansstatus", getActivity());

        /**
         *根据认证状态和借款状态判断首页布局
         */
        LogUtils.e(TAG, "authencateStatus = " + authencateStatus + "=====loansStatus = " + loansStatus);

        // Authentication codes 1000 to 1104, and any code not named here, give the loan panel
        // without fee rows; 1105 hands over to the loan status; 4000 shows the audit-failure
        // texts.
        if(authencateStatus.equals("1000") || authencateStatus.equals("1101") || authencateStatus.equals("1102") || authencateStatus.equals("1103")
                || authencateStatus.equals("1104")) {

            loadLoansLayout1();

        }else  if(authencateStatus.equals("1105")) {

           initLayoutByLoansStatus(loansStatus);

        } else if(authencateStatus.equals("4000")){

            loadAuditFailLayout();
        } else{
            loadLoansLayout1();
        }
    }

    /**
     * 借款状态加载布局
     *
     * @param loansStatus
     */
    private void initLayoutByLoansStatus(String loansStatus) {
        // Only the listed loan codes change the panels; any other code, an empty one included,
        // leaves the visibility the layout already had. Codes 2006, 2012, 2004 and 2008 share the
        // progress panel and differ only in image, text and clickability.
        switch (loansStatus) {
            case "1000":
                loadLoansLayout2();
                break;
            case "2002":
                //审核界面
                loadAuditLayout();
                break;
            case "2006":
                //绑定卡界面
                loadLoansProgressLayout("2006");
                break;
            case "2007":
                //审核失败界面
                loadAuditFailLayout();
                break;
            case "2012":
                //签约界面
                loadLoansProgressLayout("2012");
                break;
            case "2004":
                //放款中界面
                loadLoansProgressLayout("2004");
                break;
            case "2008":
                //款项即将到账界面
                loadLoansProgressLayout("2008");
                break;
            case "2009":
                //还款中界面
                loadRepayLayout();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are cleared, so only the null-checked callbacks can still
        // run safely against views.
        unbinder.unbind();
    }

    /**
     * Resets the text views to 500 and 7. On a repeat call the listeners are already attached, so
     * setProgress(0) and checking the 7-day box also run the callbacks that set loansMoney and
     * loansDays back to 500 and 7; when nothing changes, no callback fires and the fields already
     * hold those values.
     */
    private void loadLoansLayout1() {
        LogUtils.e(TAG,"loadLoansLayout1");
        loansLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        repayLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);

        //隐藏费用明细
        tv101.setVisibility(View.GONE);
        tv102.setVisibility(View.GONE);
        tvAccountmanage.setVisibility(View.GONE);
        tvCreditcost.setVisibility(View.GONE);


        tvAmountMoney.setText("500");
        tvLoanDays.setText("7");
        tvMoneyMin.setText("500");
        tvMoneyMid.setText("1000");
        tvMoneyMax.setText("2000");

        // Twenty steps cover 500 to 2000. onProgressChanged adds 50 per step up to step 10 (1000)
        // and 100 per step above that, so the middle label reads 1000 and not 1250.
        sbAmountMoney.setMax(20);
        sbAmountMoney.setProgress(0);
        cbDays7.setChecked(true);
        cbDays7.setTextColor(cbDays7.getResources().getColor(R.color.white));
        // On the first call the 7-day box is checked before this listener is attached, so
        // calculateCost does not run and the fee fields keep their layout text until the user
        // moves the bar or picks a term.
        cbDays7.setOnCheckedChangeListener(this);
        cbDays14.setOnCheckedChangeListener(this);
        cbDays21.setOnCheckedChangeListener(this);
        sbAmountMoney.setOnSeekBarChangeListener(this);

        if (isFirstInitBannerMsg) {
            getBanner();
            getLooperMsgView();
            isFirstInitBannerMsg = false;
        }
    }

    /**
     * 可借款界面，显示费用明细，不提供21天选项
     */
    private void loadLoansLayout2() {
        // Same reset as loadLoansLayout1, but the fee rows are shown and the 21-day box is hidden
        // and gets no listener here, so only 7 and 14 days can be picked on this panel.
        LogUtils.e(TAG,"loadLoansLayout2");
        loansLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        repayLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);

        //显示费用明细
        tv101.setVisibility(View.VISIBLE);
        tv102.setVisibility(View.VISIBLE);
        tvAccountmanage.setVisibility(View.VISIBLE);
        tvCreditcost.setVisibility(View.VISIBLE);


        tvAmountMoney.setText("500");
        tvLoanDays.setText("7");
        tvMoneyMin.setText("500");
        tvMoneyMid.setText("1000");
        tvMoneyMax.setText("2000");

        sbAmountMoney.setMax(20);
        sbAmountMoney.setProgress(0);
        cbDays7.setChecked(true);
        cbDays7.setTextColor(cbDays7.getResources().getColor(R.color.white));
        cbDays7.setOnCheckedChangeListener(this);
        cbDays14.setOnCheckedChangeListener(this);
        cbDays21.setVisibility(View.INVISIBLE);
        sbAmountMoney.setOnSeekBarChangeListener(this);

        if (isFirstInitBannerMsg) {
            getBanner();
            getLooperMsgView();
            isFirstInitBannerMsg = false;
        }
    }

    /**
     * 审核界面
     */
    private void loadAuditLayout() {
        loansLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        repayLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.VISIBLE);

        long auditTime;
        // The deadline is created once and stored, so leaving and coming back to the audit panel
        // shows the same time. withdraw clears the stored value before calling this method, so
        // each new application gets a fresh deadline.
        if (SPUtils.getPersonal("auditTime", getActivity()).equals("")) {
            // Ten minutes ahead of now: an application made at 14:03 shows a deadline of 14:13 in
            // the yyyy-MM-dd HH:mm format below.
            auditTime = System.currentTimeMillis() + 10 * 60 * 1000;
            SPUtils.savePersonal("auditTime", auditTime + "", getActivity());
        } else {
            auditTime = Long.parseLong(SPUtils.getPersonal("auditTime", getActivity()));
        }

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = dateformat.format(auditTime);
        tvAuthStatus.setText("审核中");
        auditTips1.setText("预计" + dateStr + "前");
        auditTips2.setText("审核成功");
        auditTips3.setText("1、示例金融承诺确保您的信息安全，您提交的资料不会提供给任何第三方机构。");
        auditTips4.setText("2、审核期间，您的资料暂不能修改。");
        auditTips5.setText("3、审核通过，我们第一时间通知您。");

        startAnimation();
    }

    /**
     * Each ring view gets its own set, loaded from round1, round2 and round3. The sets are kept in
     * fields so that stopAnimation can cancel them when the failure texts replace the audit texts.
     */
    private void startAnimation() {
        //三层扩散动画
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.round1);
        view1.setAnimation(animationSet);
        animationSet2 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.round2);
        view2.setAnimation(animationSet2);
        animationSet3 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.round3);
        view3.setAnimation(animationSet3);

        //审核状态文字的动画
        AnimationSet textAnimationSet = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tv);
        // This set is kept in no field, so stopAnimation cancels the three rings but not this
        // text animation.
        tvAuthStatus.setAnimation(textAnimationSet);
    }

    private void stopAnimation() {
        // The null checks cover reaching the failure panel before the audit panel has ever run,
        // for example when initLayoutByAuthencateStatus sees code 4000 straight away.
        if (animationSet != null) animationSet.cancel();
        if (animationSet2 != null) animationSet2.cancel();
        if (animationSet3 != null) animationSet3.cancel();
    }


    /**
     * 审核失败界面
     */
    private void loadAuditFailLayout() {
        // The failure state has no panel of its own; it shows the audit panel, swaps its texts and
        // stops the ring animations.
        loansLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        repayLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.VISIBLE);

        tvAuthStatus.setText("失败");
        auditTips1.setText("非常遗憾，此次");
        auditTips2.setText("审核失败");
        auditTips3.setText("1、6小时后您可以修改个人信息，通过提高资料真实性来通过审核。");
        auditTips4.setText("2、如果再次审核失败，您将无法借款。");
        auditTips5.setText("3、祝您生活愉快。");

        stopAnimation();

    }

    /**
     * 还款界面
     */
    private void loadRepayLayout() {
        loansLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        repayLayout.setVisibility(View.VISIBLE);
        auditLayout.setVisibility(View.GONE);

        calculateRepayTime();
    }

    /**
     * Fills the repay panel from the stored due time in milliseconds; with no stored value nothing
     * in the panel is updated and its layout text stays.
     */
    private void calculateRepayTime() {
        // 24*60*60*1000 is computed in int arithmetic (86,400,000), well within range, before it
        // is widened to long.
        long oneDayMillis = 24*60*60*1000;

        String repayTimeStr = SPUtils.getPersonal("repayTime",getActivity());
        if(!repayTimeStr.equals("")) {

            long repayTimelong = Long.parseLong(repayTimeStr);
            // The difference is negative for a due time still ahead, so this branch covers every
            // moment up to the due time plus the 24 hours after it; only after that does the panel
            // switch to the overdue view.
            if (System.currentTimeMillis() - repayTimelong < oneDayMillis) {
                tvTipText1.setText("还款日");
                tvTipText1.setVisibility(View.VISIBLE);

                tvDayText.setVisibility(View.INVISIBLE);
                tvOverDueDays.setVisibility(View.INVISIBLE);

                repayTime.setVisibility(View.VISIBLE);
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                repayTime.setText(dateformat.format(repayTimelong));
                tvTipText2.setText("应还款");
                // The ternary covers the whole concatenation, so a stored amount of 800 shows
                // "800元", and "error" appears only when the lookup returns null.
                tvRepayMoney1.setText(SPUtils.getPersonal("loansAmount",getActivity())==null?"error" : SPUtils.getPersonal("loansAmount",getActivity()) + "元");


            } else {
                tvTipText1.setText("已逾期");
                tvTipText1.setVisibility(View.VISIBLE);

                tvDayText.setVisibility(View.VISIBLE);
                tvOverDueDays.setVisibility(View.VISIBLE);

                //去掉小数部分的 ".0"
                String days = "" + Math.floor((System.currentTimeMillis() - repayTimelong) / (oneDayMillis));
                // The long division already drops the fraction, and Math.floor turns the result
                // into a double: 3 days and 5 hours past due gives 3, then the string "3.0", and
                // cutting the last two characters leaves "3".
                days = days.substring(0,days.length()-2);
                tvOverDueDays.setText(days);

                repayTime.setVisibility(View.INVISIBLE);
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                repayTime.setText(dateformat.format(repayTimelong));
                // In the overdue view the date text is hidden and the due date is written into the
                // amount field.
                tvTipText2.setText("应还款日");
                tvRepayMoney1.setText(dateformat.format(repayTimelong));
            }
        }
    }


    //进度条界面
    private void loadLoansProgressLayout(String progress) {

        loansLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        repayLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);

        // For 2006 and 2012 the button stays clickable, because onViewClicked opens card binding
        // or signing for those codes; 2004 and 2008 show waiting text with clicks turned off. Any
        // other code only switches panels.
        if (progress.equals("2006")) {

            ivProgress.setImageResource(R.drawable.in0);
            tvProgress.setClickable(true);
            tvProgress.setText("确 认 银 行 卡");

        } else if (progress.equals("2012")) {

            ivProgress.setImageResource(R.drawable.in1);
            tvProgress.setClickable(true);
            tvProgress.setText("点 击 签 约");

        } else if (progress.equals("2004")) {

            ivProgress.setImageResource(R.drawable.in2);
            tvProgress.setText("等 待 放 款 中");
            tvProgress.setClickable(false);

        } else if(progress.equals("2008")){
            ivProgress.setImageResource(R.drawable.in2);
            tvProgress.setText("款 项 即 将 到 账");
            tvProgress.setClickable(false);
        }
    }


    //计算借款天数及金额的费用
    private void calculateCost(int days, int money) {

        String accurate = null;
        String creditCost = null;
        String accountManagerCost = null;
        // Each term has its own three rates, and every fee scales linearly with money; a term
        // other than 7, 14 or 21 leaves all three strings null.
        switch (days) {
            case 7:
                // For 7 days and 500: 500*0.006 = 3, 500*0.15 = 75 and 500*0.044 = 22, which "#.0"
                // formats as "3.0", "75.0" and "22.0". For 14 days and 1000 the same steps give
                // "8.0", "180.0" and "62.0".
                accurate = new DecimalFormat("#.0").format(money * 0.006);
                creditCost = new DecimalFormat("#.0").format(money * 0.15);
                accountManagerCost = new DecimalFormat("#.0").format(money * 0.044);
                break;
            case 14:
                accurate = new DecimalFormat("#.0").format(money * 0.008);
                creditCost = new DecimalFormat("#.0").format(money * 0.18);
                accountManagerCost = new DecimalFormat("#.0").format(money * 0.062);
                break;
            case 21:
                accurate = new DecimalFormat("#.0").format(money * 0.01);
                creditCost = new DecimalFormat("#.0").format(money * 0.21);
                accountManagerCost = new DecimalFormat("#.0").format(money * 0.08);
                break;
        }

        // The repay line shows the principal alone; the three fee values go to their own rows.
        tvRepaymoney.setText(money + "元");
        tvAccurate.setText(accurate + "元");
        tvAccountmanage.setText(creditCost + "元");
        tvCreditcost.setText(accountManagerCost + "元");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The three boxes act as a radio group: checking one sets the term, recomputes the costs
        // and unchecks the other two.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_days7:
                    loansDays = 7;
                    calculateCost(loansDays, loansMoney);
                    tvLoanDays.setText("7");
                    cbDays7.setTextColor(Color.WHITE);
                    // Unchecking the other boxes calls this method again with isChecked false.
                    // loansDays already holds the new term, so the else branch finds that box
                    // still checked and does nothing. Example: with 7 chosen, tapping 14 sets
                    // loansDays to 14, and clearing the 7 box then finds the 14 box checked.
                    cbDays14.setChecked(false);
                    cbDays14.setTextColor(cbDays14.getResources().getColor(R.color.gray1));
                    cbDays21.setChecked(false);
                    cbDays21.setTextColor(cbDays21.getResources().getColor(R.color.gray1));
                    break;
                case R.id.cb_days14:
                    loansDays = 14;
                    calculateCost(loansDays, loansMoney);
                    tvLoanDays.setText("14");
                    cbDays14.setTextColor(Color.WHITE);
                    cbDays7.setChecked(false);
                    cbDays7.setTextColor(cbDays7.getResources().getColor(R.color.gray1));
                    cbDays21.setChecked(false);
                    cbDays21.setTextColor(cbDays21.getResources().getColor(R.color.gray1));
                    break;
                case R.id.cb_days21:

                    loansDays = 21;
                    calculateCost(loansDays, loansMoney);
                    tvLoanDays.setText("21");
                    cbDays21.setTextColor(Color.WHITE);
                    cbDays7.setChecked(false);
                    cbDays7.setTextColor(cbDays7.getResources().getColor(R.color.gray1));
                    cbDays14.setChecked(false);
                    cbDays14.setTextColor(cbDays14.getResources().getColor(R.color.gray1));

                    break;
            }
        } else {
            //不允许取消当前选中的天数
            boolean isChanged = (loansDays == 7 && !cbDays7.isChecked()) || (loansDays == 14 && !cbDays14.isChecked()) || (loansDays == 21 && !cbDays21.isChecked());
            // Tapping the box that is already chosen would leave no term selected. loansDays still
            // names that box, so it is checked again, which goes back into the checked branch and
            // recalculates the same costs.
            if (isChanged) buttonView.setChecked(true);
        }

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 4 gives 4*50+500 = 700, progress 10 gives 1000, progress 11 jumps to
        // 1100 and progress 20 gives 2000. Both parts meet at 1000, so the amount only grows as
        // the bar moves right.
        if (progress <= 10) {
            loansMoney = progress * 50 + 500;
        } else {
            loansMoney = progress * 100;
        }

        tvAmountMoney.setText("" + loansMoney);
        // Also runs for changes made in code, such as setProgress in the load methods once the
        // listener is attached.
        calculateCost(loansDays, loansMoney);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 获取banner图
     */

    private void getBanner() {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type", "1");

        // A reply that parses to a non-empty body builds the image list; an empty body, a null
        // parse result or a failed request all fall back to loadDefaultBanner.
        OkHttpUtils.getInstance().post(builder, UrlUtils.getBanner, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e("HomeFragment1", "getBanner onSuccess: " + result);
                // The fragment may have left its activity before the reply came.
                if (getActivity() == null) {
                    return;
                }
                final com.belrofen.loan.bean.banner.Banner mBanner = JSON.parseObject(result, com.belrofen.loan.bean.banner.Banner.class);

                ArrayList<String> list = new ArrayList<>();

                if (mBanner != null && mBanner.getBody() != null && mBanner.getBody().size() > 0) {

                    for (BannerInfo info : mBanner.getBody()) {
                        // Each image field is appended to UrlUtils.imagesUrl, and the list keeps
                        // the body's order, which OnBannerClick depends on.
                        list.add(UrlUtils.imagesUrl + info.getImage());
                    }

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // banner is null once onDestroyView has unbound the views, so a reply
                            // that comes in late is dropped.
                            if (banner == null) {
                                return;
                            }
                            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            //设置图片加载器
                            banner.setImageLoader(new GlideImageLoader());
                            //设置图片网址或地址的集合
                            banner.setImages(list);
                            //设置轮播间隔时间
                            banner.setDelayTime(2500);
                            //设置轮播的动画效果
                            banner.setBannerAnimation(Transformer.Default);
                            //设置是否为自动轮播
                            banner.isAutoPlay(true);
                            //设置指示器的位置
                            banner.setIndicatorGravity(BannerConfig.RIGHT);
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // position indexes both the image list and mBanner's body,
                                    // which line up because the list was built from that body in
                                    // order.
                                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                    intent.putExtra("title", mBanner.getBody().get(position).getTitle());
                                    intent.putExtra("url", mBanner.getBody().get(position).getLink());
                                    startActivity(intent);
                                }
                            });
                            //banner设置方法全部调用完毕时最后调用
                            banner.start();
                        }
                    });

                } else {
                    // An empty or unparsable body still shows a banner, using the bundled image.
                    loadDefaultBanner();
                }

            }

            @Override
            public void onFailed(Exception e) {
                loadDefaultBanner();
            }
        }, false);
    }

    /**
     * 轮播消息
     */

    private void getLooperMsgView() {
        // Posts an empty form, appends the returned messages to msgList and pushes the full list
        // to loopermsgview.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getLooperMsg, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Looper looper = JSON.parseObject(result, Looper.class);
                // A reply whose respCode is not 1000 changes nothing, so the message view keeps
                // its layout content.
                if (looper.getRespCode() == 1000) {
                    if (looper.getBody().size() != 0) {
                        for (LooperMsg msg : looper.getBody()) {
                            msgList.add(msg.getContent());
                        }

                    } else {
                        // An empty body, like a failed request, adds a single placeholder message
                        // so the view still has something to scroll.
                        msgList.add("未获取到喜报消息~~~~~~");
                    }
                    // The activity check comes after msgList is filled, so the list keeps the
                    // messages even when the fragment has already left its activity.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loopermsgview != null) {
                                loopermsgview.setTipList(msgList);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {
                msgList.add("未获取到喜报消息~~~~~~");
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loopermsgview != null) {
                            loopermsgview.setTipList(msgList);
                        }
                    }
                });
            }
        }, false);
    }

    /**
     * Receives either a URL string from getBanner or a drawable resource id from loadDefaultBanner
     * and passes it to Glide unchanged.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Shows one bundled image with the same banner settings as getBanner but without a click
     * listener.
     */
    private void loadDefaultBanner() {
        final ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.banner_1);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (banner == null) {
                    return;
                }
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                //设置图片网址或地址的集合
                banner.setImages(images);
                //设置轮播间隔时间
                banner.setDelayTime(2500);
                //设置轮播的动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置是否为自动轮播
                banner.isAutoPlay(true);
                //设置指示器的位置
                banner.setIndicatorGravity(BannerConfig.RIGHT);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }
        });
    }

    /**
     * Both the loan button and the progress button act on the status fields set by the last
     * initLayoutByAuthencateStatus call.
     */
    @OnClick({R.id.iv_homemsg, R.id.tv_loans,R.id.tv_progress,R.id.tv_repay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_homemsg:
                startActivity(new Intent(getActivity(),MessageActivity.class));
                break;

            case R.id.tv_loans:
                // For unfinished authentication each code opens its step: 1000 opens the identity
                // screen, and 1101 to 1104 open the credit screen with the progress extra absent,
                // 1, 2 or 3.
                switch (authencateStatus) {
                    case "1000":
                        Toast.makeText(getActivity(), "提现前请先认证~", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), AuthenIdentificationActivity.class));
                        break;
                    case "1101":

                        Toast.makeText(getActivity(), "请继续认证您的信用认证~", Toast.LENGTH_SHORT).show();
                        Intent intent1 = new Intent(getActivity(), AuthencationCreditActivity.class);
                        startActivity(intent1);
                        break;

                    case "1102":

                        Toast.makeText(getActivity(), "请继续认证您的信用认证~", Toast.LENGTH_SHORT).show();
                        Intent intent2 = new Intent(getActivity(), AuthencationCreditActivity.class);
                        intent2.putExtra("progress", 1);
                        startActivity(intent2);
                        break;
                    case "1103":

                        Toast.makeText(getActivity(), "请继续认证您的信用认证~", Toast.LENGTH_SHORT).show();
                        Intent intent3 = new Intent(getActivity(), AuthencationCreditActivity.class);
                        intent3.putExtra("progress", 2);
                        startActivity(intent3);
                        break;
                    case "1104":

                        Toast.makeText(getActivity(), "请提交审核~", Toast.LENGTH_SHORT).show();
                        Intent intent5 = new Intent(getActivity(), AuthencationCreditActivity.class);
                        intent5.putExtra("progress", 3);
                        startActivity(intent5);

                        break;
                    case "1105":
                        // Once authentication code 1105 is stored, only loan status 1000 opens the
                        // confirmation dialog; other loan codes do nothing on this button.
                        switch (loansStatus) {
                            case "1000":
                               showEnsureWithdrawDialog();
                                break;
                        }
                        break;

                    default:
                        Toast.makeText(getActivity(), "status error,astatus =" + authencateStatus, Toast.LENGTH_LONG).show();
                        break;
                }

                break;


            case R.id.tv_progress:
                //进度条点击事件
                switch (loansStatus) {
                    case "2006":
                        //绑定银行卡
                        startActivity(new Intent(getActivity(),BindBankCardActivity.class));
                        break;
                    case "2012":
                       //获取签约信息
                        getSigningInfo();
                        break;
                    case "2008":
                        //款项即将到账提醒
                        Toast.makeText(getActivity(),"您的借款即将到账，请耐心等待",Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getActivity(), "status error,lstatus = " + loansStatus, Toast.LENGTH_LONG).show();
                        break;
                }

                break;

            case R.id.tv_repay:
                showRepayPop();
                break;
        }
    }

    /**
     * Kept in a field so that submitRepayResultserver can dismiss the popup after the server has
     * recorded the payment result.
     */
    PopupWindow repayPop;

    private void showRepayPop() {
        // A new popup and adapter are built on each tap; only the latest popup can be reached
        // through repayPop.
        repayPop = new PopupWindow(getActivity());
        repayPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        repayPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_repay, null);

        // Each row is a map with title, subtitle, isrecommend and icon keys, which RepayPopAdapter
        // reads; the order of the rows fixes the positions handled in onItemClick.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("title", "一键还款");
        map1.put("subtitle", "采用绑定的银行卡");
        map1.put("isrecommend", true);
        map1.put("icon", R.drawable.icon_onekey);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "用银行卡还款");
        map2.put("subtitle", "用其他银行卡");
        map2.put("isrecommend", false);
        map2.put("icon", R.drawable.icon_bankcard);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "用支付宝还款");
        map3.put("subtitle", "用支付宝转账");
        map3.put("isrecommend", false);
        map3.put("icon", R.drawable.zhi);
        list.add(map1);
        list.add(map2);
        list.add(map3);


        RepayPopAdapter adapter = new RepayPopAdapter(list);
        adapter.setOnItemClickListener(new RepayPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 starts one-tap repayment through repayMent, 1 only shows a toast, and
                // 2 opens the Alipay client when AlipayUtil finds it installed.
                switch (position) {
                    case 0:
                        //一键还款
                            repayMent();
                        break;
                    case 1:
                        //用银行卡还款
                        Toast.makeText(getActivity(), "正在开发", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // 用支付宝还款
                        if (AlipayUtil.hasInstalledAlipayClient(getActivity())) {
                            AlipayUtil.startAlipayClient(getActivity(), "YOUR_ALIPAY_QR_CODE");
                        } else {
                            Toast.makeText(getActivity(), "没有检测到支付宝客户端", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        TextView cancle = (TextView) popView.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repayPop.dismiss();
            }
        });

        repayPop.setContentView(popView);
        repayPop.setOutsideTouchable(false);
        repayPop.setFocusable(false);
        repayPop.setBackgroundDrawable(new BitmapDrawable());
        repayPop.setAnimationStyle(R.style.pop_repay_anim);

        //在弹窗消失的时候恢复成原来的透明度
        repayPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // The popup is shown at the bottom of the screen and the window is then dimmed to half
        // alpha; the dismiss listener restores alpha 1 whichever way the popup closes.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main,null);
        // 显示PopupWindow
        repayPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //改变屏幕透明度
        setBackgroundAlpha(0.5f);
    }

    /**
     * 改变屏幕背景的透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so everything behind the popup fades,
        // not only this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);

    }


    /**
     * 一键还款
     */
    private void repayMent() {
        // Asks the server for a signed payment request. With respCode 1000 and a sign URL it hands
        // that URL to MobileSecurePayer, whose outcome arrives later through mHandler.
        Log.e("repayMent", "onSuccess: 发起请求 = " + "");
      //发起还款请求
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.repaynow, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Log.e("repayMent", "onSuccess: result = " + result);

                BindBankCard bindBankCard = JSON.parseObject(result, BindBankCard.class);
                if (bindBankCard.getRespCode() == 1000) {

                    if (bindBankCard.getBody() != null && bindBankCard.getBody().getSignUrl() != null) {
                        //调用支付
                        MobileSecurePayer msp = new MobileSecurePayer();
                        // The 1 passed here matches case 1 in mHandler, where the payment result
                        // is read; bRet is only logged.
                        boolean bRet = msp.payAuth(bindBankCard.getBody().getSignUrl(), mHandler,
                                1, getActivity(),false);
                        Log.e("repayMent", "调用支付" + bRet);
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "还款发生异常1", Toast.LENGTH_SHORT).show();
                            }
                        });
                        Log.e("repayMent", "还款发生异常");
                    }
                } else if (bindBankCard.getRespCode() == 3000) {
                    // respCode 3000 shows a generic error, and any code other than 1000 or 3000
                    // produces no message.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("repayMent", "还款发生异常3000");
                            Toast.makeText(getActivity(), "还款发生异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailed(Exception e) {

                LogUtils.e("onFailed", e.toString());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }

    /**
     * Handles the payer's results on the looper of the thread that constructed the fragment. It is
     * created with a callback, so no subclass is needed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String strRet = (String) msg.obj;
            Log.e("=======", "handleMessage: " + strRet);
            switch (msg.what) {
                case 1:
                    // The raw result string goes to the server before it is parsed here, so the
                    // server receives it whatever ret_code it holds.
                    submitRepayResultserver(strRet);
                    JSONObject objContent = BaseHelper.string2JSON(strRet);
                    // ret_code 0000 switches back to the loan panel at once; 2008 shows a pending
                    // message; 1503 and every other code show the ret_msg text from the same
                    // result.
                    String retCode = objContent.optString("ret_code");

                    if ("0000".equals(retCode)) {
                        // 还款成功
                        Toast.makeText(getActivity(), "还款成功！", Toast.LENGTH_LONG).show();
                        // Only these two panels change here; the loan panel shows the amount and
                        // term it last held.
                        repayLayout.setVisibility(View.GONE);
                        loansLayout.setVisibility(View.VISIBLE);

                    }else if("2008".equals(retCode)){
                        Toast.makeText(getActivity(), "正在处理中，请稍后。。。", Toast.LENGTH_LONG).show();
                    } else if ("1503".equals(retCode)) {
                        Toast.makeText(getActivity(), objContent.optString("ret_msg"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), objContent.optString("ret_msg"), Toast.LENGTH_LONG).show();
                    }
                    break;

                // Message code 3 asks MainActivity to fetch the loan status again; the cast needs
                // the fragment to be hosted by MainActivity.
                case 3:
                    Log.e("HomeFragment","handleMessage: 3333333333333");
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.getLoansStatus();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });


    /**
     * Sends the payer's raw result as respBeanStr. On success the loan status is reloaded and the
     * popup closed; on failure only a log line is written and the popup stays open.
     */
    private void submitRepayResultserver(String objContent) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("respBeanStr", objContent);
        OkHttpUtils.getInstance().post(builder, UrlUtils.repayresult, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("submit2server", "result = " + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Whatever the payment code was, the loan status is fetched again, so the
                        // home layout follows what the server now holds, and the repay popup closes.
                        ((MainActivity) getActivity()).getLoansStatus();

                        if (repayPop != null && repayPop.isShowing()) {
                            repayPop.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e("========", "e = " + e.toString());
            }
        }, true);
    }


    /**
     * 获取签约信息
     */
    private void getSigningInfo() {

        // Fetches signing details with an empty form; the reply string itself becomes the extra
        // for SigningActivity.
        OkHttpUtils.getInstance().post(new FormBody.Builder(), UrlUtils.getSigningInfo, getActivity(), new OkHttpUtils.OnResponse() {
            @Override
            public void onSuccess(String result) {
                Signing signing = JSON.parseObject(result,Signing.class);
                if(signing.getRespCode() == 1000){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(),SigningActivity.class);
                            // The signing activity receives the unparsed response JSON. Non-1000
                            // codes show nothing; a failed request shows a toast.
                            intent.putExtra("info",result);
                            startActivity(intent);
                        }
                    });

                }
            }

            @Override
            public void onFailed(Exception e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "连接服务器失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        },true);
    }


    /**
     * 弹窗确认借款
     */
    private void showEnsureWithdrawDialog() {
        // The message quotes loansMoney and loansDays as they are when the dialog opens;
        // confirming calls withdraw, which reads the fields again to build the request.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("借款提示");
        builder.setMessage("您是否确认借款"+loansMoney+"元，期限"+loansDays+"天？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                  withdraw();
            }
        });
        builder.create().show();
    }

    /**
     * 提现
     */
    private void withdraw(){

        // The dialog from ProgressDialogFactory is dismissed on both the success path and the
        // failure path.
        final ProgressDialog progressDialog = ProgressDialogFactory.getProgressDialog(getActivity(),"正在申请借款中...");
        FormBody.Builder builder = new FormBody.Builder();
        // Amount and term are sent as decimal strings, for example loanAmount=1100 and
        // loanTime=14, together with the appCode from MyApplication.getCONFIG().
        builder.add("loanAmount",""+loansMoney);
        builder.add("loanTime",""+loansDays);
        builder.add("appCode", MyApplication.getCONFIG());
        OkHttpUtils.getInstance().post(builder, UrlUtils.withdraw, getActivity(), new OkHttpUtils.OnResponse() {

            @Override
            public void onSuccess(String result) {
                Log.e("HomeFragment", "onSuccess: 点击提现" + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Register register = JSON.parseObject(result, Register.class);
                        // The reply's respCode uses the authentication codes: 1000 to 1104 open
                        // the same screens as onViewClicked, 1105 is treated as an accepted
                        // application, and any other code shows the server's message.
                        switch (register.getRespCode()) {
                            case 1000:
                                // Every branch reports the submission to CreditXAgent, with the
                                // success flag true only for 1105.
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "认证未完成");
                                Toast.makeText(getActivity(), "您还未认证", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), AuthenIdentificationActivity.class));
                                break;

                            case 1101:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "认证未完成");
                                Intent intent1 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                startActivity(intent1);
                                break;

                            case 1102:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "认证未完成");
                                Intent intent2 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                intent2.putExtra("progress", 1);
                                startActivity(intent2);
                                break;

                            case 1103:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "认证未完成");
                                Intent intent3 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                intent3.putExtra("progress", 2);
                                startActivity(intent3);
                                break;

                            case 1104:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "认证未完成");
                                Intent intent5 = new Intent(getActivity(), AuthencationCreditActivity.class);
                                intent5.putExtra("progress", 3);
                                startActivity(intent5);
                                break;

                            case 1105:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, true, "申请成功");
                                Toast.makeText(getActivity(), "申请成功", Toast.LENGTH_SHORT).show();
                                // Clearing the stored deadline makes loadAuditLayout compute a
                                // fresh one ten minutes from now.
                                SPUtils.savePersonal("auditTime", "", getActivity());
                                loadAuditLayout();
                                break;

                            default:
                                CreditXAgent.onSubmit(ActionName.Submit.LOAN_SUBMISSION, false, "申请失败");
                                Toast.makeText(getActivity(), register.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Runs after every branch, so the progress dialog closes whatever code
                        // came back.
                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "无法连接服务器~", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }
}
