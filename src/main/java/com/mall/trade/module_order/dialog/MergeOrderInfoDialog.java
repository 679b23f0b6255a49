/*
 * Dialog fragment that lists several orders, one row per order with its number, warehouse text,
 * amount due, item count and a strip of thumbnail images. Callers create it with newInstance, pass
 * the title and orders through setData, then show it. The data lives in plain fields that
 * onActivityCreated reads, so setData must come before that point. onViewCreated binds the views
 * and the close button, onActivityCreated fills the title and rows, and onStart sizes the window.
 * The remaining overrides forward lifecycle and click events to SensorsDataAutoTrackHelper.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MergeOrderInfoDialog extends DialogFragment {

    /**
     * Bound in onViewCreated; null until then.
     */
    TextView tv_title;
    LinearLayout orders_layout;

    /**
     * Orders to render; null or empty leaves the list area blank.
     */
    private List<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> orderDataList;
    /**
     * Title text, put on tv_title in onActivityCreated.
     */
    private String orderDesc;

    /**
     * Returns a dialog with no arguments; its content comes only from setData.
     */
    public static MergeOrderInfoDialog newInstance() {
        MergeOrderInfoDialog frag = new MergeOrderInfoDialog();
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the title bar, and MenuDialogStyle is used as the theme.
        setStyle(STYLE_NO_TITLE, R.style.MenuDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);            // Dialog是否可以关闭，true为可以关闭，false为不可关闭
        dialog.setCanceledOnTouchOutside(true);// Dialog之外是否可以点击
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();                   // 当dialog关闭时回调到此处
            }
        });

        Window window = dialog.getWindow();                        // 以下代码为设置Dialog大小和样式
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 92% of the screen width, e.g. a 1080 px screen gives (int) 993.6 = 993 px.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92f);
        // Height is a fixed 360 dp in pixels, e.g. 1080 px at density 3.0, however many orders are
        // listed.
        params.height = (int) (360 * getResources().getDisplayMetrics().density);
        params.windowAnimations = R.style.MenuDialogStyle;
        // Edited params must be written back for the new size and animation to apply.
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.merge_order_infos_dialog, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title=(TextView) view.findViewById(R.id.tv_title);
        orders_layout=(LinearLayout) view.findViewById(R.id.orders_layout);

        // The close icon dismisses and reports the click through closeDialog.
        view.findViewById(R.id.iv_close_button).setOnClickListener(v -> {
            closeDialog(v);
        });
        // Tells the analytics helper the fragment view now exists.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so tv_title and orders_layout are already bound; a null
        // orderDesc shows as empty text.
        tv_title.setText(orderDesc);
        initOrderLayout();
    }

    public void setData(String orderDesc, List<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> orderDataList) {
        this.orderDesc=orderDesc;
        this.orderDataList=orderDataList;
    }

    /**
     * Appends one inflated row per order to orders_layout in list order, never clearing earlier
     * rows; e.g. goodsNum 3 shows "共3件".
     */
    private void initOrderLayout() {
        if (orderDataList==null||orderDataList.size()<=0){
            return;
        }
        for (PaymentActivityBean.OrderBeanX.DataBean.OrderBean itemOrder : orderDataList) {
            // The parent is passed for layout params while attachToRoot stays false; addView below
            // attaches the row once its texts are set.
            View itemOrderLayout = LayoutInflater.from(orders_layout.getContext()).inflate(R.layout.item_merge_order_infos, orders_layout, false);
            TextView tv_order_no=(TextView) itemOrderLayout.findViewById(R.id.tv_order_no);
            TextView tv_warehouse=(TextView) itemOrderLayout.findViewById(R.id.tv_warehouse);
            TextView tv_pay_price=(TextView) itemOrderLayout.findViewById(R.id.tv_pay_price);
            TextView tv_goods_count=(TextView) itemOrderLayout.findViewById(R.id.tv_goods_count);
            LinearLayout images_layout=(LinearLayout) itemOrderLayout.findViewById(R.id.images_layout);
            tv_order_no.setText("订单编号："+itemOrder.frontOrderId);
            tv_warehouse.setText(itemOrder.warehouseDesc);
            tv_pay_price.setText("待支付："+itemOrder.totalPrice);
            tv_goods_count.setText("共"+itemOrder.goodsNum+"件");
            // Thumbnails go into this row's own images_layout before the row is attached.
            addGoodsImage(itemOrder.goodsThumb,images_layout);
            orders_layout.addView(itemOrderLayout);
        }

    }

    /**
     * Adds one 60x60 dp image per entry with a 10 dp right margin; a null or empty list adds
     * nothing.
     */
    private void addGoodsImage(List<String> photoList, LinearLayout goods_layout) {
        if (photoList==null||photoList.size()<=0){
            return;
        }
        for (String photo:photoList){
            SimpleDraweeView imageView = new SimpleDraweeView(goods_layout.getContext());
            // A null entry becomes an empty Uri, so the image view is still added.
            imageView.setImageURI(Uri.parse(photo==null?"":photo));
            // Added before its params are read: addView gives the view LinearLayout.LayoutParams,
            // while a fresh view has none and the cast below would fail.
            goods_layout.addView(imageView);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            llp.width= DensityUtil.dipToPx(getContext(),60);
            llp.height= DensityUtil.dipToPx(getContext(),60);
            llp.rightMargin=DensityUtil.dipToPx(getContext(),10);
            imageView.setLayoutParams(llp);

        }

    }

    /**
     * Dismisses first, then reports the click to analytics.
     */
    private void closeDialog(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This and the two overrides below call super, then hand the event to
     * SensorsDataAutoTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
