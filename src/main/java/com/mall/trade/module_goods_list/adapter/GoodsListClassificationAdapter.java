/*
 * Shows product categories as a multi-select list: each tap on a row adds or removes that
 * category's id in the adapter's own selection list and flips the row's check icon. Each view
 * holder keeps one GoodsListClassificationLogic in mLogicMap. That logic looks up the row views
 * and attaches the click handler once, then is rebound with each new item. The selection is copied
 * in by setSelectIdList and read back through getSelectIdList; there is no item-click listener, so
 * callers read the list when they need it.
 */
package com.mall.trade.module_goods_list.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.GetGoodsListParamsPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：商品主页商品分类列表适配器（多选）
 */

public class GoodsListClassificationAdapter extends BaseQuickAdapter<GetGoodsListParamsPo.DataBean.CategoryBean, BaseViewHolder> {

    private Map<BaseViewHolder, GoodsListClassificationLogic> mLogicMap = new HashMap<>();
    /**
     * Holds categoryId strings in tap order; only changed in place, so the object handed out by
     * getSelectIdList stays current.
     */
    private List<String> mSelectIdList = new ArrayList<>();

    public GoodsListClassificationAdapter(@Nullable List<GetGoodsListParamsPo.DataBean.CategoryBean> data) {
        super(R.layout.item_goods_list_classification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsListParamsPo.DataBean.CategoryBean item) {
        // Any exception while binding is printed and swallowed, leaving the row as it was.
        try {
            int position = helper.getLayoutPosition();
            GoodsListClassificationLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new GoodsListClassificationLogic(helper);
                mLogicMap.put(helper, logic);
            }
            logic.setItemPosition(position);
            logic.setItemData(item);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空选择列表
     */
    public void clearSelect() {
        mSelectIdList.clear();
        notifyDataSetChanged();
    }

    public List<String> getSelectIdList() {
        // Returns the live list, not a copy; row taps keep changing it.
        return mSelectIdList;
    }

    /**
     * 根据指定的选择列表刷新列表
     *
     * @param stringList
     * @param isAtOnceRefresh true--立刻刷新列表，false--不会立刻刷新列表
     */
    public void setSelectIdList(List<String> stringList, boolean isAtOnceRefresh) {
        // null clears the selection. Passing this adapter's own list back is skipped by identity,
        // since clearing it first would also empty the source.
        if (stringList == null) {
            mSelectIdList.clear();
        } else if (mSelectIdList != stringList) {
            mSelectIdList.clear();
            mSelectIdList.addAll(stringList);
        }
        if (isAtOnceRefresh) {
            notifyDataSetChanged();
        }
    }

    private class GoodsListClassificationLogic extends BaseAdapterItemLogic<GetGoodsListParamsPo.DataBean.CategoryBean> {

        private SimpleDraweeView mPicSdv;
        private TextView mTitleTv;
        private ImageView mSelectIv;
        private View mParentV;

        public GoodsListClassificationLogic(BaseViewHolder helper) {
            super(helper);

            mPicSdv = helper.getView(R.id.sdv_pic);
            mTitleTv = helper.getView(R.id.tv_title);
            mSelectIv = helper.getView(R.id.iv_select);
            mParentV = helper.getView(R.id.cl_parent);

            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GetGoodsListParamsPo.DataBean.CategoryBean item, int position) {
            if (item == null) {
                return;
            }

            String id = item.categoryId;

            // The icon's selected state alone marks selection; it is set on every bind, so a
            // reused holder drops the previous category's mark.
            mSelectIv.setSelected(mSelectIdList.contains(id));

            String url = item.img;
            // A missing or empty image is passed as an empty string rather than null.
            mPicSdv.setImageURI(TextUtils.isEmpty(url) ? "" : url);

            String str = item.name;
            mTitleTv.setText(TextUtils.isEmpty(str) ? "" : str);
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cl_parent:
                            GetGoodsListParamsPo.DataBean.CategoryBean item = getItemData();
                            // A click before any item is bound leaves the list untouched.
                            if (item != null) {
                                String id = item.categoryId;
                                boolean isSelected = mSelectIdList.contains(id);
                                if (isSelected) {
                                    //当前处于选中状态，需要取消选中
                                    mSelectIdList.remove(id);
                                } else {
                                    //当前处于非选中状态，需要选中
                                    mSelectIdList.add(id);
                                }
                                // Only this row is updated and no notify is sent. Example: with
                                // ["5"] selected, tapping category "5" removes it and clears the
                                // icon, while tapping "7" gives ["5", "7"] and sets the icon.
                                mSelectIv.setSelected(!isSelected);
                            }
                            break;
                    }
                    // Runs after the switch for every click, reporting it to the SensorsData
                    // tracker.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mParentV.setOnClickListener(listener);
        }

    }

}
