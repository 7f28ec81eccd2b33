/*
 * Shows a screen with a native ad in flt_ad, which iv_close can close, and a back control that
 * finishes the activity.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.utils.AdUtil;

public class HotIssuesActivity extends BaseActivity {

    @BindView(R.id.flt_ad)
    FrameLayout flt_ad;

    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The ad key comes from the intent's position extra. InformationActivity.startActivity
        // opens this screen with position 1, giving InformationActivity1; a missing extra gives
        // InformationActivity0.
        setStatusHeight(iv_screen);

        // 插入原生广告
        AdUtil.setNative(this, flt_ad, iv_close, 0,"InformationActivity"+getIntent().getIntExtra("position",0));

        addClick(new int[]{R.id.tv_back}, view -> {
            finish();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hot_issues;
    }
}
