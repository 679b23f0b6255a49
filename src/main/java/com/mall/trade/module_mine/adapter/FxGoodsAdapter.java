/*
 * Renders a list of goods rows showing the name, picture, price, a stock or off-shelf notice and a
 * clearance flag, with an edit mode that adds a selection icon to each row. Each row view gets one
 * FxGoodsLogic object that holds its views and is rebound through convert. Selection state sits in
 * mSelectMap, keyed by goods id, so it outlives rebinds and recycling, and getSelectIds turns it
 * into a comma-joined id list. Outside edit mode, taps on a row or its cart icon go to the
 * registered listener with a CLICK_ITEM or CLICK_SHOPPING_CART tag; in edit mode a row tap toggles
 * that row's selection instead.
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
import com.mall.trade.module_mine.po.UserFavRqResult;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FxGoodsAdapter extends BaseQuickAdapter<UserFavRqResult.DataBean.ListBean, BaseViewHolder> {

    /**
     * One logic object per holder, made on its first bind and reused for every later bind of that
     * holder, so view lookups and click listeners are set up only once per row view.
     */
    private Map<BaseViewHolder, FxGoodsLogic> mLogicMap = new HashMap<>();
    /**
     * Read by every bind and every click; change it through setIsEdit so that rows redraw.
     */
    private boolean mIsEdit = false;
    /**
     * Keyed by goods id, not position, so a choice follows the goods when rows are recycled; ids
     * toggled off stay in the map with false.
     */
    private Map<String, Boolean> mSelectMap = new HashMap<>();
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<UserFavRqResult.DataBean.ListBean> mOnItemClickListener;
    /**
     * The two tag strings are passed as the first argument of onItemClick to tell the listener
     * which area was tapped.
     */
    public final String CLICK_ITEM = "item";
    public final String CLICK_SHOPPING_CART = "shopping_cart";

    public FxGoodsAdapter(List<UserFavRqResult.DataBean.ListBean> data) {
        super(R.layout.item_fx_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFavRqResult.DataBean.ListBean item) {
        try {
            // The position stored on the logic here is the one click handlers report later, so it
            // must be refreshed on each bind.
            int layoutPosition = helper.getLayoutPosition();
            FxGoodsLogic logic = mLogicMap.get(helper);
            if (null == logic) {
                logic = new FxGoodsLogic(helper);
                mLogicMap.put(helper, logic);
            }
            // Position and data are stored before convert runs because the click handlers read
            // them back through getItemPosition and getItemData.
            logic.setItemPosition(layoutPosition);
            logic.setItemData(item);
            logic.convert(helper, item, layoutPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isSelect(String goodsId) {
        try {
            // An id missing from the map yields null, and unboxing it throws; the catch turns that
            // into false, so unknown ids count as unselected.
            boolean select = mSelectMap.get(goodsId);
            return select;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void putSelect(String goodsId, boolean select) {
        // Null or empty ids are dropped, so they never show up in getSelectIds.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        try {
            mSelectMap.put(goodsId, select);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSelected() {
        // Only the map is cleared; rows already on screen keep their selected icons until they are
        // bound again.
        mSelectMap.clear();
    }

    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
        // A full redraw makes every bound row show or hide its selection icon.
        notifyDataSetChanged();
    }

    /**
     * Joins the ids whose value is true, e.g. {a=true, b=false, c=true} gives "a,c" in HashMap
     * iteration order, not list order; it returns an empty string when nothing is selected.
     */
    public String getSelectIds() {
        String result = "";
        if (!mSelectMap.isEmpty()) {
            Set<String> keySet = mSelectMap.keySet();
            for (String gid : keySet) {
                if (isSelect(gid)) {
                    result += "," + gid;
                }
            }
        }
        // Each id was prefixed with a comma, so only the leading one is stripped.
        return result.startsWith(",") ? result.substring(1) : result;
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<UserFavRqResult.DataBean.ListBean> listener) {
        mOnItemClickListener = listener;
    }

    private class FxGoodsLogic extends BaseAdapterItemLogic<UserFavRqResult.DataBean.ListBean> {

        private ImageView mSelectIv;
        private SimpleDraweeView mPicSdv;
        private TextView mNameTv;
        private TextView mMoneyCharTv;
        private TextView mMoneyTv;
        private TextView mDescTv;
        private View mTopLineV;
        private ImageView mNoticeIv;
        private ImageView mClearancePriceIconIv;
        private TextView mOldPriceTv;
        private ImageView mShoppingCartIv;

        public FxGoodsLogic(BaseViewHolder holder) {
            super(holder);
            mSelectIv = (ImageView) holder.getView(R.id.iv_select);
            mPicSdv = (SimpleDraweeView) holder.getView(R.id.sdv_pic);
            mNameTv = (TextView) holder.getView(R.id.tv_name);
            mMoneyCharTv = (TextView) holder.getView(R.id.tv_money_char);
            mMoneyTv = (TextView) holder.getView(R.id.tv_money);
            mDescTv = (TextView) holder.getView(R.id.tv_desc);
            mTopLineV = holder.getView(R.id.v_top_line);
            mNoticeIv = (ImageView) holder.getView(R.id.iv_notice);
            mClearancePriceIconIv = (ImageView) holder.getView(R.id.iv_left_top_flag);
            mOldPriceTv = (TextView) holder.getView(R.id.tv_old_price);
            // The strike-through is set once here because the same TextView is reused for every
            // item this holder shows.
            mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mShoppingCartIv = (ImageView) holder.getView(R.id.iv_shopping_cart);

            initClick(holder);
        }

        @Override
        public void convert(BaseViewHolder holder, UserFavRqResult.DataBean.ListBean data, int position) {
            String goodsId = data.goodsId;
            // The divider above the first row is hidden but keeps its space.
            mTopLineV.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

            String stringCharMoley = mContext.getString(R.string.money_char);
            String stringOldMoney = data.originalPrice;

            String goodsName = data.goodsName;
            goodsName = TextUtils.isEmpty(goodsName) ? "" : goodsName;
            mNameTv.setText(goodsName);

            String goodsPic = data.photo;
            goodsPic = TextUtils.isEmpty(goodsPic) ? "" : goodsPic;
            mPicSdv.setImageURI(goodsPic);

            int goodsStatus = data.statusX;
            // Status 2 replaces the price with fixed text, hides the lowest-price line and the
            // currency sign, and blanks the old price through stringOldMoney.
            if (goodsStatus == 2) {//已下架
                stringOldMoney = "";

                mMoneyTv.setText("暂无售价");
                mDescTv.setVisibility(View.GONE);
                mMoneyCharTv.setVisibility(View.GONE);
            } else {
                mDescTv.setVisibility(View.VISIBLE);
                mMoneyCharTv.setVisibility(View.VISIBLE);

                String goodsMoney = data.goodsPrice;
                // Missing prices fall back to "0.00" so the price view is never empty.
                goodsMoney = TextUtils.isEmpty(goodsMoney) ? "0.00" : goodsMoney;
                mMoneyTv.setText(goodsMoney);

                // This initial value is overwritten on the next line; the real fallback is applied
                // after it.
                String lowestRetailPriceText = "0.00";
                lowestRetailPriceText = data.marketPrice;
                lowestRetailPriceText = TextUtils.isEmpty(lowestRetailPriceText) ? "0.00" : lowestRetailPriceText;
                lowestRetailPriceText = "最低零售价" + stringCharMoley + lowestRetailPriceText;
                mDescTv.setText(lowestRetailPriceText);
            }

            int goodsStorage = data.stock;
            // The notice shows for stock at or below zero or for status 2, and the off-shelf image
            // wins: stock 0 with status 2 shows off_shelf.
            if (goodsStorage <= 0 || goodsStatus == 2) {
                mNoticeIv.setVisibility(View.VISIBLE);

                if (goodsStatus == 2) {//已下架
                    mNoticeIv.setImageResource(R.drawable.off_shelf);
                } else {
                    mNoticeIv.setImageResource(R.drawable.de_notice);
                }
            } else {
                mNoticeIv.setVisibility(View.GONE);
            }

            // An empty old price, whether missing or cleared for status 2, blanks the view instead
            // of showing a lone currency sign.
            if (TextUtils.isEmpty(stringOldMoney)) {
                mOldPriceTv.setText("");
            } else {
                mOldPriceTv.setText(stringCharMoley + stringOldMoney);
            }

            int isPresent = data.isPresent;
            // The top-left flag appears only when isPresent is 3.
            if (isPresent == 3) {//清仓价
                mClearancePriceIconIv.setVisibility(View.VISIBLE);
            } else {
                mClearancePriceIconIv.setVisibility(View.GONE);
            }

            // The selected state is read from mSelectMap on every bind, so a recycled row never
            // keeps another goods' checkmark.
            if (mIsEdit) {
                mSelectIv.setSelected(isSelect(goodsId));
                mSelectIv.setVisibility(View.VISIBLE);
            } else {
                mSelectIv.setVisibility(View.GONE);
            }
        }

        /**
         * One listener serves the row and the cart icon and tells them apart by view id.
         */
        private void initClick(BaseViewHolder holder) {
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    int id = v.getId();
                    if (R.id.cl_parent == id) {
                        // In edit mode a row tap flips this goods' entry and updates the icon in
                        // place without notifying the adapter or calling the listener.
                        if (mIsEdit) {
                            try {
                                String goodsId = getItemData().goodsId;
                                putSelect(goodsId, (!isSelect(goodsId)));
                                mSelectIv.setSelected(isSelect(goodsId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The listener first gets the raw view, then the tagged item event
                            // with the stored position and data.
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onClickView(v);
                                mOnItemClickListener.onItemClick(CLICK_ITEM, getItemPosition(), getItemData());
                            }
                        }
                    } else if (R.id.iv_shopping_cart == id) {
                        // The cart icon reports its tap in edit mode as well.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(CLICK_SHOPPING_CART, getItemPosition(), getItemData());
                        }
                    }
                    // Every tap is passed to the analytics auto-track helper, whichever branch
                    // ran.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            holder.getView(R.id.cl_parent).setOnClickListener(listener);
            mShoppingCartIv.setOnClickListener(listener);
        }
    }
}
