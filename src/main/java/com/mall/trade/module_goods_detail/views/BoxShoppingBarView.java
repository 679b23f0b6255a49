/*
 * Bar showing a box-purchase offer for related goods: the discount, the unit price per pack unit,
 * the pack size, and an add-to-cart button. Every constructor runs init, which inflates the layout
 * into this view and finds the four children. Because of that, bindData and
 * setAddShopCarClickEvent can be called right after construction. bindData hides the whole bar
 * when there is no related info, and shows it once the texts are filled in.
 */
package com.mall.trade.module_goods_detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;

import java.math.BigDecimal;

public class BoxShoppingBarView extends LinearLayout {

    private TextView mDiscount;
    private TextView mUnitPrice;
    private TextView mPacking;
    private View mAddShopCarBtn;

    public BoxShoppingBarView(Context context) {
        super(context);
        init(context);
    }

    public BoxShoppingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoxShoppingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_box_shopping_bar_layout, this, true);
        mDiscount = findViewById(R.id.box_shopping_discount_text);
        mUnitPrice = findViewById(R.id.box_shopping_unit_price);
        mPacking = findViewById(R.id.box_shopping_packing);
        mAddShopCarBtn = findViewById(R.id.add_shop_car_btn);
    }

    public void bindData(GoodDetailInfo.RelatedGoodsInfo goodsInfo) {
        if (goodsInfo == null || goodsInfo.isEmpty()) {
            super.setVisibility(GONE);
            return;
        }

        // discount is multiplied by 10 for display, e.g. 0.5 is shown as 5 and 0.75 as 7.5 with the
        // 折 suffix.
        mDiscount.setText(String.format("%s折", BigDecimal.valueOf(goodsInfo.discount * 10).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()));
        // For example, unit_price 12.5 with pack_unit "X" gives ", ¥12.5/X".
        mUnitPrice.setText(String.format(", ¥%s/%s", goodsInfo.unit_price, goodsInfo.pack_unit));
        // For example, pack_num 24 with pack_unit "X" gives "24X/箱".
        mPacking.setText(String.format("%s%s/箱", goodsInfo.pack_num, goodsInfo.pack_unit));
        super.setVisibility(VISIBLE);
    }

    public void setAddShopCarClickEvent(OnClickListener clickListener) {
        // The caller's listener is put directly on the button, and a later call replaces it.
        mAddShopCarBtn.setOnClickListener(clickListener);
    }
}
