/*
 * Lists the goods tied to a coupon. Binding each row is handed to a CouponActivitiesLogic, kept
 * per view holder in mLogicMap, created on that holder's first bind and reused afterwards. Before
 * each bind, convert stores the row's position and item in that logic, so the click handler
 * installed once in its constructor reads the current row. Clicks on the cart icon or the info
 * area are passed to the optional OnItemClickListener as a type string, a position and an item.
 */
package com.mall.trade.mod_coupon.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.po.GetGoodsListByCouponRqResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.utils.picture_text_abrea.PictureTextAbreaImgLeftTop;
import com.mall.trade.module_goods_detail.utils.picture_text_abrea.PictureTextAbreaUtil;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.ResMatchingUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivitiesAdapter extends BaseQuickAdapter<GetGoodsListByCouponRqResult.DataBean, BaseViewHolder> {

    /**
     * When no listener is set, clicks are only reported to analytics.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetGoodsListByCouponRqResult.DataBean> mOnItemClickListener;

    public CouponActivitiesAdapter(@Nullable List<GetGoodsListByCouponRqResult.DataBean> data) {
        super(R.layout.item_coupon_activities, data);
    }

    /**
     * Keyed by the holder object itself, so it gains one entry per holder the RecyclerView
     * creates, not one per data item.
     */
    private final Map<BaseViewHolder, CouponActivitiesLogic> mLogicMap;

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsListByCouponRqResult.DataBean item) {
        try {
            // The layout position drives the top divider and is what click callbacks report.
            int position = helper.getLayoutPosition();

            CouponActivitiesLogic presenter = mLogicMap.get(helper);
            if (presenter == null) {
                presenter = new CouponActivitiesLogic(helper);
                mLogicMap.put(helper, presenter);
            }
            // Position and data are updated before binding because the click listener was fixed
            // when the logic was built and must see the row now shown.
            presenter.setItemPosition(position);
            presenter.setItemData(item);
            presenter.convert(helper, item, position);
        } catch (Exception e) {
            // Any exception during binding is logged, and the row keeps whatever views were set
            // before the failure.
            Log.e("CouponActivitiesAdapter", e.getMessage());
        }
    }

    @SuppressWarnings("ConstantConditions")
    private class CouponActivitiesLogic extends BaseAdapterItemLogic<GetGoodsListByCouponRqResult.DataBean> {
        private final View mTopLineV;
        private final ImageView mPicIv;
        private final TextView mNameTv, mNameTv1;
        private final ImageView mCountryLogoIv;
        private final TextView mDescTv;
        private final TextView mMoneyTv;
        private final TextView mRetailPriceTv;
        private final TextView mSoldTv;
        private final ImageView mQueHuoIv;
        private final ImageView mShoppingCartIv;
        private final LinearLayout mNonePriceLl;
        private final LinearLayout mPriceLl;
        // The name view's width is only known after its first layout pass
        private boolean mIsGetNameTvWidth = false;

        @Override
        public void convert(BaseViewHolder helper, final GetGoodsListByCouponRqResult.DataBean item, int position) {

            // The first row hides its top divider, so lines appear only between rows.
            mTopLineV.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            final String photo = item.photo;
            Glide.with(mPicIv).load(photo).into(mPicIv);

            final String subject = item.subject;
            // The flag is per logic, so each holder defers only its first name layout to a posted
            // Runnable that runs after the view has been measured; later binds lay out
            // immediately.
            if (mIsGetNameTvWidth) {
                PictureTextAbreaImgLeftTop pictureTextAbreaImgLeftTop = new PictureTextAbreaImgLeftTop(
                    mCountryLogoIv,
                    mNameTv,
                    mNameTv1
                );
                pictureTextAbreaImgLeftTop.setShowLeftTopIv(true);
                pictureTextAbreaImgLeftTop.setText(subject);
                PictureTextAbreaUtil.showImgTopLeft(
                    pictureTextAbreaImgLeftTop
                );
            } else {
                // The Runnable captures this bind's subject and sets the flag only after the
                // deferred layout has run.
                mNameTv.post(new Runnable() {
                    @Override
                    public void run() {
                        PictureTextAbreaImgLeftTop pictureTextAbreaImgLeftTop = new PictureTextAbreaImgLeftTop(
                            mCountryLogoIv,
                            mNameTv,
                            mNameTv1
                        );
                        pictureTextAbreaImgLeftTop.setShowLeftTopIv(true);
                        pictureTextAbreaImgLeftTop.setText(subject);
                        PictureTextAbreaUtil.showImgTopLeft(
                            pictureTextAbreaImgLeftTop
                        );
                        mIsGetNameTvWidth = true;
                    }
                });
            }

            final int brandCountryId = item.brandCountryId;
            // The country id is turned into a string for the logo lookup, e.g. 86 becomes "86".
            mCountryLogoIv.setImageResource(ResMatchingUtil.matchingCountryLogoResId(mContext, brandCountryId + ""));

            final String desc = item.preSubject;
            // A null or empty description shows as empty text.
            mDescTv.setText(!TextUtils.isEmpty(desc) ? desc : "");

            final String price = item.price;
            // A missing price shows as "0.00".
            mMoneyTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);

            // With marketPrice 99 this is the retail-price label followed by the money_char
            // resource and "99".
            final String marketPrice = "建议零售价" + mContext.getString(R.string.money_char) + item.marketPrice;
            mRetailPriceTv.setText(marketPrice);

            int storeSaleNum = item.storeSaleNum;
            // With goodsSaleNum 120 and storeSaleNum 8 this reads "已售120件(覆盖8家店)".
            final String storeSaleNumStr = "已售" + item.goodsSaleNum + "件(覆盖" + storeSaleNum + "家店)";
            mSoldTv.setText(storeSaleNumStr);

            int stock = item.stock;
            // Zero or negative stock shows the out-of-stock badge and hides the cart icon;
            // positive stock does the reverse and sets the cart image.
            if (stock <= 0) {
                mQueHuoIv.setVisibility(View.VISIBLE);
                mShoppingCartIv.setImageResource(R.drawable.shopping3);
                mShoppingCartIv.setVisibility(View.GONE);
            } else {
                mQueHuoIv.setVisibility(View.GONE);
                mShoppingCartIv.setVisibility(View.VISIBLE);
                mShoppingCartIv.setImageResource(R.mipmap.ic_shopping_cart2);
            }

            // This adapter always shows the price block and never the no-price block.
            mNonePriceLl.setVisibility(View.GONE);
            mPriceLl.setVisibility(View.VISIBLE);
        }

        /**
         * Views are looked up once, and the shared click listener is installed here rather than on
         * every bind.
         */
        public CouponActivitiesLogic(@NonNull BaseViewHolder itemHolder) {
            super(itemHolder);
            mTopLineV = itemHolder.getView(R.id.v_top_line);
            mPicIv = itemHolder.getView(R.id.iv_pic);
            mNameTv = itemHolder.getView(R.id.tv_name);
            mNameTv1 = itemHolder.getView(R.id.tv_name1);
            mCountryLogoIv = itemHolder.getView(R.id.iv_country_logo);
            mDescTv = itemHolder.getView(R.id.tv_desc);
            mMoneyTv = itemHolder.getView(R.id.tv_money);
            mRetailPriceTv = itemHolder.getView(R.id.tv_retail_price);
            mSoldTv = itemHolder.getView(R.id.tv_sold);
            mQueHuoIv = itemHolder.getView(R.id.iv_que_huo);
            mShoppingCartIv = itemHolder.getView(R.id.ic_shopping_cart);
            mNonePriceLl = itemHolder.getView(R.id.ll_none_price);
            mPriceLl = itemHolder.getView(R.id.ll_price);

            initClick(itemHolder);
        }

        /**
         * One listener serves both views and tells them apart by id. For the cart icon the type
         * depends on the current item's stock, so stock 0 gives "shortage" and stock 5 gives
         * "add_shopping_cart"; the info area always sends "item". onClickView is called before
         * onItemClick, and the click is reported to analytics either way.
         */
        private void initClick(final @NonNull BaseViewHolder itemHolder) {
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int vId = v.getId();
                    if (mShoppingCartIv.getId() == vId) {
                        if (mOnItemClickListener != null) {
                            final String type;
                            if (getItemData().stock <= 0) {
                                type = CLICK_LOGIC_TYPE_SHORTAGE;
                            } else {
                                type = CLICK_LOGIC_TYPE_ADD_SHOPPING_CART;
                            }
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(type, getItemPosition(), getItemData());
                        }
                    } else if (R.id.cl_info == vId) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(CLICK_LOGIC_TYPE_ITEM, getItemPosition(), getItemData());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            mShoppingCartIv.setOnClickListener(onClickListener);
            itemHolder.getView(R.id.cl_info).setOnClickListener(onClickListener);
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetGoodsListByCouponRqResult.DataBean> listener) {
        mOnItemClickListener = listener;
    }

    {
        // The instance initializer runs before the constructor body, so the map exists before any
        // row is bound.
        mLogicMap = new HashMap<>();
    }

    /**
     * These are instance fields holding the type strings passed as the first argument of
     * onItemClick.
     */
    public final String CLICK_LOGIC_TYPE_ADD_SHOPPING_CART = "add_shopping_cart";
    public final String CLICK_LOGIC_TYPE_SHORTAGE = "shortage";
    public final String CLICK_LOGIC_TYPE_ITEM = "item";
}
