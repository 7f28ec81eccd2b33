/*
 * Turns reward-video events into toasts on a GeneralFragment's context: one when the ad appears,
 * and on close one saying whether the reward was earned, chosen by isSuc. requireContext throws if
 * the fragment is detached.
 */
package com.vr9.cv62.tvl.fragment;

import com.vr9.cv62.tvl.utils.AdConfig;
import com.vr9.cv62.tvl.utils.CommonUtil;

class GeneralRewardCallBack implements AdConfig.RewardVideoCallBack {
    final GeneralFragment fragment;

    GeneralRewardCallBack(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adShow() {
        CommonUtil.showToast(fragment.requireContext(),"激励视频展示");
    }

    @Override
    public void onSuccessGetReward(boolean isSuc) {
        if (isSuc){
            CommonUtil.showToast(fragment.requireContext(),"广告关闭，获得奖励");
        }else {
            CommonUtil.showToast(fragment.requireContext(),"广告关闭，未获得奖励");
        }
    }

}
