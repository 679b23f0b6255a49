/*
 * Binds brand entries to list rows, drawn either as a full tile with a logo or as a compact
 * text-only row, chosen by the adapter-wide isSimple flag. Each bean's selected string holds its
 * selection state, with "1" meaning selected. convert uses it to colour the border and text and to
 * show the tip marker. The two lookup methods scan for the first bean marked "1", either to clear
 * it or to read its brand id.
 */
package com.mall.trade.module_goods_list.list;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.zl.ViewKt;
import com.sunfusheng.marqueeview.Utils;

public class BrandListAdapter extends BaseQuickAdapter<GoodsListPo.BrandBean, BaseViewHolder> {

    /**
     * Read on every bind, so rows already on screen keep their old mode until they are bound
     * again.
     */
    public boolean isSimple = false;

    public BrandListAdapter() {
        super(R.layout.item_goods_brand_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListPo.BrandBean brandBean) {
        View layout = baseViewHolder.getView(R.id.root_layout);

        ImageView brandlogo = baseViewHolder.getView(R.id.brand_logo);
        View tipView = baseViewHolder.getView(R.id.tipImageView);

        Glide.with(brandlogo).load(brandBean.logo.img_url).fitCenter().into(brandlogo);
        ViewKt.backgroundColor(brandlogo, brandlogo.getContext().getResources().getDimension(R.dimen.dp_5), Color.parseColor("#ffffff"), 1, Color.parseColor("1".equals(brandBean.selected) ? "#EA5959" : "#E4E4E4"));
        TextView textView = baseViewHolder.getView(R.id.brand_name);
        textView.setText(brandBean.brand_name);
        textView.setTextColor(Color.parseColor("1".equals(brandBean.selected) ? "#EA5959" : "#333333"));
        textView.setSelected("1".equals(brandBean.selected));

        // Height, visibility and background are set in both branches because holders are recycled.
        // Without this, a row first bound as compact would keep its 25dp height and hidden logo
        // when reused as a full tile.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        if (isSimple) {
            textView.setGravity(Gravity.CENTER);

            brandlogo.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);

            textView.setBackgroundResource(R.drawable.tab_series_bg_selector);
            layoutParams.height = Utils.dip2px(layout.getContext(), 25);
        }else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

            brandlogo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected
            // tiles lay out alike.
            tipView.setVisibility("1".equals(brandBean.selected)?View.VISIBLE:View.INVISIBLE);

            layoutParams.height = Utils.dip2px(layout.getContext(), 85);
            textView.setBackground(null);
        }

        layout.setLayoutParams(layoutParams);
    }

    /**
     * Clears only the first selected item found and rebinds just that row. Any later beans marked
     * "1" stay selected, and an empty list does nothing.
     */
    public void resetSelectedItem() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            GoodsListPo.BrandBean item = getItem(i);
            if (item != null && "1".equals(item.selected)) {
                item.selected = "0";
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns null when the list is empty or no bean is marked "1".
     */
    public String getSelectedBrandId() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            GoodsListPo.BrandBean item = getItem(i);
            if (item != null && "1".equals(item.selected)) {
                return item.brand_id;
            }
        }

        return null;
    }
}
