/*
 * Its single button starts a rewarded video with a fixed tip text; when ads are off or the app is
 * in review, AdUtil grants the reward straight away.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.utils.AdUtil;

/**
 * Plays a rewarded video and reports its events through GeneralRewardCallBack.
 */
public class GeneralFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle state) {
        addClick(new int[]{R.id.tv_reward}, view -> AdUtil.showRewardVideoAd(requireActivity(), "观看视频领取奖励", false, new GeneralRewardCallBack(this)));
    }
}
