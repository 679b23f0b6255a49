/*
 * Shows the stock tab of the shopping cart inside a parent ShopCartFragment, acting both as the
 * MVP view for StockCartPresenter and as the parent's ICartManager. User actions go to the
 * presenter: checking, quantity changes, delete, favorite, switching spec or activity. Most finish
 * callbacks then call requestData again, so the list reply handled in onShopCartGoodListFinish is
 * what rebuilds the rows, the parent's totals, the badge event, the fill-up tip and the gift-bag
 * strip. Checked ids live in the adapter and are mirrored into the static cacheDataMap under the
 * runtime class name. They are saved on pause, stop and before leaving the page, and restored when
 * the view is created. When the reply holds no goods and recommendations are enabled, the same
 * RecyclerView switches to a paged two-column recommendation grid.
 */
package com.mall.trade.module_main_page.fms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.activity.NewGiftBagActivity;
import com.mall.trade.module_main_page.activity.PackageDetailActivity;
import com.mall.trade.module_main_page.adapter.CartEmptyAdapter;
import com.mall.trade.module_main_page.adapter.CartGiftBagListAdapter;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.adapter.ShopCartTouchListener;
import com.mall.trade.module_main_page.contract.StockCartContract;
import com.mall.trade.module_main_page.dialog.CartCouponDialog;
import com.mall.trade.module_main_page.dialog.GoodWarehouseTipDialog;
import com.mall.trade.module_main_page.dialog.ShopActivityTipDialog;
import com.mall.trade.module_main_page.model.CartModel;
import com.mall.trade.module_main_page.po.RecommendDataPo;
import com.mall.trade.module_main_page.presenter.StockCartPresenter;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_main_page.vo.CartDataVo;
import com.mall.trade.module_main_page.vo.CartStatusDataVo;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftBean;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftGiftBagInfo;
import com.mall.trade.module_main_page.vo.ShopCartFollowGiftHeaderTipBean;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.module_main_page.vo.ShopGoodActVo;
import com.mall.trade.module_vip_member.ui.VipMemberIntroduceActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockCartFragment extends MvpBaseFragment<StockCartContract.View, StockCartContract.Presenter> implements StockCartContract.View,
        ShopCartFragment.ICartManager {
    /**
     * Cart type codes compared with the adapter's cartType; only the stock type re-selects ids
     * handed back by the list reply.
     */
    public static final int CART_TYPE_STOCK = 1;//购物车现货商品
    public static final int CART_TYPE_PRE_SALE = 2;//购物车预售商品
    /**
     * Last list payload accepted in onShopCartGoodListFinish; it stays null until the first reply
     * that has data.
     */
    public ShopCartVo.DataBean shopCartData;
    protected ViewHolder viewHolder;
    /**
     * Built once per instance from the network config; getUrl returns it unless a subclass
     * overrides getUrl.
     */
    private final String LIST_URL = NetConfigDefine.NETADDRESS + NetConfigDefine.CART_LIST;
    /**
     * Static, so it outlives view and fragment instances; entries are keyed by
     * getClass().getName(), which keeps fragments of different runtime classes apart.
     */
    public static Map<String, String> cacheDataMap = new HashMap<>();
    public boolean showRecommendGoodsEnable = true;//是否在购物车为空时显示猜你喜欢
    /**
     * These three fields remember which row asked to switch activity, because the activity list
     * arrives later in requestGoodActListFinish and must be tied back to that good and brand.
     */
    private String changeActivityId = null;
    private String changeGid = null;
    private String changeBrandId = null;
    /**
     * delOrFavIds and delBuyIds hold the ids of the pending favorite or delete so the finish
     * callbacks can remove exactly those rows before reloading.
     */
    private String delOrFavIds = null;
    private String delBuyIds = null;
    /**
     * Set once the mutex-coupon guide overlay is added. It is not cleared when the overlay closes,
     * so the guide can appear at most once per fragment instance, on top of the persisted
     * preference flag.
     */
    private boolean showingMutexCouponGuide = false;

    public static StockCartFragment newInstance() {
        StockCartFragment fragment = new StockCartFragment();
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked ids are saved on both pause and stop so that a recreated view can restore them
        // in onViewCreated.
        cacheCheckedIds();
    }

    @Override
    public void onStop() {
        super.onStop();
        cacheCheckedIds();
    }

    //缓存选中id
    private void cacheCheckedIds() {
        // Nothing is cached before the view exists. If a "_temp" entry is present, the adapter's
        // selection is first replaced by it; the three selection strings are then stored under the
        // plain key, "_id" and "_goods_id", and the temp entry is dropped so it applies only once.
        if (viewHolder != null && viewHolder.adapter != null) {
            String key = getClass().getName();
            viewHolder.adapter.setUpCheckedIds(cacheDataMap.get(key + "_temp"));
            cacheDataMap.put(key, viewHolder.adapter.getCheckedBuyIds());
            cacheDataMap.put(key + "_id", viewHolder.adapter.getCheckedGids());
            cacheDataMap.put(key + "_goods_id", viewHolder.adapter.getCheckedGoodIds());
            cacheDataMap.remove(key + "_temp");
        }
    }

    /**
     * Volatile flag for an in-flight list request: requestData sets it and
     * onShopCartGoodListFinish clears it, so onResume can skip a duplicate request.
     */
    private volatile boolean isRequesting = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A retained instance keeps its fields (shopCartData, the edit fields, paging) across
        // configuration changes, while the view and ViewHolder are rebuilt in onViewCreated.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_cart_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);
        String key = getClass().getName();
        // Restores the selection saved by cacheCheckedIds before the first list request, because
        // requestData sends the adapter's checked buy ids to the server.
        String temp = cacheDataMap.get(key);
        viewHolder.adapter.setUpCheckedIds(temp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First list load; it needs mPresenter and viewHolder, both available by this point in the
        // lifecycle.
        requestData();
    }

    /**
     * Binds the layout's views, wires every adapter callback to fragment methods, and swaps the
     * RecyclerView between the cart adapter and the recommendation adapter.
     */
    class ViewHolder implements View.OnClickListener {
        /**
         * True while the cart adapter is meant to be shown; requestListGood reads it to decide
         * whether to redraw the recommendation grid.
         */
        private boolean isCartListAdapter = false;
        View cl_gift_bag;
        RecyclerView cl_gift_bag_recycler_view;
        View ll_activity_top;
        TextView tv_activity_tip;
        SmartRefreshLayout refreshLayout;
        RecyclerView listView;
        View ll_coudan_tip;
        TextView tv_coudan_tip;
        TextView tv_coudan_condition;
        ShopCartTouchListener shopCartTouchListener;
        NewShopCartAdapter adapter;
        CartEmptyAdapter emptyAdapter;
        ViewFlipper gifViewFlipper;

        public ViewHolder(View view) {
            cl_gift_bag = view.findViewById(R.id.cl_gift_bag);
            cl_gift_bag_recycler_view = view.findViewById(R.id.cl_gift_bag_recycler_view);
            cl_gift_bag_recycler_view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ll_activity_top = view.findViewById(R.id.ll_activity_top);
            tv_activity_tip = view.findViewById(R.id.tv_activity_tip);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            listView = view.findViewById(R.id.listView);
            ll_coudan_tip = view.findViewById(R.id.ll_coudan_tip);
            tv_coudan_tip = view.findViewById(R.id.tv_coudan_tip);
            tv_coudan_condition = view.findViewById(R.id.tv_coudan_condition);
            gifViewFlipper = view.findViewById(R.id.gifViewFlipper);

            // Pull-to-refresh stays off; load-more is switched on only while the recommendation
            // grid is shown and more pages are expected.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);

            shopCartTouchListener = new ShopCartTouchListener(listView);
            listView.addOnItemTouchListener(shopCartTouchListener);
            // Item animations are turned off, so full reloads via notifyDataSetChanged redraw rows
            // in place.
            listView.setItemAnimator(null);
            adapter = new NewShopCartAdapter();
            // The adapter's select-all checkbox state is forwarded to the parent, which owns the
            // visible select-all box.
            adapter.setCheckboxListener(checked -> switchAllCheckboxStatus(checked));
            adapter.setItemClickListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    toGoodDetail(data);
                }
            });
            adapter.setGoodCheckListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    // Recomputes select-all after each tick. In edit mode the selection is local
                    // only; in normal mode the list is reloaded with the new checked ids and the
                    // selection is cached.
                    boolean isAllChecked = adapter.checkAllGoodChecked();
                    switchAllCheckboxStatus(isAllChecked);
                    if (adapter.isEditMode()) return;
                    requestData();
                    cacheCheckedIds();
                }
            });
            adapter.setActivityJumpListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    toActivityDetail(data);
                }
            });
            adapter.setBrandJumpListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    toBrandDetail(data);
                }
            });

            adapter.setSwitchActivityListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    String actId = data.getActivityId();
                    // Rows without an activity id cannot switch activity, so no request is sent.
                    if (TextUtils.isEmpty(actId)) {
                        return;
                    }
                    changeActivityId = actId;
                    changeGid = data.cartGood.gid;
                    changeBrandId = data.cartGood.brand_id;
                    showLoadingDialog();
                    // The presenter answers in requestGoodActListFinish, which builds the chooser
                    // from the change fields set just above.
                    mPresenter.requestGoodActList(data.cartGood.gid, data.cartGood.brand_id);
                }
            });
            adapter.setSwitchSpecListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    ShopCartDialog shopCartDialog = new ShopCartDialog();
                    shopCartDialog.setGoodsId(data.cartGood.gid);
                    shopCartDialog.setBrandId(data.cartGood.brand_id);
                    // The dialog gets the cart line's object id, good id, current quantity and
                    // goods type so it can offer a different SKU for the same line; the cart is
                    // reloaded when the SKU changes.
                    shopCartDialog.switchGoodSku(data.cartGood.object_id, data.cartGood.gid, String.valueOf(data.cartGood.goods_num), String.valueOf(data.cartGood.goods_type));
                    String actId = data.getActivityId();
                    if (!TextUtils.isEmpty(actId)) {
                        shopCartDialog.setActivityId(actId);
                    }
                    shopCartDialog.setOnCartChangeSkuListener(() -> {
                        requestData();
                    });
                    shopCartDialog.show(getChildFragmentManager(), "cart_shop_cart_dialog");
                }
            });
            adapter.setGoodUpdateNumListener((data, num) -> {
                showLoadingDialog();
                // The current checked buy ids go with the quantity update; the presenter reports
                // back through updateGoodNum, which reloads the list on success.
                mPresenter.updateGoodNum(getUrl(), viewHolder.adapter.getCheckedBuyIds(), data.cartGood.buy_id, String.valueOf(num));
            });
            adapter.setDelGoodListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    // A lack-module row stands for the whole group, so all its buy ids are deleted
                    // together. For a single good the open swipe menu is closed first, then only
                    // that buy id is deleted.
                    if (data.isLackModule()) {
                        requestGoodDelete(adapter.getLackModuleBuyIds());
                        return;
                    }
                    shopCartTouchListener.resetState();
                    requestGoodDelete(data.cartGood.buy_id);
                }
            });
            adapter.setFavoriteGoodListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    // Same split as delete: a lack-module row favorites every good id in that
                    // group, while a single row resets the swipe state and favorites one good.
                    if (data.isLackModule()) {
                        requestGoodFavorite(adapter.getLackModuleGoodIds());
                        return;
                    }
                    shopCartTouchListener.resetState();
                    requestGoodFavorite(data.cartGood.gid);
                }
            });
            adapter.setUpdateGoodNumListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    showEditDialog(data.cartGood);
                }
            });
            adapter.setCouponClickListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    showCouponDialog(data);
                }
            });
            adapter.setWarehouseClickListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    showWarehouseDialog(data);
                }
            });
            adapter.setVipClickListener(new ItemClickListener<CartDataVo>() {
                @Override
                public void onItemClick(String tag, int position, CartDataVo data) {
                    // A missing brandInfo passes null for both brand and card id to the VIP
                    // introduction page.
                    String brandId = data.brandInfo == null ? null : data.brandInfo.brand_id;
                    String vipCardId = data.brandInfo == null ? null : data.brandInfo.vip_card_id;
                    VipMemberIntroduceActivity.launch(getActivity(), brandId, vipCardId);
                }
            });
            // The recommendation adapter and its load-more hook exist only if the flag is true
            // when the ViewHolder is built; otherwise emptyAdapter stays null.
            if(showRecommendGoodsEnable) {
                setUpEmptyGoodListAdapter();
            }
            ll_activity_top.setOnClickListener(this);
            cl_gift_bag.setOnClickListener(this);
            ll_coudan_tip.setOnClickListener(this);
        }

        private void setUpEmptyGoodListAdapter() {
            // Load-more on the grid fetches the next recommendation page using mPage.
            refreshLayout.setOnLoadMoreListener(layout -> requestLikeGoods());
            emptyAdapter = new CartEmptyAdapter();
            emptyAdapter.setGoodItemClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String tag, int position, CommonGoodBean data) {
                    GoodDetailParameter parameter = new GoodDetailParameter();
                    parameter.setGoodsId(data.goods_id);
                    // Marks the detail page as opened from the cart; the add-to-cart dialog below
                    // reloads the cart after a good is added so the new line appears.
                    parameter.pageFromShopCart = true;
                    NewGoodDetailActivity.launch(getActivity(), parameter);
                }
            });
            emptyAdapter.setGwcClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String tag, int position, CommonGoodBean data) {
                    ShopCartDialog goodDialog = new ShopCartDialog();
                    goodDialog.setGoodsId(data.goods_id);
                    goodDialog.setFromEventSource("猜你喜欢");
                    goodDialog.setOnCartGoodListener((msg, goodsId, source) -> requestData());
                    goodDialog.show(getChildFragmentManager(), "shop_cart_dialog");
                }
            });
            emptyAdapter.setListClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String tag, int position, CommonGoodBean data) {
                    //跳转列表页
                    Intent intent = new Intent(getActivity(), NewGoodListActivity.class);
                    startActivity(intent);
                }
            });
        }

        /**
         * The flag is set before the early return so it is correct even when the cart adapter is
         * already attached. Switching removes the grid spacing, restores a vertical list and turns
         * load-more off.
         */
        private void switchCartListAdapter() {
            isCartListAdapter = true;
            RecyclerView.Adapter oldAdapter = listView.getAdapter();
            if (oldAdapter instanceof NewShopCartAdapter) return;
            refreshLayout.setEnableLoadMore(false);
            listView.removeItemDecoration(emptyGridDecoration);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(adapter);
        }

        private void switchCartEmptyAdapter() {
            isCartListAdapter = false;
            RecyclerView.Adapter oldAdapter = listView.getAdapter();
            if (oldAdapter instanceof CartEmptyAdapter) return;
            // Load-more follows moreLikeGoods from the last recommendation page, so a finished
            // list does not offer more on reentry.
            refreshLayout.setEnableLoadMore(moreLikeGoods);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 takes both columns and every later item takes one column of the
                    // two.
                    return position <= 0 ? 2 : 1;
                }
            });
            listView.addItemDecoration(emptyGridDecoration);
            listView.setLayoutManager(layoutManager);
            listView.setAdapter(emptyAdapter);
            // With at most one item, the grid has nothing past its full-width first row, so the
            // first recommendation page is fetched under the loading dialog.
            if (emptyAdapter.getItemCount() <= 1) {
                showLoadingDialog();
                requestLikeGoods();
            }
        }

        /**
         * Spacing for the recommendation grid. Position 0 and views without an adapter position
         * (-1) get none. Odd positions, the left column since position 1 starts the grid, also get
         * a 10dp left gap; every grid item gets 10dp right and bottom. Example: position 1 has
         * left, right and bottom gaps, position 2 only right and bottom.
         */
        private final RecyclerView.ItemDecoration emptyGridDecoration = new RecyclerView.ItemDecoration() {
            // Converted once when the ViewHolder is built, using the fragment's context at that
            // time.
            final int SPACE_10DP = DensityUtil.dipToPx(getContext(), 10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position <= 0) return;

                if (position % 2 == 1) {//左侧
                    outRect.left = SPACE_10DP;
                }
                outRect.right = SPACE_10DP;
                outRect.bottom = SPACE_10DP;
            }
        };

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cl_gift_bag:
                    // Assumes the parent fragment is a ShopCartFragment, since the checked price
                    // comes from it. After requestFollowGiftListFinish installs its own listener
                    // on cl_gift_bag, this branch is no longer reached.
                    String price = ((ShopCartFragment) getParentFragment()).getCheckedPrice();
                    GiftBagActivity.launch(getActivity(), adapter.getCheckedGoodIds(), price);
                    break;
                case R.id.ll_activity_top:
                    ShopActivityTipDialog dialog = new ShopActivityTipDialog();
                    // The tip text is read from the view's tag, with an empty string when no tag
                    // is set.
                    dialog.setDesc(tv_activity_tip.getTag() == null ? "" : tv_activity_tip.getTag().toString());
                    dialog.show(getChildFragmentManager(), "shop_activity_tip_dialog");
                    break;
                case R.id.ll_coudan_tip:
                    String actId = adapter.getCouponActivityId();
                    // With no coupon activity selected in the adapter, the tap does nothing apart
                    // from click tracking.
                    if (TextUtils.isEmpty(actId)) break;
                    ActivityParameterVo actParam = new ActivityParameterVo();
                    actParam.activity_id = actId;
                    actParam.pageFromShopCart = true;
                    actParam.eventFromSource = "购物车-凑单提示条";
                    ActivityDetailActivity.launch(getActivity(), actParam);
                    break;
            }
            // Every click through this listener is reported to the analytics SDK, whichever branch
            // ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private void toActivityDetail(CartDataVo data) {
        if (data == null) return;
        // The selection is cached before any navigation so it survives leaving the page.
        cacheCheckedIds();
        // A row with a mutex coupon but no activity opens the goods list filtered by that coupon;
        // the JSON is passed as the "paramStr" string extra. The next check then returns because
        // activity_info is null.
        if (data.activity_info == null && data.mutex_coupon_info != null) {
            JSONObject param = new JSONObject();
            param.put("fromSource", "购物车");
            param.put("coupon_id", data.mutex_coupon_info.coupon_id);
            Intent intent = new Intent(getContext(), NewGoodListActivity.class);
            intent.putExtra("paramStr", param.toString());
            startActivity(intent);
        }
        if (data.activity_info == null) return;
        ShopCartVo.ActivityInfoBean activityInfo = data.activity_info;
        // Package activities open the package detail page by activity id; every other activity
        // opens the activity detail page with cart-specific parameters.
        if (data.isPackageActivity()) {
            PackageDetailActivity.launch(getActivity(), activityInfo.activity_id);
        } else {
            ActivityParameterVo parameter = new ActivityParameterVo();
            parameter.activity_id = activityInfo.activity_id;
            parameter.showDonationBox = activityInfo.hasUnReceiveWhenGoodsOff(data.condition);// 计算赠品是否可以领取所需
            parameter.pageFromShopCart = true;
            parameter.eventFromSource = "购物车顶部-凑单提示";
            parameter.preLotNum = activityInfo.pre_lot_num;
            ActivityDetailActivity.launch(getActivity(), parameter);
        }
    }

    private void toBrandDetail(CartDataVo data) {
        // Brand navigation is skipped when there is no brand info, and for lack, union-brand and
        // exchange rows.
        if (data == null || data.brandInfo == null) return;
        if (data.isLackModule()) return;
        if (data.isUnionBrand()) return;
        if (data.isExchangeModule()) return;
        BrandActivity.launch(getActivity(), data.brandInfo.brand_id);
    }

    private void requestGoodFavorite(String goodIds) {
        // The ids are stored before the request so onGoodFavoriteFinish can remove the same rows
        // from the adapter.
        delOrFavIds = goodIds;
        showLoadingDialog();
        mPresenter.onGoodFavorite(goodIds);
    }

    private void requestGoodDelete(String goodIds) {
        // Stored for onGoodDeleteFinish, which removes these rows before reloading.
        delBuyIds = goodIds;
        showLoadingDialog();
        mPresenter.onGoodDelete(goodIds);
    }

    private void showMutexCouponGuidePage() {
        // The guide shows only when data exists, some goods carry a mutex coupon, it is not
        // already shown in this instance, and the preference flag has never been set.
        if (shopCartData == null) return;
        if (!shopCartData.hasMutexCouponGoods()) return;
        if (showingMutexCouponGuide) return;
        if (SharePrefenceUtil.defaultCenter().getBooleanValueForKey("show_mutex_coupon_guide", false)) return;
        ConstraintLayout rootLayout = requireView().findViewById(R.id.rootView);
        if(rootLayout == null)return;

        // Default placement is 50dp from the top and 30dp from the left. If layout row 1 is an
        // activity module, the top margin is moved to that module's on-screen y so the box lines
        // up with it.
        int topMargin = DensityUtil.dipToPx(rootLayout.getContext(), 50);
        int leftMargin = DensityUtil.dipToPx(rootLayout.getContext(), 30);

        RecyclerView.ViewHolder itemHolder = viewHolder.listView.findViewHolderForLayoutPosition(1);
        if (itemHolder instanceof NewShopCartAdapter.ActivityModuleHolder) {
            NewShopCartAdapter.ActivityModuleHolder activityHolder = (NewShopCartAdapter.ActivityModuleHolder) itemHolder;
            int[] localtions = new int[2];
            activityHolder.activity_view.getLocationOnScreen(localtions);
            topMargin = localtions[1];
        }

        // Inflated without a parent; rootLayout supplies its layout params in addView, which is
        // why the params are read and resized to full screen only after the view is added.
        View guideLayoutParent = LayoutInflater.from(getContext()).inflate(R.layout.cart_mutex_coupon_guide_layout,null);
        TextView titleView = guideLayoutParent.findViewById(R.id.tv_title);
        View confrimButton = guideLayoutParent.findViewById(R.id.confirm_button);
        confrimButton.setOnClickListener(v -> {
            // Closing removes the overlay but leaves showingMutexCouponGuide set.
            rootLayout.removeView(guideLayoutParent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The title comes from the mutex coupon of the first item in the first group of the list.
        titleView.setText(shopCartData.list.get(0).list.get(0).mutex_coupon_info.coupon_name);
        View guideLayout = guideLayoutParent.findViewById(R.id.guide_box_layout);

        ConstraintLayout.LayoutParams guideLayoutParams = (ConstraintLayout.LayoutParams) guideLayout.getLayoutParams();
        guideLayoutParams.leftMargin = leftMargin;
        guideLayoutParams.topMargin = topMargin;
        guideLayout.setLayoutParams(guideLayoutParams);
        rootLayout.addView(guideLayoutParent);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideLayoutParent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        guideLayoutParent.setLayoutParams(layoutParams);

        showingMutexCouponGuide = true;
        // Persisting the flag means the guide is not offered again in later sessions unless the
        // preference is cleared.
        SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("show_mutex_coupon_guide", true);
    }

    private void requestData() {
        // Marks a request in flight before it starts. The adapter's checked buy ids are sent with
        // it, and onShopCartGoodListFinish clears the flag.
        isRequesting = true;
        showLoadingDialog();
        mPresenter.onShopCartGoodList(getUrl(), viewHolder.adapter.getCheckedBuyIds());
    }

    /**
     * Public and non-final, so a subclass can send list and quantity requests to a different
     * endpoint.
     */
    public String getUrl() {
        return LIST_URL;
    }

    /**
     * Paging state for recommendations: mPage starts at 1 and moves forward only after a
     * successful page; mPerPage is also the "full page" size used to decide whether more pages
     * exist.
     */
    int mPage = 1, mPerPage = 10;
    boolean moreLikeGoods = true;

    private void requestLikeGoods() {
        mPresenter.requestListGood(mPage, mPerPage);
    }

    @Override
    public String getCheckedGoodIds() {
        return viewHolder.adapter.getCheckedGoodIds();
    }

    @Override
    public String getCheckedBuyIds() {
        return viewHolder.adapter.getCheckedBuyIds();
    }

    @Override
    public void delCheckedGoodsInEdit() {
        // Edit-mode delete and favorite use the edit-mode selection, which is separate from the
        // checked ids used for pricing.
        requestGoodDelete(viewHolder.adapter.getEditCheckIds());
    }

    @Override
    public void favoriteCheckedGoodsInEdit() {
        requestGoodFavorite(viewHolder.adapter.getEditCheckIds());
    }

    @Override
    public void allCheckedInEdit(boolean checked) {
        viewHolder.adapter.allCheckOrNotInEdit(checked);
    }

    /**
     * Checks or unchecks every good, then reloads so prices follow the new selection; it returns
     * true in every case.
     */
    @Override
    public boolean allCheckedInNormal(boolean checked) {
        viewHolder.adapter.allCheckOrNot(checked);
        requestData();
        return true;
    }

    @Override
    public void onCartSelected() {

    }

    @Override
    public void onCartUnSelect() {
        // Leaving this tab turns edit mode off.
        switchEditMode(false);
    }

    @Override
    public String getCheckedGids() {
        return viewHolder.adapter.getCheckedGids();
    }

    @Override
    public void switchEditMode(boolean isEditMode) {
        viewHolder.adapter.switchMode(isEditMode);
    }

    @Override
    public void refreshData() {
        // The selection is cached before reloading, the same order used in onResume.
        cacheCheckedIds();
        requestData();
    }

    @Override
    public void appendCheckedIds(String ids) {
        // New ids are merged into the adapter's selection and cached right away, so the next
        // reload carries them.
        viewHolder.adapter.appendCheckedGoodId(ids);
        cacheCheckedIds();
    }

    @Override
    public boolean preOnSettle() {
        // Settlement is refused with a toast when nothing is checked.
        if (TextUtils.isEmpty(viewHolder.adapter.getCheckedBuyIds())) {
            ToastUtils.showToastShortError("请选择商品结算");
            return false;
        }
        // If the user has coupons to claim, the claim call runs first. On its success callback the
        // parent's onNextOrderSettle continues settlement, even when the claim result is not
        // successful. Returning false stops the parent's own immediate settle.
        if (shopCartData != null && shopCartData.userHasCoupon()) {
            showLoadingDialog();
            new CartModel().requestReceiveCoupon(shopCartData.coupon_fav_arr.bat_can_receive, new OnRequestCallBack<BaseResult>() {
                @Override
                public void onSuccess(String url, BaseResult data) {
                    if (data.isSuccess()) {
                        // The count is the number of comma-separated ids; for example, "a,b,c"
                        // gives 3.
                        ToastUtils.showToastShort(
                                "已帮您自动领取" + shopCartData.coupon_fav_arr.bat_can_receive.split(",").length + "张券"
                        );
                    }
                    ShopCartFragment fragment = (ShopCartFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.onNextOrderSettle();
                    }
                }

                @Override
                public void onFinished() {
                    // The loading dialog is hidden here whether the claim succeeded or not.
                    hideLoadingDialog();
                }
            });
            return false;
        }
        return true;
    }

    @Override
    public void removeCartGoodCheckedId(String buyIds) {
        viewHolder.adapter.removeCartGoodCheckedId(buyIds);
    }

    @Override
    public ShopCartVo.PriceArrBean getPriceArr() {
        // Returns the price block of the last accepted list payload.
        return shopCartData.price_arr;
    }

    /**
     * 购物车商品列表数据加载完毕
     * {@link #requestData()}
     *
     * @param hasCacheData 已经存在缓存数据
     * @param buyIds       需要选中的商品
     * @param dataBean     商品数据
     */
    @Override
    public void onShopCartGoodListFinish(boolean hasCacheData, String buyIds, ShopCartVo.DataBean dataBean) {
        // The in-flight flag is cleared first so onResume may request again.
        isRequesting = false;
        // hasData is true only when the reply succeeded and holds a non-empty list; anything else
        // shows the empty state and hides the fill-up tip.
        boolean hasData = !(!hasCacheData || dataBean == null || dataBean.list == null || dataBean.list.isEmpty());
        if (hasData) {
            viewHolder.switchCartListAdapter();
        } else {
            viewHolder.ll_coudan_tip.setVisibility(View.GONE);//没有商品隐藏满减活动提示
            if (showRecommendGoodsEnable) {
                viewHolder.switchCartEmptyAdapter();
                viewHolder.emptyAdapter.notifyDataSetChanged();
            }
        }
        // The payload is applied whenever the reply succeeded and is non-null, even with an empty
        // list, so the adapter, the parent's totals and the badge are reset too.
        if (hasCacheData && dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.change_tips)) ToastUtils.showToastShort(dataBean.change_tips);
            shopCartData = dataBean;
            try {
                viewHolder.adapter.setCoins(dataBean.usable_ta_coin);
                viewHolder.adapter.setupData(dataBean.list);
                // Summary handed to the parent, which owns the price bar, address, coupon state,
                // pre-sale tab and restricted areas. goodsCount is the number of groups in the
                // list, or 0 for a null list.
                CartStatusDataVo status = new CartStatusDataVo();
                status.goodsCount = dataBean.list == null ? 0 : dataBean.list.size();
                status.price_arr = dataBean.price_arr;
                status.provinceName = dataBean.address == null ? "" : dataBean.address.provinceName;
                status.userHasCoupon = dataBean.userHasCoupon();
                status.hasPreSaleCart = dataBean.has_presell_cart == 1;
                status.stop_area_arr = dataBean.stop_area_arr;

                ShopCartFragment fragment = (ShopCartFragment) getParentFragment();
                if (fragment != null) {
                    fragment.initCart(status);
                }
                // Ids returned by the server are added to the selection only in the stock cart,
                // and the list is requested again so prices reflect them. This triggers a second
                // reply, which is normally handled with empty ids.
                if (!TextUtils.isEmpty(buyIds) && viewHolder.adapter.cartType == CART_TYPE_STOCK) {
                    viewHolder.adapter.appendCheckedGoodId(buyIds);
                    requestData();
                }
                viewHolder.adapter.notifyDataSetChanged();
                EventBusData eventBusData = new EventBusData();
                // The cart badge elsewhere in the app is updated through an EventBus event
                // carrying the payload's num.
                eventBusData.addCode(EventBusData.CODE_UPDATE_CART_BADGE);
                eventBusData.setParameter(dataBean.num);
                EventbusUtil.post(eventBusData);
                List<String> coudanTip = viewHolder.adapter.getCoudanTip();
                // The fill-up bar shows only when the adapter returns exactly two strings: the tip
                // and its condition, with the condition prefixed by "| ".
                if (coudanTip != null && coudanTip.size() == 2) {
                    viewHolder.ll_coudan_tip.setVisibility(View.VISIBLE);
                    viewHolder.tv_coudan_tip.setText(coudanTip.get(0));
                    viewHolder.tv_coudan_condition.setText(new StringBuffer("| ").append(coudanTip.get(1)));
                } else {
                    viewHolder.ll_coudan_tip.setVisibility(View.GONE);
                }

                //显示互斥券引导
                new Handler(Looper.getMainLooper()).postDelayed(this::showMutexCouponGuidePage,500);

                afterRequestShopCartGoodList();
            } catch (Exception e) {
                // A failure here is only logged, and the rest of the block is skipped; the
                // gift-bag request below still runs.
                e.printStackTrace();
            }
            // Gift bags depend on the checked good ids, so they are fetched after every applied
            // list reply.
            mPresenter.requestFollowGiftList(viewHolder.adapter.getCheckedGids());
        } else {
            viewHolder.ll_coudan_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook called after a list reply is applied; subclasses can override it.
     */
    public void afterRequestShopCartGoodList() {

    }

    @Override
    public void requestListGood(boolean hasCacheData, RecommendDataPo.DataBean dataBean) {
        // The loading dialog and the load-more spinner are stopped before the result check so
        // neither stays up after a failed page.
        hideLoadingDialog();
        viewHolder.refreshLayout.finishLoadMore();
        if (!hasCacheData || dataBean == null) return;
        // Page 1 replaces the grid and later pages append. mPage then advances so the next
        // load-more asks for the following page.
        if (mPage == 1) {
            viewHolder.emptyAdapter.replaceData(dataBean.list);
        } else {
            viewHolder.emptyAdapter.appendData(dataBean.list);
        }
        mPage++;
        // A full page means more may follow. With mPerPage 10, a page of 10 items keeps load-more
        // on, while 7 items turn it off.
        moreLikeGoods = dataBean.list != null && dataBean.list.size() >= mPerPage;
        viewHolder.refreshLayout.setEnableLoadMore(moreLikeGoods);
        // The grid is redrawn only while it is the attached adapter.
        if (!viewHolder.isCartListAdapter) viewHolder.emptyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodDeleteFinish(boolean hasCacheData) {
        hideLoadingDialog();
        // The stored delete ids are removed locally first, then the list is reloaded from the
        // server.
        viewHolder.adapter.refreshAfterDelOrFav(delBuyIds);
        ToastUtils.showToast("删除成功");
        requestData();
    }

    @Override
    public void changeGoodActFinish(boolean hasCacheData) {
        hideLoadingDialog();
        requestData();
    }

    @Override
    public void onGoodFavoriteFinish(boolean hasCacheData) {
        hideLoadingDialog();
        viewHolder.adapter.refreshAfterDelOrFav(delOrFavIds);
        ToastUtils.showToast("移入收藏夹成功");
        requestData();
    }

    @Override
    public void updateGoodNum(boolean hasCacheData) {
        hideLoadingDialog();
        // The list is reloaded only when the update succeeded; on failure the rows keep their old
        // quantity.
        if (!hasCacheData) return;
        requestData();
    }

    @Override
    public void requestGoodActListFinish(boolean hasCacheData, List<ShopGoodActVo.DataBean> dataBeans) {
        hideLoadingDialog();
        if (!hasCacheData) return;
        // LinkedHashMap keeps the server's order in the chooser. A duplicate activity_id keeps its
        // first position but takes the later name.
        Map<String, String> actMap = new LinkedHashMap<>(dataBeans.size());
        for (int i = 0; i < dataBeans.size(); i++) {
            actMap.put(dataBeans.get(i).activity_id, dataBeans.get(i).activity_name);
        }
        realUpdateActivityDialog(actMap, changeActivityId, changeGid, changeBrandId);
    }

    @Override
    public void requestFollowGiftListFinish(boolean hasCacheData, ShopCartFollowGiftBean dataBean) {
        // Old tip rows are removed on every reply, so the flipper never collects stale entries.
        viewHolder.gifViewFlipper.removeAllViews();
        int num = 0;
        // An empty or missing body hides the strip, and num stays 0, which resets the parent's
        // gift count.
        if (dataBean == null || dataBean.getBody() == null || dataBean.getBody().isEmpty()) {
            viewHolder.cl_gift_bag.setVisibility(View.GONE);
        } else {
            List<ShopCartFollowGiftHeaderTipBean> tips = dataBean.getHeader().getTips();
            // Each header tip becomes one flipper page: a horizontal row with the 14sp text and
            // then the 11sp description, each on one line with end ellipsis.
            for (ShopCartFollowGiftHeaderTipBean tip : tips) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                TextView textView = new TextView(getContext());
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(14);
                textView.setText(tip.getText());
                textView.setGravity(Gravity.CENTER);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);

                LinearLayout.LayoutParams partFirstParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.addView(textView, partFirstParams);

                TextView textView1 = new TextView(getContext());
                textView1.setTextColor(Color.parseColor("#333333"));
                textView1.setTextSize(11);
                textView1.setText(tip.getDesc());
                textView1.setGravity(Gravity.CENTER);
                textView1.setLines(1);
                textView1.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams partSecondParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.addView(textView1, partSecondParams);

                viewHolder.gifViewFlipper.addView(linearLayout);
            }
            viewHolder.cl_gift_bag.setVisibility(View.VISIBLE);
            // This listener replaces the ViewHolder's onClick for cl_gift_bag and opens the
            // gift-bag page at index 0. Tapping an item opens it at that item's position.
            viewHolder.cl_gift_bag.setOnClickListener(view -> {
                NewGiftBagActivity.launch(getActivity(), viewHolder.adapter.getCheckedGids(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            CartGiftBagListAdapter cartGiftBagListAdapter = new CartGiftBagListAdapter(dataBean.getBody());
            cartGiftBagListAdapter.setItemListener(new ItemClickListener<ShopCartFollowGiftGiftBagInfo>() {
                @Override
                public void onItemClick(String tag, int position, ShopCartFollowGiftGiftBagInfo data) {
                    NewGiftBagActivity.launch(getActivity(), viewHolder.adapter.getCheckedGids(), position);
                }
            });
            viewHolder.cl_gift_bag_recycler_view.setAdapter(cartGiftBagListAdapter);
            // The gift count comes from the footer when present; otherwise it stays 0.
            if (dataBean.getFooter() != null) {
                num = dataBean.getFooter().getNum();
            }
        }
        // Any parent fragment is assumed to be a ShopCartFragment here.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            ((ShopCartFragment) fragment).refreshGiftNum(num);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the list is reloaded only if no request is in flight and the user-visible flag
        // set through switchVisibleUserState is true.
        if (!isRequesting && isVisibleUser) {
            cacheCheckedIds();
            requestData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming unhidden reloads the list; hiding does nothing.
        if (!hidden) requestData();
    }

    private void showEditDialog(ShopCartVo.GoodListBean goodListBean) {
        if (goodListBean == null) return;
        View dView = LayoutInflater.from(getContext()).inflate(R.layout.gwc_dialog_layout, null);
        AlertDialog alertDialog_SubmitBody = new AlertDialog.Builder(getActivity()).create();
        if (alertDialog_SubmitBody.getWindow() != null) {
            alertDialog_SubmitBody.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alertDialog_SubmitBody.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            alertDialog_SubmitBody.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            alertDialog_SubmitBody.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        alertDialog_SubmitBody.setView(dView);
        alertDialog_SubmitBody.show();
        alertDialog_SubmitBody.setCancelable(false);
        TextView tv_sub = dView.findViewById(R.id.gwc_dialog_tv_sub);//减
        TextView tv_add = dView.findViewById(R.id.gwc_dialog_tv_add);//加
        EditText et_count = dView.findViewById(R.id.gwc_dialog_et_goodscount);//数量
        TextView bottom_tv_cancel = dView.findViewById(R.id.gwc_dialog_bottom_tv_cancel);//取消
        TextView bottom_tv_enter = dView.findViewById(R.id.gwc_dialog_bottom_tv_enter);//确定
        // min_add_num acts as both the minimum and the step. The cap is can_buy_num for seckill
        // goods and is otherwise unlimited, so stocksCount is min(cap, stock); for example, a
        // seckill limit of 6 with stock 20 gives 6.
        int minCount = goodListBean.min_add_num;
        int maxCount = goodListBean.isJoinSecKill() ? goodListBean.can_buy_num : Integer.MAX_VALUE;
        int stocksCount = Math.min(maxCount, goodListBean.stock_num);
        et_count.setText(String.valueOf(goodListBean.goods_num));
        et_count.setSelection(et_count.length());
        // At quantity 1 the minus button starts greyed out, though it stays enabled.
        if (goodListBean.goods_num == 1) {
            tv_sub.setTextColor(ContextCompat.getColor(tv_sub.getContext(), R.color.line_color));
        }
        // Minus subtracts one step. The result is applied only if it stays at or above the
        // minimum; for example, with a step of 5, 10 becomes 5, while 5 would give 0, so minus is
        // disabled and a toast is shown. Any press re-enables plus.
        tv_sub.setOnClickListener(view1 -> {
            tv_add.setEnabled(true);
            try {
                int num = Integer.parseInt(et_count.getText().toString());
                num -= minCount;
                if (num < minCount) {
                    tv_sub.setEnabled(false);
                    tv_sub.setTextColor(getResources().getColor(R.color.line_color));
                    ToastUtils.showToastShortError("最低" + minCount + "件起购");
                } else {
                    tv_sub.setTextColor(getResources().getColor(R.color.font));
                    et_count.setText(String.valueOf(num));
                    et_count.setSelection(et_count.length());
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Plus adds one step and is refused once the result passes stocksCount. For example, with
        // a step of 5 and stocksCount 12, 10 would become 15, so plus is disabled and a "stock"
        // toast is shown. Any press re-enables minus.
        tv_add.setOnClickListener(view1 -> {
            tv_sub.setEnabled(true);
            try {
                int num = Integer.parseInt(et_count.getText().toString());
                num += minCount;
                if (num > stocksCount) {
                    tv_add.setEnabled(false);
                    tv_add.setTextColor(getResources().getColor(R.color.line_color));
                    ToastUtils.showToastShortError("库存不足");
                } else {
                    tv_sub.setTextColor(getResources().getColor(R.color.font));
                    et_count.setText(String.valueOf(num));
                    et_count.setSelection(et_count.length());
                }
            } catch (Exception e) {
                Log.e(StockCartFragment.this.getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        bottom_tv_cancel.setOnClickListener(view1 -> {
            alertDialog_SubmitBody.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Typed input is checked in this order: below minimum resets to the minimum; above
        // stocksCount snaps to the largest step multiple within it; a non-multiple resets to the
        // minimum. Only a valid value closes the dialog and is sent. A parse failure is ignored
        // and the dialog stays open.
        bottom_tv_enter.setOnClickListener(view1 -> {
            try {
                int num = Integer.parseInt(et_count.getText().toString());
                if (num < minCount) {
                    ToastUtils.showToastShortError("最低" + minCount + "件起购");
                    et_count.setText(String.valueOf(minCount));
                    tv_sub.setEnabled(false);
                    tv_add.setEnabled(true);
                } else if (num > stocksCount) {
                    ToastUtils.showToastShortError("库存不足");
                    // For example, stocksCount 10 with a step of 3 gives 10 - 10 % 3 = 9.
                    et_count.setText(String.valueOf(stocksCount - stocksCount % minCount));
                    tv_add.setEnabled(false);
                    tv_sub.setEnabled(true);
                } else if (num % minCount != 0) {
                    ToastUtils.showToastShortError("请输入" + minCount + "的倍数");
                    et_count.setText(String.valueOf(minCount));
                    tv_sub.setEnabled(false);
                    tv_add.setEnabled(true);
                } else {
                    alertDialog_SubmitBody.dismiss();
                    showLoadingDialog();
                    mPresenter.updateGoodNum(getUrl(), viewHolder.adapter.getCheckedBuyIds(), goodListBean.buy_id, String.valueOf(num));
                }
            } catch (Exception ignored) {
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    /**
     * Set by the owner through switchVisibleUserState; onResume only reloads while it is true.
     */
    private boolean isVisibleUser = true;

    private void showCouponDialog(CartDataVo data) {
        // Rows without brand info open no coupon dialog. The dialog receives the full cart data
        // plus the checked goods of this brand; any exception while building or showing it is
        // swallowed.
        if (data == null || data.brandInfo == null) return;
        try {
            CartCouponDialog dialog = new CartCouponDialog();
            dialog.setCartData(viewHolder.adapter.getCartData());
            dialog.setBrandGoodIds(viewHolder.adapter.getCheckedBrandGoodsId(data.brandInfo.brand_id));
            dialog.setBrandId(data.brandInfo.brand_id);
            dialog.setBrandName(data.brandInfo.brand_name);
            dialog.show(getChildFragmentManager(), "cart_coupon_dialog");
        } catch (Exception e) {
        }
    }

    /**
     * Hooks used by MvpBaseFragment to build the presenter and attach this fragment as its view.
     */
    @Override
    protected StockCartContract.Presenter create_mvp_presenter() {
        return new StockCartPresenter();
    }

    @Override
    protected StockCartContract.View get_mvp_view() {
        return this;
    }

    /**
     * Bottom sheet listing the activities a good can join, with clickActId shown as selected.
     * Picking one dismisses the sheet and calls changeGoodAct with the given good and brand;
     * changeGoodActFinish then reloads the list. An empty map shows nothing.
     */
    public void realUpdateActivityDialog(Map<String, String> actMap, String clickActId, String gid, String brandId) {
        if (actMap == null || actMap.isEmpty()) return;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gwc_update_activity, null);
        LinearLayout llActivityData = view.findViewById(R.id.llActivityData);
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BaseDialog);
        bottomDialog.setContentView(view);
        for (Map.Entry<String, String> entry : actMap.entrySet()) {
            LinearLayout view_choose = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_gwc_update_activity, null);
            // The first child is the selection mark and the second is the label, so the item
            // layout must keep that child order.
            view_choose.getChildAt(0).setSelected(entry.getKey().equals(clickActId));
            TextView tvActivityData = (TextView) view_choose.getChildAt(1);
            tvActivityData.setText(entry.getValue());
            tvActivityData.setSelected(entry.getKey().equals(clickActId));
            view_choose.setTag(entry.getKey());
            String actId = entry.getKey();
            view_choose.setOnClickListener(view1 -> {
                try {
                    bottomDialog.dismiss();
                    mPresenter.changeGoodAct(gid, brandId, actId, "4");
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
            llActivityData.addView(view_choose);
            // Each row's height is set to 50dp after it is added, matching the per-row term in the
            // window height below.
            view_choose.getLayoutParams().height = DensityUtil.dipToPx(getActivity(), 50);
        }
        view.findViewById(R.id.closeBtn).setOnClickListener(view1 -> {
            bottomDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // The height is 70dp plus 50dp per activity, capped at 250dp. For example, 3 activities
        // give 220dp, while 4 give 270dp, which is capped to 250dp.
        lp.height = DensityUtil.dipToPx(getActivity(), 70 + 50 * actMap.size());//高度
        lp.height = lp.height > DensityUtil.dipToPx(getActivity(), 250) ? DensityUtil.dipToPx(getActivity(), 250) : lp.height;
        lp.gravity = Gravity.BOTTOM;// 设置显示在底部
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.conmonTransBottomAnim);  // 添加显示动画
        bottomDialog.show();
    }

    private void showWarehouseDialog(CartDataVo data) {
        // Shows the line's warehouse name and free-shipping message in a plain dialog.
        GoodWarehouseTipDialog dialog = new GoodWarehouseTipDialog(getActivity(), data.cartGood.warehouse_name, data.cartGood.free_shipping_limit_msg);
        dialog.show();
    }

    private void toGoodDetail(CartDataVo data) {
        if (data == null || data.cartGood == null) return;
        // The selection is cached before leaving. Package goods open the package page by
        // object_id; other goods open the goods detail page by gid.
        cacheCheckedIds();
        if (data.cartGood.isPackageGood()) {
            PackageDetailActivity.launch(getActivity(), data.cartGood.object_id);
        } else {
            GoodDetailParameter parameter = new GoodDetailParameter();
            parameter.setGoodsId(data.cartGood.gid);
            parameter.pageFromShopCart = true;
            parameter.setPageFromTaCoinExchange(data.cartGood.buy_type ==2);//标识是足币兑换过来的
            NewGoodDetailActivity.launch(getActivity(), parameter);
        }
    }

    private void switchAllCheckboxStatus(boolean status) {
        // Assumes a ShopCartFragment parent, which owns the select-all checkbox shown in the page.
        ShopCartFragment fragment = (ShopCartFragment) getParentFragment();
        fragment.updateAllCheckedBoxStatus(status);
    }

    public void switchVisibleUserState(boolean isVisibleUser) {
        this.isVisibleUser = isVisibleUser;
    }
}
