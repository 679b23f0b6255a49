/*
 * Shows a goods item's list of image strings as a vertical scrolling list, one adapter row per
 * string, inside a page of the goods detail screen that the base class reports as shown or hidden.
 * onCreateView inflates the layout, creates an ImageTextPresenter bound to this view and wires the
 * RecyclerView. The list is pushed in from outside through setImageList and kept in mImageList. It
 * is drawn at once if the fragment is visible when it arrives, or later when
 * onFragmentFirstVisible replays the stored list. onDestroy releases the presenter.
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
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_goods_detail.presenters.IImageTextPresenter;
import com.mall.trade.module_goods_detail.presenters.ImageTextPresenter;
import com.mall.trade.module_goods_detail.views.IImageTextView;

import java.util.List;

public class ImageTextFragment extends BaseFragment implements IImageTextView {

    private View mRootView;
    private RecyclerView mImageRv;
    private ImageAdapter mImageAdapter;
    private String mGoodsId;
    private IImageTextPresenter mPresenter;
    private List<String> mImageList;

    //创建fragment对象
    public static ImageTextFragment newInstance(String goodsId){
        ImageTextFragment instance = new ImageTextFragment();
        instance.mGoodsId = goodsId;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_image_text_detail,container,false);

        mPresenter = new ImageTextPresenter(this);

        initView();

        return mRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Only a presenter that extends BasePresenter gets onDestroy; any other
            // IImageTextPresenter implementation is simply left behind.
            if(mPresenter instanceof  BasePresenter){
                ((BasePresenter)mPresenter).onDestroy();
            }
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Replays whatever setImageList stored before the page was first shown; mImageList may
        // still be null here and is passed on as is.
        showImageTextDetail(mImageList);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private void initView() {
        mImageRv = mRootView.findViewById(R.id.rv_img);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mImageRv.setLayoutManager(layoutManager);
        //类型0的条目最多回收缓存10个
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);

        // Giving the list a pool of its own lets view type 0 keep up to 10 spare rows, while other
        // types keep RecyclerView's default limit.
        mImageRv.setRecycledViewPool(recycledViewPool);

        mImageAdapter = new ImageAdapter(getContext());
        mImageRv.setAdapter(mImageAdapter);

    }

    public void setImageList(List<String> imageList){
        mImageList = imageList;
        // Refreshes at once only when the fragment is visible and initView has built the adapter;
        // otherwise the list waits in mImageList for onFragmentFirstVisible.
        if(isVisible() && mImageAdapter != null){
            mImageAdapter.refreshData(imageList,true);
        }
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public void showImageTextDetail(List<String> imageList) {
        if(mImageAdapter != null){
            mImageAdapter.refreshData(imageList,true);
        }
    }

    @Override
    public void showDescriptionDetail(List<DescriptionResult.DataBean.ExtendsBean> list) {

    }
}
