/*
 * Loads one page of the user's customer list, using the page, page size and sort type held by the
 * view, and reports the result back. The callback stores success, error text and result in its
 * fields during onSuccess. onFinished then toasts any failure and hands the attached view the
 * outcome, with null data when the request did not succeed.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.MyClientContract;
import com.mall.trade.module_intersea_alliance.model.CustomerListModel;
import com.mall.trade.module_intersea_alliance.po.CustomerListPo;
import com.mall.trade.module_intersea_alliance.vo.MyClientVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class MyClientPresenter extends MyClientContract.Presenter {

    /**
     * Created once per presenter and reused for every page request.
     */
    private final MyClientContract.Model mModel;

    public MyClientPresenter() {
        mModel = new CustomerListModel();
    }

    @Override
    public void requestCustomerList() {
        MyClientVo vo = new MyClientVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // Page, page size and sort type are all read from the view at call time, so the view must
        // be attached and hold its current paging state before each call.
        vo.page = getView().getPage();
        vo.perpage = getView().getPerPage();
        vo.sortType = getView().getSortType();
        mModel.requestCustomerList(vo, new OnRequestCallBack<CustomerListPo>() {
            @Override
            public void onSuccess(String message, CustomerListPo resultData) {
                // A null result leaves isSuccess false, which leads to the generic request_error
                // toast.
                if (resultData == null) {
                    return;
                }
                try {
                    // Status 1 keeps the page of customers. Other statuses take the server's
                    // errmsg as toast text; if errormsg is missing, the exception is logged and
                    // the generic toast is used.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("MyClientPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                MyClientContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // This runs on failure too, so the view must accept null data.
                view.requestCustomerListFinish(isSuccess, resultData == null ? null : resultData.data);

            }
        });

    }
}
