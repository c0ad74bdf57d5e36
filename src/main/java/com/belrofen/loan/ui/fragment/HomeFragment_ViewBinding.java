package com.belrofen.loan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds HomeFragment's views. Three of them send clicks to one onViewClicked(View), which has to
 * branch on the view id.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View tvLoansView;

  private View tvStatusView;

  private View tvRateDescriptionView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout without one of these ids fails here with the quoted
    // field name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.loopermsgview = Utils.findRequiredViewAsType(source, R.id.loopermsgview, "field 'loopermsgview'", LooperTextView.class);
    target.loansLayout = Utils.findRequiredViewAsType(source, R.id.layout_loans, "field 'loansLayout'", RelativeLayout.class);
    // Here repayLayout binds layout_repay, while HomeFragment1 binds fragment_repay.
    target.repayLayout = Utils.findRequiredViewAsType(source, R.id.layout_repay, "field 'repayLayout'", RelativeLayout.class);
    target.sbAmountMoney = Utils.findRequiredViewAsType(source, R.id.sb_amount_money, "field 'sbAmountMoney'", SeekBar.class);
    target.minMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_min, "field 'minMoney'", TextView.class);
    target.midMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_mid, "field 'midMoney'", TextView.class);
    target.maxMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_max, "field 'maxMoney'", TextView.class);
    target.sbAmountDays = Utils.findRequiredViewAsType(source, R.id.sb_amount_days, "field 'sbAmountDays'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_loans, "field 'tvLoans' and method 'onViewClicked'");
    target.tvLoans = Utils.castView(view, R.id.tv_loans, "field 'tvLoans'", TextView.class);
    tvLoansView = view;
    // Debounced like the other clickable views: repeat clicks are dropped until the posted reset
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    target.tvLoanDays = Utils.findRequiredViewAsType(source, R.id.tv_loan_days, "field 'tvLoanDays'", TextView.class);
    target.ivIn = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'ivIn'", ImageView.class);
    // tvStatus binds tv_repay, the same id HomeFragment1 uses for btnRepay.
    view = Utils.findRequiredView(source, R.id.tv_repay, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_repay, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rate_description, "field 'tvRateDescription' and method 'onViewClicked'");
    target.tvRateDescription = Utils.castView(view, R.id.tv_rate_description, "field 'tvRateDescription'", TextView.class);
    tvRateDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, since it would otherwise dereference the listener views nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.loopermsgview = null;
    target.loansLayout = null;
    target.repayLayout = null;
    target.sbAmountMoney = null;
    target.minMoney = null;
    target.midMoney = null;
    target.maxMoney = null;
    target.sbAmountDays = null;
    target.tvLoans = null;
    target.tvAmountMoney = null;
    target.tvLoanDays = null;
    target.ivIn = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvRateDescription = null;

    // Detaching the listeners drops their capture of target, so the views no longer reach the
    // fragment.
    tvLoansView.setOnClickListener(null);
    tvLoansView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvRateDescriptionView.setOnClickListener(null);
    tvRateDescriptionView = null;

    this.target = null;
  }
}
