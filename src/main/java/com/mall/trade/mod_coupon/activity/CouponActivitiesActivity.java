/*
 * Lists the goods a coupon applies to, with keyword search, paging and a cart summary bar. The
 * activity is the view half of an MVP pair. Its getters supply the request inputs: page, coupon
 * code, keyword, goods id and count. The results come back through the contract's Finish
 * callbacks, which update the list, the subtotal and the tip texts. Launch parameters arrive as a
 * JSON string under the "data" extra and supply the coupon code. mPageNo and mIsRefresh are shared
 * between starting a list request and handling its response, and they decide whether results
 * replace or extend the list.
 */
package com.mall.trade.mod_coupon.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.mod_coupon.adapter.CouponActivitiesAdapter;
import com.mall.trade.mod_coupon.contract.CouponActivitiesContract;
import com.mall.trade.mod_coupon.po.GetCartSubtotalByCouponRqResult;
import com.mall.trade.mod_coupon.po.GetCouponMsgRqResult;
import com.mall.trade.mod_coupon.po.GetGoodsListByCouponRqResult;
import com.mall.trade.mod_coupon.presenter.CouponActivitiesPresenter;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.EditTextUtil;
import com.mall.trade.util.StrUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class CouponActivitiesActivity extends MvpBaseActivity<CouponActivitiesContract.IView, CouponActivitiesPresenter> implements CouponActivitiesContract.IView {

    private SmartRefreshLayout mSmartRefreshLayout;
    private CouponActivitiesAdapter mCouponActivitiesAdapter;
    private TextView mTipTv;
    private LinearLayout mJoinShoppingCartLl;
    private TextView mJoinShoppingCartTv;
    private TextView mSubTotalTv;
    private TextView mBuyTipTv;

    private EditText mTitleBarInputEt;
    /**
     * Next page number to request. It is 1 before the first response, then one past the last page
     * that returned data.
     */
    private int     mPageNo         = 1;
    /**
     * Tells a list response whether it belongs to a refresh, which replaces the list, or a
     * load-more, which appends to it. The flag is read when the response arrives, so it reflects
     * the request that was started last.
     */
    private boolean mIsRefresh      = true;
    /**
     * Taken from the launch parameter in initDefault and may be null.
     */
    private String  mCouponCode     = null;
    /**
     * Null until the search button is tapped, then the trimmed input text, which can be empty.
     */
    private String  mKeyWord        = null;
    private int mGoodsNum;
    /**
     * Goods id of the item whose add-to-cart action was tapped most recently, returned by
     * getGoodsId.
     */
    private String mGoodsId;
    private CouponActivitiesParameter mParameter;


    public static void skip(Activity activity, CouponActivitiesParameter parameter, Integer requestCode) {
        Intent intent = new Intent(activity, CouponActivitiesActivity.class);
        // If the parameter is null, or fastjson fails to serialize it, the screen starts without
        // the data extra. initDefault then falls back to an empty parameter.
        if (parameter != null) {
            try {
                String jsonString = JSON.toJSONString(parameter);
                intent.putExtra("data", jsonString);
            } catch (Exception e) {
                Log.e("CouponActivitiesActivity", "skip: " + e.getMessage());
            }
        }
        // A null requestCode starts the screen plainly. Otherwise the caller receives
        // onActivityResult for that code.
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    protected CouponActivitiesPresenter create_mvp_presenter() {
        return new CouponActivitiesPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_activities);

        // This order is required. initTitleBar binds the input field that initEt uses, and
        // initView binds the views that initClick and the callbacks write to. initList creates the
        // adapter before showInfo starts the requests whose results fill it.
        initDefault();
        initTitleBar();
        initView();
        initList();
        initRefresh();
        initEt();
        initClick();

        EditTextUtil.clearEditTextFocus(mJoinShoppingCartTv);

        //显示信息
        showInfo();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            try {
                mParameter = JSON.parseObject(data, CouponActivitiesParameter.class);
            } catch (Exception e) {
                Log.e("CouponActivitiesActivity", "initDefault: " + e.getMessage());
            }
        }

        // A missing extra, a parse failure or a null parse result all leave mParameter null at
        // this point. A fresh default parameter then supplies the coupon code.
        if (mParameter == null) {
            mParameter = new CouponActivitiesParameter();
        }

        mCouponCode = mParameter.couponCode;
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (mJoinShoppingCartLl.getId() == id) {
                    //打开购物车页面
                    openShoppingCartPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }


            // self() is used because inside the anonymous listener, this refers to the listener
            // and not the activity.
            private void openShoppingCartPage() {
                Intent intent = new Intent(self(), GWCActivity.class);
                startActivity(intent);
            }
        };
        mJoinShoppingCartLl.setOnClickListener(onClickListener);
    }



    private void initTitleBar() {

        //点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (R.id.iv_back == id) {
                    finish();
                } else if (R.id.tv_search == id) {
                    // The keyword changes only on a search tap, not while typing. Because of the
                    // trim, input made only of spaces searches with an empty keyword.
                    mKeyWord = mTitleBarInputEt.getText().toString().trim();
                    refreshRequest();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        find(R.id.iv_back).setOnClickListener(onClickListener);
        find(R.id.tv_search).setOnClickListener(onClickListener);

        mTitleBarInputEt = (EditText) find(R.id.et_title_bar_input);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) find(R.id.srl_refreshLayout);
        mTipTv = (TextView) find(R.id.tv_tip);
        mJoinShoppingCartLl = (LinearLayout) find(R.id.ll_join_shopping_cart);
        mJoinShoppingCartTv = (TextView) find(R.id.tv_join_shopping_cart);
        mSubTotalTv = (TextView) find(R.id.tv_subtotal);
        mBuyTipTv = (TextView) find(R.id.tv_buy_tip);

    }


    private void initList() {
        RecyclerView rvList = (RecyclerView) find(R.id.rv_list);
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(self()));
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // View type 0 may keep up to 10 recycled views in this list's own pool, instead of
        // RecyclerView's default of five.
        viewPool.setMaxRecycledViews(0, 10);
        rvList.setRecycledViewPool(viewPool);
        // Starts with no data. The first successful refresh fills it through replaceData.
        mCouponActivitiesAdapter = new CouponActivitiesAdapter(null);
        mCouponActivitiesAdapter.setOnItemClickListener(new OnItemClickListener<GetGoodsListByCouponRqResult.DataBean>() {

            @Override
            public void onItemClick(String s, int i, GetGoodsListByCouponRqResult.DataBean dataBean) {
                try {
                    Objects.requireNonNull(mCouponActivitiesAdapter);
                    // The action string decides the behaviour. "add_shopping_cart" opens a cart
                    // dialog for the item, "item" opens its detail page, and any other value does
                    // nothing.
                    if ("add_shopping_cart".equals(s)) {
                        // Stored before the dialog opens, so getGoodsId returns this item while
                        // the add-to-cart flow runs.
                        mGoodsId = dataBean.goodsId;

                        ShopCartDialog shopCartDialog = new ShopCartDialog();
                        shopCartDialog.setGoodsId(mGoodsId);
                        shopCartDialog.setOnCartListener(addCartDataBean -> {
                        });
                        shopCartDialog.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
                    } else {
                        Objects.requireNonNull(mCouponActivitiesAdapter);
                        if ("item".equals(s)) {
                            //打开商品详情页面
                            openGoodsDetail(dataBean);
                        }
                    }
                } catch (Exception e) {
                    // A failure such as a null dataBean ends up here, and the tap is only logged.
                    Log.e("CouponActivitiesActivity", "initList: " + e.getMessage());
                }

            }


            private void openGoodsDetail(GetGoodsListByCouponRqResult.DataBean dataBean) {
                GoodDetailParameter goodDetailParameter = new GoodDetailParameter();
                goodDetailParameter.setGoodsId(dataBean.goodsId);
                NewGoodDetailActivity.launch(self(), goodDetailParameter);
            }
        });
        rvList.setAdapter(mCouponActivitiesAdapter);
    }


    private void initRefresh() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshRequest();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves mPageNo unchanged, so it requests the page after the last one
                // that returned data.
                mIsRefresh = false;
                mPresenter.requestGetGoodsListByCoupon();
            }
        });

        //启用上拉加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        //启用下拉刷新
        mSmartRefreshLayout.setEnableRefresh(true);
        //滑到底部时自动加载更多
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        //没有更多数据时底部跟随内容
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

    }

    private void initEt() {
        mTitleBarInputEt.addTextChangedListener(new TextWatcher() {

            private final Handler mHandler  = new Handler();
            private final Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshRequest();
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }


    private void showCartNumInfo(int cartGoodsNum){
        if (cartGoodsNum <= 99 && cartGoodsNum > 0) {
            String num = "" + cartGoodsNum;
        }
    }


    /**
     * The goods list, the cart subtotal and the coupon message are requested separately. Each
     * result is handled by its own Finish callback.
     */
    private void showInfo() {
        refreshRequest();
        mPresenter.requestGetCartSubtotalByCoupon();
        mPresenter.requestGetCouponMsg();
    }

    /**
     * Every new query starts again at page 1 with the refresh flag set, so its response replaces
     * the list instead of appending to it.
     */
    private void refreshRequest() {
        mPageNo = 1;
        mIsRefresh = true;
        mPresenter.requestGetGoodsListByCoupon();
    }


    /**
     * Returns the page counter that refreshRequest resets and the list callback advances, so a
     * list request picks up the current page.
     */
    @Override
    public int getPage() {
        return mPageNo;
    }

    @Override
    public String getAdvId() {
        return null;
    }

    @Override
    public int getPerPage() {
        return 0;
    }

    @Override
    public String getCouponCode() {
        return mCouponCode;
    }

    @Override
    public String getKeyWord() {
        return mKeyWord;
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public int getNum() {
        return mGoodsNum;
    }

    @Override
    public void requestGetGoodsListByCouponFinish(boolean success, List<GetGoodsListByCouponRqResult.DataBean> dataBeans) {
        // On failure the page number stays as it was, so the next pull or load-more asks for the
        // same page again. Only the spinner of the kind of request that the flag names is stopped.
        if (!success) {
            if (mIsRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.resetNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // A null list is treated as empty. On a refresh this clears the list, and on a load-more
        // it ends paging.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        // Example: a refresh loads page 1, replaces the list and sets mPageNo to 2. A load-more
        // returning 10 items appends them and sets it to 3. A following empty load-more marks no
        // more data and leaves it at 3.
        if (mIsRefresh) {
            mSmartRefreshLayout.finishRefresh();
            // Re-enables load-more after an earlier empty page had marked no more data.
            mSmartRefreshLayout.resetNoMoreData();
            mPageNo++;
            mCouponActivitiesAdapter.replaceData(dataBeans);
        } else {
            if (dataBeans.isEmpty()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
                mPageNo++;
                mCouponActivitiesAdapter.addData(dataBeans);
            }
        }
    }

    @Override
    public void requestGetCartSubtotalByCouponFinish(boolean success, GetCartSubtotalByCouponRqResult.DataBean dataBean) {
        if (!success) {
            return;
        }
        if (dataBean == null) {
            return;
        }


        //购物车总金额
        String subtotalMoney = dataBean.subtotalMoney;
        // An empty or null subtotal is shown as 0.00, so the bar reads the money_char string
        // followed by 0.00.
        String money = (TextUtils.isEmpty(subtotalMoney) ? "0.00" : subtotalMoney);
        String money_char = getStr(R.string.money_char);
        String sum_money = money_char + money;
        mSubTotalTv.setText(sum_money);


        //购物车商品个数
        int cartGoodsNum = dataBean.cartGoodsNum;
        showCartNumInfo(cartGoodsNum);


        //购物车优惠提示
        String showMsg = dataBean.showMsg;
        // Text between the em markers is coloured red_EA5A5A. When the helper returns null, the
        // raw message is shown, or an empty string if the message is null.
        SpannableString spannableString = StrUtil.getSpannableStringAndColor(showMsg, "<em>", "</em>", ContextCompat.getColor(getContext(), R.color.red_EA5A5A));
        if (spannableString == null) {
            mBuyTipTv.setText(TextUtils.isEmpty(showMsg) ? "" : showMsg);
        } else {
            mBuyTipTv.setText(spannableString);
        }

    }

    @Override
    public void requestGetCouponMsgFinish(boolean success, GetCouponMsgRqResult.DataBean dataBean) {
        if (!success) {
            return;
        }
        if (dataBean == null) {
            return;
        }

        String showMsg = dataBean.showMsg;
        // Null is turned into an empty string before the try block, so the finally block can test
        // the message safely.
        showMsg = TextUtils.isEmpty(showMsg) ? "" : showMsg;
        try {

            SpannableString spannableString = StrUtil.getSpannableStringAndColor(showMsg, "<em>", "</em>", ContextCompat.getColor(getContext(), R.color.red_EA5A5A));
            if (spannableString == null) {
                //没有高亮标记
                mTipTv.setText(showMsg);
            } else {
                //有高亮标记
                mTipTv.setText(spannableString);
            }
        } catch (Exception e){
            Log.e("CouponActivitiesActivity", "requestGetCouponMsgFinish: " + e.getMessage() );
        } finally {
            // Runs even if building the span throws. The tip is hidden exactly when the message is
            // empty and shown otherwise.
            if (TextUtils.isEmpty(showMsg)) {
                mTipTv.setVisibility(View.GONE);
            } else {
                mTipTv.setVisibility(View.VISIBLE);
            }
        }

    }


    private void addBadge(final String num) {

    }


    @Override
    public void requestAddCartFinish(boolean success) {
        if (!success) {
            return;
        }
        showToast("成功加入购物车");
        // The subtotal is requested again so the bar includes the item just added.
        mPresenter.requestGetCartSubtotalByCoupon();
    }

    @Override
    protected CouponActivitiesContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public void requestGoodsMoreFinish(boolean success, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> datas) {

    }

    /**
     * Returns the activity itself for use inside anonymous classes, where this refers to the inner
     * object.
     */
    private CouponActivitiesActivity self() {
        return this;
    }


}
