/*
 * Renders a mixed list of goods cards and brand chips, registering one layout per item type: 0 for
 * goods, 1 for brands. convert dispatches on the same type numbers and casts each item to the bean
 * class its helper expects.
 */
package com.mall.trade.module_main_page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.po.MainMaterialInfo;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

/**
 * 首页 建材适配器
 */

public class MainMaterialDataAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private Activity context;


    public MainMaterialDataAdapter(Activity context, List<T> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_material_goods);
        addItemType(1, R.layout.item_material_brand);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Items of type 0 must be CommonGoodBean and type 1 MaterialItemInfo, or the cast throws.
        // Any other type is left unbound.
        switch (item.getItemType()) {
            case 0:
                initItemGoods(helper, (CommonGoodBean) item);
                break;
            case 1:
                initItemBrand(helper, (MainMaterialInfo.MaterialItemInfo) item);
                break;
        }
    }

    private void initItemGoods(BaseViewHolder helper, CommonGoodBean item) {
        // Registers add_button as a child view so its taps reach the adapter's child-click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.add_button);
        ImageViewKt.loadImage((ImageView) helper.getView(R.id.imageView), item.photo);
        // The add button shows only for positive stock, and the replenishment view only when stock
        // is below one.
        helper.setVisible(R.id.add_button, item.stock > 0);
        helper.setGone(R.id.replenishmentView, item.stock < 1);
        helper.setText(R.id.nameTextView, item.subject);
        // Prefixes the price with the yuan sign as given, e.g. 12.5 becomes "¥12.5".
        helper.setText(R.id.priceView, new SpannableString("¥" + item.price));
    }

    private void initItemBrand(BaseViewHolder helper, MainMaterialInfo.MaterialItemInfo item) {
        helper.setText(R.id.nameTextView, item.brand_name);
        // isChoice switches both the text colour and the background together, marking the chosen
        // brand.
        helper.setTextColor(R.id.nameTextView, Color.parseColor(item.isChoice ? "#ffffff" : "#333333"));
        helper.setBackgroundRes(R.id.nameTextView, item.isChoice ? R.drawable.shape_round15_ea5959_bg : R.drawable.shape_round15_eeeeee_bg);
    }
}
