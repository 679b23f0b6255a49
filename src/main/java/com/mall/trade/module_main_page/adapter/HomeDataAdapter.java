/*
 * Builds the home screen as one RecyclerView. A variable set of module rows (banners, notices,
 * navigation, promotions, brand areas, food hall brands) comes first, followed by a paged list of
 * recommended goods. setHomeBasicData rebuilds a position-to-view-type map in a fixed order,
 * including only the modules whose data is present. updateRecommendData feeds goods into an
 * internal CommonGoodListAdapter, and those goods rows sit after the module rows. onBindViewHolder
 * dispatches on view type to one init method per module, and a per-type flag map redraws a module
 * only after its data changes. Clicks are reported through listener interfaces the host sets;
 * several are invoked without a null check, so the host must set them before rows can be tapped.
 */
package com.mall.trade.module_main_page.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.entity.SkinInfoResult;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.item_decoration.LinearHorizontalDecoration;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.module_main_page.po.RecommendDataPo;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.Utils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.view.marquee.LooperLayoutManager;
import com.mall.trade.view.marquee.MarqueeRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. Each must be distinct, because RecyclerView pools holders by view type and
     * refreshableMap keys its redraw flags by view type. Fixed modules use 0 to 15, and food hall
     * brand rows use MALL_FOOD_HALL_ITEM_TYPE plus the brand index.
     */
    public final int HEAD_BANNER_TYPE = 0;//头部banner
    public final int NAV_BELOW_TWO_ADV = 12;//banner下两张banner
    public final int BRAND_A = 13;//品牌A区
    public final int BRAND_F = 14;//品牌F区
    public final int BRAND_HOT = 15;//品牌热销区
    public final int NOTICE_TYPE = 1;//通知
    public final int NAV_TYPE = 2;//导航
    public final int ADVERT_TYPE = 3;//广告
    public final int BRAND_TYPE = 4;//品牌热销
    public final int RECOMMEND_HEAD_TYPE = 5;//猜你喜欢头部
    public final int RECOMMEND_ITEM_TYPE = 6;//猜你喜欢
    public final int FREE_COMBINATION_TYPE = 7;//秒杀
    public final int QUICK_REPLENISHMENT_TYPE = 8;//快速补货
    public final int PRICE_PROTECTION_TYPE = 9;//30天价格保护
    public final int MALL_FOOD_HALL_HEAD_TYPE = 10;//商城食品馆头部
    public final int EXCLUSIVE_SERVICES_TYPE = 11;//独家服务
    public final int MALL_FOOD_HALL_ITEM_TYPE = 1000;//商城食品馆
    /**
     * Holds the dynamic view types made for the current food hall brands. It is cleared and
     * refilled on every initHomeData call, and both onCreateViewHolder and onBindViewHolder search
     * it to recognise a food hall brand row.
     */
    public final ArrayList<Integer> MALL_FOOD_HALL_TYPE = new ArrayList<>();
    public final int MALL_HEAD_IMAGE_TYPE = 2000;//商城头部广告
    /**
     * Used to inflate views created in code, to resolve colours and dimensions, and to launch
     * detail and brand screens from clicks.
     */
    private final Activity context;
    private final List<String> commonActivityList = Arrays.asList("goodsoff", "moneyoff", "coupon", "moneydiscount", "integralactivity", "receive_coupon");//通用活动集合
    /**
     * The most recent data passed to setHomeBasicData. Every module bind reads from it, and the
     * non-static holders read it again at click time, so clicks always resolve against the current
     * data.
     */
    HomeBasicInfo.DataBean basicData = null;
    /**
     * Snapshot of goodListAdapter's item count taken at the last updateRecommendData; getItemCount
     * adds it after the module rows.
     */
    int recommendDataSize = 0;
    /**
     * Maps adapter position to view type for the module rows, positions 0 to homeDataSize - 1.
     */
    private Map<Integer, Integer> moduleMap = null;
    /**
     * Number of module rows currently laid out. Positions at or beyond this value are recommended
     * goods.
     */
    private int homeDataSize;

    /**
     * Per view type, whether the next bind should redraw that row. initHomeData and
     * updateRecommendData set it to true, and onBindViewHolder sets it to false once a module has
     * been drawn.
     */
    private final Map<Integer, Boolean> refreshableMap = new HashMap<>();

    /**
     * Next page number of recommended goods to request. It starts at 1, and updateRecommendData
     * advances it after each accepted response.
     */
    private int page = 1;
    private final int perpage = 10;
    /**
     * Whether another page of recommended goods is worth requesting, recomputed from the size of
     * the last page.
     */
    private boolean hasMore = true;
    /**
     * Holds the recommended goods list and binds goods rows. This adapter inflates the goods views
     * itself and hands each holder to this adapter for binding.
     */
    private CommonGoodListAdapter<CommonGoodBean> goodListAdapter = null;

    public HomeDataAdapter(Activity context) {
        this.context = context;
        moduleMap = new HashMap<>();
        goodListAdapter = new CommonGoodListAdapter<>();
    }

    /**
     * Called without a null check when a navigation cell is tapped, so it must be set before the
     * navigation row is shown.
     */
    private NavItemClickListener navItemClickListener = null;

    public void setNavItemClickListener(NavItemClickListener navItemClickListener) {
        this.navItemClickListener = navItemClickListener;
    }

    /**
     * Receives seckill goods clicks, and null with type 0 for the "more" button; invoked without a
     * null check.
     */
    private SecKillClickListener secKillClickListener = null;

    public void setSecKillClickListener(SecKillClickListener secKillClickListener) {
        this.secKillClickListener = secKillClickListener;
    }

    /**
     * Used by the head banner, the mid banner and the brand A/F/hot banners, each passing its own
     * banner name; invoked without a null check.
     */
    private BannerItemClickListener bannerItemClickListener = null;

    public void setBannerItemClickListener(BannerItemClickListener bannerItemClickListener) {
        this.bannerItemClickListener = bannerItemClickListener;
    }

    /**
     * Used only by the two-image row under the head banner, whose holder checks it for null before
     * calling.
     */
    private BannerItemClickListener bannerTwoItemClickListener = null;

    public void setBannerTwoItemClickListener(BannerItemClickListener bannerTwoItemClickListener) {
        this.bannerTwoItemClickListener = bannerTwoItemClickListener;
    }

    /**
     * Called for each advert card tap without a null check.
     */
    private AdvertClickListener advertClickListener = null;

    public void setAdvertClickListener(AdvertClickListener advertClickListener) {
        this.advertClickListener = advertClickListener;
    }

    /**
     * Called from the cart button of every recommended goods row without a null check.
     */
    private GwcClickListener gwcClickListener = null;

    public void setGwcClickListener(GwcClickListener gwcClickListener) {
        this.gwcClickListener = gwcClickListener;
    }

    /**
     * Called when a marquee notice line is tapped, with the matching NoticeMessage; no null check.
     */
    private NoticeItemClickListener noticeItemClickListener = null;

    public void setNoticeItemClickListener(NoticeItemClickListener noticeItemClickListener) {
        this.noticeItemClickListener = noticeItemClickListener;
    }

    /**
     * Receives monthly new-goods clicks, and null with type 0 for the "more" button; invoked
     * without a null check.
     */
    private MonthlyClickListener monthlyClickListener = null;

    public void setMonthlyClickListener(MonthlyClickListener monthlyClickListener) {
        this.monthlyClickListener = monthlyClickListener;
    }

    /**
     * Shared callback for modules that carry a plain URL. Some callers check it for null at bind
     * time, some at click time, and the head brand promotion and price protection item clicks do
     * not check it.
     */
    private CurrencyClickListener currencyClickListener = null;

    public void setCurrencyClickListener(CurrencyClickListener currencyClickListener) {
        this.currencyClickListener = currencyClickListener;
    }

    /**
     * A null argument stores null and returns without rebuilding rows or notifying the
     * RecyclerView.
     */
    public void setHomeBasicData(HomeBasicInfo.DataBean data) {
        basicData = data;
        if (basicData == null) return;
        initHomeData();
    }

    private void initHomeData() {
        // Entries are nulled rather than removed. Every position below the new homeDataSize is
        // written again below, so only positions past the new size keep a null value.
        for (Map.Entry<Integer, Integer> integerIntegerEntry : moduleMap.entrySet()) {
            integerIntegerEntry.setValue(null);
        }
        // Each present module claims the next position, so the order of the blocks below is the
        // on-screen order. Example: with banner, notice and navigation present, they take
        // positions 0, 1 and 2, and homeDataSize ends at 3.
        homeDataSize = 0;
        //Banner
        if (basicData.banner_list != null && !Utils.isEmpty(basicData.banner_list.main_head)) {
            moduleMap.put(homeDataSize, HEAD_BANNER_TYPE);
            refreshableMap.put(HEAD_BANNER_TYPE, true);
            homeDataSize++;
        }

        //通知
        if (basicData.hasNotice()) {
            moduleMap.put(homeDataSize, NOTICE_TYPE);
            refreshableMap.put(NOTICE_TYPE, true);
            homeDataSize++;
        }

        //导航
        if (basicData.nav_menu_list != null && basicData.nav_menu_list.size() >= 4) {
            // At least four items are required because initNavigation only draws complete rows of
            // four.
            moduleMap.put(homeDataSize, NAV_TYPE);
            refreshableMap.put(NAV_TYPE, true);
            homeDataSize++;
        }

        //快速补货
        if (basicData.hasQuickReplenishmentBean()) {
            moduleMap.put(homeDataSize, QUICK_REPLENISHMENT_TYPE);
            refreshableMap.put(QUICK_REPLENISHMENT_TYPE, true);
            homeDataSize++;
        }

        //mall_food_hall
        MALL_FOOD_HALL_TYPE.clear();
        // The dynamic type list is cleared first so brand types from earlier data do not survive.
        // Price protection sits inside this check because onBindViewHolder reads
        // mall_food_hall.price_protection without its own null check.
        if (basicData.mall_food_hall != null) {
            //30天价格保护
            if (basicData.hasPriceProtection()) {
                moduleMap.put(homeDataSize, PRICE_PROTECTION_TYPE);
                refreshableMap.put(PRICE_PROTECTION_TYPE, true);
                homeDataSize++;
            }
            //头部商城食品热卖区
            if (basicData.mall_food_hall.hasBrand()) {

                //商城食品馆 头部标题
                moduleMap.put(homeDataSize, MALL_FOOD_HALL_HEAD_TYPE);
                // The food hall header row is added only when the hall has brands, and each brand
                // row follows it directly.
                refreshableMap.put(MALL_FOOD_HALL_HEAD_TYPE, true);
                homeDataSize++;

                //商城食品列表
                for (int i = 0; i < basicData.mall_food_hall.brand_list.size(); i++) {
                    // Each brand gets its own row and its own view type, so each has a separate
                    // redraw flag and holder. Example: three brands produce types 1000, 1001 and
                    // 1002, and only the third has isLastOne set.
                    HomeBasicInfo.BannerList bannerList = basicData.mall_food_hall.brand_list.get(i);
                    bannerList.isFirstOne = i == 0;
                    bannerList.isLastOne = i == basicData.mall_food_hall.brand_list.size() - 1;
                    int itemType = MALL_FOOD_HALL_ITEM_TYPE + i;
                    MALL_FOOD_HALL_TYPE.add(itemType);
                    moduleMap.put(homeDataSize, itemType);
                    refreshableMap.put(itemType, true);
                    homeDataSize++;
                }
            }
        }

        //独家服务
        if (basicData.hasFreeCombination() && basicData.free_combination.exclusive_services != null) {
            // onBindViewHolder reads free_combination.exclusive_head_img for this row without a
            // null check, so the row is added only when free_combination passes hasFreeCombination
            // and has a services list.
            moduleMap.put(homeDataSize, EXCLUSIVE_SERVICES_TYPE);
            refreshableMap.put(EXCLUSIVE_SERVICES_TYPE, true);
            homeDataSize++;
        }

        //两张banner参数
        if (basicData.banner_list != null && !Utils.isEmpty(basicData.banner_list.nav_below_two_adv)) {
            // The row reads banner_list.nav_below_two_adv again at bind and click time, so it is
            // added only when that list is non-empty.
            moduleMap.put(homeDataSize, NAV_BELOW_TWO_ADV);
            refreshableMap.put(NAV_BELOW_TWO_ADV, true);
            homeDataSize++;
        }

        //品牌A专区
        if (basicData.brand_a != null) {
            // Brand A, brand F and brand hot share one layout and one init method but keep
            // separate view types, so each keeps its own holder and redraw flag.
            moduleMap.put(homeDataSize, BRAND_A);
            refreshableMap.put(BRAND_A, true);
            homeDataSize++;
        }

        if (basicData.brand_f != null) {
            moduleMap.put(homeDataSize, BRAND_F);
            refreshableMap.put(BRAND_F, true);
            homeDataSize++;
        }

        //品牌专区热销
        if (basicData.brand_hot != null) {
            moduleMap.put(homeDataSize, BRAND_HOT);
            refreshableMap.put(BRAND_HOT, true);
            homeDataSize++;
        }

        //卡片
        if (basicData.hasAdvert()) {
            moduleMap.put(homeDataSize, ADVERT_TYPE);
            refreshableMap.put(ADVERT_TYPE, true);
            homeDataSize++;
        }

        // A full notify is used because module positions can shift between data sets.
        notifyDataSetChanged();
    }


    /**
     * A response without a list is ignored entirely, and in that case page, hasMore and the row
     * count stay unchanged.
     */
    public void updateRecommendData(RecommendDataPo data) {
        if (data == null || data.data == null || data.data.list == null) {
            return;
        }

        // Page 1 replaces the goods (a refresh after resetPage); later pages append to the
        // existing list.
        if (page == 1) {
            goodListAdapter.replaceData(data.data.list);
        } else {
            goodListAdapter.appendData(data.data.list);
        }

        // page advances even when the list is empty, so the next request asks for the following
        // page.
        page++;

        // A page shorter than perpage means the end was reached. Example: 10 items keeps hasMore
        // true, and 7 items sets it to false.
        hasMore = data.data.list != null && data.data.list.size() >= perpage;

        // Taken from the inner adapter after the replace or append, so the count covers every page
        // loaded so far.
        recommendDataSize = goodListAdapter.getItemCount();

        // Re-arms redraws for goods rows, which all share this one view type.
        refreshableMap.put(RECOMMEND_ITEM_TYPE, true);

        notifyDataSetChanged();
    }

    /**
     * Page to pass with the next goods request; read together with perpage() by the caller.
     */
    public int page() {
        return page;
    }

    /**
     * Call before requesting fresh goods so the next updateRecommendData replaces instead of
     * appends.
     */
    public void resetPage() {
        page = 1;
    }

    public int perpage() {
        return perpage;
    }

    /**
     * Lets the caller stop paging once a short page has arrived.
     */
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public int getItemViewType(int position) {
        // Module rows come from moduleMap, and a null entry falls back to RECOMMEND_HEAD_TYPE.
        // Every position from homeDataSize onward is a goods row.
        if (position < homeDataSize) {
            Integer integer = moduleMap.get(position);
            if (integer == null) return RECOMMEND_HEAD_TYPE;
            return integer;
        } else {
            return RECOMMEND_ITEM_TYPE;
        }
    }

    /**
     * Fixed types are matched first. The dynamic food hall types are checked last by searching
     * MALL_FOOD_HALL_TYPE, because their values depend on the current brand count.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEAD_BANNER_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_head, parent, false);
            return new HeadBannerHolder(view);
        } else if (viewType == NOTICE_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice, parent, false);
            return new NoticeHolder(view);
        } else if (viewType == QUICK_REPLENISHMENT_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_quick_replenishment, parent, false);
            return new QuickReplenishmentHolder(view);
        } else if (viewType == NAV_BELOW_TWO_ADV) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_tow, parent, false);
            return new HeadBannerTowHolder(view);
        } else if (viewType == NAV_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_navigation_layout, parent, false);
            return new NavHolder(view);
        } else if (viewType == FREE_COMBINATION_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_free_combination, parent, false);
            return new FreeCombinationHolder(view);
        } else if (viewType == BRAND_TYPE) {
            //品牌热销
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand_list, parent, false);
            return new BrandHolder(view);
        } else if (viewType == ADVERT_TYPE) {
            //广告
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_advert_list, parent, false);
            return new AdvertHolder(view);
        } else if (viewType == RECOMMEND_HEAD_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend_head, parent, false);
            return new RecommendHeadHolder(view);
        } else if (viewType == BRAND_A || viewType == BRAND_F || viewType == BRAND_HOT) {
            //品牌A专区
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand_af_list, parent, false);
            return new BrandAfHolder(view);
        } else if (viewType == PRICE_PROTECTION_TYPE) {
            //30天价格保护
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_price_protection, parent, false);
            return new PriceProtectionHolder(view);
        } else if (viewType == MALL_FOOD_HALL_HEAD_TYPE) {
            //商城食品馆头部
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_mall_food_hall_head, parent, false);
            return new FoodHallHeadHolder(view);
        } else if (viewType == EXCLUSIVE_SERVICES_TYPE) {
            //独家服务
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_exclusive_services, parent, false);
            return new ExclusiveServicesHolder(view);
        } else {
            for (int i : MALL_FOOD_HALL_TYPE) {
                if (viewType == i) {
                    //商城食品馆商品列表
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_mall_food_hall_item, parent, false);
                    return new FoodHallHeadItemHolder(view);
                }
            }
        }
        // Reached by RECOMMEND_ITEM_TYPE and by any type not matched above; it creates a goods row
        // holder for goodListAdapter to bind.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_list, parent, false);
        return new CommonGoodListAdapter.ItemHolder(view);
    }

    /**
     * The type is recomputed from the position rather than taken from the holder, so the redraw
     * flag and the init method follow the current moduleMap.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // A null flag means the type was never armed, and the row is bound anyway. Only an
        // explicit false skips the bind.
        Boolean refreshable = refreshableMap.get(viewType);
        if (refreshable != null && !refreshable) {
            return;
        }

        // The flag is cleared before drawing, so a module is redrawn once per data change and
        // later rebinds from scrolling leave its banners, marquees and child views as they are.
        refreshableMap.put(viewType, Boolean.FALSE);

        if (viewType == HEAD_BANNER_TYPE) {
            initHeadBanner((HeadBannerHolder) holder, basicData);
        } else if (viewType == NAV_BELOW_TWO_ADV) {
            initBannerTwo((HeadBannerTowHolder) holder, basicData.banner_list == null ? null : basicData.banner_list.nav_below_two_adv);
        } else if (viewType == NOTICE_TYPE) {
            initNotice((NoticeHolder) holder, basicData.notice_message);
        } else if (viewType == NAV_TYPE) {
            initNavigation((NavHolder) holder, basicData.nav_menu_list);
        } else if (viewType == FREE_COMBINATION_TYPE) {
            initFreeCombination((FreeCombinationHolder) holder, basicData.free_combination);
        } else if (viewType == ADVERT_TYPE) {//卡片
            initAdvert((AdvertHolder) holder, basicData.advert_list);
        } else if (viewType == BRAND_TYPE) {//品牌热销
            initBrandList((BrandHolder) holder, basicData.brand_list);
        } else if (viewType == RECOMMEND_HEAD_TYPE) {
            //猜你喜欢头部

        } else if (viewType == BRAND_A) {//品牌A专区
            initBrandAfList(viewType, (BrandAfHolder) holder, basicData.brand_a);
        } else if (viewType == BRAND_F) {//品牌F专区
            initBrandAfList(viewType, (BrandAfHolder) holder, basicData.brand_f);
        } else if (viewType == BRAND_HOT) {//品牌热销专区
            initBrandAfList(viewType, (BrandAfHolder) holder, basicData.brand_hot);
        } else if (viewType == QUICK_REPLENISHMENT_TYPE) {//快速补货
            initQuickReplenishment((QuickReplenishmentHolder) holder, basicData.quick_replenishment);
        } else if (viewType == PRICE_PROTECTION_TYPE) {//30天价格保护
            // Reading mall_food_hall here relies on initHomeData mapping this type only when
            // mall_food_hall is non-null.
            initPriceProtection((PriceProtectionHolder) holder, basicData.mall_food_hall.price_protection);
        } else if (viewType == MALL_FOOD_HALL_HEAD_TYPE) {//商城食品馆头部
            initMallFoodHallHead((FoodHallHeadHolder) holder, basicData.mall_food_hall);
        } else if (viewType == EXCLUSIVE_SERVICES_TYPE) {//独家服务
            initExclusiveServicesHolder((ExclusiveServicesHolder) holder, basicData.free_combination.exclusive_head_img, basicData.free_combination.exclusive_services);
        } else {
            // A food hall brand row returns after binding, so its cleared flag stays false like
            // any other module.
            if (!MALL_FOOD_HALL_TYPE.isEmpty()) {
                for (int i : MALL_FOOD_HALL_TYPE) {
                    if (viewType == i) {
                        //商城食品馆商品列表
                        initMallFoodHallHeadItem((FoodHallHeadItemHolder) holder, basicData.mall_food_hall, i);
                        return;
                    }
                }
            }
            // Goods rows share one view type, so the flag is set back to true to let every other
            // goods row bind as it scrolls into view.
            refreshableMap.put(viewType, true);
            // Adapter position minus the module row count gives the goods index. Example: with 8
            // module rows, position 10 binds goods item 2.
            handleItemRecommendGood((CommonGoodListAdapter.ItemHolder) holder, position - homeDataSize);
        }
    }

    //处理首页底部商品
    private void handleItemRecommendGood(CommonGoodListAdapter.ItemHolder holder, int position) {
        // The inner adapter fills the row's views. The click listeners are then replaced so taps
        // reach this adapter's callbacks, using the goods index captured at bind time.
        goodListAdapter.onBindViewHolder(holder, position);
        holder.cart_button.setOnClickListener(v -> {
            gwcClickListener.gwcClickListener(goodListAdapter.getItem(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.itemView.setOnClickListener(v -> {
            GoodDetailParameter parameter = new GoodDetailParameter();
            parameter.setGoodsId(goodListAdapter.getItem(position).goods_id);
            // Labels the detail screen's entry source for goods opened from this list.
            parameter.setFromSource("猜你喜欢");
            NewGoodDetailActivity.launch(context, parameter);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Empty text adds nothing, and the layout is capped at three tags. A fourth call leaves the
     * existing three unchanged.
     */
    private void addTag(FlexboxLayout flexboxLayout, CharSequence text, @DrawableRes int drawable, @ColorRes int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int childCount = flexboxLayout.getChildCount();
        if (childCount >= 3) {
            return;
        }
        // Inflated without a parent, so the view gets FlexboxLayout's default layout params when
        // it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag1, null);
        TextView tag = (TextView) view.findViewById(R.id.tv_tag);
        tag.setText(text);
        tag.setTextColor(context.getResources().getColor(color));
        tag.setBackgroundResource(drawable);
        flexboxLayout.addView(view);
    }

    /**
     * 初始化头部背景banner
     */
    public void initHeadBackgroundBanner(HeadBannerHolder headBannerHolder) {
        // Falls back to the white background when the skin names no image or its cached file is
        // missing. When the file exists, the view is left as it was.
        SkinInfoResult.SkinData skinData = getSkinData();
        if (skinData == null) return;
        String backgroundBannerImageName = skinData.getImageName(skinData.top_banner_bg);
        if (TextUtils.isEmpty(backgroundBannerImageName)) {
            headBannerHolder.head_banner_view.setImageResource(R.drawable.white_bg);
            return;
        }
        File backgroundBannerFile = AppSkinCacheHandler.generateImageFile(context, backgroundBannerImageName);
        if (!backgroundBannerFile.exists()) {
            headBannerHolder.head_banner_view.setImageResource(R.drawable.white_bg);
            return;
        }
    }

    //头部banner
    public void initHeadBanner(HeadBannerHolder headBannerHolder, HomeBasicInfo.DataBean basicData) {
        // Nothing in the head banner row changes when banner_list is null.
        if (basicData.banner_list != null) {
            //品牌推荐
            if (basicData.free_combination != null && basicData.free_combination.brand_promotion != null) {
                ImageViewKt.loadImage(headBannerHolder.head_brand_promotion_view, basicData.free_combination.brand_promotion.img);
                // The promotion image and its divider are both hidden when the image URL is empty,
                // so no gap remains.
                headBannerHolder.head_brand_promotion_view.setVisibility(TextUtils.isEmpty(basicData.free_combination.brand_promotion.img) ? View.GONE : View.VISIBLE);

                headBannerHolder.divide_view.setVisibility(TextUtils.isEmpty(basicData.free_combination.brand_promotion.img) ? View.GONE : View.VISIBLE);

                headBannerHolder.head_brand_promotion_view.setOnClickListener(view -> {
                    // Tapping the promotion forwards its URL with empty index and info strings;
                    // the listener is not null-checked here.
                    currencyClickListener.onCurrencyClick(basicData.free_combination.brand_promotion.url, "", "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                headBannerHolder.head_brand_promotion_view.setOnClickListener(null);
                headBannerHolder.divide_view.setVisibility(View.GONE);
                headBannerHolder.head_brand_promotion_view.setVisibility(View.GONE);
            }

            List<HomeBasicInfo.BannerItem> bannerItems = basicData.banner_list.main_head;
            if (bannerItems != null && bannerItems.size() > 0) {
                List<String> imageUrls = new ArrayList<>();
                for (HomeBasicInfo.BannerItem bannerItem : bannerItems) {
                    imageUrls.add(bannerItem.img_path);
                }
                // Page count follows the URL list one-to-one, so the holder's click position
                // indexes main_head directly.
                headBannerHolder.headBanner.setPages(HeadBannerAdapter::new, imageUrls);
                // Looping and auto-turning every 5000 ms apply only to more than one image. The
                // isTurning check stops a repeat bind from restarting the timer.
                if (imageUrls.size() > 1) {
                    headBannerHolder.headBanner.setCanLoop(true);
                    if (!headBannerHolder.headBanner.isTurning()) {
                        headBannerHolder.headBanner.startTurning(5000);
                    }
                } else {
                    headBannerHolder.headBanner.setCanLoop(false);
                }
            } else {
                // Clears the pages when the head list is null or empty.
                headBannerHolder.headBanner.setPages(null, null);
            }
        }
    }

    //头部banner下两个banner
    public void initBannerTwo(HeadBannerTowHolder holder, List<HomeBasicInfo.BannerItem> list) {
        // A null or empty list leaves the adapter's previous items in place.
        if (list != null && list.size() > 0) {
            holder.twoAdapter.updateData(list, true);
        }
    }

    //文字
    public void initNotice(NoticeHolder noticeHolder, List<HomeBasicInfo.NoticeMessage> notice_message) {
        // Titles are collected in list order, so the marquee's position indexes notice_message
        // directly when a line is tapped. The list is iterated without a null check.
        List<String> lastNotices = new ArrayList<>();
        for (HomeBasicInfo.NoticeMessage noticeMessage : notice_message) {
            lastNotices.add(noticeMessage.bulletin_title);
        }
        noticeHolder.mv_notice.startWithList(lastNotices);
        noticeHolder.mv_notice.setOnItemClickListener((position, textView) -> {
            noticeItemClickListener.noticeItemClick(notice_message.get(position));
        });

        SkinInfoResult.SkinData skinData = getSkinData();
        if (skinData == null) return;
        String notice_bg = skinData.top_notice_bg;
        File notice_file = skinData.getImageFile(context, notice_bg);
        notice_file.exists();
    }

    //快捷导航
    public void initNavigation(NavHolder holder, List<HomeBasicInfo.FastNavItem> nav_menu_list) {
        // Trims the menu to whole rows of four. Example: 10 items become 10 - 10 % 4 = 8 items,
        // drawn as two rows.
        if (nav_menu_list == null) return;
        List<HomeBasicInfo.FastNavItem> dataList = nav_menu_list;
        if (dataList.size() % 4 != 0) {//只显示整数行导航菜单
            dataList = dataList.subList(0, dataList.size() - dataList.size() % 4);
        }
        // Old rows are removed first so a redraw does not stack a second copy of the menu.
        holder.ll_navigation.removeAllViews();
        LinearLayout linearLayout = null;
        for (HomeBasicInfo.FastNavItem item : dataList) {
            // Starts a new horizontal row for the first item and whenever the current row already
            // holds four cells.
            if (linearLayout == null || linearLayout.getChildCount() == 4) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                holder.ll_navigation.addView(linearLayout);
            }
            // Inflated against the row so it gets LinearLayout params, but attached only by
            // addView below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_navigation, linearLayout, false);
            ImageView navigation_image = (ImageView) view.findViewById(R.id.iv_navigation_image);
            ImageViewKt.loadImage(navigation_image, item.img);
            view.setOnClickListener(v -> {
                navItemClickListener.navItemClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            linearLayout.addView(view);
        }

        SkinInfoResult.SkinData skinData = getSkinData();
        if (skinData == null) return;
        String nav_bg = skinData.getImageName(skinData.nav_menu_bg);
        if (TextUtils.isEmpty(nav_bg)) {
            return;
        }
        File nav_bg_file = AppSkinCacheHandler.generateImageFile(context, nav_bg);
        if (!nav_bg_file.exists()) {
            return;
        }
    }

    //秒杀专区
    public void initFreeCombination(FreeCombinationHolder holder, HomeBasicInfo.FreeCombinationBean freeCombinationBean) {
        // Both cards are reset to their default backgrounds first. The skin check at the end of
        // the method replaces them only when a skin background file exists.
        holder.sec_kill_view.setBackgroundResource(R.mipmap.ic_home_sec_kill_bg);
        holder.monthly_view.setBackgroundResource(R.mipmap.ic_home_monthly_bg);

        if (freeCombinationBean == null) return;
        // Cleared on every draw so seckill goods from earlier data do not accumulate.
        holder.sec_kill_layout.removeAllViews();
        // With seckill goods, the placeholder image is hidden and the goods are listed. Otherwise,
        // if a promotional image is configured, it is shown and jumps to its URL when tapped.
        if (freeCombinationBean.hasSecKill()) {
            holder.sec_kill_empty_view.setVisibility(View.GONE);
            for (HomeBasicInfo.SecKillGoodBean goodItem : freeCombinationBean.seckill_list.goods_list) {
                View view = LayoutInflater.from(holder.sec_kill_layout.getContext()).inflate(R.layout.item_home_sec_kill_goods, holder.sec_kill_layout, false);
                ImageView imageView = (ImageView) view.findViewById(R.id.sdv_goods_image);
                TextView goodsPriceView = (TextView) view.findViewById(R.id.tv_price);
                ImageViewKt.loadImage(imageView, goodItem.photo);
                // The first character, the currency sign, is drawn at 70% size. Example: a seckill
                // price of 12.5 shows "¥12.5" with a smaller "¥".
                SpannableString spannableString = new SpannableString("¥" + goodItem.seckill_price);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                goodsPriceView.setText(spannableString);
                holder.sec_kill_layout.addView(view);
                view.setOnClickListener(itemView -> {
                    secKillClickListener.secKillClick(goodItem, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
                });
            }

            // ising() chooses between the "in progress" and "upcoming" badge.
            if (freeCombinationBean.seckill_list.ising()) {
                holder.iv_sec_kill_yugao.setImageResource(R.mipmap.ic_sec_kill_qianggouzhong);
            } else {
                holder.iv_sec_kill_yugao.setImageResource(R.mipmap.ic_sec_kill_yugao);
            }
            holder.seckill_more_button.setOnClickListener(v -> {
                // A null item with type 0 tells the listener the "more" button was pressed rather
                // than a specific product.
                secKillClickListener.secKillClick(null, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (freeCombinationBean.free_combination_skill != null) {
            holder.sec_kill_empty_view.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(holder.sec_kill_empty_view, freeCombinationBean.free_combination_skill.img);
            holder.sec_kill_empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlHandler.handleJumpUrl(context, freeCombinationBean.free_combination_skill.url, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        //新月
        holder.monthly_list_layout.removeAllViews();
        // Same pattern as seckill: list the new goods when present, otherwise show the promotional
        // image if one exists.
        if (freeCombinationBean.hasNewGoods()) {
            holder.sec_month_empty_view.setVisibility(View.GONE);
            for (HomeBasicInfo.NewGoodsBean goodItem : freeCombinationBean.new_goods_list) {
                // Inflated against sec_kill_layout only to get LinearLayout params, which the cast
                // below depends on. The view is added to monthly_list_layout.
                View view = LayoutInflater.from(holder.sec_kill_layout.getContext()).inflate(R.layout.item_home_monthly_goods, holder.sec_kill_layout, false);
                ImageView imageView = (ImageView) view.findViewById(R.id.sdv_goods_image);
                TextView goodsTitleView = (TextView) view.findViewById(R.id.tv_title);
                ImageViewKt.loadImage(imageView, goodItem.goods_photo);
                goodsTitleView.setText(goodItem.brand_name);
                holder.monthly_list_layout.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Each monthly cell wraps its width and fills the list's height.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams);
                view.setOnClickListener(itemView -> {
                    monthlyClickListener.onMonthlyClick(goodItem, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
                });
            }
            holder.monthly_more_button.setOnClickListener(v -> {
                monthlyClickListener.onMonthlyClick(null, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (freeCombinationBean.free_combination_new != null) {
            holder.sec_month_empty_view.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(holder.sec_month_empty_view, freeCombinationBean.free_combination_new.img);
            holder.sec_month_empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlHandler.handleJumpUrl(context, freeCombinationBean.free_combination_new.url, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        // When banner_list is null or empty the mid banner keeps whatever pages it already had.
        if (freeCombinationBean.banner_list != null && !freeCombinationBean.banner_list.isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            for (HomeBasicInfo.BannerItem bannerItem : freeCombinationBean.banner_list) {
                imageUrls.add(bannerItem.img_path);
            }
            holder.mid_banner.setPages(HeadBannerAdapter::new, imageUrls);
            // As with the head banner, looping, indicator dots and 5000 ms auto-turning apply only
            // to more than one image.
            if (imageUrls.size() > 1) {
                holder.mid_banner.setCanLoop(true);
                holder.mid_banner.setPointViewVisible(true);
                if (!holder.mid_banner.isTurning()) {
                    holder.mid_banner.startTurning(5000);
                }
            } else {
                holder.mid_banner.setPointViewVisible(false);
                holder.mid_banner.setCanLoop(false);
            }
        }

        // Every step must pass (skin present, name set, file cached) before both cards switch to
        // the white rounded shape.
        SkinInfoResult.SkinData skinData = getSkinData();
        if (skinData == null) return;
        String combination_bg = skinData.getImageName(skinData.free_combination_bg);
        if (TextUtils.isEmpty(combination_bg)) return;
        File combination_bg_file = AppSkinCacheHandler.generateImageFile(context, combination_bg);
        if (!combination_bg_file.exists()) return;
        holder.sec_kill_view.setBackgroundResource(R.drawable.shape_round10_white_fill);
        holder.monthly_view.setBackgroundResource(R.drawable.shape_round10_white_fill);
    }

    //广告卡片
    public void initAdvert(AdvertHolder holder, List<HomeBasicInfo.AdvertItem> advertList) {
        // A null or empty list leaves the previously drawn cards untouched.
        if (advertList != null && advertList.size() > 0) {
            holder.ll_advert_list.removeAllViews();
            for (HomeBasicInfo.AdvertItem item : advertList) {
                //添加一块广告
                View adTemplateView = LayoutInflater.from(context).inflate(R.layout.layout_home_template3, null);
                // Inflated without a parent, so addView supplies LinearLayout params. The cast
                // therefore has to come after addView, and it then sets a 10 dp gap above each
                // card.
                holder.ll_advert_list.addView(adTemplateView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adTemplateView.getLayoutParams();
                layoutParams.topMargin = ConvertUtils.toPx(context, 10);
                ImageView sdv_item_image = (ImageView) adTemplateView.findViewById(R.id.sdv_item_image);
                ImageViewKt.loadImage(sdv_item_image, item.pic);
                adTemplateView.setOnClickListener(v -> {
                    advertClickListener.advertItemClick(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    //品牌热销
    public void initBrandList(BrandHolder holder, List<HomeBasicInfo.BrandItem> brand_list) {
        // The skin background is used only when its name is non-empty and the cached file exists.
        // hasBg tells the brand adapter whether a background is behind it.
        SkinInfoResult.SkinData skinData = getSkinData();
        boolean hasBg = false;
        if (skinData != null) {
            String bottom_hot_brand_bg_url = skinData.getImageName(skinData.bottom_hot_brand_bg);
            File backgroundFile = AppSkinCacheHandler.generateImageFile(context, bottom_hot_brand_bg_url);
            if (!TextUtils.isEmpty(bottom_hot_brand_bg_url) && backgroundFile.exists()) {
                Glide.with(context).load(Uri.fromFile(backgroundFile)).into(holder.brand_bg_view);
                hasBg = true;
            }
        }
        holder.adapter.updateData(brand_list, hasBg);
        // Reinstalled on every draw; tapping a brand opens its brand page by brand_id.
        holder.adapter.setOnItemClickListener(new ItemClickListener<HomeBasicInfo.BrandItem>() {
            @Override
            public void onItemClick(String name, int position, HomeBasicInfo.BrandItem brandItem) {
                BrandActivity.launch(context, brandItem.brand_id);
            }
        });
    }

    //快速补货
    public void initQuickReplenishment(QuickReplenishmentHolder holder, HomeBasicInfo.QuickReplenishmentBean bean) {
        // bean is read without a null check; initHomeData maps this row only when
        // hasQuickReplenishmentBean passes.
        holder.adapter.updateData(bean.goods_list);
        ImageViewKt.loadImage(holder.logo_view, bean.logo);
        ImageViewKt.loadImage(holder.button, bean.button);
        // The check view tests the listener at click time. The whole row gets a listener only if
        // one was set before this bind.
        holder.check_view.setOnClickListener(v -> {
            if (currencyClickListener != null) {
                currencyClickListener.onCurrencyClick(bean.url, "", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (currencyClickListener != null) {
            holder.itemView.setOnClickListener(itemV -> {
                currencyClickListener.onCurrencyClick(bean.url, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(itemV);
            });
        }
    }

    //30天价格保护
    public void initPriceProtection(PriceProtectionHolder holder, HomeBasicInfo.PriceProtectionBean bean) {
        // Logs the number of brand images; brand_images must be non-null here.
        Log.e("initPriceProtection", "------------------- ： " + bean.brand_images.size());
        // Appends the "个" unit to the brand count, so a count of "120" shows as "120个".
        holder.numTextView.setText(new StringBuilder(bean.brand_num).append("个"));
        holder.adapter.updateData(bean.brand_images);
        // Starts the holder's marquee scrolling after the images are loaded.
        holder.goods_list.start();
        // Tapping an inner image does not navigate; it only sets the row's own click handler,
        // which then opens the price protection URL.
        holder.adapter.setOnItemClickListener((name, index, info) -> holder.itemView.setOnClickListener(v -> {
            currencyClickListener.onCurrencyClick(bean.url, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        if (currencyClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                currencyClickListener.onCurrencyClick(bean.url, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    //商城食品馆头部
    public void initMallFoodHallHead(FoodHallHeadHolder holder, HomeBasicInfo.MallFoodHallBean bean) {
        // Without a head image the view is hidden and no row click is attached.
        if (bean.brandDdv == null || bean.brandDdv.img == null) {
            holder.headImageView.setVisibility(View.GONE);
        } else {
            holder.headImageView.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(holder.headImageView, bean.brandDdv.img.img_url);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.headImageView.getLayoutParams();
            // img_size is expected as "WxH" and becomes a height-constrained ratio. Example:
            // "750x200" gives "h,750:200". A value without an "x" leaves the existing ratio
            // unchanged.
            String[] s = bean.brandDdv.img.img_size.split("x");
            if (s.length > 1) {
                layoutParams.dimensionRatio = "h," + s[0] + ":" + s[1];
            }
            holder.headImageView.setLayoutParams(layoutParams);

            if (currencyClickListener != null) {
                holder.itemView.setOnClickListener(itemV -> {
                    currencyClickListener.onCurrencyClick(bean.brandDdv.url, "", "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(itemV);
                });
            }
        }
    }

    //独家服务
    public void initExclusiveServicesHolder(ExclusiveServicesHolder holder, final HomeBasicInfo.AdvBean exclusive_head_img, List<ImageBean> list) {
        // Without a head image, the background collapses to a thin strip with a 345:10 ratio and
        // has no click handler.
        if (exclusive_head_img == null || exclusive_head_img.img == null || TextUtils.isEmpty(exclusive_head_img.img.img_url)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.bg_view.getLayoutParams();
            layoutParams.dimensionRatio = "h,345:10";
            holder.bg_view.setLayoutParams(layoutParams);

        } else {
            ImageViewKt.loadImage(holder.bg_view, exclusive_head_img.img.img_url);
            holder.bg_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currencyClickListener != null) {
                        currencyClickListener.onCurrencyClick(exclusive_head_img.url, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The image's declared "WxH" size sets the aspect ratio in the same way as the food
            // hall header, for example "690x240" gives "h,690:240".
            if (!TextUtils.isEmpty(exclusive_head_img.img.img_size)) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.bg_view.getLayoutParams();
                String[] s = exclusive_head_img.img.img_size.split("x");
                if (s.length > 1) {
                    layoutParams.dimensionRatio = "h," + s[0] + ":" + s[1];
                }
                holder.bg_view.setLayoutParams(layoutParams);
            }
        }

        holder.adapter.updateDataBean(list);
        // Forwards service item clicks to the adapter's shared callback, checking for null at
        // click time.
        holder.adapter.setOnItemClickListener(new CurrencyClickListener() {
            @Override
            public void onCurrencyClick(String url, String str1, String str2) {
                if (currencyClickListener != null) {
                    currencyClickListener.onCurrencyClick(url, str1, str2);
                }
            }
        });
    }

    //商城食品馆头部列表
    public void initMallFoodHallHeadItem(FoodHallHeadItemHolder holder, HomeBasicInfo.MallFoodHallBean bean, int itemType) {
        // Recovers the brand index from the view type. Example: type 1002 gives 1002 % 1000 = 2,
        // the third brand. This holds only while there are fewer than 1000 brands.
        HomeBasicInfo.BannerList brandList = bean.brand_list.get(itemType % MALL_FOOD_HALL_ITEM_TYPE);
        // The last brand closes the card with a rounded white bottom, and the others use a flat
        // white fill. Both branches set the background so nothing is left over from earlier data.
        if (brandList.isLastOne) {
            holder.goods_list.setBackgroundResource(R.drawable.shape_round8_white_bottom);
        } else {
            holder.goods_list.setBackgroundColor(ContextCompat.getColor(holder.goods_list.getContext(), R.color.white));
        }
        // Sides get 6 dp of padding. The last brand row also gets 12 dp at the bottom, on both the
        // list and the row, and other rows get none.
        int padding = DensityUtil.dipToPx(holder.itemView.getContext(), 6);
        int bottomPadding = DensityUtil.dipToPx(holder.itemView.getContext(), 12);
        holder.goods_list.setPadding(padding, 0, padding, brandList.isLastOne ? bottomPadding : 0);
        holder.itemView.setPadding(0, 0, 0, brandList.isLastOne ? bottomPadding : 0);

        holder.titleView.setText(brandList.name);

        holder.adapter.updateData(brandList.list);
        holder.adapter.setOnItemClickListener(new ItemClickListener<HomeBasicInfo.BrandItem>() {
            @Override
            public void onItemClick(String name, int position, HomeBasicInfo.BrandItem brandItem) {
                // Brands with an empty id or id "0" are not opened.
                if (TextUtils.isEmpty(brandItem.brand_id) || "0".equals(brandItem.brand_id)) return;
                BrandActivity.launch(context, brandItem.brand_id);
            }
        });
    }

    //品牌AF
    public void initBrandAfList(int type, BrandAfHolder holder, HomeBasicInfo.BrandAF brandA) {
        // Same skin background lookup as initBrandList.
        SkinInfoResult.SkinData skinData = getSkinData();
        boolean hasBg = false;
        if (skinData != null) {
            String bottom_hot_brand_bg_url = skinData.getImageName(skinData.bottom_hot_brand_bg);
            File backgroundFile = AppSkinCacheHandler.generateImageFile(context, bottom_hot_brand_bg_url);
            if (!TextUtils.isEmpty(bottom_hot_brand_bg_url) && backgroundFile.exists()) {
                Glide.with(context).load(Uri.fromFile(backgroundFile)).into(holder.brand_bg_view);
                hasBg = true;
            }
        }
        holder.adapter.updateData(brandA.brand_list, hasBg);
        holder.adapter.setOnItemClickListener(new ItemClickListener<HomeBasicInfo.BrandItem>() {
            @Override
            public void onItemClick(String name, int position, HomeBasicInfo.BrandItem brandItem) {
                // Brand clicks here follow the item's jump_data, tagged with the home page as the
                // source, instead of opening the brand page by id.
                UrlHandler.handleJumpUrl(context, brandItem.jump_data, null, "首页");
            }
        });
        // Only the first banner image is shown, with looping off. Example: three banner items
        // still give a single page.
        if (brandA.banner_list != null && brandA.banner_list.size() > 0) {
            holder.headBanner.setVisibility(View.VISIBLE);
            List<String> imageUrls = new ArrayList<>();
            for (HomeBasicInfo.BannerItem bannerItem : brandA.banner_list) {
                if (imageUrls.isEmpty()) {
                    imageUrls.add(bannerItem.img_path);
                }
            }
            holder.headBanner.setPages(HeadBannerAdapter::new, imageUrls);
            holder.headBanner.setCanLoop(false);
        } else {
            // Clears the pages and hides the banner when this area has no banners.
            holder.headBanner.setPages(null, null);
            holder.headBanner.setVisibility(View.GONE);
        }
        ImageViewKt.loadImage(holder.title_img_view, brandA.title_img);
        // The title image is hidden when its URL is empty.
        holder.title_img_view.setVisibility(TextUtils.isEmpty(brandA.title_img) ? View.GONE : View.VISIBLE);

        // The click position indexes brandA.banner_list. With a single page it is always 0, the
        // same item whose image is shown.
        holder.headBanner.setOnItemClickListener(position -> {
            bannerItemClickListener.bannerItemClick(brandA.banner_list.get(position), "头部banner");
        });

        // Only A and F get the two-part label. BRAND_HOT keeps the layout's text, and because the
        // three areas have separate view types, a hot-area holder never carries A or F labels.
        if (type == BRAND_A) {
            holder.tv_1.setText("大牌");
            holder.tv_2.setText("矩阵");
        } else if (type == BRAND_F) {
            holder.tv_1.setText("工厂");
            holder.tv_2.setText("严选");
        }
    }

    @Override
    public int getItemCount() {
        // Module rows first, then every recommended goods row loaded so far.
        return homeDataSize + recommendDataSize;
    }

    /**
     * Returns null, so every caller takes its no-skin path: the head and navigation lookups return
     * early, the seckill and monthly cards keep their default backgrounds, and the brand lists get
     * hasBg false.
     */
    private SkinInfoResult.SkinData getSkinData() {
        return null;
    }

    /**
     * An inner (non-static) class so its banner click can read the adapter's current basicData and
     * bannerItemClickListener when tapped.
     */
    public class HeadBannerHolder extends RecyclerView.ViewHolder {
        ConvenientBanner<String> headBanner;
        ImageView head_banner_view;
        ImageView head_brand_promotion_view;
        View divide_view;

        public HeadBannerHolder(View itemView) {
            super(itemView);
            headBanner = (ConvenientBanner<String>) itemView.findViewById(R.id.headBanner);
            head_banner_view = (ImageView) itemView.findViewById(R.id.head_banner_view);
            head_brand_promotion_view = (ImageView) itemView.findViewById(R.id.head_brand_promotion_view);
            divide_view = itemView.findViewById(R.id.divide_view);
            // Two indicator images mark unselected and selected pages, centred horizontally under
            // the banner.
            headBanner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
            headBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // The click position indexes main_head, which matches because initHeadBanner builds
            // its pages from that list in order.
            headBanner.setOnItemClickListener(position -> bannerItemClickListener.bannerItemClick(basicData.banner_list.main_head.get(position), "头部banner"));
        }
    }

    /**
     * A looping horizontal goods strip with 12 dp gaps, plus a bobbing hint image that starts
     * animating as soon as the holder is created.
     */
    public static class QuickReplenishmentHolder extends RecyclerView.ViewHolder {
        RecyclerView goods_list;
        ImageView button;
        View check_view,tipImageView;
        ImageView logo_view;
        HomeGoodsAdapter adapter;

        public QuickReplenishmentHolder(View itemView) {
            super(itemView);
            goods_list = (RecyclerView) itemView.findViewById(R.id.goods_list);
            button = (ImageView) itemView.findViewById(R.id.button);
            check_view = itemView.findViewById(R.id.check_view);
            logo_view = (ImageView) itemView.findViewById(R.id.logo_view);
            tipImageView = itemView.findViewById(R.id.tipImageView);

            // LooperLayoutManager is switched to horizontal scrolling before being attached.
            LooperLayoutManager layoutManager = new LooperLayoutManager();
            layoutManager.setScrollVertical(false);
            goods_list.setLayoutManager(layoutManager);
            goods_list.addItemDecoration(new LinearHorizontalDecoration(DensityUtil.dipToPx(goods_list.getContext(), 12)));
            adapter = new HomeGoodsAdapter();
            goods_list.setAdapter(adapter);
            initAnimation();
        }

        /**
         * The tag marks that the animator already runs, so a second call on the same view starts
         * nothing.
         */
        private void initAnimation(){
            if (tipImageView.getTag() == null) {
                tipImageView.clearAnimation();
                // Moves the hint up 10 px and back over 2000 ms, repeated 500 times, for 501 runs
                // of about 1002 seconds in all.
                ObjectAnimator animator = ObjectAnimator.ofFloat(tipImageView, "translationY",
                        0f,
                        -10f,
                        0f);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(2000);
                animator.setRepeatCount(500);
                tipImageView.setTag(animator);
                animator.start();
            }
        }
    }

    public static class NoticeHolder extends RecyclerView.ViewHolder {
        ImageView notice_bg;
        MarqueeView mv_notice;

        public NoticeHolder(View itemView) {
            super(itemView);
            // notice_bg is looked up here, but initNotice does not set it.
            notice_bg = itemView.findViewById(R.id.notice_bg);
            mv_notice = (MarqueeView) itemView.findViewById(R.id.mv_notice);
        }
    }

    public static class NavHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_navigation;
        ImageView nav_bg_view;

        public NavHolder(View itemView) {
            super(itemView);
            // Receives the rows of four built by initNavigation.
            ll_navigation = (LinearLayout) itemView.findViewById(R.id.ll_navigation);
            nav_bg_view = (ImageView) itemView.findViewById(R.id.nav_bg_view);
        }
    }

    /**
     * An inner class so the mid banner click reads the adapter's current
     * basicData.free_combination.banner_list when tapped.
     */
    public class FreeCombinationHolder extends RecyclerView.ViewHolder {
        ImageView combination_bg_view;
        ConvenientBanner<String> mid_banner;
        ImageView iv_sec_kill_yugao;
        ConstraintLayout sec_kill_view;
        ConstraintLayout monthly_view;
        LinearLayout sec_kill_layout, monthly_list_layout;
        ImageView sec_kill_empty_view, sec_month_empty_view;
        View seckill_more_button, monthly_more_button;

        public FreeCombinationHolder(View itemView) {
            super(itemView);
            combination_bg_view = itemView.findViewById(R.id.combination_bg_view);
            mid_banner = (ConvenientBanner<String>) itemView.findViewById(R.id.mid_banner);
            iv_sec_kill_yugao = (ImageView) itemView.findViewById(R.id.iv_sec_kill_yugao);
            sec_kill_view = (ConstraintLayout) itemView.findViewById(R.id.sec_kill_view);
            monthly_view = (ConstraintLayout) itemView.findViewById(R.id.monthly_view);
            sec_kill_layout = (LinearLayout) itemView.findViewById(R.id.sec_kill_layout);
            monthly_list_layout = (LinearLayout) itemView.findViewById(R.id.monthly_list_layout);
            sec_kill_empty_view = (ImageView) itemView.findViewById(R.id.sec_kill_empty_view);
            sec_month_empty_view = (ImageView) itemView.findViewById(R.id.sec_month_empty_view);
            seckill_more_button = itemView.findViewById(R.id.seckill_more_button);
            monthly_more_button = itemView.findViewById(R.id.monthly_more_button);
            // Grey and coloured dots mark unselected and selected pages; initFreeCombination shows
            // them only for more than one page.
            mid_banner.setPageIndicator(new int[]{R.mipmap.ic_mid_banner_gray_dot, R.mipmap.ic_mid_banner_dot});
            mid_banner.setOnItemClickListener(position -> bannerItemClickListener.bannerItemClick(basicData.free_combination.banner_list.get(position), "中部方形banner"));
        }
    }

    /**
     * A four-column brand grid. Its decoration leaves the first column flush with the edge and
     * puts 8 dp before every other column and above every cell.
     */
    public static class BrandHolder extends RecyclerView.ViewHolder {
        ImageView brand_bg_view;
        RecyclerView rv_brand_list;
        HomeBrandAdapter adapter;

        public BrandHolder(View itemView) {
            super(itemView);
            brand_bg_view = itemView.findViewById(R.id.brand_bg_view);
            rv_brand_list = itemView.findViewById(R.id.rv_brand_list);
            rv_brand_list.addItemDecoration(new RecyclerView.ItemDecoration() {

                final int SPACE = DensityUtil.dipToPx(rv_brand_list.getContext(), 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adapter positions 0, 4, 8 and so on start a row and get no left gap.
                    // Example: position 5 is in the second column and gets the 8 dp gap.
                    if (parent.getChildAdapterPosition(view) % 4 == 0) {
                        outRect.left = 0;
                    } else {
                        outRect.left = SPACE;
                    }
                    outRect.top = SPACE;
                }
            });
            rv_brand_list.setLayoutManager(new GridLayoutManager(rv_brand_list.getContext(), 4));
            adapter = new HomeBrandAdapter();
            rv_brand_list.setAdapter(adapter);
        }
    }

    /**
     * An inner class so its click handler reads the adapter's current listener and
     * nav_below_two_adv list when tapped.
     */
    public class HeadBannerTowHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        HomeBrandTwoAdapter twoAdapter;

        public HeadBannerTowHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            twoAdapter = new HomeBrandTwoAdapter();
            twoAdapter.setOnItemClickListener(new ItemClickListener<HomeBasicInfo.BannerItem>() {
                @Override
                public void onItemClick(String msg, int position, HomeBasicInfo.BannerItem brandItem) {
                    if (bannerTwoItemClickListener != null) {
                        // The tapped position indexes nav_below_two_adv, the same list
                        // initBannerTwo passes to the adapter.
                        bannerTwoItemClickListener.bannerItemClick(basicData.banner_list.nav_below_two_adv.get(position), "banner");
                    }
                }
            });
            recyclerView.setAdapter(twoAdapter);

        }
    }

    public static class AdvertHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the stacked advert cards built in initAdvert.
         */
        private final LinearLayout ll_advert_list;

        public AdvertHolder(View itemView) {
            super(itemView);
            ll_advert_list = itemView.findViewById(R.id.ll_advert_list);
        }
    }

    public static class RecommendHeadHolder extends RecyclerView.ViewHolder {
        /**
         * Only the layout is shown; onBindViewHolder binds nothing for this type.
         */
        public RecommendHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shares the brand area layout for A, F and hot. The grid decoration splits the 8 dp gap
     * between neighbouring columns so the outer edges stay flush.
     */
    public static class BrandAfHolder extends RecyclerView.ViewHolder {
        ImageView brand_bg_view;
        ConvenientBanner<String> headBanner;
        TextView tv_1;
        TextView tv_2;
        ImageView title_img_view;
        RecyclerView rv_brand_list;
        HomeBrandAdapter adapter;

        public BrandAfHolder(View itemView) {
            super(itemView);
            brand_bg_view = itemView.findViewById(R.id.brand_bg_view);
            title_img_view = itemView.findViewById(R.id.title_img_view);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            headBanner = (ConvenientBanner<String>) itemView.findViewById(R.id.headBanner);
            headBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//小圆点

            rv_brand_list = itemView.findViewById(R.id.rv_brand_list);
            rv_brand_list.addItemDecoration(new RecyclerView.ItemDecoration() {

                final int SPACE = DensityUtil.dipToPx(rv_brand_list.getContext(), 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Example with SPACE 8: column 0 gets 0 left and 4 right, columns 1 and 2 get
                    // 4 on each side, and column 3 gets 4 left and 0 right, so each pair of
                    // neighbours is 8 dp apart.
                    if (childAdapterPosition % 4 == 0) {
                        outRect.left = 0;
                        outRect.right = SPACE / 2;
                    } else if (childAdapterPosition % 4 == 3) {
                        outRect.left = SPACE / 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = SPACE / 2;
                        outRect.right = SPACE / 2;
                    }
                    outRect.top = SPACE;
                }
            });
            rv_brand_list.setLayoutManager(new GridLayoutManager(rv_brand_list.getContext(), 4));
            adapter = new HomeBrandAdapter();
            rv_brand_list.setAdapter(adapter);
        }
    }

    /**
     * Price protection images scroll automatically in a horizontal marquee list.
     */
    public static class PriceProtectionHolder extends RecyclerView.ViewHolder {
        MarqueeRecyclerView goods_list;
        HomeImageAdapter adapter;
        TextView numTextView;

        public PriceProtectionHolder(View itemView) {
            super(itemView);
            numTextView = itemView.findViewById(R.id.numTextView);
            goods_list = itemView.findViewById(R.id.goods_list);
            //设置自动循环
            goods_list.setAutoRun(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(goods_list.getContext(), LinearLayoutManager.HORIZONTAL, false);
            goods_list.setLayoutManager(layoutManager);

            adapter = new HomeImageAdapter();
            // The adapter is set to rotative, and polling is initialised before the adapter is
            // attached.
            adapter.setRotative(true);
            goods_list.initAutoPoll();
            goods_list.setAdapter(adapter);
        }
    }

    //商城食品馆头部
    public static class FoodHallHeadHolder extends RecyclerView.ViewHolder {
        /**
         * itemView is kept in its own field; headImageView is the view with id bg_view.
         */
        View itemView;
        TextView brandTitleView;
        ImageView headImageView;

        public FoodHallHeadHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            brandTitleView = itemView.findViewById(R.id.brandTitleView);
            headImageView = itemView.findViewById(R.id.bg_view);
        }
    }

    //商城头部图片
    public static class HeadImageHolder extends RecyclerView.ViewHolder {
        /**
         * Holds one image view looked up by item_image_view.
         */
        View itemView;
        ImageView imageView;

        public HeadImageHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.item_image_view);
        }
    }

    //独家服务
    public static class ExclusiveServicesHolder extends RecyclerView.ViewHolder {
        /**
         * A vertical list of service images using its own item layout, under a header image in
         * bg_view.
         */
        RecyclerView sdvItemListView;
        ImageView bg_view;
        HomeImageAdapter adapter;

        public ExclusiveServicesHolder(View itemView) {
            super(itemView);
            bg_view = itemView.findViewById(R.id.bg_view);
            sdvItemListView = itemView.findViewById(R.id.sdv_item_list);
            sdvItemListView.setLayoutManager(new LinearLayoutManager(sdvItemListView.getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new HomeImageAdapter(R.layout.layout_home_exclusive_services_item);
            sdvItemListView.setAdapter(adapter);
        }
    }

    //商城食品列表
    public static class FoodHallHeadItemHolder extends RecyclerView.ViewHolder {
        /**
         * Each food hall brand row shows a title and a three-column grid of that brand's goods.
         */
        View itemView, title_layout;
        RecyclerView goods_list;
        TextView titleView;
        HomeMallFoodHallAdapter adapter;

        public FoodHallHeadItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            goods_list = itemView.findViewById(R.id.goods_list);
            titleView = itemView.findViewById(R.id.titleView);
            title_layout = itemView.findViewById(R.id.title_layout);
            goods_list.setLayoutManager(new GridLayoutManager(goods_list.getContext(), 3));
            adapter = new HomeMallFoodHallAdapter();
            goods_list.setAdapter(adapter);
        }
    }

    //通知回调
    public static interface NoticeItemClickListener {
        /**
         * Receives the notice whose title was tapped in the marquee.
         */
        void noticeItemClick(HomeBasicInfo.NoticeMessage item);
    }

    //导航/菜单回调
    public static interface NavItemClickListener {
        /**
         * Receives the navigation item whose cell was tapped.
         */
        void navItemClick(HomeBasicInfo.FastNavItem item);
    }

    //头部Banner回调
    public static interface BannerItemClickListener {
        /**
         * bannerName tells which banner the item came from, such as the head banner or the square
         * mid banner.
         */
        void bannerItemClick(HomeBasicInfo.BannerItem item, String bannerName);
    }

    //广告回调
    public static interface AdvertClickListener {
        /**
         * Receives the advert whose card was tapped.
         */
        void advertItemClick(HomeBasicInfo.AdvertItem item);
    }

    //限时秒杀回调
    public static interface SecKillClickListener {
        /**
         * item is null when the "more" button was pressed; type is 0 at every call site here.
         */
        void secKillClick(HomeBasicInfo.SecKillGoodBean item, int type);
    }

    //月新品回调
    public static interface MonthlyClickListener {
        /**
         * item is null when the "more" button was pressed; type is 0 at every call site here.
         */
        void onMonthlyClick(HomeBasicInfo.NewGoodsBean item, int type);
    }

    //加入购物车回调
    public static interface GwcClickListener {
        /**
         * Receives the goods item whose cart button was pressed.
         */
        void gwcClickListener(CommonGoodBean item);
    }

    //通用点击事件回调
    public static interface CurrencyClickListener {
        /**
         * Callers in this adapter pass empty strings for index and info, and only the service list
         * forwards values it received.
         */
        void onCurrencyClick(String url, String index, String info);
    }

}
