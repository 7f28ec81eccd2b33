/*
 * Binds NewSettingFragment's single SettingsView by id, failing if the layout lacks it or it has
 * another type. unbind clears the field and throws IllegalStateException on a second call, since
 * target is already null.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;

public class NewSettingFragment_ViewBinding implements Unbinder {
  private NewSettingFragment target;

  @UiThread
  public NewSettingFragment_ViewBinding(NewSettingFragment target, View source) {
    this.target = target;

    target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", SettingsView.class);
  }

  @Override
  public void unbind() {
    NewSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingView = null;
  }
}
