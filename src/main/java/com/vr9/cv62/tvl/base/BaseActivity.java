/*
 * Base for the app's activities. onCreate sets the layout from getLayout(), binds the ButterKnife
 * fields, calls initView and posts initAnylayerShow. Subclasses may opt into EventBus messages
 * through createEventBus, and onDestroy undoes both the registration and the binding.
 */
package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.utils.SettingsUtils;
import com.vr9.cv62.tvl.utils.eventBus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends BFYBaseActivity {
    private Unbinder unbinder;
    /**
     * Set by createEventBus; it stays null for activities that never call it.
     */
    private OnEventBusListener onEventBusListener;

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent messageEvent);
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks the views up in it, and
        // binding must come before initView, which uses the bound fields.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        // Runs once the window is attached and can host a layer.
        getWindow().getDecorView().post(this::initAnylayerShow);
    }

    /**
     * Called once, when the window can host a layer (AnyLayer dialogs).
     */
    protected void initAnylayerShow() {
    }

    /**
     * Hands the EventBus messages to the listener until the activity is destroyed.
     */
    protected void createEventBus(OnEventBusListener onEventBusListener) {
        this.onEventBusListener = onEventBusListener;
        // The registration check lets createEventBus be called again to swap listeners without
        // EventBus throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (onEventBusListener != null) onEventBusListener.onMessageEvent(messageEvent);
    }

    protected void setStatusHeight(View view) {
        SettingsUtils.setStatusHeight(this, view);
    }

    protected void addClick(int[] ids, View.OnClickListener onClickListener) {
        for (int id : ids) {
            // Every id must exist in the current layout; for a missing one findViewById returns
            // null and this line throws.
            findViewById(id).setOnClickListener(onClickListener);
        }
    }

    /**
     * The view shrinks a little while pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setScaleX(0.95f);
                v.setScaleY(0.95f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            // Returning false leaves the touch unconsumed, so the view's click listener still
            // fires.
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding, and calling into, a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
