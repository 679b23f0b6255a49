/*
 * Sends a store information change from the store info page. It reads the contact name, store
 * name, region ids, detailed address and modification notes from the view, validates them, and
 * builds a ModifyStoreInfoRqParam that it passes to StoreInfoEditModel. The anonymous callback
 * records the server result in onSuccess. In onFinished it shows any failure message as a toast,
 * then reports the success flag, status code and result data back to the view.
 */
package com.mall.trade.module_personal_center.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.StoreInfoEditContract;
import com.mall.trade.module_personal_center.model.StoreInfoEditModel;
import com.mall.trade.module_personal_center.rq_result.ModifyStoreInfoRqResult;
import com.mall.trade.module_personal_center.vo.ModifyStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.StringUtil;
import com.mall.trade.util.tip_excetion.TipException;
import com.mall.trade.util.tip_excetion.TipExceptionUtil;

import org.xutils.common.Callback;

/**
 * 用于「门店信息」页面的 Presenter 实现类
 */
public class StoreInfoEditPresenter extends StoreInfoEditContract.IPresenter {
private StoreInfoEditContract.IModel mModel = new StoreInfoEditModel();

@Override
public void requestModifyStoreInfo() {
	StoreInfoEditContract.IView view = getView();
	// With no attached view there is nothing to read inputs from or report to, so no request is
	// sent.
	if (view == null) {
		return;
	}

	String contactor = view.getContactor();
	String store_name = view.getStoreName();
	Integer province = view.getProvince();
	Integer city = view.getCity();
	Integer dist = view.getDist();
	String detail = view.getDetail();
	String modifyNotes = view.getModifyNotes();

	ModifyStoreInfoRqParam rqParam;
	// 验证参数
	try {
		// The store name must be non-empty and contain no blank space; only a name that passes
		// both checks is trimmed.
		if (TextUtils.isEmpty(store_name)) {
			TipExceptionUtil.error("请输入门店名称");
		} else if (StringUtil.isContainBlankSpace(store_name)) {
			TipExceptionUtil.error("输入的门店名称包含空格");
		} else {
			store_name = store_name.trim();
		}

		if (TextUtils.isEmpty(contactor)) {
			TipExceptionUtil.error("请输入店主姓名");
		} else if (StringUtil.isContainBlankSpace(contactor)) {
			TipExceptionUtil.error("输入的店主姓名包含空格");
		} else {
			contactor = contactor.trim();
		}

		// All three region levels must be chosen; a missing province, city or district fails the
		// whole area check.
		if (province == null || city == null || dist == null) {
			TipExceptionUtil.error("请选择门店所在区域");
		}

		if (TextUtils.isEmpty(detail)) {
			TipExceptionUtil.error("请填写门店详细地址");
		}

		if (TextUtils.isEmpty(modifyNotes)) {
			TipExceptionUtil.error("请上传修改凭证");
		}

		rqParam = new ModifyStoreInfoRqParam();
		rqParam.setStore_name(store_name);
		rqParam.setContactor(contactor);
		rqParam.setProvince(province);
		rqParam.setCity(city);
		rqParam.setDist(dist);
		// The detail address is sent with every space removed, e.g. "No. 5 Road" becomes
		// "No.5Road".
		rqParam.setDetail(detail.replace(" ", ""));  // 去掉空格
		rqParam.setModify_notes(modifyNotes);
	} catch (Exception e) {
		if (e instanceof TipException) {
			view.showToast(e.getMessage());
		} else {
			e.printStackTrace();
		}
		return;
	}

	mModel.requestModifyStoreInfo(rqParam, new OnRequestCallBack<ModifyStoreInfoRqResult>() {
		// Status code taken from the server result and reported by onFinished; it stays 0 when
		// onSuccess records nothing.
		private int mStatusCode;

		@Override
		public void onSuccess(String url, ModifyStoreInfoRqResult result) {
			if (result == null) {
				return;
			}

			try {
				resultData = result;
				mStatusCode = result.statusCode;
				// Only status 200 counts as success; for any other code the server message is kept
				// for the toast.
				if (mStatusCode == 200) {
					isSuccess = true;
				} else {
					msg = result.message;
				}
			} catch (Exception e) {
				e.printStackTrace();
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
			// The view is fetched again because it may have detached while the request was
			// running.
			StoreInfoEditContract.IView view = StoreInfoEditPresenter.this.getView();
			if (view == null) {
				return;
			}

			if (!isSuccess) {
				// Falls back to the generic request-error string when no server message was
				// recorded.
				if (TextUtils.isEmpty(msg)) {
					// 默认请求失败
					view.showToast(R.string.request_error);
				} else {
					view.showToast(msg);
				}
			}

			// The view is told the outcome whether or not the request succeeded, with null data
			// when no result was stored.
			view.requestModifyStoreInfoFinish(isSuccess, mStatusCode,
					resultData == null ? null : resultData.data);
		}
	});
}


}
