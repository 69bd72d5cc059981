package com.valmelio.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmelio.view.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates getLayoutResource, binds the ButterKnife views, calls initView,
 * and reports onFragmentVisibleChange when the fragment's view exists and it becomes shown or
 * hidden to the user (a ViewPager page selected or left; a fragment outside a pager counts as
 * shown once its view is made).
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    /**
     * The inflated layout; null until onCreateView and again after onDestroyView.
     */
    private View rootView;

    /**
     * Whether onFragmentVisibleChange(true) was the last call made.
     */
    private boolean isFragmentVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // A page the ViewPager already selected, or a fragment outside a pager, is visible now.
        if (getUserVisibleHint()) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated reports it.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeLoading();
        rootView = null;
        isFragmentVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views stay bound until the fragment goes: a pager drops the views of far pages while their replies still land.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The layout resource of the fragment.
     */
    protected abstract int getLayoutResource();

    /**
     * Runs after the layout is inflated and the views are bound, before any visibility call.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Called with true each time the fragment becomes visible to the user, with false when it
     * stops being visible. Empty by default.
     */
    public void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * 显示加载框；已在显示时只更新文字
     */
    public LoadingDialog showLoadingDialog(String str, boolean canCancel, boolean canTouchCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(canCancel, canTouchCancel);
        }
        loadingDialog.setText(str);
        return loadingDialog;
    }

    /**
     * 关闭加载框
     */
    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
