/*
 * RecyclerView adapter for a list of gift presents, where a present counts as picked when its
 * is_receive is 1. The presents list and a set of picked goods_id values are kept together.
 * replaceData and appendData seed the set from the flags, updateItemSelect and updateDataSelected
 * update the flags and the set together, and a tap on a picked row clears both. A tap on an
 * unpicked row changes nothing by itself and only calls checkClickListener, which can then call
 * updateItemSelect to pick the row.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FullGiftGoodsAdapter extends RecyclerView.Adapter<FullGiftGoodsAdapter.ItemHolder> {

    private List<FullGiftPresentPo.Present> data = null;

    public void setCheckClickListener(ItemClickListener<FullGiftPresentPo.Present> checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public void setUnCheckClickListener(ItemClickListener<FullGiftPresentPo.Present> unCheckClickListener) {
        this.unCheckClickListener = unCheckClickListener;
    }

    private ItemClickListener<FullGiftPresentPo.Present> checkClickListener = null;
    private ItemClickListener<FullGiftPresentPo.Present> unCheckClickListener = null;

    /**
     * Holds the goods_id values of picked presents; because it is a Set, presents that share a
     * goods_id appear here only once.
     */
    private final Set<String> selectGoodIds = new HashSet<>();

    public FullGiftGoodsAdapter() {
        this.data = new ArrayList<>();
    }

    /**
     * Resets both the list and the picked ids, then seeds the ids from presents already marked
     * with is_receive 1.
     */
    public void replaceData(List<FullGiftPresentPo.Present> data) {
        this.data.clear();
        selectGoodIds.clear();
        if (data != null) {
            this.data.addAll(data);
            for (FullGiftPresentPo.Present present : data) {
                if (present.is_receive == 1) {
                    selectGoodIds.add(present.goods_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds to the existing rows and picked ids without clearing them; a null list only triggers a
     * redraw.
     */
    public void appendData(List<FullGiftPresentPo.Present> data) {
        if (data != null) {
            this.data.addAll(data);
            for (FullGiftPresentPo.Present present : data) {
                if (present.is_receive == 1) {
                    selectGoodIds.add(present.goods_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<FullGiftPresentPo.Present> getData() {
        return data;
    }

    /**
     * Marks one row as picked in both the flag and the id set, then redraws only that row.
     */
    public void updateItemSelect(int position) {
        FullGiftPresentPo.Present present = data.get(position);
        present.is_receive = 1;
        selectGoodIds.add(present.goods_id);
        notifyItemChanged(position);
    }

    /**
     * Gives every flag the same value and rebuilds the id set, which ends up empty when isSelect
     * is false.
     */
    public void updateDataSelected(boolean isSelect) {
        selectGoodIds.clear();
        for (FullGiftPresentPo.Present present : data) {
            present.is_receive = isSelect ? 1 : 0;
            if (isSelect) {
                selectGoodIds.add(present.goods_id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the ids with commas in HashSet iteration order, which need not match list order; an
     * empty set gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (String id : selectGoodIds) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(id);
        }
        return ids.toString();
    }

    /**
     * Counts the flags in the list rather than the id set, so two picked presents sharing one
     * goods_id give 2 here but only one id in getSelectedIds.
     */
    public int getSelectedCount() {
        int num = 0;
        if (data != null && data.size() > 0) {
            for (FullGiftPresentPo.Present present : data) {
                if (present.is_receive == 1) {
                    num++;
                }
            }
        }
        return num;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_gift_goods, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        FullGiftPresentPo.Present present = data.get(position);
        ImageViewKt.loadImage(holder.sdv_image, present.photo);
        // Looks up a drawable named "z" followed by the brand country name in the com.mall.trade
        // package.
        int resId = holder.iv_country_image.getResources().getIdentifier("z" + present.brand_country_name, "drawable", "com.mall.trade");
        holder.iv_country_image.setImageResource(resId);
        // A stock of zero or less shows iv_flag with icon_buhuo and disables the row and the
        // checkbox, so taps on them are ignored.
        if (present.stock <= 0) {
            holder.iv_flag.setVisibility(View.VISIBLE);
            holder.iv_flag.setImageResource(R.mipmap.icon_buhuo);
            holder.checkbox.setEnabled(false);
            holder.itemView.setEnabled(false);
        } else {
            holder.iv_flag.setVisibility(View.GONE);
            holder.checkbox.setEnabled(true);
            holder.checkbox.setSelected(present.is_receive == 1);
            holder.itemView.setEnabled(true);
        }
        // Six non-breaking spaces indent the start of the title.
        String isHMTitle ="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
        holder.tv_good_title.setText(Html.fromHtml(isHMTitle + present.subject));
        holder.tv_good_num.setText(new StringBuffer("x").append(present.goods_num));
        SpannableString priceSpanStr = new SpannableString("¥ " + present.goods_price);
        // Shrinks the first two characters, the currency sign and its space, to 60% of the text
        // size.
        priceSpanStr.setSpan(new RelativeSizeSpan(0.6f ), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(priceSpanStr);
        SpannableString maxpriceSpanStr = new SpannableString("标批价:¥" + present.max_price);
        holder.tv_good_max_price.setText(maxpriceSpanStr);
        // The list price line is hidden when max_price is empty or "0".
        holder.tv_good_max_price.setVisibility("0".equals(present.max_price) || TextUtils.isEmpty(present.max_price) ? View.GONE : View.VISIBLE );

    }



    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView checkbox;
        ImageView iv_country_image;
        ImageView iv_flag;
        ImageView sdv_image;
        TextView tv_good_title;
        TextView tv_good_num;
        TextView tv_good_price;
        TextView tv_good_max_price;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            checkbox = itemView.findViewById(R.id.checkbox);
            iv_country_image = itemView.findViewById(R.id.iv_country_image);
            iv_flag = itemView.findViewById(R.id.iv_flag);
            sdv_image = itemView.findViewById(R.id.sdv_image);
            tv_good_title = itemView.findViewById(R.id.tv_good_title);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_max_price = itemView.findViewById(R.id.tv_good_max_price);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);

            checkbox.setOnClickListener(checkListener);
            itemView.setOnClickListener(checkListener);
        }

        /**
         * Field initializers run before the constructor body, so this listener already exists when
         * the constructor attaches it. Both checkClickListener and unCheckClickListener must be
         * set before any tap.
         */
        View.OnClickListener checkListener = view -> {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            FullGiftPresentPo.Present present = data.get(position);
            boolean selected = present.is_receive == 1;
            // A tap on an unpicked row only asks checkClickListener; the flag, the set and the
            // checkbox stay as they are until something such as updateItemSelect changes them.
            if (!selected) {
                checkClickListener.onItemClick(null, position, present);
            } else {
                // A picked row is unpicked here before unCheckClickListener is called, so the
                // listener already sees is_receive as 0.
                present.is_receive = 0;
                checkbox.setSelected(false);
                selectGoodIds.remove(present.goods_id);
                unCheckClickListener.onItemClick(null, position, present);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };

    }
}
