/*
 * Binds each ShelveGoodsModel.ShelveGoods entry to one list row showing title, cover image and a
 * price with an enlarged amount. Entries where isBind() is true also show a more button and a
 * purchased-of-total count; the others hide the button and clear the count. Clicks on the cart
 * button and the row body go to OnItemClickListener callbacks with the row position, the more
 * button forwards its View to a View.OnClickListener, and each click is also reported to
 * SensorsDataAutoTrackHelper.
 */
package com.mall.trade.adpater;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.entity.ShelveGoodsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShelveGoodsListAdapter extends BaseAdapter {

    private ShelveGoodsModel model;

    public ShelveGoodsListAdapter(ShelveGoodsModel _moel) {
        model = _moel;
    }

    /**
     * All three callbacks are called directly from click handlers, so each has to be set before
     * its view is clicked.
     */
    private View.OnClickListener moreClickListener = null;
    private OnItemClickListener gwcClickListener = null;
    private OnItemClickListener itemClickListener = null;


    public void setMoreClickListener(View.OnClickListener  listener) { moreClickListener = listener; }
    public void setGwcClickListener(OnItemClickListener listener) { gwcClickListener = listener; }
    public void setOnItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }

    @Override
    public int getCount() {
        // One row per goods entry; getItem and getItemId carry no data, so callers rely on the
        // position passed to the callbacks.
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelve_goods, parent, false);
            viewHolder.itemView = view.findViewById(R.id.itemView);
            viewHolder.goodImage = (SimpleDraweeView) view.findViewById(R.id.goodImage);
            viewHolder.countryIcon = (ImageView) view.findViewById(R.id.countryIcon);
            viewHolder.gwcBtn = view.findViewById(R.id.gwcBtn);
            viewHolder.moreBtn = view.findViewById(R.id.moreBtn);
            viewHolder.txPrice = (TextView) view.findViewById(R.id.txPrice);
            viewHolder.txPurchaseCount = (TextView) view.findViewById(R.id.txPurchaseCount);
            viewHolder.txTitle = (TextView) view.findViewById(R.id.txTitle);


            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ShelveGoodsModel.ShelveGoods item = model.data.get(position);
        viewHolder.txTitle.setText(item.goods_name);
        viewHolder.goodImage.setImageURI(Uri.parse(item.cover_img));

        String price = "￥" + item.goods_price;
        SpannableString styledText = new SpannableString(price);
        // Starting the span at 1 leaves the currency sign at normal size and enlarges the amount
        // 1.5 times; for goods_price 8 the span covers indices 1 to 2 of ￥8.
        styledText.setSpan(new RelativeSizeSpan(1.5f), 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.txPrice.setText(styledText);
        if (item.isBind()) {
            viewHolder.moreBtn.setVisibility(View.VISIBLE);
            // For has_purchase 3 and purchase_num 10 the text is the fixed label followed by 3/10.
            viewHolder.txPurchaseCount.setText("已购买" + item.has_purchase + "/" + item.purchase_num);
        }
        else {
            // INVISIBLE keeps the button's layout space so unbound rows line up with bound ones.
            viewHolder.moreBtn.setVisibility(View.INVISIBLE);
            // The count is cleared because a recycled row may still show the previous item's text.
            viewHolder.txPurchaseCount.setText("");
        }

        // The more callback receives the clicked button View rather than the row position.
        viewHolder.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreClickListener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Handlers are replaced on every bind; position is final so each handler reports the row
        // it was bound for, even after the view is recycled.
        viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gwcClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    static class ViewHolder {
        SimpleDraweeView goodImage;
        ImageView countryIcon;
        TextView txTitle;
        TextView txPrice;
        TextView txPurchaseCount;
        View moreBtn;
        View gwcBtn;
        View itemView;
    }
}
