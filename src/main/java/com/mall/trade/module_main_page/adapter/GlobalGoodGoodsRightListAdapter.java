/*
 * Flattens a category response into one scrolling list: a top banner, then a title header for each
 * non-empty module followed by that module's good and brand cells, then a bottom banner.
 * updateData walks the response once and records, for each adapter position, its view type in
 * posItemTypeMap and its index into the matching list in posIndexMap, then refreshes the list.
 * getItemViewType, onBindViewHolder and getSpanLookup all read these two maps, so they reflect
 * only the latest updateData call. Taps on banners, on each header's view-all button, on brands
 * and on goods are forwarded to four separately set listeners.
 */
package com.mall.trade.module_main_page.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全球好货右侧商品列表 adapter
public class GlobalGoodGoodsRightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and stored as values in posItemTypeMap;
     * onCreateViewHolder inflates the same banner layout for types 1 and 5.
     */
    private final int ITEM_BANNER_TOP = 1;//banner顶部
    private final int ITEM_HEAD = 2;//标题头部
    private final int ITEM_BRAND = 3;//品牌item
    private final int ITEM_GOOD = 4;//好货item
    private final int ITEM_BANNER_BOTTOM = 5;//banner底部

    /**
     * Set only by updateData when the response has banners, and read only for positions mapped to
     * a banner type.
     */
    private List<GetCargoMenuOneResult.CategoryBanner> banner_top;//banner顶部
    private List<GetCargoMenuOneResult.ModuleList> title_module_list;//标题头部
    private List<GetCargoMenuOneResult.UnitItem> good_list;//普通商品

    /**
     * Brand and good cells keep separate lists, each with its own running index, so posIndexMap
     * points into good_list for a good position and into brand_list for a brand position.
     */
    private List<GetCargoMenuOneResult.UnitItem> brand_list;//品牌
    private List<GetCargoMenuOneResult.CategoryBanner> banner_bottom;//banner底部
    private ItemClickListener<GetCargoMenuOneResult.CategoryBanner> bannerClickListener = null;//banner点击监听器
    private ItemClickListener<GetCargoMenuOneResult.UnitItem> brandClickListener;//品牌点击监听器
    private ItemClickListener<GetCargoMenuOneResult.UnitItem> goodClickListener;//好货点击监听器
    private ItemClickListener<GetCargoMenuOneResult.ModuleList> allClickListener;//查看全部点击监听器

    //总数量
    private int totalSize = 0;
    //位置对应item类型, key表示,在第几个位置; value表示item的类型
    //例子:
    // {
    //     0:"ITEM_BANNER_TOP",
    //     1:"ITEM_HEAD",
    //     2:"ITEM_GOOD",
    //     3:"ITEM_GOOD",
    //     4:"ITEM_GOOD",
    //     5:"ITEM_BANNER_BOTTOM",
    // }
    private Map<Integer, Integer> posItemTypeMap = new HashMap<>();
    //位置在数组中的索引(例如,重复的标题头部,通过索引获取到对应的标题头部实体)
    private Map<Integer, Integer> posIndexMap = new HashMap<>();

    /**
     * Only the three lists that updateData clears are created here; the banner lists stay null
     * until a response sets them, and with totalSize 0 nothing is shown.
     */
    public GlobalGoodGoodsRightListAdapter() {
        super();
        this.title_module_list = new ArrayList<>();
        this.good_list = new ArrayList<>();
        this.brand_list = new ArrayList<>();
    }

    //banner点击监听器
    public void setBannerClickListener(ItemClickListener<GetCargoMenuOneResult.CategoryBanner> bannerClickListener) {
        // The listener receives the tapped page's index within its own banner list and that entry;
        // the same listener serves both the top and the bottom banner.
        this.bannerClickListener = bannerClickListener;
    }

    //品牌点击监听器
    public void setBrandClickListener(ItemClickListener<GetCargoMenuOneResult.UnitItem> brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    //好货点击监听器
    public void setGoodClickListener(ItemClickListener<GetCargoMenuOneResult.UnitItem> goodClickListener) {
        this.goodClickListener = goodClickListener;
    }

    //查看全部点击监听器
    public void setAllClickListener(ItemClickListener<GetCargoMenuOneResult.ModuleList> allClickListener) {
        this.allClickListener = allClickListener;
    }

    //更新数据
    public void updateData(GetCargoMenuOneResult.DataBean dataBean) {
        // A null response keeps the current contents and skips the refresh.
        if (dataBean == null) return;
        // Lists and maps are cleared first so that positions from the previous response cannot
        // carry over into the new layout.
        title_module_list.clear();
        good_list.clear();
        brand_list.clear();
        posItemTypeMap.clear();
        posIndexMap.clear();

        totalSize = 0;

        // Each index counts the entries already added to its own list, so it equals the list index
        // of the entry mapped at the current position.
        int moduleIndex = 0;//在标题头部集合中的索引
        int goodIndex = 0;//在商品集合中的索引
        int brandIndex = 0;//在品牌集合中的索引
        // Example: a non-empty banner_1, module A with a type-1 and a type-2 unit, module B with
        // one type-1 unit and a non-empty banner_2 give 0 top banner, 1 header(0), 2 good(0), 3
        // brand(0), 4 header(1), 5 good(1), 6 bottom banner, so totalSize is 7.
        if (dataBean.banner_1 != null && dataBean.banner_1.size() > 0) {
            banner_top = dataBean.banner_1;
            posItemTypeMap.put(totalSize, ITEM_BANNER_TOP);
            ++totalSize;
        }
        // 标题头部 item
        if (dataBean.module_list != null) {
            for (GetCargoMenuOneResult.ModuleList child : dataBean.module_list) {
                // Modules with a null or empty unit list get no header and no cells, and they do
                // not advance moduleIndex.
                if (child.unit != null && child.unit.size() > 0) {
                    title_module_list.add(child);
                    posItemTypeMap.put(totalSize, ITEM_HEAD);
                    posIndexMap.put(totalSize, moduleIndex);
                    ++totalSize;

                    for (GetCargoMenuOneResult.UnitItem unit : child.unit) {
                        //module_type 为 1 时是好货,其余为品牌
                        if (unit.module_type == 1) {
                            posItemTypeMap.put(totalSize, ITEM_GOOD);
                            posIndexMap.put(totalSize, goodIndex);
                            good_list.add(unit);
                            ++goodIndex;
                        } else {
                            posItemTypeMap.put(totalSize, ITEM_BRAND);
                            posIndexMap.put(totalSize, brandIndex);
                            brand_list.add(unit);
                            ++brandIndex;
                        }
                        ++totalSize;
                    }
                    ++moduleIndex;
                }
            }
        }
        // When present, the bottom banner always takes the last position.
        if (dataBean.banner_2 != null && dataBean.banner_2.size() > 0) {
            banner_bottom = dataBean.banner_2;
            posItemTypeMap.put(totalSize, ITEM_BANNER_BOTTOM);
            ++totalSize;
        }
        notifyDataSetChanged();
    }

    //根据位置获取SpanSize
    public int getSpanLookup(int pos) {
        // Banners, headers and positions missing from the map get a span of 3, while brand and
        // good cells get 1, so wide rows stand apart from narrow cells.
        int spanSize = 3;
        Integer itemType = posItemTypeMap.get(pos);
        if (itemType != null && itemType != ITEM_BANNER_TOP && itemType != ITEM_BANNER_BOTTOM && itemType != ITEM_HEAD) {
            spanSize = 1;
        }
        return spanSize;
    }

    @Override
    public int getItemViewType(int position) {
        Integer itemType = posItemTypeMap.get(position);
        if (itemType == null) {
            // Positions missing from the map are reported as the header type.
            itemType = ITEM_HEAD;
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER_TOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_good_goods_banner, parent, false);
            return new BannerViewHolder(view);
        } else if (viewType == ITEM_BANNER_BOTTOM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_good_goods_banner, parent, false);
            return new BannerViewHolder(view);
        } else if (viewType == ITEM_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_head, parent, false);
            return new HeadViewHolder(view);
        } else if (viewType == ITEM_BRAND) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_good_goods_right_list_brand, parent, false);
            return new BrandViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_good, parent, false);
            return new GoodViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is read from the map rather than from the holder, and the holder is then cast
        // to the class that onCreateViewHolder made for that type.
        int itemType = posItemTypeMap.get(position);
        if (itemType == ITEM_BANNER_TOP) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            List<String> strings = new ArrayList<>();
            // Pages are built from the image URLs in list order, so a page index is also the index
            // into banner_top used by the click listener.
            for (GetCargoMenuOneResult.CategoryBanner item : banner_top) {
                strings.add(item.img_url);
            }
            bannerViewHolder.cb_banner.setOnItemClickListener(pos -> {
                bannerClickListener.onItemClick(null, pos, banner_top.get(pos));
            });
            // setPages runs through post, so the pages are applied after this bind returns, from
            // the banner view's message queue.
            bannerViewHolder.cb_banner.post(() -> {
                bannerViewHolder.cb_banner.setPages(() -> {
                            return new HeadBannerAdapter();
                        }
                        , strings);
            });
        } else if (itemType == ITEM_BANNER_BOTTOM) {
            // Same flow as the top banner, backed by banner_bottom.
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            List<String> strings = new ArrayList<>();
            for (GetCargoMenuOneResult.CategoryBanner item : banner_bottom) {
                strings.add(item.img_url);
            }
            bannerViewHolder.cb_banner.setOnItemClickListener(pos -> {
                bannerClickListener.onItemClick(null, pos, banner_bottom.get(pos));
            });
            bannerViewHolder.cb_banner.post(() -> {
                bannerViewHolder.cb_banner.setPages(() -> {
                            return new HeadBannerAdapter();
                        }
                        , strings);
            });
        } else if (itemType == ITEM_HEAD) {
            // A missing or out-of-range index returns early and leaves the holder showing whatever
            // it was last bound to.
            Integer index = posIndexMap.get(position);
            if (index == null) return;
            if (index >= title_module_list.size()) return;
            GetCargoMenuOneResult.ModuleList item = title_module_list.get(index);
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // The divider above a header is hidden only at position 0, which happens when there is
            // no top banner and the header belongs to the first module.
            headViewHolder.line_view.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            headViewHolder.tv_title.setText(title_module_list.get(index).name);
            headViewHolder.all_btn.setOnClickListener(v -> {
                // The index passed is the module's position in title_module_list, not the adapter
                // position.
                allClickListener.onItemClick(null, index, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (itemType == ITEM_BRAND) {
            Integer index = posIndexMap.get(position);
            if (index == null) return;
            if (index >= brand_list.size()) return;
            GetCargoMenuOneResult.UnitItem item = brand_list.get(index);
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            // A null image URL is replaced by "", so Uri.parse is never given null.
            brandViewHolder.iv_pic.setImageURI(Uri.parse(item.img_url != null ? item.img_url : ""));
            brandViewHolder.tv_name.setText(item.name);
            brandViewHolder.itemView.setOnClickListener(v -> {
                // The index passed is the item's position within brand_list, not the adapter
                // position.
                brandClickListener.onItemClick(null, index, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (itemType == ITEM_GOOD) {
            Integer index = posIndexMap.get(position);
            if (index == null) return;
            if (index >= good_list.size()) return;
            GetCargoMenuOneResult.UnitItem item = good_list.get(index);
            GoodViewHolder goodViewHolder = (GoodViewHolder) holder;
            goodViewHolder.iv_pic.setImageURI(Uri.parse(item.img_url != null ? item.img_url : ""));
            goodViewHolder.tv_name.setText(item.name);
            goodViewHolder.itemView.setOnClickListener(v -> {
                // The index passed is the item's position within good_list, not the adapter
                // position.
                goodClickListener.onItemClick(null, index, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count computed by updateData; it stays 0 until the first non-null response.
        return totalSize;
    }

    /**
     * Serves both the top and the bottom banner type and holds only the carousel view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ConvenientBanner cb_banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            cb_banner = itemView.findViewById(R.id.cb_banner);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private View line_view;
        private TextView tv_title;
        private TextView all_btn;

        public HeadViewHolder(View itemView) {
            super(itemView);
            line_view = itemView.findViewById(R.id.line_view);
            tv_title = itemView.findViewById(R.id.tv_title);
            all_btn = itemView.findViewById(R.id.all_btn);
        }
    }

    /**
     * Keeps its own reference to the root view, which receives the click listener in
     * onBindViewHolder.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private SimpleDraweeView iv_pic;
        private TextView tv_name;

        public BrandViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public class GoodViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private SimpleDraweeView iv_pic;
        private TextView tv_name;

        public GoodViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
