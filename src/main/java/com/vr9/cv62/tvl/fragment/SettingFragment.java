/*
 * About and settings screen: after view creation it pads the top image for the status bar, shows
 * the update marker and fills in the app name and version line. onResume shows a privacy marker
 * until the user opens the privacy page, whose tap stores the current remote policy value. The six
 * clickable rows route through onViewClicked to back, notices, update check, privacy, user
 * agreement and contact screens.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.BuildConfig;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.utils.SettingsUtils;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    @BindView(R.id.viewTag)
    View viewTag;

    @BindView(R.id.iv_new_update)
    ImageView iv_new_update;

    @BindView(R.id.tv_about_version)
    TextView tv_about_version;

    @BindView(R.id.tv_about_title_en)
    TextView tv_about_title_en;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }


    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        showUpdateTips();
        tv_about_title_en.setText(AppUtils.getAppName());
        String versionName = SettingsUtils.getVersionName(requireContext());
        // Gives, for example, "Version 1.2 / " followed by whatever BFYMethod derives from the
        // build's relyVersion.
        tv_about_version.setText("Version " + versionName +" / "+ BFYMethod.getRelyVersion(BuildConfig.relyVersion));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the privacy page hides the marker: a remote
        // value v2 with a stored v1 shows it, and once a tap on rl_test_google stores v2 they
        // match and it is GONE.
        viewTag.setVisibility(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "").equals(PreferenceUtil.getString("PrivacyPolicy", "")) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_about_back, R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_about_update, R.id.rl_test_google, R.id.rl_about_notice})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_about_back:
                requireActivity().finish();
                break;
            case R.id.rl_about_notice:
                startActivity(new Intent(requireContext(), PrecautionsActivity.class));
                break;
            case R.id.rl_about_update:
                // The callback toasts the latest-version string when the type is
                // ShowUpdateTypeNone and otherwise starts updateApk.
                BFYMethod.getUpdateType(false, true, showUpdateType -> {
                    if (showUpdateType == ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtils.showShort(getResources().getString(R.string.lastest_version));
                    } else {
                        BFYMethod.updateApk(requireContext());
                    }
                });
                break;
            case R.id.rl_test_google:
                // Stored before the page opens, so the next onResume finds the values equal and
                // hides viewTag.
                PreferenceUtil.put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
                // The casts require the host activity to be a BaseActivity; any other host throws
                // ClassCastException.
                BFYMethod.openUrl((BaseActivity) requireContext(), UrlType.UrlTypePrivacy);
                break;
            case R.id.rl_setting_invited:
                BFYMethod.openUrl((BaseActivity) requireContext(), UrlType.UrlTypeUserAgreement);
                break;
            case R.id.rl_setting_score:
                startActivity(new Intent(requireContext(), ContactUsActivity.class));
                break;
        }
    }

    private void showUpdateTips() {
        // INVISIBLE rather than GONE keeps the marker's layout space either way.
        if (App.isOldUpdate) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }

}
