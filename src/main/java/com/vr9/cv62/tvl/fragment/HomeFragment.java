/*
 * Home screen fragment: once BaseFragment has created the view, it pads the top image for the
 * status bar, starts a horizontally auto-scrolling model list and wires the settings and
 * tax-calculation buttons. The calculation button gates TaxAvtivity behind a rewarded video and
 * opens it only when the ad reports a reward. The list's start in recyclerViewInit is paired with
 * stop in onDestroy.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.tax.ui.TaxAvtivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SettingActivity;
import com.vr9.cv62.tvl.adapter.HomeModelAdapter;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.utils.AdConfig;
import com.vr9.cv62.tvl.utils.AdUtil;
import com.vr9.cv62.tvl.utils.JPushUtil;
import com.vr9.cv62.tvl.view.AutoPollRecyclerView;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    ImageView iv_screen;

    @BindView(R.id.rc_model)
    AutoPollRecyclerView rc_model;

    @BindView(R.id.viewTag)
    View viewTag;

    @BindView(R.id.iv_new_update)
    ImageView iv_new_update;

    @BindView(R.id.tv_calculation)
    TextView tv_calculation;

    private HomeModelAdapter homeModelAdapter = null;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        recyclerViewInit();
        createClick();
        // When ads are off or the app is in review state, the button's compound drawables are
        // cleared, so it shows no icon; otherwise whatever the layout set stays.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()){
            tv_calculation.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }
    }

    private void recyclerViewInit(){
        // Horizontal and not reversed, so items run left to right; start then begins the automatic
        // scrolling that onDestroy stops.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(),RecyclerView.HORIZONTAL,false);
        rc_model.setLayoutManager(linearLayoutManager);
        homeModelAdapter = new HomeModelAdapter(requireActivity());
        rc_model.setAdapter(homeModelAdapter);
        rc_model.start();
    }

    private void createClick() {
        addClick(new int[]{R.id.tv_calculation, R.id.iv_setting}, view -> {
            // One guard covers both buttons, so a tap that isFastClick flags is dropped before any
            // branch runs.
            if (isFastClick())return;
            switch (view.getId()) {
                case R.id.iv_setting:
                    SettingActivity.startActivity(requireActivity());
                    break;
                case R.id.tv_calculation:
                    // The analytics event is logged on every tap, before the ad, so it counts taps
                    // whether or not the video is watched.
                    JPushUtil.jPushNewUserAnalyze("008-1.30600.0-function", "type", "点击“查看政策详情”的按钮");
                    AdUtil.showRewardVideoAd(requireActivity(), "观看视频后进行个税计算", false, new AdConfig.RewardVideoCallBack() {
                        @Override
                        public void onSuccessGetReward(boolean isSuc) {
                            // Only a reported reward opens the tax screen; a video closed early
                            // leaves the user here with a short toast.
                            if (isSuc){
                                TaxAvtivity.startActivity(requireActivity(),"YOUR_APP_KEY");
                            }else {
                                Toast.makeText(requireActivity(), "未看完视频不能获得奖励", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void adShow() {

                        }
                    });
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets rc_model to null, so stop is called only while the view is
        // still bound.
        if (rc_model != null){
            rc_model.stop();
        }
    }


    private void showUpdateTips() {
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            iv_new_update.setVisibility(View.VISIBLE);
            viewTag.setVisibility(View.INVISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()){

        }
    }
}
