/*
 * Connects SettingFragment to its layout: five view fields are looked up by id, and six rows get
 * click listeners that all forward to onViewClicked, which switches on the clicked view's id. Each
 * listener view is kept in its own field so unbind can detach it. unbind clears the fragment
 * fields first, then removes every listener and drops the views, and throws if called twice.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * References to the six clickable views, held only so unbind can remove their listeners; they
   * are null after unbind.
   */
  private View ivAboutBackView;

  private View rlAboutNoticeView;

  private View rlTestGoogleView;

  private View rlSettingScoreView;

  private View rlSettingInvitedView;

  private View rlAboutUpdateView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each result must be copied to its field before the next
    // lookup overwrites it.
    View view;
    target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
    target.tv_about_title_en = Utils.findRequiredViewAsType(source, R.id.tv_about_title_en, "field 'tv_about_title_en'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // The description string names the method, so a missing id produces an error pointing at
    // onViewClicked rather than at a field.
    view = Utils.findRequiredView(source, R.id.iv_about_back, "method 'onViewClicked'");
    ivAboutBackView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before doClick;
    // onViewClicked adds its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
    rlSettingScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
    rlSettingInvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_update, "method 'onViewClicked'");
    rlAboutUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
    rlTestGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
    rlAboutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // target is nulled before any cleanup, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_about_version = null;
    target.tv_about_title_en = null;
    target.iv_screen = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Listeners are removed as well as fields cleared, because the views may outlive this binding
    // and would otherwise still call into the fragment.
    ivAboutBackView.setOnClickListener(null);
    ivAboutBackView = null;
    rlSettingScoreView.setOnClickListener(null);
    rlSettingScoreView = null;
    rlSettingInvitedView.setOnClickListener(null);
    rlSettingInvitedView = null;
    rlAboutUpdateView.setOnClickListener(null);
    rlAboutUpdateView = null;
    rlTestGoogleView.setOnClickListener(null);
    rlTestGoogleView = null;
    rlAboutNoticeView.setOnClickListener(null);
    rlAboutNoticeView = null;
  }
}
