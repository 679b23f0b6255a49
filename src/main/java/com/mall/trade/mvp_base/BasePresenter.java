package com.mall.trade.mvp_base;

/**
 * Base of the presenters: holds the view between attachView and detachView, so a response that
 * arrives after the screen is gone finds getView() null.
 */
public class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * This is null before attachView and after detachView.
     */
    public V getView() {
        return mView;
    }

    public void detachView() {
        mView = null;
    }
}
