/*
 * Runs a free-trial activity's receive page. requestInfo is called from onStart and on
 * pull-to-refresh, and fills the title, rule, tip, address and goods list, keeping earlier choices
 * by goods id. A tap toggles a goods' selected flag, and updateTotal then recomputes the price and
 * shipping sums through totals. submit sends the chosen goods ids with the activity id and the
 * address id kept in adId, and closes the page on success.
 */
package com.mall.trade.module.market.trial.experience;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.entity.AddressBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.http.RequestParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 免费体验 (app/free_trial.html): the goods of a free-trial activity to choose from, the delivery
 * address and what the chosen goods cost; submitting receives them.
 */
public class FreeExperienceActivity extends BaseNewActivity {

    public static void launch(Context context, String activityId) {
        Intent intent = new Intent(context, FreeExperienceActivity.class);
        intent.putExtra("activity_id", activityId);
        // Adds the new-task flag when the context is not an activity, which Android needs in order
        // to start an activity from such a context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class FreeTrialInfoPo extends BaseResult {
        public DataBean data;

        public static class DataBean {
            public String title;
            public String rule;
            public String tips;
            public AddressBean address;
            public List<GoodsBean> goods_list;
        }
    }

    /**
     * One goods of the activity. Prices and fees are strings that totals parses, and selected is
     * toggled on the client.
     */
    public static class GoodsBean {
        public String goods_id;
        public String photo;
        public String subject;
        public String activity_price;
        public String original_price;
        public String shipping_fee;
        /**
         * "1" when chosen
         */
        public String selected;
    }

    private final GoodsAdapter adapter = new GoodsAdapter();
    private String activityId;
    /**
     * Address id from the last response that carried an address; submit refuses to send while it
     * is empty.
     */
    private String adId = "";
    private SmartRefreshLayout refreshLayout;
    private TextView goods_total_price_view, shipping_fee_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.activity_free_experience);
        // Read here, before onStart runs requestInfo with it.
        activityId = getIntent().getStringExtra("activity_id");
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.address_button).setOnClickListener(v -> AddressManageActivity.launch(this, true));
        findViewById(R.id.submit_button).setOnClickListener(v -> submit());
        goods_total_price_view = findViewById(R.id.goods_total_price_view);
        shipping_fee_view = findViewById(R.id.shipping_fee_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestInfo());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            GoodsBean goods = adapter.getData().get(position);
            // Toggle: "1" becomes "0", and any other value, null included, becomes "1". The totals
            // follow the change at once.
            goods.selected = "1".equals(goods.selected) ? "0" : "1";
            adapter.notifyItemChanged(position);
            updateTotal();
        });
    }

    /**
     * Reloads on every return, so an address picked in the address book shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        requestInfo();
    }

    private void requestInfo() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_FREE_TRIAL_INFO);
        params.addQueryStringParameter("activity_id", activityId);
        EPNetUtils.get(params, new OnRequestCallBack<FreeTrialInfoPo>() {
            @Override
            public void onSuccess(String oldData, FreeTrialInfoPo po) {
                FreeTrialInfoPo.DataBean data = po.data;
                // Null data leaves everything on screen as it was, including the goods and the
                // totals.
                if (data == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_title)).setText(data.title);
                ((TextView) findViewById(R.id.ruleView)).setText(data.rule);
                ((TextView) findViewById(R.id.tips_view)).setText(data.tips);
                findViewById(R.id.tipLayout).setVisibility(TextUtils.isEmpty(data.tips) ? View.GONE : View.VISIBLE);
                // Without an address in the response, adId and the shown address keep their
                // earlier values.
                if (data.address != null) {
                    adId = data.address.ad_id;
                    ((TextView) findViewById(R.id.mobile_view)).setText(data.address.contactor + " " + data.address.mobile);
                    ((TextView) findViewById(R.id.address_name_view)).setText(data.address.address_name);
                }
                // Copies each old choice onto the new goods with the same id, so a reload after
                // returning from the address book keeps what the user picked. Goods that are new
                // keep the selection the server sent.
                List<GoodsBean> list = data.goods_list == null ? new ArrayList<>() : data.goods_list;
                for (GoodsBean bean : list) {
                    for (GoodsBean old : adapter.getData()) {
                        if (TextUtils.equals(old.goods_id, bean.goods_id)) {
                            bean.selected = old.selected;
                        }
                    }
                }
                adapter.setNewData(list);
                // Recomputed here because the list and its choices were replaced.
                updateTotal();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                refreshLayout.finishRefresh();
                // Runs after success or failure. It stops the refresh spinner and shows the empty
                // layout when no goods are held.
                findViewById(R.id.empty_layout).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The chosen goods' activity prices and shipping fees, summed.
     */
    static BigDecimal[] totals(List<GoodsBean> goods) {
        // Example: A is chosen at 9.9 with fee 5, B is chosen with an unparseable price and fee 0,
        // and C is not chosen. The result is 9.9 and 5.
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        for (GoodsBean bean : goods) {
            if ("1".equals(bean.selected)) {
                price = price.add(amount(bean.activity_price));
                fee = fee.add(amount(bean.shipping_fee));
            }
        }
        return new BigDecimal[]{price, fee};
    }

    private static BigDecimal amount(String value) {
        // Null or unparseable text counts as zero, since new BigDecimal throws for both and the
        // catch turns that into ZERO.
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private void updateTotal() {
        BigDecimal[] totals = totals(adapter.getData());
        // Rounded half up to two places for display only: 9.9 gives 9.90 and 1.005 gives 1.01.
        // toPlainString avoids exponent notation.
        goods_total_price_view.setText("¥" + totals[0].setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        shipping_fee_view.setText("运费：¥" + totals[1].setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private void submit() {
        // Joins the chosen goods ids with commas, for example 12,34.
        StringBuilder ids = new StringBuilder();
        for (GoodsBean bean : adapter.getData()) {
            if ("1".equals(bean.selected)) {
                ids.append(ids.length() > 0 ? "," : "").append(bean.goods_id);
            }
        }
        // Goods are checked before the address, so with neither set only the goods message shows.
        if (ids.length() == 0) {
            ToastUtils.showToastShortError("请选择体验商品");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            ToastUtils.showToastShortError("请选择收货地址");
            return;
        }
        // The loading view is dismissed in onFinished whether the post succeeds or fails.
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_FREE_TRIAL_RECEIVE);
        params.addBodyParameter("activity_id", activityId);
        params.addBodyParameter("goods_ids", ids.toString());
        params.addBodyParameter("ad_id", adId);
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String oldData, BaseResult po) {
                ToastUtils.showToastShort(po.message);
                // The page closes only on success; on failure it stays open.
                finish();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
            }
        });
    }

    /**
     * Static, so it reads nothing from the activity; everything it shows comes from the goods
     * item.
     */
    private static class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        GoodsAdapter() {
            super(R.layout.item_free_experience_layout, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            ImageViewKt.loadImage((ImageView) helper.getView(R.id.imageView), item.photo);
            helper.setText(R.id.subjectView, item.subject);
            helper.setText(R.id.activity_price_view, "¥" + item.activity_price);
            TextView original = helper.getView(R.id.original_price_view);
            original.setText("¥" + item.original_price);
            original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.shipping_fee_view, "运费：¥" + item.shipping_fee);
            // The selector's selected state shows whether the goods is chosen.
            helper.getView(R.id.selector_view).setSelected("1".equals(item.selected));
        }
    }
}
