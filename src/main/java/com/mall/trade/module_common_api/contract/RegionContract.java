/*
 * Declares the contract for loading regions level by level: requestProvince fetches the first
 * level, and requestGetNextPlace fetches the children of whatever id the view returns from
 * getPlaceId. Each presenter call goes through the matching IModel method with a callback. It ends
 * in the view's matching Finish method, which receives the whole result object rather than only
 * its data list.
 */
package com.mall.trade.module_common_api.contract;

import com.mall.trade.module_common_api.po.GetNextPlaceResult;
import com.mall.trade.module_common_api.po.ProvinceRqResult;
import com.mall.trade.module_common_api.vo.GetNextPlaceRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface RegionContract {

    /**
     * getPlaceId is read once per requestGetNextPlace call, at the moment the call is made, and
     * sent as the place_id query parameter.
     */
    interface IView extends IBaseView {

        // 获取省市id
        String getPlaceId();

        /**
         * 请求省份结束
         *  @param success 请求是否成功
         * @param result
         */
        void requestProvinceFinish(boolean success, ProvinceRqResult result);

        /**
         * 请求下一级地址
         *  @param success 请求是否成功
         * @param resultData
         */
        void requestGetNextPlaceFinish(boolean success, GetNextPlaceResult resultData);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 请求省份,第一级地址是省
         */
        public abstract void requestProvince();

        /**
         * 请求下一级地址
         */
        public abstract void requestGetNextPlace();
    }

    interface IModel {

        void requestProvince(OnRequestCallBack<ProvinceRqResult> callBack);

        void requestGetNextPlace(GetNextPlaceRqParam rqParam, OnRequestCallBack<GetNextPlaceResult> callBack);
    }
}
