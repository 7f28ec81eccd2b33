/*
 * Settings tab that only hosts a library SettingsView and initialises it once the view exists,
 * passing a key string, the launcher icon, a background colour, an empty string and the build's
 * relyVersion.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.BuildConfig;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

public class NewSettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    SettingsView settingView;

    @Override
    public void finishCreateView(Bundle state) {
        settingView.init("YOUR_APP_KEY", R.mipmap.ic_launcher_round, R.color.color_f6f6f6_100, "", BuildConfig.relyVersion);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_setting;
    }


}
