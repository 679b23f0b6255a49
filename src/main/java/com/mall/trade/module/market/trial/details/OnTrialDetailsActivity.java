/*
 * Shows a trial goods' detail page and applies for the trial. onCreate reads the goods id and
 * wires the list and the button, then requestInfo fetches the goods. The response data is kept in
 * a field, and rows turns it into list rows that DetailsAdapter binds by reading that same field.
 * requestAddCart posts the goods to the cart once that data has loaded, and shows
 * FeedbackPromptDialog when the server refuses with status 70050.
 */
package com.mall.trade.module.market.trial.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.module.market.trial.FeedbackPromptDialog;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.utils.NetworkImageHolderView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 试用商品详情: a trial goods' photos, prices and how to receive it, the trial process and the
 * detail pictures; the button applies for the trial by adding it to the cart.
 */
public class OnTrialDetailsActivity extends BaseNewActivity {

    public static void launch(Context context, String gid) {
        Intent intent = new Intent(context, OnTrialDetailsActivity.class);
        // Puts the goods id under "gid", the key that onCreate reads back.
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    /**
     * Response of the trial goods info request. photo_arr feeds the banner, photo the introduction
     * image, and detail_img the picture rows.
     */
    public static class TrialGoodsInfoPo extends BaseResult {
        public DataBean data;

        public static class DataBean {
            public String goods_id;
            public List<String> photo_arr;
            public String photo;
            public String subject;
            public String price;
            public String trial_price;
            public String receive_desc;
            public String process_title;
            public String rule;
            public List<String> detail_img;
        }
    }

    /**
     * Row types; DetailsAdapter also uses them as the keys that map each type to its layout.
     */
    static final int TYPE_BANNER = 0, TYPE_INTRODUCTION = 1, TYPE_PROCESS = 2, TYPE_TEXT = 3, TYPE_IMAGE = 4;

    /**
     * A list row: its type picks the layout, and text holds the title of a text row or the URL of
     * an image row. The other rows read the activity's data instead.
     */
    static class Row implements MultiItemEntity {
        final int type;
        final String text;

        Row(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    private final DetailsAdapter adapter = new DetailsAdapter();
    /**
     * Set by requestInfo and read by both convert and requestAddCart; it stays null until the info
     * request succeeds.
     */
    private TrialGoodsInfoPo.DataBean data;
    private String gid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.activity_trial_details_layout);
        gid = getIntent().getStringExtra("gid");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A tap before the info has loaded does nothing, because requestAddCart returns on null
        // data.
        findViewById(R.id.add_button).setOnClickListener(v -> requestAddCart());
        requestInfo();
    }

    private void requestInfo() {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODS_TRIAL_GOODS_INFO);
        params.addQueryStringParameter("gid", gid);
        EPNetUtils.get(params, new OnRequestCallBack<TrialGoodsInfoPo>() {
            @Override
            public void onSuccess(String oldData, TrialGoodsInfoPo po) {
                // Stored before the rows are set, because binding those rows reads this field.
                data = po.data;
                adapter.setNewData(rows(po.data));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
                // Runs after success or failure; the empty view shows when no rows were set, as on
                // a failed request or null data.
                findViewById(R.id.empty_view).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Banner, introduction and process rows, then a title and one row per detail picture.
     */
    static List<Row> rows(TrialGoodsInfoPo.DataBean data) {
        List<Row> rows = new ArrayList<>();
        // Null data yields no rows, which makes onFinished show the empty view.
        if (data == null) {
            return rows;
        }
        // Example: three banner photos and two detail pictures give banner, introduction, process,
        // title and two image rows, six in all. Without banner photos the list starts at the
        // introduction.
        if (data.photo_arr != null && !data.photo_arr.isEmpty()) {
            rows.add(new Row(TYPE_BANNER, null));
        }
        rows.add(new Row(TYPE_INTRODUCTION, null));
        rows.add(new Row(TYPE_PROCESS, null));
        if (data.detail_img != null && !data.detail_img.isEmpty()) {
            rows.add(new Row(TYPE_TEXT, "商品详情"));
            for (String img : data.detail_img) {
                rows.add(new Row(TYPE_IMAGE, img));
            }
        }
        return rows;
    }

    /**
     * As on the trial list: one piece, add_type 3. Status 70050 means an earlier trial still
     * waits for its feedback, which the prompt says.
     */
    private void requestAddCart() {
        if (data == null) {
            return;
        }
        showLoadingView();
        NetParams params = new NetParams(NetConfigDefine.CART_ADD_CART);
        params.addParameter("goods_id", data.goods_id);
        params.addParameter("num", "1");
        params.addParameter("add_type", "3");
        params.addParameter("version", "2");
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String response, BaseResult po) {
                // On success the server's message is shown as a toast and the page stays open.
                ToastUtils.showToastShort(po.message);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
                // isSuccess, status_code and msg come from the callback; a failure with this code
                // shows the prompt with the server's message.
                if (!isSuccess && status_code == 70050) {
                    FeedbackPromptDialog dialog = new FeedbackPromptDialog(OnTrialDetailsActivity.this);
                    // Its feedback button closes both the dialog and this page.
                    dialog.setFeedback(v -> {
                        dialog.dismiss();
                        finish();
                    });
                    dialog.show(msg);
                }
            }
        });
    }

    /**
     * An inner class, not static, so convert can read the activity's data field.
     */
    private class DetailsAdapter extends BaseMultiItemQuickAdapter<Row, BaseViewHolder> {
        DetailsAdapter() {
            super(new ArrayList<>());
            addItemType(TYPE_BANNER, R.layout.item_trial_deletails_banner_layout);
            addItemType(TYPE_INTRODUCTION, R.layout.item_trial_deletails_introduction_layout);
            addItemType(TYPE_PROCESS, R.layout.item_trial_deletails_process_layout);
            addItemType(TYPE_TEXT, R.layout.item_trial_deletails_text_layout);
            addItemType(TYPE_IMAGE, R.layout.item_trial_deletails_image_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, Row item) {
            switch (item.type) {
                case TYPE_BANNER:
                    ConvenientBanner<String> banner = helper.getView(R.id.bannerView);
                    // The banner row is added only when photo_arr is non-empty, so the banner gets
                    // at least one page.
                    banner.setPages((CBViewHolderCreator) NetworkImageHolderView::new, data.photo_arr);
                    break;
                case TYPE_INTRODUCTION:
                    ImageViewKt.loadImage((ImageView) helper.getView(R.id.image_view), data.photo);
                    helper.setText(R.id.subject_view, data.subject);
                    helper.setText(R.id.price_view, "¥" + data.price);
                    helper.setText(R.id.trail_price_view, "¥" + data.trial_price);
                    helper.setText(R.id.receive_desc_view, data.receive_desc);
                    break;
                case TYPE_PROCESS:
                    // Falls back to the default process title when the response gives none; an
                    // empty string is kept as is.
                    helper.setText(R.id.titleView, data.process_title == null ? "试用流程" : data.process_title);
                    helper.setText(R.id.ruleView, data.rule);
                    break;
                case TYPE_TEXT:
                    helper.setText(R.id.titleView, item.text);
                    break;
                // Image rows reach this branch, with text as the picture URL.
                default:
                    ImageViewKt.loadImage((ImageView) helper.getView(R.id.image_view), item.text);
            }
        }
    }
}
