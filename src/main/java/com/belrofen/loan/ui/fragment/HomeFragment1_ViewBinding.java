package com.belrofen.loan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.LooperTextView;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment1's views and routes four clickable views to its single onViewClicked(View),
 * which has to tell them apart by id.
 */
public class HomeFragment1_ViewBinding<T extends HomeFragment1> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can detach their listeners. Plain fields are only nulled.
   */
  private View homeMsgView;

  private View tvLoansView;

  private View tvProgressView;

  private View btnRepayView;

  @UiThread
  public HomeFragment1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view for the listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.iv_homemsg, "field 'homeMsg' and method 'onViewClicked'");
    target.homeMsg = Utils.castView(view, R.id.iv_homemsg, "field 'homeMsg'", ImageView.class);
    homeMsgView = view;
    // DebouncingOnClickListener drops clicks until a reset posted to the main thread has run, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loansLayout = Utils.findRequiredViewAsType(source, R.id.layout_loans, "field 'loansLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.loopermsgview = Utils.findRequiredViewAsType(source, R.id.loopermsgview, "field 'loopermsgview'", LooperTextView.class);
    target.tv101 = Utils.findRequiredViewAsType(source, R.id.tv101, "field 'tv101'", TextView.class);
    target.tv102 = Utils.findRequiredViewAsType(source, R.id.tv102, "field 'tv102'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loans, "field 'tvLoans' and method 'onViewClicked'");
    target.tvLoans = Utils.castView(view, R.id.tv_loans, "field 'tvLoans'", TextView.class);
    tvLoansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    target.tvLoanDays = Utils.findRequiredViewAsType(source, R.id.tv_loan_days, "field 'tvLoanDays'", TextView.class);
    target.sbAmountMoney = Utils.findRequiredViewAsType(source, R.id.sb_amount_money, "field 'sbAmountMoney'", SeekBar.class);
    target.tvMoneyMin = Utils.findRequiredViewAsType(source, R.id.tv_money_min, "field 'tvMoneyMin'", TextView.class);
    target.tvMoneyMax = Utils.findRequiredViewAsType(source, R.id.tv_money_max, "field 'tvMoneyMax'", TextView.class);
    target.tvMoneyMid = Utils.findRequiredViewAsType(source, R.id.tv_money_mid, "field 'tvMoneyMid'", TextView.class);
    target.cbDays7 = Utils.findRequiredViewAsType(source, R.id.cb_days7, "field 'cbDays7'", CheckBox.class);
    target.cbDays14 = Utils.findRequiredViewAsType(source, R.id.cb_days14, "field 'cbDays14'", CheckBox.class);
    target.cbDays21 = Utils.findRequiredViewAsType(source, R.id.cb_days21, "field 'cbDays21'", CheckBox.class);
    target.tvRepaymoney = Utils.findRequiredViewAsType(source, R.id.tv_repaymoney, "field 'tvRepaymoney'", TextView.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tv_accurate, "field 'tvAccurate'", TextView.class);
    target.tvAccountmanage = Utils.findRequiredViewAsType(source, R.id.tv_accountmanage, "field 'tvAccountmanage'", TextView.class);
    target.tvCreditcost = Utils.findRequiredViewAsType(source, R.id.tv_creditcost, "field 'tvCreditcost'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_progress, "field 'progressLayout'", RelativeLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onViewClicked'");
    target.tvProgress = Utils.castView(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    tvProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repayLayout = Utils.findRequiredViewAsType(source, R.id.fragment_repay, "field 'repayLayout'", RelativeLayout.class);
    // From here on, field names do not follow the ids. repayTime is tv_time, tvTipText2 is tv13
    // and tvRepayMoney1 is tv14.
    target.repayTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'repayTime'", TextView.class);
    target.tvTipText2 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tvTipText2'", TextView.class);
    target.tvRepayMoney1 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tvRepayMoney1'", TextView.class);
    // btnRepay binds tv_repay as a TextView, not a Button.
    view = Utils.findRequiredView(source, R.id.tv_repay, "field 'btnRepay' and method 'onViewClicked'");
    target.btnRepay = Utils.castView(view, R.id.tv_repay, "field 'btnRepay'", TextView.class);
    btnRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTipText1 binds tv11, and tvDayText below binds tv15.
    target.tvTipText1 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tvTipText1'", TextView.class);
    target.tvOverDueDays = Utils.findRequiredViewAsType(source, R.id.tv_overdue_days, "field 'tvOverDueDays'", TextView.class);
    target.tvDayText = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tvDayText'", TextView.class);
    target.auditLayout = Utils.findRequiredViewAsType(source, R.id.fragment_audit, "field 'auditLayout'", RelativeLayout.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authstatus, "field 'tvAuthStatus'", TextView.class);
    target.auditTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'auditTips1'", TextView.class);
    target.auditTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'auditTips2'", TextView.class);
    target.auditTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'auditTips3'", TextView.class);
    target.auditTips4 = Utils.findRequiredViewAsType(source, R.id.tv_tips4, "field 'auditTips4'", TextView.class);
    target.auditTips5 = Utils.findRequiredViewAsType(source, R.id.tv_tips5, "field 'auditTips5'", TextView.class);
    // view1 to view3 are kept as plain View, so no type check is made on them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes a second unbind throw instead of reaching the listener views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeMsg = null;
    target.loansLayout = null;
    target.banner = null;
    target.loopermsgview = null;
    target.tv101 = null;
    target.tv102 = null;
    target.tvLoans = null;
    target.tvAmountMoney = null;
    target.tvLoanDays = null;
    target.sbAmountMoney = null;
    target.tvMoneyMin = null;
    target.tvMoneyMax = null;
    target.tvMoneyMid = null;
    target.cbDays7 = null;
    target.cbDays14 = null;
    target.cbDays21 = null;
    target.tvRepaymoney = null;
    target.tvAccurate = null;
    target.tvAccountmanage = null;
    target.tvCreditcost = null;
    target.progressLayout = null;
    target.ivProgress = null;
    target.tvProgress = null;
    target.repayLayout = null;
    target.repayTime = null;
    target.tvTipText2 = null;
    target.tvRepayMoney1 = null;
    target.btnRepay = null;
    target.tvTipText1 = null;
    target.tvOverDueDays = null;
    target.tvDayText = null;
    target.auditLayout = null;
    target.tvAuthStatus = null;
    target.auditTips1 = null;
    target.auditTips2 = null;
    target.auditTips3 = null;
    target.auditTips4 = null;
    target.auditTips5 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;

    // Listeners are removed after the fields are nulled. They capture target, so leaving them in
    // place would keep the fragment reachable from its views.
    homeMsgView.setOnClickListener(null);
    homeMsgView = null;
    tvLoansView.setOnClickListener(null);
    tvLoansView = null;
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
    btnRepayView.setOnClickListener(null);
    btnRepayView = null;

    // This is cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
