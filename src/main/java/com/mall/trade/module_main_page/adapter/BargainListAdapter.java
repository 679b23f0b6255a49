/*
 * Binds flash sale goods rows and routes their taps. replaceData and appendData fill one owned
 * list. Each bind sets the image, prices and stock progress, then picks the button label and
 * listener from button_status. notify resolves the tapped row by its current adapter position. A
 * row tap always goes to itemClickListener, and a button tap goes to one of four listeners.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.databinding.ItemBargainsListBinding;
import com.mall.trade.module_main_page.po.SeckillGoodListResp;
import com.mall.trade.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one flash sale session. The row button follows button_status: 1 offers the
 * reminder ("提醒我"), 2 cancels it ("取消提醒"), 3 is a session not started yet (opens the goods),
 * any other value buys now; a click on the row opens the goods.
 */
public class BargainListAdapter extends RecyclerView.Adapter<BargainListAdapter.ItemHolder> {
    /**
     * button_status codes checked in onBindViewHolder; any value other than these three falls to
     * the buy case.
     */
    public static final int STATUS_REMIND = 1;
    public static final int STATUS_REMINDED = 2;
    public static final int STATUS_PRE_START = 3;

    private final List<SeckillGoodListResp.ListBean> mData = new ArrayList<>();
    private ItemClickListener<SeckillGoodListResp.ListBean> itemClickListener;
    private ItemClickListener<SeckillGoodListResp.ListBean> notifyListener;
    private ItemClickListener<SeckillGoodListResp.ListBean> cancelNotifyListener;
    private ItemClickListener<SeckillGoodListResp.ListBean> preStartListener;
    private ItemClickListener<SeckillGoodListResp.ListBean> buyListener;

    public void setItemClickListener(ItemClickListener<SeckillGoodListResp.ListBean> listener) {
        itemClickListener = listener;
    }

    public void setNotifyListener(ItemClickListener<SeckillGoodListResp.ListBean> listener) {
        notifyListener = listener;
    }

    public void setCancelNotifyListener(ItemClickListener<SeckillGoodListResp.ListBean> listener) {
        cancelNotifyListener = listener;
    }

    public void setPreStartListener(ItemClickListener<SeckillGoodListResp.ListBean> listener) {
        preStartListener = listener;
    }

    public void setBuyListener(ItemClickListener<SeckillGoodListResp.ListBean> listener) {
        buyListener = listener;
    }

    /**
     * Clears first, then reuses appendData so both paths redraw the same way; a null list leaves
     * the adapter empty.
     */
    public void replaceData(List<SeckillGoodListResp.ListBean> list) {
        mData.clear();
        appendData(list);
    }

    /**
     * Appends at the end for paging; notifyDataSetChanged redraws every row, not just the inserted
     * range. A null list only triggers a redraw.
     */
    public void appendData(List<SeckillGoodListResp.ListBean> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemBargainsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SeckillGoodListResp.ListBean bean = mData.get(position);
        ItemBargainsListBinding b = holder.binding;
        Glide.with(b.sdvGood).load(bean.photo).into(b.sdvGood);
        b.tvTitle.setText(bean.subject);
        b.tvTime.setText(bean.tip);
        // Prices are shown exactly as received, with a yuan sign in front and no formatting or
        // rounding.
        b.tvPrice.setText("¥" + bean.seckill_price);
        b.tvOriginPrice.setText("¥" + bean.origin_price);
        // setFlags replaces the paint flags rather than adding to them, so every bind, including
        // on a recycled view, sets exactly strike-through plus anti-alias.
        b.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        b.tvYouhui.setText(bean.money_rate);
        // stock_rate feeds both the bar and its label; for example, 35 gives progress 35 and the
        // text 35%.
        b.progressBar.setProgress(bean.stock_rate);
        b.tvPercent.setText(bean.stock_rate + "%");
        // Rows not yet on sale (codes 1, 2 and 3) hide the stock progress, and rows on sale show
        // it.
        b.progressLayout.setVisibility(bean.button_status == STATUS_REMIND || bean.button_status == STATUS_REMINDED
                || bean.button_status == STATUS_PRE_START ? View.GONE : View.VISIBLE);
        // Chosen once per bind and captured by the button lambda as a value. Unlike the row tap,
        // the button keeps this listener until the row is bound again, so the four status
        // listeners must be set before binding. For example, status 2 gives 取消提醒 and
        // cancelNotifyListener.
        final ItemClickListener<SeckillGoodListResp.ListBean> buttonListener;
        switch (bean.button_status) {
            case STATUS_REMIND:
                b.button.setText("提醒我");
                buttonListener = notifyListener;
                break;
            case STATUS_REMINDED:
                b.button.setText("取消提醒");
                buttonListener = cancelNotifyListener;
                break;
            case STATUS_PRE_START:
                b.button.setText("即将开抢");
                buttonListener = preStartListener;
                break;
            default:
                b.button.setText("立即抢购");
                buttonListener = buyListener;
                break;
        }
        b.button.setOnClickListener(v -> notify(buttonListener, holder));
        b.getRoot().setOnClickListener(v -> notify(itemClickListener, holder));
    }

    /**
     * A tap is dropped when its listener is null or the row has no adapter position.
     */
    private void notify(ItemClickListener<SeckillGoodListResp.ListBean> listener, ItemHolder holder) {
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(null, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemBargainsListBinding binding;

        ItemHolder(ItemBargainsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
