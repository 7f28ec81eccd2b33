package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds five views and six click targets, all routed to onViewClicked. Each clickable view is kept
 * in a field so unbind() can remove its listener.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View view7f0a0134;

  private View view7f0a0218;

  private View view7f0a0224;

  private View view7f0a0223;

  private View view7f0a0222;

  private View view7f0a021a;

  /**
   * Every lookup is required, so a layout missing any of these ids throws here while binding
   * rather than later on a click.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
    target.tv_about_title_en = Utils.findRequiredViewAsType(source, R.id.tv_about_title_en, "field 'tv_about_title_en'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_about_back, "method 'onViewClicked'");
    view7f0a0134 = view;
    // Rapid repeat clicks are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_update, "method 'onViewClicked'");
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared first so a second unbind() throws. Then the fields are nulled and the
   * listeners detached.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_about_version = null;
    target.tv_about_title_en = null;
    target.iv_screen = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Each listener captures target, so it is set to null before its view field is cleared.
    // Otherwise the view would keep the fragment reachable.
    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
  }
}
