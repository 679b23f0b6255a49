package com.mall.trade.mvp_base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.util.ToastUtils;

/**
 * Base of the MVP screens: creates the presenter the subclass names, attaches the subclass's view
 * to it in onCreate and detaches it in onDestroy. Also serves the IBaseView methods.
 */
public abstract class MvpBaseActivity<V, P extends BasePresenter<V>> extends BaseNewActivity implements IBaseView {
    protected P mPresenter;
    protected Activity self = this;

    protected abstract P create_mvp_presenter();

    protected abstract V get_mvp_view();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so anything the base
        // class's onCreate calls already finds it.
        mPresenter = create_mvp_presenter();
        // create_mvp_presenter may return null. The screen then runs with no presenter and
        // mPresenter stays null.
        if (mPresenter != null) {
            mPresenter.attachView(get_mvp_view());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, so responses that arrive later see
        // getView() null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * findViewById typed by the caller's variable.
     */
    public <T extends View> T find(int id) {
        return findViewById(id);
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
