/*
 * Renders each full-gift promotion row of the goods detail page: a title with the threshold, a
 * status or action label, and a nested list of gift goods shown by FullGiftSubAdapter. convert
 * caches one FullGiftLogic per view holder, stores the current entity and position on it, and lets
 * it fill the row. The logic builds the nested list once per holder and pushes row-wide values
 * into it on every bind. Label clicks and nested receive clicks both reach the listener from
 * setOnClickListener as a receive or cancel-receive type with a ReceiveGiftsParameter carrying the
 * row's condition id.
 */
package com.mall.trade.module_goods_detail.adapter_items;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.vos.FullGiftMultiItemEntity;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FullGiftAdapter extends BaseMultiItemQuickAdapter<FullGiftMultiItemEntity, BaseViewHolder> {

    /**
     * Keyed by holder, so a recycled holder reuses the logic whose view references and nested
     * adapter were built in its constructor; entries are never removed here.
     */
    private HashMap<BaseViewHolder, FullGiftLogic> mLogicMap = new HashMap<>();
    /**
     * Receives both label clicks and forwarded nested clicks; when null, clicks only do tracking
     * or show toasts.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<ReceiveGiftsParameter> mOnClickListener;

    /** 领取赠品 */
    public static final String CLICK_TYPE_RECEIVE = "type_receive";
    /** 取消领取 */
    public static final String CLICK_TYPE_CANCEL_RECEIVE = "cancel_receive";

    /**
     * Only item type 0 is registered, so entities are expected to report type 0 to get the
     * item_full_gift layout.
     */
    public FullGiftAdapter(List<FullGiftMultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_full_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullGiftMultiItemEntity item) {
        // The position is stored on the logic, but onItemClick calls from this adapter always
        // report position 0.
        int position = helper.getLayoutPosition();
        item.getItemType();
        // Any exception during binding is printed and swallowed, leaving the row showing its
        // previous contents.
        try {
            FullGiftLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new FullGiftLogic(helper);
                mLogicMap.put(helper, logic);
            }
            // Item data must be stored before convert because the click handlers read the entity
            // through getItemData at click time.
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Item内部点击事件监听器
     */
    public void setOnClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<ReceiveGiftsParameter> onClickListener) {
        mOnClickListener = onClickListener;
    }

    private class FullGiftLogic extends BaseAdapterItemLogic<FullGiftMultiItemEntity> {

        private RecyclerView   mListRv;
        private FullGiftSubAdapter mSubAdapter;
        private TextView       mTitleTv;
        private TextView       mDescTv;

        /**
         * Views are looked up once, and initListRv must run here because convert pushes data into
         * mSubAdapter.
         */
        public FullGiftLogic(BaseViewHolder holder) {
            super(holder);

            mListRv = holder.getView(R.id.rv_list);
            mTitleTv = holder.getView(R.id.tv_title);
            mDescTv = holder.getView(R.id.tv_desc);

            initListRv();
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, FullGiftMultiItemEntity item, int position) {
            try {
                // Without lack data there is nothing to show, so the row keeps whatever it
                // displayed before.
                GoodDetailInfo.LackBean oldItemData = item.getOldData();
                if (oldItemData == null) {
                    return;
                }
                LinkedHashMap<String,GoodDetailInfo.PresentBean> presentBeanMap = oldItemData.presentBeanMap;
                List<GoodDetailInfo.GoodsBean> goodsBeanList = item.getGoodsBeanList();

                int presentType  = oldItemData.presentType;
                int isAccord     = oldItemData.isAccord;
                int isReceive    = item.getIsReceive();

                int conditionAttribute = oldItemData.conditionAttribute;
                String desc;
                String title;

                // conditionAttribute 2 selects a count threshold; any other value uses amounts.
                // Example: currentNum 1, lackNum 2, conditionNum 3 gives title "满3件赠" and desc
                // "已购1件，还差2件，可领取赠品".
                if (conditionAttribute == 2) {
                    desc  = "已购" + oldItemData.currentNum + "件，还差" + oldItemData.lackNum + "件，可领取赠品";
                    title = oldItemData.conditionNum + "件";
                } else {
                    desc  = "已购" + oldItemData.currentAmount + "元，还差" + oldItemData.lackAmount + "元，可领取赠品";
                    title = oldItemData.conditionAmount + "元";
                }

                // A null list becomes empty so replaceData clears gift rows left from a previous
                // binding of this holder.
                if (goodsBeanList == null) {
                    goodsBeanList = new ArrayList<>();
                }

                mTitleTv.setText("满" + title + "赠");
                // Visibility, gray background and gray text are reset on each bind because a
                // recycled label may still be GONE or red from another row.
                mDescTv.setVisibility(View.VISIBLE);
                mDescTv.setBackgroundResource(R.drawable.shape_rectangle_solid_gray1);
                mDescTv.setTextColor(ContextCompat.getColor(FullGiftAdapter.this.mContext, R.color.gray_666));

                // Branch order matters: presentType 2 hides the label because each gift row
                // carries its own button; otherwise isAccord 0 shows the shortfall text, and only
                // when isAccord is nonzero does isReceive choose the red receive style or the gray
                // cancel text.
                if (presentType == 2) {
                    mDescTv.setVisibility(View.GONE);
                } else if (isAccord == 0) {
                    mDescTv.setText(desc);
                } else if (isReceive == 0) {
                    mDescTv.setText("领取赠品");
                    mDescTv.setBackgroundResource(R.drawable.shape_rectangle_red2);
                    mDescTv.setTextColor(Color.WHITE);
                } else {
                    mDescTv.setText("取消领取");
                }

                // These setters run before replaceData so the rebinding it triggers reads this
                // row's values rather than the previous row's.
                mSubAdapter.setDesc(desc);
                mSubAdapter.setIsAccord(isAccord);
                mSubAdapter.setPresentType(oldItemData.presentType);
                mSubAdapter.replaceData(goodsBeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initListRv() {
            // Item animations are turned off and a private pool keeps at most five recycled views
            // of type 0 for the nested list.
            RecyclerViewHelper.closeDefaultAnimator(mListRv);

            // 设置LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(FullGiftAdapter.this.mContext);
            mListRv.setLayoutManager(layoutManager);
            // 设置RecycledView的复用索引池
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(0, 5);
            mListRv.setRecycledViewPool(pool);

            // 设置Adapter和数据容器并赋值
            mSubAdapter = new FullGiftSubAdapter(null);

            // Forwards nested clicks upward: onClickView passes through unchanged, while
            // onItemClick replaces the sub adapter's position and null payload with position 0 and
            // this row's condition parameter.
            mSubAdapter.setOnClickListener(new com.mall.trade.module_goods_detail.listeners.OnItemClickListener<ReceiveGiftsParameter>(){
                @Override
                public void onClickView(View view) {
                    super.onClickView(view);
                    if (FullGiftAdapter.this.mOnClickListener != null) {
                        FullGiftAdapter.this.mOnClickListener.onClickView(view);
                    }
                }

                @Override
                public void onItemClick(String type, int position, ReceiveGiftsParameter data) {

                    try {
                        if (FullGiftAdapter.this.mOnClickListener != null) {
                            FullGiftAdapter.this.mOnClickListener.onItemClick(type, 0, getReceiveGiftsParameter());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mListRv.setAdapter(mSubAdapter);
        }

        private void initClick() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.tv_desc) {

                        // State is read from the stored entity at click time, so the outcome
                        // follows the latest bind.
                        GoodDetailInfo.LackBean oldItemData = getItemData().getOldData();
                        if (oldItemData == null) {
                            // Tracking is still recorded on this early return.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        int isAccord  = oldItemData.isAccord;
                        int isReceive = getItemData().getIsReceive();

                        // 是否可以领取赠品
                        if (isAccord == 1) {
                            String type;

                            // isReceive 0 sends a receive request; any other value sends
                            // cancel-receive.
                            if (isReceive == 0) {
                                type = CLICK_TYPE_RECEIVE;
                            } else {
                                type = CLICK_TYPE_CANCEL_RECEIVE;
                            }

                            // Without a listener the click does nothing beyond tracking.
                            if (FullGiftAdapter.this.mOnClickListener != null) {
                                FullGiftAdapter.this.mOnClickListener.onClickView(v);
                                FullGiftAdapter.this.mOnClickListener.onItemClick(type, 0, getReceiveGiftsParameter());
                            }
                        } else {
                            // The toast depends on the stock of the first goods of the first
                            // present in map insertion order; a missing or empty map or goods list
                            // leaves stock 0. Example: first goods stock 3 gives the not-met
                            // toast, stock 0 gives the sold-out toast.
                            int stock = 0;

                            LinkedHashMap<String,GoodDetailInfo.PresentBean> presentBeanMap =
                                    oldItemData.presentBeanMap;
                            if (presentBeanMap != null && !presentBeanMap.isEmpty()) {
                                GoodDetailInfo.PresentBean presentBean = presentBeanMap.values().iterator().next();
                                List<GoodDetailInfo.GoodsBean> goodsBeanList = presentBean.goods;

                                if (goodsBeanList != null && !goodsBeanList.isEmpty()) {
                                    stock = goodsBeanList.get(0).stock;
                                }
                            }

                            if (stock <= 0) {
                                // 赠品已被领完
                                ToastUtils.showToast("该赠品已被领完");
                            } else {
                                // 不满足领取条件！
                                ToastUtils.showToast("您还未满足领取条件！");
                            }
                        }
                    }

                    // Tracking runs for every click, including clicks whose id is not the label.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            mDescTv.setOnClickListener(clickListener);
        }

        /**
         * Builds a new parameter holding only the condition id; if reading it throws, the
         * parameter is returned with conditionId unset.
         */
        private ReceiveGiftsParameter getReceiveGiftsParameter() {
            ReceiveGiftsParameter bean = new ReceiveGiftsParameter();
            try {
                String conditionId = getItemData().getConditionId();
                bean.conditionId = conditionId;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bean;
        }
    }
}
