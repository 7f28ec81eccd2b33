/*
 * Builds centered AnyLayer dialogs over an activity and routes their button taps to callbacks the
 * caller passes in. setMiddle and setCustomerBack follow one pattern: a dimmed layer that back and
 * outside taps cannot close, a frame animation started in bindData, ad badges hidden according to
 * BFYMethod state, a one-second alpha fade, and ok/no buttons that call DialogRecall.Confirm or
 * GiveUP before dismissing. showNotification and showUpdateDialog use simpler layers whose buttons
 * open the settings page or start an APK update.
 */
package com.vr9.cv62.tvl.utils;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import java.util.Random;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class DialogUtils {

    /**
     * Shows the dialog_middle layer with a random count and minute value. The caller learns the
     * choice only through dialogRecall, and the close icon dismisses without calling either
     * callback.
     */
    public static void setMiddle(BaseActivity activity, DialogRecall dialogRecall) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_middle)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_60))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {
                        // Runs as the layer starts to leave, so any view animation on iv_anim is
                        // cleared before the view goes away.
                        ImageView iv_anim = anyLayer.getView(R.id.iv_anim);
                        iv_anim.clearAnimation();
                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {

                    }
                })
                .bindData(anyLayer -> {
                    ImageView iv_anim = anyLayer.getView(R.id.iv_anim);
                    TextView tv_number = anyLayer.getView(R.id.tv_people_number);
                    TextView tv_value = anyLayer.getView(R.id.tv_minute);

                    // The layout must give iv_anim an AnimationDrawable background, because any
                    // other drawable makes this cast throw a ClassCastException.
                    AnimationDrawable anim = (AnimationDrawable) iv_anim.getBackground();
                    anim.start();

                    Random r = new Random();
                    // nextInt(100000) yields 0 to 99999, so the shown count is always a number
                    // from 100000 to 199999; a draw of 42 shows 100042.
                    int a = (r.nextInt(100000) + 100000);
                    tv_number.setText(a + "");
                    // nextDouble is in [0, 1), so the value runs from 600.00 up to just under
                    // 1900.00; a draw of 0.5 gives 0.5 * 1300 + 600 = 1250.00. The format uses the
                    // default locale, so the decimal separator may be a comma.
                    tv_value.setText(String.format("%.2f", (r.nextDouble() * 1300) + 600));

                    ImageView iv_ad_flag = anyLayer.getView(R.id.iv_ad_flag);
                    ImageView iv_ad_flag2 = anyLayer.getView(R.id.iv_ad_flag2);
                    // Both ad badges are hidden while the app is in review state or ads are
                    // switched off; otherwise they keep the visibility set in the layout.
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        iv_ad_flag.setVisibility(View.GONE);
                        iv_ad_flag2.setVisibility(View.GONE);
                    }

                })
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
                .onClick((anyLayer, view) -> {
                    dialogRecall.Confirm();
                    anyLayer.dismiss();
                }, R.id.ok_tv)
                .onClick((anyLayer, view) -> {
                    dialogRecall.GiveUP();
                    anyLayer.dismiss();
                }, R.id.no_tv)
                .onClickToDismiss(R.id.close_iv)
                .show();
    }

    /**
     * Same flow as setMiddle with the dialog_customer_back layout, but without random figures and
     * with a single ad badge.
     */
    public static void setCustomerBack(BaseActivity activity, DialogRecall dialogRecall) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_customer_back)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(activity.getResources().getColor(R.color.black_60))
                .gravity(Gravity.CENTER)
                .defaultContentAnimDuration(1000)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissing(AnyLayer anyLayer) {
                        anyLayer.getView(R.id.iv_anim).clearAnimation();
                    }

                    @Override
                    public void onDismissed(AnyLayer anyLayer) {

                    }
                })
                .bindData(anyLayer -> {
                    ImageView iv_anim = anyLayer.getView(R.id.iv_anim);
                    AnimationDrawable anim = (AnimationDrawable) iv_anim.getBackground();
                    anim.start();

                    ImageView iv_ad_flag = anyLayer.getView(R.id.iv_ad_flag);
                    if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                        iv_ad_flag.setVisibility(View.GONE);
                    }
                })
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
                .onClick((anyLayer, view) -> {
                    dialogRecall.Confirm();
                    anyLayer.dismiss();
                }, R.id.ok_tv)
                .onClick((anyLayer, view) -> {
                    dialogRecall.GiveUP();
                    anyLayer.dismiss();
                }, R.id.no_tv)
                .onClickToDismiss(R.id.close_iv)
                .show();
    }

    /**
     * Shows dialog_jupsh_layout over a dark backdrop. The update button opens the settings page
     * through CommonUtil.toSetting and then dismisses, and the close icon only dismisses. The back
     * key cannot cancel the layer, while outside taps are left to AnyLayer's default.
     */
    public static void showNotification(Activity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClick(R.id.btn_update, (anyLayer, view) -> {
                    CommonUtil.toSetting(activity);
                    anyLayer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (anyLayer, view) -> anyLayer.dismiss())
                .show();
    }

    /**
     * flag selects a forced or an optional update dialog. When it is true, the close icon is
     * hidden, outside taps and back do nothing, and btn_update calls BFYMethod.updateApk without
     * dismissing, so the layer stays up. When it is false, outside taps cancel the layer and
     * btn_update dismisses it as it starts the update.
     */
    public static void showUpdateDialog(BaseActivity activity, boolean flag) {
        if (flag) {
            AnyLayer.with(activity)
                    .contentView(R.layout.dialog_update)
                    .cancelableOnTouchOutside(false)
                    .cancelableOnClickKeyBack(false)
                    .backgroundColorInt(activity.getResources().getColor(R.color.dialog_bg))
                    .gravity(Gravity.CENTER)
                    .bindData(anyLayer -> {
                        ImageView iv_data_error_close = anyLayer.getView(R.id.iv_data_error_close);
                        // flag is captured from the enclosing branch, so here it is always true
                        // and the close icon is hidden.
                        iv_data_error_close.setVisibility(flag ? View.GONE : View.VISIBLE);
                    })
                    .onClick((anyLayer, view) -> BFYMethod.updateApk(activity), R.id.btn_update)
                    .onClick((anyLayer, view) -> anyLayer.dismiss(), R.id.iv_data_error_close)
                    .show();
        } else {
            AnyLayer.with(activity)
                    .contentView(R.layout.dialog_update)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(false)
                    .backgroundColorInt(activity.getResources().getColor(R.color.dialog_bg))
                    .gravity(Gravity.CENTER)
                    .bindData(anyLayer -> {
                        // In this branch flag is false, so the close icon stays visible and its
                        // click dismisses the layer.
                        ImageView iv_data_error_close = anyLayer.getView(R.id.iv_data_error_close);
                        iv_data_error_close.setVisibility(flag ? View.GONE : View.VISIBLE);
                    })
                    .onClickToDismiss((anyLayer, view) -> BFYMethod.updateApk(activity), R.id.btn_update)
                    .onClick((anyLayer, view) -> anyLayer.dismiss(), R.id.iv_data_error_close)
                    .show();
        }
    }
}
