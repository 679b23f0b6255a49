/*
 * Builds one row per index of the three parallel arrays, in array order, inside contentLayout.
 * Tapping a row opens StoreInfoUpdateActivity with that row's type, its title and the store id
 * this screen received.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.ActivityStoreTypeUpdateBinding;
import com.mall.trade.databinding.ItemStoreTypeUpdateBinding;

/**
 * 修改店铺资料: picks what to change about the store; each choice opens StoreInfoUpdateActivity on
 * its form (type 1 name, 2 address, 3 owner, 4 upgrade to a company) for this store.
 */
public class StoreTypeUpdateActivity extends BaseActivity {
    /**
     * Index i of TYPES, TITLES and SUB_TITLES describes one row. The loop runs over TYPES.length,
     * so the other two arrays must be at least as long.
     */
    private static final int[] TYPES = {1, 2, 3, 4};
    private static final String[] TITLES = {"修改店铺名称", "修改店铺地址", "修改店主姓名", "升级为企业"};
    private static final String[] SUB_TITLES = {"店铺名称与营业执照不一致时修改", "店铺搬迁后修改经营地址",
            "店主变更后修改店主信息", "个体店升级为企业店"};

    /**
     * Read from the "store_id" extra and passed on unchanged; it is null when the extra is
     * missing.
     */
    private String storeId;

    public static void launch(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreTypeUpdateActivity.class);
        intent.putExtra("store_id", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        ActivityStoreTypeUpdateBinding binding = ActivityStoreTypeUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar("修改店铺资料");
        storeId = getIntent().getStringExtra("store_id");
        for (int i = 0; i < TYPES.length; i++) {
            // attachToRoot true adds each row to contentLayout as it is inflated, so rows appear
            // in array order.
            ItemStoreTypeUpdateBinding item = ItemStoreTypeUpdateBinding.inflate(getLayoutInflater(), binding.contentLayout, true);
            item.tvTitle.setText(TITLES[i]);
            item.tvSubTitle.setText(SUB_TITLES[i]);
            // Only the last row hides its divider: with four rows, index 3.
            item.divideLine.setVisibility(i == TYPES.length - 1 ? View.GONE : View.VISIBLE);
            // A final copy of i, because the lambda can't capture the loop variable.
            final int index = i;
            item.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(this, StoreInfoUpdateActivity.class);
                intent.putExtra("type", TYPES[index]);
                intent.putExtra("title", TITLES[index]);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
            });
        }
    }
}
