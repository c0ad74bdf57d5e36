package com.belrofen.loan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrofen.loan.R;

/**
 * Binds the five fields by id and nulls them again in unbind. Each lookup fails with its
 * description text if the id is missing or holds a view of another type.
 */
public class AuthencationFragment_ViewBinding<T extends AuthencationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuthencationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.btnAuthencation = Utils.findRequiredViewAsType(source, R.id.btn_authencation, "field 'btnAuthencation'", TextView.class);
    target.ivBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'ivBig'", ImageView.class);
    target.authTask = Utils.findRequiredViewAsType(source, R.id.rv_auth, "field 'authTask'", RecyclerView.class);
    target.quotaLayout = Utils.findRequiredViewAsType(source, R.id.layout_quota, "field 'quotaLayout'", RelativeLayout.class);
    target.ivQuoto = Utils.findRequiredViewAsType(source, R.id.iv_quota, "field 'ivQuoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAuthencation = null;
    target.ivBig = null;
    target.authTask = null;
    target.quotaLayout = null;
    target.ivQuoto = null;

    this.target = null;
  }
}
