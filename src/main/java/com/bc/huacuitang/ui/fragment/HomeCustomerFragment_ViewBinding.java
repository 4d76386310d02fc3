/*
 * Connects HomeCustomerFragment's view fields to the views in its inflated layout, and later
 * disconnects them. The constructor looks up each view by id and expected type and assigns it to
 * the matching field. unbind nulls every field and the stored target, and can succeed only once.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class HomeCustomerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private HomeCustomerFragment target;

  @UiThread
  public HomeCustomerFragment_ViewBinding(HomeCustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. A
    // layout that drops or retypes one of these ids therefore fails at bind time rather than
    // later.
    target.layout_filter = Utils.findRequiredViewAsType(source, R.id.home_customer_filter, "field 'layout_filter'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.home_customer_listview, "field 'listView'", ListView.class);
    target.layout_customer = Utils.findRequiredViewAsType(source, R.id.home_customer_customer, "field 'layout_customer'", LinearLayout.class);
    target.layout_type = Utils.findRequiredViewAsType(source, R.id.home_customer_type, "field 'layout_type'", LinearLayout.class);
    target.layout_order = Utils.findRequiredViewAsType(source, R.id.home_customer_order, "field 'layout_order'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.home_customer_top_layout, "field 'layout_top'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.menu_one_rb, "field 'rb_one'", RadioButton.class);
    target.layout_one = Utils.findRequiredViewAsType(source, R.id.menu_one_layout, "field 'layout_one'", LinearLayout.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.menu_two_rb, "field 'rb_two'", RadioButton.class);
    target.layout_two = Utils.findRequiredViewAsType(source, R.id.menu_two_layout, "field 'layout_two'", LinearLayout.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.menu_three_rb, "field 'rb_three'", RadioButton.class);
    target.layout_three = Utils.findRequiredViewAsType(source, R.id.menu_three_layout, "field 'layout_three'", LinearLayout.class);
    target.rb_four = Utils.findRequiredViewAsType(source, R.id.menu_four_rb, "field 'rb_four'", RadioButton.class);
    target.layout_four = Utils.findRequiredViewAsType(source, R.id.menu_four_layout, "field 'layout_four'", LinearLayout.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.menu_start_et, "field 'et_start'", EditText.class);
    target.et_end = Utils.findRequiredViewAsType(source, R.id.menu_end_et, "field 'et_end'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.menu_name_et, "field 'et_name'", EditText.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.home_left_menu, "field 'leftMenu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_customer_refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.home_customer_tv, "field 'tv_customer'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.home_type_tv, "field 'tv_type'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.home_order_tv, "field 'tv_order'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.menu_confirm, "field 'tv_confirm'", TextView.class);
    target.et_customer_name = Utils.findRequiredViewAsType(source, R.id.menu_customer_name_et, "field 'et_customer_name'", EditText.class);
    target.layout_add = Utils.findRequiredViewAsType(source, R.id.home_customer_add, "field 'layout_add'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCustomerFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. Fragment code that
    // reads these fields, such as onGetData reading the radio buttons, must not run after this
    // point.
    target.layout_filter = null;
    target.listView = null;
    target.layout_customer = null;
    target.layout_type = null;
    target.layout_order = null;
    target.layout_top = null;
    target.drawerLayout = null;
    target.rb_one = null;
    target.layout_one = null;
    target.rb_two = null;
    target.layout_two = null;
    target.rb_three = null;
    target.layout_three = null;
    target.rb_four = null;
    target.layout_four = null;
    target.et_start = null;
    target.et_end = null;
    target.et_name = null;
    target.leftMenu = null;
    target.refreshLayout = null;
    target.tv_customer = null;
    target.tv_type = null;
    target.tv_order = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.et_customer_name = null;
    target.layout_add = null;
  }
}
