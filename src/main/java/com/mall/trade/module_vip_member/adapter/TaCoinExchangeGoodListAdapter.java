/*
 * Shows goods that can be exchanged for coins, preceded by up to two header rows: a banner
 * carousel at position 0 when banners exist, then a filter bar, then one row per good. Every goods
 * position is mapped to a data index by subtracting the header count (2 with banners, 1 without)
 * in binding and in both click handlers. The holders write their views back into adapter fields
 * (bannerView, filter_layout) so the hosting screen can read the banner height and the filter
 * layout. Item, exchange, banner and filter listeners are each set through their own setter.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;
import com.mall.trade.entity.SkinInfoResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.adapter.HeadBannerAdapter;
import com.mall.trade.module_vip_member.resp.BannerListResp;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Utils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaCoinExchangeGoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Instance fields used as view-type ids; getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare against them.
     */
    public final int HEAD_BANNER_TYPE = 0, LIST_TYPE = 1, FILTER_TYPE = 2;

    private List<CommonGoodBean> data = new ArrayList<>();
    /**
     * May be null. getItemCount checks null and size 0 itself, while hasBanner relies on
     * Utils.isEmpty; both decide how many header rows precede the goods.
     */
    private List<BannerListResp.Banner> banner;
    /**
     * Assigned in the HeadBannerHolder constructor, so it refers to the most recently created
     * banner holder.
     */
    private View bannerView;
    private View filter_layout;

    /**
     * Clears the goods, then reuses appendData, which notifies even when data is null.
     */
    public void replaceData(List<CommonGoodBean> data) {
        this.data.clear();
        appendData(data);
    }

    /**
     * A full refresh is needed because adding or removing banners shifts every following row by
     * one position.
     */
    public void setBanner(List<BannerListResp.Banner> banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    /**
     * Counts only goods; the header rows are not included.
     */
    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    public boolean hasBanner() {
        return !Utils.isEmpty(banner);
    }

    // Layout: optional banner first, then the filter bar, then the goods
    @Override
    public int getItemViewType(int position) {
        if (hasBanner()) {
            if (position == 0) {
                return HEAD_BANNER_TYPE;
            } else if (position == 1) {
                return FILTER_TYPE;
            } else {
                return LIST_TYPE;
            }
        } else {
            if (position == 0) {
                return FILTER_TYPE;
            } else {
                return LIST_TYPE;
            }
        }
    }

    /**
     * Appends the goods and always triggers a full refresh.
     */
    public void appendData(List<CommonGoodBean> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    private ItemClickListener<CommonGoodBean> itemClickListener;

    public void setItemClickListener(ItemClickListener<CommonGoodBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemClickListener<CommonGoodBean> exchangeListener;

    public void setExchangeListener(ItemClickListener<CommonGoodBean> exchangeListener) {
        this.exchangeListener = exchangeListener;
    }


    private BannerItemClickListener bannerItemClickListener;

    public interface BannerItemClickListener {
        void bannerItemClick(BannerListResp.Banner item, String type);
    }

    public void setBannerItemClickListener(BannerItemClickListener bannerItemClickListener) {
        this.bannerItemClickListener = bannerItemClickListener;
    }


    private FilterClickListener mFilterClickListener;

    /**
     * Receives the clicked view, so the caller can tell the price, brand and classify buttons
     * apart by their ids.
     */
    public interface FilterClickListener {
        void clickFilter(View v);
    }

    public void setFilterClickListener(FilterClickListener clickListener) {
        this.mFilterClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD_BANNER_TYPE) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_head, parent, false);
            return new HeadBannerHolder(convertView);
        } else if (viewType == FILTER_TYPE) {
            View filterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ta_coin_filter, parent, false);
            return new FilterHolder(filterView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ta_coin_exchange_good, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        if (type == HEAD_BANNER_TYPE) {
            HeadBannerHolder bannerHolder = (HeadBannerHolder) holder;
            initHeadBackgroundBanner(bannerHolder);
            initHeadBanner(bannerHolder, banner);
        } else if (type == FILTER_TYPE) {
            FilterHolder filterHolder = (FilterHolder) holder;
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Converts the adapter position to a goods index; for example, position 2 with
            // banners, or position 1 without, reads data index 0.
            CommonGoodBean gold = data.get(hasBanner() ? position - 2 : position - 1);
            // A null photo is passed as an empty string rather than null.
            ImageViewKt.loadImage(itemHolder.sdv_good, gold.photo == null ? "" : gold.photo);
            itemHolder.tv_title.setText(gold.subject);
            // Stock of 0 or below shows the empty-stock overlay and hides the exchange button.
            // INVISIBLE keeps the button's space, so the row layout stays the same.
            itemHolder.empty_stock_view.setVisibility(gold.stock > 0 ? View.GONE : View.VISIBLE);
            // For price 100 the text is "¥ 100 币". The first two characters "¥ " and the last two
            // " 币" are shrunk to 70%, leaving the number at full size.
            SpannableString coinStr = new SpannableString("¥ " + gold.price + " 币");
            coinStr.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            coinStr.setSpan(new RelativeSizeSpan(0.7f), coinStr.length() - 2, coinStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            itemHolder.tv_price.setText(coinStr);
            itemHolder.exchange_button.setVisibility(gold.stock > 0 ? View.VISIBLE : View.INVISIBLE);

            // Only one flag is shown, in priority order hot, then new, then recommend. Clearing
            // the drawable otherwise stops a recycled row from keeping a previous good's flag.
            if (gold.is_hot == 1) {
                itemHolder.iv_good_flag.setImageResource(R.drawable.hot_good);
            } else if (gold.is_new == 1) {
                itemHolder.iv_good_flag.setImageResource(R.drawable.ic_new_good);
            } else if (gold.is_recommend == 1) {
                itemHolder.iv_good_flag.setImageResource(R.drawable.ic_recommend);
            } else {
                itemHolder.iv_good_flag.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header row for the filter, plus one more when the banner list is non-null and
        // non-empty; for example, 3 goods with banners gives 5.
        return (banner == null || banner.size() == 0) ? data.size() + 1 : data.size() + 2;
    }

    /**
     * Leaves the view unchanged when there is no skin data. Falls back to the white background
     * when the skin gives no image name or the cached image file is missing; otherwise loads the
     * cached file.
     */
    public void initHeadBackgroundBanner(HeadBannerHolder bannerHolder) {
        SkinInfoResult.SkinData skinData = getSkinData();
        if (skinData == null) {
            return;
        }
        String image = skinData.getImageName(skinData.top_banner_bg);
        if (TextUtils.isEmpty(image)) {
            bannerHolder.head_banner_view.setImageResource(R.drawable.white_bg);
            return;
        }
        File imageFile = AppSkinCacheHandler.generateImageFile(bannerHolder.head_banner_view.getContext(), image);
        if (!imageFile.exists()) {
            bannerHolder.head_banner_view.setImageResource(R.drawable.white_bg);
            return;
        }

        ImageViewKt.loadImage(bannerHolder.head_banner_view, imageFile);
    }

    /**
     * Collects each banner's image path into the carousel pages. Looping and auto-turning every
     * 5000 ms happen only with more than one page, and the isTurning check keeps rebinding from
     * restarting the timer. With no banners, the pages are cleared and the row is hidden.
     */
    public void initHeadBanner(HeadBannerHolder bannerHolder, List<BannerListResp.Banner> banner) {
        if (banner != null && banner.size() > 0) {
            bannerHolder.itemView.setVisibility(View.VISIBLE);
            List<String> pathList = new ArrayList<>();
            for (BannerListResp.Banner b : banner) {
                pathList.add(b.img_path);
            }
            bannerHolder.headBanner.setPages(HeadBannerAdapter::new, pathList);

            if (pathList.size() > 1) {
                bannerHolder.headBanner.setCanLoop(true);
                if (!bannerHolder.headBanner.isTurning()) {
                    bannerHolder.headBanner.startTurning(5000);
                }
            } else {
                bannerHolder.headBanner.setCanLoop(false);
            }
        } else {
            bannerHolder.headBanner.setPages(null, null);
            bannerHolder.itemView.setVisibility(View.GONE);
        }
    }

    public class HeadBannerHolder extends RecyclerView.ViewHolder {
        ConvenientBanner<String> headBanner;
        ImageView head_banner_view;

        public HeadBannerHolder(@NonNull View itemView) {
            super(itemView);
            // Stored so that getBannerHeight can report this row's measured height.
            bannerView = itemView;
            headBanner = itemView.findViewById(R.id.headBanner);
            head_banner_view = itemView.findViewById(R.id.head_banner_view);

            headBanner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
            headBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // The carousel position indexes the adapter's current banner list, and the Chinese
            // label is passed as the type argument.
            headBanner.setOnItemClickListener(position -> {
                bannerItemClickListener.bannerItemClick(banner.get(position), "头部banner");
            });
        }
    }

    /**
     * Returns 0 until a banner holder exists; before layout, getHeight itself is 0.
     */
    public int getBannerHeight() {
        return bannerView == null ? 0 : bannerView.getHeight();
    }

    public View getFilterLayoutInside() {
        return filter_layout;
    }

    public class FilterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout price_filter_button;
        LinearLayout brand_filter_button;
        LinearLayout classify_filter_button;

        public FilterHolder(@NonNull View itemView) {
            super(itemView);
            // Stored for getFilterLayoutInside; the last created filter holder wins.
            filter_layout = itemView.findViewById(R.id.filter_layout);
            price_filter_button = itemView.findViewById(R.id.price_filter_button);
            brand_filter_button = itemView.findViewById(R.id.brand_filter_button);
            classify_filter_button = itemView.findViewById(R.id.classify_filter_button);

            price_filter_button.setOnClickListener(this);
            brand_filter_button.setOnClickListener(this);
            classify_filter_button.setOnClickListener(this);
        }

        /**
         * One handler serves all three buttons, and tracking runs even when no filter listener is
         * set.
         */
        @Override
        public void onClick(View v) {
            if (mFilterClickListener != null) {
                mFilterClickListener.clickFilter(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sdv_good;
        TextView tv_title;
        TextView tv_price;
        View empty_stock_view;
        TextView exchange_button;
        ImageView iv_good_flag;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            sdv_good = itemView.findViewById(R.id.sdv_good);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            empty_stock_view = itemView.findViewById(R.id.empty_stock_view);
            exchange_button = itemView.findViewById(R.id.exchange_button);
            iv_good_flag = itemView.findViewById(R.id.iv_good_flag);

            // Click handlers are attached once per holder and read getAdapterPosition when
            // clicked, so they follow the row's current position instead of a stale bound one.
            itemView.setOnClickListener(this::itemClick);
            exchange_button.setOnClickListener(this::exchangeClick);
        }

        private void itemClick(View v) {
            int clickPosition = getAdapterPosition();
            // Uses the same header offset as binding; for example, clickPosition 3 with banners
            // reads data index 1.
            itemClickListener.onItemClick(null, clickPosition, data.get(clickPosition - (hasBanner() ? 2 : 1)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void exchangeClick(View v) {
            int clickPosition = getAdapterPosition();
            exchangeListener.onItemClick(null, clickPosition, data.get(clickPosition - (hasBanner() ? 2 : 1)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Supplies skin data to initHeadBackgroundBanner, which returns early whenever this is null.
     */
    private SkinInfoResult.SkinData getSkinData() {
        return null;
    }
}
