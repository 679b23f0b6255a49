/*
 * Lets the user choose which permissions a staff sub-account gets, either for a new account or for
 * an existing one. A new account's name, mobile and position arrive in the launch intent; an
 * existing account arrives as an AccountPermissionVo carrying its roles. In edit mode onCreate
 * builds the rows straight from those roles. In create mode it asks the presenter for the
 * authority list and builds the rows in requestAuthorityListFinish. Each tappable row toggles its
 * id in permissionLists, and the next button joins that set into one string and sends it through
 * the presenter as an add or an update; a successful result posts a user-account refresh event and
 * closes the page.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.AddStaffContract;
import com.mall.trade.module_personal_center.presenter.AddStaffPresenter;
import com.mall.trade.module_personal_center.rq_result.AuthorityListResult;
import com.mall.trade.module_personal_center.rq_result.CheckMobileResult;
import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;
import com.mall.trade.module_personal_center.rq_result.PositionListResult;
import com.mall.trade.module_personal_center.vo.AccountPermissionVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffPermissionActivity extends MvpBaseActivity<AddStaffContract.IView, AddStaffContract.IPresenter>
        implements AddStaffContract.IView {

    private ViewHolder viewHolder;

    // 传递过来的数据
    private String name;
    private String mobile;
    private String position;
    /**
     * Set only by the edit-mode launch overload; when it is non-null and has roles, onCreate
     * switches into edit mode, and its ac_id sends the next button to update instead of submit.
     */
    private AccountPermissionVo accountPermissionVo;

    // 选中的权限
    private Set<String> permissionLists = new HashSet<>();

    /**
     * 跳转
     */
    public static void launch(Activity activity, String name, String mobile, String position) {
        // Create-mode entry: onCreate reads these extras back under the same keys, and because
        // account_permission is absent it falls through to requesting the authority list.
        Intent intent = new Intent(activity, StaffPermissionActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("mobile", mobile);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /**
     * 修改权限
     *
     * @param accountPermissionVo 数据
     */
    public static void launch(Activity activity, AccountPermissionVo accountPermissionVo) {
        // Edit-mode entry: the object travels as a Serializable extra and is read back with
        // getSerializableExtra in onCreate.
        Intent intent = new Intent(activity, StaffPermissionActivity.class);
        intent.putExtra("account_permission", accountPermissionVo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_permission);

        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("name");
            mobile = intent.getStringExtra("mobile");
            position = intent.getStringExtra("position");
            // Null when the page was opened through the create-mode overload, which is what routes
            // onCreate to the else branch below.
            accountPermissionVo = (AccountPermissionVo) intent.getSerializableExtra("account_permission");

        }

        // findViewById
        viewHolder = new ViewHolder();

        // 修改权限
        if (accountPermissionVo != null && accountPermissionVo.roles != null) {
            // Edit mode relabels the button and makes no network request, because the role list is
            // already inside accountPermissionVo.
            viewHolder.next_button.setText("修改");
            for (int i = 0; i < accountPermissionVo.roles.size(); i++) {
                ChildAccountResult.Role role = accountPermissionVo.roles.get(i);

                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_staff_permission, viewHolder.permission_layout, false);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                TextView tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
                ImageView iv_select = itemView.findViewById(R.id.iv_select);
                View bottom_line = itemView.findViewById(R.id.bottom_line);
                View tv_default = itemView.findViewById(R.id.tv_default);

                // Roles already granted start selected and are seeded into permissionLists, so
                // pressing the button without touching anything resubmits the current grants.
                if (role.hasAuth()) {
                    iv_select.setSelected(true);
                    permissionLists.add(role.id);
                } else {
                    iv_select.setSelected(false);
                }

                tv_title.setText(role.name);
                tv_sub_title.setText(role.sub);
                // Only the last row hides its divider; with 3 roles, i == 2 hides it.
                if (i == accountPermissionVo.roles.size() - 1) {
                    bottom_line.setVisibility(View.GONE);
                }

                // Default roles show a fixed selected icon and the default label but get no click
                // listener, so the user cannot toggle them; whether their id is in the set depends
                // only on hasAuth above.
                if (role.isDefault()) {
                    iv_select.setImageResource(R.mipmap.ic_default_select);
                    tv_default.setVisibility(View.VISIBLE);
                } else {
                    // The listener flips the selector first and then copies the new state into the
                    // set, so the icon and permissionLists stay in step; role and iv_select are
                    // captured per row.
                    itemView.setOnClickListener(v -> {
                        iv_select.setSelected(!iv_select.isSelected());

                        if (iv_select.isSelected()) {
                            permissionLists.add(role.id);
                        } else {
                            permissionLists.remove(role.id);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }

                // The row was inflated with attachToRoot false so it picks up the parent's layout
                // params, and it is attached exactly once here.
                viewHolder.permission_layout.addView(itemView);
            }

        }

        // 新建账号
        else {
            // The loading view opened here is dismissed in requestAuthorityListFinish, where the
            // rows are built.
            showLoadingView();
            mPresenter.requestAuthorityList();
        }
    }

    /**
     * An inner class so its field initialisers can call the activity's findViewById; it must be
     * constructed after setContentView, otherwise both views would be null.
     */
    class ViewHolder implements View.OnClickListener {
        LinearLayout permission_layout = findViewById(R.id.permission_layout);
        TextView next_button = findViewById(R.id.next_button);

        public ViewHolder() {
            next_button.setOnClickListener(this);

            findViewById(R.id.back_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.next_button:
                    // 修改
                    if (accountPermissionVo != null && !TextUtils.isEmpty(accountPermissionVo.ac_id)) {
                        update();
                    }
                    // 新建
                    else {
                        submit();
                    }
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // 请求网络-添加子账号
    private void submit() {
        // The loading view is dismissed in addAccountFinish once the presenter answers.
        showLoadingView();

        String permission = getPermission();
        mPresenter.addAccount(name, mobile, permission, position);
    }

    // 请求网络-修改权限
    private void update() {
        if (accountPermissionVo == null) return;

        showLoadingView();

        String permission = getPermission();
        // The loading view is dismissed in updatePermissionFinish.
        mPresenter.updatePermission(accountPermissionVo.ac_id, permission);
    }

    // 拼接选中的权限id，以逗号分隔
    private String getPermission() {
        // Ids are joined with commas and no trailing separator, so the set {"3","7"} gives "3,7"
        // or "7,3" because HashSet order is unspecified; an empty set gives an empty string.
        StringBuilder permission = new StringBuilder();

        for (String id : permissionLists) {
            if (permission.length() > 0) {
                permission.append(",");
            }

            permission.append(id);
        }

        return permission.toString();
    }

    @Override
    protected AddStaffContract.IPresenter create_mvp_presenter() {
        return new AddStaffPresenter();
    }

    @Override
    protected AddStaffContract.IView get_mvp_view() {
        return this;
    }

    /**
     * The mobile-check result is not used on this page.
     */
    @Override
    public void checkMobileFinish(boolean success, CheckMobileResult.DataBean dataBean) {

    }

    @Override
    public void addAccountFinish(boolean success) {
        dismissLoadingView();

        // On failure only the loading view is cleared, and the page stays open so the user can
        // press the button again.
        if (!success) return;

        EventBusData busData = new EventBusData();
        busData.addCode(EventBusData.CODE_REFRESH_USER_ACCOUNT);
        // Listeners for CODE_REFRESH_USER_ACCOUNT reload the account list with the new
        // sub-account.
        EventbusUtil.post(busData);

        ToastUtils.showToastShort("添加成功");

        // 销毁以前页面
        AppManager.getInstance().finishActivityByClass(AddStaffAccountActivity.class);
        finish();
    }

    @Override
    public void requestAuthorityListFinish(boolean success, List<AuthorityListResult.DataBean> data) {
        dismissLoadingView();

        // A failed or empty response leaves the permission list with no rows.
        if (!success || data == null) return;

        // Same row building as in edit mode, except nothing starts selected; the set begins empty
        // and grows only through taps.
        for (int i = 0; i < data.size(); i++) {
            final AuthorityListResult.DataBean dataBean = data.get(i);
            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_staff_permission, viewHolder.permission_layout, false);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            TextView tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            ImageView iv_select = itemView.findViewById(R.id.iv_select);
            View bottom_line = itemView.findViewById(R.id.bottom_line);
            View tv_default = itemView.findViewById(R.id.tv_default);

            tv_title.setText(dataBean.name);
            tv_sub_title.setText(dataBean.sub);

            if (i == data.size() - 1) {
                bottom_line.setVisibility(View.GONE);
            }

            if (dataBean.isDefault()) {
                iv_select.setImageResource(R.mipmap.ic_default_select);
                tv_default.setVisibility(View.VISIBLE);
            } else {
                itemView.setOnClickListener(v -> {
                    iv_select.setSelected(!iv_select.isSelected());

                    if (iv_select.isSelected()) {
                        permissionLists.add(dataBean.id);
                    } else {
                        permissionLists.remove(dataBean.id);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            viewHolder.permission_layout.addView(itemView);
        }
    }

    @Override
    public void updatePermissionFinish(boolean success) {
        dismissLoadingView();

        if (!success) return;

        EventBusData busData = new EventBusData();
        busData.addCode(EventBusData.CODE_REFRESH_USER_ACCOUNT);
        EventbusUtil.post(busData);

        ToastUtils.showToast("账号权限修改成功");
        // After a successful update the page closes by going back to the previous screen.
        onBackPressed();
    }

    @Override
    public void requestPositionListFinish(boolean success, List<PositionListResult.DataBean> data) {

    }
}
