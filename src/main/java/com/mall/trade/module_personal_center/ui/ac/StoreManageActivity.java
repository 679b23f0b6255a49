/*
 * Lists stores and opens the details of a tapped one. onCreate sets up the recycler view and
 * adapter before requestData, because the callback writes into the adapter. requestData shows a
 * ProgressDialog and fetches the list once through StoreInfoModel. On success it replaces the
 * adapter's data; otherwise it toasts the server message, and onFinished dismisses the dialog.
 * Tapping a row launches StoreInfoResultActivity with that row's store_id.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.adapter.StoreManageListAdapter;
import com.mall.trade.module_personal_center.model.StoreInfoModel;
import com.mall.trade.module_personal_center.rq_result.GetStoreListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.mall.trade.widget.ProgressDialog;

import org.xutils.common.Callback;

public class StoreManageActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private StoreManageListAdapter adapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, StoreManageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_store_manage);
        transparentStatusBar();
        switchStatusColor(true);

        initView();
        requestData();
    }

    private void initView() {
        initTitleBar("店铺管理");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 12dp spacing, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new LinearDecoration(DensityUtil.dipToPx(getContext(), 12), 0));

        adapter = new StoreManageListAdapter();
        adapter.setItemClickListener(new ItemClickListener<GetStoreListResp.ListBean>() {
            @Override
            public void onItemClick(String tag, int position, GetStoreListResp.ListBean listBean) {
                // Only store_id is passed; StoreInfoResultActivity loads the rest itself.
                StoreInfoResultActivity.launch(StoreManageActivity.this, listBean.store_id);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void requestData() {
        // Local to this call; the callback captures it and dismisses it in onFinished.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        new StoreInfoModel().getStoreList(new OnRequestCallBack<GetStoreListResp>() {
            @Override
            public void onSuccess(String tag, GetStoreListResp result) {
                if (result.isSuccess()) {
                    // The whole list is replaced each time, with no paging.
                    adapter.replaceData(result.data.list);
                } else {
                    ToastUtils.showToast(result.message);
                }
            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            // Errors and cancellations show nothing to the user.
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }
}
