/*
 * Renders the rows of a combo package detail list. Each entry reports one of four item types, and
 * each type has its own layout. convert casts the entry to the bean for its type before filling
 * the row. Header rows load the package and brand images, the name and two prices, and rebuild a
 * row of red tip labels made in code by getTipView. Group rows set one text, goods rows set a
 * photo, a name and two prices, and spacer rows bind nothing.
 */
package com.mall.trade.module_goods_list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonDetailsGoodsItemBean;
import com.mall.trade.module_goods_list.po.CommonDetailsGroupBean;
import com.mall.trade.module_goods_list.po.CommonDetailsHeadBean;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

/**
 * T must report an item type of 0 to 3 whose bean class matches the cast in convert, otherwise
 * binding throws ClassCastException.
 */
public class ComboGoodsDetailsAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public ComboGoodsDetailsAdapter(List<T> data) {
        super(data);
        // 1: 头部, 2: 商品分组头, 0: 商品, 3: 间隔
        addItemType(1, R.layout.combo_goods_details_item_head_layout);
        addItemType(2, R.layout.combo_goods_details_item_goods_head_layout);
        addItemType(0, R.layout.combo_goods_details_item_goods_layout);
        addItemType(3, R.layout.combo_goods_details_item_space_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity itemEntity) {
        // Each case casts to the bean registered for that type; type 3 falls through to default
        // because the spacer layout has nothing to fill.
        switch (itemEntity.getItemType()) {
            case 1:
                CommonDetailsHeadBean item = (CommonDetailsHeadBean) itemEntity;
                ImageViewKt.loadImage(helper.getView(R.id.head_banner_view), item.package_logo);
                ImageViewKt.loadImage(helper.getView(R.id.brandLogoView), item.brand_logo);
                helper.setText(R.id.packageNameView, item.package_name);
                // Prices are concatenated as stored behind a ¥ sign, so a sale_price of 99 shows
                // as "¥99" with no further formatting.
                helper.setText(R.id.salePriceView, "¥" + item.sale_price);
                helper.setText(R.id.originPriceView, "¥" + item.origin_price);

                LinearLayoutCompat tipLayout = helper.getView(R.id.tipLayout);
                // Cleared first because rows are recycled; without it every rebind would append
                // two more labels to those already there.
                tipLayout.removeAllViews();
                tipLayout.addView(getTipView(tipLayout.getContext(), item.sale_price_tips));
                tipLayout.addView(getTipView(tipLayout.getContext(), item.origin_price_tips));
                helper.setGone(R.id.tipLayout, !TextUtils.isEmpty(item.sale_price_tips) || !TextUtils.isEmpty(item.origin_price_tips));
                break;

            case 2:
                CommonDetailsGroupBean groupBean = (CommonDetailsGroupBean) itemEntity;
                helper.setText(R.id.nameTextView, groupBean.getTips());
                break;
            case 0:
                CommonDetailsGoodsItemBean goodsItemBean = (CommonDetailsGoodsItemBean) itemEntity;
                ImageViewKt.loadImage(helper.getView(R.id.goodsView), goodsItemBean.photo);
                helper.setText(R.id.nameView, goodsItemBean.subject);
                helper.setText(R.id.salePriceView, "¥" + goodsItemBean.sale_price);
                helper.setText(R.id.originPriceView, "¥" + goodsItemBean.origin_price);

                break;
            default:
                break;
        }
    }

    /**
     * Builds one label in code: 10sp red centred text, 8dp side padding and a fixed 15dp height.
     * Its background comes from DrawableUtils with a transparent fill, the same red, and sizes of
     * 0.5dp and 8dp.
     */
    private View getTipView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#EA5959"));
        textView.setPadding(DensityUtil.dipToPx(context, 8f), 0, DensityUtil.dipToPx(context, 8f), 0);
        textView.setTextSize(10.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(DrawableUtils.createDrawable("#00FFFFFF", "#EA5959", DensityUtil.dipToPx(context, 0.5f), DensityUtil.dipToPx(context, 8f)));
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, DensityUtil.dipToPx(context, 15f));
        textView.setLayoutParams(params);
        return textView;
    }
}
