package com.mall.trade.module_goods_detail.fms;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.widget.ProgressDialog;

/**
 * Base fragment: a loading dialog, and the visibility callbacks of pages held in a ViewPager
 * (onFragmentFirstVisible once, onFragmentVisibleChange on every change), fed by
 * setUserVisibleHint, by onHiddenChanged and, for a fragment shown at once, by onViewCreated.
 */
public class BaseFragment extends Fragment {
    /**
     * Reset only in onDestroy, so a view rebuilt by the pager does not repeat
     * onFragmentFirstVisible.
     */
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;
    private View mCreatedView;
    private ProgressDialog mLoadingDialog;
    private String mTitle;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated reads it back.
        if (mCreatedView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCreatedView != null) {
            changeVisible(!hidden);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mCreatedView is null again after onDestroyView, so a rebuilt view runs this check once
        // more.
        if (mCreatedView == null) {
            mCreatedView = view;
            // A fragment shown outside a pager keeps the default hint of true and counts as
            // visible at once.
            if (getUserVisibleHint() && !isHidden()) {
                changeVisible(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCreatedView = null;
        // Cleared so the next view's first showing passes the equality test in changeVisible.
        isFragmentVisible = false;
        dismissLoadingView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirstVisible = true;
    }

    private void changeVisible(boolean visible) {
        // Calls repeating the current state are dropped, so the callbacks fire only on a real
        // change.
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        // onFragmentFirstVisible runs before onFragmentVisibleChange(true) of the same showing.
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /**
     * Called once, the first time the page shows: the place for its first request.
     */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * The page's title, shown by the pager's tab.
     */
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void showLoadingView() {
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            // Created lazily, on the activity current at the first show.
            mLoadingDialog = new ProgressDialog(getActivity());
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Dropped after dismissal, so the next show builds a dialog for the activity current
            // then.
            mLoadingDialog = null;
        }
    }
}
