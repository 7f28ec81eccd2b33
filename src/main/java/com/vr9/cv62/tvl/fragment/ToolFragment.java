/*
 * Finds the quotes view in its layout and initializes it with the host activity and a key string;
 * the host must be a BFYBaseActivity for the cast to succeed.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import com.raldator.educationofficialdoc.ui.EducationOfficialDocView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * The "see point" tab: the quotes view.
 */
public class ToolFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void finishCreateView(Bundle state) {
        EducationOfficialDocView educationOfficialDocView = requireView().findViewById(R.id.educationOfficialDocView);
        educationOfficialDocView.init((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
    }
}
