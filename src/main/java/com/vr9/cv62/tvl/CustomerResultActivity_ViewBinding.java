/*
 * Binds twelve views of CustomerResultActivity's layout to its fields and clears them again. The
 * constructor looks each view up by id under a source view and casts it to the field's type.
 * unbind nulls every field and detaches this binder from the activity, so it can run only once per
 * binding.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private CustomerResultActivity target;

    public CustomerResultActivity_ViewBinding(CustomerResultActivity target) {
        // Without an explicit source, lookups search the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerResultActivity_ViewBinding(CustomerResultActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // is not of the given class. Note that back_iv is bound as a TextView.
        target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", TextView.class);
        target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_fore = Utils.findRequiredViewAsType(source, R.id.iv_fore, "field 'iv_fore'", ImageView.class);
        target.ivSlideIndicator = Utils.findRequiredViewAsType(source, R.id.ivSlideIndicator, "field 'ivSlideIndicator'", ImageView.class);
        target.clSlideMenu = Utils.findRequiredViewAsType(source, R.id.clSlideMenu, "field 'clSlideMenu'", ConstraintLayout.class);
        // The field mAdContainer is filled from the view whose id is ad_container. The names
        // differ, so renaming one does not rename the other.
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
        target.rtl_start = Utils.findRequiredViewAsType(source, R.id.rtl_start, "field 'rtl_start'", RelativeLayout.class);
        target.rtl_result = Utils.findRequiredViewAsType(source, R.id.rtl_result, "field 'rtl_result'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_iv = null;
        target.iv_people = null;
        target.tv_name = null;
        target.tv_time = null;
        target.iv_fore = null;
        target.ivSlideIndicator = null;
        target.clSlideMenu = null;
        target.mAdContainer = null;
        target.rtl_start = null;
        target.rtl_result = null;
        target.iv_close = null;
        target.tv_tips = null;
    }
}
