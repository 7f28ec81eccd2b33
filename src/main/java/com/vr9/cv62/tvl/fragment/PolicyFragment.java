/*
 * Supplies the fragment_policy layout to BaseFragment and does nothing once the view is created.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

public class PolicyFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    public void finishCreateView(Bundle state) {

    }
}
