/*
 * Shows the amount held back by withdrawals awaiting audit and lists those withdrawals, opening
 * the detail screen for a tapped one. Data is pushed in through setData and rendered only once, in
 * onActivityCreated, so it must be set before then. The remaining overrides forward lifecycle and
 * visibility events to the Sensors analytics SDK.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.WithdrawalListAdapter;
import com.mall.trade.module_personal_center.ui.ac.WithdrawalDetailActivity;
import com.mall.trade.module_personal_center.vo.UnAvailableMoneyVo;
import com.mall.trade.module_personal_center.vo.WithdrawalListBean;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UnAvailableMoneyFragment extends Fragment {

    /**
     * Set by setData and read only in onActivityCreated.
     */
    private UnAvailableMoneyVo data;
    private TextView tv_money;
    private RecyclerView recycler_view;
    private WithdrawalListAdapter adapter;

    public static UnAvailableMoneyFragment newInstance() {
        return new UnAvailableMoneyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_un_available_money, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_money = view.findViewById(R.id.tv_money);
        recycler_view = view.findViewById(R.id.recycler_view);
        // The question button only shows a long explanatory toast about frozen withdrawal amounts;
        // it opens no other screen.
        view.findViewById(R.id.question_button).setOnClickListener(view1 -> {
            ToastUtils.showToastLong("当您发起提现，后台未通过审核时，您发起提现的金额将暂时被冻结，不可使用，如有疑问可联系您的服务专员", ToastUtils.TOAST_TYPE.ERROR);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WithdrawalListAdapter();
        adapter.setItemClickListener(new ItemClickListener<WithdrawalListBean>() {
            @Override
            public void onItemClick(String itemTag, int position, WithdrawalListBean item) {
                // Opens the detail screen using the tapped entry's with_draw_id.
                WithdrawalDetailActivity.launch(getActivity(), item.with_draw_id);
            }
        });
        recycler_view.setAdapter(adapter);
        // The adapter is attached before this check, so with no data the list is empty and
        // tv_money keeps its layout text.
        if (data == null)
            return;
        // Shrink the currency symbol and the following space
        SpannableString sp = new SpannableString("\u00a5 " + data.total_money);
        sp.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_money.setText(sp);
        adapter.replaceData(data.with_draw_wait_audit_list);
    }

    /**
     * Only stores the value; calling it after onActivityCreated does not update the views.
     */
    public void setData(UnAvailableMoneyVo data) {
        this.data = data;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports hide and show changes, such as switching between sibling fragments, to
        // analytics.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets analytics record the fragment as shown on each resume.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards pager-driven visibility changes to analytics as well.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
