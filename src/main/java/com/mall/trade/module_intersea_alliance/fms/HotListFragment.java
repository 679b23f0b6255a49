/*
 * Shows a vertical list of goods for one list type and opens a cart selection dialog when an item
 * is tapped. newInstance stores the type, and the presenter reads it back through getType. On
 * first visibility the fragment finds the RecyclerView, builds the adapter and asks the presenter
 * for the list. The presenter answers through requestHotListGoodsListFinish, which replaces the
 * adapter's items. Later visibility changes fetch again only while the list is empty, and that
 * check depends on the adapter built in onFragmentFirstVisible.
 */
package com.mall.trade.module_intersea_alliance.fms;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartVo;
import com.mall.trade.module_intersea_alliance.adapters.HotListAdapter;
import com.mall.trade.module_intersea_alliance.contract.HotListFmContract;
import com.mall.trade.module_intersea_alliance.po.HotListGoodsListPo;
import com.mall.trade.module_intersea_alliance.presenter.HotListFmPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;

import java.util.LinkedHashMap;

public class HotListFragment extends MvpBaseFragment<HotListFmContract.View, HotListFmPresenter> implements HotListFmContract.View {

    /**
     * List type passed to the presenter through getType. It is 0 when the no-argument constructor
     * is used without newInstance.
     */
    private int mType = 0;
    private RecyclerView mListRv;
    private HotListAdapter mHotListAdapter;
    private int mGoodsNum;
    /**
     * Holds the goodsId of the last tapped item, which getGoodsId returns. It is null until the
     * first tap.
     */
    private String mGoodsId;
    private JoinShoppingCartVo<GoodsDetailSelectionResult.SelectInfoBean> mJoinShoppingCartVo;

    @Deprecated
    public HotListFragment() {

    }

    /**
     * Sets the type on the instance directly, so the value lives only in this object.
     */
    public static HotListFragment newInstance(int type) {
        HotListFragment fragment = new HotListFragment();
        fragment.mType = type;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused. On later calls it is first removed from its
        // old parent, because Android throws IllegalStateException when a view that already has a
        // parent is added to a new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_hot_list, container, false);
        } else {
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    protected HotListFmPresenter create_mvp_presenter() {
        return new HotListFmPresenter();
    }

    @Override
    protected HotListFmContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        initView();
        initListRv();
        mPresenter.requestHotListGoodsList();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // Fetches again only when the list holds no items, for example after an earlier request
        // failed or returned null data. A filled list is left as it is.
        if (isVisible && mHotListAdapter.getData().isEmpty()) {
            mPresenter.requestHotListGoodsList();
        }
    }

    private void initView() {
        mListRv = find(R.id.rv_list);
    }

    private void initListRv() {
        mListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Raises the number of cached view holders for view type 0 to 10.
        viewPool.setMaxRecycledViews(0, 10);
        mListRv.setRecycledViewPool(viewPool);

        // Starts with null data; requestHotListGoodsListFinish fills it later through replaceData.
        mHotListAdapter = new HotListAdapter(null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_list_empty, null, false);
        mHotListAdapter.setEmptyView(emptyView);
        mHotListAdapter.setOnItemClickListener(new OnItemClickListener<HotListGoodsListPo.DataBean.ListBean>() {
            @Override
            public void onItemClick(String select, int position, HotListGoodsListPo.DataBean.ListBean data) {
                // 打开选择对话框
                try {
                    // The goods id is stored before the dialog opens, so the presenter can read it
                    // through getGoodsId while the dialog is showing.
                    mGoodsId = data.goodsId;
                    ShopCartDialog shopCartDialog = new ShopCartDialog();
                    shopCartDialog.setGoodsId(mGoodsId);

                    shopCartDialog.setOnCartListener(new ShopCartDialog.OnCartListener() {
                        @Override
                        public void onSuccess(String cartNum) {

                        }
                    });
                    shopCartDialog.setOnDialogDismissListener(dialog -> {
                    });
                    // Uses the child fragment manager, so the dialog belongs to this fragment
                    // rather than to the activity.
                    shopCartDialog.show(getChildFragmentManager(), "shop_cart_dialog");
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is only logged, and the
                    // tap does nothing else.
                    Log.e("HotListFragment", "e:" + e.getMessage());
                }
            }
        });
        mListRv.setAdapter(mHotListAdapter);
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public int getNum() {
        return mGoodsNum;
    }

    @Override
    public String getAdvId() {
        // This screen has no advertisement id, so it always gives null.
        return null;
    }

    @Override
    public void requestHotListGoodsListFinish(boolean isSuccess, HotListGoodsListPo.DataBean dataBean) {
        // On failure or null data the current list stays unchanged and nothing is shown.
        if (!isSuccess) {
            return;
        }

        if (dataBean == null) {
            return;
        }
        mHotListAdapter.replaceData(dataBean.list);
    }

    @Override
    public void requestGoodsMoreFinish(boolean isSuccess, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> dataBean) {
        if (!isSuccess) {
            return;
        }

        if (dataBean == null || dataBean.isEmpty()) {
            return;
        }
    }

    @Override
    public void requestAddCart(boolean isSuccess, String msg) {
        if (!isSuccess) {
            // On failure the message passed in is shown as is. On success a fixed toast says the
            // goods were added to the cart.
            showToast(msg);
            return;
        }
        showToast("成功加入购物车");
    }

}
