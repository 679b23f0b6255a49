/*
 * Builds a bottom sheet with a vertical list backed by an UnableToBuyGoodsListAdapter, all set up
 * during construction.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.UnableToBuyGoodsListAdapter;

public class UnableTobuyGoodsListDialog extends BottomSheetDialog {

    private RecyclerView               mGoodsListView;
    private UnableToBuyGoodsListAdapter mGoodsListAdapter;

    public UnableTobuyGoodsListDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_unable_to_buy_goods_list_layout);
        mGoodsListView = findViewById(R.id.goods_list);
        // The adapter is created only when the layout contains goods_list, so mGoodsListAdapter
        // stays null otherwise.
        if (mGoodsListView != null) {
            mGoodsListView.setLayoutManager(new LinearLayoutManager(context));
            mGoodsListAdapter = new UnableToBuyGoodsListAdapter();
            mGoodsListView.setAdapter(mGoodsListAdapter);
        }
    }
}
