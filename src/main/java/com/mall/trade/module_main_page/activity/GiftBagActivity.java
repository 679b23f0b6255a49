/*
 * Lists the gift bags the shopper can qualify for, based on the ids and total price of goods
 * already checked, and lets them add goods, browse qualifying goods or pick a gift. checkedIds and
 * checkedPrices come from the launcher, grow as goods are added through the cart dialog, and are
 * sent with every list request. requestData is the reload path, and its answer lands in
 * requestGiftBagListFinish. Picking a gift calls selectFollowGift and records the row in selectPos
 * for selectFollowGiftFinish.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_main_page.adapter.GiftBagAdapter;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.presenter.GiftBagPresenter;
import com.mall.trade.module_main_page.vo.GiftBagGoodVo;
import com.mall.trade.module_main_page.vo.GiftBagVo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * 礼品袋界面
 */
public class GiftBagActivity extends MvpBaseActivity<GiftBagContract.View, GiftBagContract.Presenter> implements GiftBagContract.View {
    /**
     * A static set shared by every instance and by any other caller, kept across screens until
     * clearUnSelectGiftIds empties it.
     */
    public static Set<String> unSelectGiftIds = new HashSet<>();

    public static void clearUnSelectGiftIds() {
        if (unSelectGiftIds == null) return;
        unSelectGiftIds.clear();
    }

    /**
     * Joins the ids with commas, so {"3","9"} gives "3,9" in the HashSet's iteration order, which
     * is not fixed. An empty set gives an empty string.
     */
    public static String getUnSelectGiftIds() {
        if (unSelectGiftIds == null) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (String id : unSelectGiftIds) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(id);
            }
            return builder.toString();
        }
    }

    private ViewHolder viewHolder;
    /**
     * Comma-separated ids of checked goods. It is defaulted to "" in onCreate, appended to by the
     * cart dialog and replaced in onActivityResult.
     */
    private String checkedIds;
    /**
     * Total price of the checked goods as a decimal string, where "" stands for zero.
     */
    private String checkedPrices;
    /**
     * Request code used to start FilterGoodListActivity and matched in onActivityResult.
     */
    public int FILTER_GOOD_CODE = 8;

    public static void launch(Activity activity, String checkedIds, String checkedPrices) {
        Intent intent = new Intent(activity, GiftBagActivity.class);
        intent.putExtra("checkedIds", checkedIds);
        intent.putExtra("checkedPrices", checkedPrices);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_bag);
        // Built right after setContentView, because its fields look up views as they are created.
        viewHolder = new ViewHolder();
        transparentStatusBar();
        switchStatusColor(true);

        Intent intent = getIntent();
        if (intent != null) {
            checkedIds = intent.getStringExtra("checkedIds");
            checkedPrices = intent.getStringExtra("checkedPrices");
        }
        if (checkedIds == null) {
            checkedIds = "";
        }
        if (checkedPrices == null) {
            checkedPrices = "";
        }

        // The first load sends empty strings when the launcher gave no ids or prices.
        requestData();
    }

    private void requestData() {
        showLoadingDialog();
        mPresenter.requestGiftBagList(checkedIds, checkedPrices);
    }

    @Override
    public void requestGiftBagListFinish(boolean success, GiftBagVo.DataBean data) {
        // Ends the dialog and the pull-to-refresh on every answer; a failed answer leaves the old
        // list in place.
        hideLoadingDialog();
        viewHolder.refreshLayout.finishRefresh();
        if (success && data != null) {
            viewHolder.adapter.replaceData(data.list);
        }
    }

    @Override
    protected GiftBagContract.Presenter create_mvp_presenter() {
        return new GiftBagPresenter();
    }

    @Override
    protected GiftBagContract.View get_mvp_view() {
        return this;
    }

    /**
     * Row of the last gift selection. selectFollowGiftFinish updates whichever row this holds when
     * the answer arrives.
     */
    private int selectPos = 0;

    @Override
    public void selectFollowGiftFinish(boolean success, SelectFollowGiftVo.DataBean data) {
        hideLoadingDialog();
        if (success && data != null) {
            // gift_status 0 means the gift is no longer available: a toast shows, then the whole
            // list reloads instead of one row being updated.
            if (data.gift_status == 0) {
                //如果礼物失效，刷新页面
                ToastUtils.showToastShortError("赠品失效了，晚点看看吧");
                requestData();
                return;
            }

            //刷新列表当前选中项数据
            viewHolder.adapter.updateSelect(selectPos, data.is_meet_cond);
        }
    }

    class ViewHolder implements View.OnClickListener {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView listView = findViewById(R.id.listView);
        GiftBagAdapter adapter;

        public ViewHolder() {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(refreshLayout1 -> requestData());

            ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new GiftBagAdapter();
            adapter.setShopClickListener(new ItemClickListener<GiftBagVo.GiftGood>() {
                @Override
                public void onItemClick(String source, int pos, GiftBagVo.GiftGood data) {
                    // When checkLogin returns false, no dialog opens.
                    if (!LoginCacheUtil.checkLogin(GiftBagActivity.this)) return;

                    ShopCartDialog shopCartDialog = new ShopCartDialog();
                    shopCartDialog.setGoodsId(data.goods_id);
                    shopCartDialog.setFromEventSource("礼品袋");
                    shopCartDialog.setOnCartGoodListener((result_result, result_quantity, result_price) -> {
                        try {
                            // Example: checkedPrices "50", price "12.5" and quantity "2" give
                            // 75.0, stored as "75.0", and id 8 turns checkedIds "7" into "7,8". A
                            // parse failure is logged and leaves both strings unchanged.
                            int quantity = Integer.parseInt(result_quantity);
                            float price = Float.parseFloat(result_price);
                            // An empty checkedPrices, the default, counts as a total of zero.
                            float allPrice = checkedPrices.isEmpty() ? 0f : Float.parseFloat(checkedPrices);
                            allPrice += price * quantity;
                            checkedPrices = String.valueOf(allPrice);

                            if (!checkedIds.isEmpty()) {
                                checkedIds += ",";
                            }
                            checkedIds += data.id;
                            requestData();
                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName(), "onItemClick: ", e);
                        }

                        //刷新该页
                        requestData();
                    });
                    shopCartDialog.setOnDialogDismissListener(dialog -> AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView)));
                    shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
                    AnimationUtil.scaleDownAnimation(findViewById(R.id.rootView));
                }
            });

            //查看商品列表
            adapter.setMoreListener(new ItemClickListener<GiftBagVo.GiftBag>() {
                @Override
                public void onItemClick(String source, int pos, GiftBagVo.GiftBag data) {
                    // Builds the filter from the bag's rule and the current checkedIds. The empty
                    // params string means FilterGoodListActivity sends no extra query fields.
                    GiftBagGoodVo giftBagGoodVo = new GiftBagGoodVo();
                    giftBagGoodVo.goods_id = data.rule.amount_limit_goods;
                    giftBagGoodVo.brands_id = data.rule.amount_limit_brands;
                    giftBagGoodVo.checked_goods = checkedIds;
                    giftBagGoodVo.follow_order_id = data.follow_order_id;
                    giftBagGoodVo.is_meet_cond = data.rule.is_meet_cond;
                    giftBagGoodVo.is_gift_selected = data.rule.is_selected;
                    FilterGoodListActivity.launch(GiftBagActivity.this, giftBagGoodVo, "",FILTER_GOOD_CODE);
                }
            });

            //选择赠品
            adapter.setGiftSelectListener(new ItemClickListener<GiftBagVo.GiftBag>() {
                @Override
                public void onItemClick(String source, int pos, GiftBagVo.GiftBag data) {
                    // Stored before the request so that the answer updates the same row.
                    selectPos = pos;
                    showLoadingDialog();
                    mPresenter.selectFollowGift(checkedIds, data.follow_order_id);
                }
            });

            listView.setAdapter(adapter);

            findViewById(R.id.back_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.back_button) {
                onBackPressed();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    /**
     * 从筛选商品列表返回后，按购物车选中商品重新请求礼品袋列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is matched and resultCode is ignored, so any return from the
        // filter list reloads. checkedPrices keeps its earlier value.
        if (requestCode == FILTER_GOOD_CODE){
            checkedIds = NewShopCartAdapter.getShopCartCheckedIds();
            requestData();
        }
    }
}
