/*
 * Renders the gift goods inside one full-gift row: image, name, price, struck-through original
 * price, quantity and, only when the present type is 2, a per-gift receive button. FullGiftAdapter
 * pushes the row-wide present type, accord flag and shortfall text through the setters before
 * replaceData, and each bind and click reads those shared fields. One FullGiftSubLogic is cached
 * per holder. Button clicks become receive or cancel-receive types sent with position 0 and a null
 * payload, or a toast when the condition is not met.
 */
package com.mall.trade.module_goods_detail.adapter_items;

import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class FullGiftSubAdapter extends BaseQuickAdapter<GoodDetailInfo.GoodsBean, BaseViewHolder> {

    /**
     * These three values apply to every gift in the list and are read during bind and click, so
     * they must be set before replaceData.
     */
    private int mPresentType;
    private int mIsAccord;
    private String mDesc;
    /**
     * Holder-to-logic cache so views are looked up and the click listener attached once per
     * holder; entries are never removed.
     */
    private HashMap<BaseViewHolder, FullGiftSubLogic> mLogicMap;
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<ReceiveGiftsParameter> mOnClickListener;

    public FullGiftSubAdapter(List<GoodDetailInfo.GoodsBean> data) {
        super(R.layout.item_full_gift_sub, data);
        mLogicMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailInfo.GoodsBean item) {
        // Any binding exception is printed and swallowed, leaving the previous contents on the
        // recycled row.
        try {
            int position = helper.getLayoutPosition();
            FullGiftSubLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new FullGiftSubLogic(helper);
                mLogicMap.put(helper, logic);
            }
            // Stored before convert so the click handler's getItemData returns the goods bound to
            // this holder.
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPresentType(int presentType) {
        mPresentType = presentType;
    }

    public void setIsAccord(int isAccord) {
        mIsAccord = isAccord;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    /**
     * 设置Item内Logic的点击事件监听器
     */
    public void setOnClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<ReceiveGiftsParameter> onClickListener) {
        mOnClickListener = onClickListener;
    }

    private class FullGiftSubLogic extends BaseAdapterItemLogic<GoodDetailInfo.GoodsBean> {

        private SimpleDraweeView mPicSdv;
        private TextView mNameTv;
        private TextView mPriceTv;
        private TextView mOldPriceTv;
        private TextView mNumberTv;
        private TextView mReceiVeTv;

        public FullGiftSubLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = helper.getView(R.id.sdv_pic);
            mNameTv = helper.getView(R.id.tv_name);
            mPriceTv = helper.getView(R.id.tv_price);
            mOldPriceTv = helper.getView(R.id.tv_old_price);
            mNumberTv = helper.getView(R.id.tv_number);
            mReceiVeTv = helper.getView(R.id.tv_receive);

            // The listener is attached once and reads the current item and row fields when
            // clicked.
            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GoodDetailInfo.GoodsBean item, int position) {

            try {
                String photo = item.detailPhoto;
                String title = item.subject;
                String price = item.price;
                String oldPrice = item.originalPrice;
                int number = item.goodsNum;

                // The accord flag comes from the row, while the received flag is per gift.
                int isAccord = mIsAccord;
                int isReceive = item.isReceive;

                String moneyChar = FullGiftSubAdapter.this.mContext.getString(R.string.money_char);

                // Null or empty prices fall back to "0.00", so a missing price renders as the
                // money character followed by 0.00.
                if (TextUtils.isEmpty(price)) {
                    price = "0.00";
                }

                if (TextUtils.isEmpty(oldPrice)) {
                    oldPrice = "0.00";
                }

                // A null photo is replaced by an empty string because Uri.parse throws on null.
                mPicSdv.setImageURI(Uri.parse(photo == null ? "" : photo));
                mNameTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mPriceTv.setText(moneyChar + price);
                mOldPriceTv.setText(moneyChar + oldPrice);
                mNumberTv.setText("x" + number);
                // The strike-through is applied on each bind so every holder's original-price text
                // shows it.
                mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Style is reset on each bind because a recycled button may still carry the red
                // style from another gift.
                mReceiVeTv.setBackgroundResource(R.drawable.shape_rectangle_solid_gray1);
                mReceiVeTv.setTextColor(ContextCompat.getColor(FullGiftSubAdapter.this.mContext, R.color.gray_666));

                // Same branch order as the row label: isAccord 0 shows the row's shortfall text,
                // otherwise isReceive 0 shows the red receive style and any other value shows
                // cancel; other present types hide the button.
                if (mPresentType == 2) {
                    mReceiVeTv.setVisibility(View.VISIBLE);
                    if (isAccord == 0) {
                        mReceiVeTv.setText(mDesc);
                    } else if (isReceive == 0) {
                        mReceiVeTv.setText("领取赠品");
                        mReceiVeTv.setBackgroundResource(R.drawable.shape_rectangle_red2);
                        mReceiVeTv.setTextColor(Color.WHITE);
                    } else {
                        mReceiVeTv.setText("取消领取");
                    }
                } else {
                    mReceiVeTv.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.tv_receive) {

                        GoodDetailInfo.GoodsBean oldItemData = getItemData();
                        if (oldItemData == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        int isAccord  = mIsAccord;
                        int isReceive = oldItemData.isReceive;

                        // 是否可以领取赠品
                        if (isAccord == 1) {
                            String type;

                            // isReceive 0 sends receive; any other value sends cancel-receive.
                            if (isReceive == 0) {
                                type = FullGiftAdapter.CLICK_TYPE_RECEIVE;
                            } else {
                                type = FullGiftAdapter.CLICK_TYPE_CANCEL_RECEIVE;
                            }

                            if (FullGiftSubAdapter.this.mOnClickListener != null) {
                                FullGiftSubAdapter.this.mOnClickListener.onClickView(v);
                                // The payload is null here; FullGiftAdapter's forwarding listener
                                // substitutes a parameter built from the row's condition id.
                                FullGiftSubAdapter.this.mOnClickListener.onItemClick(type, 0, null);
                            }
                        } else {
                            // Unlike the row label, this uses the clicked gift's own stock: zero
                            // or negative gives the sold-out toast, positive gives the not-met
                            // toast.
                            int stock = oldItemData.stock;
                            if (stock <= 0) {
                                // 赠品已被领完
                                ToastUtils.showToast("该赠品已被领完");
                            } else {
                                // 不满足领取条件！
                                ToastUtils.showToast("您还未满足领取条件！");
                            }
                        }
                    }

                    // Tracking runs for every click, including the early-return path above.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            mReceiVeTv.setOnClickListener(clickListener);
        }
    }
}
