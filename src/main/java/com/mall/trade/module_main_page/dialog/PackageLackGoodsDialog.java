/*
 * Shows out-of-stock goods in a full-width sheet at the bottom of the screen. It can pass their
 * comma-joined goods_ids back for re-adding. setData must be called before the view is created,
 * because ViewHolder builds the adapter from the list held at that moment. The re-add button hands
 * goodIds to the IDialogConfirm listener and dismisses; the close and cancel buttons only dismiss.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_main_page.adapter.PackageLackGoodsAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 脱销商品
 */
public class PackageLackGoodsDialog extends DialogFragment {

    private ViewHolder viewHolder;

    private List<GoodAddCartResult.GoodBean> data;

    private IDialogConfirm listener;
    /**
     * Comma-joined goods_id values built in setData; stays unchanged when setData gets null or an
     * empty list.
     */
    private String goodIds;

    /**
     * No arguments are stored, so data and listener must be set through the setters.
     */
    public static PackageLackGoodsDialog newInstance() {
        PackageLackGoodsDialog fragment = new PackageLackGoodsDialog();
        return fragment;
    }

    public void setDialogConfirmListener(IDialogConfirm listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_package_lack_goods, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Full width, content height, pinned to the bottom with the sheet slide animation.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * Binds the list and the three buttons once, when the fragment view is created.
     */
    class ViewHolder implements View.OnClickListener {

        RecyclerView recyclerView;

        PackageLackGoodsAdapter adapter;

        public ViewHolder(View view) {
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Takes the data field's current value; a later setData does not reach this adapter.
            adapter = new PackageLackGoodsAdapter(data);
            recyclerView.setAdapter(adapter);

            view.findViewById(R.id.close_button).setOnClickListener(this);
            view.findViewById(R.id.cancel_button).setOnClickListener(this);
            view.findViewById(R.id.re_add_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_button:
                case R.id.cancel_button:
                    dismiss();
                    break;
                case R.id.re_add_button:
                    // Sends goodIds as built by the last setData call, then closes.
                    listener.onConfirm(goodIds);
                    dismiss();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Joins ids with a comma between them and none at the ends; goods_id 11 and 12 give "11,12".
     */
    public void setData(List<GoodAddCartResult.GoodBean> data) {
        this.data = data;
        if (data != null && data.size() > 0) {
            StringBuilder goodIds = new StringBuilder();
            for (GoodAddCartResult.GoodBean goodBean : this.data) {
                if (goodIds.length() > 0) {
                    goodIds.append(",");
                }
                goodIds.append(goodBean.goods_id);
            }
            this.goodIds = goodIds.toString();
        }
    }

    /**
     * Receives the comma-joined goods_id string when the re-add button is pressed.
     */
    public interface IDialogConfirm {
        void onConfirm(String goodsIds);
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
