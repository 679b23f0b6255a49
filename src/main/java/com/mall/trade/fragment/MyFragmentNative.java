/*
 * Renders a personal-center screen and routes each tap to a screen, a web page or a dialog.
 * initData issues three GET requests together. The profile and order-count bodies are kept as raw
 * JSON in datas and datas2, and a main-thread Handler parses them and binds the views. The profile
 * body is also cached under "mydatas" and replayed when the activity is created. Views must be
 * bound in onViewCreated before any message is handled, several store entries stay locked until
 * saler_state equals 7, and every tap passes a 500 ms debounce first.
 */
package com.mall.trade.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.jauker.widget.BadgeView;
import com.mall.trade.R;
import com.mall.trade.activity.FX_FavMatActivity;
import com.mall.trade.activity.MessageCenterActivity;
import com.mall.trade.activity.ShelveTasksActivity;
import com.mall.trade.activity.TaskCenterActivity;
import com.mall.trade.activity.UserAssetsActivity;
import com.mall.trade.adpater.UserExpressAdapter;
import com.mall.trade.entity.UserEntity;
import com.mall.trade.entity.UserExpress;
import com.mall.trade.entity.WhiteBar;
import com.mall.trade.interfacepack.IFragmentListener;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.module_personal_center.ui.ac.UserVisitListActivity;
import com.mall.trade.module_order.activitys.OrderListActivity;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.module_personal_center.ui.ac.MyAccountActivity;
import com.mall.trade.module_user_login.activity.LoginActivity;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.widget.ExpressLayout;
import com.mall.trade.widget.ProgressDialog;
import com.mall.trade.widget.SignToastDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as the click listener for every view registered in onViewCreated, and IFragmentListener's
 * selection callback is what triggers the network load.
 */
public class MyFragmentNative extends Fragment implements IFragmentListener, View.OnClickListener {

    private ImageView imageView_dfk, imageView_dsh, imageView_member;
    /**
     * Text views filled by the Handler when it binds a profile; txHuiyuan and txTask also serve as
     * click targets.
     */
    private TextView textView_name, textView_shopid, textView_yue, textView_yhq, textView_scsp, textView_lljl, textView_memberName, txHuiyuan = null;
    /**
     * Set to INVISIBLE, which keeps its space, unless the profile's integral_status is "on".
     */
    private View click_ln_memberCenter;
    private TextView txIntegral, txIntegralMsg = null;
    private TextView txTask = null;
    private TextView tv_scsc, tv_scjypx = null;
    private TextView tv_bt_amount,tv_baitiao_msg = null;//白条额度
    /**
     * Shown only when the profile carries a white_bar whose inWhiteList() is true, and hidden in
     * every other case.
     */
    private LinearLayout my_click_ln_baitiao = null;
    private UserExpressAdapter userExpressAdapter;
    /**
     * Its child at index 1 is read as the TextView holding the sign-in label, so the layout must
     * keep that child order.
     */
    private LinearLayout signInBtn = null;

    private ImageView imageView_msg;
    private BadgeView non_pay_badgeView, non_recept_badgeView, msg_badgeView;
    /**
     * Counts read from the order-status and profile responses. Zero hides the matching badge or
     * selects the plain message icon.
     */
    private int non_pay, non_recept, message_noread_num;
    /**
     * Request code passed to the message center so onActivityResult can recognise that screen's
     * result.
     */
    private final int REQUEST_CODE_MESSAGE_CENTER = 1;
    /**
     * Seller status copied from each bound profile. Status 7 unlocks the gated entries, and the
     * default 0 keeps them locked until a profile is bound.
     */
    int saler_state;
    /**
     * Created in onCreate on the main thread, so message handling and the view updates inside it
     * run there.
     */
    private Handler handler;

    /**
     * Raw response bodies written by the network callbacks and read later by the Handler. The
     * Handler parses whatever the field holds when the message is handled, not when the message
     * was sent.
     */
    private String datas,datas2;
    /**
     * Last parsed profile. It is null until message 1 runs, and several click paths check it
     * against null.
     */
    private UserEntity userEntity;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ExpressLayout logisticsLayout;
    private View icon_ka_shop;

    public static MyFragmentNative newInstance() {
        MyFragmentNative fragment = new MyFragmentNative();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Badges are created once here and attached to their icons later, each time a positive
        // count arrives.
        non_pay_badgeView = new BadgeView(getContext());
        non_recept_badgeView = new BadgeView(getContext());
        msg_badgeView = new BadgeView(getContext());

        // Message 1 binds the profile held in datas, and message 2 binds the order counts held in
        // datas2. Returning false lets the Handler's own handleMessage run afterwards, which does
        // nothing by default.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Any failure while parsing or binding clears the cached profile, so the same
                    // body is not replayed on the next start.
                    try {
                        JSONObject json = (JSONObject) JSONObject.parse(datas);
                        JSONObject json_data = json.getJSONObject("data");
                        userEntity = JSON.parseObject(json_data.toJSONString(), new TypeReference<UserEntity>() {});
                        if (userEntity.getAccount_roles() != null) {
                            // checkOrder later gates the order entries through checkOrderRoles.
                            // The account_id flag is stored as true only for a non-empty id.
                            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("checkOrder", userEntity.getAccount_roles().isCheckOrder());
                            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("account_id",userEntity.getAccount_id().length()>0);
                        }
                        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", userEntity.saler_id);
                        // INVISIBLE rather than GONE keeps the member-center entry's space in the
                        // layout.
                        click_ln_memberCenter.setVisibility(userEntity.getIntegral_status().equals("on") ? View.VISIBLE : View.INVISIBLE);

                        // Levels 1 to 7 each select an icon and a name colour, with 6 and 7
                        // sharing a colour. Any other level leaves the icon and colour as they
                        // were.
                        int level_num = userEntity.getLevel_num();
                        // 按会员等级设置图标和名称颜色
                        switch (level_num) {
                            case 1:
                                imageView_member.setImageResource(R.drawable.member_01);
                                textView_memberName.setTextColor(Color.parseColor("#b04e18"));
                                break;
                            case 2:
                                imageView_member.setImageResource(R.drawable.member_02);
                                textView_memberName.setTextColor(Color.parseColor("#873301"));
                                break;
                            case 3:
                                imageView_member.setImageResource(R.drawable.member_03);
                                textView_memberName.setTextColor(Color.parseColor("#5d3a6e"));
                                break;
                            case 4:
                                imageView_member.setImageResource(R.drawable.member_04);
                                textView_memberName.setTextColor(Color.parseColor("#fff8e7"));
                                break;
                            case 5:
                                imageView_member.setImageResource(R.drawable.member_05);
                                textView_memberName.setTextColor(Color.parseColor("#636b8f"));
                                break;
                            case 6:
                                imageView_member.setImageResource(R.drawable.member_06);
                                textView_memberName.setTextColor(Color.parseColor("#7e3f8f"));
                                break;
                            case 7:
                                imageView_member.setImageResource(R.drawable.member_07);
                                textView_memberName.setTextColor(Color.parseColor("#7e3f8f"));
                                break;
                        }
                        // Without ka_msg, the badge keeps its current visibility.
                        if(userEntity.ka_msg != null){
                            icon_ka_shop.setVisibility(userEntity.ka_msg.isKaStore()?View.VISIBLE:View.INVISIBLE);
                        }
                        textView_memberName.setText(userEntity.getLevel_desc());
                        txIntegral.setText(String.valueOf(userEntity.getIntegral()));
                        // The string resource contains a "$cash" placeholder, which is replaced by
                        // the integral money. For example, an integral_money of "12.50" turns
                        // "$cash" into "12.50". When isIntegralMoneyMore0() is false the line is
                        // blank.
                        txIntegralMsg.setText(userEntity.isIntegralMoneyMore0()?getString(R.string.my_integral_cash).replace("$cash",userEntity.getIntegral_money()): "");
                        textView_name.setText(userEntity.getStore_name());
                        textView_shopid.setText(userEntity.getStore_id());
                        textView_yue.setText(userEntity.getWallet());
                        textView_yhq.setText(String.valueOf(userEntity.getCoupon_num()));
                        textView_scsp.setText(String.valueOf(userEntity.getFavorite_num()));
                        textView_lljl.setText(String.valueOf(userEntity.getLooklog_num()));//浏览记录数
                        tv_scsc.setText(String.valueOf(userEntity.getFav_material()));//收藏素材
                        tv_scjypx.setText(String.valueOf(userEntity.getFav_article())); //收藏经验培训
                        txTask.setText(userEntity.getIntegral_tip());//积分任务提示语
                        // Each tip view collapses (GONE) when its text is null or empty, and shows
                        // otherwise.
                        txTask.setVisibility(TextUtils.isEmpty(userEntity.getIntegral_tip())?View.GONE:View.VISIBLE);

                        txHuiyuan.setText(userEntity.getGroupup_tip());//成长值文字提示
                        txHuiyuan.setVisibility(TextUtils.isEmpty(userEntity.getGroupup_tip())?View.GONE:View.VISIBLE);
                        // A signed-in user sees the done label and a disabled button. signIn
                        // applies the same state after a successful check-in.
                        TextView txSign = (TextView) signInBtn.getChildAt(1);
                        txSign.setText(userEntity.isSigned()?"已签到":"签到");
                        signInBtn.setEnabled(!userEntity.isSigned());
                        WhiteBar whiteBar = userEntity.white_bar;
                        // A missing white_bar hides the entry just as one outside the whitelist
                        // does.
                        if(whiteBar != null){
                            my_click_ln_baitiao.setVisibility(whiteBar.inWhiteList()?View.VISIBLE:View.GONE);
                            tv_bt_amount.setText(whiteBar.available_quota);
                            tv_baitiao_msg.setText(whiteBar.desc);
                        }else{
                            my_click_ln_baitiao.setVisibility(View.GONE);
                        }
                        // Refreshed with every bound profile because many onClick branches compare
                        // it with 7.
                        saler_state = userEntity.getSaler_status();
                        // The unread count is read from the raw data object, not from UserEntity.
                        // A positive count switches to the icon with the message mark.
                        message_noread_num = json_data.getInteger("message_noread_num");
                        imageView_msg.setImageDrawable(getResources().getDrawable(message_noread_num > 0 ?
                                R.drawable.iconper_06_message : R.drawable.iconper_06));
                    } catch (Exception e) {
                        e.printStackTrace();
                        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
                    }
                }
                // Each count above zero shows its badge, anchored to its icon, with the number. A
                // count of zero or less hides the badge.
                if (msg.what == 2) {
                    JSONObject json = (JSONObject) JSONObject.parse(datas2);
                    JSONObject json_data = json.getJSONObject("data");
                    non_pay = json_data.getInteger("non_pay_num");
                    non_recept = json_data.getInteger("non_recept_num");

                    if (non_pay > 0) {
                        non_pay_badgeView.setVisibility(View.VISIBLE);
                        non_pay_badgeView.setTargetView(imageView_dfk);
                        // Horizontal padding is 4 dp on each side, converted by dip2Px, which
                        // gives 12 px at density 3.
                        non_pay_badgeView.setPadding(dip2Px(4), 0, dip2Px(4), 0);
                        non_pay_badgeView.setBadgeCount(non_pay);
                    } else {
                        non_pay_badgeView.setVisibility(View.GONE);
                    }

                    if (non_recept > 0) {
                        non_recept_badgeView.setVisibility(View.VISIBLE);
                        non_recept_badgeView.setTargetView(imageView_dsh);
                        non_recept_badgeView.setPadding(dip2Px(4), 0, dip2Px(4), 0);
                        non_recept_badgeView.setBadgeCount(non_recept);
                    } else {
                        non_recept_badgeView.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.activity_my, null);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views later touched by the Handler are cached in fields here. The cache replay in
        // onActivityCreated depends on them being set already.
        imageView_dfk = (ImageView) view.findViewById(R.id.my_iv_dfk);
        imageView_dsh = (ImageView) view.findViewById(R.id.my_iv_dsh);
        textView_name = (TextView) view.findViewById(R.id.my_tv_name);
        textView_shopid = (TextView) view.findViewById(R.id.my_tv_shopid);
        textView_yue = (TextView) view.findViewById(R.id.my_tv_yue);
        textView_yhq = (TextView) view.findViewById(R.id.my_tv_yhq);
        textView_scsp = (TextView) view.findViewById(R.id.my_tv_scsp);
        textView_lljl = (TextView) view.findViewById(R.id.my_tv_lljl);
        txIntegral = (TextView) view.findViewById(R.id.my_tv_integral);
        txIntegralMsg = (TextView) view.findViewById(R.id.my_tv_integral_msg);
        txTask = (TextView) view.findViewById(R.id.txTask);
        txHuiyuan = (TextView) view.findViewById(R.id.txHuiyuan);
        tv_scsc = (TextView) view.findViewById(R.id.my_tv_scsc);
        tv_scjypx = (TextView) view.findViewById(R.id.my_tv_scjypx);
        tv_bt_amount = (TextView) view.findViewById(R.id.my_tv_bt_amount);
        tv_baitiao_msg = (TextView) view.findViewById(R.id.my_tv_baitiao_msg);
        imageView_msg = (ImageView) view.findViewById(R.id.my_iv_msg);
        logisticsLayout = (ExpressLayout) view.findViewById(R.id.logisticsLayout);
        imageView_member = (ImageView) view.findViewById(R.id.my_iv_member);
        textView_memberName = (TextView) view.findViewById(R.id.my_tv_member);
        click_ln_memberCenter = view.findViewById(R.id.my_click_ln_membercenter);
        signInBtn = (LinearLayout) view.findViewById(R.id.signinBtn);
        my_click_ln_baitiao = (LinearLayout) view.findViewById(R.id.my_click_ln_baitiao);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        icon_ka_shop = view.findViewById(R.id.icon_ka_shop);


        // Every entry routes to onClick, which dispatches on the view id.
        view.findViewById(R.id.my_click_ln_membercenter).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_integral).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_feedback).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_yue).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_yhq).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_scsp).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_lljl).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_dfk).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_dsh).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_shjl).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_qbdd).setOnClickListener(this);

        //wsc
        view.findViewById(R.id.my_click_rl_wsc).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_jfsc).setOnClickListener(this);//jfsc
        view.findViewById(R.id.my_click_rl_kffw).setOnClickListener(this);//kffw
        view.findViewById(R.id.my_click_rl_hj).setOnClickListener(this);//huoji
        view.findViewById(R.id.my_click_rl_wdzh).setOnClickListener(this);//wdzh
        view.findViewById(R.id.my_click_rl_shdz).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_wdtjm).setOnClickListener(this);

        view.findViewById(R.id.my_click_ln_assets).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_scsc).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_scjypx).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_setting).setOnClickListener(this);
        view.findViewById(R.id.my_click_ln_baitiao).setOnClickListener(this);
        view.findViewById(R.id.signinBtn).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_syj).setOnClickListener(this);
        view.findViewById(R.id.my_click_rl_yjdf).setOnClickListener(this);
        imageView_msg.setOnClickListener(this);


        txHuiyuan.setOnClickListener(this);
        txTask.setOnClickListener(this);
        icon_ka_shop.setOnClickListener(this);
        // The analytics hook is called last, after the view is fully wired.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing or empty token opens the login screen, but setup continues, so refresh wiring
        // and cache replay still run.
        String token = LoginCacheUtil.getToken();
        if(token == null || "".equals(token)){
            LoginActivity.launch(getActivity());
        }

        // Pull-to-refresh only: loading more is turned off, and each pull reruns initData.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();//进行数据请求
            }
        });

        // The cached profile is replayed only when it is longer than 10 characters, so the empty
        // string written after a parse failure (length 0) is skipped. A replayed body is bound by
        // the Handler as if it had just been fetched.
        String mdatas = SharePrefenceUtil.defaultCenter().getValueForKey("mydatas");
        if (mdatas.length() > 10){
            datas = mdatas;
            handler.sendEmptyMessage(1);//赋值
        }
    }

    /**
     * Minimum gap, in milliseconds, between two accepted clicks.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes.
     */
    private long lastClickTime = 0;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // If a click was accepted at 1000 ms, a click at 1300 (gap 300) is dropped but still
        // tracked, and one at 1600 (gap 600) is accepted. The gap is measured from the last
        // accepted click, not the last attempted one.
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < FAST_CLICK_DELAY_TIME){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // 更新点击时间
        lastClickTime = curClickTime;

            Intent intent;
            switch (v.getId()) {
                // Shows the ka_desc from the bound profile's ka_msg when one is present.
                case R.id.icon_ka_shop: {
                    if(userEntity.ka_msg!= null) {
                        showKaDialog(userEntity.ka_msg.ka_desc);
                    }
                } break;
                case R.id.my_click_ln_assets:{
                    UserAssetsActivity.launchActivity(getActivity());
                } break;
                // The growth-value detail page opens as a relative web path through UrlHandler.
                case R.id.txHuiyuan: {
                    String url = "integralMall/growthValueDetail.html";
                    UrlHandler.handleJumpUrl(getActivity(), url, "");
                }
                    break;
                case R.id.my_click_ln_baitiao: {
                    checkBaitiao();
                }
                break;
                // The store-feature gate works in three steps. A saler message equal to the review
                // text only shows a toast. Otherwise any status other than 7 sends the user into
                // the store flow, and status 7 opens the feature. This entry starts the store flow
                // directly, without a dialog.
                case R.id.txTask://积分任务
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        stateCheckAndJump();
                    } else {
                        TaskCenterActivity.launchActivity(getActivity());
                    }
                    break;
                // Same gate as the task entry, except that locked users see dialog 1 first.
                case R.id.my_click_ln_membercenter://去会员中心
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        showDialog(1);
                    } else {
                        UrlHandler.handleJumpUrl(getActivity(), "integralMall/memberCenter.html", "");
                    }

                    break;
                case R.id.my_click_ln_integral:
                    UrlHandler.handleJumpUrl(getActivity(), "integralMall/integralDetail.html", "");
                    break;
                case R.id.my_click_rl_feedback:
                    UrlHandler.handleJumpUrl(getActivity(), "personcenter/feedBack.html", "");
                    break;
                case R.id.my_click_ln_yue:
                    UrlHandler.handleJumpUrl(getActivity(), "wallet/index.html", "");
                    break;
                case R.id.my_click_ln_yhq:
                    NewUserCouponListActivity.launch(getActivity());
                    break;
                case R.id.my_click_ln_scsp:
                    intent = new Intent(getActivity(), FX_FavMatActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_click_ln_lljl:
                    UserVisitListActivity.launch(getActivity());
                    break;
                // The three order entries share one branch. They need the checkOrder flag, and the
                // values 1, 2 and 3 select the list filter for dfk, dsh and qbdd.
                case R.id.my_click_ln_dfk:
                case R.id.my_click_ln_dsh:
                case R.id.my_click_ln_qbdd:
                    if(checkOrderRoles()) {
                        OrderListVo orderListVo = null;
                        if (v.getId() == R.id.my_click_ln_dfk) {
                            orderListVo = new OrderListVo(1);
                        } else if (v.getId() == R.id.my_click_ln_dsh) {
                            orderListVo = new OrderListVo(2);
                        } else if (v.getId() == R.id.my_click_ln_qbdd) {
                            orderListVo = new OrderListVo(3);
                        }
                        OrderListActivity.skip(getActivity(), orderListVo, null);
                        // The inner break leaves the switch after launching the list. Without
                        // permission, only the toast is shown.
                        break;
                    }else{
                        ToastUtils.showToast("账号没权限");
                    }
                    break;
                case R.id.my_click_ln_shjl:
                    UrlHandler.handleJumpUrl(getActivity(), "orderList/returnGoodRecord.html", "");
                    break;
                //微商城
                case R.id.my_click_rl_wsc:
                    // This path has a leading slash and passes a null extra, unlike the sibling
                    // entries, which pass an empty string.
                    UrlHandler.handleJumpUrl(getActivity(), "/app/wechatshop.html", null);
                    break;
                // Unlocked users fetch the shelf task count before the task screen opens.
                case R.id.my_click_rl_hj:
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        showDialog(1);
                    } else {
                        request();
                    }
                    break;
                case R.id.my_click_rl_kffw://客服服务
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        showDialog(1);
                    } else {
                        UrlHandler.handleJumpUrl(getActivity(), "service/index.html", "");
                    }
                    break;
                case R.id.my_click_rl_jfsc:
                    UrlHandler.handleJumpUrl(getActivity(), "integralMall/index.html", "");
                    break;
                case R.id.my_click_rl_wdzh://我的账户
                    MyAccountActivity.skip(this, null);
                    break;
                case R.id.my_click_rl_shdz://收货地址
                    // Gated like the entries above, but locked users get dialog 4, whose confirm
                    // button also calls UrlHandler.handleStoreUrl.
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        showDialog(4);
                    } else {
                        UrlHandler.handleJumpUrl(getActivity(), "balance/takeGoodAddress.html", "");
                    }
                    break;
                case R.id.my_click_rl_wdtjm://我的推荐码
                    if(userEntity != null && userEntity.getSaler_msg() != null && userEntity.getSaler_msg().equals("完善实名审核中")){
                        ToastUtils.showToast("您的店铺信息正在审核中，请耐心等候");
                    }else if (saler_state != 7) {
                        showDialog(4);
                    } else {
                        UrlHandler.handleJumpUrl(getActivity(), "personcenter/recommendCode.html", "");
                    }
                    break;
                // Both favourite-material entries open the same activity. pageIndex 1 and 2 choose
                // the tab, while the scsp entry passes no index.
                case R.id.my_click_ln_scsc:
                    intent = new Intent(getActivity(), FX_FavMatActivity.class);
                    intent.putExtra("pageIndex", 1);
                    startActivity(intent);
                    break;
                case R.id.my_click_ln_scjypx:
                    intent = new Intent(getActivity(), FX_FavMatActivity.class);
                    intent.putExtra("pageIndex", 2);
                    startActivity(intent);
                    break;
                // Launched for a result so that onActivityResult can refresh the message icon.
                case R.id.my_iv_msg:
                    MessageCenterActivity.launch(this, REQUEST_CODE_MESSAGE_CENTER);
                    break;
                case R.id.my_click_rl_setting:
                    // mutilStatus is true when the account id is empty or the seller status is not
                    // 7; for example, an empty id with status 7 gives true. With no profile it
                    // stays false. The value goes into the page's query string, such as
                    // "isLogin=1&mutilStatus=true".
                    boolean mutilStatus = false;
                    if(userEntity !=null){
                        mutilStatus = TextUtils.isEmpty(userEntity.getAccount_id())
                                || userEntity.getSaler_status()!=7;
                    }
                    UrlHandler.handleJumpUrl(getActivity(), "personcenter/setUp.html", "isLogin=1&mutilStatus="+mutilStatus);
                    break;
                case R.id.signinBtn://签到
                    signIn();
                    break;
                case R.id.my_click_rl_syj:
                    getApplicationStep();
                    break;

                case R.id.my_click_rl_yjdf://yjdf
                    request1688();
                    break;
            }

        // Accepted clicks are tracked here; dropped clicks were tracked in the debounce branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses LoginCacheUtil's token rather than the stored accessToken. It expects status_code 200
     * instead of the status 1 envelope the other requests use, and it does nothing on error or
     * cancel.
     */
    private void request1688() {
        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ONEKEY_IS_REGISTER);
        rp.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        Log.e("request1688"," == "+rp.getUri());
        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSON.parse(result);
                // Only a non-empty url navigates; a success without one does nothing.
                if (json.getInteger("status_code") == 200) {
                    JSONObject data = json.getJSONObject("data");
                    String url = data.getString("url");
                    if (!TextUtils.isEmpty(url)) {
                        UrlHandler.handleJumpUrl(getActivity(), url, null);
                    }
                } else {
                    String message = json.getString("message");
                    ToastUtils.showToastShort(message);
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

    /** 货架任务 **/
    private void request(){
        // The blocking dialog stays up until onFinished, which xUtils calls after success, error
        // or cancel.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceable(false).show();

        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELVES_HOME);
        rp.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSON.parse(result);
                // Failure bodies in this envelope carry their text under errormsg.errmsg.
                if(json.getInteger("status") == 1){
                    JSONObject data = json.getJSONObject("data");
                    // task_num is passed to the task screen as a string.
                    ShelveTasksActivity.launchActivity(getActivity(), data.getString("task_num"));
                }else{
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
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
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Builds a dialog 280 by 460 dp, scaled by display density; at density 2 that is 560 by 920
     * px.
     */
    private void showKaDialog(String msg){
        Dialog dialog = new Dialog(getActivity(),R.style.MenuDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_ka_equity,null);

        TextView txDesc = (TextView) view.findViewById(R.id.txDesc);
        txDesc.setText(msg);

        // The close button dismisses the dialog.
        view.findViewById(R.id.closeBtn).setOnClickListener(v->{
            dialog.dismiss();
        });

        dialog.setContentView(view);
        ViewGroup.LayoutParams params  = dialog.getWindow().getAttributes();
        float density = getResources().getDisplayMetrics().density;
        params.width = (int)(density * 280);
        params.height = (int)(density * 460);
        dialog.show();
    }
    /** 获取申请步骤跳转地址 **/
    private void getApplicationStep(){
        // Uses the same blocking-dialog pattern as request(). On status 1, a non-null, non-empty
        // data.url is opened.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceable(false).show();

        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_APPLICATION_STEP);
        rp.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSON.parse(result);
                if(json.getInteger("status") == 1){
                    JSONObject data = json.getJSONObject("data");
                    String url = data.getString("url");
                    if(url != null && url.length() > 0){
                        UrlHandler.handleJumpUrl(getActivity(), url, null);
                    }
                }else{
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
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
                progressDialog.dismiss();
            }
        });
    }

    /** 白条检查 **/
    private void checkBaitiao(){
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceable(false).show();

        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.HOME_WHITE_BAR);
        rp.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSON.parse(result);
                if(json.getInteger("status") == 1){
                    // Here data is the URL string itself, not an object holding one.
                    String url = json.getString("data");
                    UrlHandler.handleJumpUrl(getActivity(), url, null);
                }else{
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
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
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Each selection of this tab reloads the profile, order counts and express list.
     */
    @Override
    public void onFragmentSelected() {
        initData();
    }

    @Override
    public void onFragmentUnSelected() {

    }

    /**
     * The state picks the content: 1 and 4 ask for real-name verification, 2 shows the bound
     * service contact, and 3 shows a fixed hotline. Any other value keeps the layout's default
     * text.
     */
    public void showDialog(int state) {
        //state : 1、4. 需要实名认证
        //        2. 呼叫服务人员
        //        3. 客服电话
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        Window dialogWindow = alertDialog.getWindow();
        // A fresh LayoutParams with y = -150 offsets the dialog vertically from its default
        // position.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.y = -150;
        dialogWindow.setAttributes(lp);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // The content is set after show(), which replaces the frame that AlertDialog builds during
        // show; a view set earlier would be overwritten.
        alertDialog.getWindow().setContentView(layout);
        // Not cancelable, so back and outside taps are ignored and only the two buttons close it.
        alertDialog.setCancelable(false);
        ImageView dialog_iv_top = (ImageView) layout.findViewById(R.id.dialog_iv_top);
        TextView dialog_tips_text_bold = (TextView) layout.findViewById(R.id.dialog_tips_text_bold);
        TextView dialog_tips_text = (TextView) layout.findViewById(R.id.dialog_tips_text);
        TextView dialog_tips_cancle = (TextView) layout.findViewById(R.id.dialog_tips_cancle);
        TextView dialog_tips_enter = (TextView) layout.findViewById(R.id.dialog_tips_enter);
        if (state == 1) {
            dialog_iv_top.setBackgroundResource(R.drawable.icon_true);
            dialog_tips_text_bold.setVisibility(View.GONE);
            dialog_tips_text.setText("需要先实名认证");
        }else if(state == 2){
            // State 2 reads service_info from userEntity, so a profile must already be bound.
            String tips = userEntity.getService_info().getName()+"："
                    +userEntity.getService_info().getMobile();
            dialog_tips_text.setText(tips);
            dialog_tips_text.setTextSize(18);
            dialog_tips_enter.setText("呼叫");
        }else if(state == 3){
            dialog_tips_text_bold.setVisibility(View.VISIBLE);
            dialog_tips_text_bold.setText("客服电话：400 123 4567");
            dialog_tips_text.setText("工作时间：09:00-18:00(周一至周六)");
            dialog_tips_text.setTextSize(14);
            dialog_tips_enter.setText("呼叫");
        } else if (state == 4) {
            dialog_iv_top.setBackgroundResource(R.drawable.icon_true);
            dialog_tips_text_bold.setVisibility(View.GONE);
            dialog_tips_text.setText("需要先实名认证");
        }
        // The cancel button closes the dialog without doing anything else.
        dialog_tips_cancle.setOnClickListener(v -> {
            alertDialog.dismiss();
            alertDialog.cancel();
        });
        // On confirm, states 1 and 4 go to the store flow, and states 2 and 3 open the dialer with
        // the number prefilled (ACTION_DIAL does not place the call). The dialog then closes.
        dialog_tips_enter.setOnClickListener(v -> {
            if (state == 1 || state == 4) {
                stateCheckAndJump();
            }else if(state == 2){
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + userEntity.getService_info().getMobile());
                intent.setData(data);
                startActivity(intent);
            }else if(state == 3){
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4001234567" );
                intent.setData(data);
                startActivity(intent);
            }
            if(state == 4){
                UrlHandler.handleStoreUrl(getActivity(), saler_state);
            }
            alertDialog.dismiss();
            alertDialog.cancel();
        });
    }

    /**
     * Opens the store page for the current saler_state through UrlHandler.
     */
    private void stateCheckAndJump() {
        UrlHandler.handleStoreUrl(getActivity(), saler_state);
    }

    /**
     * Fires three independent GETs with the stored accessToken. Their callbacks may finish in any
     * order and do not wait for one another.
     */
    void initData() {

        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY);
        rp.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        Logger.e(" == " + rp.getUri());
        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // datas is assigned before validation, but message 1 is sent, and the body cached,
                // only when errcode is 0 and status is 1.
                datas = result;
                JSONObject _datas = (JSONObject) JSONObject.parse(datas);
                if (_datas.getJSONObject("errormsg").getInteger("errcode") != 0 ||
                        _datas.getInteger("status") != 1) {
                    return;
                }
                SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", datas);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Only the profile request ends the refresh spinner, whether it succeeded or not.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        RequestParams rp2 = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_ORDER_STATUS);
        rp2.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(rp2, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                datas2 = result;
                JSONObject _datas = (JSONObject) JSONObject.parse(datas2);
                if (_datas.getJSONObject("errormsg").getInteger("errcode") != 0 ||
                        _datas.getInteger("status") != 1) {
                    return;
                }
                // Order counts are not cached; a failed check leaves the badges as they were.
                handler.sendEmptyMessage(2);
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

        RequestParams rp3 = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.USER_EXPRESS_LIST);
        rp3.addQueryStringParameter("access_token",
                SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(rp3, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {


                JSONObject json = (JSONObject) JSONObject.parse(result);
                int status = json.getInteger("status");
                // A status other than 1 leaves the express section unchanged.
                if(status != 1){
                    return;
                }


                // data is expected to be a JSON array of UserExpress items.
                List<UserExpress> userExpresses = JSON.parseObject(json.getJSONArray("data").toString()
                        , new TypeReference<List<UserExpress>>() {});

                initExpressData(userExpresses);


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
     * Returns early while the layout is not yet bound. A non-empty list shows and starts the
     * layout, while a null or empty one hides it.
     */
    private void initExpressData(List<UserExpress> userExpresses) {
        if(logisticsLayout == null){
            return;
        }
        if(userExpresses != null && userExpresses.size() > 0){
            logisticsLayout.setVisibility(View.VISIBLE);
            logisticsLayout.setData(getFragmentManager(), userExpresses);
            logisticsLayout.start();
        }else{
            if(userExpressAdapter != null){
                userExpressAdapter.clearData();
            }
            userExpressAdapter = null;
            logisticsLayout.setVisibility(View.GONE);
        }
    }

    /** 签到操作 **/
    private void signIn(){
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // This dialog is shown without setCanceable(false), unlike the other request dialogs.
        progressDialog.show();
        RequestParams rp = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_MY_SIGN_IN);
        rp.addQueryStringParameter("access_token",
                SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSONObject.parse(result);

                // On success, the button is set to the same signed state the Handler uses, and a
                // toast dialog then shows the integral, msg and tip from data.
                if(json.getInteger("status") == 1){
                    JSONObject data = json.getJSONObject("data");
                    TextView txSign = (TextView) signInBtn.getChildAt(1);
                    txSign.setText("已签到");
                    signInBtn.setEnabled(false);

                    SignToastDialog toast = new SignToastDialog(getActivity());
                    toast.setIntegral(data.getString("integral"));
                    toast.setIntrgralTitle(data.getString("msg"));
                    toast.setIntegralMsg(data.getString("tip"));
                    toast.show();
                }else{
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors show a generic message; onFinished then dismisses the dialog.
                ToastUtils.showToast(getString(R.string.global_response_error));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a message-center result carrying data updates the icon. unReadMsg defaults to
        // false, which shows the plain icon.
        if (requestCode == REQUEST_CODE_MESSAGE_CENTER && resultCode == Activity.RESULT_OK && data != null) {

            boolean unReadMsg = data.getBooleanExtra("unReadMsg", false);
            imageView_msg.setImageDrawable(getResources().getDrawable(unReadMsg ? R.drawable.iconper_06_message : R.drawable.iconper_06));
        }
    }

    /**
     * Reads the flag the Handler saved from account_roles; that flag is not written when
     * account_roles is null.
     */
    boolean checkOrderRoles(){
        return SharePrefenceUtil.defaultCenter().getBooleanValueForKey("checkOrder");
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 4 dp gives 11 + 0.5 = 11.5, cast to 11; at
     * density 1.5, 3 dp gives 4.5 + 0.5 = 5.
     */
    private int dip2Px(float dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Each of these lifecycle overrides calls super first and then reports the event to the
     * analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
