/*
 * Offers a paid-content choice as a dialog whose confirm button plays a rewarded video and then
 * opens CustomerActivity. Declining, through either no_tv or the close icon, does not close the
 * dialog directly but stacks DialogUtils.setMiddle on top as a second chance. Confirming there
 * runs the same rewarded flow, and giving up dismisses the original selection layer. The activity
 * passed in must be a BaseActivity, because the decline path casts it for setMiddle.
 */
package com.vr9.cv62.tvl.utils;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vr9.cv62.tvl.CustomerActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class InstituteDialogHelper {

    public static void showSelectionDialog(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_info_selection)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_60))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createAlphaOutAnim(target);
                    }
                })
                .onClick(R.id.ok_tv, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // CustomerActivity opens and the layer closes when the reward callback
                        // fires, whatever its success argument is; adShow does nothing.
                        AdUtil.showRewardVideoAd(activity, "视频后免费试听！", false, new AdConfig.RewardVideoCallBack() {
                            @Override
                            public void onSuccessGetReward(boolean success) {
                                CustomerActivity.startActivity(activity);
                                anyLayer.dismiss();
                            }

                            @Override
                            public void adShow() {

                            }
                        });
                    }
                })
                .onClick((anyLayer, view) -> {
                    // anyLayer here is the selection layer, so both callbacks below close it and
                    // not the setMiddle layer, which dismisses itself after each button.
                    DialogUtils.setMiddle((BaseActivity) activity, new DialogRecall() {
                        @Override
                        public void Confirm() {
                            AdUtil.showRewardVideoAd(activity, "视频后免费试听！", false, new AdConfig.RewardVideoCallBack() {
                                @Override
                                public void onSuccessGetReward(boolean success) {
                                    CustomerActivity.startActivity(activity);
                                    anyLayer.dismiss();
                                }

                                @Override
                                public void adShow() {

                                }
                            });
                        }

                        @Override
                        public void GiveUP() {

                            anyLayer.dismiss();
                        }
                    });
                }, R.id.close_iv, R.id.no_tv)
                .show();
    }
}
