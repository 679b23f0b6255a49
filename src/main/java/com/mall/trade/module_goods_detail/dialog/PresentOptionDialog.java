/*
 * Shows a 500dp bottom dialog of gifts for an activity, loads them ten at a time through the
 * presenter, and sends the user's chosen quantities back. The caller sets the activity id and
 * condition value before the dialog is shown, because onActivityCreated builds the presenter and
 * adapter and then issues the first request. Each list response updates the title, the allowed
 * count `can` and the gift type, passes the gifts to the adapter and advances `page`. submit joins
 * every gift with a positive receive_num into two parallel comma-separated strings for the
 * presenter, and presentReceiveFinish closes the dialog once that call succeeds.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.PresentOptionAdapter;
import com.mall.trade.module_goods_detail.contract.PresentOptionContract;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_goods_detail.presenters.PresentOptionPresenter;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PresentOptionDialog extends DialogFragment implements View.OnClickListener, PresentOptionContract.IView {

    private TextView tv_title;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    private TextView tv_selected_num;//已选赠品数量
    private TextView tv_select_option_num;//可选赠品数量

    private PresentOptionContract.IPresenter mPresenter;
    private PresentOptionAdapter mAdapter;
    /**
     * Sent unchanged with every list request and with the receive call; it stays null unless its
     * setter runs before onActivityCreated makes the first request.
     */
    private String conditionValue = null;
    private String activityId = null;

    /**
     * Next page to ask for, starting at 1; pull-to-refresh resets it to 1 and each successful list
     * response adds one, so page 1 replaces the adapter data and later pages append to it.
     */
    private int page = 1;
    /**
     * Number of gifts the user may receive, taken from the latest successful response; submit
     * refuses with a toast while it is 0 or below.
     */
    private int can = 0;
    /**
     * Filled from data.present_type and passed back to presentReceive.
     */
    private String presentType = "";//赠品类型

    public PresentOptionDialog() {
    }

    public static PresentOptionDialog newInstance() {
        return new PresentOptionDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it must run here in
        // onCreate.
        setStyle(STYLE_NO_TITLE,R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only after super.onStart, so the bottom gravity, full width, 500dp
        // height and slide animation are applied here.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dipToPx(getActivity(),500);

        params.windowAnimations = R.style.BottomDialog_Animation;//添加动画
        dialog.getWindow().setAttributes(params);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_present_option_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        tv_selected_num = view.findViewById(R.id.tv_selected_num);
        tv_select_option_num = view.findViewById(R.id.tv_select_option_num);

        // Refresh restarts at page 1, while load-more asks for whatever page the last response
        // left in `page`.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        view.findViewById(R.id.close_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter must exist before requestData at the end of this method, which calls it
        // directly.
        mPresenter = new PresentOptionPresenter();
        mPresenter.attachView(this);

        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new PresentOptionAdapter(getActivity());
        // The adapter reports the running total of selected gifts, which is shown next to the
        // allowed count.
        mAdapter.setNumberChangeListener(currentNum -> {
            tv_selected_num.setText(String.valueOf(currentNum));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        requestData();
    }

    public void setConditionValue(String conditionValue){
        this.conditionValue = conditionValue;
    }

    public void setActivityId(String activityId){
        this.activityId = activityId;
    }

    private void onRefresh(){
        this.page = 1;
        requestData();
    }

    private void onLoadMore(){
        requestData();
    }

    /**
     * Each request asks for 10 items; the spinner shown here is hidden again in
     * requestPresentListFinish.
     */
    private void requestData(){
        showLoadingView();
        mPresenter.requestPresentList(activityId, conditionValue, page, 10);
    }

    @Override
    public void requestPresentListFinish(boolean succeed, FullGiftPresentPo.DataBean data) {
        // Both finish calls run whatever the outcome, so neither the header nor the footer keeps
        // spinning; on failure or null data nothing else changes and `page` is not advanced.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoadingView();
        if (succeed && data != null){
            this.can = data.can;

            String title = data.title;
            // Highlighted parts of the title come wrapped in span tags, and they are rewritten as
            // font tags, which Html.fromHtml renders in red; for example "Pick <span>2</span>"
            // becomes "Pick <font color=#EA5859>2</font>".
            title = title.replace("<span>","<font color=#EA5859>").replace("</span>","</font>");
            tv_title.setText(Html.fromHtml(title));

            tv_select_option_num.setText(String.valueOf(can));
            this.presentType = String.valueOf(data.present_type);

            // The adapter is given the same limit shown in tv_select_option_num, so it can cap the
            // selection.
            mAdapter.setMaxReceiveNum(can);

            if (page == 1){
                mAdapter.replaceData(data.good_list);
            }else{
                mAdapter.appendData(data.good_list);
            }

            // Advanced only after the data is placed, so the page == 1 check above still sees the
            // page that was just loaded.
            this.page++;

            // Load-more stays enabled only while the gift list returned a full page of 10; a
            // shorter page is taken as the last one.
            if (data.good_list != null && data.good_list.size() >= 10){
                smartRefreshLayout.setEnableLoadMore(true);
            }else{
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.resetNoMoreData();
            }
        }
    }


    @Override
    public void presentReceiveFinish(boolean succeed) {
        dismissLoadingView();
        if (succeed){
            dismiss();
        }
    }



    /**
     * The `can` check comes first and shows an error toast, while an empty list returns silently;
     * gifts with receive_num 0 are skipped, and ids and counts are appended in the same order, so
     * gifts A(2), B(0), C(1) give "A,C" and "2,1".
     */
    private void submit(){
        if (can <= 0){
            ToastUtils.showToastShortError("您未满足活动条件");
            return;
        }

        List<FullGiftPresentPo.Present> datas = mAdapter.getData();
        if (datas == null || datas.isEmpty()){
            return;
        }

        StringBuilder goods_id_str=new StringBuilder();
        StringBuilder goods_num_str=new StringBuilder();

        for (FullGiftPresentPo.Present present : datas) {
            if (present.receive_num > 0){

                // A comma goes only before the second and later entries, so neither string starts
                // or ends with one.
                if (goods_id_str.length() > 0){
                    goods_id_str.append(",");
                }
                goods_id_str.append(present.goods_id);

                if (goods_num_str.length() > 0){
                    goods_num_str.append(",");
                }
                goods_num_str.append(present.receive_num);

            }
        }

        // The spinner stays up until presentReceiveFinish hides it.
        showLoadingView();
        mPresenter.presentReceive(activityId, conditionValue, goods_id_str.toString(),goods_num_str.toString(),presentType);
    }


    @Override
    public void onClick(View v) {
        // Each click is passed to the analytics tracker after either action runs.
        switch (v.getId()){
            case R.id.close_button:
                dismiss();
                break;
            case R.id.confirm_button:
                submit();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Returns quietly when the fragment has no view, for example when a response arrives after the
     * view is destroyed; otherwise it shows the overlay and spins the image one full turn per
     * second around its centre until dismissLoadingView clears it.
     */
    public void showLoadingView(){
        if (getView() == null){
            return;
        }
        View loading_container = getView().findViewById(R.id.cl_progress_layout);
        View progress = getView().findViewById(R.id.image_loading);
        loading_container.setVisibility(View.VISIBLE);

        RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        progress.startAnimation(rotateAnimation);

    }

    /**
     * Stops the endless rotation before hiding the overlay; like showLoadingView, it does nothing
     * once the view is gone.
     */
    public void dismissLoadingView(){
        if (getView() == null){
            return;
        }
        View loading_container = getView().findViewById(R.id.cl_progress_layout);
        View progress = getView().findViewById(R.id.image_loading);
        progress.clearAnimation();
        loading_container.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showToast(CharSequence message) {

    }

    @Override
    public void showToast(int messageResId) {

    }

    @Override
    public String getStr(int resId) {
        return null;
    }

    /**
     * These lifecycle overrides forward visibility and resume events to the Sensors Data
     * auto-track helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
