/*
 * Shows a paged list of free gifts for a spend-threshold promotion, lets the user pick up to a
 * server-given number of them, and submits the pick. onActivityCreated requests page 1 from the
 * presenter. requestPresentListFinish stores the limit `can` and the present type, then updateData
 * fills either the single-item adapter (type "1") or the package adapter (any other type). Each
 * single pick and the select-all are first checked with the server (presentVerify /
 * presentVerifyAll), and the matching *Finish callback applies the change. The confirm button
 * sends the selected ids through presentReceive, and on success the parent dialog is dismissed.
 */
package com.mall.trade.module_goods_detail.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.FullGiftGoodsAdapter;
import com.mall.trade.module_goods_detail.adapters.FullMultiGiftGoodsAdapter;
import com.mall.trade.module_goods_detail.contract.FullGiftGoodsContract;
import com.mall.trade.module_goods_detail.dialog.FullGiftActivityDialog;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_goods_detail.po.PresentVerifyPo;
import com.mall.trade.module_goods_detail.presenters.FullGiftGoodPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FullGiftGoodsFragment extends MvpBaseFragment<FullGiftGoodsContract.IView, FullGiftGoodsContract.IPresenter>
        implements FullGiftGoodsContract.IView {

    /**
     * A response with at least this many rows turns load-more on; a shorter or null page turns it
     * off.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private ImageView all_checkbox;
    private RecyclerView recyclerView;
    private TextView tv_info_desc;
    private TextView tipView;
    private FullGiftGoodsAdapter adapter;
    private FullMultiGiftGoodsAdapter multiAdapter;

    private String activityId;
    private String conditionValue;
    /**
     * Server present_type as a string. "1" selects the single-item adapter and any other value
     * selects the package adapter; it is also sent back when claiming.
     */
    private String presentType;

    /**
     * Set only after the server approves select-all. While it is true, rows from later pages are
     * marked received before they reach the adapter, so they join the selection.
     */
    private boolean allChecked = false;
    /**
     * Holds the clicked row while presentVerify is pending, so presentVerifyFinish knows which row
     * to toggle. Only the latest click is kept.
     */
    private int operate_position = 0;//操作某一小项
    /**
     * Maximum number of selectable gifts from the latest list response. It is checked before each
     * pick and shown in the summary text.
     */
    private int can = 0;
    /**
     * Next page to request. It is set to 1 before the first request and incremented after each
     * successful load, so onLoadMore can reuse it directly.
     */
    private int page = 0;

    public FullGiftGoodsFragment() {
    }

    /**
     * The two keys written here are read back in onActivityCreated. If they are missing, the
     * presenter receives nulls.
     */
    public static FullGiftGoodsFragment newInstance(String activityId, String conditionValue) {
        FullGiftGoodsFragment fragment = new FullGiftGoodsFragment();
        Bundle args = new Bundle();
        args.putString("activity_id", activityId);
        args.putString("condition_value", conditionValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        all_checkbox = view.findViewById(R.id.all_checkbox);
        tv_info_desc = view.findViewById(R.id.tv_info_desc);
        recyclerView = view.findViewById(R.id.recyclerView);
        tipView = view.findViewById(R.id.tipView);

        // Pull-to-refresh is off, so paging happens only through load-more, which updateData
        // switches on or off per response.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        all_checkbox.setOnClickListener(allReceiveListener);
        view.findViewById(R.id.confirm_button).setOnClickListener(receiveListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            activityId = args.getString("activity_id");
            conditionValue = args.getString("condition_value");
        }

        recyclerView.setHasFixedSize(true);
        if(recyclerView.getItemAnimator() != null) {
            // With a zero change duration, rows redrawn after a selection toggle update at once
            // instead of running the default change animation.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        showLoadingView();
        page = 1;
        mPresenter.requestPresentList(activityId, conditionValue, page, PAGE_SIZE);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Requests the current page value, which updateData has already moved past the last loaded
        // page.
        showLoadingView();
        mPresenter.requestPresentList(activityId, conditionValue, page, PAGE_SIZE);
    }

    /**
     * 请求满赠赠品列表
     */
    @Override
    public void requestPresentListFinish(boolean success, FullGiftPresentPo.DataBean data) {
        // The spinner and the load-more footer are stopped on every outcome. On failure nothing
        // else changes, and page is not advanced.
        dismissLoadingView();
        refreshLayout.finishLoadMore();
        if(success && data != null) {
            // These must be set before updateData, which picks the adapter from presentType and
            // compares item counts against can.
            can = data.can;
            presentType = String.valueOf(data.present_type);

            updateData(data);

            // The select-all box is shown only when the server sends is_show_check_all_button = 1.
            all_checkbox.setVisibility(data.is_show_check_all_button == 1 ? View.VISIBLE : View.GONE);
            tipView.setText(data.sub_title);
            tipView.setVisibility(!TextUtils.isEmpty(data.sub_title) ? View.VISIBLE : View.GONE);

            updateSelectDesc();
        }
    }

    /**
     * Builds the adapter and its listeners on the first response only; later pages reuse it. An
     * adapter that is not null also tells the other methods which mode is active.
     */
    private void updateData(FullGiftPresentPo.DataBean data) {
        if("1".equals(presentType)) { // 单件
            if(adapter == null) {
                adapter = new FullGiftGoodsAdapter();
                adapter.setCheckClickListener(new ItemClickListener<FullGiftPresentPo.Present>() {
                    @Override
                    public void onItemClick(String flag, int pos, FullGiftPresentPo.Present itemData) {
                        // The limit is checked locally before any request. With can = 3 and three
                        // rows already selected, a fourth click shows the limit toast and sends no
                        // request.
                        if(adapter.getSelectedCount() >= can) {
                            ToastUtils.showToastShortError("最多可选" + can + "件");
                            return;
                        }
                        // Selection is not toggled here. It waits for the server's verdict in
                        // presentVerifyFinish, which uses operate_position.
                        showLoadingView();
                        operate_position = pos;
                        mPresenter.presentVerify(activityId, conditionValue);
                    }
                });
                adapter.setUnCheckClickListener(new ItemClickListener<FullGiftPresentPo.Present>() {
                    @Override
                    public void onItemClick(String flag, int pos, FullGiftPresentPo.Present itemData) {
                        // Unchecking any row clears select-all, so rows from later pages are no
                        // longer auto-marked.
                        all_checkbox.setSelected(false); // 取消全选按钮的选中状态
                        allChecked = false;
                        updateSelectDesc();
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            if(data.good_list != null) {
                // 刷新数据更新之前先记录一下之前的选中值，控件选中的状态如果是true说明整体是选中的，这里已附值给数据
                if(allChecked) {
                    for (FullGiftPresentPo.Present item : data.good_list) {
                        item.is_receive = 1;
                    }
                }
            }

            // Page 1 replaces the adapter contents, and later pages are appended.
            if(page == 1) {
                adapter.replaceData(data.good_list);
            } else {
                adapter.appendData(data.good_list);
            }
            page++;

            // 防止单独选中最后一个子项的时候，是否全选
            boolean isAllSelected = true;
            // The box is re-evaluated only when the loaded row count equals can. For example, with
            // can = 5, five rows all at is_receive 1 select it, and any row at 0 deselects it. Any
            // other count leaves the box unchanged.
            if(data.good_list != null && adapter.getItemCount() == can) {
                for(FullGiftPresentPo.Present bean : adapter.getData()) {
                    isAllSelected = bean.is_receive == 1;
                    if(!isAllSelected) {
                        break;
                    }
                }
                all_checkbox.setSelected(isAllSelected);
            }

            // 列表加载更多
            if(data.good_list != null && data.good_list.size() >= PAGE_SIZE) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.resetNoMoreData();
            }
        } else { // 组合
            // Package mode mirrors the single-item branch, but it counts and lists packages
            // instead of rows.
            if(multiAdapter == null) { // 创建适配器
                multiAdapter = new FullMultiGiftGoodsAdapter();
                multiAdapter.setCheckClickListener(new ItemClickListener<FullGiftPresentPo.Present>() {
                    @Override
                    public void onItemClick(String flag, int pos, FullGiftPresentPo.Present itemData) {
                        if(multiAdapter.getSelectedCount() >= can) {
                            ToastUtils.showToastShortError("最多可选" + can + "件");
                            return;
                        }
                        showLoadingView();
                        operate_position = pos;
                        mPresenter.presentVerify(activityId, conditionValue);
                    }
                });
                multiAdapter.setUnCheckClickListener(new ItemClickListener<FullGiftPresentPo.Present>() {
                    @Override
                    public void onItemClick(String flag, int pos, FullGiftPresentPo.Present itemData) {
                        allChecked = false;
                        all_checkbox.setSelected(false); // 取消全选按钮的选中状态
                        updateSelectDesc();
                    }
                });
                recyclerView.setAdapter(multiAdapter);
            }

            if(data.good_package_list != null) {
                // 刷新数据更新之前先记录一下之前的选中值，控件选中的状态如果是true说明整体是选中的，这里已附值给数据
                if(allChecked) {
                    for (FullGiftPresentPo.GoodPackage item : data.good_package_list) {
                        item.is_receive = 1;
                    }
                }
            }

            if(page == 1) {
                multiAdapter.replaceData(data.good_package_list);
            } else {
                multiAdapter.appendData(data.good_package_list);
            }
            page++;

            // 防止单独选中最后一个子项的时候，是否全选
            boolean isAllSelected = true;
            if(data.good_package_list != null && multiAdapter.getPackageCount() == can) {
                for(FullGiftPresentPo.GoodPackage bean : multiAdapter.getPackageData()) {
                    isAllSelected = bean.is_receive == 1;
                    if(!isAllSelected) {
                        break;
                    }
                }
                all_checkbox.setSelected(isAllSelected);
            }

            // 列表加载更多
            if(data.good_package_list != null && data.good_package_list.size() >= PAGE_SIZE) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.resetNoMoreData();
            }
        }
    }

    /**
     * 验证子项是否选中
     */
    @Override
    public void presentVerifyFinish(boolean success, PresentVerifyPo.DataBean data) {
        dismissLoadingView();
        if(success && data != null) {
            // is_can = 1 lets the pending row toggle. Otherwise the server's tip is shown and
            // nothing changes.
            if(data.is_can == 1) { // 可以选中
                if(adapter != null) { // 单件
                    adapter.updateItemSelect(operate_position);
                    // 防止单独选中最后一个子项的时候，是否全选
                    boolean isAllSelected = true;
                    // The box is auto-selected only if it is visible, not already selected, and
                    // the row count equals can, so that picking the last remaining row one at a
                    // time completes select-all.
                    if(all_checkbox.getVisibility() == View.VISIBLE && !all_checkbox.isSelected()
                            && adapter.getItemCount() == can) {
                        for(FullGiftPresentPo.Present bean : adapter.getData()) {
                            isAllSelected = bean.is_receive == 1;
                            if(!isAllSelected) {
                                break;
                            }
                        }
                        all_checkbox.setSelected(isAllSelected);
                    }
                } else if(multiAdapter != null) { // 组合
                    multiAdapter.updateItemSelect(operate_position);
                    // 防止单独选中最后一个子项的时候，是否全选
                    boolean isAllSelected = true;
                    if(all_checkbox.getVisibility() == View.VISIBLE && !all_checkbox.isSelected()
                            && multiAdapter.getPackageCount() == can) {
                        for(FullGiftPresentPo.GoodPackage bean : multiAdapter.getPackageData()) {
                            // Package selection is read here through checkPackageIdSelect per
                            // package id, not through the is_receive field that updateData reads.
                            isAllSelected = multiAdapter.checkPackageIdSelect(bean.id);
                            if(!isAllSelected) {
                                break;
                            }
                        }
                        all_checkbox.setSelected(isAllSelected);
                    }
                }
                updateSelectDesc();
            } else { // 不可选中
                ToastUtils.showToastShortError(data.tip);
            }
        }
    }

    /**
     * 全选
     */
    View.OnClickListener allReceiveListener = v -> {
        // An unselected box asks the server first, and the change is applied in
        // presentVerifyAllFinish. A selected box is cleared locally at once, with no request.
        if(!v.isSelected()) { // 需要主动选中
            showLoadingView();
            mPresenter.presentVerifyAll(activityId, conditionValue);
        } else { // 取消选中
            allChecked = false;
            all_checkbox.setSelected(false);
            if(adapter != null) { //单件
                adapter.updateDataSelected(false);
            } else if(multiAdapter != null) { // 组合
                multiAdapter.updateDataSelected(false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * 验证全部是否可以选择
     */
    @Override
    public void presentVerifyAllFinish(boolean success, PresentVerifyPo.DataBean data) {
        dismissLoadingView();
        if(success && data != null) {
            if(data.is_can == 1) { // 可以全选
                // Setting allChecked makes pages loaded later arrive already selected.
                allChecked = true;
                all_checkbox.setSelected(true);
                if(adapter != null) { //单件
                    adapter.updateDataSelected(true);
                } else if(multiAdapter != null) { // 组合
                    multiAdapter.updateDataSelected(true);
                }
                // The summary is refreshed only after an approved select-all.
                updateSelectDesc();
            } else { // 不可选中
                ToastUtils.showToastShortError(data.tip);
            }
        }
    }

    /**
     * 领取赠品
     */
    View.OnClickListener receiveListener = v -> {
        showLoadingView();
        // The ids stay empty if no list has loaded yet, so no adapter exists.
        String presentIds = "";
        if(adapter != null) { // 单件
            presentIds = adapter.getSelectedIds();
        } else if(multiAdapter != null) { // 组合
            presentIds = multiAdapter.getSelectedIds();
        }
        // The claim mode is 1 when the select-all box is selected and 2 otherwise. It is sent
        // along with the selected ids and the present type.
        mPresenter.presentReceive(activityId, conditionValue, all_checkbox.isSelected() ? 1 : 2, presentIds, presentType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public void presentReceiveFinish(boolean success) {
        dismissLoadingView();
        if(success) {
            // This fragment expects to be hosted inside FullGiftActivityDialog, which is cast and
            // dismissed after a successful claim.
            Fragment fragment = getParentFragment();
            if(fragment != null) {
                ((FullGiftActivityDialog) fragment).dismiss();
            }
        }
    }

    /**
     * Builds "已选N/可选can" from the active adapter. For example, 2 picked with can = 5 gives
     * "已选2/可选5". Before any adapter exists the text is left as is.
     */
    private void updateSelectDesc() {
        if(adapter != null) { // 单件
            StringBuffer sb = new StringBuffer();
            sb.append("已选").append(adapter.getSelectedCount());
            sb.append("/");
            sb.append("可选").append(can);
            tv_info_desc.setText(sb);
        } else if(multiAdapter != null) { // 组合
            StringBuffer sb = new StringBuffer();
            sb.append("已选").append(multiAdapter.getSelectedCount());
            sb.append("/");
            sb.append("可选").append(can);
            tv_info_desc.setText(sb);
        }
    }

    @Override
    public void showLoadingView() {
        // Returns early once the view is gone, so presenter callbacks arriving after the view is
        // destroyed do nothing.
        View view = getView();
        if(view == null) {
            return;
        }
        // 滚动动画
        View cl_progress_layout = view.findViewById(R.id.cl_progress_layout);
        View iv_loading = view.findViewById(R.id.image_loading);
        cl_progress_layout.setVisibility(View.VISIBLE);
        // Spins the loading image a full turn about its centre every 1000 ms at constant speed,
        // repeating until dismissLoadingView clears it.
        RotateAnimation mAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setDuration(1000);
        iv_loading.startAnimation(mAnimation);
    }

    @Override
    public void dismissLoadingView() {
        View view = getView();
        if(view == null) {
            return;
        }
        View cl_progress_layout = view.findViewById(R.id.cl_progress_layout);
        View iv_loading = view.findViewById(R.id.image_loading);
        iv_loading.clearAnimation();
        cl_progress_layout.setVisibility(View.GONE);
    }

    @Override
    protected FullGiftGoodsContract.IPresenter create_mvp_presenter() {
        // Supplies the presenter that every mPresenter call above is made on.
        return new FullGiftGoodPresenter();
    }

    @Override
    protected FullGiftGoodsContract.IView get_mvp_view() {
        return this;
    }
}
