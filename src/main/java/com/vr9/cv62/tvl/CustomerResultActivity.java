/*
 * Result page for the chosen consultation: it shows the same title as CustomerActivity, fills the
 * ad container with a native ad that iv_close can hide, and closes on the back view.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.utils.AdUtil;

public class CustomerResultActivity extends BaseActivity {
    /**
     * ButterKnife binds these in BaseActivity.onCreate before initView runs; each id must exist in
     * activity_customer_result, or binding fails for these required views.
     */
    @BindView(R.id.back_iv)
    TextView back_iv;
    @BindView(R.id.iv_people)
    ImageView iv_people;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_fore)
    ImageView iv_fore;
    @BindView(R.id.ivSlideIndicator)
    ImageView ivSlideIndicator;
    @BindView(R.id.clSlideMenu)
    ConstraintLayout clSlideMenu;
    @BindView(R.id.ad_container)
    FrameLayout mAdContainer;
    @BindView(R.id.rtl_start)
    RelativeLayout rtl_start;
    @BindView(R.id.rtl_result)
    RelativeLayout rtl_result;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_name.setText(getResources().getStringArray(R.array.customer_titles)[PreferenceUtil.getInt("teach_position", 0)]);
        // Type 0 and the tag only feed AdUtil's log line.
        AdUtil.setNative(this, mAdContainer, iv_close, 0, "CustomerResultActivity");
        addClick(new int[]{R.id.back_iv}, view -> finish());
    }
}
