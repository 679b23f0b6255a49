/*
 * Takes a keyword typed into the search box, opens the goods list filtered by it, and then closes
 * itself. Either the keyboard's search action or the search button leads to searchKeyword. The
 * keyword, the brand id given at launch and a fixed source label are packed into one JSON string,
 * which is passed as the paramStr extra.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 品牌专区搜索
 */
public class BrandSearchActivity extends BaseActivity {
    private String brand_id;
    /**
     * Set once a search starts. After that the keyboard action no longer searches, while the
     * search button still does.
     */
    private boolean isGo = false;

    public static void launch(Activity context, String brand_id) {
        Intent intent = new Intent(context, BrandSearchActivity.class);
        intent.putExtra("brand_id", brand_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_goods_search);
        transparentStatusBar();
        switchStatusColor(true);
        brand_id = getIntent().getStringExtra("brand_id");
        EditText editText = findViewById(R.id.search_edit);
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!isGo) {
                    //触发搜索
                    searchKeyword(editText.getText().toString());
                }
            }
            // Returning false leaves the editor's own handling of the action in place.
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            searchKeyword(editText.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        editText.requestFocus();
    }

    private void searchKeyword(String keyword) {
        // A null or empty keyword starts nothing, but text made only of spaces still passes.
        if (keyword != null && keyword.length() > 0) {
            isGo = true;
            JSONObject object = new JSONObject();
            object.put("hotSearchKey", keyword);
            object.put("brand_id", brand_id);
            object.put("fromSource", "搜索");
            Intent intent = new Intent(getContext(), NewGoodListActivity.class);
            intent.putExtra("paramStr", object.toString());
            startActivity(intent);
            // finish removes this page, so going back from the goods list skips the search box.
            finish();
        }
    }
}
