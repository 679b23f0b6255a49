/*
 * Defines the view, presenter and model roles for fetching example pictures. The presenter's
 * requestGetExamplePic asks the model to send the request with a callback. The outcome reaches the
 * view through requestGetExamplePicFinish as a success flag plus the parsed DataBean list.
 */
package com.mall.trade.module_common_api.contract;

import com.mall.trade.module_common_api.po.GetExamplePicRqResult;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

import java.util.List;

public interface ExamplePictureContract {
    /**
     * Implemented by the screen; on failure ExamplePicturePresenter shows a toast first, then
     * calls the finish method.
     */
    interface IView extends IBaseView {

        /**
         * 请求示例图片服务完成
         *
         * @param isSuccess true,请求成功,false 请求失败,原因请查看showToast
         * @param datas     获取的示例图片
         */
        void requestGetExamplePicFinish(boolean isSuccess, List<GetExamplePicRqResult.DataBean> datas);
    }

    /**
     * 示例图片IPresenter
     */
    abstract class IPresenter extends
            BasePresenter<IView> {

        /**
         * 发送请求获取示例图片
         */
        public abstract void requestGetExamplePic();
    }

    /**
     * 示例图片IModel
     */
    interface IModel {

        /**
         * 发送获取示例图片的请求
         *
         * @param callBack 请求回调
         */
        void requestGetExamplePic(OnRequestCallBack<GetExamplePicRqResult> callBack);
    }
}
