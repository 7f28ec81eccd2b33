/*
 * Wires MainActivity's layout. Eight views are looked up by id into its fields, and four tab
 * containers get click listeners that forward to onViewClicked, with rl_main_policy serving as
 * both a field and a click target. The click views are also kept here so that unbind can remove
 * their listeners and drop every reference to the activity. unbind nulls the target first, so a
 * second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept only so unbind can detach the listeners; the activity has no fields for the see-point,
     * home or setting containers.
     */
    private View rlMainPolicyView;
    private View rlMainSeePointView;
    private View rlMainHomeView;
    private View rlMainSettingView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
        target.rbt_main_see_point = Utils.findRequiredViewAsType(source, R.id.rbt_main_see_point, "field 'rbt_main_see_point'", RadioButton.class);
        target.rbt_main_policy = Utils.findRequiredViewAsType(source, R.id.rbt_main_policy, "field 'rbt_main_policy'", RadioButton.class);
        target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
        // findRequiredView followed by castView is used because this view is needed both as a
        // typed field and as a click source. A missing id or the wrong class throws with the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.rl_main_policy, "field 'rl_main_policy' and method 'onViewClicked'");
        target.rl_main_policy = Utils.castView(view, R.id.rl_main_policy, "field 'rl_main_policy'", RelativeLayout.class);
        rlMainPolicyView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession before passing the
        // view to onViewClicked, which picks the tab by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.csl_home_bg = Utils.findRequiredViewAsType(source, R.id.csl_home_bg, "field 'csl_home_bg'", ConstraintLayout.class);
        // viewTag is bound as a plain View, so no cast is made.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_main_see_point, "method 'onViewClicked'");
        rlMainSeePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        rlMainHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        rlMainSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbt_main_home = null;
        target.rbt_main_see_point = null;
        target.rbt_main_policy = null;
        target.rbt_main_setting = null;
        target.rl_main_policy = null;
        target.csl_home_bg = null;
        target.viewTag = null;
        target.iv_new_update = null;

        // Removing the listeners breaks the path from these views back to the activity through the
        // anonymous listener classes.
        rlMainPolicyView.setOnClickListener(null);
        rlMainPolicyView = null;
        rlMainSeePointView.setOnClickListener(null);
        rlMainSeePointView = null;
        rlMainHomeView.setOnClickListener(null);
        rlMainHomeView = null;
        rlMainSettingView.setOnClickListener(null);
        rlMainSettingView = null;
    }
}
