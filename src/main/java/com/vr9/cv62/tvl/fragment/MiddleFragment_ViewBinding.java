/*
 * Binds MiddleFragment's top image, pulse button and finger views by id, failing with an exception
 * naming the field if one is missing. unbind nulls all three, which MiddleFragment's null checks
 * rely on, and throws if called twice.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class MiddleFragment_ViewBinding implements Unbinder {
  private MiddleFragment target;

  @UiThread
  public MiddleFragment_ViewBinding(MiddleFragment target, View source) {
    this.target = target;

    target.mTopAdIv = Utils.findRequiredViewAsType(source, R.id.mTopAdIv, "field 'mTopAdIv'", ImageView.class);
    target.iv_button = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'iv_button'", ImageView.class);
    target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
  }

  @Override
  public void unbind() {
    MiddleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdIv = null;
    target.iv_button = null;
    target.iv_finger = null;
  }
}
