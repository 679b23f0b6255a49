/*
 * Shows the certificate image list of one goods item as a vertical list. The list is filled either
 * from data a parent hands in through setDataInfo or from the presenter's showImageTextDetail
 * callback. The presenter is created with this fragment as its view, reads the goods id through
 * getGoodsId, and is released in onDestroy. Data set while the fragment is hidden is kept and
 * drawn when it becomes visible, and each display scrolls back to the first image.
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
import com.mall.trade.module_goods_detail.adapters.ImageAdapter;
import com.mall.trade.module_goods_detail.beans.DescriptionResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.presenters.IImageTextPresenter;
import com.mall.trade.module_goods_detail.presenters.ImageTextPresenter;
import com.mall.trade.module_goods_detail.views.IImageTextView;

import java.util.List;

/**
 * @desc: 正品授权
 */
public class GenuineLicensingFragment extends BaseFragment implements IImageTextView {
    private View mRootView;
    private ImageAdapter mImageAdapter;
    private RecyclerView mImageRv;
    private String mGoodsId; // 商品id
    private GoodsMaterielDetailResult.DataBean.DetailBean.CertBean mDataInfo; // 详情数据信息

    private IImageTextPresenter mPresenter; // 图文详情 p

    public static GenuineLicensingFragment newInstance(String goodsId) {
        GenuineLicensingFragment fragment = new GenuineLicensingFragment();
        // The id is held in a field and returned by getGoodsId.
        fragment.mGoodsId = goodsId;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_image_text_detail, container, false);
        mPresenter = new ImageTextPresenter(this);
        // 初始化view
        initView();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a BasePresenter has onDestroy to call, so other IImageTextPresenter implementations
        // are left alone.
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
        // Redraws on each return to visibility, which also scrolls the list back to its top.
        if (isVisible) {
            try {
                showInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        mImageRv = mRootView.findViewById(R.id.rv_img);

        // 列表绑定数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mImageRv.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled holders for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        mImageRv.setRecycledViewPool(recycledViewPool);
        mImageAdapter = new ImageAdapter(getContext());
        mImageRv.setAdapter(mImageAdapter);
    }

    private void showInfo() {
        // Data may arrive before the view exists. The adapter is null until onCreateView, so the
        // call returns here and a later visibility hook draws the stored data.
        if (mDataInfo == null || mImageAdapter == null) {
            return;
        }
        mImageAdapter.refreshData(mDataInfo.imgList, true);
        mImageRv.smoothScrollToPosition(0);
    }

    public void setDataInfo(GoodsMaterielDetailResult.DataBean.DetailBean.CertBean dataInfo) {
        mDataInfo = dataInfo;
        // Draws now only when the fragment is visible; otherwise the visibility hooks draw the
        // stored value later.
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
        // Ignores presenter results that arrive before the view is created.
        if (mImageAdapter != null) {
            mImageAdapter.refreshData(data, true);
            mImageRv.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showDescriptionDetail(List<DescriptionResult.DataBean.ExtendsBean> data) {

    }
}
