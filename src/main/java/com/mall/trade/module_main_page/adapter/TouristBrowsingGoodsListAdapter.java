/*
 * Builds a single flat RecyclerView list from one response: an optional top banner, then for each
 * module that has units a header row followed by that module's goods and brands, then an optional
 * bottom banner. updateData rebuilds two maps keyed by adapter position. posItemTypeMap gives each
 * row's type, and posIndexMap gives the row's index into title_module_list, good_list or
 * brand_list. getItemViewType, getSpanLookup and onBindViewHolder all read these maps, so
 * updateData must run before rows are bound. Clicks are passed to the listeners registered through
 * the four setters.
 */
package com.mall.trade.module_main_page.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouristBrowsingGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes, also stored as the values of posItemTypeMap.
     */
    private final int ITEM_BANNER_TOP = 1;
    private final int ITEM_HEAD = 2;
    private final int ITEM_BRAND = 3;
    private final int ITEM_GOOD = 4;
    private final int ITEM_BANNER_BOTTOM = 5;

    public TouristBrowsingGoodsListAdapter() {
    }

    /**
     * Banner, brand, good and header clicks call these listeners without a null check, so each
     * must be set before its kind of row can be clicked.
     */
    private ItemClickListener<GetCargoMenuOneResult.CategoryBanner> bannerClickListener = null;
    private ItemClickListener<GetCargoMenuOneResult.UnitItem> brandClickListener;
    private ItemClickListener<GetCargoMenuOneResult.UnitItem> goodClickListener;
    private ItemClickListener<GetCargoMenuOneResult.ModuleList> allClickListener;

    public void setBannerClickListener(ItemClickListener<GetCargoMenuOneResult.CategoryBanner> listener) {
        bannerClickListener = listener;

    }

    public void setBrandClickListener(ItemClickListener<GetCargoMenuOneResult.UnitItem> brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    public void setGoodClickListener(ItemClickListener<GetCargoMenuOneResult.UnitItem> goodClickListener) {
        this.goodClickListener = goodClickListener;
    }

    public void setAllClickListener(ItemClickListener<GetCargoMenuOneResult.ModuleList> allClickListener) {
        this.allClickListener = allClickListener;
    }

    /**
     * Number of rows mapped by updateData, returned by getItemCount.
     */
    private int totalSize = 0;
    private Map<Integer, Integer> posItemTypeMap = new HashMap<>();
    /**
     * Maps a position to its index in the list for that row's type; banner rows get no entry
     * because they bind the whole banner list.
     */
    private Map<Integer, Integer> posIndexMap = new HashMap<>();
    /**
     * The banner lists are not cleared by updateData, only replaced by a non-empty new banner;
     * without one no banner row is mapped, so an old list is never shown.
     */
    private List<GetCargoMenuOneResult.CategoryBanner> banner_top;
    private List<GetCargoMenuOneResult.CategoryBanner> banner_bottom;
    private List<GetCargoMenuOneResult.ModuleList> title_module_list = new ArrayList<>();
    private List<GetCargoMenuOneResult.UnitItem> good_list = new ArrayList<>();
    private List<GetCargoMenuOneResult.UnitItem> brand_list = new ArrayList<>();

    /**
     * Example: banner_1 with two images, module A with units [good, brand, good], module B with no
     * units, and a non-empty banner_2 give 0 top banner, 1 header A (index 0), 2 good 0, 3 brand
     * 0, 4 good 1, 5 bottom banner, so totalSize is 6.
     */
    public void updateData(GetCargoMenuOneResult.DataBean dataBean) {
        // A null argument keeps the current rows and triggers no refresh.
        if (dataBean == null) return;
        title_module_list.clear();
        good_list.clear();
        brand_list.clear();
        posItemTypeMap.clear();
        posIndexMap.clear();
        totalSize = 0;
        // The whole banner takes one row, however many images it has.
        if (dataBean.banner_1 != null && dataBean.banner_1.size() > 0) {
            banner_top = dataBean.banner_1;
            //设置顶部Banner
            posItemTypeMap.put(totalSize, ITEM_BANNER_TOP);
            totalSize += 1;

        }
        if (dataBean.module_list != null) {
            // These counters run across all modules, so good and brand indexes point into the
            // shared good_list and brand_list, not into one module.
            int brandNum = 0;
            int goodNum = 0;
            for (int i = 0; i < dataBean.module_list.size(); i++) {
                GetCargoMenuOneResult.ModuleList cur_list = dataBean.module_list.get(i);
                // Modules with null or empty units get no header either.
                if (cur_list.unit == null || cur_list.unit.size() <= 0) continue;
                title_module_list.add(cur_list);
                //设置标题HEAD
                posItemTypeMap.put(totalSize, ITEM_HEAD);
                // The header index is the module's slot in title_module_list, which skips empty
                // modules, so it can differ from i.
                posIndexMap.put(totalSize, title_module_list.size() - 1);
                totalSize += 1;
                //条目
                for (GetCargoMenuOneResult.UnitItem unitItem : cur_list.unit) {
                    // module_type 1 makes a good row; any other value makes a brand row.
                    if (unitItem.module_type == 1) {
                        //商品列表
                        posItemTypeMap.put(totalSize, ITEM_GOOD);
                        posIndexMap.put(totalSize, goodNum);
                        good_list.add(unitItem);
                        goodNum += 1;

                    } else {
                        //品牌列表
                        posItemTypeMap.put(totalSize, ITEM_BRAND);
                        posIndexMap.put(totalSize, brandNum);
                        brand_list.add(unitItem);
                        brandNum += 1;
                    }
                    totalSize += 1;
                }

            }

        }

        if (dataBean.banner_2 != null && dataBean.banner_2.size() > 0) {
            banner_bottom = dataBean.banner_2;
            //设置底部Banner
            posItemTypeMap.put(totalSize, ITEM_BANNER_BOTTOM);
            totalSize += 1;
        }

        // Any position may have changed, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Banners and headers return 3 and fill a row when the grid has three spans. Brands, goods and
     * unmapped positions return 1.
     */
    public int getSpanLookup(int position) {
        Integer type = posItemTypeMap.get(position);
        if (type != null && (type == ITEM_BANNER_TOP || type == ITEM_BANNER_BOTTOM || type == ITEM_HEAD)) {
            //Banner和标题占满一行
            return 3;
        } else {
            //品牌、商品
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Integer type = posItemTypeMap.get(position);
        // An unmapped position falls back to the header type.
        if (type == null) type = ITEM_HEAD;
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Both banner types share one layout and holder; only the list bound to them differs.
        if (viewType == ITEM_BANNER_TOP) {
            // inflate layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tourist_browsing_global_good_goods_banner, parent, false);
            BannerViewHolder vh = new BannerViewHolder(v);
            return vh;
        } else if (viewType == ITEM_BANNER_BOTTOM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tourist_browsing_global_good_goods_banner, parent, false);
            BannerViewHolder vh = new BannerViewHolder(v);
            return vh;
        } else if (viewType == ITEM_HEAD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tourist_browsing_global_head, parent, false);
            return new HeadViewHolder(v);
        } else if (viewType == ITEM_BRAND) {
            // inflate layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_good_goods_right_list_brand, parent, false);
            return new BrandViewHolder(v);
        } else {
            // inflate layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tourist_browsing_global_good, parent, false);
            return new GoodViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Unboxes directly, so every position below totalSize must have a type, which updateData
        // ensures.
        int itemType = posItemTypeMap.get(position);
        if (itemType == ITEM_BANNER_TOP) {
            BannerViewHolder holder = (BannerViewHolder) holder1;
            // URLs are collected in banner order, so page index i in the click handler matches
            // banner_top.get(i).
            final List<String> bannerUrls = new ArrayList<>();
            for (GetCargoMenuOneResult.CategoryBanner categoryBanner : banner_top) {
                bannerUrls.add(categoryBanner.img_url);
            }

            holder.cb_banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    bannerClickListener.onItemClick(null, i, banner_top.get(i));
                }
            });
            // setPages is posted to the banner view's queue, so it runs after this bind call
            // returns.
            holder.cb_banner.post(new Runnable() {
                @Override
                public void run() {
                    holder.cb_banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public HeadBannerAdapter createHolder() {
                            return new HeadBannerAdapter();
                        }
                    }, bannerUrls);
                }
            });

        } else if (itemType == ITEM_BANNER_BOTTOM) {
            // Same as the top banner, but reads banner_bottom.
            BannerViewHolder holder = (BannerViewHolder) holder1;
            final List<String> bannerUrls = new ArrayList<>();
            for (GetCargoMenuOneResult.CategoryBanner categoryBanner : banner_bottom) {
                bannerUrls.add(categoryBanner.img_url);
            }

            holder.cb_banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    bannerClickListener.onItemClick(null, i, banner_bottom.get(i));
                }
            });
            holder.cb_banner.post(new Runnable() {
                @Override
                public void run() {
                    holder.cb_banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public HeadBannerAdapter createHolder() {
                            return new HeadBannerAdapter();
                        }
                    }, bannerUrls);
                }
            });

        } else if (itemType == ITEM_HEAD) {
            final Integer index = posIndexMap.get(position);
            // A missing or out-of-range index returns early and leaves the recycled view showing
            // its previous content.
            if (index == null || index >= title_module_list.size()) return;
            final GetCargoMenuOneResult.ModuleList moduleList = title_module_list.get(index);

            HeadViewHolder holder = (HeadViewHolder) holder1;
            // The divider is hidden only when the header is the first row, that is, when there is
            // no top banner.
            holder.line_view.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            holder.tv_title.setText(title_module_list.get(index).name);
            holder.all_btn.setOnClickListener(v -> {
                // Passes the module's index in title_module_list, not the adapter position.
                allClickListener.onItemClick(null, index, moduleList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (itemType == ITEM_BRAND) {
            final Integer index = posIndexMap.get(position);
            if (index == null || index >= brand_list.size()) return;
            final GetCargoMenuOneResult.UnitItem brandItem = brand_list.get(index);
            BrandViewHolder holder = (BrandViewHolder) holder1;
            // A null image URL is parsed as an empty string.
            holder.iv_pic.setImageURI(Uri.parse(brandItem.img_url == null ? "" : brandItem.img_url));
            holder.tv_name.setText(brandItem.name);

            holder.itemView.setOnClickListener(v -> {
                // index is the brand's position across all modules' brands.
                brandClickListener.onItemClick(null, index, brandItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (itemType == ITEM_GOOD) {
            final Integer index = posIndexMap.get(position);
            if (index == null || index >= good_list.size()) return;
            final GetCargoMenuOneResult.UnitItem unitItem = good_list.get(index);
            GoodViewHolder holder = (GoodViewHolder) holder1;
            holder.iv_pic.setImageURI(Uri.parse(unitItem.img_url == null ? "" : unitItem.img_url));
            holder.tv_name.setText(unitItem.name);
            holder.itemView.setOnClickListener(v -> {
                // index is the good's position across all modules' goods.
                goodClickListener.onItemClick(null, index, unitItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return totalSize;
    }

    /**
     * Holds the ConvenientBanner from the cb_banner view, used by both banner row types.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ConvenientBanner cb_banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            cb_banner = itemView.findViewById(R.id.cb_banner);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        View line_view;
        TextView tv_title;
        TextView all_btn;

        public HeadViewHolder(View itemView) {
            super(itemView);
            this.line_view = itemView.findViewById(R.id.line_view);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.all_btn = itemView.findViewById(R.id.all_btn);

        }
    }

    /**
     * Its own itemView field shadows the ViewHolder field and is set to the same view.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        SimpleDraweeView iv_pic;
        TextView tv_name;

        public BrandViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iv_pic = itemView.findViewById(R.id.iv_pic);
            this.tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public class GoodViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        SimpleDraweeView iv_pic;
        TextView tv_name;


        public GoodViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iv_pic = itemView.findViewById(R.id.iv_pic);
            this.tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


}
