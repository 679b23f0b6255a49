/*
 * Shows the store's name, keeper, area and address with a status tip, and lets the user open an
 * edit screen or start again after a rejection. The no-argument showInfo asks the presenter for
 * data, and requestGetStoreInfoFinish stores the returned bean and passes it to the one-argument
 * showInfo. That method fills the texts and calls showHeaderView, which picks the info block or
 * the tip by statusX and modifyStatus. An EventBus subscription, kept while the view exists, marks
 * the data stale on an address change, and onHiddenChanged refetches the next time the fragment is
 * shown. Back either returns to mLastFm through FragmentUtil or finishes the activity.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.StoreInfoContract;
import com.mall.trade.module_personal_center.presenter.StoreInfoPresenter;
import com.mall.trade.module_personal_center.rq_result.GetStoreInfoRqResult;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.module_register.ui.activity.StoreInformationActivity;
import com.mall.trade.module_register.vo.StoreInformationParam;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.FragmentUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺信息
 */


public class StoreInfoFm extends MvpBaseFragment<StoreInfoContract.IView, StoreInfoContract.IPresenter> implements OnFragmentBackListener, StoreInfoContract.IView {


    private FragmentUtil mFragmentUtil;
    /**
     * Latest store data from a successful request; while null, next_button does nothing and the
     * edit fragment receives a null bean.
     */
    private GetStoreInfoRqResult.DataBean mDataBean;
    private View mMarginV;
    private TextView mTipMsgTv;
    private LinearLayout mShimingInfoLl;
    private TextView mStoreNameTv;
    private TextView mShopkeeperTv;
    private TextView mAreaTv;
    private TextView mAddressDetailTv;
    private TextView mSuccessMsgTv;
    private TextView next_button;
    private TextView mRightBtnTv;
    /**
     * Fragment to return to on back; when null, back closes the activity.
     */
    private Fragment mLastFm;
    /**
     * Set by the address-change event and consumed by the next onHiddenChanged that finds the
     * fragment visible.
     */
    private boolean mIsToRequestRefresh = false;

    @Override
    protected StoreInfoContract.IPresenter create_mvp_presenter() {
        return new StoreInfoPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated and wired once and then reused; on later calls it is first
        // detached from its old parent, since adding a view that still has a parent throws.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fm_store_info, container, false);
            initView();
            initTitleBar();
        } else {
            ViewParent parent = mRootView.getParent();
            if (null != parent && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // Registered on every view creation and unregistered in onDestroyView, so registrations
        // stay paired with the view's lifetime.
        EventbusUtil.register(this);
        // Requests fresh data on every view creation, including when the cached root view is
        // reused.
        showInfo();
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: the address changes on another screen while this one is hidden, and the event
        // sets the flag. When this fragment is shown again, the flag is cleared and exactly one
        // new request is made.
        if (!isHidden() && mIsToRequestRefresh) {
            mIsToRequestRefresh = false;
            mPresenter.requestGetStoreInfo();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventbusUtil.unregister(this);
    }

    @Override
    public void onFmBack() {
        // Assumes the fragment is attached, since getActivity() is used without a null check.
        if (null == mLastFm) {
            getActivity().finish();
        } else {
            mFragmentUtil.switFm(mLastFm, self(), -1);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        // Exceptions while inspecting the event are printed and swallowed so delivery on the main
        // thread carries on.
        try {
            // 店铺信息有更新，下次显示时重新请求
            if (event.isHaveCode(EventBusData.CODE_CHANGE_HOME_ADDR)) {
                mIsToRequestRefresh = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initTitleBar() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        onFmBack();
                        break;
                    case R.id.tv_right_btn:
                        // The edit fragment gets the shared FragmentUtil, this fragment as its
                        // back target and the current bean, which is still null if no request has
                        // succeeded yet.
                        StoreInfoEditFm targetFm = new StoreInfoEditFm();
                        targetFm.setFragmentUtil(mFragmentUtil);
                        targetFm.setLastFm(self());
                        targetFm.setDataBean(mDataBean);
                        mFragmentUtil.switFm(targetFm, self());
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        ((TextView) find(R.id.tv_title)).setText("店铺信息");
        mRightBtnTv = (TextView) find(R.id.tv_right_btn);
        mRightBtnTv.setText("申请修改");
        mRightBtnTv.setOnClickListener(listener);
        find(R.id.iv_back).setOnClickListener(listener);
    }

    private void initView() {

        mMarginV = find(R.id.v_margin);
        mTipMsgTv = (TextView) find(R.id.tv_tip_msg);

        mShimingInfoLl = (LinearLayout) find(R.id.ll_shiming_info);
        mStoreNameTv = (TextView) find(R.id.tv_store_name);
        mShopkeeperTv = (TextView) find(R.id.tv_shopkeeper);
        mAreaTv = (TextView) find(R.id.tv_area);
        mAddressDetailTv = (TextView) find(R.id.tv_address_detail);

        next_button = (TextView) find(R.id.next_button);
        mSuccessMsgTv = (TextView) find(R.id.tv_success_msg);

        // Acts only for statusX 2, reopening the information flow at step 2; every path still
        // records the click for analytics.
        next_button.setOnClickListener(v -> {
            if (mDataBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mDataBean.statusX == 2) {
                    /*实名认证被拒绝   去重新填写*/
                StoreInformationParam param = new StoreInformationParam();
                param.setStep(2);
                StoreInformationActivity.skip(getActivity(), param, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    private void showInfo() {
        // Falls back to a FragmentUtil with no container and no manager when the host set none, so
        // later uses find an instance.
        if (null == mFragmentUtil) {
            mFragmentUtil = new FragmentUtil(0, null);
        }
        mPresenter.requestGetStoreInfo();
    }

    /**
     * 显示或者隐藏 头部视图
     */
    private void showOrHideHeaderView(boolean isShow) {
        // true shows the store info block and hides the margin and tip; false does the reverse.
        if (isShow) {
            mMarginV.setVisibility(View.GONE);
            mTipMsgTv.setVisibility(View.GONE);
            mShimingInfoLl.setVisibility(View.VISIBLE);
        } else {
            mMarginV.setVisibility(View.VISIBLE);
            mTipMsgTv.setVisibility(View.VISIBLE);
            mShimingInfoLl.setVisibility(View.GONE);
        }


    }

    private void showHeaderView(GetStoreInfoRqResult.DataBean dataBean) {
        if (null == dataBean) {
            return;
        }
        // Example: statusX 7 with modifyStatus 3, desc "A" and modifyDesc "B" hides the info block
        // and sets the tip to "温馨提示：A\n审核理由：B".
        int statusX = dataBean.statusX;
        int modifyStatus = dataBean.modifyStatus;
        String desc = dataBean.desc;
        String defaultValue = "";
        String message = TextUtils.isEmpty(desc) ? defaultValue : desc;
        // statusX 7 with modifyStatus 0 or 2 shows the info block, the edit button and desc in the
        // success text; any other modifyStatus switches to the tip view.
        if (statusX == 7) {
            //未实名认证 没有发起过申请
            if (modifyStatus == 0) {
                showOrHideHeaderView(true);
                mRightBtnTv.setVisibility(View.VISIBLE);
                mSuccessMsgTv.setText(message);
            } else if (modifyStatus == 2) {
                //审核通过
                showOrHideHeaderView(true);
                mRightBtnTv.setVisibility(View.VISIBLE);
                mSuccessMsgTv.setText(message);
            } else {
                showOrHideHeaderView(false);
                String modifyDesc = dataBean.modifyDesc;
                // modifyStatus 3 appends the review reason, 1 keeps desc alone, and any other
                // value replaces desc with modifyDesc, which becomes empty when blank.
                if (modifyStatus == 3) {
                    message = message + "\n" + "审核理由：" + modifyDesc;
                } else if (modifyStatus == 1) {
                    //审核中
                } else {
                    message = modifyDesc;
                }
                message = TextUtils.isEmpty(message) ? defaultValue : message;
                mTipMsgTv.setText("温馨提示：" + message);
            }
        } else if (statusX == 2) {
            showOrHideHeaderView(false);
            mTipMsgTv.setText("温馨提示：" + message + "\n禁用理由：" + dataBean.forbidReason);
            next_button.setVisibility(View.VISIBLE);
        } else if (statusX == 10) {
            showOrHideHeaderView(false);
            String forbidReason = dataBean.forbidReason;
            String reason = !TextUtils.isEmpty(forbidReason) ? forbidReason : defaultValue;
            mTipMsgTv.setText("温馨提示：" + message + "\n禁用理由：" + reason);
        } else {
            // Every other statusX shows only the tip built from desc, or an empty message when
            // desc is blank.
            if (statusX != 6) {
                showOrHideHeaderView(false);
                message = TextUtils.isEmpty(desc) ? defaultValue : desc;
                mTipMsgTv.setText("温馨提示：" + message);
            } else {
                showOrHideHeaderView(false);
                message = TextUtils.isEmpty(desc) ? defaultValue : desc;
                mTipMsgTv.setText("温馨提示：" + message);
            }
        }

    }

    /**
     * Blank fields render as empty text, and the header is updated only after the four info texts.
     */
    private void showInfo(GetStoreInfoRqResult.DataBean dataBean) {
        if (null == dataBean) {
            return;
        }
        String tip;
        String storeName = dataBean.storeName;
        tip = TextUtils.isEmpty(storeName) ? "" : storeName;
        mStoreNameTv.setText(tip);

        String contactor = dataBean.contactor;
        tip = TextUtils.isEmpty(contactor) ? "" : contactor;
        mShopkeeperTv.setText(tip);

        String address = dataBean.address;
        tip = TextUtils.isEmpty(address) ? "" : address;
        mAreaTv.setText(tip);

        String addressDetail = dataBean.detail;
        tip = TextUtils.isEmpty(addressDetail) ? "" : addressDetail;
        mAddressDetailTv.setText(tip);
        showHeaderView(dataBean);
    }


    /**
     * Must be called before the view is created for navigation to use the host's container;
     * otherwise showInfo installs the empty fallback.
     */
    public void setFragmentUtil(FragmentUtil fragmentUtil) {
        mFragmentUtil = fragmentUtil;
    }

    @Override
    protected StoreInfoContract.IView get_mvp_view() {
        return this;
    }


    @Override
    public void requestGetStoreInfoFinish(boolean isSuccess, GetStoreInfoRqResult.DataBean dataBean) {
        // A failed request leaves the earlier bean and texts as they were.
        if (!isSuccess) {
            return;
        }
        mDataBean = dataBean;
        showInfo(dataBean);
    }

    /**
     * Returns this fragment for code inside anonymous listeners, where this would refer to the
     * listener.
     */
    private StoreInfoFm self() {
        return this;
    }

}
