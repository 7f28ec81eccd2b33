/*
 * Binds iv_screen, iv_close and flt_ad of HotIssuesActivity by id and clears them on unbind.
 * unbind nulls the stored target first, so a second call throws instead of running twice.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotIssuesActivity_ViewBinding implements Unbinder {
    private HotIssuesActivity target;

    public HotIssuesActivity_ViewBinding(HotIssuesActivity target) {
        // The default source is the window decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HotIssuesActivity_ViewBinding(HotIssuesActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing or the view has
        // another type.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HotIssuesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_close = null;
        target.flt_ad = null;
    }
}
