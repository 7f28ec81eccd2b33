/*
 * Decides at launch whether to go straight to MainActivity or to show the privacy notice first.
 * The notice's agree path stores the choice and continues, and its refuse path closes the splash.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.utils.DialogClickInterface;
import com.vr9.cv62.tvl.utils.NotifyUtil;

/**
 * Launcher. The first run asks for the privacy notice; once agreed, later launches go straight on.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A tap on the background notification starts the app with type 1.
        App.appNotifyType = getIntent().getIntExtra("appNotifyType", App.appNotifyType);
        // When the user has already agreed, toMain() finishes this activity, and the isFinishing()
        // check in initAnylayerShow then keeps the notice from showing.
        if (PreferenceUtil.getBoolean("agreePrivacy", false)) {
            toMain();
        }
    }

    @Override
    protected void initAnylayerShow() {
        if (isFinishing()) return;
        NotifyUtil.showNoticeDialog(this, new DialogClickInterface() {
            @Override
            public void onKnow() {
                // Stored before navigating, so the next launch skips the notice.
                PreferenceUtil.put("agreePrivacy", true);
                toMain();
            }

            @Override
            public void onRefused() {
                NotifyUtil.closeNoticeTwoDialog();
                finish();
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
