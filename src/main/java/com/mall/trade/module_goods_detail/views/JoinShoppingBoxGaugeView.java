/*
 * Shows the combined-order box spec for related goods: pack size, unit price, a struck-through
 * maximum price and the discount. Every constructor runs init, which inflates the layout, finds
 * the four text views and sets the strike-through once. bindData either fills all four texts and
 * shows the view, or hides it when the info is null or empty.
 */
package com.mall.trade.module_goods_detail.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;

/**
 * 合单箱规
 */
public class JoinShoppingBoxGaugeView extends FrameLayout {

    private TextView mPacking;
    private TextView mUnitPrice;
    private TextView mMaxPrice;
    private TextView mDiscount;

    public JoinShoppingBoxGaugeView(Context context) {
        super(context);
        init(context);
    }

    public JoinShoppingBoxGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JoinShoppingBoxGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_join_shop_cart_box_gauge_layout, this, true);
        mPacking = findViewById(R.id.box_gauge_packing);
        mUnitPrice = findViewById(R.id.box_gauge_price1);
        mMaxPrice = findViewById(R.id.box_gauge_price2);
        mDiscount = findViewById(R.id.box_gauge_discount);
        // setFlags replaces the paint's whole flag set with the strike-through flag instead of
        // adding to it.
        mMaxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置删除线
    }

    public void bindData(GoodDetailInfo.RelatedGoodsInfo goodsInfo) {
        if (goodsInfo == null || goodsInfo.isEmpty()) {
            super.setVisibility(GONE);
            return;
        }
        // For example, pack_num 24 with pack_unit "X" gives "24/X".
        mPacking.setText(String.format("%s/%s", goodsInfo.pack_num, goodsInfo.pack_unit));
        mUnitPrice.setText(String.format("¥%s", goodsInfo.unit_price));
        mMaxPrice.setText(String.format("¥%s", goodsInfo.max_price));
        // The double is formatted as is, so a discount of 0.5 shows "5.0折", whereas
        // BoxShoppingBarView rounds and trims it to "5折".
        mDiscount.setText(String.format("%s折", goodsInfo.discount * 10));
        super.setVisibility(VISIBLE);
    }
}
