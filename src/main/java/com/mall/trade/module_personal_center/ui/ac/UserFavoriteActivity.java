/*
 * Shows the signed-in user's favorited goods in a paged list with pull-to-refresh and load-more,
 * and lets the user tick items in an edit mode and remove them from favorites. Refresh and
 * load-more both go through requestData, which uses the shared page counter to decide whether to
 * replace or append the adapter data and then advances it. The edit button toggles the adapter's
 * edit mode and the cancel button's visibility. cancelFav then sends the adapter's checked ids
 * and, on success, has the adapter drop those rows. Row taps open goods detail, and cart taps open
 * a cart dialog.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_personal_center.adapter.UserFavoriteAdapter;
import com.mall.trade.module_personal_center.model.FxGoodsModel;
import com.mall.trade.module_personal_center.rq_result.UserFavRqResult;
import com.mall.trade.module_personal_center.vo.FavCancelRqParameter;
import com.mall.trade.module_personal_center.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class UserFavoriteActivity extends BaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, UserFavoriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Next page number to request. Refresh resets it to 1 and each successful response increments
     * it, so it sits one past the last page loaded.
     */
    private int page = 1;
    /**
     * This value is not sent with the request; it is only the size below which a response counts
     * as the last page.
     */
    private int perpage = 10;
    private UserFavoriteAdapter mFxGoodsAdapter;
    private TextView edit_button;
    private View cancel_button;
    private RefreshLayout refreshLayout;
    private View empty_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_user_favorite_goods);
        initView();
        // Starts the refresh listener, so the first page loads through the same onRefresh path as
        // a manual pull.
        refreshLayout.autoRefresh();
        SensorsDataUtils.trackPageView("商品收藏页", "", "我的", "");
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener((layout) -> onRefresh());
        refreshLayout.setOnLoadMoreListener((layout) -> onLoadMore());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        empty_view = findViewById(R.id.cl_empty_data);
        edit_button = findViewById(R.id.edit_button);
        cancel_button = findViewById(R.id.cancel_button);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mFxGoodsAdapter = new UserFavoriteAdapter();
        // The cart button on a row opens a purchase dialog for that goods id instead of leaving
        // the page.
        mFxGoodsAdapter.setGwcListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String tag, int position, CommonGoodBean commonGoodBean) {
                ShopCartDialog shopCartDialog = new ShopCartDialog();
                shopCartDialog.setGoodsId(commonGoodBean.goods_id);
                // When the dialog closes, a scale-up animation runs on the root view.
                shopCartDialog.setOnDialogDismissListener(dialog -> {
                    AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView));
                });
                shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
            }
        });
        // Tapping a row opens goods detail. The goods id is passed both as the target and as the
        // source parameter, along with this page's label.
        mFxGoodsAdapter.setItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String tag, int position, CommonGoodBean commonGoodBean) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(commonGoodBean.goods_id);
                parameter.setFromSource("商品收藏页");
                parameter.setFromParam(commonGoodBean.goods_id);
                NewGoodDetailActivity.launch(UserFavoriteActivity.this, parameter, null);
            }
        });
        recyclerView.setAdapter(mFxGoodsAdapter);

        findViewById(R.id.back_button).setOnClickListener((v) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.edit_button).setOnClickListener((v) -> {
            // The button's selected state serves as the edit-mode flag. The first tap selects it
            // and shows the done label, and the next tap clears it.
            v.setSelected(!v.isSelected());
            edit_button.setText(v.isSelected() ? "完成" : "编辑");
            if (v.isSelected()) {
                // Load-more is switched off while editing so the list does not grow under the
                // user's selections. Leaving edit mode switches it back on.
                refreshLayout.setEnableLoadMore(false);
                mFxGoodsAdapter.setEditMode(true);
                cancel_button.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setEnableLoadMore(true);
                mFxGoodsAdapter.setEditMode(false);
                cancel_button.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Removes whatever the adapter reports as checked.
        findViewById(R.id.cancel_button).setOnClickListener((v) -> {
            cancelFav();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onRefresh() {
        // Resetting to 1 makes the success handler replace the list rather than append to it.
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        FxGoodsModel fxGoodsModel = new FxGoodsModel();
        UserFavRqParameter parameter = new UserFavRqParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.pageNo = page;
        parameter.warehouseId = "";
        fxGoodsModel.requestUserFav(parameter, new OnRequestCallBack<UserFavRqResult>() {
            @Override
            public void onSuccess(String tag, UserFavRqResult baseBean) {
                if (baseBean.isSuccess()) {
                    // page is read when the response arrives, so a response after a refresh takes
                    // this branch and replaces the whole list.
                    if (page == 1) {
                        //下拉刷新
                        mFxGoodsAdapter.replaceData(baseBean.data.list);
                    } else {
                        //加载更多
                        mFxGoodsAdapter.appendData(baseBean.data.list);
                    }
                    // Example: a refresh that returns 10 items moves page from 1 to 2 and leaves
                    // load-more enabled. A following response of 4 items moves it to 3 and
                    // disables load-more.
                    page++;
                    // Visibility follows the adapter's row count after the replace or append. An
                    // empty first page shows the empty view, while an empty later page leaves
                    // earlier rows showing.
                    empty_view.setVisibility(mFxGoodsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    // A null list, or one shorter than perpage, is treated as the last page.
                    refreshLayout.setEnableLoadMore(baseBean.data.list != null && baseBean.data.list.size() >= perpage);
                } else {
                    // A failed result leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    ToastUtils.showToastShortError(baseBean.getErrorMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // Ends both the load-more and refresh indicators, whichever one started the request.
            // Errors and cancellations show no message.
            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The loading view stays up until onFinished runs.
     */
    private void cancelFav() {
        showLoadingView();
        FxGoodsModel fxGoodsModel = new FxGoodsModel();
        FavCancelRqParameter parameter = new FavCancelRqParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        // Ids of the rows ticked in edit mode.
        parameter.goodsIds = mFxGoodsAdapter.getCheckIds();
        fxGoodsModel.requestFavCancel(parameter, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult baseBean) {
                if (baseBean.isSuccess()) {
                    ToastUtils.showToastShort("取消成功");
                    // Only a successful response removes the ticked rows locally; the list is not
                    // reloaded.
                    mFxGoodsAdapter.removeCheckIds();
                } else {
                    ToastUtils.showToastShortError(baseBean.getErrorMessage());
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
