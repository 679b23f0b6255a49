/*
 * Shows a goods item's description as a list of name and values pairs. Data comes either from a
 * parent through setDataInfo, where each entry of the format bean is copied into the
 * DescriptionResult entry type, or from the presenter's showDescriptionDetail. The presenter
 * callback already uses that type, so one adapter serves both sources. The presenter is created
 * with this fragment as its view, reads the goods id through getGoodsId, and is released in
 * onDestroy. Data set while the fragment is hidden is stored and drawn when it next becomes
 * visible.
 */
package com.mall.trade.module_goods_detail.fms;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailDescriptionAdapter;
import com.mall.trade.module_goods_detail.beans.DescriptionResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.presenters.IImageTextPresenter;
import com.mall.trade.module_goods_detail.presenters.ImageTextPresenter;
import com.mall.trade.module_goods_detail.views.IImageTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 商品描述
 */
public class GoodsDetailDescriptionFragment extends BaseFragment implements IImageTextView {
    private View mRootView;
    private GoodsDetailDescriptionAdapter mGoodsDetailDescriptionAdapter;
    private RecyclerView mImageRv;
    private String mGoodsId; // 商品id

    private GoodsMaterielDetailResult.DataBean.DetailBean.FormatBean mDataInfo; // 数据
    private IImageTextPresenter mPresenter; // 图文详情 p

    public static GoodsDetailDescriptionFragment newInstance(String goodsId) {
        GoodsDetailDescriptionFragment fragment = new GoodsDetailDescriptionFragment();
        fragment.mGoodsId = goodsId;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_goods_detail_description, container, false);
        // p层
        mPresenter = new ImageTextPresenter(this);
        // 初始化view
        initView();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a BasePresenter exposes onDestroy, so other presenter types are not released here.
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter)mPresenter).onDestroy();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showInfo();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Redraws on every return to visibility, so data set while hidden shows up then; failures
        // are only logged.
        if (isVisible) {
            try {
                showInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        mImageRv = mRootView.findViewById(R.id.rv_list);

        // 列表绑定数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mImageRv.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mImageRv.setRecycledViewPool(recycledViewPool);
        mGoodsDetailDescriptionAdapter = new GoodsDetailDescriptionAdapter(getContext());
        mImageRv.setAdapter(mGoodsDetailDescriptionAdapter);
    }

    private void showInfo() {
        // Without data nothing is drawn, and the adapter keeps whatever it showed before.
        if (mDataInfo == null) {
            return;
        }
        List<GoodsMaterielDetailResult.DataBean.DetailBean.FormatBean.ExtendsBean> extendsBeanList = mDataInfo.extendsX;
        List<DescriptionResult.DataBean.ExtendsBean> productPropertyVoList = null;
        // A null or empty source list leaves the result null, and that null is still passed to the
        // adapter. Three source entries, for example, give a three-element list with capacity 3,
        // in the same order.
        if (extendsBeanList != null && !extendsBeanList.isEmpty()) {
            productPropertyVoList = new ArrayList<>(extendsBeanList.size());
            DescriptionResult.DataBean.ExtendsBean tempProductPropertyVo;
            for (GoodsMaterielDetailResult.DataBean.DetailBean.FormatBean.ExtendsBean extendsBean : extendsBeanList) {
                // Only name and values carry over into the shared entry type.
                tempProductPropertyVo = new DescriptionResult.DataBean.ExtendsBean();
                tempProductPropertyVo.setName(extendsBean.name);
                tempProductPropertyVo.setValues(extendsBean.values);
                productPropertyVoList.add(tempProductPropertyVo);
            }
        }
        mGoodsDetailDescriptionAdapter.refreshData(productPropertyVoList, true);
    }

    /**
     * 设置信息
     */
    public void setDataInfo(GoodsMaterielDetailResult.DataBean.DetailBean.FormatBean dataInfo) {
        mDataInfo = dataInfo;
        // Draws now only when visible, which also means the view and adapter exist; otherwise the
        // visibility hooks draw the data later.
        if (isVisible()) {
            showInfo();
        }
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public void showImageTextDetail(List<String> data) {
    }

    @Override
    public void showDescriptionDetail(List<DescriptionResult.DataBean.ExtendsBean> data) {
        // Presenter results that arrive before onCreateView are dropped.
        if (mGoodsDetailDescriptionAdapter != null) {
            mGoodsDetailDescriptionAdapter.refreshData(data, true);
        }
    }
}
