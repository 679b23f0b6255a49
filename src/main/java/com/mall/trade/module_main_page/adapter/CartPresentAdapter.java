/*
 * RecyclerView adapter that shows one row per CartLackPresentVo, with an image, a title, a status
 * badge and a price. onCreateViewHolder inflates item_cart_lack_present and wraps it in an
 * ItemHolder, which looks up the four child views once. onBindViewHolder then fills those cached
 * views from the entry at the given position. The list passed to the constructor is read directly
 * on every bind, so changing it needs a matching notify call from outside.
 */
package com.mall.trade.module_main_page.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.CartLackPresentVo;

import java.util.List;

public class CartPresentAdapter extends RecyclerView.Adapter<CartPresentAdapter.ItemHolder> {

    /**
     * Keeps the caller's list reference; null is allowed and yields an empty adapter.
     */
    private List<CartLackPresentVo> cartLackPresents;

    public  CartPresentAdapter(List<CartLackPresentVo> cartLackPresents) {
        this.cartLackPresents = cartLackPresents;
    }

    @Override
    public CartPresentAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_lack_present, parent, false);
        return new CartPresentAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CartPresentAdapter.ItemHolder holder, final int position) {
        CartLackPresentVo cartLackPresentVo = cartLackPresents.get(position);

        // A null thumbnail is replaced by an empty string, so Uri.parse never receives null.
        holder.sdv_good_image.setImageURI(Uri.parse(cartLackPresentVo.goods_thumb == null ? "" : cartLackPresentVo.goods_thumb));
        holder.tv_good_title.setText(cartLackPresentVo.title);
        // Only status 1 shows the icon_buhuo badge; every other status value, including 0 and
        // negatives, shows icon_gwc_invalid.
        if( cartLackPresentVo.status == 1) {
            holder.iv_good_flag.setImageResource(R.mipmap.icon_buhuo);
        } else {
            holder.iv_good_flag.setImageResource(R.mipmap.icon_gwc_invalid);
        }
        // With goods_price 12.5 the text is "¥ 12.5"; the span from 0 to 1 covers only the "¥"
        // sign, which is drawn at 70% size.
        SpannableString priceStr = new SpannableString("¥ "+cartLackPresentVo.goods_price);
        priceStr.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(priceStr);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and never reads the
        // null list.
        return null == cartLackPresents ? 0 : cartLackPresents.size();
    }


    /**
     * Caches the child views once per inflated row, so rebinding does not repeat the findViewById
     * lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_good_image;        //商品图片
        ImageView iv_good_flag;                 //商品图片角标
        TextView tv_good_title;                 //商品名称
        TextView tv_price;

        public ItemHolder(View itemView) {
            super(itemView);
            sdv_good_image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_good_image);
            iv_good_flag = (ImageView) itemView.findViewById(R.id.iv_good_flag);
            tv_good_title = (TextView) itemView.findViewById(R.id.tv_good_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
