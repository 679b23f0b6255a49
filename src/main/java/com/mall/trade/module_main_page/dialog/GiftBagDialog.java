/*
 * Shows a gift-bag dialog whose gift entries are rendered by GiftBagTwoAdapter in a vertical
 * RecyclerView. onCreate builds the views and the adapter, so each show method calls super.show()
 * first, which runs onCreate on the first show, before touching any view or the adapter. One show
 * variant only replaces the list. The other also sets the title and changes the confirm button
 * depending on whether the dialog was opened from the cart.
 */
package com.mall.trade.module_main_page.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_main_page.adapter.GiftBagTwoAdapter;
import com.mall.trade.module_main_page.po.HomePopOutResult.DataBean;
import com.mall.trade.module_main_page.po.HomePopOutResult.GiftContentBean;
import com.mall.trade.view.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GiftBagDialog extends BaseDialog {

    GiftBagTwoAdapter adapter;
    TextView seeBtnView;
    TextView confirmBtnView;

    TextView titleView;
    RecyclerView recyclerView;

    private List<GiftContentBean> data;


    public GiftBagDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_bag);
        seeBtnView = (TextView) findViewById(R.id.seeBtn);
        confirmBtnView = (TextView) findViewById(R.id.confirmBtn);
        titleView = (TextView) findViewById(R.id.titleView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GiftBagTwoAdapter();
        adapter.setDialog(this);
        recyclerView.setAdapter(adapter);
        // The see button just closes the dialog; the cart variant hides it.
        seeBtnView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void show(List<GiftContentBean> data) {
        super.show();
        this.data = data;
        adapter.replaceData(data);
    }

    public void show(DataBean data, boolean isInCart) {
        super.show();
        // this.data is the bean's own gift_content list, so the tip row inserted below also ends
        // up in data.gift_content.
        this.data = data.gift_content;
        adapter.setInCart(isInCart);
        titleView.setText(data.title);
        if (isInCart) {
            seeBtnView.setVisibility(View.GONE);
            confirmBtnView.setText("我知道了");
            confirmBtnView.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (!TextUtils.isEmpty(data.tip)) {
                // A non-empty tip becomes an extra row of itemType 1 at index 0, so it appears
                // above the gifts.
                GiftContentBean tipData = new GiftContentBean();
                tipData.text = data.tip;
                tipData.itemType = 1;
                this.data.add(0, tipData);
            }
        } else {
            // Outside the cart, confirming closes the dialog and then opens GWCActivity.
            confirmBtnView.setOnClickListener(v -> {
                dismiss();
                Intent intent = new Intent(getContext(), GWCActivity.class);
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        adapter.replaceData(this.data);

    }


    public interface IDialogConfirm {
        void onConfirm();
    }


}
