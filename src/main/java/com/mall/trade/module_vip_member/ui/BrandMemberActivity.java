/*
 * Shows one brand membership: a header with store name, grade tag and validity date, a status
 * banner, a bottom action bar, and a row of benefit tabs that each switch a fragment inside
 * content_layout. launchWithBrand packs the ids into the intent, and onCreate reads them, binds
 * the views and requests the member detail. initBrandDetail then fills the header and sets the
 * banner and bar from the status checks and renewal_status. It then either loads the renewal
 * introduction into invalid_layout or builds the tabs. Tab fragments are cached in fields and
 * swapped by hide and show through currentFragmentTag. An EventBus payment event clears this state
 * and requests the detail again.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_webview.activity.WebContentActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_vip_member.model.BrandCoinModel;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.BrandMemberDetailResp;
import com.mall.trade.module_vip_member.resp.BrandMemberIntroResp;
import com.mall.trade.module_vip_member.resp.RechargeAgreementResp;
import com.mall.trade.module_vip_member.ui.fragment.BrandRegionProtectionFragment;
import com.mall.trade.module_vip_member.ui.fragment.CoinReturnBrandFragment;
import com.mall.trade.module_vip_member.ui.fragment.CoinReturnTaCoinFragment;
import com.mall.trade.module_vip_member.ui.fragment.PurchaseRewardFragment;
import com.mall.trade.module_vip_member.ui.fragment.RenovationFragment;
import com.mall.trade.module_vip_member.ui.fragment.SubsidyFragment;
import com.mall.trade.module_vip_member.ui.fragment.VipCardDetailFragment;
import com.mall.trade.module_vip_member.ui.fragment.VipDiscountFragment;
import com.mall.trade.module_vip_member.ui.fragment.VipIntroduceFragment;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeVo;
import com.mall.trade.module_vip_member.vo.VipDiscountVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * Button clicks go through onClick, switched on the view id, while each benefit tab gets its own
 * lambda in initBrandDetail.
 */
public class BrandMemberActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Launch parameters copied from the intent in handleIntentData; any of them may be null, and
     * brandmember_id and grade_id are absent unless the caller passed non-empty values.
     */
    private String brandId;
    private String brandName;
    private String vipCardId;
    private String brandmember_id;
    private String grade_id;
    private LinearLayout tab_layout;
    /**
     * Last member detail accepted by initBrandDetail; it is null until the first successful
     * response, so renzheng and the click branches check it before use.
     */
    private BrandMemberDetailResp.DataBean data;
    private TextView tv_date, tv_vip_tag, tv_shop_name, tv_card_status, tv_renzheng;
    private ImageView iv_card_status;
    private View invalid_layout, status_layout, xuqi_button, good_button, bottom_layout, name_layout;
    /**
     * Tag of the fragment now shown in content_layout; hideCurrentFragment and
     * removeCurrentFragment find the fragment by this string, so every to...Fragment method sets
     * it right after its commit.
     */
    private String currentFragmentTag;

    /**
     * Short form for callers that only know the brand; the member and grade ids stay out of the
     * intent.
     */
    public static void launchWithBrand(Activity activity, String brand_id, String brand_name) {
        launchWithBrand(activity, brand_id, brand_name, null, null);
    }

    public static void launchWithBrand(Activity activity, String brand_id, String brand_name, String brandmember_id, String grade_id) {
        Intent intent = new Intent(activity, BrandMemberActivity.class);
        intent.putExtra("brand_id", brand_id);
        intent.putExtra("brand_name", brand_name);
        // Empty ids are left out rather than stored, so handleIntentData reads null for them.
        if (!TextUtils.isEmpty(brandmember_id)) {
            intent.putExtra("brandmember_id", brandmember_id);
        }
        if (!TextUtils.isEmpty(grade_id)) {
            intent.putExtra("grade_id", grade_id);
        }
        activity.startActivity(intent);
    }

    /**
     * Order matters: the intent is read before initView because initTitleBar uses brandName, views
     * are bound before initData writes to tv_shop_name, and the EventBus subscription exists
     * before the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_brand_member);
        transparentStatusBar();
        switchStatusColor(true);
        handleIntentData();
        initView();
        initData();
        EventbusUtil.register(this);
        requestData();
    }

    private void handleIntentData(){
        Intent intent = getIntent();
        // Without an intent every id stays null and requestData sends null parameters.
        if (intent == null){
            return;
        }

        brandId = intent.getStringExtra("brand_id");
        brandName = intent.getStringExtra("brand_name");
        vipCardId = intent.getStringExtra("vip_card_id");
        brandmember_id = intent.getStringExtra("brandmember_id");
        grade_id = intent.getStringExtra("grade_id");
    }

    private void initView(){
        // The title starts as the passed brand name; initBrandDetail may replace it with the grade
        // name.
        initTitleBar(brandName);
        iv_card_status = findViewById(R.id.iv_card_status);
        name_layout = findViewById(R.id.name_layout);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        tv_date = findViewById(R.id.tv_date);
        tv_vip_tag = findViewById(R.id.tv_vip_tag);
        invalid_layout = findViewById(R.id.invalid_layout);
        status_layout = findViewById(R.id.status_layout);
        tv_card_status = findViewById(R.id.tv_card_status);
        tab_layout = findViewById(R.id.tab_layout);
        xuqi_button = findViewById(R.id.xuqi_button);
        good_button = findViewById(R.id.good_button);
        bottom_layout = findViewById(R.id.bottom_layout);
        tv_renzheng = findViewById(R.id.tv_renzheng);


        // tv_vip_tag is registered below through a fresh findViewById lookup of the same id, so
        // all four views reach onClick.
        xuqi_button.setOnClickListener(this);
        good_button.setOnClickListener(this);
        tv_renzheng.setOnClickListener(this);
        findViewById(R.id.tv_vip_tag).setOnClickListener(this);
    }

    private void initData(){
        // Shows the passed brand name at once; computeStoreWidth later overwrites it with the
        // store name from the response.
        tv_shop_name.setText(brandName);
    }

    private void requestData(){
        // The dialog is local to each call and closed in onFinished, so the refresh from
        // onMessageEvent shows and closes its own dialog.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        VipCardModel model = new VipCardModel();
        model.getBrandMemberDetail(brandId, brandmember_id, grade_id, new OnRequestCallBack<BrandMemberDetailResp>() {
            @Override
            public void onSuccess(String requestCode, BrandMemberDetailResp vo) {
                // A response reporting failure only shows its message and leaves the page as it
                // is; onError and onCancelled change nothing on the page.
                if (vo.isSuccess()){
                    initBrandDetail(vo.data);
                } else {
                    ToastUtils.showToastShortError(vo.message);
                }
            }

            @Override
            public void onError(Throwable failTip, boolean loginExpire) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    private void computeStoreWidth(){
        // Needs this.data set, which initBrandDetail does first. The name may use the width of
        // name_layout less 18 dp and less the grade tag with its padding. Example: a 600 px layout
        // at density 2 gives 600 - 36 = 564; a 120 px tag text with 20 px padding on each side
        // takes 160, leaving 404, so a name measuring 500 px is capped at 404.
        int store_name_text_width = (int)tv_shop_name.getPaint().measureText(data.store_name);
        int grade_name_text_width = (int)tv_vip_tag.getPaint().measureText(data.grade_name) + tv_vip_tag.getPaddingLeft() + tv_vip_tag.getPaddingRight();
        int layout_1_width = name_layout.getWidth()- DensityUtil.dipToPx(getContext(), 9 + 9);
        int max_text_width = layout_1_width - grade_name_text_width;
        // The width is only ever capped here and never set back, so a later refresh keeps a cap
        // from an earlier one.
        if(store_name_text_width > max_text_width){
            // 店铺名超出可用宽度时，限制其最大宽度
            LinearLayout.LayoutParams shop_name_params = (LinearLayout.LayoutParams) tv_shop_name.getLayoutParams();
            shop_name_params.width = max_text_width;
            tv_shop_name.setLayoutParams(shop_name_params);
        }
        tv_shop_name.setText(data.store_name);
    }

    private void initBrandDetail(BrandMemberDetailResp.DataBean data){
        // A null detail leaves both the page and this.data unchanged.
        if (data == null){
            return;
        }

        this.data = data;
        // When the page is opened without a brand id, the title bar shows the grade name instead.
        if (TextUtils.isEmpty(brandId)) {
            ((TextView)findViewById(R.id.tv_title)).setText(data.grade_name);
        }
        tv_vip_tag.setText(data.grade_name);
        tv_date.setText(data.valid_date);
        // The contract link shows only when the response carries a sign_contract_id, the id
        // onClick opens.
        tv_renzheng.setVisibility(TextUtils.isEmpty(data.sign_contract_id) ? View.GONE : View.VISIBLE);

        // The action bar can show only for cards passing isNormalStatus or isEndStatus. Both
        // buttons follow renewal_status == 1 together, and the bar hides when both are hidden. For
        // any other status the bar is hidden outright.
        if (data.isNormalStatus() || data.isEndStatus()){
            xuqi_button.setVisibility(data.renewal_status == 1 ? View.VISIBLE : View.GONE);
            good_button.setVisibility(data.renewal_status == 1 ? View.VISIBLE : View.GONE);
            bottom_layout.setVisibility(xuqi_button.getVisibility() == View.GONE && good_button.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        } else {
            bottom_layout.setVisibility(View.GONE);
        }
        computeStoreWidth();
        // Normal cards hide the banner. Ended and finished cards enlarge the header through
        // updateViewHeight and show the banner with their own icon and text. A status passing none
        // of the three checks leaves the banner as the layout defines it.
        if (data.isNormalStatus()){
            status_layout.setVisibility(View.GONE);
        } else if (data.isEndStatus()){
            updateViewHeight();
            status_layout.setVisibility(View.VISIBLE);
            iv_card_status.setImageResource(R.mipmap.ic_vip_clock);
            tv_card_status.setText("已到期");
            // An ended card with renewal_status 1 shows the renewal introduction in invalid_layout
            // instead of benefit tabs; the return below skips tab building entirely.
            if (data.renewal_status == 1){
                // 获取介绍内容
                showLoadingView();
                BrandCoinModel model = new BrandCoinModel();
                // Uses the response's brand_id rather than the intent's brandId, which may be
                // null.
                model.getBrandMemberIntro(data.brand_id, new OnRequestCallBack<BrandMemberIntroResp>() {
                    @Override
                    public void onSuccess(String requestCode, BrandMemberIntroResp vo) {
                        if (vo.isSuccess()){
                            // data here is the method parameter captured by the callback, the same
                            // object stored in this.data.
                            toInvalidFragment(data.brandvip_card_id, data.brandmember_id, vo.data.grade_list);
                        } else {
                            ToastUtils.showToastShortError(vo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable failTip, boolean loginExpire) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        dismissLoadingView();
                    }
                });
                return;
            }
        } else if (data.isFinishStatus()){
            updateViewHeight();
            iv_card_status.setImageResource(R.mipmap.ic_vip_member_invalid_flag);
            status_layout.setVisibility(View.VISIBLE);
            // Finished cards also swap the banner background, which ended cards leave as the
            // layout sets it.
            status_layout.setBackgroundResource(R.mipmap.ic_vip_member_invalid_bg);
            tv_card_status.setText("已终止");
        }

        // With no benefit list the tab row is not touched, so tabs from an earlier load stay in
        // place.
        if (data.right_items == null){
            return;
        }

        // Clearing first keeps each tab's child index equal to its position in right_items, which
        // the click lambda relies on through indexOfChild.
        tab_layout.removeAllViews();
        for (BrandMemberDetailResp.RightItemBean right_item : data.right_items){
            View rightView = LayoutInflater.from(tab_layout.getContext()).inflate( R.layout.item_brand_member_right_tab, tab_layout, false);
            ((TextView)rightView.findViewById(R.id.tv_title)).setText(right_item.right_desc);
            rightView.setOnClickListener(v -> {
                onRightSelected(tab_layout.indexOfChild(v));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tab_layout.addView(rightView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            // Each tab is fixed at 100 dp wide and fills the row's height; inflating against
            // tab_layout gives the LinearLayout params the cast expects.
            layoutParams.width = DensityUtil.dipToPx(getContext(), 100);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            rightView.setLayoutParams(layoutParams);
        }

        // Shows the first benefit at once; with an empty list onRightSelected returns without
        // doing anything.
        onRightSelected(0);
    }

    private void onRightSelected(int position){
        // Covers the first call with an empty list and an index of -1 from indexOfChild.
        // right_items is non-null here because initBrandDetail returns before building tabs when
        // it is null.
        if (position < 0 || position >= data.right_items.size()){
            return;
        }

        // 更新tab的选择状态
        for (int i = 0; i < tab_layout.getChildCount(); i++){
            View childView = tab_layout.getChildAt(i);
            childView.setSelected(i == position);
        }
        BrandMemberDetailResp.RightItemBean rightItem = data.right_items.get(position);
        // right_type is compared as a string. A code not listed here still moves the tab highlight
        // but leaves the previous fragment showing. Every branch passes the grade id from the
        // response, not the one from the intent.
        switch (rightItem.right_type){
            case "8":// 品牌币返利
                toBrandCoinFragment(data.grade_id, rightItem.right_type);
                break;
            case "6": // 代金券折扣
                toDiscountFragment(data.grade_id, rightItem.right_type);
                break;
            case "7": // VIP会员卡权益
                toVipCardFragment(data.grade_id, rightItem.right_type);
                break;
            case "1": // 采购奖励
                toRewardFragment(data.grade_id, rightItem.right_type);
                break;
            case "4": // 最新装修
                toZhuangxiuFragment(data.grade_id, rightItem.right_type);
                break;
            case "17": // 区域保护
                toBrandRegionProtectionFragment(data.grade_id, rightItem.right_type);
                break;
            case "5": // 专项返利
                toSpecialRebateFragment(data.grade_id, rightItem.right_type);
                break;
            case "10": // Ta币返利
                toTaCoinFragment(data.grade_id, rightItem.right_type);
                break;
            case "15":// 品牌Ta币兑换中心
                toTaCoinExchangeFragment(data.grade_id, rightItem.right_type);
                break;
        }
    }

    private void updateViewHeight(){
        // Scales three header views from a 375-wide design to the screen width. On a 1080 px
        // screen: 1080 / 375 × 213 = 613.44, cut to 613; 113 gives 325 and 119 gives 342.
        resizeHeight(findViewById(R.id.bg_view1), 375, 213);
        resizeHeight(findViewById(R.id.bg_view2), 375, 113);
        resizeHeight(findViewById(R.id.layout_1), 375, 119);
    }

    // 根据设计图，配置View的宽高
    private void resizeHeight(View view, int old_width, int old_height){
        // The cast requires each view to sit directly in a ConstraintLayout; width is forced to
        // MATCH_PARENT and the int cast truncates the height.
        int screen_width = getResources().getDisplayMetrics().widthPixels;
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        param.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        param.height = (int) ((float)screen_width * 1f / old_width * old_height);
        view.setLayoutParams(param);
    }

    // === 权益介绍页面 start ====

    private VipDiscountFragment vipDiscountFragment;
    /**
     * Each benefit fragment is created on its first selection and afterwards only hidden and
     * shown, so its creation arguments stay fixed until resetState clears these fields.
     */
    private VipCardDetailFragment vipCardDetailFragment;
    private PurchaseRewardFragment purchaseRewardFragment;
    private CoinReturnBrandFragment brandCoinFragment;
    private CoinReturnTaCoinFragment taCoinFragment;
    private RenovationFragment renovation_fragment;
    private BrandRegionProtectionFragment regionProtectionFragment;
    private SubsidyFragment subsidyFragment;
    private TaCoinExchangeCenterFragment taCoinExchangeFragment;

    // 代金券折扣
    private void toDiscountFragment(String grade_id, String rights_type) {
        // The value object is built on every call but only used when the fragment does not exist
        // yet.
        VipDiscountVo discountVo = new VipDiscountVo();
        discountVo.brandId = data.brand_id;
        discountVo.brandName = data.brand_name;
        discountVo.vipCardId = data.brandvip_card_id;
        discountVo.gradeId = grade_id;
        discountVo.rightType = rights_type;
        discountVo.renewalStatus = data.renewal_status;
        if (vipDiscountFragment == null){
            vipDiscountFragment = VipDiscountFragment.newInstance(discountVo);
        }

        // This is the pattern shared by every to...Fragment method. Hide whatever
        // currentFragmentTag names. Show the cached fragment if it is already added, or add it
        // under its own tag. Commit synchronously so findFragmentByTag finds it on the next
        // switch, then record the same tag string.
        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (vipDiscountFragment.isAdded()){
            transaction.show(vipDiscountFragment);
        } else {
            transaction.add(R.id.content_layout, vipDiscountFragment, "vip_discount_fragment");
        }
        // The allowing-state-loss variant still commits when the activity state has been saved,
        // such as when a response arrives while it is stopped.
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "vip_discount_fragment";
    }

    // Ta币兑换中心
    private void toTaCoinExchangeFragment(String grade_id, String rights_type) {
        // Takes the same fields as the discount tab, given to the exchange centre fragment only
        // when it is first created.
        TaCoinExchangeVo taCoinExchangeVo = new TaCoinExchangeVo();
        taCoinExchangeVo.brandId = data.brand_id;
        taCoinExchangeVo.brandName = data.brand_name;
        taCoinExchangeVo.vipCardId = data.brandvip_card_id;
        taCoinExchangeVo.gradeId = grade_id;
        taCoinExchangeVo.rightType = rights_type;
        taCoinExchangeVo.renewalStatus = data.renewal_status;
        if (taCoinExchangeFragment == null){
            taCoinExchangeFragment = TaCoinExchangeCenterFragment.newInstance(taCoinExchangeVo);
        }

        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (taCoinExchangeFragment.isAdded()){
            transaction.show(taCoinExchangeFragment);
        } else {
            transaction.add(R.id.content_layout, taCoinExchangeFragment, "ta_coin_exchange_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "ta_coin_exchange_fragment";
    }

    private void toVipCardFragment(String grade_id, String rights_type){
        // From here on the fragments receive only the grade id and right type rather than a value
        // object.
        if (vipCardDetailFragment == null){
            vipCardDetailFragment = VipCardDetailFragment.newInstance(grade_id, rights_type);
        }

        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (vipCardDetailFragment.isAdded()){
            transaction.show(vipCardDetailFragment);
        } else {
            transaction.add(R.id.content_layout, vipCardDetailFragment, "vip_card_detail_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "vip_card_detail_fragment";
    }

    private void toRewardFragment(String grade_id, String rights_type){
        if (purchaseRewardFragment == null){
            purchaseRewardFragment = PurchaseRewardFragment.newInstance(grade_id, rights_type);
        }

        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (purchaseRewardFragment.isAdded()){
            transaction.show(purchaseRewardFragment);
        } else {
            transaction.add(R.id.content_layout, purchaseRewardFragment, "purchase_reward_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "purchase_reward_fragment";
    }

    private void toTaCoinFragment(String grade_id, String rights_type){
        if (taCoinFragment == null){
            taCoinFragment = CoinReturnTaCoinFragment.newInstance(grade_id, rights_type);
        }

        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (taCoinFragment.isAdded()){
            transaction.show(taCoinFragment);
        } else {
            transaction.add(R.id.content_layout, taCoinFragment, "ta_coin_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "ta_coin_fragment";
    }

    private void toBrandCoinFragment(String grade_id, String rights_type){
        if (brandCoinFragment == null){
            brandCoinFragment = CoinReturnBrandFragment.newInstance(grade_id, rights_type);
        }

        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (brandCoinFragment.isAdded()){
            transaction.show(brandCoinFragment);
        } else {
            transaction.add(R.id.content_layout, brandCoinFragment, "brand_coin_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "brand_coin_fragment";
    }

    private void toZhuangxiuFragment(String grade_id,  String rights_type){
        if (renovation_fragment == null){
            renovation_fragment = RenovationFragment.newInstance(grade_id,rights_type);
        }
        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (renovation_fragment.isAdded()){
            transaction.show(renovation_fragment);
        } else {
            transaction.add(R.id.content_layout, renovation_fragment, "renovation_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "renovation_fragment";
    }

    // 区域保护
    private void toBrandRegionProtectionFragment(String grade_id, String rights_type) {
        // Follows the same hide, show-or-add and tag pattern as the methods above, with its own
        // tag.
        if (regionProtectionFragment == null){
            regionProtectionFragment = BrandRegionProtectionFragment.newInstance(grade_id,rights_type);
        }
        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (regionProtectionFragment.isAdded()){
            transaction.show(regionProtectionFragment);
        } else {
            transaction.add(R.id.content_layout, regionProtectionFragment, "region_protection_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "region_protection_fragment";
    }

    // 专项返利
    private void toSpecialRebateFragment(String grade_id,  String rights_type){
        // The tag used here, special_rebate_fragment, is the string hide and remove later look up.
        if (subsidyFragment == null){
            subsidyFragment = SubsidyFragment.newInstance(grade_id,rights_type);
        }
        hideCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (subsidyFragment.isAdded()){
            transaction.show(subsidyFragment);
        } else {
            transaction.add(R.id.content_layout, subsidyFragment, "special_rebate_fragment");
        }
        transaction.commitNowAllowingStateLoss();
        currentFragmentTag = "special_rebate_fragment";
    }

    private void hideCurrentFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The shown fragment is found by tag rather than by field. If no fragment carries the tag,
        // as on the first tab selection, nothing happens.
        Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        if (currentFragment == null){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(currentFragment);
        transaction.commitNowAllowingStateLoss();
    }

    private void removeCurrentFragment(){
        // Only the fragment under currentFragmentTag is removed; resetState calls this before it
        // clears the tag.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        if (currentFragment == null){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(currentFragment);
        transaction.commitNowAllowingStateLoss();
    }

    private void toInvalidFragment(String vipCardID, String member_id, List<BrandMemberIntroResp.GradeBean> gradeBeans){
        // A new introduction fragment replaces any earlier one in invalid_layout each time. The
        // synchronous commit attaches it before updateData receives the card id, member id and
        // grade list.
        invalid_layout.setVisibility(View.VISIBLE);
        VipIntroduceFragment invalidFragment = VipIntroduceFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.invalid_layout, invalidFragment);
        transaction.commitNowAllowingStateLoss();
        invalidFragment.updateData(vipCardID, member_id, gradeBeans);
    }

    private void renzheng(){
        // Reached from a tap on tv_vip_tag; without loaded data there is no grade id to request
        // with, so it returns.
        if (data == null){
            return;
        }

        showLoadingView();
        VipCardModel model = new VipCardModel();
        model.getMemberAgreement(data.grade_id, new OnRequestCallBack<RechargeAgreementResp>() {
            @Override
            public void onSuccess(String requestCode, RechargeAgreementResp vo) {
                if (vo.isSuccess()){
                    // The agreement content from the response is handed to the web page under a
                    // fixed title.
                    WebContentActivity.launch(BrandMemberActivity.this, "认证说明", vo.data.content);
                } else {
                    ToastUtils.showToastShortError(vo.message);
                }
            }

            @Override
            public void onError(Throwable failTip, boolean loginExpire) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }
    // === 权益介绍页面 end ====

    // 消息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData message) {
        // ThreadMode.MAIN delivers this on the main thread, so it can touch views directly. Only
        // events carrying the payment code reload the page.
        if (message == null) {
            return;
        }

        if (message.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)){
            // State is reset before the new request so the fresh response builds new fragments
            // with its own arguments instead of reusing cached ones.
            resetState();
            requestData();
        }
    }

    // 重置页面状态，移除当前显示的权益页面
    private void resetState(){
        // Nulling the fields forces new fragment instances on the next selection.
        vipDiscountFragment = null;
        vipCardDetailFragment = null;
        purchaseRewardFragment = null;
        brandCoinFragment =  null;
        renovation_fragment = null;
        subsidyFragment = null;
        regionProtectionFragment = null;
        taCoinFragment = null;
        taCoinExchangeFragment = null;
        invalid_layout.setVisibility(View.GONE);
        // Removal must come before the tag is cleared, since removeCurrentFragment finds the
        // fragment by that tag.
        removeCurrentFragment();
        currentFragmentTag = "";
    }

    /**
     * Every path reports the click to the analytics auto-track helper, which is why the early
     * returns call it too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.xuqi_button:
                // Renewal needs the brand and card ids from the response, so nothing happens until
                // data is loaded.
                if (data == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                VipMemberIntroduceActivity.launch(BrandMemberActivity.this, data.brand_id, data.brandvip_card_id);
                break;
            case R.id.good_button:
                // 跳转品牌商品列表页面
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("searchTitleName", brandName);
                // Unlike the other branches this one runs without loaded data, sending an empty
                // brand id; the search title uses the name from the intent.
                jsonObject.put("brand_id", data == null ? "" : data.brand_id);
                jsonObject.put("fromSource","品牌会员详情页面");
                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr", jsonObject.toString());
                startActivity(intent);
                break;
            case R.id.tv_renzheng:
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Opens the contract in read mode with the same id that decided this link's
                // visibility.
                SignContractActivity.launch(this, data.sign_contract_id, SignContractActivity.MODE_READ);
                break;
            case R.id.tv_vip_tag:
                renzheng();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops payment events from reaching an activity that is being destroyed.
        super.onDestroy();
        EventbusUtil.unregister(this);
    }
}
