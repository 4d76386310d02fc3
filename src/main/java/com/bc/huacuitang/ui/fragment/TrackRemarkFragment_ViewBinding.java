/*
 * Connects TrackRemarkFragment's list and refresh-layout fields to views in its inflated layout,
 * and clears them again in unbind.
 */
package com.bc.huacuitang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.huacuitang.R;

public class TrackRemarkFragment_ViewBinding implements Unbinder {
  private TrackRemarkFragment target;

  @UiThread
  public TrackRemarkFragment_ViewBinding(TrackRemarkFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not the expected type, naming the
    // field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_service_feedback_listview, "field 'listView'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_service_feedback_refreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRemarkFragment target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that check trip on any later call.
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;
  }
}
