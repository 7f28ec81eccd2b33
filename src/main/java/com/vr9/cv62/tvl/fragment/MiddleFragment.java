/*
 * Middle tab fragment showing a top ad image, three ad tiles, two teaching entries and a pulsing
 * button with a finger hint. After view creation it pushes the top image below the status bar,
 * wires the tiles and entries, and starts the pulse 1500 ms later; onHiddenChanged stops and
 * restarts that pulse. Every tap records a position in preferences and then opens either
 * CustomerActivity or an institute selection dialog, depending on the ad and review state.
 */
package com.vr9.cv62.tvl.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.CustomerActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.utils.InstituteDialogHelper;
import com.vr9.cv62.tvl.utils.StatusBarUtil;

public class MiddleFragment extends BaseFragment {
    @BindView(R.id.mTopAdIv)
    ImageView mTopAdIv;

    @BindView(R.id.iv_finger)
    ImageView iv_finger;

    @BindView(R.id.iv_button)
    ImageView iv_button;

    private Activity mActivity;
    /**
     * -1 is the value handleHomeTopAdMargin treats as no known height, in which case it leaves the
     * margin unchanged.
     */
    private int mStatusHeight = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_middle;
    }

    @Override
    public void finishCreateView(Bundle state) {

        // Captured before handleHomeTopAdMargin, which needs it to measure the status bar and does
        // nothing while it is null.
        mActivity = getActivity();
        handleHomeTopAdMargin();
        setClickListener();
        handleTipVisible();

    }


    private void handleHomeTopAdMargin() {
        if (mActivity != null) {
            mStatusHeight = StatusBarUtil.getStatusBarHeight(mActivity);
            if (mStatusHeight != -1) {
                // The cast assumes mTopAdIv sits in a ConstraintLayout; a status bar of 72 px
                // gives a 72 px top margin, so the image starts just below the bar.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopAdIv.getLayoutParams();
                layoutParams.topMargin = mStatusHeight;
                mTopAdIv.setLayoutParams(layoutParams);
            }
        }
    }

    private void setClickListener() {
        addClick(new int[]{R.id.ad_bg_iv_1, R.id.ad_bg_iv_2, R.id.ad_bg_iv_3, R.id.teach_ll_one, R.id.teach_ll_two}, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // Tiles 1 to 3 map to positions 0 to 2, and both teaching entries share position
                // 3.
                switch (view.getId()) {
                    case R.id.ad_bg_iv_1:
                        startCustomerAct(0);
                        break;
                    case R.id.ad_bg_iv_2:
                        startCustomerAct(1);
                        break;
                    case R.id.ad_bg_iv_3:
                        startCustomerAct(2);
                        break;
                    case R.id.teach_ll_one:
                    case R.id.teach_ll_two:
                        startCustomerAct(3);
                        break;
                }
            }
        });
    }

    private void handleTipVisible() {
        // The Handler uses the calling thread's looper, the main thread here. After the delay the
        // views are normally measured, so the pivots use real sizes; the null check skips the
        // pulse if the views were unbound meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iv_button == null) return;
                startScaleAnimation();
            }
        }, 1500);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the finger is made visible again and the pulse restarts after the delay.
        // When hidden, both animations stop and the finger is made invisible.
        if (!hidden) {
            if (iv_finger !=null) iv_finger.setVisibility(View.VISIBLE);
            handleTipVisible();
        } else {
            if (iv_button !=null) iv_button.clearAnimation();
            if (iv_finger !=null) iv_finger.clearAnimation();
            if (iv_finger !=null) iv_finger.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Callers must ensure both views are bound, because neither is null-checked here. The button
     * pulses between 90% and 100% and the finger between 110% and 90%, 1000 ms each way, reversing
     * forever. Pivots are view centres in pixels, so a 200x80 button pivots at
     * (100, 40). An unmeasured view reports 0 and pivots at its corner.
     */
    public  void startScaleAnimation() {
        ScaleAnimation animation=new ScaleAnimation(0.9f,1.0f,0.9f,1.0f, Animation.ABSOLUTE,iv_button.getWidth()/2.0f,Animation.ABSOLUTE,iv_button.getHeight()/2.0f);
        animation.setDuration(1000);//执行时间
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        ScaleAnimation fingerAnim = new ScaleAnimation(1.1f,0.9f,1.1f,0.9f,  Animation.ABSOLUTE,iv_finger.getWidth()/2.0f,Animation.ABSOLUTE,iv_finger.getHeight()/2.0f);

        fingerAnim.setDuration(1000);//执行时间
        fingerAnim.setFillAfter(true);
        fingerAnim.setFillBefore(true);
        fingerAnim.setRepeatMode(Animation.REVERSE);
        fingerAnim.setRepeatCount(Animation.INFINITE);

        // Both start together with equal 1000 ms durations, so they stay in step: the button grows
        // while the finger shrinks, and the reverse.
        iv_button.startAnimation(animation);
        iv_finger.startAnimation(fingerAnim);
    }

    private void startCustomerAct(int position) {
        // Saved under teach_position before branching, so it is stored on both paths.
        PreferenceUtil.put("teach_position", position);
        // Review state or ads off skip the dialog and open CustomerActivity directly.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            CustomerActivity.startActivity(requireActivity());
        }else{
            InstituteDialogHelper.showSelectionDialog(requireActivity());
        }
    }
}
