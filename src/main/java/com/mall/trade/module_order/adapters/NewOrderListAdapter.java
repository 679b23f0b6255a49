/*
 * Shows a list of orders, one card each, with action buttons chosen by order status. Callers fill
 * the adapter's own list through replaceData or appendData and register one ItemClickListener per
 * action. onBindViewHolder rebuilds each card from its OrderBean: it first clears what a recycled
 * card last showed, then branches on stats to choose the paid or payable label, the freight line
 * and the buttons. Each card or button click passes null, the bound position and the bean to the
 * matching listener, then reports the click to the analytics auto-track helper. The button views
 * come from factory methods inherited from OrderStatusButtonAdapter.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderBean;
import com.mall.trade.module_order.beans.OrderGood;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewOrderListAdapter extends OrderStatusButtonAdapter<NewOrderListAdapter.ItemHolder> {
    /**
     * Reads full server timestamps such as life_time. dateFormat then turns the parsed time into a
     * shorter month-day hour:minute text for the pre-sale payment tip.
     */
    private SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Owned by the adapter: replaceData and appendData copy the caller's items into it instead of
     * keeping the caller's list.
     */
    private List<OrderBean> data = new ArrayList<>();
    /**
     * Each listener here is called from a click handler set in onBindViewHolder. It must be set
     * before a row that shows its button can be clicked.
     */
    private ItemClickListener<OrderBean> itemClickListener;
    private ItemClickListener<OrderBean> cancelListener;
    private ItemClickListener<OrderBean> payListener;
    private ItemClickListener<OrderBean> addressListener;
    private ItemClickListener<OrderBean> delayListener;
    private ItemClickListener<OrderBean> cancelDelayListener;
    private ItemClickListener<OrderBean> wuliuListener;
    private ItemClickListener<OrderBean> confirmReceiveListener;
    private ItemClickListener<OrderBean> againBuyListener;
    private ItemClickListener<OrderBean> downloadListener;
    private ItemClickListener<OrderBean> goGuideListener;

    public void setItemClickListener(ItemClickListener<OrderBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCancelListener(ItemClickListener<OrderBean> cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setPayListener(ItemClickListener<OrderBean> payListener) {
        this.payListener = payListener;
    }

    public void setAddressListener(ItemClickListener<OrderBean> addressListener) {
        this.addressListener = addressListener;
    }

    public void setDelayListener(ItemClickListener<OrderBean> delayListener) {
        this.delayListener = delayListener;
    }

    public void setCancelDelayListener(ItemClickListener<OrderBean> cancelDelayListener) {
        this.cancelDelayListener = cancelDelayListener;
    }

    public void setWuliuListener(ItemClickListener<OrderBean> wuliuListener) {
        this.wuliuListener = wuliuListener;
    }

    public void setConfirmReceiveListener(ItemClickListener<OrderBean> confirmReceiveListener) {
        this.confirmReceiveListener = confirmReceiveListener;
    }

    public void setAgainBuyListener(ItemClickListener<OrderBean> againBuyListener) {
        this.againBuyListener = againBuyListener;
    }

    public void setDownloadListener(ItemClickListener<OrderBean> downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setGoGuideListener(ItemClickListener<OrderBean> goGuideListener) {
        this.goGuideListener = goGuideListener;
    }

    /**
     * Replaces all rows; a null list simply empties the adapter.
     */
    public void replaceData(List<OrderBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds rows after the existing ones and ignores null. It redraws the whole list instead of
     * notifying only the inserted range.
     */
    public void appendData(List<OrderBean> list) {
        if(list == null){
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row that holds orderBean. The row is found with indexOf, so the match
     * depends on OrderBean's equals. A bean not in the list does nothing.
     */
    public void notifyItem(OrderBean orderBean) {
        if(data == null){
            return;
        }
        int index = data.indexOf(orderBean);
        if(index < 0){
            return;
        }
        notifyItemChanged(index);
    }

    /**
     * Looks up every view of item_new_order_list once per holder, so each bind only sets values.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView tv_warehouse_name;
        TextView tv_order_status;
        TextView tv_good_name;
        ImageView iv_good_image;
        LinearLayout ll_goods_image;
        TextView tv_goods_price;
        TextView tv_goods_num;
        TextView tv_order_price;
        TextView tv_order_freight;
        LinearLayout btn_layout;
        View order_pre_sale_view;
        TextView tv_arrive_time;
        TextView tv_pre_sale_pay_tip;
        TextView tv_shifu;
        TextView download_button;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            tv_warehouse_name = itemView.findViewById(R.id.tv_warehouse_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            iv_good_image = itemView.findViewById(R.id.iv_good_image);
            ll_goods_image = itemView.findViewById(R.id.ll_goods_image);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            tv_order_price = itemView.findViewById(R.id.tv_order_price);
            tv_order_freight = itemView.findViewById(R.id.tv_order_freight);
            btn_layout = itemView.findViewById(R.id.btn_layout);
            order_pre_sale_view = itemView.findViewById(R.id.order_pre_sale_view);
            tv_arrive_time = itemView.findViewById(R.id.tv_arrive_time);
            tv_pre_sale_pay_tip = itemView.findViewById(R.id.tv_pre_sale_pay_tip);
            tv_shifu = itemView.findViewById(R.id.tv_shifu);
            download_button = itemView.findViewById(R.id.download_button);
        }

        private void download(View view) {
        }

    }

    /**
     * Same thumbnail builder as the merged-order adapter: a 75dp square image, with an 8dp left
     * margin for every image after the first.
     */
    public void addGoodImage(LinearLayout linearLayout, String url) {
        Context context = linearLayout.getContext();
        ImageView imageView = new ImageView(linearLayout.getContext());
        ImageViewKt.loadImage(imageView, url);
        // Added first so that getLayoutParams returns the LinearLayout params that the cast below
        // needs.
        linearLayout.addView(imageView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dipToPx(context, 75f);
        layoutParams.height = DensityUtil.dipToPx(context, 75f);
        if (linearLayout.getChildCount() > 1) {
            layoutParams.leftMargin = DensityUtil.dipToPx(context, 8f);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_order_list, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        OrderBean orderBean = data.get(i);

        itemHolder.tv_warehouse_name.setText(orderBean.wid_name);
        SpannableString spannableString = new SpannableString("¥ " + orderBean.goods_money);
        // This span covers characters 0 and 1, the "¥" and the space after it, at 70% size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemHolder.tv_goods_price.setText(spannableString);

        SpannableString spannableString1 = new SpannableString("¥ " + orderBean.total_money);
        // Here only the "¥" is shrunk, because the span ends at 1.
        spannableString1.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemHolder.tv_order_price.setText(spannableString1);
        // Cleared on every bind so that a recycled card never keeps an old tip. Only the pre-sale
        // payment branches set it again.
        itemHolder.tv_pre_sale_pay_tip.setText("");
        // The pre-sale shipping banner appears only for pre-sale orders that have a non-empty
        // expected confirm time; otherwise it is hidden.
        if (orderBean.isPreSaleOrder() && !TextUtils.isEmpty(orderBean.expect_confirm_time)) {
            itemHolder.order_pre_sale_view.setVisibility(View.VISIBLE);
            itemHolder.tv_arrive_time.setText(orderBean.expect_confirm_time + "前发货");
        } else {
            itemHolder.order_pre_sale_view.setVisibility(View.GONE);
        }
        itemHolder.tv_order_status.setText(OrderType.getOrderStatus(orderBean.stats));
        // Lazily fills goodsNum on the bean when it is zero or less, as in the merged-order
        // adapter.
        if (orderBean.goodsNum <= 0) {
            orderBean.computeGoodsNum();
        }

        itemHolder.tv_goods_num.setText("共" + orderBean.goodsNum + "件");
        // Same goods display as in MergeOrderListAdapter. An empty or null goods_list leaves an
        // empty thumbnail strip visible.
        if (orderBean.goods_list != null && !orderBean.goods_list.isEmpty()) {
            if (orderBean.goods_list.size() > 1) {
                itemHolder.ll_goods_image.setVisibility(View.VISIBLE);
                int minGoodSize = Math.min(orderBean.goods_list.size(), 3);
                itemHolder.ll_goods_image.removeAllViews();
                for (int j = 0; j < minGoodSize; j++) {
                    addGoodImage(itemHolder.ll_goods_image, orderBean.goods_list.get(j).photo);
                }
            } else {
                itemHolder.ll_goods_image.setVisibility(View.GONE);
                OrderGood good = orderBean.goods_list.get(0);
                ImageViewKt.loadImage(itemHolder.iv_good_image, good.photo);
                itemHolder.tv_good_name.setText(good.subject);
            }
        } else {
            itemHolder.ll_goods_image.setVisibility(View.VISIBLE);
            itemHolder.ll_goods_image.removeAllViews();
        }

        // Default freight line. The awaiting-payment and transfer branches may overwrite it with
        // the already-paid amount or the deposit.
        itemHolder.tv_order_freight.setText("(含运费¥" + orderBean.freight_money + ")");

        // The handler captures the position i and the bean from this bind and passes null as the
        // first argument.
        itemHolder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(null, i, orderBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Buttons from the previous bind are removed before this bind adds its own. The label is
        // reset to the paid wording, which the awaiting-payment, closed and transfer states change
        // to the payable wording.
        itemHolder.btn_layout.removeAllViews();
        itemHolder.tv_shifu.setText("实付：");
        if (orderBean.stats == OrderType.ORDER_PAY) {
            // 待付款
            View btn1 = createCancelButton(itemHolder.btn_layout);
            // Awaiting payment always gets a cancel button followed by a pay button whose text is
            // set below.
            btn1.setOnClickListener(v -> {
                cancelListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            TextView btn2 = createPayButton(itemHolder.btn_layout);
            btn2.setOnClickListener(v -> {
                payListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            itemHolder.tv_shifu.setText("应付：");

            // For pre-sale orders with a deposit, the pay button asks for the balance
            // (payable_money) once prepayment has been received, and for payable_deposit before
            // that. The tip states the deadline taken from life_time.
            if (orderBean.isPreSaleOrder() && orderBean.hasDeposit()) {
                if (orderBean.hasReceivedPrePayMoney()) {
                    // 待付尾款
                    itemHolder.tv_order_freight.setText("（含已付：¥" + orderBean.current_payed_money + "）");
                    btn2.setText("付尾款" + "¥" + orderBean.payable_money);
                    // If life_time fails to parse, the tip stays empty because it was cleared
                    // above, and the rest of the bind still runs.
                    try {
                        itemHolder.tv_pre_sale_pay_tip.setText(dateFormat.format(parseDateFormat.parse(orderBean.life_time)) + "前支付尾款，超时自动取消");
                    } catch (Exception exception) {
                    }
                } else {
                    itemHolder.tv_order_freight.setText("（含定金：¥" + orderBean.payable_deposit + "）");
                    btn2.setText("付定金" + "¥" + orderBean.payable_deposit);
                    try {
                        itemHolder.tv_pre_sale_pay_tip.setText(dateFormat.format(parseDateFormat.parse(orderBean.life_time)) + "前支付定金，超时自动取消");
                    } catch (Exception exception) {
                    }
                }
            } else {
                // For ordinary orders, the freight line shows the already-paid amount only when
                // some money has been paid; the button always shows payable_money.
                if (orderBean.hasCurrentPayedMoney()) {
                    itemHolder.tv_order_freight.setText("（含已付：¥" + orderBean.current_payed_money + "）");
                }
                btn2.setText("去支付" + "¥" + orderBean.payable_money);
            }
        } else if (orderBean.stats == OrderType.ORDER_DELIVERY) {
            // 待发货
            if (!orderBean.isPreSaleOrder() && orderBean.extend_field.is_exchange_order == 0) {
                View btn1 = createCancelButton(itemHolder.btn_layout);
                btn1.setOnClickListener(v -> {
                    cancelListener.onItemClick(null, i, orderBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // A postpone_status of 2 offers cancelling the delay, 1 offers requesting one, and any
            // other value adds neither button.
            if (orderBean.postpone_status == 2) {
                View btn2 = createCancelDelayButton(itemHolder.btn_layout);
                btn2.setOnClickListener(v -> {
                    cancelDelayListener.onItemClick(null, i, orderBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (orderBean.postpone_status == 1) {
                View btn2 = createDelayButton(itemHolder.btn_layout);
                btn2.setOnClickListener(v -> {
                    delayListener.onItemClick(null, i, orderBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        } else if (orderBean.stats == OrderType.ORDER_RECEIVE) {
            // 已发货
            View btn1 = createWuliuButton(itemHolder.btn_layout);
            // Shipped orders always get the logistics button followed by the confirm-receipt
            // button.
            btn1.setOnClickListener(v -> {
                wuliuListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            View btn2 = createReceiveButton(itemHolder.btn_layout);
            btn2.setOnClickListener(v -> {
                confirmReceiveListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (orderBean.stats == OrderType.ORDER_FINISH) {
            // 交易成功
            if ("1".equals(orderBean.allow_repeat_purchase)) {
                // The repurchase button appears only when allow_repeat_purchase is exactly the
                // string "1"; null or any other value hides it.
                View btn1 = createAgainButton(itemHolder.btn_layout);
                btn1.setOnClickListener(v -> {
                    againBuyListener.onItemClick(null, i, orderBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else if (orderBean.stats == OrderType.ORDER_CANCEL) {
            // 交易关闭
            itemHolder.tv_shifu.setText("应付：");
            // Closed orders show the payable wording and, under the same "1" rule, a repurchase
            // button.
            if ("1".equals(orderBean.allow_repeat_purchase)) {
                View btn1 = createAgainButton(itemHolder.btn_layout);
                btn1.setOnClickListener(v -> {
                    againBuyListener.onItemClick(null, i, orderBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else if (orderBean.stats == OrderType.ORDER_TRANSFER_ACCOUNTS) {
            // 待转账
            itemHolder.tv_shifu.setText("应付：");
            // Transfer orders show the already-paid amount only when some money has been paid.
            if (orderBean.hasCurrentPayedMoney()) {
                itemHolder.tv_order_freight.setText("（含已付：¥" + orderBean.current_payed_money + "）");
            }

            // Cancelling a transfer goes through the same cancelListener as cancelling an order.
            // The second button sends the order to goGuideListener.
            View btn1 = createCancelButton(itemHolder.btn_layout, "取消转账");
            btn1.setOnClickListener(v -> {
                cancelListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            View btn2 = createRedButton(itemHolder.btn_layout, "查看转账指引");
            btn2.setOnClickListener(v -> {
                goGuideListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The download button is hidden for awaiting-payment and closed orders. It is shown for
        // every other state, including any stats value that none of the branches above handles.
        if (orderBean.stats == OrderType.ORDER_PAY || orderBean.stats == OrderType.ORDER_CANCEL) {
            itemHolder.download_button.setVisibility(View.GONE);
        } else {
            itemHolder.download_button.setVisibility(View.VISIBLE);
            itemHolder.download_button.setOnClickListener(v -> {
                downloadListener.onItemClick(null, i, orderBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
