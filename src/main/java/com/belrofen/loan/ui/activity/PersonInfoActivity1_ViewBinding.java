package com.belrofen.loan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrofen.loan.R;

/**
 * 填写信息一
 */
public class PersonInfoActivity1_ViewBinding<T extends PersonInfoActivity1> implements Unbinder {
  protected T target;

  /**
   * Views that got a click listener are kept here so unbind() can detach the listener, since the
   * target's fields are cleared before that happens.
   */
  private View ivBackView;

  private View rlNowliveView;

  private View rlLivetimeView;

  private View rlEducationView;

  private View rlMarriedstatusView;

  private View rlIndustryView;

  private View rlIncomeView;

  private View tvNextstepView;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated into
   * source.
   */
  @UiThread
  public PersonInfoActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent, so a layout missing any
    // of these views fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Throws if the view is not an ImageView; the same applies to each cast below.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row and both buttons share onViewClicked, so the target has to branch on
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvMaintitle = Utils.findRequiredViewAsType(source, R.id.tv_maintitle, "field 'tvMaintitle'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // The ids here do not match the field names; the message string is what identifies the field
    // when the lookup fails.
    target.tvNowLiveAddr = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tvNowLiveAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nowlive, "field 'rlNowlive' and method 'onViewClicked'");
    target.rlNowlive = Utils.castView(view, R.id.rl_nowlive, "field 'rlNowlive'", RelativeLayout.class);
    rlNowliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddrDetail = Utils.findRequiredViewAsType(source, R.id.et21, "field 'etAddrDetail'", EditText.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tvLiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_livetime, "field 'rlLivetime' and method 'onViewClicked'");
    target.rlLivetime = Utils.castView(view, R.id.rl_livetime, "field 'rlLivetime'", RelativeLayout.class);
    rlLivetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv42, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarriedStatus = Utils.findRequiredViewAsType(source, R.id.tv52, "field 'tvMarriedStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_marriedstatus, "field 'rlMarriedstatus' and method 'onViewClicked'");
    target.rlMarriedstatus = Utils.castView(view, R.id.rl_marriedstatus, "field 'rlMarriedstatus'", RelativeLayout.class);
    rlMarriedstatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et61, "field 'etCompanyName'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv72, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyAddr = Utils.findRequiredViewAsType(source, R.id.et81, "field 'etCompanyAddr'", EditText.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv92, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onViewClicked'");
    target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
    target.tvNextstep = Utils.castView(view, R.id.tv_nextstep, "field 'tvNextstep'", TextView.class);
    tvNextstepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, or the listeners and references stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared only at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvMaintitle = null;
    target.tvService = null;
    target.tvNowLiveAddr = null;
    target.rlNowlive = null;
    target.etAddrDetail = null;
    target.tvLiveTime = null;
    target.rlLivetime = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.tvMarriedStatus = null;
    target.rlMarriedstatus = null;
    target.etCompanyName = null;
    target.tvIndustry = null;
    target.rlIndustry = null;
    target.etCompanyAddr = null;
    target.tvIncome = null;
    target.rlIncome = null;
    target.tvNextstep = null;

    // The listeners capture target, so detaching them keeps the views from holding on to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNowliveView.setOnClickListener(null);
    rlNowliveView = null;
    rlLivetimeView.setOnClickListener(null);
    rlLivetimeView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlMarriedstatusView.setOnClickListener(null);
    rlMarriedstatusView = null;
    rlIndustryView.setOnClickListener(null);
    rlIndustryView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    tvNextstepView.setOnClickListener(null);
    tvNextstepView = null;

    this.target = null;
  }
}
