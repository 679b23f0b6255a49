/*
 * Binds a BrandShelvesModel to a list whose first row is a banner header and whose other rows are
 * one shelf item each, so every item row sits one position below its data index. The header view
 * is inflated once, kept in a field and returned for every position 0. Item rows reuse recycled
 * views through a ViewHolder stored as the view tag. Clicks on the banner, free button, cart
 * button and row body go to separately set OnItemClickListener callbacks with the zero-based item
 * index, and each click is also reported to SensorsDataAutoTrackHelper.
 */
package com.mall.trade.adpater;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.entity.BrandShelvesModel;
import com.mall.trade.widget.BannerIndicator;
import com.mall.trade.widget.BannerLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BrandShelvesListAdapter extends BaseAdapter {

    private BrandShelvesModel model;
    /**
     * Single header instance reused on every bind; its banner data is set only when it is first
     * inflated, so later changes to model.banner do not reach it.
     */
    private View headView;

    public BrandShelvesListAdapter(BrandShelvesModel _moel) {
        model = _moel;
    }

    /**
     * Each callback is called directly from its click handler, so it has to be set before the
     * matching view is clicked.
     */
    private OnItemClickListener freeListener = null;
    private OnItemClickListener gwcListener = null;
    private OnItemClickListener itemListener = null;
    private OnItemClickListener bannerClickListener = null;

    public void setFreeClickListener(OnItemClickListener _listener) {
        freeListener = _listener;
    }
    public void setGwcClickListener(OnItemClickListener _listener) {
        gwcListener = _listener;
    }
    public void setOnItemClickListener(OnItemClickListener _listener) {
        itemListener = _listener;
    }

    public void setBannerClickListener(OnItemClickListener _listener) {
        bannerClickListener = _listener;
    }

    @Override
    public int getCount() {
        // One extra row for the banner header at position 0; with model.size() of 3 the list shows
        // 4 rows.
        return model.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up by item or id; callers get the item index through the click
        // callbacks instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        // Position 0 always returns the cached header and ignores convertView.
        if (pos == 0) {
            HeadViewHolder headViewHolder;
            if (headView == null) {
                headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_shelve_head, parent, false);

                headViewHolder = new HeadViewHolder();

                headViewHolder.bannerLayout = (BannerLayout) headView.findViewById(R.id.bannerLayout);
                headViewHolder.bannerIndicator = (BannerIndicator) headView.findViewById(R.id.bannerIndicator);

                headView.setTag(headViewHolder);

                // Banner content, autoplay and indicator binding happen only on first inflation,
                // so rebinding the header does not restart them.
                headViewHolder.bannerLayout.setData(model.banner);
                headViewHolder.bannerLayout.start();
                headViewHolder.bannerIndicator.setUpWithViewPager(headViewHolder.bannerLayout);
            } else {
                headViewHolder = (HeadViewHolder) headView.getTag();
            }

            // This listener is replaced on every header bind and passes the banner page index, not
            // a list position.
            headViewHolder.bannerLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    bannerClickListener.onItemClick(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });


            return headView;
        }

        // The head view must not be recycled as a regular item
        if (convertView != null && convertView.getTag() instanceof HeadViewHolder) {
            // Dropping the view forces a fresh inflation below, because casting the header's
            // HeadViewHolder tag to ViewHolder would throw ClassCastException.
            convertView = null;
        }

        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_shelve, parent, false);
            viewHolder  = new ViewHolder();

            viewHolder.shelveImage = (SimpleDraweeView) view.findViewById(R.id.shelveImage);
            viewHolder.countryImage = (ImageView) view.findViewById(R.id.countryImage);

            viewHolder.txTitle = (TextView) view.findViewById(R.id.txTitle);
            viewHolder.txPrice = (TextView) view.findViewById(R.id.txPrice);
            viewHolder.freeBtn = view.findViewById(R.id.freeBtn);
            viewHolder.gwcBtn = view.findViewById(R.id.gwcBtn);
            viewHolder.itemView = view.findViewById(R.id.itemView);

            view.setTag(viewHolder);
        }
        else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // List position minus the header row gives the data index, so pos 3 maps to model.data
        // index 2; it is final so the click handlers below capture the index for this bind.
        final int realPosition = pos - 1;
        BrandShelvesModel.BrandShelves item = model.data.get(realPosition);
        viewHolder.shelveImage.setImageURI(Uri.parse(item.cover_img));

        // Three tab characters indent the start of the title.
        viewHolder.txTitle.setText("\t\t\t"+item.goods_name);
        String price = "￥" + item.goods_price;
        SpannableString styledText = new SpannableString(price);
        // The span starts at index 1 so only the amount after the currency sign is enlarged 1.4
        // times; for goods_price 25 the text is ￥25 and the span covers indices 1 to 3.
        styledText.setSpan(new RelativeSizeSpan(1.4f), 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.txPrice.setText(styledText);

        // Country flag drawables are named "z" followed by the country code
        String resIDString = "z" + item.country;
        Resources resources = viewHolder.countryImage.getResources();
        // getIdentifier returns 0 when no drawable has that name.
        int resID = resources .getIdentifier(resIDString, "drawable", "com.mall.trade");
        viewHolder.countryImage.setImageResource(resID);

        // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
        // whether or not isFreeGet() is true.
        viewHolder.freeBtn.setVisibility(item.isFreeGet() ? View.VISIBLE : View.INVISIBLE);
        // Listeners are reset on every bind so a recycled row reports the index it currently
        // shows, not the one it was first built for.
        viewHolder.freeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freeListener.onItemClick(realPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gwcListener.onItemClick(realPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onItemClick(realPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    static class ViewHolder {
        SimpleDraweeView shelveImage;
        ImageView countryImage;
        TextView txTitle;
        TextView txPrice;
        View freeBtn;
        View gwcBtn;
        View itemView;
    }

    static class HeadViewHolder {
        BannerLayout bannerLayout;
        BannerIndicator bannerIndicator;

    }
}
