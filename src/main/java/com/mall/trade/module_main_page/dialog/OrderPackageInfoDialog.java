/*
 * Shows one scanned package as a DialogFragment: package number, item count and a list of its
 * goods. Callers pass the data through setData and an optional order-button listener before
 * showing it. Views are bound in onViewCreated and filled in onActivityCreated. onStart sizes the
 * window, and the lifecycle overrides forward events to the analytics helper.
 */
package com.mall.trade.module_main_page.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 订单发货信息
 */
public class OrderPackageInfoDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; called before dismissal when the order button is pressed.
     */
    private View.OnClickListener listener;
    /**
     * Must be set before the fragment's activity-created step, or no package content is shown.
     */
    private ScanPackageInfoResult.DataBean packageData;

    private TextView tv_express_num;
    private TextView tv_goods_count;
    private LinearLayout goods_layout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the menu dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MenuDialogStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_scan_package_info, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Back press and outside taps both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Fixed fraction of the screen, e.g. 1080 × 2400 px gives 885 × 1224 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.82f);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.51f);
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_express_num = view.findViewById(R.id.tv_express_num);
        tv_goods_count = view.findViewById(R.id.tv_goods_count);

        goods_layout = view.findViewById(R.id.goods_layout);

        view.findViewById(R.id.close_button).setOnClickListener(this);
        view.findViewById(R.id.order_button).setOnClickListener(this);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no data the bound views keep their layout defaults.
        if (packageData == null) {
            return;
        }

        tv_express_num.setText(packageData.package_no);
        tv_goods_count.setText(String.format("%s件", packageData.goods_num));

        ImageView goods_image,iv_country_image;
        TextView tv_good_title,tv_barcode,tv_shi_fa;

        // One row per good, in list order; a null or empty list leaves goods_layout empty.
        if (packageData.goods_list != null && packageData.goods_list.size() > 0) {
            for (int i = 0; i < packageData.goods_list.size(); i++) {
                ScanPackageInfoResult.PackageGoodBean packageGoodBean = packageData.goods_list.get(i);
                View goodView = LayoutInflater.from(goods_layout.getContext()).inflate(R.layout.item_order_package_goods, goods_layout, false);
                goods_image = goodView.findViewById(R.id.goods_image);
                iv_country_image=goodView.findViewById(R.id.iv_country_image);
                tv_good_title = goodView.findViewById(R.id.tv_good_title);
                tv_barcode = goodView.findViewById(R.id.tv_barcode);
                tv_shi_fa= goodView.findViewById(R.id.tv_shi_fa);

                ImageViewKt.loadImage(goods_image, packageGoodBean.photo);
                // Six non-breaking spaces indent the title.
                tv_good_title.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+ packageGoodBean.subject));
                // Looks up a drawable named "z" plus brand_country_name; the lookup yields 0 when
                // no such name exists.
                @SuppressLint("DiscouragedApi") int countryImg=iv_country_image.getResources().getIdentifier("z"+packageGoodBean.brand_country_name,"drawable","com.mall.trade");
                iv_country_image.setImageResource(countryImg);
                tv_barcode.setText(String.format("条码：%s", packageGoodBean.barcode));
                tv_shi_fa.setText(String.format("实发：%s件", packageGoodBean.num));

                goods_layout.addView(goodView);

            }
        }
    }

    public void setData(ScanPackageInfoResult.DataBean dataBean) {
        this.packageData = dataBean;
    }

    public void setOrderClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    /**
     * Both buttons dismiss; the order button first hands the click to the listener, if one is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.order_button:
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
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
