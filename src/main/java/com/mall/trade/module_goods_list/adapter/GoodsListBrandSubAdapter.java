/*
 * Draws brand tiles (logo, name, country) in a grid and lets taps toggle each brand's id in a
 * selection list. The list comes from setSelectIdList and is kept by reference, not copied, so in
 * GoodsListBrandAdapter every grid changes the parent's single list. A null list turns selection
 * off: tiles are not highlighted and a tap only resets the tile and reaches the item-click
 * listener. Each tap first updates the list and the tile's look, then reports the tile, so the
 * listener already sees the new selection.
 */
package com.mall.trade.module_goods_list.adapter;

import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：品牌分类子列表适配器
 */

public class GoodsListBrandSubAdapter extends BaseQuickAdapter<BrandCategoryPo.DataBean.BrandBean.ListBean, BaseViewHolder> {

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> mOnItemClickListener;
    private Map<BaseViewHolder, ClassifyLogic> mLogicMap = new HashMap<>();
    /**
     * null means selection is off; otherwise this is the caller's own list, changed here on taps.
     */
    private List<String> mSelectIdList = null;

    public GoodsListBrandSubAdapter(@Nullable List<BrandCategoryPo.DataBean.BrandBean.ListBean> data) {
        super(R.layout.item_goods_list_brand_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean.ListBean item) {
        try {
            int position = helper.getLayoutPosition();
            ClassifyLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                // Built from the holder when the map gives none; its constructor looks up the tile
                // views and attaches the click handler.
                logic = new ClassifyLogic(helper);
            }
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 设置选择列表，选中项会高亮显示
     *
     * @param stringList 传递null表示不使用选中功能
     */
    public void setSelectIdList(List<String> stringList) {
        // Stores the reference as given, so later add and remove calls on taps change the caller's
        // list too.
        mSelectIdList = stringList;
    }

    private class ClassifyLogic extends BaseAdapterItemLogic<BrandCategoryPo.DataBean.BrandBean.ListBean> {

        private SimpleDraweeView mPicSdv;
        private TextView mNameTv;
        private TextView mCountryTv;
        private View mParentV;
        private ImageView mSelectIv;
        private ConstraintLayout mPicCl;

        public ClassifyLogic(BaseViewHolder helper) {
            super(helper);

            mPicSdv = helper.getView(R.id.iv_pic);
            mNameTv = helper.getView(R.id.tv_name);
            mCountryTv = helper.getView(R.id.tv_country);
            mParentV = helper.getView(R.id.cl_parent);
            mSelectIv = helper.getView(R.id.iv_select);
            mPicCl = helper.getView(R.id.cl_pic);

            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, final BrandCategoryPo.DataBean.BrandBean.ListBean item, int position) {
            //图片
            String url = item.logo;
            // A missing or empty logo becomes an empty URI rather than a null one.
            mPicSdv.setImageURI(Uri.parse(TextUtils.isEmpty(url) ? "" : url));

            //标题
            String str = item.name;
            mNameTv.setText(TextUtils.isEmpty(str) ? "" : str);

            //品牌国家
            str = item.country;
            mCountryTv.setText(TextUtils.isEmpty(str) ? "" : str);

            // For display an empty list counts the same as null, so no tile is highlighted; a tap
            // still adds to it, because the click handler only tests for null.
            if (mSelectIdList == null || mSelectIdList.isEmpty()) {
                //不需要区分选中和没有选中的状态，笔刷不可见，parent正常背景
                mSelectIv.setVisibility(View.GONE);
                mParentV.setSelected(false);
            } else {
                //需要区分选中和没有选中的状态，根据id列表设置选中状态
                str = item.brandId + "";
                if (mSelectIdList.contains(str)) {
                    mSelectIv.setVisibility(View.VISIBLE);
                    mParentV.setSelected(true);
                } else {
                    mSelectIv.setVisibility(View.GONE);
                    mParentV.setSelected(false);
                }
            }
        }

        private void initClick() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cl_parent:
                            // With selection off, a tap resets the item's look; either way the
                            // tap is then passed to the item-click listener.
                            if (mSelectIdList == null) {
                                //不需要区分选中和没有选中的状态，笔刷不可见，parent正常背景
                                mSelectIv.setVisibility(View.GONE);
                                mParentV.setSelected(false);
                                mPicCl.setBackgroundResource(R.drawable.shape_rectangle_border_gray1);
                            } else {
                                //需要区分选中和没有选中的状态，根据id列表设置选中状态
                                String str = getItemData().brandId + "";
                                if (mSelectIdList.contains(str)) {
                                    //选择列表包含该ID，取消选中
                                    mSelectIdList.remove(str);
                                    mSelectIv.setVisibility(View.GONE);
                                    mParentV.setSelected(false);
                                    mPicCl.setBackgroundResource(R.drawable.shape_rectangle_border_gray1);
                                } else {
                                    //选中
                                    mSelectIdList.add(str);
                                    mSelectIv.setVisibility(View.VISIBLE);
                                    mParentV.setSelected(true);
                                    // A selected tile drops the gray border of its picture frame.
                                    mPicCl.setBackgroundColor(Color.TRANSPARENT);
                                }
                            }
                            if (mOnItemClickListener != null) {
                                // Called after the toggle so the listener sees the updated list;
                                // the fixed tag "click_brand_item" plus the stored position
                                // identify the tap.
                                mOnItemClickListener.onItemClick("click_brand_item", getItemPosition(), getItemData());
                            }
                            break;
                    }
                    // Runs after the switch for every click this handler receives, reporting it to
                    // the SensorsData tracker.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mParentV.setOnClickListener(clickListener);
        }

    }

}
