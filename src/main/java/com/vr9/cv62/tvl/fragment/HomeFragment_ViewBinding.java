/*
 * Binds HomeFragment's five view fields from the inflated layout by id and clears them again on
 * unbind. Each lookup fails with an exception naming the field if the id is missing or the view
 * has the wrong type.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.AutoPollRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.rc_model = Utils.findRequiredViewAsType(source, R.id.rc_model, "field 'rc_model'", AutoPollRecyclerView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    target.tv_calculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tv_calculation'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target was nulled by the first; target is cleared before the
    // fields so this instance cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.rc_model = null;
    target.viewTag = null;
    target.iv_new_update = null;
    target.tv_calculation = null;
  }
}
