/*
 * Connects AccountDetailActivity's six text-view fields to views in the layout by id and later
 * releases them. The one-argument constructor searches the activity window's decor view, and
 * unbind clears the fields and can run only once.
 */
package com.bc.huacuitang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.account_detail_card, "field 'tv_card'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.account_detail_project, "field 'tv_project'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.account_detail_balance, "field 'tv_balance'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.account_detail_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.account_detail_time, "field 'tv_time'", TextView.class);
    target.tv_xiaoka = Utils.findRequiredViewAsType(source, R.id.account_detail_xiaoka, "field 'tv_xiaoka'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree after unbinding.
    target.tv_card = null;
    target.tv_project = null;
    target.tv_balance = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_xiaoka = null;
  }
}
