/*
 * Lists the goods carried in an add-to-cart result, each shown with its image, name and price. It
 * is display-only, with no click handling, and the list is fixed at construction and kept by
 * reference.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class PackageLackGoodsAdapter extends RecyclerView.Adapter<PackageLackGoodsAdapter.ItemHolder> {

    /**
     * Final reference with no update method, so any change has to be made to the same list and
     * announced by the caller. A null list yields zero rows.
     */
    private final List<GoodAddCartResult.GoodBean> data;

    public PackageLackGoodsAdapter(List<GoodAddCartResult.GoodBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_lack_good, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        GoodAddCartResult.GoodBean goodBean = data.get(position);
        //图片
        ImageViewKt.loadImage(holder.good_image, goodBean.photo);
        holder.tv_good_name.setText(goodBean.subject);
        SpannableString spannableString = new SpannableString("¥ " + goodBean.price);
        // Unlike the other price texts, this span runs from 0 to 2, covering both the sign and the
        // space after it at 70% size. For "¥ 8", "¥ " shrinks and "8" stays full size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return data == null? 0 : data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView good_image;
        TextView tv_good_name;
        TextView tv_price;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.good_image = itemView.findViewById(R.id.good_image);
            this.tv_good_name = itemView.findViewById(R.id.tv_good_name);
            this.tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
