/*
 * Loads one brand's limited-store data once, using the brand_id extra, then fills the logo, the
 * introduction, the header and the store list. The list is a RecyclerView whose first row is the
 * single header view built in onCreate. Its other rows mirror the stores field, so stores must be
 * updated before notifyDataSetChanged. A loading view is shown before the request and dismissed in
 * onFinished.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.resp.RegionProtectionDetailResultBean;
import com.mall.trade.module_vip_member.view.RegionProtectionLimitStoreHeanderView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域保护 (app/regional_protection.html): a signed brand's region protection, its purchase
 * progress and the stores whose purchases of the brand are limited.
 */
public class RegionProtectionDetailActivity extends BaseActivity {

    /**
     * Stores brandId under brand_id, the key onCreate reads. A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an
     * activity.
     */
    public static void launch(Context context, String brandId) {
        Intent intent = new Intent(context, RegionProtectionDetailActivity.class);
        intent.putExtra("brand_id", brandId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Backing list for the rows after the header; row n (n ≥ 1) shows stores.get(n - 1).
     */
    private final List<RegionProtectionDetailResultBean.StoreBean> stores = new ArrayList<>();
    /**
     * Created once per activity and handed out as the row-0 view, so it keeps whatever bindData
     * last set on it.
     */
    private RegionProtectionLimitStoreHeanderView headerView;
    private RecyclerView storeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_region_protection_detail_layout);
        // Must exist before the adapter is attached, because onCreateViewHolder returns this
        // instance for row 0.
        headerView = new RegionProtectionLimitStoreHeanderView(this);
        storeList = findViewById(R.id.purchase_restriction_store_list);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        storeList.setAdapter(new StoreAdapter());
        requestData(getIntent().getStringExtra("brand_id"));
    }

    private void requestData(String brandId) {
        showLoadingView();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SIGN_BRAND_LIMITED_STORE_LIST);
        params.addQueryStringParameter("brand_id", brandId);
        EPNetUtils.get(params, new OnRequestCallBack<RegionProtectionDetailResultBean>() {
            @Override
            public void onSuccess(String tag, RegionProtectionDetailResultBean result) {
                // An unsuccessful result, or one without data, only toasts its message; the rows
                // already shown stay as they are.
                if (!result.isSuccess() || result.data == null) {
                    ToastUtils.showToastShortError(result.message);
                    return;
                }
                ImageViewKt.loadImage((ImageView) findViewById(R.id.brand_logo), result.data.brand_logo);
                ((TextView) findViewById(R.id.introduction_of_interests)).setText(result.data.introduction);
                // The header needs the brand's protection info; without it only the stores show.
                if (result.data.brand_protected_info != null) {
                    headerView.bindData(result);
                }
                // Clearing first makes each response replace the rows instead of adding to them. A
                // null store_limited_list leaves only the header row.
                stores.clear();
                if (result.data.store_limited_list != null) {
                    stores.addAll(result.data.store_limited_list);
                }
                // The whole list is notified because both the header contents and the store rows
                // may have changed.
                storeList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The only place the loading view is dismissed, since onError and onCancelled have
                // empty bodies.
                dismissLoadingView();
            }
        });
    }

    /**
     * The header (row 0) followed by one row per limited store.
     */
    private class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 marks the header row and type 1 every store row.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // If the header holder is created again, the view may still be attached to its old
            // parent. A view cannot be added to a second parent, so it is detached first.
            if (viewType == 0 && headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // Store rows use the platform two-line layout: text1 holds the store name and text2
            // its address.
            View view = viewType == 0 ? headerView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header gets its content from bindData, so there is nothing to bind for it here.
            if (position == 0) {
                return;
            }
            // Shifts by one for the header: position 1 maps to stores.get(0), and position 3 maps
            // to stores.get(2).
            RegionProtectionDetailResultBean.StoreBean store = stores.get(position - 1);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(store.store_name);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(store.address);
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so an empty store list still yields one row.
            return stores.size() + 1;
        }
    }
}
