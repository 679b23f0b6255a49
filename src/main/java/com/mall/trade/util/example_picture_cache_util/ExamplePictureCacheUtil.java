/*
 * Process-wide singleton that fetches example picture URLs through ExamplePicturePresenter and
 * caches them by picture type. When a non-empty list is already cached, requestGetExamplePic hands
 * it straight to the callback. Otherwise it keeps a weak reference to the activity, creates and
 * attaches the presenter on first use, and starts a request. The presenter reports back through
 * requestGetExamplePicFinish, which rebuilds the type-to-URL map before calling the stored
 * callback, so getPicUrl works inside that callback. onDestroy only detaches the presenter; the
 * presenter field and the cached data stay as they are.
 */
package com.mall.trade.util.example_picture_cache_util;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.mall.trade.module_common_api.contract.ExamplePictureContract;
import com.mall.trade.module_common_api.po.GetExamplePicRqResult;
import com.mall.trade.module_common_api.presenter.ExamplePicturePresenter;
import com.mall.trade.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 示例图片缓存管理器
 */

public class ExamplePictureCacheUtil implements ExamplePictureContract.IView {

    /**
     * Maps picType to picUrl and is rebuilt from scratch on every finished request.
     */
    private SparseArray<String> mArr = new SparseArray<>();//缓存列表
    /** 身份证人像面示例图 **/
    public static final int PIC_TYPE_ID_CARD_FACE = 0;
    /** 身份证国徽面示例图 **/
    public static final int PIC_TYPE_ID_CARD_BACK = 1;
    /** 营业执照 **/
    public static final int PIC_TYPE_BUSINESS_LICENSE = 2;
    /** 店铺头像 **/
    public static final int PIC_TYPE_SHOP_HEAD_PHOTO = 3;
    /** 店铺内景 **/
    public static final int PIC_TYPE_SHOP_INTERIOR_PHOTO = 4;
    /** 美容证 **/
    public static final int PIC_TYPE_VOUCHER = 5;
    /** 店铺主页 **/
    public static final int PIC_TYPE_SHOP_HOME_PAGE = 6;
    /** 店铺招牌 **/
    public static final int PIC_TYPE_SHOP_BACKSTAGE = 7;
    /** 招牌照 **/
    public static final int PIC_TYPE_STUDIO_DOOR_PHOTO = 8;
    /** 商品陈列照 **/
    public static final int PIC_TYPE_COMMODITY_ARRAY_PHOTOGRAPHY = 9;
    /** 动物诊疗许可证 **/
    public static final int PIC_TYPE_ANIMAL_MEDICAL_LICENSE = 10;
    /** 猫狗证 **/
    public static final int PIC_TYPE_DOG_CAT_CERTIFICATE = 11;

    private ExamplePictureContract.IPresenter mPresenter;
    private ExamplePictureCacheCallBack mCallBack;
    /**
     * Held weakly so the singleton does not keep the activity alive. Toasts and string lookups do
     * nothing once the activity is gone.
     */
    private WeakReference<Activity> mActivityWR;
    /**
     * The last list the presenter returned. A non-empty value makes later requests skip the
     * network.
     */
    private List<GetExamplePicRqResult.DataBean>  mData;

    private ExamplePictureCacheUtil() {
    }

    private static class SingletonClassInstance {
        /**
         * The JVM creates INSTANCE lazily and only once, when getInstance first touches this
         * holder class.
         */
        private static final ExamplePictureCacheUtil INSTANCE = new ExamplePictureCacheUtil();
    }

    public static ExamplePictureCacheUtil getInstance() {
        return ExamplePictureCacheUtil.SingletonClassInstance.INSTANCE;
    }

    /**
     * 不使用时需要调用该方法
     */
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 请求示例图 <br/>
     * 调用后会在外面回调接口{@link ExamplePictureCacheCallBack} 使用
     * {@link #getPicUrl(int)}方法获取图片地址
     * @param context context
     * @param callBack result callback{@link ExamplePictureCacheCallBack}
     */
    public void requestGetExamplePic(Activity context, ExamplePictureCacheCallBack callBack){
        // Only one callback is kept, so a second call before the first request finishes replaces
        // it and only the latest caller is notified.
        this.mCallBack = callBack;

        if(mData != null && !mData.isEmpty()){
            //已有缓存结果
            if(mCallBack != null){
                //不请求,直接返回已缓存的结果
                mCallBack.onRequestFinish(true,mData);
            }
        }else {
            //请求
            this.mActivityWR = new WeakReference<>(context);
            // Once created, the presenter is reused for later requests.
            if(mPresenter == null){
                //创建该实例对应的presenter
                mPresenter = new ExamplePicturePresenter();
                mPresenter.attachView(this);
            }
            mPresenter.requestGetExamplePic();
        }
    }

    /**
     * 根据图片类型获取图片地址
     * @param type 图片类型
     * @return 图片地址
     */
    public String getPicUrl(int type){
        // Returns an empty string for a type missing from the last result, including before any
        // request finishes. For example, getPicUrl(PIC_TYPE_VOUCHER) gives "" until a DataBean
        // with picType 5 arrives.
        return mArr.get(type,"");
    }

    private Activity getActivity(){
        if(mActivityWR == null){
            return null;
        }else {
            return mActivityWR.get();
        }
    }

    //接口方法

    @Override
    public void requestGetExamplePicFinish(boolean isSuccess, List<GetExamplePicRqResult.DataBean> data) {
        // The map is cleared first so that types missing from the new result stop returning old
        // URLs. A null or empty result leaves the map empty and mData null or empty, so the next
        // requestGetExamplePic goes to the network again.
        mArr.clear();
        mData = data;
        if(data != null && !data.isEmpty()){
            for(GetExamplePicRqResult.DataBean dataBean : data){
                // If two entries share a picType, the later one overwrites the earlier.
                mArr.put(dataBean.picType,dataBean.picUrl);
            }
        }
        // The callback runs after mArr is filled, so getPicUrl can be called inside onRequestFinish.
        if(mCallBack != null){
            mCallBack.onRequestFinish(isSuccess,data);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(int resId) {
        // Without an activity, getStr returns null and the text overload then returns without
        // showing anything.
        showToast(getStr(resId));
    }

    @Override
    public void showToast(CharSequence text) {
        // The activity is only checked for liveness here; ToastUtils itself is not given it.
        if(getActivity() == null){
            return;
        }
        if(text == null){
            return;
        }
        ToastUtils.showToast(text.toString());
    }

    @Override
    public String getStr(int resId) {
        Activity activity = getActivity();
        if(activity == null){
            return null;
        }

        return activity.getString(resId);
    }

    @Override
    public Context getContext() {
        // Returns null when no request has stored an activity yet, or when the activity has been
        // collected.
        if(mActivityWR != null){
            return mActivityWR.get();
        }
        return null;
    }
}
