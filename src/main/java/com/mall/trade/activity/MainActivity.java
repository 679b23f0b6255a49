/*
 * Hosts the app's main screen: a bottom bar of five tabs that swaps fragments inside
 * contentLayout, plus a draggable floating service button. onCreate publishes the static instance,
 * builds the views and shows tab 0, registers analytics super properties, subscribes to EventBus
 * and then calls initData. initData acts on the launch intent at once and runs the heavier startup
 * tasks after a 1.5 s delay. Tab state is held in fragmentCaches and currentTabPosition, and
 * updateTab keeps both in step with the fragment manager's tags "0" to "4". EventBus messages can
 * switch tabs, update the cart badge, rerun startup after login or grey a tab, and onDestroy
 * undoes the handler posts, the subscription and the static instance.
 */
package com.mall.trade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.entity.SkinInfoResultNew;
import com.mall.trade.fragment.IFragmentListener;
import com.mall.trade.module.market.region.RegionalWarehouseFragment;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_main_page.fms.HomeFragment;
import com.mall.trade.module_main_page.fms.ShopCartFragment;
import com.mall.trade.module_main_page.presenter.PackagePresenter;
import com.mall.trade.module_personal_center.ui.user_center.UserCenterFragment;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.task_execute_service.AppSkinCacheHandler;
import com.mall.trade.task_execute_service.HomeAdTask;
import com.mall.trade.task_execute_service.HomeCouponTask;
import com.mall.trade.task_execute_service.PushNewReportTask;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.task_execute_service.UploadInfoTask;
import com.mall.trade.task_execute_service.VersionUpgradeTask;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.SaturationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static MainActivity getInstanse() {
        return instanse;
    }

    /**
     * Set in onCreate and cleared in onDestroy, so getInstanse returns null before this activity
     * is created and after it is destroyed.
     */
    public static MainActivity instanse;
    PackagePresenter packagePresenter = new PackagePresenter();
    private ImageView bottom_nav_bg;
    TextView txBadge;

    /**
     * The same storage permission pair is requested under PERMISSION_CODE and under request code
     * 100 by the version upgrade task.
     */
    private final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Carries the delayed loadBusinessEvent post, and onDestroy clears every callback on it so
     * that post cannot run after the activity is gone.
     */
    private final Handler handler = new Handler();

    private final int PERMISSION_CODE = 1001;

    /**
     * One slot per tab index 0 to 4, filled lazily by getFragmentByIndex, which first tries to
     * recover a fragment the manager already holds under that index's tag.
     */
    private final Fragment[] fragmentCaches = new Fragment[5];

    /**
     * -1 means no tab is shown yet, so the first updateTab(0) passes the same-tab check, and
     * getFragment(-1) yields null, so nothing is hidden.
     */
    private int currentTabPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanse = this;
        transparentStatusBar();
        setContentView(R.layout.activity_main);
        initView();
        initSensorData();
        // Registration happens before initData, so the activity is already subscribed when the
        // delayed startup work begins.
        EventbusUtil.register(this);
        initData();
    }

    private View mGroupBuyTab;

    /**
     * Reads four saved account ids, logs analytics in under main_ac_id, then registers them with
     * fixed app and platform labels as super properties attached to later tracked events.
     */
    private void initSensorData() {
        String ac_id = SharePrefenceUtil.defaultCenter().getValueForKey(
                "ac_id");
        String salesman_ac_id = SharePrefenceUtil.defaultCenter().getValueForKey(
                "salesman_ac_id");
        String salesman_name = SharePrefenceUtil.defaultCenter().getValueForKey(
                "salesman_name");
        String main_ac_id = SharePrefenceUtil.defaultCenter().getValueForKey(
                "main_ac_id");

        SensorsDataUtils.login(main_ac_id);

        JSONObject sensorsdataProperties = new JSONObject();
        try {
            sensorsdataProperties.put("appName", "它品");
            sensorsdataProperties.put("ac_id", ac_id);
            sensorsdataProperties.put("bd_id", salesman_ac_id);
            sensorsdataProperties.put("bd_name", salesman_name);
            sensorsdataProperties.put("main_ac_id", main_ac_id);
            sensorsdataProperties.put("platform_type", "Android");
            sensorsdataProperties.put("project_type", "它品");
            sensorsdataProperties.put("application_version", "6.0.29");
            sensorsdataProperties.put("api_version", "166");
            SensorsDataUtils.registerSuperProperties(sensorsdataProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initAfterPermission() {
        initData();
    }

    private void initPermission() {
        MPermissionUtils.requestPermissionsResult(this, PERMISSION_CODE,
                permissions, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        initAfterPermission();
                    }

                    @Override
                    public void onPermissionDenied() {
                        initAfterPermission();
                    }
                });
    }

    private void initData() {
        // The launch intent is handled right away, and the slower network and push setup is
        // delayed by 1.5 s so it does not compete with the first screen.
        handlePostedIntent();

        /**
         * 比较耗时的操作
         */
        handler.postDelayed(this::loadBusinessEvent, 1500L);
    }

    private void loadBusinessEvent() {
        // Also called again on each login success event, so every login builds a fresh upgrade, ad
        // and coupon chain and a fresh upload task.
        MsgPushUtil.initPushInfo(getApplicationContext());
        //版本升级
        VersionUpgradeTask versionUpgradeTask = new VersionUpgradeTask(this, false);
        versionUpgradeTask
                .setOnRequestPermissionsResultListener(listener -> MPermissionUtils.requestPermissionsResult(this, 100, permissions, listener));
        TaskExecutor.pushTask(versionUpgradeTask);

        //广告
        HomeAdTask homeAdTask = new HomeAdTask(new WeakReference<>(this));
        versionUpgradeTask.addNextTask(homeAdTask);
        //优惠券
        HomeCouponTask homeCouponTask = new HomeCouponTask(new WeakReference<>(this));
        homeAdTask.addNextTask(homeCouponTask);

        // The info upload is pushed on its own and is not part of the upgrade, ad and coupon
        // chain.
        TaskExecutor.pushTask(new UploadInfoTask(getApplicationContext()));
    }

    private void switchSkin() {
        String skinData = SharePrefenceUtil.defaultCenter().getValueForKey("skin_data");
        if (TextUtils.isEmpty(skinData)) {
            return;
        }
        SkinInfoResultNew resultNew = JSON.parseObject(skinData, SkinInfoResultNew.class);
        if (resultNew == null
                || resultNew.data == null
                || resultNew.data.bottom_menu == null
                || resultNew.data.bottom_menu.icon_list == null) {
            return;
        }
        if (resultNew.data.bottom_menu.icon_list.size() > 6) {
            return;
        }
        AppSkinCacheHandler.generateImageFile(getContext(), resultNew.data.bottom_menu.getImageName(resultNew.data.bottom_menu.bg_img));

        LinearLayout bottomNavigationBar = findViewById(R.id.bottomNavigationBar);

        for (int index = 0; index < bottomNavigationBar.getChildCount(); index++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) bottomNavigationBar.getChildAt(index);
            ImageView imageView = (ImageView) constraintLayout.getChildAt(0);
            String[] iconList = resultNew.data.bottom_menu.getIconByPos(index);
            imageView.setImageDrawable(SystemUtil.getStateBg(getApplicationContext(), iconList));

            TextView titleView = (TextView) constraintLayout.getChildAt(1);
            titleView.setText(resultNew.data.bottom_menu.icon_list.get(index).title);
        }

    }

    /**
     * 接收消息
     *
     * @param eventBusData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        // Null events are ignored, and for the rest the codes are tested in order, so only the
        // first matching code is acted on.
        if (eventBusData == null)
            return;

        if (eventBusData.isHaveCode(EventBusData.CODE_LOGIN_SUCCESS)) {
            loadBusinessEvent();
            //切换到首页
            updateTab(0);
        } else if (eventBusData.isHaveCode(EventBusData.CODE_MAIN_SWITCH_TAB)) {
            // The parameter is cast to Integer and a null value is ignored. The position is not
            // range-checked here, so it must be 0 to 4 before it reaches getFragmentByIndex.
            Integer tabPosition = (Integer) eventBusData.getParameter();
            if (tabPosition != null) {
                updateTab(tabPosition);
            }
        } else if (eventBusData.isHaveCode(EventBusData.CODE_UPDATE_CART_BADGE)) {
            Integer badgeNumber = (Integer) eventBusData.getParameter();
            if (badgeNumber != null) {
                updateCartBade(badgeNumber);
            }
        } else if (eventBusData.isHaveCode(EventBusData.CODE_INDEX_PAGE_GREY)) {
            // Saturation 0 renders the tab1 view in greyscale.
            SaturationView.getInstance().saturationView(findViewById(R.id.tab1), 0);
        }
    }

    private void initView() {
        mGroupBuyTab = findViewById(R.id.tab3);
        bottom_nav_bg = findViewById(R.id.bottom_nav_bg);
        txBadge = findViewById(R.id.cartBadge);

        customServiceBtn = findViewById(R.id.customServiceBtn);
        // A tap asks the presenter for the sales contact info, with this activity as the context.
        customServiceBtn.setOnClickListener(v -> {
            packagePresenter.requestGetBdInfo(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The layout params are read once and changed in place by the drag handler below, so each
        // drag starts from the last snapped position.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) customServiceBtn.getLayoutParams();
        // A long press only arms dragging: it installs a touch listener that follows later moves
        // until the finger lifts. Returning false leaves the long click unconsumed.
        customServiceBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customServiceBtn.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            Log.d(" event:", event.getRawY() + " " + event.getRawX() + " : " + EpetTradeApp.getInstance().screenWidth + " " + EpetTradeApp.getInstance().screenHeight);

                            // Bias is the raw touch point as a fraction of the screen. For
                            // example, with screenWidth 1080 and rawX 810 the result is 1 -
                            // 270/1080 = 0.75, so the button sits three quarters of the way
                            // across.
                            layoutParams.horizontalBias = 1 - (EpetTradeApp.getInstance().screenWidth - event.getRawX()) / EpetTradeApp.getInstance().screenWidth;
                            layoutParams.verticalBias = 1 - (EpetTradeApp.getInstance().screenHeight - event.getRawY()) / EpetTradeApp.getInstance().screenHeight;
                            customServiceBtn.setLayoutParams(layoutParams);
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // On release the button snaps to the left edge (0) or the right edge
                            // (1), and its vertical bias is clamped to 0.1 to 0.9. For example,
                            // 0.62 becomes 1 horizontally, and a vertical bias of 0.95 becomes
                            // 0.9. The touch listener is then removed, so another long press is
                            // needed to drag again.
                            layoutParams.horizontalBias = layoutParams.horizontalBias > 0.5 ? 1 : 0;
                            layoutParams.verticalBias = layoutParams.verticalBias > 0.9 ? 0.9f : Math.max(layoutParams.verticalBias, 0.1f);
                            customServiceBtn.setLayoutParams(layoutParams);
                            customServiceBtn.setOnTouchListener(null);
                            return true;
                        }
                        // Applies the same snapping on press as on release, so the button starts a
                        // drag from an edge position.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {  // 按下
                            layoutParams.horizontalBias = layoutParams.horizontalBias > 0.5 ? 1 : 0;
                            layoutParams.verticalBias = layoutParams.verticalBias > 0.9 ? 0.9f : Math.max(layoutParams.verticalBias, 0.1f);
                            customServiceBtn.setLayoutParams(layoutParams);
                        }
                        // Moves and presses are not consumed, so the view's own click and
                        // long-click handling still sees them.
                        return false;
                    }
                });
                return false;
            }
        });

        // Tab 0 is shown before the bar's click listeners exist, which also sets
        // currentTabPosition from its initial -1.
        updateTab(0);

        LinearLayout bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        for (int i = 0; i < bottomNavigationBar.getChildCount(); i++) {
            int finalI = i;
            // Each bar child opens the tab equal to its child index, so the bar's child order must
            // match the cases in getFragmentByIndex.
            bottomNavigationBar.getChildAt(i).setOnClickListener(v -> {
                updateTab(finalI);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private View customServiceBtn;

    private void showCustomServiceBtn() {
    }

    private void updateTab(int position) {
        // Reselecting the current tab does nothing, so onFragmentSelected is not fired twice.
        if (position == currentTabPosition) {
            return;
        }
        // Passes false only for tab 4 and true for every other tab.
        switchStatusColor(position != 4);
        LinearLayout bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        for (int index = 0; index < bottomNavigationBar.getChildCount(); index++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) bottomNavigationBar.getChildAt(index);
            // Child 0 (icon) and child 1 (title) of each bar item are marked selected only for the
            // chosen index.
            constraintLayout.getChildAt(0).setSelected((position == index));
            constraintLayout.getChildAt(1).setSelected((position == index));
        }

        Fragment targetFragment = getFragmentByIndex(position);
        // Return early when no fragment exists for this position, so the tab selection is never
        // committed.
        if (targetFragment == null) return;
        //防止fragment开始重叠的问题
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //暂存当前的tab
        int removePosition = currentTabPosition;
        Fragment removeFragment = getFragment(removePosition);
        if (removeFragment != null && removeFragment.isAdded()) {
            transaction.hide(removeFragment);
        }
        // Every fragment tagged with a tab index other than the target is hidden as well, which
        // covers fragments restored by the system that the previous-tab lookup might not reach.
        for (int i = 0; i < fragmentCaches.length; i++) {
            Fragment tagged = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (tagged != null && tagged != targetFragment && tagged.isAdded()) {
                transaction.hide(tagged);
            }
        }
        if (targetFragment.isAdded()) {
            //已经加入不需要add进去
            transaction.show(targetFragment);
        } else {
            // Adds under the position's tag only if that tag is free, so two fragments never share
            // a tab tag.
            if (fragmentManager.findFragmentByTag(String.valueOf(position)) == null) {
                transaction.add(R.id.contentLayout, targetFragment, String.valueOf(position));
            }
        }
        // Commits synchronously so that isAdded and the tag lookups are current on the next
        // switch, and allows state loss so a switch triggered after the state is saved does not
        // throw.
        transaction.commitNowAllowingStateLoss();
        // Recorded only after the commit, so the early return above never sees a position whose
        // fragment was not shown.
        currentTabPosition = position;

        // The new tab's selected callback runs before the old tab's unselected callback.
        if (targetFragment != null && targetFragment instanceof IFragmentListener) {
            ((IFragmentListener) targetFragment).onFragmentSelected();
        }

        if (removeFragment != null && removeFragment instanceof IFragmentListener) {
            ((IFragmentListener) removeFragment).onFragmentUnSelected();
        }
        showCustomServiceBtn();
    }

    /**
     * 获取fragment 不会创建
     *
     * @param tabIndex
     * @return
     */
    private Fragment getFragment(int tabIndex) {
        // Out-of-range indexes, such as the initial -1, return null instead of creating a
        // fragment.
        if (tabIndex >= 0 && tabIndex < fragmentCaches.length) {
            return fragmentCaches[tabIndex];
        }
        return null;
    }

    private Fragment getFragmentByIndex(int index) {
        // An empty slot is first filled from the manager by tag, so a fragment restored after
        // recreation is reused rather than duplicated.
        if (fragmentCaches[index] == null) {
            fragmentCaches[index] = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        }
        if (fragmentCaches[index] == null) {
            Fragment fragment = null;
            // Tabs 0 and 1 both use HomeFragment and differ only in the argument passed to
            // newInstance.
            switch (index) {
                case 0:
                    fragment = HomeFragment.newInstance("3");
                    break;
                case 1:
                    fragment = HomeFragment.newInstance("1");
                    break;
                case 2:
                    fragment = RegionalWarehouseFragment.Companion.newInstance("", "");
                    break;
                case 3:
                    fragment = ShopCartFragment.newInstance();
                    break;
                case 4:
                    fragment = UserCenterFragment.Companion.newInstance();
                    break;
            }
            fragmentCaches[index] = fragment;
        }
        return fragmentCaches[index];
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    private void handlePostedIntent() {
        // A welcome-screen target takes priority and returns early, so push extras are read only
        // when it is absent or empty.
        Intent intent = getIntent();
        if (intent == null)
            return;
        String target = intent.getStringExtra("welcometarget");
        if (!TextUtils.isEmpty(target)) {
            // JSON from the welcome screen. skip_type 2 opens a topic, and 3 opens a link. A
            // missing skip_type reads as 0 and opens nothing.
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(target);
            String url = jsonObject.getString("link");
            String topic_id = jsonObject.getString("topic_id");
            int skip_type = jsonObject.getIntValue("skip_type");
            if (skip_type == 2 && !TextUtils.isEmpty(topic_id)) {
                SpecialSubjectActivity.launchActivity(this, topic_id, "首页");
            } else if (skip_type == 3 && !TextUtils.isEmpty(url)) {
                UrlHandler.handleJumpUrl(this, url, null);
            }
            return;
        }
        // A non-empty jpush extra marks a push launch, and its target extra holds the destination,
        // with null read as an empty string.
        String fromJpush = intent.getStringExtra("jpush");
        if (!TextUtils.isEmpty(fromJpush)) {
            String url = intent.getStringExtra("target");
            if (url == null) {
                url = "";
            }
            // For a tapin link, only page brand_sign.html opens the contract screen with the id
            // query value. Every other tapin link falls through to handleJumpUrl with the full
            // string.
            if (url.startsWith("tapin")) {
                Uri uri = Uri.parse(url);
                String page = uri.getQueryParameter("page");
                if ("brand_sign.html".equals(page)) {
                    String contractId = uri.getQueryParameter("id");
                    SignContractActivity.launch(this, contractId);
                    return;
                }
            } else if (url.startsWith("http")) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                String query = uri.getQuery();
                String mid = uri.getQueryParameter("mid");
                // Scheme and host are dropped, so a URL with path /a/b and query mid=7&x=1 is
                // handed on as /a/b?mid=7&x=1.
                String shortUrl = path + "?" + query;
                if (!TextUtils.isEmpty(mid)) {
                    // A non-empty mid is reported as an SMS-type push before the jump.
                    TaskExecutor.pushTask(new PushNewReportTask(PushNewReportTask.TYPE_SMS, mid));
                }
                UrlHandler.handleJumpUrl(this, shortUrl, null);
                return;
            }
            // Reached by tapin links that are not the contract page and by any other non-http
            // target, including an empty one.
            UrlHandler.handleJumpUrl(this, url, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PERMISSION_CODE reruns initAfterPermission, which calls initData and so schedules
        // the startup tasks again.
        if (requestCode == PERMISSION_CODE) {
            initAfterPermission();
        }
    }

    private void updateCartBade(int badgeNumber) {
        if (txBadge == null) {
            return;
        }
        // A count of 0 or below hides the badge, and counts over 99 show "99+". For example, 120
        // shows "99+" and 7 shows "7".
        txBadge.setVisibility(badgeNumber > 0 ? View.VISIBLE : View.GONE);
        txBadge.setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
    }

    //  优雅的退出程序
    private static long lastOnBackClickTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Only its first down event, with repeat count 0,
        // counts as a press, so holding the key does not exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                _2ClickExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void _2ClickExit() {
        // A second press within 1000 ms finishes every tracked activity and ends the process.
        // Otherwise the time is stored and a hint is shown. The first press always takes the else
        // branch, because the field starts at 0.
        if (System.currentTimeMillis() - lastOnBackClickTime <= 1000) {
            AppManager.getInstance().finishAllActivity();
            System.exit(0);
        } else {
            lastOnBackClickTime = System.currentTimeMillis();
            ToastUtils.showToast("再按一次退出程序");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending loadBusinessEvent post.
        handler.removeCallbacksAndMessages(null);
        EventbusUtil.unregister(this);
        instanse = null;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cart count is requested on every start, so the badge refreshes when the user returns
        // from other screens.
        packagePresenter.requestCartNum();
    }
}
