/*
 * Shows membership benefit details for a brand, with a horizontal strip of brand tabs. onCreate
 * reads the brand id, mounts a VipIntroduceFragment, then requests the intro data for the current
 * brand id. On success, the tabs are built from the response and the fragment gets the card id,
 * member id and grade list. Tapping a tab changes brandId and requests the data again. It also
 * listens on the event bus for payment events; registering in onCreate and unregistering in
 * onDestroy keep that subscription tied to the activity's life.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.resp.BrandMemberIntroResp;
import com.mall.trade.module_vip_member.ui.fragment.VipIntroduceFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

// 品牌会员介绍
public class VipMemberIntroduceActivity extends BaseActivity {
    /**
     * The extra keys must match those read in handleIntentData.
     */
    public static void launch(Activity activity, String brandId, String vipCardId) {
        Intent intent = new Intent(activity, VipMemberIntroduceActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("vip_card_id", vipCardId);
        activity.startActivity(intent);
    }

    private String brandId; // 品牌id
    private String vipCardId; // 会员卡id
    /**
     * Latest successful response, read by updateData.
     */
    private BrandMemberIntroResp respData = null; // 接口原数据
    private VipIntroduceFragment vipIntroduceFragment;
    private HorizontalScrollView tab_view;
    private LinearLayout tab_layout; // tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_vip_member_introduce);

        transparentStatusBar();
        switchStatusColor(true);

        // Registered before any request so payment events are not missed while the screen is open.
        EventbusUtil.register(this);
        handleIntentData();
        initView();

        requestData();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        brandId = intent.getStringExtra("brand_id");
        vipCardId = intent.getStringExtra("vip_card_id");
    }

    private void initView() {
        initTitleBar("品牌会员");

        tab_view = findViewById(R.id.tab_view);
        tab_layout = findViewById(R.id.tab_layout);

        // The fragment is mounted before requestData so that updateData always has a target.
        toVipIntroduceFragment();
    }

    // 切换到会员权益 Fragment
    private void toVipIntroduceFragment() {
        vipIntroduceFragment = VipIntroduceFragment.newInstance();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content_layout, vipIntroduceFragment);
        // Commits immediately rather than later, so the fragment is attached before the request's
        // callback can call updateData.
        transaction.commitNowAllowingStateLoss();
    }

    // 品牌tab
    private List<BrandMemberIntroResp.BrandBean> data;
    // 请求 品牌会员介绍 获取会员卡权益数据
    private void requestData() {
        showLoadingView();
        new BrandCoinModel().getBrandMemberIntro(brandId, new OnRequestCallBack<BrandMemberIntroResp>() {
            @Override
            public void onSuccess(String cmd, BrandMemberIntroResp data) {
                if (data.isSuccess()) {
                    respData = data;

                    // Only the first response builds tabs; on later calls initTab returns early,
                    // so the tab strip stays as first built while the fragment content updates.
                    initTab(respData.data.brand_list);
                    updateData();
                } else {
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    // 初始化tab
    private void initTab(List<BrandMemberIntroResp.BrandBean> data) {
        // Returns when tabs already exist, so repeated requests never rebuild the strip.
        if (data == null || data.isEmpty() || tab_layout.getChildCount() > 0) return;
        this.data = data;

        tab_layout.removeAllViews();
        // Falls back to the first tab when no brand id matches.
        int reqSelectPos = 0; // 默认选中格子

        ConstraintLayout item_view;
        TextView title;
        for (BrandMemberIntroResp.BrandBean datum : data) {
            item_view = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_vip_introduce_tab, tab_layout, false);
            title = (TextView) item_view.getChildAt(0);

            title.setText(datum.brand_name);

            item_view.setOnClickListener(view -> {
                // Each listener holds its own brand; the tab index is looked up when clicked, from
                // the view's position in tab_layout.
                brandId = datum.brand_id;
                onTabSelect(tab_layout.indexOfChild(view));
                requestData();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 跳转前，请求的品牌id
            if (datum.brand_id.equals(brandId)) {
                // The child count before addView is the index this item is about to get. For
                // example, the third brand finds two children and records index 2.
                reqSelectPos = tab_layout.getChildCount();
            }

            tab_layout.addView(item_view);
        }

        onTabSelect(reqSelectPos);
    }

    // 选中某项
    private void onTabSelect(int selectPos) {
        // The selected tab gets dark, bold, 16-size text and a visible indicator; the others get
        // gold-tone, normal, 14-size text.
        int childCount = tab_layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ConstraintLayout item_view = (ConstraintLayout) tab_layout.getChildAt(i);

            TextView title = (TextView) item_view.getChildAt(0);
            View indicator = item_view.getChildAt(1);

            title.setTextColor(Color.parseColor(selectPos == i ? "#191919" : "#D19132"));
            title.setTextSize(selectPos == i ? 16 : 14);
            title.setTypeface(Typeface.defaultFromStyle(selectPos == i ? Typeface.BOLD : Typeface.NORMAL));

            indicator.setVisibility(selectPos == i ? View.VISIBLE : View.INVISIBLE);
        }

        // Waits for layout so the tab positions and widths are known, then removes itself so the
        // scroll runs once per selection.
        tab_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tab_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                View child = tab_layout.getChildAt(selectPos);

                // Scrolls so the selected tab sits in the middle. For a tab at x 300 and width 100
                // in a strip 400 wide, it scrolls to 300 - (400 - 100) / 2 = 150.
                // HorizontalScrollView clamps values that fall out of range.
                tab_view.scrollTo((int) child.getX() - (tab_view.getWidth() - child.getWidth()) / 2, 0);
            }
        });
    }

    // 更新数据
    private void updateData() {
        // Passes the card id, member id and grade list from the stored response to the fragment.
        vipIntroduceFragment.updateData(respData.data.brandvip_card_id, respData.data.brandmember_id, respData.data.grade_list);
    }

    /**
     * 消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        if (data == null) {
            return;
        }
        if (data.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            // Only payment events are handled; finish is passed as the callback that closes this
            // screen.
            SystemUtil.handleRechargePayInfo(data.getParameter(), () -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }
}
