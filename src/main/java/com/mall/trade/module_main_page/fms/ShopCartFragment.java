/*
 * Runs the shopping-cart screen as a parent fragment that swaps one of two child carts (stock and
 * pre-sale) into R.id.cart_view and drives the header, bottom bar and dialogs shared by both. The
 * child currently shown is held in cartManager through ICartManager, so checkbox, edit and pay
 * clicks are forwarded to it, while the children push totals and checkbox state back through
 * initCart, updateAllCheckedBoxStatus and refreshGiftNum. Settling runs as a chain: onOrderSettle
 * lets the child validate, checkNotice asks CartModel, onNextOrderSettle asks the presenter, and
 * onSettleFinish walks notice, unclaimed-activity and stock-shortage dialogs before opening order
 * settlement. The ViewHolder is built in onViewCreated, before onActivityCreated selects the stock
 * tab and registers for EventBus events.
 */
package com.mall.trade.module_main_page.fms;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.fragment.IFragmentListener;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.contract.ShopCartContract;
import com.mall.trade.module_main_page.dialog.CartActivityPresentsDialog;
import com.mall.trade.module_main_page.dialog.CartAddressDialog;
import com.mall.trade.module_main_page.dialog.CartStockGoodsDialog;
import com.mall.trade.module_main_page.dialog.GiftBagDialog;
import com.mall.trade.module_main_page.dialog.ShopCartDiscountDetailDialog;
import com.mall.trade.module_main_page.model.CartModel;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.module_main_page.presenter.ShopCartPresenter;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_main_page.vo.CartStatusDataVo;
import com.mall.trade.module_main_page.vo.ShopAddrVo;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.module_order.activitys.OrderSettlementActivity;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_personal_center.ui.ac.StoreReportingActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.HomeNoticeDialog;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class ShopCartFragment extends MvpBaseFragment<ShopCartContract.View, ShopCartContract.Presenter>
        implements ShopCartContract.View, IFragmentListener {

    /**
     * Tab codes compared against tab; onNextOrderSettle sends unselected gift ids only for the
     * stock tab, and initCart changes the tab bar visibility only for it.
     */
    private final int TAB_STOCK_CART = 1;
    private final int TAB_PRE_SALE_CART = 2;
    /**
     * Starts at -1, matching neither code, so the first switchStockCart call from
     * onActivityCreated always performs the swap instead of returning early.
     */
    private int tab = -1;

    private ViewHolder viewHolder;
    /**
     * Points at whichever child cart is attached; it stays null until switchStockCart runs in
     * onActivityCreated, and most callers below dereference it without a null check.
     */
    private ICartManager cartManager;
    // 是否从购物车跳过来的
    private boolean from_shop_activity;

    //库存购物车
    public StockCartFragment stockCartFragment;
    //预售购物车
    public PreSaleCartFragment preSaleCartFragment;

    /**
     * Leaves from_shop_activity false, so onActivityCreated does not reveal or rewire the back
     * button.
     */
    public static ShopCartFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag goes into the arguments Bundle so it survives fragment recreation;
     * onActivityCreated reads it back under the same key string, so the two keys must match.
     */
    public static ShopCartFragment newInstance(boolean from_shop_activity) {
        ShopCartFragment fragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_shop_activity", from_shop_activity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_cart, container, false);
    }

    /**
     * The holder looks views up through getView(), which only returns the inflated view once
     * onCreateView has returned, so it cannot be built earlier.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so viewHolder already exists here; a missing Bundle keeps the
        // flag at its default false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            from_shop_activity = bundle.getBoolean("from_shop_activity", false);
        }
        if (from_shop_activity) {
            viewHolder.back_button.setVisibility(View.VISIBLE);
            // This lambda replaces the listener ViewHolder set on back_button, so in this mode the
            // back press goes through the host cast to GWCActivity.
            viewHolder.back_button.setOnClickListener(v -> {
                GWCActivity activity = (GWCActivity) getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Passing stock_cart_view makes updateTab highlight the stock tab and attaches the stock
        // child as the first cartManager.
        viewHolder.switchStockCart(viewHolder.stock_cart_view);
        // Registered after cartManager is set, so events never reach a null manager; with
        // unregistering in onDestroy, events keep arriving while the fragment is hidden.
        EventbusUtil.register(this);
        SensorsDataUtils.trackPageView("购物车");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread. An add-to-cart event carries goods ids that the active child
     * adds to its checked set; a payment-activity event goes to SystemUtil, whose callback reloads
     * the active cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        if (eventBusData == null) return;
        Object parameter = eventBusData.getParameter();
        if (eventBusData.isHaveCode(EventBusData.CODE_ADD_CART) && parameter != null) {
            String goodIds = parameter.toString();
            cartManager.appendCheckedIds(goodIds);
        } else if (eventBusData.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            SystemUtil.handleRechargePayInfo(eventBusData.getParameter(), () -> {
                cartManager.refreshData();
            });
        }
    }

    /**
     * Result of the presenter's settle check, in priority order: a non-empty contents list shows a
     * notice and stops; unclaimed activities show a dialog whose confirm continues to
     * nextOnSettle; otherwise nextOnSettle runs at once. A null dataBean ends the flow with only
     * the loading dialog closed.
     */
    @Override
    public void onSettleFinish(boolean success, OrderSettleCheckPo.DataBean dataBean) {
        // Closes the loading dialog opened by checkNotice; checkNoticeFinish leaves it up when it
        // goes straight on to onNextOrderSettle, so it ends here on that path.
        hideLoadingDialog();
        if (dataBean == null) return;
        if (dataBean.contents != null && dataBean.contents.size() > 0) {
            noticeDialog(dataBean.contents);
            return;
        }
        if (dataBean.hasUnReceive()) {
            CartActivityPresentsDialog dialog = new CartActivityPresentsDialog();
            dialog.setUnReceiveActivityData(dataBean.no_receive_activity);
            // Tapping an unclaimed activity opens its detail page with the donation box shown and
            // marked as coming from the cart.
            dialog.setActivityReceive(new ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean>() {
                @Override
                public void onItemClick(String type, int position, OrderSettleCheckPo.ReceiveActivityBean dataBean) {
                    if (dataBean == null) return;
                    ActivityParameterVo vo = new ActivityParameterVo();
                    vo.activity_id = dataBean.activity_id;
                    vo.showDonationBox = true;
                    vo.pageFromShopCart = true;
                    ActivityDetailActivity.launch(getActivity(), vo);
                }
            });

            dialog.setGiftActivityReceive(new ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean>() {
                @Override
                public void onItemClick(String type, int position, OrderSettleCheckPo.ReceiveActivityBean dataBean) {
                    // The tag on tv_total_price holds the raw total_price string set by initCart;
                    // before any totals arrive the tag is null and an empty string is passed.
                    String selectedPrize = "";
                    if(viewHolder.tv_total_price.getTag()!=null){
                        selectedPrize = viewHolder.tv_total_price.getTag().toString();
                    }
                    GiftBagActivity.launch(getActivity(), cartManager.getCheckedGoodIds(), selectedPrize);
                }
            });

            // Confirming resumes the normal flow with the same dataBean at the stock check, so
            // this dialog informs rather than ends settlement.
            dialog.setConfirmListener(() -> nextOnSettle(dataBean));
            dialog.show(getChildFragmentManager(), "shop_activity_tip");
            return;
        }
        nextOnSettle(dataBean);
    }

    /**
     * Shows the returned messages with a single button that opens the store reporting screen;
     * setMessage follows show(), the same order used in checkNoticeFinish.
     */
    private void noticeDialog(List<String> msgContents) {
        HomeNoticeDialog dialog = new HomeNoticeDialog(getContext());
        dialog.setBtn("立即报备", (dialogInterface, i) -> {
            StoreReportingActivity.launch(getActivity());
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        });
        dialog.show();
        dialog.setMessage(msgContents);
    }

    /**
     * When goods lack stock, the dialog lists them; on confirm each listed object_id is unchecked
     * in the active cart, the cart reloads, and the chain restarts from onOrderSettle so the
     * reduced selection is validated again. If hasLackGoods is true but the list is null or empty,
     * confirm goes straight to settlement.
     */
    private void nextOnSettle(OrderSettleCheckPo.DataBean dataBean) {
        //结算产品库存校验
        if (dataBean.hasLackGoods()) {
            CartStockGoodsDialog dialog = new CartStockGoodsDialog();
            dialog.setData(dataBean.lack_goods_data);
            dialog.setConfirmListener(() -> {
                if (dataBean.lack_goods_data != null && dataBean.lack_goods_data.size() > 0) {
                    for (OrderSettleCheckPo.LackGoodData goodData : dataBean.lack_goods_data) {
                        cartManager.removeCartGoodCheckedId(goodData.object_id);
                    }
                    cartManager.refreshData();
                    onOrderSettle();
                } else {
                    realOnSettle();
                }
            });
            dialog.show(getChildFragmentManager(), "cart_stock_goods_dialog");
        } else {
            realOnSettle();
        }
    }

    private void realOnSettle() {
        realToSettle();
    }

    /**
     * Builds settlement parameters from the active child's checked buy ids and gids plus the gift
     * ids GiftBagActivity reports as unselected, then opens OrderSettlementActivity; here the gift
     * ids are added whatever tab is active.
     */
    private void realToSettle() {
        SettleDetailParameter parameter = new SettleDetailParameter();
        parameter.setGoods_ids(cartManager.getCheckedBuyIds());
        parameter.setGids(cartManager.getCheckedGids());
        parameter.setUnselect_follow_order_ids(GiftBagActivity.getUnSelectGiftIds());
        OrderSettlementActivity.skip(getActivity(), parameter, null);
    }


    /**
     * A chosen address is sent back through requestChangeAddr under a new loading dialog, and
     * requestChangeAddrFinish then reloads the cart; on failure or null data only the loading
     * dialog is closed.
     */
    @Override
    public void requestAddressFinish(boolean success, List<ShopAddrVo.DataBean> data) {
        hideLoadingDialog();
        if (success && data != null) {
            CartAddressDialog addressDialog = new CartAddressDialog();
            addressDialog.setOnCallBack(dataBean -> {
                showLoadingDialog();
                mPresenter.requestChangeAddr(dataBean.province_cn, dataBean.city_cn, dataBean.ad_id);
            });
            addressDialog.setAddressData(data);
            addressDialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Only a successful change reloads the active cart; a failed one just closes the loading
     * dialog.
     */
    @Override
    public void requestChangeAddrFinish(boolean success) {
        hideLoadingDialog();
        if (!success) return;
        cartManager.refreshData();
    }

    /**
     * Start of the settle chain, used by the pay button and after the stock dialog; the active
     * child's preOnSettle is the gate, and a false return stops everything before the notice
     * check.
     */
    public void onOrderSettle() {
        if (!cartManager.preOnSettle()) return;
        checkNotice();
    }

    /**
     * Sends the checked buy ids to the presenter, whose answer comes back through onSettleFinish;
     * the pre-sale tab passes null instead of the unselected gift ids.
     */
    public void onNextOrderSettle() {
        mPresenter.onSettle(cartManager.getCheckedBuyIds(), tab == TAB_STOCK_CART ? GiftBagActivity.getUnSelectGiftIds() : null);
    }

    /**
     * Used only for the notice check; its answer returns through checkNoticeFinish on this view.
     */
    CartModel model = new CartModel();

    @Override
    public void checkNotice() {
        showLoadingDialog();
        model.checkNotice(this);
    }

    /**
     * A non-null contentList blocks settlement with a dialog that cannot be cancelled, whose first
     * button, if any, follows that button's jump data; even an empty non-null list shows it. A
     * null list continues to onNextOrderSettle with the loading dialog still up.
     */
    @Override
    public void checkNoticeFinish(List<String> contentList, List<ButtonBean> btnList) {
        if (contentList != null) {
            hideLoadingDialog();
            HomeNoticeDialog dialog = new HomeNoticeDialog(getContext());
            if (btnList != null && btnList.size() > 0) {
                ButtonBean bean = btnList.get(0);
                dialog.setBtn(bean.text, (dialogInterface, i) -> {
                    UrlHandler.handleJumpUrl(getActivity(), bean.jumpData, "");
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                });
            }
            dialog.setDialogCancelable(false);
            dialog.show();
            dialog.setMessage(contentList);
        } else {
            onNextOrderSettle();
        }
    }

    /**
     * On success the follow-gift dialog is shown with the returned bean as it came; on failure
     * nothing is shown.
     */
    @Override
    public void requestFollowGiftListFinish(boolean success, HomePopOutResult.DataBean bean) {
        if (success) {
            GiftBagDialog dialog = new GiftBagDialog(getContext());
            dialog.show(bean, true);
        }
    }

    /**
     * For total 0 both gift views are hidden; for total 3 they show and read x3 and 已获得礼品袋x3. The
     * texts are updated even while the views are hidden.
     */
    public void refreshGiftNum(int total) {
        viewHolder.giftBagLayout.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        viewHolder.getGiftBagView.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        viewHolder.gif_num_view.setText(new StringBuffer("x").append(total));
        viewHolder.getGiftBagView.setText(new StringBuffer("已获得礼品袋x").append(total));
    }

    /**
     * Holds the cart screen's views and handles their clicks; as an inner class it reads and
     * writes the fragment's tab, cartManager and child fragment fields directly.
     */
    class ViewHolder implements View.OnClickListener {
        private View tab_view;
        private TextView edit_button;
        private TextView tv_user_address;
        private TextView getGiftBagView;
        private View cart_price_layout;
        private TextView cart_discount_text_view;
        private LinearLayout cart_discount_view;
        private TextView tv_total_price;
        private TextView tv_discount_price;
        private ImageView all_checkbox;
        private TextView tv_price_str;
        private View cl_edit_layout;
        private TextView tv_postage_desc;
        private TextView pay_button;
        private ImageView edit_all_checkbox;
        private View giftBagLayout;
        private View pre_cart_view;
        private View stock_cart_view;
        private View back_button;
        private View delivery_tip;
        private TextView tv_delivery_tip;
        private View viewRoot;
        private TextView gif_num_view;

        /**
         * getView() is used without a null check, so this constructor must run only once the
         * fragment's view exists.
         */
        public ViewHolder() {
            View rootView = getView();
            viewRoot = rootView.findViewById(R.id.rootView);
            tab_view = rootView.findViewById(R.id.tab_view);//顶部切换
            back_button = rootView.findViewById(R.id.back_button);
            edit_button = rootView.findViewById(R.id.edit_button);
            tv_user_address = rootView.findViewById(R.id.tv_user_address);
            cart_price_layout = rootView.findViewById(R.id.cart_price_layout);
            cart_discount_text_view = rootView.findViewById(R.id.cart_discount_text_view);
            cart_discount_view = rootView.findViewById(R.id.cart_discount_view);
            tv_total_price = rootView.findViewById(R.id.tv_total_price);
            tv_discount_price = rootView.findViewById(R.id.tv_discount_price);
            all_checkbox = rootView.findViewById(R.id.all_checkbox);
            cl_edit_layout = rootView.findViewById(R.id.cl_edit_layout);
            tv_postage_desc = rootView.findViewById(R.id.tv_postage_desc);
            pay_button = rootView.findViewById(R.id.pay_button);
            edit_all_checkbox = rootView.findViewById(R.id.edit_all_checkbox);
            getGiftBagView = rootView.findViewById(R.id.getGiftBagView);
            giftBagLayout = rootView.findViewById(R.id.giftBagLayout);
            pre_cart_view = rootView.findViewById(R.id.pre_cart_view);
            stock_cart_view = rootView.findViewById(R.id.stock_cart_view);
            tv_price_str = rootView.findViewById(R.id.tv_price_str);
            delivery_tip = rootView.findViewById(R.id.delivery_tip);
            tv_delivery_tip = rootView.findViewById(R.id.tv_delivery_tip);
            gif_num_view = rootView.findViewById(R.id.gif_num_view);

            // Placeholder total until initCart replaces it; the span shrinks only the first
            // character, the currency sign, to 70%.
            SpannableString spanStr = new SpannableString("¥ 0.0");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            spanStr.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_total_price.setText(spanStr);

            all_checkbox.setOnClickListener(this);
            back_button.setOnClickListener(this);
            edit_button.setOnClickListener(this);
            edit_all_checkbox.setOnClickListener(this);
            cart_discount_view.setOnClickListener(this);
            giftBagLayout.setOnClickListener(this);
            // The tab views use method references instead of onClick, so tab switching stays
            // outside the switch statement.
            stock_cart_view.setOnClickListener(this::switchStockCart);
            pre_cart_view.setOnClickListener(this::switchPreSaleCart);
            // tv_user_address and pay_button were already found above; these lookups attach the
            // same listener to the same views.
            rootView.findViewById(R.id.tv_user_address).setOnClickListener(this);
            rootView.findViewById(R.id.edit_del_button).setOnClickListener(this);
            rootView.findViewById(R.id.edit_favorite_button).setOnClickListener(this);
            rootView.findViewById(R.id.pay_button).setOnClickListener(this);
        }

        /**
         * Edit state lives in edit_button's tag as edit or normal. The null check matters because
         * the switch methods call this before assigning the new cartManager: on the first switch
         * it is null, and later the outgoing child is told to leave edit mode.
         */
        private void inEditMode(boolean inEditMode) {
            edit_button.setTag(inEditMode ? "edit" : "normal");
            edit_button.setText(inEditMode ? "完成" : "编辑");
            cl_edit_layout.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
            if (cartManager != null) cartManager.switchEditMode(inEditMode);

        }

        /**
         * Every click, including ids not listed below, is reported to Sensors tracking after the
         * switch.
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            switch (viewId) {
                case R.id.back_button:
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    break;
                case R.id.edit_button:
                    // A null tag counts as normal, so the first tap enters edit mode and the next
                    // one leaves it.
                    if (edit_button.getTag() != null && !"normal".equals(edit_button.getTag().toString())) {
                        inEditMode(false);
                    } else {
                        inEditMode(true);
                    }
                    break;
                case R.id.cart_discount_view:
                    // The selected flag drives the arrow: rotateDiscountIcon sets 0 degrees while
                    // selected and 180 otherwise, and the dismiss listener clears the flag again.
                    cart_discount_view.setSelected(true);
                    rotateDiscountIcon();

                    ShopCartDiscountDetailDialog dialog = new ShopCartDiscountDetailDialog(getActivity());
                    // The dialog opens upward against the root height and the price bar; the extra
                    // 60dp offset applies only when from_shop_activity is false, otherwise it is
                    // 0.
                    dialog.setAsDropUpView(viewRoot.getHeight(),
                            cart_price_layout, from_shop_activity ? 0 : DensityUtil.dipToPx(view.getContext(), 60));
                    dialog.setPriceArr(cartManager.getPriceArr());
                    dialog.setOnDismissListener(dialog1 -> {
                        cart_discount_view.setSelected(false);
                        rotateDiscountIcon();
                    });
                    dialog.show();
                    break;
                case R.id.all_checkbox:
                    // The box toggles only if the child accepts the change; a false return leaves
                    // it as it was. In edit mode below, the box flips first and the child follows
                    // unconditionally.
                    if (cartManager.allCheckedInNormal(!all_checkbox.isSelected())) {
                        all_checkbox.setSelected(!all_checkbox.isSelected());
                    }
                    break;
                case R.id.edit_all_checkbox:
                    edit_all_checkbox.setSelected(!edit_all_checkbox.isSelected());
                    cartManager.allCheckedInEdit(edit_all_checkbox.isSelected());
                    break;
                case R.id.edit_del_button:
                    cartManager.delCheckedGoodsInEdit();
                    break;
                case R.id.edit_favorite_button:
                    cartManager.favoriteCheckedGoodsInEdit();
                    break;
                case R.id.pay_button:
                    onOrderSettle();
                    break;
                case R.id.tv_user_address:
                    // The address row is disabled for one second to absorb repeated taps; the
                    // delayed runnable re-enables it whether or not the request has finished.
                    view.setEnabled(false);
                    showLoadingDialog();
                    mPresenter.requestAddr();
                    new Handler().postDelayed(() -> {
                        view.setEnabled(true);
                    }, 1000);
                    break;
                case R.id.giftBagLayout:
                    showLoadingDialog();
                    // Reads the stock cart's cached ids rather than the active cartManager, so it
                    // reflects the stock cart's checked goods even on the pre-sale tab.
                    mPresenter.requestFollowGiftList(getStockCartCheckedGood_Ids());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Re-tapping the active tab only records the click. Otherwise tab is set, the tab styling
         * updated, edit mode reset on the outgoing child, and the stock child created once and
         * kept for later swaps before becoming cartManager.
         */
        private void switchStockCart(View view) {
            if (tab == TAB_STOCK_CART) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            tab = TAB_STOCK_CART;
            updateTab(view);
            inEditMode(false);
            if (stockCartFragment == null) stockCartFragment = StockCartFragment.newInstance();
            cartManager = stockCartFragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.cart_view, stockCartFragment);
            // Commits synchronously, so the child is attached before this method returns, and does
            // not throw if state was already saved; replace removes the other child from the
            // container while its field keeps the instance for reuse.
            transaction.commitNowAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Same steps as switchStockCart for the pre-sale child, which is likewise created once and
         * kept in its field.
         */
        private void switchPreSaleCart(View view) {
            if (tab == TAB_PRE_SALE_CART) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            tab = TAB_PRE_SALE_CART;
            updateTab(view);
            inEditMode(false);
            if (preSaleCartFragment == null) preSaleCartFragment = PreSaleCartFragment.newInstance();
            cartManager = preSaleCartFragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.cart_view, preSaleCartFragment);
            transaction.commitNowAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void updateTab(View selectedView) {
            realUpdateTab(stock_cart_view, selectedView == stock_cart_view);
            realUpdateTab(pre_cart_view, selectedView == pre_cart_view);
        }

        /**
         * Each tab is cast to a ConstraintLayout whose child 0 is the label and child 1 the arrow;
         * a selected tab gets 14sp bold text in #EA5959 with the arrow visible, the other 12sp
         * normal text in #999999 with the arrow gone.
         */
        private void realUpdateTab(View selectedView, boolean isSelect) {
            ConstraintLayout layout = (ConstraintLayout) selectedView;
            TextView tv_name = (TextView) layout.getChildAt(0);
            View view_arrow = layout.getChildAt(1);
            tv_name.setTextSize(isSelect ? 14f : 12f);
            tv_name.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
            tv_name.setTextColor(Color.parseColor(isSelect ? "#EA5959" : "#999999"));
            view_arrow.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        }

        /**
         * Child 1 of the discount row is the arrow icon: 0 degrees while the detail dialog is
         * open, 180 once it closes.
         */
        private void rotateDiscountIcon() {
            cart_discount_view.getChildAt(1).setRotation(cart_discount_view.isSelected() ? 0 : 180);
        }
    }

    /**
     * Applies a status snapshot from the active child to the shared header and bottom bar. The
     * edit button turns INVISIBLE rather than GONE when the cart is empty, so the header keeps its
     * layout.
     */
    public void initCart(CartStatusDataVo cartStatusDataVo) {
        viewHolder.edit_button.setVisibility(cartStatusDataVo.goodsCount > 0 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tv_user_address.setText(cartStatusDataVo.provinceName);
        viewHolder.pay_button.setText(cartStatusDataVo.userHasCoupon ? "领券结算" : "去结算");
        if (tab == TAB_STOCK_CART)
            viewHolder.tab_view.setVisibility(cartStatusDataVo.hasPreSaleCart ? View.VISIBLE : View.GONE);

        // Both labels are reset first so a previous deposit layout does not linger when the new
        // snapshot has none.
        viewHolder.tv_price_str.setText("合计：");
        viewHolder.tv_discount_price.setText("");
        StringBuffer detail_str = new StringBuffer("标批价:");
        detail_str.append(cartStatusDataVo.price_arr.goods_total_price).append("\t");
        // The big figure shows total_price unless deposit is non-empty and not 0.00; then it shows
        // the deposit, relabels the row, and appends the full total to the detail line. For
        // deposit 50.00 and total 200.00 the figure reads ¥ 50.00 and the detail ends 合计:¥200.00.
        String priceStr = cartStatusDataVo.price_arr.total_price;
        if (!TextUtils.isEmpty(cartStatusDataVo.price_arr.deposit) && !"0.00".equals(cartStatusDataVo.price_arr.deposit)) {
            priceStr = cartStatusDataVo.price_arr.deposit;
            viewHolder.tv_price_str.setText("定金：");
            detail_str.append("合计:").append("¥").append(cartStatusDataVo.price_arr.total_price);
        }
        viewHolder.tv_discount_price.setText(detail_str);
        SpannableString spanStr = new SpannableString("¥ " + priceStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        spanStr.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tv_total_price.setText(spanStr);
        // The tag keeps the raw total_price, never the deposit, for getCheckedPrice and the gift
        // bag launch.
        viewHolder.tv_total_price.setTag(cartStatusDataVo.price_arr.total_price);
        viewHolder.cart_discount_text_view.setText("优惠：¥" + cartStatusDataVo.price_arr.total_fav_money);

        if (!TextUtils.isEmpty(cartStatusDataVo.price_arr.estimate_postfree)) {
            spanStr = new SpannableString("预估运费：¥" + cartStatusDataVo.price_arr.estimate_postfree);
            sizeSpan = new RelativeSizeSpan(0.7f);
            // Span 5 to 6 covers the character after the five-character label 预估运费：, the currency
            // sign, shrinking it to 70%.
            spanStr.setSpan(sizeSpan, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tv_postage_desc.setText(spanStr);
        } else {
            viewHolder.tv_postage_desc.setText("");
        }

        // The discount row, which opens the detail dialog, appears only when total_fav_money is
        // above zero.
        viewHolder.cart_discount_view.setVisibility(cartStatusDataVo.price_arr.total_fav_money > 0 ? View.VISIBLE : View.GONE);
        // A has_stop_area of 1 shows the returned stop message and disables the pay button, so
        // settlement cannot start from it; any other value or a null block re-enables the button.
        if (cartStatusDataVo.stop_area_arr != null && cartStatusDataVo.stop_area_arr.has_stop_area == 1) {
            viewHolder.tv_delivery_tip.setText(cartStatusDataVo.stop_area_arr.area_stop_msg);
            viewHolder.delivery_tip.setVisibility(View.VISIBLE);
            viewHolder.pay_button.setEnabled(false);
        } else {
            viewHolder.delivery_tip.setVisibility(View.GONE);
            viewHolder.pay_button.setEnabled(true);
        }
    }

    public void updateAllCheckedBoxStatus(boolean allChecked) {
        viewHolder.all_checkbox.setSelected(allChecked);
    }

    /**
     * Returns the raw total string set by initCart, or an empty string before any totals have
     * arrived.
     */
    public String getCheckedPrice(){
        if(viewHolder.tv_total_price.getTag()!=null){
            return viewHolder.tv_total_price.getTag().toString();
        }else{
            return "";
        }
    }

    /**
     * Reloads the active child whenever this fragment becomes visible again; before the first tab
     * switch cartManager is null and nothing happens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && cartManager != null) cartManager.refreshData();
    }

    @Override
    public void onFragmentSelected() {
        switchStockCartVisibleState(true);
    }

    @Override
    public void onFragmentUnSelected() {
        switchStockCartVisibleState(false);
    }

    /**
     * Only the stock child is told about this page being selected or unselected, and nothing
     * happens before it has been created.
     */
    private void switchStockCartVisibleState(boolean forceVisible) {
        if (stockCartFragment == null) return;
        stockCartFragment.switchVisibleUserState(forceVisible);//库存购物车界面
    }

    /**
     * These static lookups read cached strings from StockCartFragment.cacheDataMap, keyed by a
     * child class name plus a suffix: _id, none, or _goods_id.
     */
    public static String getStockCartCheckedGood_Ids() {
        String key = StockCartFragment.class.getName() + "_id";
        return StockCartFragment.cacheDataMap.get(key);
    }

    public static String getStockCartCheckedGoodIds() {
        String key = StockCartFragment.class.getName();
        return StockCartFragment.cacheDataMap.get(key);
    }

    public static String getStockCartCheckedObjectIds() {
        String key = StockCartFragment.class.getName() + "_goods_id";
        return StockCartFragment.cacheDataMap.get(key);
    }

    /**
     * Pre-sale values come from the same map held by StockCartFragment; only the class name in the
     * key differs.
     */
    public static String getPreSaleCheckedGoodIds() {
        String key = PreSaleCartFragment.class.getName();
        return StockCartFragment.cacheDataMap.get(key);
    }

    public static String getPreSaleCheckedObjectIds() {
        String key = PreSaleCartFragment.class.getName() + "_goods_id";
        return StockCartFragment.cacheDataMap.get(key);
    }

    /**
     * Contract each child cart fulfils so this screen can drive whichever is active:
     * allCheckedInNormal may refuse by returning false, preOnSettle gates the settle chain, and
     * getPriceArr feeds the discount detail dialog.
     */
    public interface ICartManager {

        void allCheckedInEdit(boolean checked);

        boolean allCheckedInNormal(boolean checked);

        void delCheckedGoodsInEdit();

        void favoriteCheckedGoodsInEdit();

        boolean preOnSettle();

        void switchEditMode(boolean editMode);

        String getCheckedBuyIds();

        String getCheckedGoodIds();

        String getCheckedGids();

        void refreshData();

        void removeCartGoodCheckedId(String goods_id);

        ShopCartVo.PriceArrBean getPriceArr();

        void appendCheckedIds(String goodIds);

        void onCartSelected();

        void onCartUnSelect();
    }

    /**
     * The presenter serves address, settle and gift requests, and its results return through this
     * fragment as the view.
     */
    @Override
    protected ShopCartContract.Presenter create_mvp_presenter() {
        return new ShopCartPresenter();
    }

    @Override
    protected ShopCartContract.View get_mvp_view() {
        return this;
    }


}
