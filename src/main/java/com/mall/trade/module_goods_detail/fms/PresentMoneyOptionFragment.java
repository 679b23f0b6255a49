/*
 * Shows a paged list of gift items for a full-gift activity tier, lets the user set quantities,
 * and submits the chosen gifts. Arguments from newInstance are read in onActivityCreated, which
 * sets up the adapter and list and then calls requestData. Each list response sets can and
 * present_type, which the summary line and the submit request later use. The negative argument
 * decides both whether the adapter allows quantity changes and whether the confirm button goes
 * ahead. Both requests show the spinning loading overlay and hide it again in onFinished, whatever
 * the outcome.
 */
package com.mall.trade.module_goods_detail.fms;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.PresentOptionAdapter;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.dialog.FullGiftActivityDialog;
import com.mall.trade.module_goods_detail.models.PresentMoneyOptionModel;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;

public class PresentMoneyOptionFragment extends Fragment implements View.OnClickListener {
    /**
     * Sent with both the list request and the receive request to identify the activity.
     */
    private String activityId;
    /**
     * conditionValue is sent to the server as condition_value; selectedCondition is used only
     * inside the user-facing messages.
     */
    private String conditionValue, selectedCondition;
    private int negative;//<0表示已满足，=0当前条件匹配，>0未达到条件
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PresentOptionAdapter adapter;
    private TextView tv_info_desc;//合计信息
    private TextView tv_tip;//已选金额超出可送金额时的提示
    private TextView tipView;
    private int can;//可选赠品的金额限制
    /**
     * Next page to request, starting at 1; it advances only after a successful response that has
     * data.
     */
    private int page = 1;
    private int present_type;//赠品类型

    /**
     * Stores every value in the arguments Bundle under the keys that handleBundleData reads back,
     * so they are still there when the fragment is recreated from its arguments.
     */
    public static PresentMoneyOptionFragment newInstance(@NonNull String activityId, String condition_value, int negative, String selectedCondition) {
        PresentMoneyOptionFragment fragment = new PresentMoneyOptionFragment();
        Bundle args = new Bundle();
        args.putString("activity_id", activityId);
        args.putString("condition_value", condition_value);
        args.putString("selected_condition", selectedCondition);
        args.putInt("negative", negative);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_present_money_option, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_info_desc = view.findViewById(R.id.tv_info_desc);
        tv_tip = view.findViewById(R.id.tv_tip);
        tipView = view.findViewById(R.id.tipView);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run first, because negative and selectedCondition are read a few lines below, and
        // activityId and conditionValue are needed by requestData.
        handleBundleData();

        // A pull-to-refresh resets paging to page 1; load-more keeps the current page counter.
        refreshLayout.setOnRefreshListener(refresh -> onRefresh());

        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore());

        adapter = new PresentOptionAdapter(getActivity());
        // The adapter is given no per-item cap, so the only limit is the amount check in the
        // listener below.
        adapter.setMaxReceiveNum(Integer.MAX_VALUE);

        // Passes true only when negative is 0; otherwise the message matches the toast the confirm
        // button shows for the same case.
        adapter.setCanOperate(negative == 0, negative < 0 ? "您已满足满" + selectedCondition + "元活动阶梯" : "您当前未满足条件");

        // Rebuilds the summary after every quantity change. Example: total 12.5 and can 30 give
        // "已选12.50元 / 可送30元" (16 chars); "已选" is 2 chars and "元 / 可送" is 6, so the first red span
        // covers 2 to 7 and the second covers 13 to 15, leaving the last "元" uncoloured.
        adapter.setNumberOperateListener(num -> {
            float total = adapter.getSelectGoodsPrice();
            String select = String.format(Locale.CHINA, "%.2f", total);

            String desc = "已选" + select + "元 / 可送" + can + "元";
            SpannableString spannableString = new SpannableString(desc);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 2, 2 + select.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 8 + select.length(), desc.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_info_desc.setText(spannableString);
            // The over-limit tip appears only when the selected amount is strictly greater than
            // can; being exactly equal does not show it.
            tv_tip.setVisibility(total > can ? View.VISIBLE : View.GONE);
        });

        // The cast needs the RecyclerView's current item animator to be a SimpleItemAnimator.
        // Turning off change animations lets quantity updates redraw a row in place instead of
        // cross-fading it.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Runs last, because the response callback writes into adapter, which must already exist.
        requestData();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getString("activity_id");
            conditionValue = bundle.getString("condition_value");
            negative = bundle.getInt("negative");
            selectedCondition = bundle.getString("selected_condition");
        }
    }

    private void onRefresh() {
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        requestData();
    }

    private void requestData() {
        showLoadingView();
        PresentMoneyOptionModel model = new PresentMoneyOptionModel();
        // Asks for 10 items per page; the same 10 is the threshold below for deciding whether more
        // pages may exist.
        model.requestPresentList(activityId, conditionValue, page, 10, new OnRequestCallBack<FullGiftPresentPo>() {
            @Override
            public void onSuccess(String url, FullGiftPresentPo result) {
                // result.data may be missing even on success; with no data there is nothing more
                // to load.
                if (result.isSuccess()) {
                    if (result.data == null) {
                        refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // can and present_type are overwritten by every page response, so the most
                    // recent page's values are the ones shown and submitted.
                    can = result.data.can;
                    present_type = result.data.present_type;
                    // Page 1 replaces the whole list, which covers both the first load and a
                    // pull-to-refresh; later pages are appended.
                    if (page == 1) {
                        adapter.replaceData(result.data.good_list);
                    } else {
                        adapter.appendData(result.data.good_list);
                    }
                    page++;
                    // A page with fewer than 10 items is treated as the last one. For example, 10
                    // items keep load-more on, while 7 turn it off.
                    refreshLayout.setEnableLoadMore(result.data != null && result.data.good_list != null && result.data.good_list.size() >= 10);

                    tipView.setText(result.data.sub_title);
                    tipView.setVisibility(TextUtils.isEmpty(result.data.sub_title) ? View.GONE : View.VISIBLE);
                } else {
                    // On a failed response, page stays unchanged, so the next load-more asks for
                    // the same page again.
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            // Runs after success, error or cancel alike, so the overlay and both refresh
            // indicators are always cleared.
            @Override
            public void onFinished() {
                dismissLoadingView();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Does nothing if the view is not yet created or already destroyed. Otherwise it spins the
     * loading image around its own centre, one linear turn per second, until dismissLoadingView
     * clears it.
     */
    public void showLoadingView() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        View progressLayout = rootView.findViewById(R.id.cl_progress_layout);
        View loadingImage = rootView.findViewById(R.id.image_loading);
        progressLayout.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        loadingImage.startAnimation(rotateAnimation);
    }

    /**
     * 隐藏加载进度动画
     */
    public void dismissLoadingView() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        View progressLayout = rootView.findViewById(R.id.cl_progress_layout);
        View loadingImage = rootView.findViewById(R.id.image_loading);
        loadingImage.clearAnimation();
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each path through this handler reports the click to the analytics helper exactly once,
        // including the early returns.
        if (v.getId() == R.id.confirm_button) {
            if (negative < 0) {
                ToastUtils.showToastShortError("您已满足满" + selectedCondition + "元活动阶梯");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (negative > 0) {
                ToastUtils.showToastShortError("您当前未满足条件");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Sends only items with a positive receive_num, as two comma-joined lists in the same
            // order. Example: ids 11, 12, 13 with counts 2, 0, 1 give "11,13" and "2,1". If no
            // count is positive, both strings are empty and the request is still sent.
            List<FullGiftPresentPo.Present> list = adapter.getData();
            if (list == null || list.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            StringBuilder goodsIds = new StringBuilder();
            StringBuilder goodsNums = new StringBuilder();

            for (FullGiftPresentPo.Present present : list) {
                if (present.receive_num <= 0) {
                    continue;
                }
                if (goodsIds.length() > 0) {
                    goodsIds.append(",");
                }
                goodsIds.append(present.goods_id);

                if (goodsNums.length() > 0) {
                    goodsNums.append(",");
                }
                goodsNums.append(present.receive_num);
            }
            showLoadingView();
            PresentMoneyOptionModel model = new PresentMoneyOptionModel();
            // present_type comes from the most recent list response, so a submit made before any
            // successful load sends the field's default 0.
            model.presentReceive(activityId, conditionValue, goodsIds.toString(), goodsNums.toString(), String.valueOf(present_type), new OnRequestCallBack<BaseResult>() {
                @Override
                public void onSuccess(String url, BaseResult result) {
                    if (result.isSuccess()) {
                        // Closes the host dialog on success; the cast needs the parent fragment,
                        // when there is one, to be a FullGiftActivityDialog.
                        FullGiftActivityDialog dialog = (FullGiftActivityDialog) getParentFragment();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        ToastUtils.showToastShortError(result.message);
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {

                }

                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {
                    dismissLoadingView();
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These lifecycle overrides only forward visibility and resume events to the analytics helper
     * after calling the base behaviour.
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
