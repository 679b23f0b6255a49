/*
 * Shows the personal-center screen for a logged-in store account and lets the user jump from it to
 * account, order, asset, brand and help screens. Once the fragment's view exists it builds a
 * ViewHolder of views and paints the account JSON cached in shared preferences. On each visible
 * start, pull-to-refresh or member-update event it asks the presenter and a MessageModel for
 * account info, shipments, order counts, brand lists and unread messages. The
 * UserCenterContract.IView callbacks write the results into the views, and requestUserInfoFinish
 * also caches the raw account JSON and role flags that parseUserEntity and checkOrderRoles read
 * back. The userEntity field holds the latest account data; ViewHolder is the single click
 * listener that turns taps into navigation.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.UserAssetsActivity;
import com.mall.trade.entity.UserExpress;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.module_brand_authorize.ui.MyBrandAuthorizeActivity;
import com.mall.trade.module_kp.activity.TreasureBoxActivity;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.activity.ShopGuideActivity;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.module_personal_center.adapter.AuthBrandListAdapter;
import com.mall.trade.module_personal_center.adapter.VipBrandListAdapter;
import com.mall.trade.module_personal_center.contract.UserCenterContract;
import com.mall.trade.module_personal_center.model.MessageModel;
import com.mall.trade.module_personal_center.presenter.UserCenterPresenter;
import com.mall.trade.module_personal_center.rq_result.BrandMemberListResp;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.module_personal_center.rq_result.MessageNumResp;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.module_personal_center.rq_result.UserOrderNumResult;
import com.mall.trade.module_personal_center.ui.ac.BrandMemberAuthActivity;
import com.mall.trade.module_personal_center.ui.ac.IncomeDetailActivity;
import com.mall.trade.module_personal_center.ui.ac.MyAccountActivity;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.module_personal_center.ui.ac.SettingActivity;
import com.mall.trade.module_personal_center.ui.ac.StaffManageActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.ui.ac.UserFavoriteActivity;
import com.mall.trade.module_personal_center.ui.ac.UserVisitListActivity;
import com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity;
import com.mall.trade.module_personal_center.ui.ac.WXBinDingActivity;
import com.mall.trade.module_personal_center.ui.view.PersonalCenterMemberBarCenter;
import com.mall.trade.module_personal_center.ui.view.PersonalCenterStoreReportingCenter;
import com.mall.trade.module_vip_member.ui.BrandCoinActivity;
import com.mall.trade.module_vip_member.ui.BrandMemberActivity;
import com.mall.trade.module_vip_member.ui.TaCoinDetailActivity;
import com.mall.trade.module_vip_member.ui.VipCardListActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.ExpressLayout;
import com.mall.trade.widget.FlexTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class UserCenterFragment extends MvpBaseFragment<UserCenterContract.IView, UserCenterContract.IPresenter> implements UserCenterContract.IView {

    /**
     * Created in onViewCreated, so it is null before then; every callback and click handler below
     * reads views through it.
     */
    private ViewHolder viewHolder;
    /**
     * Latest account data, set only by initUserInfo (from the cache or from the network result).
     * It stays null until one of those succeeds, and several click handlers do nothing while it is
     * null.
     */
    private UserAccountResult.DataBean userEntity;
    /**
     * Passed to NoticeCenterActivity.launchWithFragment; onActivityResult compares against it to
     * refresh the unread-message dot when that screen returns.
     */
    private final int REQUEST_CODE_MESSAGE_CENTER = 1;

    public UserCenterFragment() {
    }

    /**
     * Takes no arguments; all data is loaded later from shared preferences and the presenter.
     */
    public static Fragment newInstance() {
        return new UserCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewHolder's constructor calls getView(), which returns the inflated view only from this
        // point on, so the holder cannot be built in onCreateView.
        viewHolder = new ViewHolder();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with EventbusUtil.unregister in onDestroy, so
        // onGroupItemEvent receives events for the whole span between the two.
        EventbusUtil.register(this);
        viewHolder.mSmartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh only; the refresh indicator is closed by requestUserInfoFinish when the
        // account request answers.
        viewHolder.mSmartRefreshLayout.setEnableLoadMore(false);
        // A pull reruns the same request batch that onStart sends.
        viewHolder.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());

        viewHolder.brand_auth_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Shows the cached account data at once so the header is filled before the network
        // answers; onStart then replaces it with fresh data.
        parseUserEntity();
    }

    private void parseUserEntity() {
        // "mydatas" holds the raw JSON text of the last successful account response, written by
        // requestUserInfoFinish.
        String cacheStr = SharePrefenceUtil.defaultCenter().getValueForKey("mydatas");
        // No cache on first login, so nothing is painted until the network result arrives.
        if (TextUtils.isEmpty(cacheStr))
            return;
        UserAccountResult result = JSON.parseObject(cacheStr, UserAccountResult.class);
        // initUserInfo returns early when data is null, so a cached response without a data object
        // leaves the views untouched.
        initUserInfo(result.data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A hidden fragment does not request data when it starts.
        if (!isHidden())
            initData();
    }

    private void initData() {
        String token = SharePrefenceUtil.defaultCenter().getValueForKey("accessToken");
        // Without an access token the account is not logged in, so none of the requests are sent
        // and the views keep what they show.
        if (TextUtils.isEmpty(token))
            return;
        // The presenter requests are asynchronous; each answer arrives in its own IView callback
        // below (requestUserInfoFinish, requestExpressInfo, requestUserOrderNum,
        // requestBrandMemberListFinish), in whatever order the responses come back.
        mPresenter.requestUserInfo();
        mPresenter.requestExpressInfo();
        mPresenter.requestUserOrderNum();
        mPresenter.requestBrandMemberList();
        // Message count and user info go through this fragment's own helpers, not the presenter.
        requestMessageNum();
        requestUserFavAndView();
    }

    /**
     * 请求消息条数
     */
    private void requestMessageNum() {
        // A new model per call; it only delivers the unread count to the callback below.
        MessageModel messageModel = new MessageModel();
        messageModel.getMessageNum(new OnRequestCallBack<MessageNumResp>() {
            @Override
            public void onSuccess(String result, MessageNumResp resp) {
                // A failed response leaves the dot as it was.
                if (resp.isSuccess()) {
                    int num = resp.data.num;
                    // The count itself is not shown, only whether it is above zero: 3 shows the
                    // dot, 0 hides it.
                    viewHolder.un_read_msg_view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void initUserInfo(UserAccountResult.DataBean userEntity) {
        // Both callers can pass null (a cache without data, or a null result), so the view state
        // is left as is.
        if (userEntity == null) {
            return;
        }

        // Stored before any view work so click handlers and the tool-group lambda below see this
        // account.
        this.userEntity = userEntity;
        viewHolder.tv_store_name.setText(userEntity.store_name);
        // Renders as position_desc, a full-width colon, then account_name.
        viewHolder.tv_store_user.setText(userEntity.position_desc + "：" + userEntity.account_name);
        // A null wallet shows an empty balance.
        viewHolder.tv_balance.setText(userEntity.wallet == null ? "" : userEntity.wallet);
        viewHolder.tv_coupon_num.setText(userEntity.coupon_num);
        viewHolder.tv_brand_coin_num.setText(String.valueOf(userEntity.brand_money_num));

        // One slot shows either the ta_coin count titled 它币 or the vip-card count titled 充值卡. The
        // vip_card_button click handler reads this title text to pick its target screen, so the
        // two strings here and there must match.
        if (userEntity.isOpenTaCoin()) {
            viewHolder.tv_vip_card_num.setText(userEntity.ta_coin_num);
            viewHolder.tv_vip_card_num_title.setText("它币");
        } else {
            viewHolder.tv_vip_card_num.setText(String.valueOf(userEntity.brandvipcard_num));
            viewHolder.tv_vip_card_num_title.setText("充值卡");
        }

        // Only accounts with is_main equal to 1 get the clerk-management button (and only when the
        // account is normal) and the service block. Every other account gets the income block
        // instead.
        if (userEntity.is_main == 1) {
            viewHolder.clerk_manage_button.setVisibility(userEntity.isAccountNormal() ? View.VISIBLE : View.GONE);
            viewHolder.kp_income_layout.setVisibility(View.GONE);
            viewHolder.service_layout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.clerk_manage_button.setVisibility(View.GONE);
            viewHolder.kp_income_layout.setVisibility(View.VISIBLE);
            // Both income strings must parse as numbers, since Double.valueOf throws on null or
            // non-numeric text. A value of "12.5" becomes "12.50" after rounding to two decimals.
            viewHolder.tv_kp_month_income.setText(String.format("%.2f", Double.valueOf(userEntity.predict_month_income)));
            viewHolder.tv_kp_total_income.setText(String.format("%.2f", Double.valueOf(userEntity.accumulate_income)));
            viewHolder.service_layout.setVisibility(View.GONE);
        }

        // The WeChat-binding entry is shown only while no WeChat account is bound.
        if (userEntity.isBinDingWeChat())
            viewHolder.binding_wx_button.setVisibility(View.GONE);
        else
            viewHolder.binding_wx_button.setVisibility(View.VISIBLE);

        viewHolder.mMemberBar.bindData(userEntity.assign_member_gather_right, userEntity.assign_member_valid_days, userEntity.assign_grade_id);

        // Cleared first because initUserInfo runs several times (cached data, then every refresh),
        // and without this each run would append duplicate tool entries.
        viewHolder.tool_group_2.removeAllViews();

        // The platform-member entry is added only when assign_member_gather_right is true;
        // addToolGroup returns the added view so a click listener can be attached.
        if (this.userEntity.assign_member_gather_right) {
            //平台会员
            mPresenter.addToolGroup(R.mipmap.ic_member, "平台会员", viewHolder.tool_group_2).setOnClickListener(v -> {
                // The flag is reread from the field at click time, so a later refresh that
                // replaced userEntity decides the target.
                if (this.userEntity.assign_member_gather_right) {//开会员
                    BrandMemberActivity.launchWithBrand(AppManager.getActivity(), null, null, null, this.userEntity.assign_grade_id);
                } else {
                    UrlHandler.handleJumpUrl(AppManager.getActivity(), "app/specialsubject.html?id=60", null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Compared as the string "1"; any other value, including null, leaves the entry out.
        if ("1".equals(this.userEntity.show_digital_yuan)) {
            mPresenter.addToolGroup(R.mipmap.digital_currency_icon, "数字人民币", viewHolder.tool_group_2).setOnClickListener(v -> {
                Logger.d("----");
                UrlHandler.handleJumpUrl(AppManager.getActivity(), "app/specialsubject.html?id=432", null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        viewHolder.storeReportingCenter.bindData(userEntity.store_report_url);

        //区域保护
        if (userEntity.zone_protection!=null)
        {
            viewHolder.regional_protection_layout.setVisibility(View.VISIBLE);
            viewHolder.tv_regional_protection_1.setText(userEntity.zone_protection.protection_count);
            viewHolder.tv_regional_protection_2.setText(userEntity.zone_protection.limit_count);
        }else {
            viewHolder.regional_protection_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestUserInfoFinish(boolean isSuccess, String result, UserAccountResult.DataBean userInfo) {
        // Called before the lifecycle and success checks so the pull-to-refresh indicator stops on
        // every outcome, including failure.
        viewHolder.mSmartRefreshLayout.finishRefresh();
        // The fragment may be leaving by the time the response arrives; its views are not updated
        // then.
        if (isRemoving() || isDetached())
            return;
        if (!isSuccess || userInfo == null) {
            return;
        }

        //收藏/足迹
        viewHolder.tv_good_collect_num.setText(userInfo.goods_fav_num);
        viewHolder.tv_history_num.setText(userInfo.goods_view_num);

        // Role, seller id and the raw response are cached for other screens and for
        // parseUserEntity on the next launch.
        SharePrefenceUtil.defaultCenter().putKeyForValue("user_role", String.valueOf(userInfo.role));
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", userInfo.saler_id);
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", result);

        // Without account_role both flags are written as false, so checkOrderRoles then blocks
        // order screens until a response grants them.
        if (userInfo.account_role != null) {
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", userInfo.account_role.checkOrder);
            // Stored as true when ac_id is a non-empty string.
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", !userInfo.ac_id.isEmpty());
        } else {
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", false);
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id", false);
        }

        // Runs last, after the cache is written, so the stored JSON and the painted views come
        // from the same response.
        initUserInfo(userInfo);
    }

    @Override
    public void requestExpressInfo(boolean isSuccess, List<UserExpress> datas) {
        if (isRemoving() || isDetached())
            return;
        // The logistics block is shown only when at least one shipment is returned; an empty or
        // null list hides it.
        if (datas != null && datas.size() > 0) {
            viewHolder.logistics_layout.setVisibility(View.VISIBLE);
            viewHolder.express_layout.setData(getFragmentManager(), datas);
            // The express layout receives the fragment manager with the list and then start is
            // called, after the data is set.
            viewHolder.express_layout.start();
        } else {
            viewHolder.logistics_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestUserOrderNum(boolean isSuccess, UserOrderNumResult.DataBean orderNumInfo) {

        if (isRemoving() || isDetached())
            return;
        // On failure the order badges keep their previous values.
        if (!isSuccess || orderNumInfo == null) {
            return;
        }
        //待付款
        if (orderNumInfo.non_pay_num > 0) {
            viewHolder.tv_pre_pay.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 150 shows "99+", 5 shows "5", and 0 hides the badge.
            viewHolder.tv_pre_pay.setText(orderNumInfo.non_pay_num > 99 ? "99+" : String.valueOf(orderNumInfo.non_pay_num));
        } else {
            viewHolder.tv_pre_pay.setVisibility(View.GONE);
        }
        //待收货
        if (orderNumInfo.non_recept_num > 0) {
            viewHolder.tv_pre_receive.setVisibility(View.VISIBLE);
            viewHolder.tv_pre_receive.setText(orderNumInfo.non_recept_num > 99 ? "99+" : String.valueOf(orderNumInfo.non_recept_num));
        } else
            viewHolder.tv_pre_receive.setVisibility(View.GONE);
    }

    @Override
    public void requestAuthBrandListFinish(boolean isSuccess, List<BrandMemberResult.DataBean> datas) {
        // Failure, null or an empty list all hide the authorized-brand block.
        if (!isSuccess || datas == null || datas.size() == 0) {
            viewHolder.brand_auth_layout.setVisibility(View.GONE);
            return;
        }
        viewHolder.brand_auth_layout.setVisibility(View.VISIBLE);

        // The adapter and its click listener are created once and attached once; later calls only
        // swap its data through replaceData.
        if (viewHolder.authBrandListAdapter == null) {
            viewHolder.authBrandListAdapter = new AuthBrandListAdapter();
            viewHolder.authBrandListAdapter.setItemClickListener(new ItemClickListener<BrandMemberResult.DataBean>() {
                @Override
                public void onItemClick(String tag, int position, BrandMemberResult.DataBean data) {
                    // Opens the authorization screen for the tapped brand's id.
                    BrandMemberAuthActivity.launchWithBrand(getActivity(), data.brand_id);
                }
            });

            viewHolder.brand_auth_list.setAdapter(viewHolder.authBrandListAdapter);
        }
        viewHolder.authBrandListAdapter.replaceData(datas);
    }

    @Override
    public void requestBrandMemberListFinish(boolean isSuccess, List<BrandMemberListResp.BrandBean> datas) {
        // On failure the VIP brand block keeps its previous state; an empty list is handled in
        // initVipBrand.
        if (!isSuccess || datas == null)
            return;
        initVipBrand(datas);
    }

    /**
     * Reads the checkOrder flag that requestUserInfoFinish writes; the order and after-sale
     * buttons open their screens only when it is true.
     */
    boolean checkOrderRoles() {
        return SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the message center refreshes the unread dot, whatever the result code,
        // since messages may have been read there.
        if (requestCode == REQUEST_CODE_MESSAGE_CENTER)
            requestMessageNum();
    }

    private void showVipServiceDialog() {
        // Needs loaded account data with service_info, so taps before that or on accounts without
        // a service contact do nothing.
        if (userEntity == null || userEntity.service_info == null)
            return;
        // Inflated with a null parent because the dialog supplies its own window.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.user_vip_service_dialog, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);

        tv_name.setText(userEntity.service_info.name);
        tv_phone.setText("联系方式：" + userEntity.service_info.mobile);
        final Dialog callSellDialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        callSellDialog.setContentView(view);
        callSellDialog.setCancelable(true);
        callSellDialog.setCanceledOnTouchOutside(true);
        // Tapping anywhere on the dialog content opens the phone dialer prefilled with the service
        // number and closes the dialog; ACTION_DIAL only opens the dialer and does not place the
        // call.
        view.setOnClickListener(v1 -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userEntity.service_info.mobile));
            startActivity(intent);
            callSellDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        WindowManager.LayoutParams params = callSellDialog.getWindow().getAttributes();
        // The size is given in dp and converted with the screen density: at density 3.0 the window
        // is 630 by 750 pixels.
        params.width = (int) (210 * getResources().getDisplayMetrics().density);
        params.height = (int) (250 * getResources().getDisplayMetrics().density);
        // The attributes are written back before show so the dialog opens at this size.
        callSellDialog.getWindow().setAttributes(params);
        callSellDialog.show();
    }

    private void request1688() {
        // Plain GET to the configured base address with no extra parameters.
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.ONEKEY_IS_REGISTER;
        RequestParams rp = new RequestParams(url);
        EPNetUtils.get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // When TokenFileter.filter returns true the response is not processed further.
                if (TokenFileter.filter(result))
                    return;
                JSONObject jsonObject = (JSONObject) JSON.parse(result);
                // getInteger returns an Integer that is unboxed here, so the response must carry
                // status_code.
                int status_code = jsonObject.getInteger("status_code");
                // On 200 the returned url is opened through UrlHandler if it is non-empty. Any
                // other code shows the server's message as a toast.
                if (status_code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String otherUrl = data.getString("url");
                    if (!TextUtils.isEmpty(otherUrl)) {
                        UrlHandler.handleJumpUrl(getActivity(), otherUrl, null);
                    }
                } else {
                    ToastUtils.showToastShort(jsonObject.getString("message"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created lazily by initVipBrand and kept for the fragment's life so repeated refreshes reuse
     * one adapter and click listener.
     */
    private VipBrandListAdapter vipBrandListAdapter = null;

    private void initVipBrand(List<BrandMemberListResp.BrandBean> datas) {
        // An empty list hides the VIP brand block and leaves the adapter untouched.
        if (datas == null || datas.isEmpty()) {
            viewHolder.brand_vip_layout.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.brand_vip_layout.setVisibility(View.VISIBLE);
        }
        if (vipBrandListAdapter == null) {
            vipBrandListAdapter = new VipBrandListAdapter();
            vipBrandListAdapter.setItemClickListener(new ItemClickListener<BrandMemberListResp.BrandBean>() {
                @Override
                public void onItemClick(String tag, int position, BrandMemberListResp.BrandBean brand) {
                    // Opens the member screen for the tapped brand with its id, name and member
                    // id, and no grade id.
                    BrandMemberActivity.launchWithBrand(getActivity(), brand.brand_id, brand.brand_name, brand.brandmember_id, null);
                }
            });
        }
        // The adapter is attached only when the list is not already using it, so refreshes just
        // update data.
        if (viewHolder.brand_vip_list.getAdapter() != vipBrandListAdapter)
            viewHolder.brand_vip_list.setAdapter(vipBrandListAdapter);
        vipBrandListAdapter.updateData(datas);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onActivityCreated registered, so events stop reaching a
        // destroyed fragment.
        EventbusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupItemEvent(EventBusData eventBusData) {

        // Only the member-data-update code is handled; every other EventBusData is ignored here.
        if (eventBusData.isHaveCode(EventBusData.CODE_UPDATE_MEMBER_MAIN_DATA)) {
            // Any open SpecialSubjectActivity is finished before the page reloads, so this screen
            // is shown again with fresh data.
            AppManager.getInstance().finishActivityByClass(SpecialSubjectActivity.class);
            initData();
        }
    }

    @Override
    protected UserCenterContract.IPresenter create_mvp_presenter() {
        return new UserCenterPresenter();
    }

    private void requestUserFavAndView() {
    }

    @Override
    protected UserCenterContract.IView get_mvp_view() {
        return this;
    }

    /**
     * Inner (non-static) class so it can call the fragment's getView, getActivity and userEntity
     * directly. It holds the looked-up views and is the one click listener for most buttons.
     */
    class ViewHolder implements View.OnClickListener {

        SmartRefreshLayout mSmartRefreshLayout;
        TextView tv_store_name, tv_store_user;
        View un_read_msg_view;
        View clerk_manage_button, treasure_box_button;
        TextView tv_pre_pay, tv_pre_receive;
        TextView tv_good_collect_num, tv_history_num, tv_shop_auth_num, tv_material_share_num;
        View logistics_layout;
        View kp_income_layout;
        View service_layout;
        FlexTextView tv_vip_card_num;
        TextView tv_vip_card_num_title;
        FlexTextView tv_brand_coin_num;
        View brand_coin_button, vip_card_button;
        ExpressLayout express_layout;
        FlexTextView tv_balance;
        TextView tv_coupon_num;
        View vip_service_button;
        TextView tv_kp_total_income, tv_kp_month_income;
        View fapiao_button;
        RecyclerView brand_auth_list;
        AuthBrandListAdapter authBrandListAdapter;
        View brand_auth_layout;
        View brand_vip_layout;
        RecyclerView brand_vip_list;
        PersonalCenterMemberBarCenter mMemberBar;

        PersonalCenterStoreReportingCenter storeReportingCenter;

        LinearLayout tool_group_2;

        TextView tv_regional_protection_1,tv_regional_protection_2;
        View regional_protection_layout;
        View member_button;

        TextView binding_wx_button;

        /**
         * Must run only after the fragment view exists, because getView() is dereferenced right
         * away.
         */
        public ViewHolder() {
            View contentView = getView();
            mSmartRefreshLayout = contentView.findViewById(R.id.refreshLayout);
            tv_store_name = contentView.findViewById(R.id.tv_store_name);
            tv_store_user = contentView.findViewById(R.id.tv_store_user);
            un_read_msg_view = contentView.findViewById(R.id.un_read_msg_view);
            clerk_manage_button = contentView.findViewById(R.id.clerk_manage_button);
            treasure_box_button = contentView.findViewById(R.id.treasure_box_button);
            tv_pre_pay = contentView.findViewById(R.id.tv_pre_pay);
            tv_pre_receive = contentView.findViewById(R.id.tv_pre_receive);
            tv_good_collect_num = contentView.findViewById(R.id.tv_good_collect_num);
            tv_history_num = contentView.findViewById(R.id.tv_history_num);
            tv_shop_auth_num = contentView.findViewById(R.id.tv_shop_auth_num);
            tv_material_share_num = contentView.findViewById(R.id.tv_material_share_num);
            logistics_layout = contentView.findViewById(R.id.logistics_layout);
            kp_income_layout = contentView.findViewById(R.id.kp_income_layout);
            service_layout = contentView.findViewById(R.id.service_layout);
            tv_vip_card_num = contentView.findViewById(R.id.tv_vip_card_num);
            tv_vip_card_num_title = contentView.findViewById(R.id.tv_vip_card_num_title);
            tv_brand_coin_num = contentView.findViewById(R.id.tv_brand_coin_num);
            brand_coin_button = contentView.findViewById(R.id.brand_coin_button);
            vip_card_button = contentView.findViewById(R.id.vip_card_button);
            express_layout = contentView.findViewById(R.id.express_layout);
            tv_balance = contentView.findViewById(R.id.tv_balance);
            tv_coupon_num = contentView.findViewById(R.id.tv_coupon_num);
            vip_service_button = contentView.findViewById(R.id.vip_service_button);
            tv_kp_total_income = contentView.findViewById(R.id.tv_kp_total_income);
            tv_kp_month_income = contentView.findViewById(R.id.tv_kp_month_income);
            fapiao_button = contentView.findViewById(R.id.fapiao_button);
            brand_auth_list = contentView.findViewById(R.id.brand_auth_list);
            brand_auth_layout = contentView.findViewById(R.id.brand_auth_layout);
            brand_vip_layout = contentView.findViewById(R.id.brand_vip_layout);
            brand_vip_list = contentView.findViewById(R.id.brand_vip_list);
            mMemberBar = contentView.findViewById(R.id.members_space_layout);
            storeReportingCenter = contentView.findViewById(R.id.store_reporting_layout);
            tool_group_2 = contentView.findViewById(R.id.tool_group_2);

            regional_protection_layout = contentView.findViewById(R.id.regional_protection_layout);
            // The regional-protection block opens its web route when tapped, whether or not it is
            // visible.
            regional_protection_layout.setOnClickListener(v -> {
                UrlHandler.handleJumpUrl(getActivity(),"seriesArea/index",null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tv_regional_protection_1 = contentView.findViewById(R.id.tv_regional_protection_1);
            tv_regional_protection_2 = contentView.findViewById(R.id.tv_regional_protection_2);

            // Horizontal list, like brand_auth_list, which gets its layout manager in
            // onActivityCreated.
            brand_vip_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            brand_vip_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // 8dp converted to pixels once for this decoration.
                final int space = DensityUtil.dipToPx(brand_vip_list.getContext(), 8.0F);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    // Only items after the first get the left gap, so the row starts flush:
                    // position 0 gets no gap, position 1 and later get 8dp. NO_POSITION (-1) also
                    // gets none.
                    if (pos > 0) {
                        outRect.left = space;
                    }
                }
            });

            member_button=contentView.findViewById(R.id.member_button);
            // Every button registered from here on is handled by this holder's onClick, switched
            // on view id.
            member_button.setOnClickListener(this);
            binding_wx_button=contentView.findViewById(R.id.binding_wx_button);
            binding_wx_button.setOnClickListener(this);
            clerk_manage_button.setOnClickListener(this);
            vip_service_button.setOnClickListener(this);
            treasure_box_button.setOnClickListener(this);
            fapiao_button.setOnClickListener(this);
            // These views are looked up only to attach the listener and are not kept as fields.
            contentView.findViewById(R.id.vip_card_button).setOnClickListener(this);
            contentView.findViewById(R.id.brand_coin_button).setOnClickListener(this);
            contentView.findViewById(R.id.iv_user_avatar).setOnClickListener(this);
            contentView.findViewById(R.id.tv_store_name).setOnClickListener(this);
            contentView.findViewById(R.id.setting_button).setOnClickListener(this);
            contentView.findViewById(R.id.message_button).setOnClickListener(this);
            contentView.findViewById(R.id.pre_pay_button).setOnClickListener(this);
            contentView.findViewById(R.id.pre_receive_button).setOnClickListener(this);
            contentView.findViewById(R.id.after_sale_button).setOnClickListener(this);
            contentView.findViewById(R.id.all_order_button).setOnClickListener(this);
            contentView.findViewById(R.id.user_balance_button).setOnClickListener(this);
            contentView.findViewById(R.id.coupon_button).setOnClickListener(this);
            contentView.findViewById(R.id.assets_button).setOnClickListener(this);
            contentView.findViewById(R.id.shop_auth_button).setOnClickListener(this);
            contentView.findViewById(R.id.display_button).setOnClickListener(this);
            contentView.findViewById(R.id.material_button).setOnClickListener(this);
            contentView.findViewById(R.id.wechat_shop_button).setOnClickListener(this);
            contentView.findViewById(R.id.custom_service_button).setOnClickListener(this);
            contentView.findViewById(R.id.all_income_button).setOnClickListener(this);
            contentView.findViewById(R.id.address_button).setOnClickListener(this);
            contentView.findViewById(R.id.ali_button).setOnClickListener(this);
            contentView.findViewById(R.id.feedback_button).setOnClickListener(this);
            contentView.findViewById(R.id.authorization_button).setOnClickListener(this);
            contentView.findViewById(R.id.good_fav_button).setOnClickListener(this);
            contentView.findViewById(R.id.visit_history_button).setOnClickListener(this);
            contentView.findViewById(R.id.more_brand_auth_button).setOnClickListener(this);
            contentView.findViewById(R.id.service_help_button).setOnClickListener(this);
            contentView.findViewById(R.id.operate_help_button).setOnClickListener(this);

            contentView.findViewById(R.id.store_cooperate_protection_1).setOnClickListener(this);
            contentView.findViewById(R.id.store_cooperate_protection_2).setOnClickListener(this);
            contentView.findViewById(R.id.store_cooperate_protection_3).setOnClickListener(this);
            contentView.findViewById(R.id.my_profile_button).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Default order tab for the order buttons; the order branch below changes it per
            // button.
            int orderType = 3;
            // Most cases break and fall through to the tracking call at the end. The guarded cases
            // that return early call trackViewOnClick themselves first, so each tap is tracked
            // exactly once.
            switch (view.getId()) {
                case R.id.binding_wx_button: //绑定微信
                    WXBinDingActivity.launch(requireActivity(),null,3);
                    break;
                case R.id.clerk_manage_button://员工管理
                    StaffManageActivity.launch(getActivity());
                    break;
                case R.id.vip_service_button://专属客服
                    showVipServiceDialog();
                    break;
                // The avatar and the store name both open the account screen, launched through the
                // fragment.
                case R.id.iv_user_avatar:
                case R.id.tv_store_name:
                    MyAccountActivity.skip(UserCenterFragment.this, null);
                    break;
                case R.id.treasure_box_button:
                    TreasureBoxActivity.launch(getActivity());
                    break;
                case R.id.setting_button://设置
                    SettingActivity.launch(getActivity());
                    break;
                case R.id.fapiao_button://发票
                    UrlHandler.handleJumpUrl(getActivity(), "/ElectronicInvoice/ElectronicInvoice", null);
                    break;
                case R.id.message_button://消息
                    // Launched through the fragment with a request code so onActivityResult can
                    // refresh the unread dot on return.
                    NoticeCenterActivity.launchWithFragment(UserCenterFragment.this, REQUEST_CODE_MESSAGE_CENTER);
                    break;
                case R.id.pre_pay_button:// 待付款
                case R.id.pre_receive_button:// 待收货
                case R.id.all_order_button: //全部订单
                    // Order screens open only when the cached checkOrder flag is true; otherwise a
                    // no-permission toast is shown.
                    if (checkOrderRoles()) {
                        // Tab mapping: pre_pay_button gives 1, pre_receive_button keeps the
                        // default 3, and all_order_button gives 0. For example, tapping the
                        // all-orders button fails the first test, passes the second, and opens tab
                        // 0.
                        if (view.getId() == R.id.pre_pay_button) {
                            //待付款
                            orderType = 1;
                        } else if (view.getId() != R.id.pre_receive_button) {
                            //全部
                            orderType = 0;
                        }
                        OrderListVo vo = new OrderListVo(orderType);
                        NewOrderListActivity.launchActivity(getActivity(), vo, null);
                    } else {
                        ToastUtils.showToastShortError("暂无查看订单权限");
                    }
                    break;
                case R.id.after_sale_button://售后/退货
                    if (checkOrderRoles()) {
                        UrlHandler.handleJumpUrl(getActivity(), "orderList/returnGoodRecord.html", "");
                    } else {
                        ToastUtils.showToastShortError("暂无查看订单权限");
                    }
                    break;
                case R.id.user_balance_button://余额
                    UserWalletActivity.launch(getActivity());
                    break;

                case R.id.coupon_button://优惠券
                    NewUserCouponListActivity.launch(getActivity());
                    break;

                // Needs userEntity, since the asset screen receives the vip-card count,
                // main-account flag, brand-money flag and grade id from it.
                case R.id.assets_button:
                    if (userEntity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // The coupon count is taken from the text shown on screen, not from
                    // userEntity.
                    UserAssetsActivity.launchActivity(getActivity(),
                            tv_coupon_num.getText().toString(),
                            userEntity.brandvipcard_num,
                            userEntity.is_main == 1,
                            userEntity.is_open_brand_money == 1,
                            userEntity.assign_grade_id);
                    break;

                case R.id.shop_auth_button:
                    ShopGuideActivity.launch(getActivity());
                    break;

                case R.id.wechat_shop_button://微信小店
                    UrlHandler.handleJumpUrl(getActivity(), "/app/wechatshop.html", null);
                    break;

                case R.id.material_button://素材专区
                    MaterialZoneActivity.launch(getActivity());
                    break;

                case R.id.custom_service_button:// 在线客服
                    // Online service opens only once account data has loaded.
                    if (userEntity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    UrlHandler.handleJumpUrl(getActivity(), "service/index.html", "");
                    break;
                case R.id.all_income_button:// 累计收益
                    IncomeDetailActivity.launch(getActivity());
                    break;
                case R.id.ali_button://1688
                    request1688();
                    break;
                case R.id.address_button://收货地址
                    // The address screen opens only once account data has loaded.
                    if (userEntity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    AddressManageActivity.launch(getActivity());
                    break;
                case R.id.feedback_button://意见反馈
                    UrlHandler.handleJumpUrl(getActivity(), "personcenter/feedBack.html", null);
                    break;
                case R.id.authorization_button://品牌授权
                    MyBrandAuthorizeActivity.skip(getActivity());
                    break;

                case R.id.good_fav_button://收藏
                    UserFavoriteActivity.launch(getActivity());
                    break;
                case R.id.visit_history_button://浏览足迹
                    UserVisitListActivity.launch(getActivity());
                    break;

                case R.id.more_brand_auth_button://更多授权
                    BrandMemberAuthActivity.launch(getActivity());
                    break;
                case R.id.vip_card_button://会员卡/它币
                    // Chooses the target by the title text set in initUserInfo: 充值卡 opens the
                    // vip-card list, any other title opens the ta-coin detail screen.
                    if (tv_vip_card_num_title.getText().toString().equals("充值卡"))
                        VipCardListActivity.launch(getActivity());
                    else
                        TaCoinDetailActivity.launch(requireActivity());
                    break;
                case R.id.brand_coin_button://品牌币
                    // The brand-coin screen needs the account's grade id, so it waits for loaded
                    // data.
                    if (userEntity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    BrandCoinActivity.launch(getActivity(), userEntity.assign_grade_id);
                    break;
                case R.id.operate_help_button: //经营帮助
                    UrlHandler.handleJumpUrl(getActivity(), "/app/specialsubject.html?id=395", null);
                    break;
                case R.id.service_help_button:
                    UrlHandler.handleJumpUrl(getActivity(), "/app/specialsubject.html?id=407", null);
                    break;
                // The three cooperation buttons open the same list route and differ only in
                // cooperation_type, 1 to 3.
                case R.id.store_cooperate_protection_1:
                    UrlHandler.handleJumpUrl(getActivity(), "/newCooperation/list?cooperation_type=1", null);
                    break;
                case R.id.store_cooperate_protection_2:
                    UrlHandler.handleJumpUrl(getActivity(), "/newCooperation/list?cooperation_type=2", null);
                    break;
                case R.id.store_cooperate_protection_3:
                    UrlHandler.handleJumpUrl(getActivity(), "/newCooperation/list?cooperation_type=3", null);
                    break;

                case R.id.my_profile_button://我的资料
                    // Started from the tapped view's context with type 0 and the title 我的资料.
                    StoreInfoUpdateActivity.launch(view.getContext(), 0, "我的资料", "");
                    break;

                case R.id.member_button://平台会员
                    // Same branching as the platform-member tool entry added in initUserInfo: open
                    // membership when assign_member_gather_right is set, otherwise open the web
                    // page.
                    if (userEntity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (userEntity.assign_member_gather_right) {//开会员
                        BrandMemberActivity.launchWithBrand(AppManager.getActivity(), null, null, null, userEntity.assign_grade_id);
                    } else {
                        UrlHandler.handleJumpUrl(AppManager.getActivity(), "app/specialsubject.html?id=60", null);
                    }
                    break;

            }
            // Reached by every case that breaks, reporting the tap to SensorsDataAutoTrackHelper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
