/*
 * Builds the list shown when the cart is empty: one fixed header row at adapter position 0,
 * followed by one row per good held in data. Callers fill data through replaceData or appendData
 * and attach three listeners. The holders route taps on the header button, a good row and its cart
 * button to those listeners, shifting positions back by one so listeners receive indexes into
 * data. Each tap is also reported to the Sensors analytics helper after its listener runs.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

//购物车空的情况列表
public class CartEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder to pick the header or the good layout.
     */
    private final int ITEM_EMPTY_TYPE = 0x01;
    private final int ITEM_GOOD_TYPE = 0X02;
    private ItemClickListener<CommonGoodBean> listClickListener = null;
    private ItemClickListener<CommonGoodBean> goodItemClickListener = null;
    private ItemClickListener<CommonGoodBean> gwcClickListener = null;
    /**
     * Backs positions 1..n. The adapter only copies callers' lists into it, so later changes to a
     * caller's list do not show up here.
     */
    private final List<CommonGoodBean> data = new ArrayList<>();

    public void setListClickListener(ItemClickListener<CommonGoodBean> listClickListener) {
        this.listClickListener = listClickListener;
    }

    public void setGwcClickListener(ItemClickListener<CommonGoodBean> gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }

    public void setGoodItemClickListener(ItemClickListener<CommonGoodBean> goodItemClickListener) {
        this.goodItemClickListener = goodItemClickListener;
    }

    /**
     * Clears, then appends. Neither this nor appendData calls notifyDataSetChanged, so the caller
     * must refresh the RecyclerView afterwards.
     */
    public void replaceData(List<CommonGoodBean> good_list){
        data.clear();
        appendData(good_list);
    }

    public void appendData(List<CommonGoodBean> good_list){
        // A null list is ignored, so replaceData(null) just empties the goods and leaves only the
        // header.
        if (good_list != null){
            data.addAll(good_list);
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_EMPTY_TYPE){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_empty_head, parent, false);
            return new EmptyHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_empty_good, parent, false);
        return new GoodHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_GOOD_TYPE){
            // Subtract one for the header: with three goods, position 1 shows data.get(0) and
            // position 3 shows data.get(2). The header row needs no binding and falls into the
            // else branch.
            CommonGoodBean good = data.get(position-1);
            handleGood((GoodHolder)holder,good);
        }else
            Log.w("CartEmptyAdapter","viewType error");
    }

    private void handleGood(GoodHolder viewHolder, CommonGoodBean good) {
        ImageViewKt.loadImage(viewHolder.good_image,good.photo);
        viewHolder.tv_title.setText(good.subject);
        // Only one badge is shown, picked in the order hot, new, recommend. Otherwise the image is
        // cleared, so a recycled holder does not keep a previous good's badge.
        if (good.is_hot == 1)
            viewHolder.iv_good_flag.setImageResource(R.drawable.hot_good);
        else if (good.is_new == 1)
            viewHolder.iv_good_flag.setImageResource(R.drawable.ic_new_good);
        else if (good.is_recommend == 1)
            viewHolder.iv_good_flag.setImageResource(R.drawable.ic_recommend);
        else
            viewHolder.iv_good_flag.setImageDrawable(null);
        // For price 12.5 the text is "¥ 12.5". The span covers index 0 only, drawing the currency
        // sign at 80% of the text size.
        SpannableString spannableString = new SpannableString("¥ "+good.price);
        spannableString.setSpan(new RelativeSizeSpan(0.8f),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tv_price.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty data list still shows the header.
        return data.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position > 0)
            return ITEM_GOOD_TYPE;
        return ITEM_EMPTY_TYPE;
    }

    /**
     * Good row: the whole row and its cart button each report the same good, but to different
     * listeners.
     */
    class GoodHolder extends RecyclerView.ViewHolder {
        ImageView good_image;
        ImageView iv_good_flag;
        TextView tv_title;
        TextView tv_price;
        public GoodHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            good_image = itemView.findViewById(R.id.good_image);
            iv_good_flag = itemView.findViewById(R.id.iv_good_flag);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(this::goodClick);
            itemView.findViewById(R.id.gwc_button).setOnClickListener(this::gwcClick);
        }

        private void goodClick(@NonNull View v){
            // Adapter position minus the header gives the data index, matching the offset used in
            // onBindViewHolder.
            int position = getAdapterPosition()-1;
            goodItemClickListener.onItemClick(null,position,data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        private void gwcClick(@NonNull View v){
            int position = getAdapterPosition()-1;
            gwcClickListener.onItemClick(null,position,data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{
        public EmptyHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.good_list_button).setOnClickListener(this::toGoodList);
        }

        private void toGoodList(@NonNull View v) {
            // The header button carries no good, so the listener gets index 0 and a null item.
            listClickListener.onItemClick(null,0,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
