/*
 * Shows a pull-to-refresh list of store types that the presenter loads, and sends a tapped type on
 * to the third registration step. A tap first asks ExamplePictureCacheUtil for example pictures.
 * Only when that call succeeds is the server typeId mapped to a step-3 layout constant, and a new
 * StoreInformationStep3Fm is switched in through the injected FragmentUtil. Back, from either the
 * title icon or the activity, never pops this page; it opens a confirm dialog whose cancel button
 * leaves the whole flow. The root view is inflated once and reused. Store types are requested
 * again every time the view is created.
 */
package com.mall.trade.module_register.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_common_api.po.GetExamplePicRqResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.dialog.NormalConfirmDialog1;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.mall.trade.module_register.adapter.ShopTypeAdapter;
import com.mall.trade.module_register.contract.StoreTypeSelectContract;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.module_register.presenter.StoreTypeSelectPresenter;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.module_register.vo.StoreInformationStep3Param;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.otto.MainTabSwitchOttoListener;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.FragmentUtil;
import com.mall.trade.util.example_picture_cache_util.ExamplePictureCacheCallBack;
import com.mall.trade.util.example_picture_cache_util.ExamplePictureCacheUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 实名认证第二步 店铺类型选择
 */
public class StoreInformationStep2Fm extends MvpBaseFragment<StoreTypeSelectContract.IView, StoreTypeSelectContract.IPresenter>
        implements OnFragmentBackListener, StoreTypeSelectContract.IView {
    /**
     * Every branch of requestGetStoreTypeFinish finishes the refresh on this layout, so the
     * spinner does not stay on after a pull.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    private ShopTypeAdapter mShopTypeAdapter;

    /**
     * Set through setFragmentUtil. openStep3 uses it and hands it on to step 3, so it must be set
     * before any item is tapped.
     */
    private FragmentUtil mFragmentUtil;
    /**
     * 上一页
     */
    private Fragment mLastFm;

    @Override
    protected StoreTypeSelectContract.IPresenter create_mvp_presenter() {
        return new StoreTypeSelectPresenter();
    }

    @Override
    protected StoreTypeSelectContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once; later calls reuse the cached view.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_store_information_step2, container, false);
            initTitleBar();
            initView();

            initRecyclerView();
            initRefresh();
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before the new container adds it.
            ViewParent parent = mRootView.getParent();
            if(parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }

        // This runs on every view creation, including reuse of the cached view, so the list is
        // fetched again each time.
        mPresenter.requestGetStoreType();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is tied to the view lifecycle, which matches the picture requests made from item
        // taps.
        ExamplePictureCacheUtil.getInstance().onDestroy();
    }

    /**
     * 当Activity onBackPressed
     */
    @Override
    public void onFmBack() {
        // Back only asks for confirmation; the fragment stays where it is.
        showBackDialog();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call below records every click, whether or not it came from the
                // back icon.
                if(R.id.iv_back == v.getId()) {
                    onFmBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        TextView tvTitle = find(R.id.tv_title);
        tvTitle.setText("选择门店类型");

        find(R.id.iv_back).setOnClickListener(onClickListener);
    }

    private void initView() {
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        RecyclerView rvList = find(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        // The adapter starts with no data. requestGetStoreTypeFinish fills it later through
        // replaceData.
        mShopTypeAdapter = new ShopTypeAdapter(null);
        rvList.setAdapter(mShopTypeAdapter);
        mShopTypeAdapter.setOnItemClickListener(new OnItemClickListener<StoreTypeSelectResult.DataBean>() {
            @Override
            public void onItemClick(String flag, int position, StoreTypeSelectResult.DataBean itemData) {
                try {
                    // Flags other than CLICK_ITEM are ignored.
                    if(mShopTypeAdapter.CLICK_ITEM.equals(flag)) {
                        // Step 3 opens only after this request reports success; a failed request
                        // leaves the tap with no effect. The returned picture list is not used
                        // here.
                        ExamplePictureCacheUtil.getInstance().requestGetExamplePic(getActivity(), new ExamplePictureCacheCallBack() {
                            @Override
                            public void onRequestFinish(boolean isSuccess, List<GetExamplePicRqResult.DataBean> data) {
                                if(!isSuccess) {
                                    return;
                                }

                                openStep3(itemData);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception thrown while starting the request is printed and swallowed, so
                    // the tap does nothing.
                    e.printStackTrace();
                }
            }

            /**
             * 按门店类型id 选择第三步的页面布局
             */
            private void openStep3(StoreTypeSelectResult.DataBean dataBean) {
                // Maps the server typeId to a layout constant. For example, typeId 8 gives
                // STORE_TYPE_DOG_CAT_HOUSE (4) and typeId 130 gives STORE_TYPE_ENTITY_STUDIO (5).
                // A typeId not listed keeps -1, and that value is passed on unchanged.
                int storeType = -1;
                switch (dataBean.typeId) {
                    case 1:
                        storeType = StoreInformationStep3Fm.STORE_TYPE_PHYSICAL_STORE;
                        break;
                    case 2:
                        storeType = StoreInformationStep3Fm.STORE_TYPE_SHOP;
                        break;
                    case 4:
                    case 8:
                    case 128:
                        storeType = StoreInformationStep3Fm.STORE_TYPE_DOG_CAT_HOUSE;
                        break;
                    case 129:
                        storeType = StoreInformationStep3Fm.STORE_TYPE_PET_HOSPITAL;
                        break;
                    case 130:
                        storeType = StoreInformationStep3Fm.STORE_TYPE_ENTITY_STUDIO;
                        break;
                }

                StoreInformationStep3Param param = new StoreInformationStep3Param();
                // Step 3 gets both the raw typeId and the mapped store type.
                param.setTypeId(dataBean.typeId);
                param.setStoreType(storeType);
                // This fragment is passed as the previous page, so step 3's back switches to it
                // again.
                StoreInformationStep3Fm fm = StoreInformationStep3Fm.newInstance(param, mFragmentUtil, self());
                mFragmentUtil.switFm(fm, StoreInformationStep2Fm.this);
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        mSmartRefreshLayout = find(R.id.srl_refreshLayout);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh sends the same request again; requestGetStoreTypeFinish ends the
                // animation.
                mPresenter.requestGetStoreType();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is disabled below, so this only matters if it is enabled later; it
                // just closes the footer after 2000 ms.
                refreshLayout.finishLoadMore(2000);
            }
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    public void setFragmentUtil(FragmentUtil fragmentUtil) {
        mFragmentUtil = fragmentUtil;
    }

    public void setLastFm(Fragment lastFm) {
        mLastFm = lastFm;
    }

    /**
     * 点击返回时 显示 询问对话框
     */
    private void showBackDialog() {
        // The left and right button texts are set here. Only the tv_cancel id is acted on in the
        // listener below.
        NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(R.mipmap.ic_order_detail_pay);
        attr.setLeftBtnText("先逛逛");
        attr.setRightBtnText("再想想");
        attr.setMsg("退出实名认证后将无法正常进行\n批发和采购");
        final NormalConfirmDialog1 normalConfirmDialog1 = new NormalConfirmDialog1();
        normalConfirmDialog1.setAttr(attr);
        normalConfirmDialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other button is only tracked here.
                if (R.id.tv_cancel == v.getId()) {
                    try {
                        // Posts an event with item tag 0 and the refresh flag, then closes every
                        // activity except MainActivity, which leaves the registration flow.
                        MainTabSwitchOttoListener switchOttoListener = new MainTabSwitchOttoListener();
                        switchOttoListener.setItemTag(0);
                        switchOttoListener.setRefrash(true);
                        BusProvider.getInstance().post(switchOttoListener);
                        AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The dialog is shown with a null tag.
        normalConfirmDialog1.show(getFragmentManager(), null);
    }

    @Override
    public void requestGetStoreTypeFinish(boolean isSuccess, StoreTypeSelectResult result) {
        // Each exit path calls finishRefresh, so a failed or empty response still stops the
        // spinner.
        if(!isSuccess) {
            mSmartRefreshLayout.finishRefresh();
            return;
        }

        if(result == null) {
            mSmartRefreshLayout.finishRefresh();
            return;
        }

        List<StoreTypeSelectResult.DataBean> list = result.data;
        // The list is passed as it stands, even when data is null.
        mShopTypeAdapter.replaceData(list);
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Inside the anonymous listener, `this` means the listener, so this method gives the outer
     * fragment to newInstance.
     */
    private StoreInformationStep2Fm self() {
        return this;
    }

}
