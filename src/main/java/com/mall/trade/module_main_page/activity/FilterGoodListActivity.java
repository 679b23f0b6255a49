/*
 * Shows a paged, searchable goods list for one gift bag, with a running purchase total and how far
 * it is from unlocking the gift. onCreate reads the launch arguments, which are a GiftBagGoodVo
 * and an optional JSON params string. The inner ViewHolder wires the views, the list adapter and
 * the search controls. Its refresh, load-more and search actions all call the presenter's
 * requestGoodList, whose answer comes back through requestGoodListFinish, and the shared mPage
 * tracks the next page to ask for. Separately, selectFollowGift runs on start and after each cart
 * change, and selectFollowGiftFinish redraws the total and the gift tip.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.module_main_page.contract.FilterGoodListContract;
import com.mall.trade.module_main_page.presenter.FilterGoodListPresenter;
import com.mall.trade.module_main_page.vo.GiftBagGoodVo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 筛选商品列表
 */
public class FilterGoodListActivity extends MvpBaseActivity<FilterGoodListContract.View, FilterGoodListContract.Presenter> implements FilterGoodListContract.View {

    /**
     * Next page to request. Refresh and search reset it to 1, and only a successful
     * requestGoodListFinish advances it, so a failed load-more retries the same page.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request, and also the threshold for keeping load-more on: a
     * page shorter than this is taken as the last one.
     */
    private final int mPerPage = 10;
    private final Handler mHandler = new Handler();
    /**
     * Extra query fields parsed from the "params" extra. It stays null when that extra is missing
     * or empty, and it is passed unchanged to every presenter call.
     */
    JSONObject paramObj;
    /**
     * Gift bag filter from the launcher: goods ids, brand ids, checked goods, follow order id and
     * gift state. When it is absent, an empty instance replaces it, so later field reads never hit
     * a null object.
     */
    private GiftBagGoodVo giftBagGoodVo;

    //查看商品详情意图请求码
    private final int REQUEST_CODE_GOODS_DETAIL = 4;

    private ViewHolder viewHolder;

    /**
     * Starts this screen for a result, using the last argument as the request code that the caller
     * matches in its onActivityResult. If params is empty, no extra query fields are sent.
     */
    public static void launch(Activity activity, GiftBagGoodVo giftlist, String params, int resultCode) {
        Intent intent = new Intent(activity, FilterGoodListActivity.class);
        intent.putExtra("gift_bag_param", giftlist);
        intent.putExtra("params", params);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected FilterGoodListContract.Presenter create_mvp_presenter() {
        return new FilterGoodListPresenter();
    }

    @Override
    protected FilterGoodListContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_good_list);
        transparentStatusBar();
        switchStatusColor(true);

        Intent intent = getIntent();
        if (intent != null) {
            giftBagGoodVo = (GiftBagGoodVo) intent.getSerializableExtra("gift_bag_param");
            String paramStr = intent.getStringExtra("params");
            if (!TextUtils.isEmpty(paramStr)) {
                paramObj = JSON.parseObject(paramStr);
            }
        }

        if (giftBagGoodVo == null) {
            giftBagGoodVo = new GiftBagGoodVo();
        }

        // ViewHolder's fields call findViewById as they are initialised, so it must be built after
        // setContentView.
        viewHolder = new ViewHolder();
        // autoRefresh fires the refresh listener set in ViewHolder, which loads page 1, so the
        // first list request starts here rather than through a direct call.
        viewHolder.refreshLayout.autoRefresh();

        // Asks for the current total and gift condition for the goods already checked in the cart;
        // the answer arrives in selectFollowGiftFinish.
        mPresenter.selectFollowGift(giftBagGoodVo.checked_goods, giftBagGoodVo.follow_order_id, paramObj);
    }

    /**
     * 根据搜索框内容 查询商品列表
     */
    private void searchGoods() {
        showLoadingView();
        // Refresh and load-more reuse the keyword shown in the keyword box, so a pull to refresh
        // or a next page after a search keeps the keyword in the request.
        String keyword = viewHolder.search_edit.getText().toString();
        mPage = 1;
        // Unlike refresh and load-more, this sends the raw text, so an empty field sends an empty
        // string rather than null.
        mPresenter.requestGoodList(giftBagGoodVo.goods_id, giftBagGoodVo.brands_id, keyword, paramObj, mPage, mPerPage);
    }

    /**
     * 下拉刷新，请求商品列表
     */
    private void refreshRequestData() {
        showLoadingView();
        mPage = 1;
        // Reads the keyword box rather than the edit field, so text that was typed but never
        // searched does not affect a refresh. An empty box is sent as null.
        String keyword = viewHolder.tv_keyword_box.getText().toString();
        mPresenter.requestGoodList(giftBagGoodVo.goods_id, giftBagGoodVo.brands_id, TextUtils.isEmpty(keyword) ? null : keyword, paramObj, mPage, mPerPage);
    }

    /**
     * 上拉加载更多
     */
    private void moreRequestData() {
        showLoadingView();
        // mPage is not changed here, because it already points at the page after the last
        // successful load.
        String keyword = viewHolder.tv_keyword_box.getText().toString();
        mPresenter.requestGoodList(giftBagGoodVo.goods_id, giftBagGoodVo.brands_id, TextUtils.isEmpty(keyword) ? null : keyword, paramObj, mPage, mPerPage);
    }

    @Override
    public void requestGoodListFinish(boolean success, GoodListPo.DataBean data) {
        // Both the refresh and load-more indicators stop on every answer, success or not, so
        // whichever gesture started the request ends.
        dismissLoadingView();
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();

        // On failure or null data, the list, mPage and the load-more state all stay as they were.
        if (success && data != null) {
            // mPage == 1 means this answer belongs to a refresh or search, so it replaces the
            // list; any later page is appended.
            if (mPage == 1) {
                //刷新
                viewHolder.adapter.replaceData(data.list);
            } else {
                viewHolder.adapter.appendData(data.list);
            }

            //页数自增
            mPage++;

            //是否有加载更多
            if (data.list != null && data.list.size() >= mPerPage) {
                viewHolder.refreshLayout.setEnableAutoLoadMore(true);
                viewHolder.refreshLayout.setEnableLoadMore(true);
            } else {
                viewHolder.refreshLayout.setEnableAutoLoadMore(false);
                viewHolder.refreshLayout.setEnableLoadMore(false);
            }

            //无数据 提醒
            viewHolder.cl_empty_data.setVisibility(viewHolder.adapter.getDataSize() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void selectFollowGiftFinish(boolean success, SelectFollowGiftVo.DataBean data) {
        if (success && data != null) {
            // The total and the tip are both computed from the same current_total_amount in this
            // answer.
            viewHolder.updateAmount(data.current_total_amount);
            viewHolder.updateAmountTip(data.is_meet_cond, data.prices, data.current_total_amount);
        }
    }

    /**
     * Holds the screen's views and wires every listener. It is created once in onCreate, and its
     * methods read the activity's giftBagGoodVo, paramObj and mPresenter directly.
     */
    class ViewHolder implements View.OnClickListener {
        EditText search_edit = findViewById(R.id.search_edit);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View search_view = findViewById(R.id.search_view);
        View cl_empty_data = findViewById(R.id.cl_empty_data);
        TextView tv_amount = findViewById(R.id.tv_amount);
        TextView tv_amount_tip = findViewById(R.id.tv_amount_tip);
        TextView search_text_hint = findViewById(R.id.search_text_hint);
        TextView tv_keyword_box = findViewById(R.id.tv_keyword_box);
        CommonGoodListAdapter<CommonGoodBean> adapter;

        public ViewHolder() {
            // Shows ¥ 0.00 until the first selectFollowGift answer arrives.
            updateAmount(0);
            refreshLayout.setOnRefreshListener(refreshLayout_ -> refreshRequestData());
            refreshLayout.setOnLoadMoreListener(refreshLayout_ -> moreRequestData());

            //商品列表适配器
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CommonGoodListAdapter<>();
            //采购商品监听
            adapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String source, int pos, CommonGoodBean data) {
                    // Goods that have jump_data open that link instead of the cart dialog.
                    if (!TextUtils.isEmpty(data.jump_data)) {
                        UrlHandler.handleJumpUrl(recyclerView.getContext(), data.jump_data, "", null);
                    } else {
                        ShopCartDialog shopCartDialog = new ShopCartDialog();
                        shopCartDialog.setGoodsId(data.goods_id);
                        shopCartDialog.setBrandId(data.brand_id);
                        shopCartDialog.setFromEventSource("礼品袋");
                        shopCartDialog.setFromEventSourcePam("");
                        // After a cart change, waits 600 ms on the main handler. It then takes the
                        // checked ids from the cart adapter's static state, stores them in
                        // giftBagGoodVo and asks for the total again.
                        shopCartDialog.setOnCartListener(cart -> {
                            mHandler.postDelayed(() -> {
                                //购物车选中商品
                                giftBagGoodVo.checked_goods = NewShopCartAdapter.getShopCartCheckedIds();
                                mPresenter.selectFollowGift(giftBagGoodVo.checked_goods, giftBagGoodVo.follow_order_id, paramObj);
                            }, 600);
                        });
                        // The root view is scaled down when the dialog opens and scaled back up on
                        // dismiss, so these two calls stay paired.
                        shopCartDialog.setOnDialogDismissListener(dialog -> AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView)));
                        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
                        AnimationUtil.scaleDownAnimation(findViewById(R.id.rootView));
                    }
                }
            });
            adapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String source, int pos, CommonGoodBean data) {
                    GoodDetailParameter parameter = new GoodDetailParameter();
                    parameter.setGoodsId(data.goods_id);
                    parameter.setBrandId(data.brand_id);
                    // Detail screens started from this list use request code 4.
                    NewGoodDetailActivity.launch(FilterGoodListActivity.this, parameter, REQUEST_CODE_GOODS_DETAIL);
                }
            });
            recyclerView.setAdapter(adapter);

            //搜索框焦点
            search_edit.setOnFocusChangeListener((view, hasFocus) -> search_view.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
            // The keyboard's search action runs the same steps as the search button: it closes the
            // panel, copies the text into the keyword box, then loads page 1.
            search_edit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    quitSearchView();
                    searchKeyword();
                    searchGoods();
                    return true;
                } else {
                    return false;
                }
            });

            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.search_back_button).setOnClickListener(this);
            findViewById(R.id.back_gift_button).setOnClickListener(this);
            findViewById(R.id.search_input_layout).setOnClickListener(this);
            findViewById(R.id.search_button).setOnClickListener(this);
        }

        /**
         * 更新价格
         */
        private void updateAmount(double amount) {
            // If formatting throws, the plain String.valueOf form is kept; for example, 12.5
            // formats to "12.50".
            String amountStr = String.valueOf(amount);
            try {
                amountStr = String.format("%.2f", amount);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "updateAmount: ", e);
            }

            SpannableString ss = new SpannableString("¥ " + amountStr);
            RelativeSizeSpan rss = new RelativeSizeSpan(0.6f);
            // The span covers only index 0, the ¥ sign, drawn at 60% size, while the number keeps
            // full size. Example: 12.5 gives "¥ 12.50".
            ss.setSpan(rss, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_amount.setText(ss);
        }

        /**
         * 更新价格提示
         */
        private void updateAmountTip(int is_meet_cond, double prices, double current_total_amount) {
            // is_meet_cond 1 means the threshold is reached. The tip then depends only on whether
            // the launcher marked the gift as already selected.
            if (is_meet_cond == 1) {
                if (giftBagGoodVo.is_gift_selected) {
                    tv_amount_tip.setText("赠品已领取");
                } else {
                    tv_amount_tip.setText("赠品待领取");
                }
            } else {
                // Example: prices 100 and a total of 62.5 give a shortfall of 37.50. A total above
                // prices is clamped to 0, so the tip never shows a negative amount.
                double diff = prices - current_total_amount;
                if (diff < 0) {
                    diff = 0;
                }
                String diffStr = String.valueOf(diff);
                try {
                    diffStr = String.format("%.2f", diff);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "updateAmountTip: ", e);
                }
                tv_amount_tip.setText("还差" + diffStr + "元可领取赠品");
            }
        }

        /**
         * 进入搜索框
         */
        private void enterSearchView() {
            // Each entry starts with an empty edit field, while the previous keyword stays in
            // tv_keyword_box until a new search.
            search_edit.setText("");
            search_view.setVisibility(View.VISIBLE);
            search_edit.requestFocus();
        }

        /**
         * 退出搜索框
         */
        private void quitSearchView() {
            search_view.setVisibility(View.GONE);
            search_edit.clearFocus();
        }

        /**
         * 执行关键词搜索 更新框内信息
         */
        private void searchKeyword() {
            // Copies the edit text into the keyword box that refresh and load-more read. An empty
            // search hides the box and restores the hint.
            String keyword = search_edit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                tv_keyword_box.setText("");
                tv_keyword_box.setVisibility(View.GONE);
                search_text_hint.setText("搜索商品");
            } else {
                tv_keyword_box.setText(keyword);
                tv_keyword_box.setVisibility(View.VISIBLE);
                search_text_hint.setText("");
            }
        }

        @Override
        public void onClick(View view) {
            // All three back buttons go through onBackPressed, so an open search panel closes
            // before the screen is left.
            switch (view.getId()) {
                case R.id.back_button:
                case R.id.back_gift_button:
                case R.id.search_back_button:
                    onBackPressed();
                    break;
                case R.id.search_input_layout:
                    enterSearchView();
                    break;
                case R.id.search_button:
                    quitSearchView();
                    searchKeyword();
                    searchGoods();
                    break;
            }

            // Reports every click to the analytics helper, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search panel if it is showing, so leaving the screen then takes a
        // second press.
        if (viewHolder.search_view.getVisibility() == View.VISIBLE) {
            viewHolder.search_view.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoadingView() {
        // Nothing is shown while the activity is finishing or when the layout has no loading
        // container.
        if (isFinishing()) return;
        View loading_parent_view = findViewById(R.id.cl_common_loading_parent);
        View loading_view = findViewById(R.id.icon_loading);
        if (loading_parent_view == null) return;

        loading_parent_view.setVisibility(View.VISIBLE);
        // Spins the icon about its own centre, one full turn per 1000 ms, repeating until
        // dismissLoadingView clears it.
        RotateAnimation anim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(1000);
        loading_view.startAnimation(anim);
    }

    @Override
    public void dismissLoadingView() {
        if (isFinishing()) return;
        View loading_parent_view = findViewById(R.id.cl_common_loading_parent);
        View loading_view = findViewById(R.id.icon_loading);
        if (loading_parent_view == null) return;
        if (loading_view == null) return;

        // Clears the animation before hiding, so the infinite rotation does not keep running.
        loading_view.clearAnimation();
        loading_parent_view.setVisibility(View.GONE);
    }

}
