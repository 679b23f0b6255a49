package com.mall.trade.mvp_base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.util.ToastUtils;

/**
 * Base of the MVP pages: creates the presenter the subclass names and attaches the subclass's
 * view in onCreate, detaches it in onDestroy. mRootView is the page's view once created. Also
 * serves the IBaseView methods.
 */
public abstract class MvpBaseFragment<V, P extends BasePresenter<V>> extends BaseFragment implements IBaseView {
    protected P mPresenter;
    protected View mRootView;

    protected abstract P create_mvp_presenter();

    protected abstract V get_mvp_view();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter stays attached for the fragment's whole life, from onCreate to onDestroy,
        // not only while its view exists.
        mPresenter = create_mvp_presenter();
        if (mPresenter != null) {
            mPresenter.attachView(get_mvp_view());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mRootView is set before super, so find already works in anything the base class's
        // onViewCreated calls.
        mRootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detaching here means responses that arrive after the fragment is destroyed see getView()
        // null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public <T extends View> T find(int id) {
        // Before onViewCreated this falls back to getView(). With neither available it returns
        // null instead of throwing.
        View root = mRootView != null ? mRootView : getView();
        return root == null ? null : root.findViewById(id);
    }

    @Override
    public void showProgress() {
        showLoadingView();
    }

    @Override
    public void hideProgress() {
        dismissLoadingView();
    }

    /**
     * The loading dialog of the requests made for this view (OnRequestCallBack.start/onFinished).
     */
    @Override
    public void showLoadingDialog() {
        // the base class's own loading view: a subclass's showLoadingView may call back here
        super.showLoadingView();
    }

    @Override
    public void hideLoadingDialog() {
        super.dismissLoadingView();
    }

    @Override
    public String getStr(int id) {
        return getString(id);
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtils.showToast(msg == null ? null : msg.toString());
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(getString(resId));
    }
}
