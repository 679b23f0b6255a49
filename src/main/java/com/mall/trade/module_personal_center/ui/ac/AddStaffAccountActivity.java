/*
 * Collects a new staff member's name, phone and position and passes them on to the permission
 * screen. On create it binds views through ViewHolder and asks the presenter for the position
 * list. The list is rendered as single-choice rows that record the chosen id in position. Next
 * validates the fields and asks the presenter to check the phone. Only when the number is not
 * already registered does checkMobileFinish open StaffPermissionActivity with the current field
 * values.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.AddStaffContract;
import com.mall.trade.module_personal_center.presenter.AddStaffPresenter;
import com.mall.trade.module_personal_center.rq_result.AuthorityListResult;
import com.mall.trade.module_personal_center.rq_result.CheckMobileResult;
import com.mall.trade.module_personal_center.rq_result.PositionListResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddStaffAccountActivity extends MvpBaseActivity<AddStaffContract.IView, AddStaffContract.IPresenter>
        implements AddStaffContract.IView {

    private ViewHolder viewHolder;
    /**
     * Id of the selected position row. It is null until a row is clicked, which submit treats as
     * no position chosen.
     */
    private String position = null;

    public static void launch(Activity activity) {
        Intent it = new Intent(activity, AddStaffAccountActivity.class);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff_account);


        viewHolder = new ViewHolder();


        // Rows are built only when this request reports back through requestPositionListFinish.
        mPresenter.requestPositionList();

    }

    @Override
    protected AddStaffContract.IPresenter create_mvp_presenter() {
        return new AddStaffPresenter();
    }

    @Override
    protected AddStaffContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public void checkMobileFinish(boolean result, CheckMobileResult.DataBean data) {

        if (result && data != null) {
            // An is_exit of 1 means the number is taken, and any other value moves on to
            // permissions. A failed check or missing data does nothing.
            if (data.is_exit == 1) {
                ToastUtils.showToastShortError("该手机号码已被注册");
            } else {
                toPermissionActivity();
            }
        }
    }

    @Override
    public void requestPositionListFinish(boolean result, List<PositionListResult.DataBean> data) {

        if (result && data != null) {

            for (PositionListResult.DataBean item : data) {
                View item_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_staff_position, viewHolder.position_layout, false);

                TextView tv_title = item_view.findViewById(R.id.tv_title);

                tv_title.setText(item.name);

                // Single choice: the click walks every row, selects only the clicked one and
                // stores its item's id, so earlier selections are cleared.
                item_view.setOnClickListener(view -> {

                    int count = viewHolder.position_layout.getChildCount();

                    for (int a = 0; a < count; a++) {
                        View child_view = viewHolder.position_layout.getChildAt(a);

                        ImageView iv_select = child_view.findViewById(R.id.iv_select);

                        iv_select.setSelected(view == child_view);

                        if (view == child_view) {
                            position = item.id;
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                });

                viewHolder.position_layout.addView(item_view);

                // Clicks the first row after each append. Once the list is built, the first
                // position is therefore selected by default and position already holds its id.
                if (viewHolder.position_layout.getChildCount() > 0) {
                    viewHolder.position_layout.getChildAt(0).performClick();
                }
            }

        }

    }

    @Override
    public void requestAuthorityListFinish(boolean result, List<AuthorityListResult.DataBean> data) {

    }

    /**
     * Checks name, position and phone in that order and stops at the first empty one with its
     * toast. The phone is then checked remotely before anything moves on.
     */
    private void submit() {

        String name = viewHolder.edit_name.getText().toString();

        String phone = viewHolder.edit_phone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastShortError("请输入员工姓名");
            return;
        }

        if (TextUtils.isEmpty(position)) {
            ToastUtils.showToastShortError("请选择员工职位");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastShortError("请输入员工手机号码");
            return;
        }

        mPresenter.checkMobile(phone);

    }


    /**
     * Reads the fields again at this point, so edits made while the mobile check was pending are
     * what get passed on.
     */
    private void toPermissionActivity() {
        StaffPermissionActivity.launch(this, viewHolder.edit_name.getText().toString(), viewHolder.edit_phone.getText().toString(), position);
    }

    @Override
    public void updatePermissionFinish(boolean result) {

    }

    @Override
    public void addAccountFinish(boolean result) {

    }

    /**
     * An inner class, so its constructor can use the activity's findViewById. It must be created
     * after setContentView, and it routes back and next clicks.
     */
    class ViewHolder implements View.OnClickListener {
        EditText edit_name, edit_phone;

        LinearLayout position_layout;

        public ViewHolder() {
            edit_name = findViewById(R.id.edit_name);
            edit_phone = findViewById(R.id.edit_phone);

            position_layout = findViewById(R.id.position_layout);

            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.next_button).setOnClickListener(this);

        }

        @Override
        public void onClick(View observableViews) {

            int id = observableViews.getId();
            if (id == R.id.back_button) {
                onBackPressed();

            } else if (id == R.id.next_button) {
                submit();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(observableViews);

        }
    }

}
