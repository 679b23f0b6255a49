/*
 * Renders one packing-spec attribute as a title and a row of option chips in a FlexboxLayout. The
 * chip whose gid matches the current goods id is selected, and 100 ms later a discount hint is
 * placed under it. Each chip's click passes its gid to the PackingAttrItemClickEvent set through
 * setEvent. That field stays null until setEvent is called, so it must be set before any chip is
 * clicked. The child views are found once, in init, which every constructor runs.
 */
package com.mall.trade.module_goods_detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 商品 規格属性View
 */
public class GoodPackingAttrView extends LinearLayout {

    private TextView mTitle;
    private FlexboxLayout mFlexboxLayout;
    private View mDiscountLayout;
    private TextView mDiscount;

    public GoodPackingAttrView(Context context) {
        super(context);
        init(context);
    }

    public GoodPackingAttrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodPackingAttrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_shop_good_packing_attr, this, true);
        mTitle = findViewById(R.id.tv_packing_attr_title);
        mFlexboxLayout = findViewById(R.id.attr_packing_flex_box);
        mDiscountLayout = findViewById(R.id.packing_discount_layout);
        mDiscount = findViewById(R.id.packing_discount);
    }

    public void bindData(GoodDetailInfo.Attribute packIngAttribute, GoodDetailInfo.RelatedGoodsInfo relatedGoodsInfo, String currGoodsId) {
        // The title is set before the option check, and packIngAttribute must be non-null.
        mTitle.setText(packIngAttribute.fm_name);
        List<GoodDetailInfo.Option> packIngOptionList = packIngAttribute.option;
        if (packIngOptionList == null || packIngOptionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        // The flexbox is cleared first, so each call shows exactly one set of chips.
        mFlexboxLayout.removeAllViews();
        for (GoodDetailInfo.Option option : packIngOptionList) {
            View item = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_good_packing_attr_option, null);

            TextView optionText = item.findViewById(R.id.text);
            optionText.setText(option.name);

            // equals is called on option.gid, so each gid must be non-null. A null currGoodsId
            // simply matches nothing.
            if (option.gid.equals(currGoodsId)) {
                optionText.setSelected(true);
                //设置优惠提示的位置和内容
                item.postDelayed(() -> {
                    int[] location = new int[2];
                    item.getLocationOnScreen(location);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDiscountLayout.getLayoutParams();
                    // The left margin is the chip's screen x minus 10dp. For example, x=300px at
                    // density 3 gives 300-30 = 270px.
                    params.leftMargin = location[0] - DensityUtil.dipToPx(getContext(), 10f);
                    mDiscountLayout.setLayoutParams(params);
                    // The discount is formatted without rounding, so 0.5 becomes "5.0".
                    // relatedGoodsInfo must be non-null whenever a chip matches.
                    mDiscount.setText(String.format("按%s购享%s折", option.name, relatedGoodsInfo.discount * 10));
                    mDiscountLayout.setVisibility(VISIBLE);
                }, 100L);
            }

            mFlexboxLayout.addView(item);
            // 规格item的点击事件
            optionText.setOnClickListener(v -> {
                // event is read when the click happens, not when the chip is built.
                event.packingItemClick(option.gid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    // region 回调函数相关属性
    private PackingAttrItemClickEvent event;

    public void setEvent(PackingAttrItemClickEvent event) {
        this.event = event;
    }

    public interface PackingAttrItemClickEvent {
        void packingItemClick(String gid);
    }
    //endregion
}
