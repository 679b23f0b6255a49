/*
 * Lists materials from a MaterialModel in a grid. A placeholder row appears when the model has no
 * items, and a footer row appears when the model reports more to load. Row taps and gwcBtn taps go
 * to two separate OnItemClickListener callbacks as adapter positions. Out-of-stock items get no
 * row click and show a disabled button instead. Row count, view type and span size all derive from
 * model.size() and model.hasMore(), so these three methods stay in step.
 */
package com.mall.trade.adpater;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.entity.MaterialModel;
import com.mall.trade.view.Gifview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MaterielListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes to its data show on the next refresh.
     */
    private MaterialModel model;
    private final int ITEM_TYPE = 1;
    private final int FOOT_TYPE = 2;
    private final int EMPTY_TYPE = 3;
    /**
     * Row-tap callback; when it is null, a tap is only tracked.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Callback for gwcBtn taps; when it is null, the button still plays its animation.
     */
    private OnItemClickListener gwcClickListener = null;

    public MaterielListAdapter(MaterialModel model) {
        super();
        this.model = model;
    }

    public void setGwcClickListener(OnItemClickListener gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty model yields the single placeholder row. Otherwise, when there is more to load,
        // the last position is the footer: 5 items with hasMore give 6 rows, and position 5 is the
        // footer.
        if (model.size() <= 0) {
            return EMPTY_TYPE;
        } else if (model.hasMore() && getItemCount() - 1 == position) {
            return FOOT_TYPE;
        }
        return ITEM_TYPE;
    }

    /**
     * The placeholder and footer take 2 spans; items take 1.
     */
    public int getSpanSize(int position) {

        int type = getItemViewType(position);
        if (FOOT_TYPE == type || EMPTY_TYPE == type) {
            return 2;
        }
        return 1;
    }

    public MaterialModel.Material getItem(int position) {
        // Indexes model.data directly, so this getter and the three below are valid only for item
        // positions below model.size(), not for the placeholder or footer.
        return this.model.data.get(position);
    }

    public String getGoodID(int position) {
        return this.model.data.get(position).goods_id;
    }

    public String getPieceNum(int position) {
        return this.model.data.get(position).piece_num;
    }

    public String getShortId(int position) {
        return this.model.data.get(position).gid;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_data_list_layout, parent, false);
            return new DefaultViewHolder(view);
        } else if (ITEM_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_materiel_list, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_foot, parent, false);
            return new DefaultViewHolder(view);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Only item rows are bound; the placeholder and footer layouts are static.
            MaterialModel.Material material = model.data.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            Glide.with(itemHolder.materialImage)
                    .load(material.photo)
                    .into(itemHolder.materialImage);
            itemHolder.txTitle.setText(material.subject);
            String pri = "¥" + material.price;
            SpannableString span = new SpannableString(pri);
            // Enlarges everything after the currency sign by 1.5x: for price 12.5, "¥12.5" keeps ¥
            // at normal size and shows 12.5 larger.
            span.setSpan(new RelativeSizeSpan((float) 1.5), 1, pri.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemHolder.txPrice.setText(span);
            itemHolder.stockView.setVisibility(material.outOfStock() ? View.VISIBLE : View.GONE);
            // Both quota texts are empty when free_get_limit is 0 or less. With a limit of 5 and
            // canGetLimit() of 3 they read 剩余3/5 and 每月免费领5件.
            itemHolder.txRemain.setText(material.free_get_limit <= 0 ? "" : "剩余" + material.canGetLimit() + "/" + material.free_get_limit);
            itemHolder.txLimit.setText(material.free_get_limit > 0 ? "每月免费领" + material.free_get_limit + "件" : "");
            // Out-of-stock rows swap the animated button for the disabled one; in-stock rows show
            // the reverse.
            itemHolder.gwcBtn.setVisibility(material.outOfStock() ? View.GONE : View.VISIBLE);
            itemHolder.unenableGwcBtn.setVisibility(material.outOfStock() ? View.VISIBLE : View.GONE);
            itemHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gifview gifView = (Gifview) v;
                    // Taps made while the animation is playing are tracked but otherwise ignored,
                    // so the callback fires once per animation.
                    if (gifView.isPlaying()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Starts the animation, then calls back with the position captured at bind
                    // time.
                    gifView.play();
                    if (gwcClickListener != null) {
                        gwcClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Out-of-stock rows get a null listener, which also clears any listener left from a
            // recycled row.
            itemHolder.itemView.setOnClickListener(material.outOfStock() ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Empty data still counts one row for the placeholder, and when there is more to load one
        // extra row is added for the footer.
        if (this.model.data != null && this.model.size() <= 0) {
            return 1;
        } else if (this.model.hasMore()) {
            return this.model.size() + 1;
        }
        return this.model.size();
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(View view) {
            super(view);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same root view as the inherited itemView.
         */
        View itemView;
        ImageView materialImage;
        TextView txTitle;
        TextView txPrice;
        TextView txRemain;
        TextView txLimit;
        View stockView;
        Gifview gwcBtn;
        View unenableGwcBtn;

        public ItemHolder(View view) {
            super(view);
            this.itemView = view;
            materialImage = (ImageView) view.findViewById(R.id.materialImage);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            txPrice = (TextView) view.findViewById(R.id.txPrice);
            txRemain = (TextView) view.findViewById(R.id.txRemain);
            txLimit = (TextView) view.findViewById(R.id.txLimit);
            this.stockView = view.findViewById(R.id.stockView);
            this.gwcBtn = (Gifview) view.findViewById(R.id.gwcBtn);
            this.unenableGwcBtn = view.findViewById(R.id.unenableGwcBtn);
        }
    }
}
