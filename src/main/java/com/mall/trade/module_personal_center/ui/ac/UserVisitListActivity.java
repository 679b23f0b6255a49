/*
 * Shows the user's browsing history of goods as a paged list with pull-to-refresh and load-more,
 * plus an action that clears the whole history on the server after the user confirms. requestData
 * shares the page counter between refresh and load-more, replacing the list for page 1 and
 * appending otherwise. A row's cart button first asks the server whether the item's brand needs a
 * membership tip. The callback then routes through requestCheckStoreBrandMemberBuyLimitFinish to
 * either the cart dialog or a membership appointment dialog. Row taps open goods detail tagged
 * with the history page as source.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_personal_center.model.UserVisitModel;
import com.mall.trade.module_personal_center.rq_result.GoodsViewListResp;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class UserVisitListActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserVisitListActivity.class);
        context.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout;
    /**
     * Next page to request. It is set to 1 on refresh and advanced after each successful response.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private CommonGoodListAdapter<CommonGoodBean> adapter;
    private View cl_empty_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_user_visit_list);
        initView();
        // Loads the first page through the refresh listener, the same path as a manual pull.
        refreshLayout.autoRefresh();
        SensorsDataUtils.trackPageView("商品浏览记录页", "", "我的", "");
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        cl_empty_data = findViewById(R.id.cl_empty_data);
        refreshLayout.setOnRefreshListener((layout) -> onRefresh());
        refreshLayout.setOnLoadMoreListener((layout) -> onLoadMore());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonGoodListAdapter<>();
        recyclerView.setAdapter(adapter);
        // Goods detail is opened with both the goods and brand ids, and with the history label as
        // source.
        adapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String tag, int position, CommonGoodBean commonGoodBean) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(commonGoodBean.goods_id);
                parameter.setFromSource("浏览足迹");
                parameter.setFromParam(commonGoodBean.goods_id);
                parameter.setBrandId(commonGoodBean.brand_id);
                NewGoodDetailActivity.launch(UserVisitListActivity.this, parameter, null);
            }
        });
        findViewById(R.id.clear_button).setOnClickListener((v) -> {
            clearData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String tag, int position, CommonGoodBean itemData) {
                UserVisitModel userVisitModel = new UserVisitModel();
                // Each tap runs a fresh brand check, and the dialog that appears depends on its
                // result.
                userVisitModel.requestCheckStoreBrandMemberBuyLimit(itemData.brand_id, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
                    @Override
                    public void onSuccess(String tag, CheckStoreBrandMemberBuyLimitResp baseBean) {
                        // Only a status code of 200 counts as success, and that response is kept
                        // for onFinished. Any other status stores the server message, which is not
                        // displayed here.
                        if (baseBean.status_code == 200) {
                            isSuccess = true;
                            resultData = baseBean;
                        }else {
                            msg = baseBean.message;
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onFinished() {
                        // The choice of dialog waits until onFinished, so it happens once per
                        // request. Unless onSuccess set isSuccess, need_tips is passed as false
                        // and the cart dialog opens anyway.
                        if (!isSuccess) {
                            requestCheckStoreBrandMemberBuyLimitFinish(itemData, false);
                        }else {
                            // need_tips is read from the stored successful response.
                            requestCheckStoreBrandMemberBuyLimitFinish(itemData, resultData.data.need_tips);
                        }
                    }
                });
            }
        });
        findViewById(R.id.back_button).setOnClickListener((v) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * When need_tips is false, the cart dialog opens directly. When it is true, the membership
     * appointment dialog for the item's brand is shown instead of the cart.
     */
    public void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean itemData, boolean need_tips) {
        if (!need_tips) {
            showShopCarDialog(itemData);
        }else {
            MemberMakeAnAppointmentDialog.newInstance(itemData.brand_id, itemData.brand_name)
                    .show(getSupportFragmentManager(), "member_make_an_appointment");
        }
    }

    private void showShopCarDialog(CommonGoodBean commonGoodBean) {
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(commonGoodBean.goods_id);
        // The brand id, the history label and the goods id go to the dialog as event source data.
        shopCartDialog.setBrandId(commonGoodBean.brand_id);
        shopCartDialog.setFromEventSource("浏览足迹");
        shopCartDialog.setFromEventSourcePam(commonGoodBean.goods_id);
        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
    }

    private void onRefresh() {
        // Resetting page makes the next successful response replace the list.
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        UserVisitModel userVisitModel = new UserVisitModel();
        userVisitModel.requestViewList(page, new OnRequestCallBack<GoodsViewListResp>() {
            @Override
            public void onSuccess(String tag, GoodsViewListResp baseBean) {
                if (baseBean.isSuccess()) {
                    // page is checked when the response arrives. A response for page 1 replaces
                    // the adapter contents, and any later page is appended.
                    if (page == 1) {
                        //下拉刷新
                        adapter.replaceData(baseBean.data.list);
                    } else {
                        //加载更多
                        adapter.appendData(baseBean.data.list);
                    }
                    // Example: a refresh that gets 10 items moves page from 1 to 2 and keeps
                    // load-more on. A next page of 3 items moves it to 3 and turns load-more off.
                    page++;
                    // A fixed size of 10 is the threshold here, and a null or shorter list
                    // disables load-more.
                    refreshLayout.setEnableLoadMore(baseBean.data.list != null && baseBean.data.list.size() >= 10);
                    cl_empty_data.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // On failure page stays unchanged, so another load-more retries the same page.
                    ToastUtils.showToastShortError(baseBean.message);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // Stops both indicators, whichever one started the request. Errors and cancellations
            // show nothing.
            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Clearing happens only after the user confirms. The cancel action does nothing and leaves the
     * list intact.
     */
    private void clearData() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("确定是否清空浏览足迹");
        dialog.setCancelListener("再想想", () -> {

        });
        dialog.setConfirmListener("清空", () -> {
            realClearData();
        });
        dialog.show();
    }

    private void realClearData() {
        // The loading view covers the request and is dismissed in onFinished.
        showLoadingView();
        new UserVisitModel().requestViewClear(new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult baseBean) {
                if (baseBean.isSuccess()) {
                    // The local list is emptied and the empty view shown directly, without
                    // requesting the list again.
                    adapter.clear();
                    cl_empty_data.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToastShortError(baseBean.message);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }
}
