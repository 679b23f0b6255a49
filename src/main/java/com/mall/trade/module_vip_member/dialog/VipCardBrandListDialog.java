/*
 * Bottom-sheet dialog that lists the brands tied to one store VIP card. newInstance stores the
 * card id in the fragment arguments. onActivityCreated reads that id back and then requests the
 * brand list from VipCardModel. A successful response inflates one row per brand into
 * content_layout and caps the scroll height for long lists. A response the server flags as failed
 * shows an error toast. The remaining lifecycle overrides forward events to the Sensors Data
 * tracking helper.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.VipCardBrandListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class VipCardBrandListDialog extends DialogFragment {
    /**
     * The id travels in the arguments Bundle rather than a field, so it survives the fragment
     * being recreated. handleIntentData reads it under the same "store_vip_card_id" key.
     */
    public static VipCardBrandListDialog newInstance(String store_vip_card_id) {
        Bundle args = new Bundle();
        args.putString("store_vip_card_id", store_vip_card_id);
        VipCardBrandListDialog fragment = new VipCardBrandListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both views are bound in onViewCreated and used later by initData, so initData may only run
     * once the view exists.
     */
    private ScrollView scroll_view;
    private LinearLayout content_layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by back press or an outside touch also dismisses the dialog explicitly.
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
        });

        // Done in onStart because the dialog window exists by then. The sheet is bottom-anchored,
        // full width and content height, with the bottom-dialog animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_card_brand_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scroll_view = view.findViewById(R.id.scroll_view);
        content_layout = view.findViewById(R.id.content_layout);
        // Reports view creation to the analytics helper once both views are bound.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: handleIntentData fills store_vip_card_id first, so requestData sends the
        // card id rather than null.
        handleIntentData();
        requestData();
    }

    private String store_vip_card_id;
    private void handleIntentData() {
        Bundle bundle = getArguments();
        // Without arguments the id stays null, and requestData still runs with that null id.
        if (null == bundle) {
            return;
        }
        store_vip_card_id = bundle.getString("store_vip_card_id");
    }

    private void requestData() {
        new VipCardModel().getVipCardTryBrandList(store_vip_card_id, new OnRequestCallBack<VipCardBrandListResp>() {
            @Override
            public void onSuccess(String url, VipCardBrandListResp resp) {
                // A response the server marks as failed shows its message as a short error toast
                // and leaves the list empty.
                if (resp.isSuccess()) {
                    initData(resp.data);
                } else {
                    ToastUtils.showToastShortError(resp.message);
                }
            }

            // Network errors, cancellation and completion trigger no UI change, so on failure the
            // dialog stays open with no rows.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds the brand rows. A null list returns early and leaves the dialog empty, while an empty
     * list adds no rows and keeps the default height.
     */
    private void initData(List<VipCardBrandListResp.BrandBean> data) {
        if (null == data) {
            return;
        }
        // Cap the list height once there are more than five brands
        if (data.size() > 5) {
            // With six brands, for example, the scroll view is fixed at 270dp and scrolls. With
            // five or fewer it keeps the height its layout defines. The cast needs scroll_view's
            // parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)scroll_view.getLayoutParams();
            layoutParams.height = DensityUtil.dipToPx(getContext(), 270);
            scroll_view.setLayoutParams(layoutParams);
        }
        for (VipCardBrandListResp.BrandBean bean : data) {
            // Inflating against content_layout without attaching gives each row
            // LinearLayout.LayoutParams, which the cast below relies on.
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_vip_brand_layout, content_layout, false);
            ImageView sdv_brand = itemView.findViewById(R.id.sdv_brand);
            TextView tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            TextView tv_brand_desc = itemView.findViewById(R.id.tv_brand_desc);
            // A null logo is passed as an empty string, so the loader always receives a non-null
            // URL.
            ImageViewKt.loadImage(sdv_brand, null == bean.brand_logo ? "" : bean.brand_logo);
            tv_brand_name.setText(bean.brand_name);
            // The discount text is whatever getDiscount returns, wrapped in the fixed no-threshold
            // discount wording.
            tv_brand_desc.setText("无门槛" + bean.getDiscount() + "折");
            content_layout.addView(itemView);

            // Every row, the first included, gets a 4dp top margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)itemView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dipToPx(content_layout.getContext(), 4);
            itemView.setLayoutParams(layoutParams);
        }
    }


    /**
     * This override, onResume and setUserVisibleHint each call super first and then notify the
     * analytics helper of the visibility change.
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
