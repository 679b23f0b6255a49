/*
 * Displays a list of brand logos in which one selected entry is drawn larger, raised on its card
 * and labelled with its name, while the others are smaller, shadowed and unlabelled. The selection
 * is the single index selectedPos. Callers move it with updateSelectById or updateSelectPos, and a
 * tap moves it from inside the view holder. Every change triggers a full rebind through
 * notifyDataSetChanged. A tap first asks the optional CanChangeCallback whether switching is
 * allowed, then reports the new index and brand to brandItemClickListener.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

public class GuideBrandAdapter extends RecyclerView.Adapter<GuideBrandAdapter.ItemHolder> {
    /**
     * Null until updateData is called; getItemCount then reports 0.
     */
    private List<TrickBrandPo.TrickBrand> brandList = null;
    /**
     * Index into brandList of the highlighted brand; it starts at the first entry and updateData
     * leaves it unchanged.
     */
    private int selectedPos = 0;
    /**
     * Invoked after a tap has changed the selection; the click handler calls it without a null
     * check, so it must be set before rows can be tapped.
     */
    public ItemClickListener<TrickBrandPo.TrickBrand> brandItemClickListener;
    public void setBrandItemClickListener(ItemClickListener<TrickBrandPo.TrickBrand> brandItemClickListener) {
        this.brandItemClickListener = brandItemClickListener;
    }

    public CanChangeCallback canChangeCallback;
    public void setCanChangeCallback(CanChangeCallback canChangeCallback) {
        this.canChangeCallback = canChangeCallback;
    }

    /**
     * Lets the host refuse a tap-driven selection change; returning false leaves selectedPos as it
     * was. updateSelectById and updateSelectPos do not consult it.
     */
    public interface CanChangeCallback {
        boolean canChange();
    }


    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void updateData(List<TrickBrandPo.TrickBrand> brandList) {
        this.brandList = brandList;
        notifyDataSetChanged();
    }

    /**
     * Selects the first brand whose brand_id equals the argument; a null argument matches nothing.
     * When nothing matches, selectedPos stays put but the rows are still rebound. Does nothing on
     * a null or empty list.
     */
    public void updateSelectById(String brand_id) {
        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).brand_id.equals(brand_id)) {
                    selectedPos = i;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void updateSelectPos(int selectPos) {
        // Only indexes in the range 0 to size minus 1 are accepted; anything else is ignored
        // without a rebind. brandList is read directly, so updateData must have run first.
        if (selectPos < brandList.size() && selectPos >= 0) {
            this.selectedPos = selectPos;
            notifyDataSetChanged();
        }
    }


    public String getBrandName(){
        // Example: after a two-item list replaces a longer one while selectedPos is 3, this
        // returns an empty string.
        if(selectedPos<brandList.size() && selectedPos>=0){
            return brandList.get(selectedPos).brand_name;
        }
        return "";
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public List<TrickBrandPo.TrickBrand> getData(){
        return brandList;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_brand, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        TrickBrandPo.TrickBrand item = brandList.get(position);
        ImageViewKt.loadImage(holder.sdv_brand_image, item.logo);
        Context context = holder.tv_brand_name.getContext();
        ViewGroup.LayoutParams lp = holder.sdv_brand_image.getLayoutParams();
        // The selected logo is 88x44 dp and the others 60x30 dp. The size is set on every bind
        // because a recycled holder keeps the previous row's dimensions.
        lp.width = Utils.dip2px(context, selectedPos == position ? 88 : 60);
        lp.height = Utils.dip2px(context, selectedPos == position ? 44 : 30);
        holder.sdv_brand_image.setLayoutParams(lp);
        // Each branch sets the shadow, the name text and the elevation, so a recycled holder never
        // keeps a stale highlight.
        if (selectedPos == position) {
            holder.image_shadow.setVisibility(View.GONE);
            holder.tv_brand_name.setText(item.brand_name);
            holder.card_brand.setCardElevation(Utils.dip2px(holder.card_brand.getContext(), 8));
        } else {
            holder.image_shadow.setVisibility(View.VISIBLE);
            holder.tv_brand_name.setText("");
            holder.card_brand.setCardElevation(0);
        }
    }


    @Override
    public int getItemCount() {
        return brandList == null ? 0 : brandList.size();
    }

    /**
     * An inner class, so the click handler can read and write the adapter's selectedPos, brandList
     * and callbacks.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        CardView card_brand;
        ImageView sdv_brand_image;
        TextView tv_brand_name;
        View image_shadow;

        public ItemHolder(View itemView) {
            super(itemView);
            card_brand = itemView.findViewById(R.id.card_brand);
            sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            image_shadow = itemView.findViewById(R.id.image_shadow);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Tapping the current selection, or a tap refused by canChangeCallback, is only
                // recorded for analytics; every exit path calls trackViewOnClick.
                if (position == selectedPos) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (canChangeCallback != null) {
                    if (!canChangeCallback.canChange()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }

                // The name is set on this holder at once. notifyDataSetChanged then rebinds every
                // row, so the old selection shrinks and this one grows. The listener sees the
                // state after the change.
                selectedPos = position;
                tv_brand_name.setText(brandList.get(selectedPos).brand_name);
                notifyDataSetChanged();
                brandItemClickListener.onItemClick(null, selectedPos, brandList.get(selectedPos));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

        }
    }
}
