/*
 * Shows a bottom sheet of membership cards for the order being settled, split into usable and
 * unusable lists on two ViewPager pages with matching tab buttons. Goods and card ids travel in
 * the arguments, while the settle parameter and selection callback are set directly before
 * showing. After the activity is created it registers for EventBus, reads the arguments and
 * requests the lists. Each successful reply installs a new two-page adapter, and a payment event
 * requests again. On destroy it unregisters and passes the callback the usable page's selected
 * ids, or the given card ids if no list loaded.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_vip_member.resp.OrderVipCardSelectResp;
import com.mall.trade.module_vip_member.ui.fragment.VipCardSelectListFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Description: 会员卡选择框
 */
public class OrderVipCardSelectDialog extends CommonDialogFragment implements View.OnClickListener {

    /**
     * Set through setData before show(); a dialog the system makes again has none, and closes.
     */
    private SettleDetailParameter parameter;

    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    private OrderCardSelectCallback callback;

    private LinearLayout normal_button;
    private LinearLayout invalid_button;

    /**
     * Both are copied from the arguments in handleBundleData. cardIds is the result reported when
     * no card list has loaded.
     */
    private String goodsIds;
    private String cardIds;

    /**
     * Both strings are kept in the arguments Bundle, so they survive recreation, unlike the
     * parameter and callback fields.
     */
    public static OrderVipCardSelectDialog newInstance(String goodsIds, String cardIds) {
        OrderVipCardSelectDialog dialog = new OrderVipCardSelectDialog();

        Bundle bundle = new Bundle();
        bundle.putString("goods_ids", goodsIds);
        bundle.putString("card_ids", cardIds);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // A back press and an outside touch both close the sheet. There is no confirm step here,
        // so the selection is reported from onDestroy.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is a fixed value from DensityUtil.dipToPx for 480, instead of wrap-content.
        params.height = DensityUtil.dipToPx(getContext(), 480);
        params.windowAnimations = R.style.BottomDialog_Animation;

        dialog.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.order_vip_card_select_dialog, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        normal_button = view.findViewById(R.id.normal_button);
        invalid_button = view.findViewById(R.id.invalid_button);
        viewPager = view.findViewById(R.id.view_pager);

        // Swiping to a page restyles the matching tab. Position 0 is the usable page, and any
        // other position is the unusable one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabSelect(position == 0 ? normal_button : invalid_button);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Marks the usable tab as current before any adapter exists, so the tabs start in a
        // consistent state.
        onTabSelect(normal_button);

        normal_button.setOnClickListener(this);
        invalid_button.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroy, so payment events reach onMessageEvent
        // only between these two points.
        EventbusUtil.register(this);

        // The arguments are read before requestData, though the request itself only uses the
        // parameter field.
        handleBundleData();
        requestData();

    }

    //处理绑定的参数
    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        goodsIds = bundle.getString("goods_ids");
        cardIds = bundle.getString("card_ids");

    }

    //设置选择回调
    public void setOrderCardSelectCallback(OrderCardSelectCallback callback) {
        this.callback = callback;
    }

    //设置数据
    public void setData(SettleDetailParameter parameter) {
        this.parameter = parameter;
    }

    //Tab选择
    private void onTabSelect(View view) {

        // Both tabs are restyled on every call, so exactly one is marked selected. The pager then
        // moves to page 0 for normal_button and to page 1 otherwise. Selecting the page that is
        // already current does not fire onPageSelected again, which ends the round trip between
        // tab and page.
        onLayoutSelect(normal_button, normal_button == view);
        onLayoutSelect(invalid_button, invalid_button == view);

        viewPager.setCurrentItem(normal_button == view ? 0 : 1);

    }

    //联动选择
    private void onLayoutSelect(LinearLayout layout, boolean select) {

        // Relies on each tab layout having its label TextView as child 0 and an indicator view as
        // child 1.
        TextView textView = (TextView) layout.getChildAt(0);
        View view = layout.getChildAt(1);

        textView.setTextColor(Color.parseColor(select ? "#EA5959" : "#191919"));
        // Selected text is 16 and bold, unselected text is 13 and normal. The one-argument
        // setTextSize uses sp.
        textView.setTextSize(select ? 16 : 13);
        textView.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));

        // INVISIBLE rather than GONE keeps the indicator's space, so the tab height stays the same
        // when switching.
        view.setVisibility(select ? View.VISIBLE : View.INVISIBLE);

    }

    private void requestData() {

        // Made again after a configuration change, the dialog has lost its parameter and callback.
        if (parameter == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Resets to the usable tab on every request, including reloads after a payment event.
        onTabSelect(normal_button);

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_SETTLE_INDEX);
        params.addQueryStringParameter("buy_ids", parameter.getGoods_ids());
        params.addQueryStringParameter("present_goods_ids", parameter.getPresent_goods_ids());
        params.addQueryStringParameter("coupon_ids", parameter.getCoupon_id());
        params.addQueryStringParameter("selected_tapincoupon_ids", parameter.getTapin_coupon_id());
        params.addQueryStringParameter("checked_follow_order_ids", parameter.getOrder_ids());
        params.addQueryStringParameter("unselect_follow_order_ids", parameter.getUnselect_follow_order_ids());
        params.addQueryStringParameter("use_ta_coin", parameter.getUseTaCoin());
        // The boolean is sent as 1 or 0. version and method are fixed values. The three optional
        // ids are added only when non-null, so an absent value sends no key at all.
        params.addQueryStringParameter("is_best_selected", parameter.isBestSelected() ? "1" : "0");
        params.addQueryStringParameter("package_ids", parameter.getPackage_ids());
        params.addQueryStringParameter("version", "3");
        if (parameter.getUseVipCardIds() != null) {
            params.addQueryStringParameter("vip_card_ids", parameter.getUseVipCardIds());
        }
        if (parameter.getAllowDeleteGifts() != null) {
            params.addQueryStringParameter("allow_delete_gifts", parameter.getAllowDeleteGifts());
        }
        if (parameter.getSelectExpressIds() != null) {
            params.addQueryStringParameter("choosed_express_ids", parameter.getSelectExpressIds());
        }
        params.addQueryStringParameter("method", "getCardSelectList");

        EPNetUtils.get(params, new OnRequestCallBack<OrderVipCardSelectResp>() {
            @Override
            public void onSuccess(String tag, OrderVipCardSelectResp resp) {
                // On failure the server message is shown as a toast, and the current adapter, if
                // any, stays in place.
                if (resp.isSuccess()) {

                    // A fresh adapter on every successful response replaces the earlier lists and
                    // their selections; one that comes after the dialog was closed is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    adapter = new ViewPagerAdapter(getChildFragmentManager(), resp.data);
                    viewPager.setAdapter(adapter);

                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventbusUtil.unregister(this);

        //动态更新选择
        if (callback != null) {
            // If no reply has succeeded, adapter is still null and the card ids from the arguments
            // go back unchanged.
            callback.callback(adapter == null ? cardIds : adapter.getSelectIds());
        }

    }

    //系统消息监听==============================================================START

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        if (eventBusData == null) {
            return;
        }

        // Runs on the main thread. Only payment events act here: the event parameter is passed on
        // together with a callback that repeats requestData.
        if (eventBusData.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            SystemUtil.handleRechargePayInfo(eventBusData.getParameter(), () -> requestData());
        }

    }

    //系统消息监听===============================================================END

    //ViewPager适配器
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Both list fragments are created eagerly along with the adapter, and getItem returns
         * these instances rather than building pages on demand.
         */
        private VipCardSelectListFragment usableListFragment = VipCardSelectListFragment.newInstance();
        private VipCardSelectListFragment unusableListFragment = VipCardSelectListFragment.newInstance();

        public ViewPagerAdapter(FragmentManager fm, OrderVipCardSelectResp.DataBean dataBean) {
            super(fm);

            this.usableListFragment.setData(true, dataBean.usable_list);
            this.unusableListFragment.setData(false, dataBean.unusable_list);

        }

        //获取选择
        public String getSelectIds() {
            // The selection is read only from the usable list; the unusable page never contributes
            // ids.
            if (usableListFragment == null) {
                return cardIds;
            }
            return usableListFragment.getCardSelectId();
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the usable list and page 1 the unusable one, matching the mapping in
            // onTabSelect and the page listener.
            return position == 0 ? usableListFragment : unusableListFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // Only the two tab ids switch pages, but every click is still passed to click tracking.
        if (viewId == R.id.invalid_button || viewId == R.id.normal_button) {
            onTabSelect(view);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //回调接口定义================================================================START

    //选择回调
    public interface OrderCardSelectCallback {
        //ids(选择的卡id)
        void callback(String ids);
    }

    //回调接口定义================================================================END

}
