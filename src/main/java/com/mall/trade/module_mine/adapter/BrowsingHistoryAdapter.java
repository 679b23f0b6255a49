/*
 * Binds browsing-history items to a swipeable row and forwards row taps and delete taps to one
 * shared listener. convert keeps one BrowsingHistoryLogic per view holder in a map, creating it on
 * first use. It then stores the row position and item on that logic and fills the views from the
 * item. The logic's click handler reads the stored position and item back when a tap arrives, so
 * each bind must store them before any tap on that row.
 */
package com.mall.trade.module_mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_mine.po.BrowsingHistoryRqResult;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are inflated from item_browsing_history1, and each row's views are held by a cached
 * BrowsingHistoryLogic rather than looked up on every bind.
 */
public class BrowsingHistoryAdapter extends BaseQuickAdapter<BrowsingHistoryRqResult.DataBean.ListBean, BaseViewHolder>{

    /**
     * These strings are passed as the first argument of onItemClick so one listener can tell a
     * delete tap from a tap on the row content.
     */
    public final String CLICK_TYPE_ITEM_DELETE = "item_delete";
    public final String CLICK_TYPE_ITEM = "item";


    /**
     * Stays null until setOnItemClickListener is called, and while it is null both click cases do
     * nothing.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrowsingHistoryRqResult.DataBean.ListBean> mOnItemClickListener;

    /**
     * Keyed by view holder, so view lookups and listener setup run once per holder; because
     * holders are recycled, the map grows with the number of holders created, not with the number
     * of items.
     */
    private Map<BaseViewHolder, BrowsingHistoryLogic> mLogicMap = new HashMap<>();


    public BrowsingHistoryAdapter(List<BrowsingHistoryRqResult.DataBean.ListBean> data) {
        super(R.layout.item_browsing_history1, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrowsingHistoryRqResult.DataBean.ListBean item) {
        // An exception thrown while binding is printed and not rethrown, so the row can be left
        // partly filled.
        try {
            // The layout position decides whether the divider is shown, and the click handler
            // reports it as the item position.
            int position = helper.getLayoutPosition();
            //1.逻辑缓存
            BrowsingHistoryLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new BrowsingHistoryLogic(helper);
                mLogicMap.put(helper, logic);
            }
            //2.界面数据填充

            logic.setItemPosition(position);
            logic.setItemData(item);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the views of one row, and its click handler reads the position and item that convert
     * last stored on it.
     */
    private class BrowsingHistoryLogic extends BaseAdapterItemLogic<BrowsingHistoryRqResult.DataBean.ListBean> {

        private SimpleDraweeView mPicSdv;

        private TextView mNameTv;

        private TextView mMoneyCharTv;

        private TextView mMoneyTv;

        private TextView mDescTv;

        private View mTopLineV;

        private ImageView mNoticeIv;

        private ImageView mClearancePriceIconIv;

        private TextView mOldPriceTv;

        private SwipeHorizontalMenuLayout mSwipeHorizontalMenuLayout;

        public BrowsingHistoryLogic(BaseViewHolder helper) {
            super(helper);
            mPicSdv = helper.getView(R.id.sdv_pic);
            mNameTv = helper.getView(R.id.tv_name);
            mMoneyCharTv = helper.getView(R.id.tv_money_char);
            mMoneyTv = helper.getView(R.id.tv_money);
            mDescTv = helper.getView(R.id.tv_desc);
            mTopLineV = helper.getView(R.id.v_top_line);
            mNoticeIv = helper.getView(R.id.iv_notice);
            mClearancePriceIconIv = helper.getView(R.id.iv_left_top_flag);
            mOldPriceTv = helper.getView(R.id.tv_old_price);
            // The old price always draws with strike-through; the flag is set once here rather
            // than on each bind.
            mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mSwipeHorizontalMenuLayout = helper.getView(R.id.shm_swipe);
            // Click listeners are attached once per holder, when its logic is first created.
            initClick(helper);
        }

        @Override
        public void convert(BaseViewHolder helper, BrowsingHistoryRqResult.DataBean.ListBean item, int position) {

            // The divider above the row is hidden only for the first row (position 0) and kept in
            // layout, so rows stay the same height.
            mTopLineV.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

            String moneyChar = mContext.getString(R.string.money_char);
            String name = item.goodsName;
            mNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
            String originalPrice = item.originalPrice;
            String photo = item.photo;
            mPicSdv.setImageURI(TextUtils.isEmpty(photo) ? "" : photo);
            int status = item.statusX;
            // For status 2 the price shows "暂无售价", the currency sign and description are hidden,
            // and originalPrice is cleared so the old-price line below ends up empty.
            if (status == 2) {
                mMoneyTv.setText("暂无售价");
                originalPrice = "";
                mDescTv.setVisibility(View.GONE);
                mMoneyCharTv.setVisibility(View.GONE);
            } else {
                mDescTv.setVisibility(View.VISIBLE);
                mMoneyCharTv.setVisibility(View.VISIBLE);
                String goodsPrice = item.goodsPrice;
                // An empty goodsPrice shows as "0.00"; for example, a null price with status 1
                // displays the sign followed by 0.00.
                mMoneyTv.setText(TextUtils.isEmpty(goodsPrice) ? "0.00" : goodsPrice);
                String marketPrice = item.marketPrice;
                marketPrice = !TextUtils.isEmpty(marketPrice) ? marketPrice : "0.00";
                // The description reads "最低零售价" plus the currency sign plus the market price, with
                // an empty market price replaced by "0.00".
                mDescTv.setText("最低零售价" + moneyChar + marketPrice);
            }
            int stock = item.stock;
            // The notice icon is hidden only when there is stock and status is not 2: stock 5 with
            // status 2 shows off_shelf, and stock 0 with status 1 shows de_notice.
            if (stock > 0 && status != 2) {
                mNoticeIv.setVisibility(View.GONE);
            } else {
                mNoticeIv.setVisibility(View.VISIBLE);
                if (status == 2) {
                    mNoticeIv.setImageResource(R.drawable.off_shelf);
                } else {
                    mNoticeIv.setImageResource(R.drawable.de_notice);
                }
            }
            // This also covers status 2, because originalPrice was blanked above.
            if (TextUtils.isEmpty(originalPrice)) {
                mOldPriceTv.setText("");
            } else {
                mOldPriceTv.setText(moneyChar + originalPrice);
            }

            // The top-left flag shows only when isPresent equals 3 and is removed from layout
            // otherwise.
            if (item.isPresent == 3) {
                mClearancePriceIconIv.setVisibility(View.VISIBLE);
            } else {
                mClearancePriceIconIv.setVisibility(View.GONE);
            }
        }


        private void initClick(BaseViewHolder holder) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves both views, and the view id selects the click type.
                    switch (v.getId()) {
                        case R.id.tv_delete:
                        // The finally block closes the swipe menu after a delete tap even when the
                        // listener throws or is null.
                        try {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onClickView(v);
                                // onClickView gets the raw view first, then onItemClick gets the
                                // delete type with the stored position and item.
                                mOnItemClickListener.onItemClick(CLICK_TYPE_ITEM_DELETE, getItemPosition(), getItemData()) ;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mSwipeHorizontalMenuLayout.smoothCloseMenu();
                        }
                        break;
                        case R.id.smContentView:
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(CLICK_TYPE_ITEM, getItemPosition(), getItemData());
                        }
                        break;
                    }
                    // Every click, whatever its view id, is reported to the analytics helper after
                    // it is handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            // The delete button and the content view share this listener; the switch tells them
            // apart by view id.
            holder.getView(R.id.tv_delete).setOnClickListener(listener);
            holder.getView(R.id.smContentView).setOnClickListener(listener);
        }
    }


    /**
     * Replaces any earlier listener, and passing null turns off click forwarding.
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrowsingHistoryRqResult.DataBean.ListBean> listener) {
        mOnItemClickListener = listener;
    }
}
