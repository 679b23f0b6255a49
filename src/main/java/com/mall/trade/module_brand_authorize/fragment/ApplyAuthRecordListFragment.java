/*
 * Lists the user's authorization applications for one state in a pull-to-refresh list with paging.
 * The state comes from the fragment arguments, and the list refreshes itself once its view exists.
 * Each refresh or load-more asks ApplyRecordPresenter for a page, and the answer comes back
 * through applyRecordListResult. That callback uses the shared page and isRefresh fields to decide
 * whether to replace or append rows. Row clicks open the application details, and row buttons
 * either re-apply or ask the host ApplyAuthRecordActivity to show the authorization image.
 */
package com.mall.trade.module_brand_authorize.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.adapter.ApplyAuthRecordListAdapter;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandAuthDataList;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.module_brand_authorize.presenter.ApplyRecordPresenter;
import com.mall.trade.module_brand_authorize.ui.ApplyAuthActivity;
import com.mall.trade.module_brand_authorize.ui.ApplyAuthDetailsActivity;
import com.mall.trade.module_brand_authorize.ui.ApplyAuthRecordActivity;
import com.mall.trade.module_brand_authorize.ui.ApplySpecialAuthActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ApplyAuthRecordListFragment
   extends MvpBaseFragment<ApplyAuthContract.ApplyRecordView, ApplyRecordPresenter>
   implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
   ApplyAuthContract.ApplyRecordView, BaseQuickAdapter.OnItemChildClickListener {
   private SmartRefreshLayout         refreshLayout;
   private RecyclerView               recyclerView;
   private ApplyAuthRecordListAdapter applyAuthRecordListAdapter;

   /**
    * state is the filter sent with every request. page is the page last loaded or being loaded.
    * isRefresh tells the result callback whether the pending answer replaces the list.
    */
   private String state   = "";
   private int    page    = 1;
   private boolean isRefresh = true;

   public ApplyAuthRecordListFragment() {
   }

   public static ApplyAuthRecordListFragment newInstance(String state) {
      ApplyAuthRecordListFragment fragment = new ApplyAuthRecordListFragment();
      Bundle args = new Bundle();
      args.putString("state", state);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   protected ApplyRecordPresenter create_mvp_presenter() {
      return new ApplyRecordPresenter();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Reads back the value newInstance stored under the key state; without arguments the filter
      // stays the empty string.
      if (getArguments() != null) {
         state = (String) getArguments().getSerializable("state");
      }
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_brand_auth_record_list, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      initView(view);
      // autoRefresh triggers onRefresh, so page 1 is requested when the view first appears.
      refreshLayout.autoRefresh();

   }

   private void initView(View view) {
      refreshLayout = view.findViewById(R.id.refreshLayout);
      refreshLayout.setOnRefreshListener(this);
      refreshLayout.setOnLoadMoreListener(this);
      recyclerView = view.findViewById(R.id.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
         LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(refreshLayout.getContext(), 15), 0xFFF5F5F5));

      // The adapter starts empty. Its empty view is registered but switched off, so it does not
      // flash before the first result arrives.
      applyAuthRecordListAdapter = new ApplyAuthRecordListAdapter(null);

      View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_brand_auth_view, null);
      TextView tv_empty_tips = emptyView.findViewById(R.id.tv_empty_tips);
      tv_empty_tips.setText("暂无申请记录");
      applyAuthRecordListAdapter.setEmptyView(emptyView);

      recyclerView.setAdapter(applyAuthRecordListAdapter);
      applyAuthRecordListAdapter.isUseEmpty(false);
      applyAuthRecordListAdapter.setOnItemChildClickListener(this);
      applyAuthRecordListAdapter.setOnItemClickListener(this);
   }

   @Override
   protected ApplyAuthContract.ApplyRecordView get_mvp_view() {
      return this;
   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
      // page is advanced before the request and is rolled back in applyRecordListResult if it
      // fails, so a failed load-more retries that page on the next attempt.
      page = page + 1;
      isRefresh = false;
      mPresenter.getApplyRecordList(state, page);
   }

   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
      isRefresh = true;
      // page is reset to 1 only once this refresh succeeds. If the refresh fails, isRefresh stays
      // true, so the failure branch leaves page unchanged.
      mPresenter.getApplyRecordList(state, 1);
   }

   @Override
   public void applyRecordListResult(boolean success, BrandAuthDataList.Data data) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      // From the first answer on, an empty list shows the no-records view.
      applyAuthRecordListAdapter.isUseEmpty(true);
      if (success && data != null) {
         // A refresh answer replaces the old rows. Example: with pages 1 to 3 shown, a successful
         // refresh clears the list, sets page back to 1 and appends the new page 1, so the next
         // load-more asks for page 2.
         if (isRefresh) {
            applyAuthRecordListAdapter.getData().clear();
            page = 1;
            isRefresh = false;
         }
         // A null or empty page ends paging: the footer reports no more data, and nothing is
         // appended.
         if (data.list == null || data.list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
         } else {
            applyAuthRecordListAdapter.addData(data.list);
         }
         applyAuthRecordListAdapter.notifyDataSetChanged();
      } else if (!isRefresh) {
         page = page - 1;
      }

      applyAuthRecordListAdapter.notifyDataSetChanged();
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      HomeAuthInfoItem authInfoItem = applyAuthRecordListAdapter.getItem(position);
      ApplyAuthDetailsActivity.skip(null, this, authInfoItem.id);
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      switch (view.getId()) {
         case R.id.tv_again_apply:
            HomeAuthInfoItem item = applyAuthRecordListAdapter.getItem(position);
            if (item != null) {
               // applyType 1 reopens the normal application form and applyType 2 the special one,
               // both with the record id. Any other type does nothing, and a null item is ignored.
               if (item.applyType == 1) {
                  ApplyAuthActivity.skip(null, this, item.id, "");
               } else if (item.applyType == 2) {
                  ApplySpecialAuthActivity.skip(null, this, item.id, "", 2);
               }
            }
            break;
         // The host activity must be an ApplyAuthRecordActivity, because it is cast to one to show
         // the row's authBookUrl in the image dialog.
         case R.id.tv_check_dateils:
            ((ApplyAuthRecordActivity) getActivity()).ShowAuthImgDialog(applyAuthRecordListAdapter.getItem(position).authBookUrl);
            break;
      }
   }
}
