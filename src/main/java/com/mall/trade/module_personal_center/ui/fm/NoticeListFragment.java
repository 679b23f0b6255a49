/*
 * Shows a paged list of type 1 messages from MessageModel inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. Views and gesture listeners are bound in onViewCreated, while
 * onActivityCreated creates the adapter, fixes the request type and only then starts an automatic
 * refresh. The shared req object holds the paging state: refresh puts its page at 1, and each
 * successful reply advances it so the next load-more asks for the following page. A tap on a row
 * follows its link and queues a report for its message id, and the lifecycle overrides pass events
 * on to the analytics helper.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.NoticeListAdapter;
import com.mall.trade.module_personal_center.model.MessageModel;
import com.mall.trade.module_vip_member.resp.MessageListResp;
import com.mall.trade.module_vip_member.vo.MessageListReq;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.task_execute_service.PushNewReportTask;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class NoticeListFragment extends Fragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View empty_view;

    /**
     * This single request object keeps the type and the page number between calls for the life of
     * the fragment.
     */
    private MessageListReq req = new MessageListReq();
    private NoticeListAdapter adapter;

    public static NoticeListFragment newInstance() {
        NoticeListFragment fragment = new NoticeListFragment();

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        empty_view = view.findViewById(R.id.empty_view);
        // Both listeners lead to requestData, whose response handler needs the adapter made in
        // onActivityCreated.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore();
        });

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoticeListAdapter();
        adapter.setItemClickListener(new ItemClickListener<MessageListResp.ListBean>() {
            @Override
            public void onItemClick(String action, int position, MessageListResp.ListBean data) {
                // The jump and the read report below run on every tap, read or not.
                UrlHandler.handleJumpUrl(getActivity(), data.link, null);
                TaskExecutor.pushTask(new PushNewReportTask(PushNewReportTask.TYPE_MAIL, data.mid));
            }
        });
        recyclerView.setAdapter(adapter);


        // Set before autoRefresh so the first request already asks for type 1 messages.
        this.req.type = 1;
        refreshLayout.autoRefresh();
    }

    private void onRefresh() {
        // Setting page 1 tells the response handler to replace the list rather than extend it.
        req.page = 1;
        requestData();
    }

    private void onLoadMore() {

        // The page is not raised here; the previous successful reply already left it at the next
        // page.
        requestData();
    }

    private void requestData() {
        MessageModel model = new MessageModel();
        model.getMessageList(req, new OnRequestCallBack<MessageListResp>() {
            @Override
            public void onSuccess(String url, MessageListResp data) {
                if (data.isSuccess()) {

                    // Page 1 means this reply answers a refresh; any higher page is appended below
                    // the rows already shown.
                    if (req.page == 1) {
                        adapter.replaceData(data.data.list);
                    } else {
                        adapter.appendData(data.data.list);
                    }

                    // Advanced only on success, so a failed load-more retries the same page.
                    req.page++;
                    // Load-more stays on only after a full page; with perpage 10, 10 rows keep it
                    // on, while 9 rows or a null list switch it off.
                    refreshLayout.setEnableLoadMore(
                            (data.data.list != null) && !(data.data.list.size() < req.perpage)
                    );
                    // Judged by the adapter's whole count, so the empty view shows only when no
                    // rows are held at all.
                    empty_view.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // A reply flagged as failed shows the server's message and leaves the list and
                    // page as they were.
                    ToastUtils.showToastShortError(data.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // One callback serves both gestures, so both spinners are finished here.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * These overrides call the framework first and then report the event to the analytics helper.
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
