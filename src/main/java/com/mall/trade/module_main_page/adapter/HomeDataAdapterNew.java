/*
 * Renders a home-page feed of mixed blocks in a RecyclerView, with each item's type code picking
 * both a layout and a binding method. The constructor registers every type code against a layout,
 * and convert routes each item to its binding method by that same code. Several blocks host their
 * own inner RecyclerView or banner. Blocks 1006 and 100602 nest a fresh instance of this same
 * adapter, so their child items reuse the same type switch. The instance also keeps a page counter
 * and a has-more flag for callers doing paged loading, and caches item decorations so rebinding
 * never stacks duplicate spacing.
 */
package com.mall.trade.module_main_page.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.mod_webview.jsplugin.BannerJumpPlugin;
import com.mall.trade.module_main_page.home.Home1003BannerAdapter;
import com.mall.trade.module_main_page.home.Home1004Adapter;
import com.mall.trade.module_main_page.home.Home1004GoodsAdapter;
import com.mall.trade.module_main_page.home.Home1005ContentAdapter;
import com.mall.trade.module_main_page.home.Home1005SubAdapter;
import com.mall.trade.module_main_page.home.HomeItemInfo1001;
import com.mall.trade.module_main_page.home.HomeItemInfo1002;
import com.mall.trade.module_main_page.home.HomeItemInfo1003;
import com.mall.trade.module_main_page.home.HomeItemInfo1004;
import com.mall.trade.module_main_page.home.HomeItemInfo1005;
import com.mall.trade.module_main_page.home.HomeItemInfo1006;
import com.mall.trade.module_main_page.home.HomeItemInfo1006Clean;
import com.mall.trade.module_main_page.home.HomeItemInfo1006CleanItem;
import com.mall.trade.module_main_page.home.HomeItemInfo1006Goods;
import com.mall.trade.module_main_page.home.HomeItemInfo1007;
import com.mall.trade.module_main_page.home.HomeItemInfo1008;
import com.mall.trade.module_main_page.home.HomeItemInfo1009;
import com.mall.trade.module_main_page.home.HomeItemInfo1010;
import com.mall.trade.module_main_page.home.HomeItemInfo1011;
import com.mall.trade.module_main_page.home.HomeItemInfo1012;
import com.mall.trade.module_main_page.home.HomeItemInfo1013;
import com.mall.trade.module_main_page.home.HomeItemInfo1014;
import com.mall.trade.module_main_page.item_decoration.LinearHorizontalDecoration;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.HintView;
import com.mall.trade.view.HintViewKt;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.view.marquee.LooperLayoutManager;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.mall.trade.widget.RoundImage;
import com.mall.trade.widget.recycler.ZLGroupVerticalDecoration;
import com.mall.trade.widget.recycler.ZLHorizontalDecoration;
import com.mall.trade.widget.recycler.ZLVerticalDecoration;
import com.mall.trade.zl.ZLColor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据adapter
 */
public class HomeDataAdapterNew<T extends HomeInfo.HomeBasicModel> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * Paging counter held for callers; it starts at 1, is set to 2 by setNewData, is moved forward
     * by addPage and is set back by resetPage.
     */
    private int page = 1;
    /**
     * Flag kept for callers deciding whether another page can be requested; the adapter itself
     * only stores it.
     */
    private boolean hasMore = true;
    private final Activity context;
    /**
     * Starts at 1 but is overwritten in the constructor with the pixel size of a dimension
     * resource; it is the outer side padding used in the 1002 width sum.
     */
    int home_list_item_side_space = 1;
    /**
     * Also replaced in the constructor with a dimension in pixels; it is the gap between
     * neighbouring cells in the 1002 width sum.
     */
    int home_list_item_space = 1;
    /**
     * Add-to-cart callback for goods cells; it is passed to the nested adapter built for block
     * 1006, so it must be set before that block binds.
     */
    private ItemClickListener<HomeItemInfo1006Goods> addCarClickListener;
    /**
     * Inner tab adapter for block 105, created lazily and reused on every bind so tab state and
     * the click listener stay on one instance.
     */
    private HomeDataAdapterNew<HomeInfo.HomeItemInfo105Tab> homeDataAdapter105;
    private BaseQuickAdapter.OnItemClickListener onTabItemClickListener;
    /**
     * The decoration fields are created on first use and kept, so the remove-then-add pairs below
     * always refer to the same instance and leave exactly one copy on a list.
     */
    private ZLHorizontalDecoration horizontalDecoration15;
    private ZLHorizontalDecoration horizontalDecoration5;
    private ZLVerticalDecoration verticalDecoration5;
    private ZLGroupVerticalDecoration groupVerticalDecoration10;

    /**
     * Reads both spacing dimensions from resources and registers every supported type code with
     * its layout; a code with no registration here cannot be inflated by the base adapter.
     */
    public HomeDataAdapterNew(Activity context, List<T> data) {
        super(data);
        this.context = context;
        home_list_item_side_space = context.getResources().getDimensionPixelOffset(R.dimen.home_list_item_side_space);
        home_list_item_space = context.getResources().getDimensionPixelOffset(R.dimen.home_list_item_space);
        // Type 1 shares the 10401 layout, and convert binds it with the single-image binder
        // instead of the 104 grid binder.
        addItemType(1, R.layout.item_home_layout_10401);

        addItemType(101, R.layout.item_home_banner_head_new);
        addItemType(102, R.layout.item_home_layout_102);
        addItemType(103, R.layout.item_home_navigation_layout);

        addItemType(10401, R.layout.item_home_layout_10401);
        addItemType(10402, R.layout.item_home_layout_10402);
        addItemType(10403, R.layout.item_home_layout_10403);
        addItemType(10404, R.layout.item_home_layout_10404);

        addItemType(105, R.layout.item_home_layout_105);
        addItemType(10501, R.layout.item_home_layout_105_tab);
        addItemType(10502, R.layout.item_home_layout_10502);

        addItemType(1001, R.layout.item_home_layout_1001);
        addItemType(1002, R.layout.item_home_layout_1002);

        addItemType(1003, R.layout.item_home_layout_1003);
        addItemType(1004, R.layout.item_home_layout_1004);
        addItemType(1005, R.layout.item_home_layout_1005);
        addItemType(1006, R.layout.item_home_layout_1006);
        addItemType(100601, R.layout.item_home_layout_goods);
        addItemType(100602, R.layout.item_home_layout_clean);
        addItemType(100603, R.layout.item_home_layout_clean_goods);
        addItemType(1007, R.layout.item_home_layout_1007);
        addItemType(1008, R.layout.item_home_layout_1008);
        addItemType(1009, R.layout.item_home_layout_1009);
        addItemType(1010, R.layout.item_home_layout_1010);
        addItemType(1011, R.layout.item_home_layout_1011);
        // 1012 reuses the 1011 layout, so both binders rely on the same imageView, titleView and
        // contentView ids.
        addItemType(1012, R.layout.item_home_layout_1011);

        addItemType(1013, R.layout.item_home_layout_1013);
        // 1014 reuses the 101 head-banner layout, and its binder reads the bannerView and
        // headBanner ids from it.
        addItemType(1014, R.layout.item_home_banner_head_new);

        addItemType(999, R.layout.item_home_layout_more);
    }

    public int page() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void resetPage() {
        page = 1;
    }

    /**
     * Advances the counter by one after a page is appended; it does not touch the data.
     */
    public void addPage() {
        page++;
    }

    /**
     * Replacing the whole list counts as loading the first page, so the counter is put at 2
     * afterwards, the same value resetPage followed by one addPage gives.
     */
    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        page = 2;
    }

    /**
     * Each case casts the item to the class its type code stands for, so an item whose code does
     * not match its class throws ClassCastException here. Codes not listed fall into default and
     * are left unbound.
     */
    @Override
    protected void convert(BaseViewHolder holder, T item) {
        switch (item.getItemType()) {
            case 1:
            // 10502 is bound as a plain image like type 1, even though it was registered with its
            // own layout; that layout must provide an imageView of type RoundImage.
            case 10502:
                initItemViewImage(holder, (HomeInfo.HomeItemInfoImage) item);
                break;
            case 101:
                initItemView101(holder, (HomeInfo.HomeItemInfo101) item);
                break;
            case 102:
                initItemView102(holder, (HomeInfo.HomeItemInfo102) item);
                break;
            case 103:
                initItemView103(holder, (HomeInfo.HomeItemInfo103) item);
                break;
            case 10401:
            case 10402:
            case 10403:
            case 10404:
                initItemView104(holder, (HomeInfo.HomeItemInfo104) item);
                break;
            case 105:
                initItemView105(holder, (HomeInfo.HomeItemInfo105) item);
                break;
            case 10501:
                initItemView10501(holder, (HomeInfo.HomeItemInfo105Tab) item);
                break;
            // 999 is a trailing "more" row that only toggles its layout's visibility.
            case 999:
                initItemViewMore(holder, (HomeInfo.HomeItemInfoImage) item);
                break;
            case 1001:
                initItemView1001(holder, (HomeItemInfo1001) item);
                break;
            case 1002:
                initItemView1002(holder, (HomeItemInfo1002) item);
                break;
            case 1003:
                initItemView1003(holder, (HomeItemInfo1003) item);
                break;
            case 1004:
                initItemView1004(holder, (HomeItemInfo1004) item);
                break;
            case 1005:
                initItemView1005(holder, (HomeItemInfo1005) item);
                break;
            case 1006:
                initItemView1006(holder, (HomeItemInfo1006) item);
                break;
            case 100601:
                initItemView100601(holder, (HomeItemInfo1006Goods) item);
                break;
            case 100602:
                initItemView100602(holder, (HomeItemInfo1006Clean) item);
                break;
            case 100603:
                initItemView100601item(holder, (HomeItemInfo1006CleanItem) item);
                break;
            case 1007:
                initItemView1007(holder, (HomeItemInfo1007) item);
                break;
            case 1008:
                initItemView1008(holder, (HomeItemInfo1008) item);
                break;
            case 1009:
                initItemView1009(holder, (HomeItemInfo1009) item);
                break;
            case 1010:
                initItemView1010(holder, (HomeItemInfo1010) item);
                break;
            case 1011:
                initItemView1011(holder, (HomeItemInfo1011) item);
                break;
            case 1012:
                initItemView1012(holder, (HomeItemInfo1012) item);
                break;
            case 1013:
                initItemView1013(holder, (HomeItemInfo1013) item);
                break;
            case 1014:
                initItemView1014(holder, (HomeItemInfo1014) item);
                break;
            default:
                break;
        }
    }

    /**
     * Stored on this instance; nested 1006 adapters get a copy only when their parent block is
     * bound, so a later call does not reach adapters already built.
     */
    public void setAddCarClickListener(ItemClickListener<HomeItemInfo1006Goods> addCarClickListener) {
        this.addCarClickListener = addCarClickListener;
    }

    /**
     * 更多
     */
    private void initItemViewMore(BaseViewHolder holder, HomeInfo.HomeItemInfoImage item) {
        // setGone makes the view VISIBLE when the flag is true and GONE otherwise, so the
        // more-layout shows only when the item carries a non-empty url.
        holder.setGone(R.id.moreLayout, !TextUtils.isEmpty(item.url));
    }


    /**
     * 第1种 样式 * (单个图片 无 文字)
     */
    private void initItemViewImage(BaseViewHolder holder, HomeInfo.HomeItemInfoImage item) {
        // The layout must hold a RoundImage under this id; getView casts to the declared type.
        RoundImage imageView = holder.getView(R.id.imageView);
        Glide.with(context).load(item.img).into(imageView);
    }


    /**
     * 头部  banner
     */
    private void initItemView101(BaseViewHolder holder, HomeInfo.HomeItemInfo101 info101) {
        // Header carousel of type 101; image paths are collected in list order so a clicked page
        // position maps back to the same BannerItem in dataList.
        ConvenientBanner banner = holder.getView(R.id.bannerView);
        // First drawable is the indicator for unselected pages, the second for the current page.
        banner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        banner.setOnItemClickListener((position) -> {
            // Position indexes dataList directly, which works because networkImages was built from
            // dataList in the same order.
            HomeBasicInfo.BannerItem item = info101.dataList.get(position);
            BannerJumpPlugin.handleAdvertJump(context, "", item.jump_type, item.jump_data, "头部banner");
        });
        List<String> networkImages = new ArrayList<>();
        for (HomeBasicInfo.BannerItem item : info101.dataList) {
            networkImages.add(item.img_path);
        }
        banner.setPages(HeadBannerAdapter::new, networkImages);
        // Looping and auto-scroll apply only with two or more images; a single image is shown
        // static with looping turned off.
        if (networkImages.size() > 1) {
            banner.setCanLoop(true);
            // Checking isTurning avoids restarting the 5000 ms timer each time this block is
            // rebound while already scrolling.
            if (!banner.isTurning()) {
                banner.startTurning(5000);
            }
        } else {
            banner.setCanLoop(false);
        }
    }

    /**
     * Block 102 shows a logo, a button and a horizontally cycling goods strip; both the button and
     * the surrounding check view open the same url.
     */
    private void initItemView102(BaseViewHolder holder, HomeInfo.HomeItemInfo102 info102) {
        ImageView logoView = holder.getView(R.id.logo_view);
        ImageViewKt.loadImage(logoView, info102.logo);

        ImageView checkView = holder.getView(R.id.button);
        ImageViewKt.loadImage(checkView, info102.button);
        checkView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, info102.url, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View checkLayout = holder.getView(R.id.check_view);
        checkLayout.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, info102.url, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        RecyclerView goodsView = holder.getView(R.id.goods_list);
        // LooperLayoutManager with vertical scrolling off lays the goods out horizontally for the
        // looping strip.
        LooperLayoutManager gridLayoutManager = new LooperLayoutManager();
        gridLayoutManager.setScrollVertical(false);
        goodsView.setLayoutManager(gridLayoutManager);
        // A new decoration object is created on every bind, so the one added on a previous bind is
        // removed first by index to keep only one.
        if (goodsView.getItemDecorationCount() > 0) {
            goodsView.removeItemDecorationAt(0);
        }
        goodsView.addItemDecoration(new LinearHorizontalDecoration(DensityUtil.dipToPx(goodsView.getContext(), 12)));
        // A fresh goods adapter is built per bind and filled from goods_list.
        HomeGoodsAdapter goodsAdapter = new HomeGoodsAdapter();
        goodsView.setAdapter(goodsAdapter);
        goodsAdapter.updateData(info102.goods_list);
    }

    /**
     * Navigation grid of rows of four icons; rows are rebuilt from scratch on each bind.
     */
    private void initItemView103(BaseViewHolder holder, HomeInfo.HomeItemInfo103 info103) {
        LinearLayout linearLayout = holder.getView(R.id.ll_navigation);
        List<HomeInfo.HomeItemInfo103.HomeItemInfo103Item> dataList = info103.dataList;
        // Drops the trailing items that would make a partial row, so every row holds exactly four
        // icons; for example 10 items become 8, giving two rows, and 3 items become 0.
        if (dataList.size() % 4 != 0) {
            dataList = dataList.subList(0, dataList.size() - dataList.size() % 4);
        }
        // Clearing old rows first keeps recycled holders from showing rows of a previous item.
        linearLayout.removeAllViews();
        LinearLayout itemLayout = null;
        for (HomeInfo.HomeItemInfo103.HomeItemInfo103Item item : dataList) {
            // A new horizontal row is started for the first icon and whenever the current row
            // already holds four children.
            if (itemLayout == null || itemLayout.getChildCount() == 4) {
                itemLayout = new LinearLayout(context);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.addView(itemLayout);
            }
            // Inflated with the row as parent but not attached, so the row's layout params apply;
            // the view is added explicitly below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_navigation, itemLayout, false);
            ImageView imageView = view.findViewById(R.id.iv_navigation_image);
            ImageViewKt.loadImage(imageView, item.img);
            view.setOnClickListener(v -> {
                UrlHandler.handleJumpUrl(context, item.url, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            itemLayout.addView(view);
        }
    }

    /**
     * Grid images of types 10401 to 10404; the layout's root must be a ConstraintLayout whose
     * children are all ImageViews, since each child is cast.
     */
    private void initItemView104(BaseViewHolder holder, HomeInfo.HomeItemInfo104 info104) {
        if ((holder.itemView instanceof ConstraintLayout)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView;
            for (int index = 0; index < constraintLayout.getChildCount(); index++) {
                ImageView imageView = (ImageView) constraintLayout.getChildAt(index);
                // Children are paired with dataList by index; children past the end of the list
                // are left as they are.
                if (index < info104.dataList.size()) {
                    HomeInfo.HomeItemInfo104Item item = info104.dataList.get(index);
                    Glide.with(context).load(item.img).into(imageView);
                    imageView.setOnClickListener(v -> {
                        UrlHandler.handleJumpUrl(context, item.url, "", "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }
    }

    /**
     * Lazily builds the single tab adapter and attaches whatever onTabItemClickListener holds at
     * that moment; setting the listener after this first call does not reach the existing adapter.
     */
    public HomeDataAdapterNew<HomeInfo.HomeItemInfo105Tab> getHomeDataAdapter105() {
        if (homeDataAdapter105 == null) {
            homeDataAdapter105 = new HomeDataAdapterNew<>(context, new ArrayList<>());
            homeDataAdapter105.setOnItemClickListener(onTabItemClickListener);
        }
        return homeDataAdapter105;
    }

    /**
     * Block 105 shows a horizontal tab strip backed by the shared tab adapter; setNewData on it
     * replaces the tabs and also sets that adapter's page counter to 2.
     */
    private void initItemView105(BaseViewHolder holder, HomeInfo.HomeItemInfo105 info105) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(getHomeDataAdapter105());
        getHomeDataAdapter105().setNewData(info105.tabList);
        // Scrolls toward each selected tab, aiming one position before it so the tab to its left
        // stays in view; with several selected tabs the last one wins.
        for (int i = 0; i < info105.tabList.size(); i++) {
            if (info105.tabList.get(i).isSelect) {
                recyclerView.scrollToPosition(i - 1);
            }
        }
    }

    /**
     * Selected tabs get white text, a gradient button and a visible nav background; others get
     * grey text, a bordered button, and the nav background kept in layout but hidden.
     */
    private void initItemView10501(BaseViewHolder holder, HomeInfo.HomeItemInfo105Tab item) {
        ImageView imageView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(imageView, item.img);
        holder.setText(R.id.textView, item.brand_name);
        holder.setTextColor(R.id.textView, Color.parseColor(item.isSelect ? "#FFFFFF" : "#666666"));
        holder.setBackgroundRes(R.id.buttonView, item.isSelect ? R.drawable.bg_color_gradient_7f2fea_g_c271ef_r15 : R.drawable.shape_round15_d3cdfb_border_f2eefe_bg);
        holder.setVisible(R.id.nav_bg_view, item.isSelect);
    }

    /**
     * Spacing of 15 dp converted to pixels for the current screen density, used by the block 1003
     * goods strip.
     */
    public ZLHorizontalDecoration getHorizontalDecoration15() {
        if (horizontalDecoration15 == null) {
            horizontalDecoration15 = new ZLHorizontalDecoration(DensityUtil.dipToPx(context, 15));
        }
        return horizontalDecoration15;
    }

    /**
     * Despite the suffix, the gap comes from the home_list_item_space dimension, the same value
     * held in home_list_item_space.
     */
    public ZLHorizontalDecoration getHorizontalDecoration5() {
        if (horizontalDecoration5 == null) {
            horizontalDecoration5 = new ZLHorizontalDecoration(context.getResources().getDimensionPixelOffset(R.dimen.home_list_item_space));
        }
        return horizontalDecoration5;
    }

    /**
     * Vertical spacing of 5 dp with a zero first argument, used by the block 1005 content list.
     */
    public ZLVerticalDecoration getZLVerticalDecoration5() {
        if (verticalDecoration5 == null) {
            verticalDecoration5 = new ZLVerticalDecoration(0, DensityUtil.dipToPx(context, 5));
        }
        return verticalDecoration5;
    }

    /**
     * The second argument 2 matches the two-column GridLayoutManager used by blocks 1006 and
     * 100602.
     */
    public ZLGroupVerticalDecoration ZLGroupVerticalDecoration10() {
        if (groupVerticalDecoration10 == null) {
            groupVerticalDecoration10 = new ZLGroupVerticalDecoration(context.getResources().getDimensionPixelOffset(R.dimen.home_list_item_space), 2);
        }
        return groupVerticalDecoration10;
    }

    /**
     * 1001 幸运大转盘&试用商品
     */
    private void initItemView1001(BaseViewHolder holder, HomeItemInfo1001 item) {
        // Left and right lucky-turntable cards are filled symmetrically; award text is set either
        // way but hidden, keeping its space, when empty.
        ImageView imageView1 = holder.getView(R.id.goods_image_1);
        ImageViewKt.loadImage(imageView1, item.lucky_turntable.left.imageBean.img_url);
        holder.setText(R.id.name_1, item.lucky_turntable.left.name);
        holder.setText(R.id.desc_1, item.lucky_turntable.left.desc);
        holder.setText(R.id.award_desc_1, item.lucky_turntable.left.award_desc);
        holder.setVisible(R.id.award_desc_1, !TextUtils.isEmpty(item.lucky_turntable.left.award_desc));
        ImageView imageView2 = holder.getView(R.id.goods_image_2);
        ImageViewKt.loadImage(imageView2, item.lucky_turntable.right.imageBean.img_url);
        holder.setText(R.id.name_2, item.lucky_turntable.right.name);
        holder.setText(R.id.desc_2, item.lucky_turntable.right.desc);
        holder.setText(R.id.award_desc_2, item.lucky_turntable.right.award_desc);
        holder.setVisible(R.id.award_desc_2, !TextUtils.isEmpty(item.lucky_turntable.right.award_desc));

        ImageView imageView3 = holder.getView(R.id.goods_image_3);
        ImageViewKt.loadImage(imageView3, item.trial_goods.left.goods_img);
        // Trial price and original price are both prefixed with the yuan sign; the original price
        // is then drawn struck through.
        holder.setText(R.id.trial_price_3, "¥" + item.trial_goods.left.trial_price);
        holder.setText(R.id.price_3, "¥" + item.trial_goods.left.price);
        TextView priceView = holder.getView(R.id.price_3);
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView imageView4 = holder.getView(R.id.goods_image_4);
        ImageViewKt.loadImage(imageView4, item.trial_goods.right.goods_img);
        holder.setText(R.id.trial_price_4, "¥" + item.trial_goods.right.trial_price);
        holder.setText(R.id.price_4, "¥" + item.trial_goods.right.price);
        TextView priceView2 = holder.getView(R.id.price_4);
        priceView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.watch_num_view, item.trial_goods.watch_num);

        // The whole turntable area and the whole trial-goods area each open their own jump_data,
        // independent of which card inside was tapped.
        holder.getView(R.id.view_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlHandler.handleJumpUrl(v.getContext(), item.lucky_turntable.jump_data, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.getView(R.id.view_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlHandler.handleJumpUrl(v.getContext(), item.trial_goods.jump_data, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 1002 推荐图
     */
    private void initItemView1002(BaseViewHolder holder, HomeItemInfo1002 item) {
        // Block 1002 lays images out horizontally with widths weighted against a total; the
        // adapter needs the total width and the sum of all gaps.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Removing the cached decoration before adding it keeps a single copy when this recycled
        // holder is bound again.
        recyclerView.removeItemDecoration(getHorizontalDecoration5());
        recyclerView.addItemDecoration(getHorizontalDecoration5());
        HomeImageWeightAdapter adapter = new HomeImageWeightAdapter();
        adapter.totalWidth = item.totalWidth;
        // Two side paddings plus one gap between each neighbouring pair; for example with side 15
        // px, gap 5 px and 3 images the sum is 30 + 10 = 40 px.
        adapter.totalSpace = home_list_item_side_space * 2 + home_list_item_space * (item.dataList.size() - 1);
        recyclerView.setAdapter(adapter);
        adapter.updateDataBean(item.dataList);
    }

    /**
     * 1003 二手回收
     */
    private void initItemView1003(BaseViewHolder holder, HomeItemInfo1003 item) {
        // Block 1003 combines a recommendation carousel, a buy-back card and a horizontal goods
        // strip.
        ConvenientBanner banner = holder.getView(R.id.bannerView);
        banner.setOnItemClickListener((position) -> {
            // Page position indexes recommendImgList, the same list handed to setPages, so
            // positions match.
            ImageBean imageBean = item.recommendImgList.get(position);
            UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
        });
        banner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        banner.setPages(Home1003BannerAdapter::new, item.recommendImgList);
        // Auto-scroll starts only with more than one image; this path does not check isTurning
        // before starting.
        if (item.recommendImgList.size() > 1) {
            banner.setCanLoop(true);
            banner.startTurning(5000);
        }
        holder.setText(R.id.text_view, item.buyBackGoodsBean.text);
        holder.setText(R.id.sub_text_view, item.buyBackGoodsBean.sub_text);
        holder.setText(R.id.sub_text_view, item.buyBackGoodsBean.sub_text);
        ImageView imageView = holder.getView(R.id.back_image_view);
        ImageViewKt.loadImage(imageView, item.buyBackGoodsBean.goods_img);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The cached 15 dp decoration is removed then re-added so rebinding does not widen the
        // gaps.
        recyclerView.removeItemDecoration(getHorizontalDecoration15());
        recyclerView.addItemDecoration(getHorizontalDecoration15());
        recyclerView.setAdapter(new Home1004GoodsAdapter(item.goodsNewList));
        holder.getView(R.id.buy_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlHandler.handleJumpUrl(context, item.buyBackGoodsBean.jump_data, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 1004 商品图
     */
    private void initItemView1004(BaseViewHolder holder, HomeItemInfo1004 item) {
        // Block 1004 shows goods rows; the adapter needs the number of lines and the number of
        // columns per line.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        Home1004Adapter adapter = new Home1004Adapter();
        if (item.dataList != null && !item.dataList.isEmpty()) {
            // Columns are the ceiling of the first group's size divided by line_num; for example 7
            // goods over 3 lines give 7 / 3 = 2 plus 1 for the remainder, so 3 columns. Skipped
            // when dataList is null or empty.
            adapter.setLine_num(item.line_num, (item.dataList.get(0).size() / item.line_num) + (item.dataList.get(0).size() % item.line_num > 0 ? 1 : 0));
        }
        recyclerView.setAdapter(adapter);
        adapter.updateDataBean(item.dataList);
    }

    /**
     * 1005 跑马灯
     */
    private void initItemView1005(BaseViewHolder holder, HomeItemInfo1005 item) {
        // Block 1005 stacks a title image, a horizontal sub-image strip, an optional scrolling
        // notice bar and a vertical brand list.
        ImageView titleImgView = holder.getView(R.id.title_img_view);
        ImageViewKt.loadImage(titleImgView, item.title_img);
        RecyclerView recyclerView = holder.getView(R.id.sub_img_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        Home1005SubAdapter adapter = new Home1005SubAdapter();
        recyclerView.setAdapter(adapter);
        adapter.updateDataBean(item.sub_img_list);

        View marqueeLayout = holder.getView(R.id.marqueeview_layout);
        // The notice bar shows only when there are notice strings; otherwise its layout is removed
        // from layout with GONE.
        if (item.noticesStringList != null && !item.noticesStringList.isEmpty()) {
            marqueeLayout.setVisibility(View.VISIBLE);
            MarqueeView marqueeView = holder.getView(R.id.marqueeview);
            marqueeView.startWithList(item.noticesStringList);
            marqueeView.setOnItemClickListener((position, textView) -> {
                // Clicked position indexes noticesList, so noticesList must line up by index with
                // noticesStringList, which supplied the displayed text.
                UrlHandler.handleJumpUrl(context, item.noticesList.get(position).jumpData, "", "");
            });
        } else {
            marqueeLayout.setVisibility(View.GONE);
        }

        RecyclerView content_recycler_view = holder.getView(R.id.recycler_view);
        content_recycler_view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The cached vertical decoration is re-added once so repeated binds keep a single 5 dp
        // gap.
        content_recycler_view.removeItemDecoration(getZLVerticalDecoration5());
        content_recycler_view.addItemDecoration(getZLVerticalDecoration5());
        Home1005ContentAdapter contentAdapter = new Home1005ContentAdapter();
        content_recycler_view.setAdapter(contentAdapter);
        contentAdapter.updateDataBean(item.brand_list);
    }

    /**
     * 1006 猜你喜欢
     */
    private void initItemView1006(BaseViewHolder holder, HomeItemInfo1006 item) {
        // Block 1006 shows a two-column goods grid backed by a nested instance of this adapter, so
        // each child is bound by this class's type switch.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.removeItemDecoration(ZLGroupVerticalDecoration10());
        recyclerView.addItemDecoration(ZLGroupVerticalDecoration10());
        HomeDataAdapterNew contentAdapter = new HomeDataAdapterNew<>(context, new ArrayList<>());
        // Hands the outer add-to-cart callback to the nested adapter so goods cells inside can
        // report taps.
        contentAdapter.setAddCarClickListener(addCarClickListener);
        recyclerView.setAdapter(contentAdapter);
        contentAdapter.setNewData(item.dataList);
    }

    /**
     * 1006 item Goods
     */
    private void initItemView100601(BaseViewHolder holder, HomeItemInfo1006Goods itemInfo) {
        // A goods cell: image, subject, price with a yuan prefix, and a partner price tag; tapping
        // the cell opens the goods detail page for its gid.
        ImageView imageView = holder.getView(R.id.imageView);
        Glide.with(context).load(itemInfo.goods_img).into(imageView);
        holder.setText(R.id.textView, itemInfo.subject);
        holder.setText(R.id.priceView, "¥" + itemInfo.price);
        PartnerMemberPriceTagView partnerMemberView = holder.getView(R.id.partner_member_tag_view);
        partnerMemberView.setPartner(itemInfo.partner);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail path is built by appending gid to a query string, for example gid 123
                // gives app/good_detail.html?gid=123.
                UrlHandler.handleJumpUrl(context, "app/good_detail.html?gid=" + itemInfo.gid, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The add button gets a listener only when an add-to-cart callback was set on this
        // adapter.
        if (addCarClickListener != null) {
            holder.getView(R.id.add_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives an empty first argument and position 0; the tapped
                    // goods is identified only by the item itself.
                    addCarClickListener.onItemClick("", 0, itemInfo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 1006 清零区
     */
    private void initItemView100602(BaseViewHolder holder, HomeItemInfo1006Clean item) {
        // Block 100602 builds the same two-column nested grid as 1006 from sub_img_list, but its
        // nested adapter is given no add-to-cart callback.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.removeItemDecoration(ZLGroupVerticalDecoration10());
        recyclerView.addItemDecoration(ZLGroupVerticalDecoration10());
        HomeDataAdapterNew contentAdapter = new HomeDataAdapterNew<>(context, new ArrayList<>());
        recyclerView.setAdapter(contentAdapter);
        contentAdapter.setNewData(item.sub_img_list);
    }

    /**
     * 1006 item Goods
     */
    private void initItemView100601item(BaseViewHolder holder, HomeItemInfo1006CleanItem item) {
        // A clean-zone goods cell; both prices are shown as given, with the underline price struck
        // through, and a tap opens the item's jump_data.
        ImageView imageView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(imageView, item.goods_img);
        holder.setText(R.id.buy_price, item.buy_price);
        holder.setText(R.id.underline_price, item.underline_price);
        TextView underline_price = holder.getView(R.id.underline_price);
        underline_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.jump_data, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 1007  服务
     */
    private void initItemView1007(BaseViewHolder holder, HomeItemInfo1007 item) {
        // Returns early on a null or empty list, leaving the three service slots as previously
        // bound.
        if (item.dataList == null || item.dataList.isEmpty()) {
            return;
        }
        for (int index = 0; index < item.dataList.size(); index++) {
            // Only the first three entries are shown; any further entries are ignored.
            if (index < 3) {
                ImageBean imageBean = item.dataList.get(index);
                // Service slots sit at even child indexes of contentView, so entry 0 maps to child
                // 0, entry 1 to child 2 and entry 2 to child 4, and the odd children in between
                // are skipped.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ((LinearLayoutCompat) holder.getView(R.id.contentView)).getChildAt(index * 2);
                linearLayoutCompat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Each slot must hold an ImageView as its first child and a TextView as its
                // second, as both are cast.
                ImageViewKt.loadImage((ImageView) linearLayoutCompat.getChildAt(0), imageBean.img_url);
                ((TextView) linearLayoutCompat.getChildAt(1)).setText(imageBean.text);
            }
        }
    }

    /**
     * 1008 频道推荐
     */
    private void initItemView1008(BaseViewHolder holder, HomeItemInfo1008 item) {
        // Block 1008 is a channel card: the whole card opens jump_data, with a sized title image
        // and an activity carousel.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlHandler.handleJumpUrl(context, item.jump_data, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView titleImgView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(titleImgView, item.title_img.img_url);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (titleImgView.getLayoutParams());
        // img_size is expected as width x height; for example "750x300" gives ratio "w,750:300",
        // so ConstraintLayout computes the width from the height at that ratio. A value without
        // "x" leaves the ratio unchanged.
        String[] imgSizeStr = item.title_img.img_size.split("x");
        if (imgSizeStr.length > 1) {
            layoutParams.dimensionRatio = "w," + imgSizeStr[0] + ":" + imgSizeStr[1];
        }
        titleImgView.setLayoutParams(layoutParams);

        ConvenientBanner bannerView = holder.getView(R.id.bannerView);
        bannerView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        bannerView.setOnItemClickListener((position) -> {
            // Position indexes activityList, the same list given to setPages.
            ImageBean imageBean = item.activityList.get(position);
            UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
        });
        bannerView.setPages(Home1003BannerAdapter::new, item.activityList);
        if (item.activityList.size() > 1) {
            bannerView.setCanLoop(true);
            bannerView.startTurning(5000);
        }
        // The banner's height is derived from its width using the first activity image's size,
        // with the "h," ratio prefix.
        if (item.activityList != null && !item.activityList.isEmpty()) {
            ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) (bannerView.getLayoutParams());
            String[] bannerImgSizeStr = item.activityList.get(0).img_size.split("x");
            if (bannerImgSizeStr.length > 1) {
                bannerLayoutParams.dimensionRatio = "h," + bannerImgSizeStr[0] + ":" + bannerImgSizeStr[1];
            }
            bannerView.setLayoutParams(bannerLayoutParams);
        }
    }

    /**
     * 1009 品牌推荐
     */
    private void initItemView1009(BaseViewHolder viewHolder, HomeItemInfo1009 item) {
        // Block 1009 shows a brand area; tapping the whole card or the title image opens the title
        // image's jump data.
        viewHolder.itemView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.title_img.jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The goods section is shown only when category_goods has an image url; otherwise setGone
        // hides it and no listener is set.
        if (!TextUtils.isEmpty(item.category_goods.img_url)) {
            viewHolder.setGone(R.id.goods_layout, true);
            ImageView goods_image = viewHolder.getView(R.id.goods_image);
            ImageViewKt.loadImage(goods_image, item.category_goods.img_url);
            viewHolder.setText(R.id.textView, item.category_goods.text);
            viewHolder.getView(R.id.goods_layout).setOnClickListener(v -> {
                // Purchase goes ahead only when allow_purchase is exactly "1"; any other value,
                // including null, shows an authentication hint with the item's tips instead.
                if (!"1".equals(item.allow_purchase)) {
                    HintView hintView = new HintView(v.getContext());
                    HintViewKt.showAuthentication(hintView, item.tips);
                } else {
                    UrlHandler.handleJumpUrl(context, item.category_goods.jump_data, "", "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            TextView button_view = viewHolder.getView(R.id.button_view);
            // Button tint comes from btn_color, with white passed as the fallback for parsing.
            button_view.setBackgroundTintList(ColorStateList.valueOf(ZLColor.Companion.parseColor(item.category_goods.btn_color, "#ffffff")));
        } else {
            viewHolder.setGone(R.id.goods_layout, false);
        }

        ImageView title_img_view = viewHolder.getView(R.id.title_img_view);
        Glide.with(context).load(item.title_img.img_url).into(title_img_view);
        title_img_view.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.title_img.jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView sub_img_view = viewHolder.getView(R.id.sub_img_view);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (sub_img_view.getLayoutParams());
        // The sub image keeps its aspect ratio through a width-from-height ratio built from its
        // own img_size, the same "WxH" parsing as block 1008.
        String[] imgSizeStr = item.sub_img.img_size.split("x");
        if (imgSizeStr.length > 1) {
            layoutParams.dimensionRatio = "w," + imgSizeStr[0] + ":" + imgSizeStr[1];
        }
        sub_img_view.setLayoutParams(layoutParams);
        Glide.with(context).load(item.sub_img.img_url).into(sub_img_view);
        sub_img_view.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.sub_img.jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ConstraintLayout.LayoutParams title_layoutParams = (ConstraintLayout.LayoutParams) (title_img_view.getLayoutParams());
        // The title image instead uses a height-from-width ratio from its own img_size.
        String[] title_img_img_sizeStr = item.title_img.img_size.split("x");
        if (title_img_img_sizeStr.length > 1) {
            title_layoutParams.dimensionRatio = "h," + title_img_img_sizeStr[0] + ":" + title_img_img_sizeStr[1];
        }
        title_img_view.setLayoutParams(title_layoutParams);
        // The brand carousel's size is driven through its container brand_layout, not the banner
        // view itself.
        View brand_layout = viewHolder.getView(R.id.brand_layout);
        ConvenientBanner bannerView = viewHolder.getView(R.id.brand_view);
        bannerView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        bannerView.setOnItemClickListener((position) -> {
            ImageBean imageBean = item.advList.get(position);
            UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
        });
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicator text is one-based against the ad count; for example the first of 3
                // pages shows "1/3".
                viewHolder.setText(R.id.indicator_view, (position + 1) + "/" + item.advList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Unlike the other carousels, this one never enables looping or auto-scroll here.
        bannerView.setPages(Home1003BannerAdapter::new, item.advList);
        if (item.advList != null && !item.advList.isEmpty()) {
            // The container's height is derived from its width using the first ad image's
            // img_size.
            ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) (brand_layout.getLayoutParams());
            String[] bannerImgSizeStr = item.advList.get(0).img_size.split("x");
            if (bannerImgSizeStr.length > 1) {
                bannerLayoutParams.dimensionRatio = "h," + bannerImgSizeStr[0] + ":" + bannerImgSizeStr[1];
            }
            brand_layout.setLayoutParams(bannerLayoutParams);
        }

    }

    /**
     * 1010 频道分类
     */
    private void initItemView1010(BaseViewHolder holder, HomeItemInfo1010 item) {
        // Block 1010 is a single channel-category tile opening its jump data, with image and name.
        holder.itemView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.getJumpData(), "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView imageView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(imageView, item.getImg());
        holder.setText(R.id.titleView, item.getName());
    }

    /**
     * 1011 仓库
     */
    private void initItemView1011(BaseViewHolder holder, HomeItemInfo1011 item) {
        // Block 1011 is a warehouse tile; its tap target comes from the jumpData on its image
        // bean.
        holder.itemView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.getImg().jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView imageView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(imageView, item.getImg());
        holder.setText(R.id.titleView, item.getWarehouseName());
        holder.setText(R.id.contentView, item.getWarehouseDesc());
    }

    /**
     * 1012 闪电站/专递站
     */
    private void initItemView1012(BaseViewHolder holder, HomeItemInfo1012 item) {
        // Block 1012 fills the same views as 1011 with station name and description, and also
        // jumps through its image bean's jumpData.
        holder.itemView.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.getImg().jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView iconView = holder.getView(R.id.imageView);
        ImageViewKt.loadImage(iconView, item.getImg());
        holder.setText(R.id.titleView, item.getStationName());
        holder.setText(R.id.contentView, item.getStationDesc());
    }

    /**
     * 1013 品牌推荐
     */
    private void initItemView1013(BaseViewHolder holder, HomeItemInfo1013 item) {
        // Block 1013 has a recommendation carousel on one side and two fixed images on the right,
        // each opening its own jumpData.
        ConvenientBanner banner = holder.getView(R.id.bannerView);
        banner.setOnItemClickListener((position) -> {
            // Position indexes getRecommendImgList, the same list handed to setPages.
            ImageBean imageBean = item.getRecommendImgList().get(position);
            UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
        });
        banner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        banner.setPages(Home1003BannerAdapter::new, item.getRecommendImgList());
        // Looping and a 5000 ms auto-scroll start only with more than one image.
        if (item.getRecommendImgList().size() > 1) {
            banner.setCanLoop(true);
            banner.startTurning(5000);
        }

        ImageView imageView1 = holder.getView(R.id.imageView1);
        ImageViewKt.loadImage(imageView1, item.getRightTopImg());
        imageView1.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.getRightTopImg().jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView imageView2 = holder.getView(R.id.imageView2);
        ImageViewKt.loadImage(imageView2, item.getRightBottomImg());
        imageView2.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(context, item.getRightBottomImg().jumpData, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 1014 滑动banner
     */
    private void initItemView1014(BaseViewHolder holder, HomeItemInfo1014 item) {
        // Block 1014 is a swipeable banner in the shared head-banner layout, sized from its first
        // image.
        ConvenientBanner banner = holder.getView(R.id.bannerView);
        banner.setOnItemClickListener((position) -> {
            ImageBean imageBean = item.getDataList().get(position);
            UrlHandler.handleJumpUrl(context, imageBean.jumpData, "", "");
        });
        banner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        banner.setPages(Home1003BannerAdapter::new, item.getDataList());
        // Looping and auto-scroll need at least two images; a single image stays static.
        if (item.getDataList().size() > 1) {
            banner.setCanLoop(true);
            banner.startTurning(5000);
        }
        View headBanner = holder.getView(R.id.headBanner);
        // The header is resized only when its params are ConstraintLayout params and the list has
        // at least one image, whose img_size is used.
        if ((headBanner.getLayoutParams() instanceof ConstraintLayout.LayoutParams) && !item.getDataList().isEmpty()) {
            ImageViewKt.setSize((ConstraintLayout.LayoutParams) headBanner.getLayoutParams(), item.getDataList().get(0).img_size);
        }
    }

    /**
     * The listener is read only when the tab adapter is first created in getHomeDataAdapter105, so
     * it must be set before block 105 first binds.
     */
    public void setOnTabItemClickListener(OnItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }
}
