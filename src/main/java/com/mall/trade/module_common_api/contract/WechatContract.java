/*
 * Sets out the contract for binding and unbinding a WeChat account. The presenter's requestBindWx
 * takes the authorization code from the view's getWxCode, passes it to the model, and reports
 * through requestBindWxFinish. requestUnBindWx takes no input from the view and reports through
 * requestUnBindWxFinish. Both finish methods get only the result's data string, not the whole
 * result object.
 */
package com.mall.trade.module_common_api.contract;

import com.mall.trade.module_common_api.po.BindWxRqResult;
import com.mall.trade.module_common_api.po.UnBindWxRqResult;
import com.mall.trade.module_common_api.vo.BindWxRqParam;
import com.mall.trade.module_common_api.vo.UnBindWxRqParam;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;

public interface WechatContract {

    interface IView extends IBaseView {

        /**
         * Read once when requestBindWx builds its parameter object; WechatModel sends the value as
         * the code query parameter.
         */
        String getWxCode();

        void setWxCode(String wxCode);

        /**
         * 发送绑定微信服务完成
         *
         * @param isSuccess true,发送请求成功,false,发送请求失败,原因请查看showToast
         * @param data      绑定的数据
         */
        void requestBindWxFinish(boolean isSuccess, String data);

        /**
         * 解除绑定微信服务完成
         *
         * @param isSuccess true,发送请求成功,false,发送请求失败,原因请查看showToast
         * @param data      解除绑定的数据
         */
        void requestUnBindWxFinish(boolean isSuccess, String data);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 绑定微信
         */
        public abstract void requestBindWx();

        /**
         * 解除绑定微信
         */
        public abstract void requestUnBindWx();
    }

    /**
     * Each method takes the presenter's callback, which receives the parsed result and then the
     * finish event.
     */
    interface IModel {

        /**
         * 绑定微信
         *
         * @param rqParam 绑定微信需要的参数
         */
        void requestBindWx(BindWxRqParam rqParam, OnRequestCallBack<BindWxRqResult> callBack);

        /**
         * 解除绑定微信
         *
         * @param rqParam 解除绑定微信需要的参数
         */
        void requestUnBindWx(UnBindWxRqParam rqParam, OnRequestCallBack<UnBindWxRqResult> callBack);
    }
}
