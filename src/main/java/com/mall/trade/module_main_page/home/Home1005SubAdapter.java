/*
 * Lists ImageBean entries as image-plus-text tiles; updateDataBean swaps the list and refreshes,
 * and each tile, when tapped, opens its bean's jumpData and reports the tap to the Sensors Data
 * auto-track helper.
 */
package com.mall.trade.module_main_page.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class Home1005SubAdapter extends RecyclerView.Adapter<Home1005SubAdapter.ItemHolder> {

    private List<ImageBean> listBean;

    public void updateDataBean(List<ImageBean> bean) {
        this.listBean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_1005_sub, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this index is only reached after
        // updateDataBean.
        ImageBean imageBean = listBean.get(position);
        holder.textView.setText(imageBean.text);
        ImageViewKt.loadImage(holder.sv_image, imageBean.img_url);
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // view opens the link of the item it now shows.
        holder.itemView.setOnClickListener((view)->{
            UrlHandler.handleJumpUrl(view.getContext(), imageBean.jumpData, "", "");
            // Sent after the jump is handled, recording the click on this view for analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sv_image;
        AppCompatTextView textView;
        View itemView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_image = itemView.findViewById(R.id.sv_image);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
