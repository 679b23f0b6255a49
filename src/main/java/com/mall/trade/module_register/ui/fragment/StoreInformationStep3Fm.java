/*
 * Shows the third registration step. LayoutLogicFactory picks a layout-logic object by mParam's
 * store type, and that object builds the form inside ll_container. The fragment forwards activity
 * results and onDestroy to that object. A submit click starts the presenter's request, which gets
 * its parameters from the logic through getPerfectStoreInfoRqParam. On success it posts an event,
 * opens the success screen and finishes the host activity. Back switches to the fragment stored as
 * mLastFm.
 */
package com.mall.trade.module_register.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_register.contract.PerfectStoreInfoContract;
import com.mall.trade.module_register.layout_logic.BaseLayoutLogic;
import com.mall.trade.module_register.layout_logic.LayoutLogicFactory;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.module_register.presenter.PerfectStoreInfoPresenter;
import com.mall.trade.module_register.result.PerfectStoreInfoResult;
import com.mall.trade.module_register.ui.activity.ImprovingStoreInfoSuccessActivity;
import com.mall.trade.module_register.vo.PerfectStoreInfoRqParam;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.FragmentUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 完善门店资料 按店铺类型显示对应布局
 */
public class StoreInformationStep3Fm extends MvpBaseFragment<PerfectStoreInfoContract.IView, PerfectStoreInfoContract.IPresenter>
        implements OnFragmentBackListener, PerfectStoreInfoContract.IView {
    /**
     * 宠物店
     */
    public static final int STORE_TYPE_SHOP = 1;

    /**
     * 宠物医院
     */
    public static final int STORE_TYPE_PET_HOSPITAL = 3;

    /**
     * 宠物实体店
     */
    public static final int STORE_TYPE_PHYSICAL_STORE = 2;

    /**
     * Step 2 picks this value for typeId 130.
     */
    public static final int STORE_TYPE_ENTITY_STUDIO = 5;

    /**
     * 狗屋猫屋
     */
    public static final int STORE_TYPE_DOG_CAT_HOUSE = 4;

    /**
     * 店铺类型
     */
    private StoreInformationStep3Param mParam;

    private FragmentUtil mFragmentUtil;
    /**
     * 上一页
     */
    private Fragment mLastFm;

    /**
     * The factory may return null, so every use is guarded by a null check.
     */
    private BaseLayoutLogic mBaseLayoutLogic;

    /**
     * Fields are set directly on the instance rather than through Bundle arguments, so these
     * values exist only on this object.
     */
    public static StoreInformationStep3Fm newInstance(StoreInformationStep3Param param, FragmentUtil fragmentUtil, Fragment lastFm) {
        StoreInformationStep3Fm fm = new StoreInformationStep3Fm();
        fm.mParam = param;
        fm.mFragmentUtil =  fragmentUtil;
        fm.mLastFm = lastFm;
        return fm;
    }

    @Override
    protected PerfectStoreInfoContract.IPresenter create_mvp_presenter() {
        return new PerfectStoreInfoPresenter();
    }

    @Override
    protected PerfectStoreInfoContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same inflate-once, reuse-later pattern as step 2.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_store_information_step3, container, false);
            initTitleBar();
            initView();

            makeUpViews();
        } else {
            ViewParent parent = mRootView.getParent();
            if(parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The layout logic exists only if makeUpViews ran and the factory returned non-null.
        if(null != mBaseLayoutLogic) {
            mBaseLayoutLogic.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unchanged, with no filtering by request code.
        if(null != mBaseLayoutLogic) {
            mBaseLayoutLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 当Activity onBackPressed
     */
    @Override
    public void onFmBack() {
        // setRemoveHide(true) is set before switching to mLastFm, which step 2 set to itself
        // through newInstance.
        mFragmentUtil.setRemoveHide(true);
        mFragmentUtil.switFm(mLastFm, StoreInformationStep3Fm.this, -1);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(R.id.iv_back == v.getId()) {
                    onFmBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        TextView tvTitle = find(R.id.tv_title);
        tvTitle.setText("完善门店资料");

        find(R.id.iv_back).setOnClickListener(onClickListener);
    }

    private void initView() {
        // Guards against creation without newInstance, so getStoreType below has an object to
        // read.
        if(null == mParam) {
            mParam = new StoreInformationStep3Param();
        }
    }

    private void makeUpViews() {
        // The store type decides which layout is built into ll_container. If the factory returns
        // null, no submit listener is attached and the request cannot be started from this page.
        mBaseLayoutLogic = LayoutLogicFactory.create(mParam.getStoreType(), null, this, getChildFragmentManager(), find(R.id.ll_container));
        if(null != mBaseLayoutLogic) {
            mBaseLayoutLogic.setParam(mParam);
            mBaseLayoutLogic.setIBaseView(this);
            mBaseLayoutLogic.setOnSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter reads its parameters back through getPerfectStoreInfoRqParam.
                    mPresenter.requestPerfectStoreInfo();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setFragmentUtil(FragmentUtil fragmentUtil) {
        mFragmentUtil = fragmentUtil;
    }

    public void setLastFm(Fragment lastFm) {
        mLastFm = lastFm;
    }

    @Override
    public PerfectStoreInfoRqParam getPerfectStoreInfoRqParam() {
        // Stays null when no layout logic exists.
        PerfectStoreInfoRqParam param = null;
        if(null != mBaseLayoutLogic) {
            param = mBaseLayoutLogic.getPerfectStoreInfoRqParam();
        }
        return param;
    }

    @Override
    public void requestPerfectStoreInfoFinish(boolean isSuccess, PerfectStoreInfoResult result) {
        // A failed submit returns quietly, and the form stays on screen.
        if(!isSuccess) {
            return;
        }

        // The event carries CODE_MY_ACCOUNT_ACTIVITY and is posted before the success screen opens
        // and the host activity is finished.
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_MY_ACCOUNT_ACTIVITY);
        EventbusUtil.post(eventBusData);

        ImprovingStoreInfoSuccessActivity.skip(getActivity(), null);
        getActivity().finish();
    }
}
