/*
 * Lists the current user's staff sub-accounts and lets each be deleted, have its permissions
 * edited, or be added anew. It is built on the MVP base: create_mvp_presenter supplies
 * StaffManagePresenter, which reports back through requestUserAccountList and
 * onDeleteAccount(boolean). The inner ViewHolder finds the views and wires the adapter, swipe
 * touch listener and buttons, so it must be created after setContentView. The activity registers
 * on the event bus in onCreate, unregisters in onDestroy, and reloads the list when a
 * refresh-account event arrives.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.ShopCartTouchListener;
import com.mall.trade.module_order.dialog.NormalConfirmDialog;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.mall.trade.module_personal_center.adapter.StaffManageAdapter;
import com.mall.trade.module_personal_center.contract.StaffManageContract;
import com.mall.trade.module_personal_center.presenter.StaffManagePresenter;
import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;
import com.mall.trade.module_personal_center.vo.AccountPermissionVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffManageActivity extends MvpBaseActivity<StaffManageContract.IView, StaffManageContract.IPresenter>
        implements StaffManageContract.IView {

    public static void launch(Context c) {
        Intent intent = new Intent(c, StaffManageActivity.class);
        c.startActivity(intent);
    }

    /**
     * Holds views and listeners; built once in onCreate.
     */
    private ViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manage);
        EventbusUtil.register(this);
        // Must come after setContentView because the holder's field initialisers call
        // findViewById.
        viewHolder = new ViewHolder();

        // The loading view stays up until the presenter calls requestUserAccountList.
        showLoadingView();
        mPresenter.requestUserAccountList();
    }

    @Override
    public void requestUserAccountList(boolean success, ChildAccountResult.DataBean object) {
        dismissLoadingView();
        // On failure the current list and empty view are left unchanged.
        if (!success) return;
        // A null result passes null to the adapter, and the empty layout then shows whenever the
        // adapter reports zero items.
        viewHolder.adapter.replaceData(object == null ? null : object.list);
        viewHolder.empty_layout.setVisibility(viewHolder.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDeleteAccount(boolean success) {
        // On failure only the loading view is hidden. On success it stays up through the reload
        // and is dismissed when the list returns.
        if (!success) {
            dismissLoadingView();
            return;
        }
        ToastUtils.showToastShort("删除成功");
        mPresenter.requestUserAccountList();
    }

    //删除账号
    private void onDeleteAccount(ChildAccountResult.ListBean listBean) {
        // Overload taking the item; it starts the delete, and the presenter answers through
        // onDeleteAccount(boolean).
        showLoadingView();
        mPresenter.onDeleteAccount(listBean.ac_id);
    }

    /**
     * Delivered on the main thread, so showing the loading view and touching views here is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        // 子账号列表需要刷新
        if (eventBusData.isHaveCode(EventBusData.CODE_REFRESH_USER_ACCOUNT)) {
            showLoadingView();
            mPresenter.requestUserAccountList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    class ViewHolder implements View.OnClickListener {
        /**
         * These initialisers run findViewById on the outer activity when the holder is
         * constructed, before the constructor body.
         */
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        View empty_layout = findViewById(R.id.empty_layout);
        StaffManageAdapter adapter;
        ShopCartTouchListener shopCartTouchListener;

        public ViewHolder() {
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The same listener instance is handed to the adapter below, so both the list and its
            // adapter work with one swipe state.
            shopCartTouchListener = new ShopCartTouchListener(recyclerView);
            recyclerView.addOnItemTouchListener(shopCartTouchListener);

            adapter = new StaffManageAdapter(shopCartTouchListener);
            adapter.setPermissionListener(new ItemClickListener<ChildAccountResult.ListBean>() {
                @Override
                public void onItemClick(String type, int position, ChildAccountResult.ListBean data) {
                    shopCartTouchListener.resetState();  //重置所有item
                    AccountPermissionVo vo = new AccountPermissionVo();
                    vo.ac_id = data.ac_id;
                    vo.roles = data.roles;
                    StaffPermissionActivity.launch(StaffManageActivity.this, vo);
                }
            });
            adapter.setDeleteListener(new ItemClickListener<ChildAccountResult.ListBean>() {
                @Override
                public void onItemClick(String type, int position, ChildAccountResult.ListBean data) {
                    NormalConfirmDialogAttr normalConfirmDialogAttr = new NormalConfirmDialogAttr(R.mipmap.ic_order_detail_finish);
                    normalConfirmDialogAttr.setMsg("确认删除该账号？");
                    normalConfirmDialogAttr.setLeftBtnText("取消");
                    normalConfirmDialogAttr.setRightBtnText("删除");
                    NormalConfirmDialog confirmDialog = new NormalConfirmDialog();
                    confirmDialog.setAttr(normalConfirmDialogAttr);
                    // Deletion runs only when the tapped view is tv_sure; any other button just
                    // records the tap.
                    confirmDialog.setOnClickListener(v -> {
                        if (v.getId() == R.id.tv_sure) {
                            onDeleteAccount(data);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    confirmDialog.show(getSupportFragmentManager(), null);
                }
            });
            recyclerView.setAdapter(adapter);

            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.add_staff_button).setOnClickListener(this);
            findViewById(R.id.em_add_staff_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Two separate buttons lead to the same add-staff page.
            if (id == R.id.add_staff_button || id == R.id.em_add_staff_button) {  //添加员工子账号
                AddStaffAccountActivity.launch(StaffManageActivity.this);
            } else if (id == R.id.back_button) {
                StaffManageActivity.this.onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected StaffManageContract.IPresenter create_mvp_presenter() {
        return new StaffManagePresenter();
    }

    @Override
    protected StaffManageContract.IView get_mvp_view() {
        return this;
    }
}
