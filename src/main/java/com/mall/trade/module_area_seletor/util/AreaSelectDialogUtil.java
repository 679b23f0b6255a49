/*
 * Runs a three-level province, city and district picker dialog, loading each level through a
 * RegionPresenter that has this object attached as its view. On the first call, show() requests
 * provinces, and the province result fills the list and opens the dialog. Picking a province or a
 * city stores the pick, then sets mGetNextPlaceType and mPlaceId before asking for the next level;
 * the result handler uses that type to choose whether the data fills the city list or the district
 * list. While mIsInit is true, a preset pick made through updateSelect chains further requests:
 * the cities of the preset province, then the districts of the preset city.
 */
package com.mall.trade.module_area_seletor.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.dialog.AreaSelectDialog;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_common_api.contract.RegionContract;
import com.mall.trade.module_common_api.po.GetNextPlaceResult;
import com.mall.trade.module_common_api.po.ProvinceRqResult;
import com.mall.trade.module_common_api.presenter.RegionPresenter;
import com.mall.trade.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器工具类
 */
public class AreaSelectDialogUtil implements RegionContract.IView {

	private RegionContract.IPresenter mRegionPresenter;
	private WeakReference<Context> mContextWR;
	private AreaSelectDialog mAreaSelectDialog;
	private OnSelectAreaListener mOnSelectAreaListener;
	private FragmentManager mManager;
	/**
	 * The id whose child places are requested next; getPlaceId returns it.
	 */
	private String mPlaceId;
	// 是否是初始化
	private boolean mIsInit = true;

	/**
	 * The current picks. They are set by dialog callbacks or by updateSelect, and showDialog
	 * passes them back to the dialog.
	 */
	public AreaBean mProvinceBean;
	public AreaBean mCityBean;
	public AreaBean mAreaBean;

	/**
	 * Cached lists for each level. show() requests provinces again only while the province list is
	 * null or empty.
	 */
	private List<AreaBean<Object>> mProvinceList;
	private List<AreaBean<Object>> mCityList;
	private List<AreaBean<Object>> mAreaList;
	// 请求下级地址的类型 0-默认，1-请求市级，2-请求县区级
	private int mGetNextPlaceType = 0;

	public AreaSelectDialogUtil(Context context, FragmentManager manager, OnSelectAreaListener onSelectAreaListener) {
		mContextWR = new WeakReference<>(context);
		mManager = manager;
		mOnSelectAreaListener = onSelectAreaListener;
		// The dialog is created before the presenter is attached, so it already exists when any
		// result arrives.
		initAreaSelectDialog();
		initPresenter(this);
	}

	public void onDestroy() {
		if (mRegionPresenter != null) {
			mRegionPresenter.detachView();
		}
		if (mAreaSelectDialog != null) {
			mAreaSelectDialog.onDestroy();
		}
	}

	private void initPresenter(RegionContract.IView view) {
		mRegionPresenter = new RegionPresenter();
		mRegionPresenter.attachView(view);
	}

	private void initAreaSelectDialog() {
		if (mAreaSelectDialog == null) {
			mAreaSelectDialog = AreaSelectDialog.newInstance();
			mAreaSelectDialog.setOnSelectAreaListener(new OnSelectAreaListener<Object>() {
				@Override
				public void onSelectProvince(AreaBean<Object> provinceBean) {
					try {
						mProvinceBean = provinceBean;
						// Type 1 tells requestGetNextPlaceFinish to put the reply into the city
						// list; mPlaceId must be set before the request is made.
						mGetNextPlaceType = 1;
						mPlaceId = provinceBean.getId();
						mRegionPresenter.requestGetNextPlace();

						if (mOnSelectAreaListener != null) {
							mOnSelectAreaListener.onSelectProvince(provinceBean);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSelectCity(AreaBean<Object> cityBean) {
					try {
						mCityBean = cityBean;
						mGetNextPlaceType = 2;
						mPlaceId = cityBean.getId();
						mRegionPresenter.requestGetNextPlace();

						if (mOnSelectAreaListener != null) {
							mOnSelectAreaListener.onSelectCity(cityBean);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSelectArea(AreaBean<Object> areaBean) {
					// A district is the last level, so no further request is made.
					mAreaBean = areaBean;
					if (mOnSelectAreaListener != null) {
						mOnSelectAreaListener.onSelectArea(areaBean);
					}
				}

				@Override
				public void onSelect(AreaBean<Object> provinceBean, AreaBean<Object> cityBean, AreaBean<Object> areaBean) {
					mProvinceBean = provinceBean;
					mCityBean = cityBean;
					mAreaBean = areaBean;
					if (mOnSelectAreaListener != null) {
						mOnSelectAreaListener.onSelect(provinceBean, cityBean, areaBean);
					}
				}
			});
		}
	}

	private void showDialog() {
		if (mAreaSelectDialog == null) return;

		// All cached lists and picks are pushed in before showing, so a reopened dialog shows the
		// last state.
		mAreaSelectDialog.updateProvince(mProvinceList);
		mAreaSelectDialog.updateCity(mCityList);
		mAreaSelectDialog.updateArea(mAreaList);
		mAreaSelectDialog.updateSelect(mProvinceBean, mCityBean, mAreaBean);
		// Skips show() when the dialog is already visible.
		if (!mAreaSelectDialog.isShowing()) {
			mAreaSelectDialog.show(mManager, null);
		}
	}

	@Override
	public Context getContext() {
		return mContextWR == null ? null : mContextWR.get();
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void hideProgress() {
	}

	@Override
	public void showToast(int resId) {
		// Gets an empty string if the context is gone, and the overload below then shows nothing.
		showToast(getStr(resId));
	}

	@Override
	public void showToast(CharSequence message) {
		if (TextUtils.isEmpty(message)) return;

		ToastUtils.showToast(message.toString());
	}

	@Override
	public String getStr(int resId) {
		Context context = getContext();
		return context == null ? "" : context.getString(resId);
	}

	@Override
	public String getPlaceId() {
		return mPlaceId;
	}

	/**
	 * 请求默认选中地址的下级地址
	 *
	 * @param type      1-请求市级，2-请求县区级
	 * @param defaultId 对应的 id
	 */
	private void requestGetNextPlaceDefault(int type, String defaultId) {
		try {
			mGetNextPlaceType = type;
			mPlaceId = defaultId;
			mRegionPresenter.requestGetNextPlace();
		} catch (Exception e) {
			Log.e("AreaSelectDialogUtil", "requestGetNextPlaceDefault: " + e.getMessage());
		}
	}

	/**
	 * 更新已选择的省级，市级，区级
	 *
	 * @param provinceBean 省级
	 * @param cityBean     市级
	 * @param areaBean     县区级
	 */
	public void updateSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
		// The picks are stored even without a dialog, because requestProvinceFinish reads them to
		// start the preset chain.
		mProvinceBean = provinceBean;
		mCityBean = cityBean;
		mAreaBean = areaBean;
		if (mAreaSelectDialog == null) return;

		mAreaSelectDialog.updateSelect(provinceBean, cityBean, areaBean);
	}

	/**
	 * 显示选择框
	 */
	public void show() {
		// On the first call the dialog does not open here; requestProvinceFinish opens it once the
		// provinces arrive.
		if (mProvinceList == null || mProvinceList.isEmpty()) {
			mRegionPresenter.requestProvince();
		} else {
			showDialog();
		}
	}

	/**
	 * 关闭选择框
	 */
	public void dismiss() {
		if (mAreaSelectDialog == null) return;

		if (mAreaSelectDialog.isShowing()) {
			mAreaSelectDialog.dismiss();
		}
	}

	@Override
	public void requestProvinceFinish(boolean isSuccess, ProvinceRqResult result) {
		// A failed or empty reply shows nothing and leaves mIsInit unchanged.
		if (!isSuccess) return;
		if (result == null) return;

		List<ProvinceRqResult.DataBean> data = result.data;
		if (data == null || data.isEmpty()) {
			return;
		}

		if (mProvinceList == null) {
			mProvinceList = new ArrayList<>();
		} else {
			mProvinceList.clear();
		}

		for (ProvinceRqResult.DataBean datum : data) {
			AreaBean<Object> areaBean = new AreaBean<>();
			areaBean.setId(datum.placeId);
			areaBean.setName(datum.title);
			areaBean.setOldData(datum);
			mProvinceList.add(areaBean);
		}

		// Example: if updateSelect preset province P and city C, this asks for P's cities. That
		// reply then asks for C's districts, and the district reply clears mIsInit. If no province
		// is preset, the chain ends here.
		if (mIsInit) {
			if (mProvinceBean != null) {
				requestGetNextPlaceDefault(1, mProvinceBean.getId());
			} else {
				mIsInit = false;
			}
		}
		// The dialog opens with provinces right away; the city and district lists fill in as their
		// replies arrive.
		showDialog();
	}

	@Override
	public void requestGetNextPlaceFinish(boolean isSuccess, GetNextPlaceResult result) {
		// A failure stops any preset chain in progress.
		if (!isSuccess || result == null) {
			mIsInit = false;
			return;
		}

		List<GetNextPlaceResult.DataBean> data = result.data;
		List<AreaBean<Object>> dataList = new ArrayList<>();
		if (data != null) {
			for (GetNextPlaceResult.DataBean datum : data) {
				if (datum == null) continue;

				AreaBean<Object> objectAreaBean = new AreaBean<>();
				objectAreaBean.setId(datum.placeId);
				objectAreaBean.setName(datum.title);
				objectAreaBean.setOldData(datum);
				dataList.add(objectAreaBean);
			}
		}

		// Makes sure the dialog exists before updateCity or updateArea is called on it.
		initAreaSelectDialog();
		// When the type is 0, neither branch runs and the parsed list is dropped.
		if (mGetNextPlaceType == 1) {
			mCityList = dataList;
			mAreaSelectDialog.updateCity(dataList);

			if (mIsInit) {
				if (mCityBean != null) {
					requestGetNextPlaceDefault(2, mCityBean.getId());
				} else {
					mIsInit = false;
				}
			}
		} else if (mGetNextPlaceType == 2) {
			mAreaList = dataList;
			mAreaSelectDialog.updateArea(dataList);
			// Districts are the last level, so the preset chain ends here.
			mIsInit = false;
		}
	}
}
