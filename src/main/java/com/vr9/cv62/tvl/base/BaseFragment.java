/*
 * Base for the app's fragments. onCreateView inflates getLayoutId() and binds the ButterKnife
 * fields, onViewCreated then calls finishCreateView, and onDestroyView unbinds, so bound fields
 * are only valid between these callbacks.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.utils.SettingsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public interface ClickListener {
        void onClick(View view);
    }

    protected abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void setStatusHeight(View view) {
        SettingsUtils.setStatusHeight(requireActivity(), view);
    }

    protected void addClick(int[] ids, ClickListener clickListener) {
        for (int id : ids) {
            // requireView() throws until onCreateView has returned a view, so this is for use from
            // finishCreateView onward; each id must exist in the layout.
            requireView().findViewById(id).setOnClickListener(clickListener::onClick);
        }
    }

    protected boolean isFastClick() {
        return SettingsUtils.isFastClick();
    }
}
