package com.jbase.base.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates {@link #getLayoutId()} into {@link #rootView}, calls {@link #lazyFetchData()}
 * once, when it first shows (its first resume), and shows or hides a loading indicator over its layout.
 */
public abstract class LayoutBaseFragment extends Fragment {
    protected View rootView;
    private ProgressBar loading;
    private boolean fetched;

    protected abstract int getLayoutId();

    /** Loads what the fragment shows; called once, on its first resume. */
    protected void lazyFetchData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        rootView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(rootView);
        loading = new ProgressBar(inflater.getContext());
        loading.setVisibility(View.GONE);
        frame.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
    }

    public void showLoading() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loading != null) loading.setVisibility(View.GONE);
    }
}
