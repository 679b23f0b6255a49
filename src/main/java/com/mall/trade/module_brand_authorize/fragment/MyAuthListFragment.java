/*
 * Shows the user's granted brand authorization letters for one state in a pull-to-refresh list
 * with paging, with BrandAuthListDataPresenter supplying the data. The view refreshes itself once
 * created. onRefresh and onLoadMore request a page, and authListData receives the answer, using
 * the shared page and isRefresh fields to replace or append rows. Row buttons re-apply, ask the
 * host MyAuthListActivity to show the letter image, or copy the letter number to the clipboard.
 * The empty view links to the full brand list.
 */
package com.mall.trade.module_brand_authorize.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.mall.trade.module_brand_authorize.adapter.MyAuthListAdapter;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.BrandAuthDataList;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.module_brand_authorize.presenter.BrandAuthListDataPresenter;
import com.mall.trade.module_brand_authorize.ui.AllAuthBrandActivity;
import com.mall.trade.module_brand_authorize.ui.ApplyAuthActivity;
import com.mall.trade.module_brand_authorize.ui.ApplySpecialAuthActivity;
import com.mall.trade.module_brand_authorize.ui.MyAuthListActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyAuthListFragment extends MvpBaseFragment<ApplyAuthContract.BrandAuthListDataView,
   BrandAuthListDataPresenter> implements OnRefreshListener, OnLoadMoreListener, ApplyAuthContract.BrandAuthListDataView,
   BaseQuickAdapter.OnItemChildClickListener {
   private SmartRefreshLayout refreshLayout;
   private RecyclerView       recyclerView;
   private MyAuthListAdapter  adapter;

   /**
    * state filters every request. page tracks the page being loaded, and isRefresh tells
    * authListData whether the pending answer replaces the list.
    */
   private String state = "";
   private int    page = 1;
   private boolean isRefresh = true;

   public MyAuthListFragment() {
      // Required empty public constructor
   }

   @Override
   protected BrandAuthListDataPresenter create_mvp_presenter() {
      return new BrandAuthListDataPresenter();
   }

   public static MyAuthListFragment newInstance(String state) {
      MyAuthListFragment fragment = new MyAuthListFragment();
      Bundle args = new Bundle();
      args.putString("state", state);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         // Reads back what newInstance stored under state; with no arguments the filter stays the
         // empty string.
         state = (String) getArguments().getSerializable("state");
      }
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_my_auth_list, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      initView(view);
      // autoRefresh triggers onRefresh, so page 1 is requested as soon as the view exists.
      refreshLayout.autoRefresh();
   }

   private void initView(View view) {
      refreshLayout = view.findViewById(R.id.refreshLayout);
      refreshLayout.setOnRefreshListener(this);
      refreshLayout.setOnLoadMoreListener(this);
      recyclerView = view.findViewById(R.id.recyclerView);

      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
         LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(recyclerView.getContext(), 15), 0xFFF5F5F5));
      adapter = new MyAuthListAdapter(null);
      adapter.setOnItemChildClickListener(this);
      adapter.setEmptyView(setEmptyView());
      recyclerView.setAdapter(adapter);
      // The empty view stays off until the first answer reaches authListData, so it does not show
      // while page 1 is still loading.
      adapter.isUseEmpty(false);
   }

   /**
    * Returns a newly inflated empty view. It holds a tip text and a visible apply button that
    * opens AllAuthBrandActivity, and also records the click for tracking.
    */
   private View setEmptyView() {
      View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_brand_auth_view, null);
      TextView tv_empty_tips = emptyView.findViewById(R.id.tv_empty_tips);
      tv_empty_tips.setText("抱歉，暂无授权书");
      TextView tv_empty_to_apply = emptyView.findViewById(R.id.tv_empty_to_apply);
      tv_empty_to_apply.setVisibility(View.VISIBLE);
      tv_empty_to_apply.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            AllAuthBrandActivity.skip(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });
      return emptyView;
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      switch (view.getId()) {
         case R.id.tv_again_apply:
            HomeAuthInfoItem item = this.adapter.getItem(position);
            // applyType 1 opens the normal application form and applyType 2 the special one, both
            // with the record id; other types do nothing.
            if (item.applyType == 1) {
               ApplyAuthActivity.skip(null, this, item.id, "");
            } else if (item.applyType == 2) {
               ApplySpecialAuthActivity.skip(null, this, item.id, "", 2);
            }
            break;
         // The cast requires the host activity to be a MyAuthListActivity, which shows the row's
         // authBookUrl in the image dialog.
         case R.id.tv_check_auth_img:
            ((MyAuthListActivity) getActivity()).ShowAuthImgDialog(this.adapter.getItem(position).authBookUrl);
            break;
         // Copies the row's authBookSn as plain text labelled shareText, then confirms with a
         // toast.
         case R.id.tv_copy:
//          字符串复制到剪切板
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
//          将文本内容放到系统剪贴板里
            cm.setPrimaryClip(ClipData.newPlainText("shareText", this.adapter.getItem(position).authBookSn));
            ToastUtils.showToast("已复制到剪切板");
            break;
      }
   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
      // page is advanced before the request and is rolled back in authListData on failure, so a
      // failed load-more requests the same page next time.
      page = page + 1;
      isRefresh = false;
      mPresenter.getBrandAuthListData(state, page);
   }

   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
      isRefresh = true;
      // page is reset to 1 only when this refresh succeeds. A failed refresh leaves isRefresh
      // true, so authListData keeps page as it was.
      mPresenter.getBrandAuthListData(state, 1);
   }

   @Override
   public void authListData(boolean success, BrandAuthDataList.Data data) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      // After the first answer, an empty list shows the no-letters view with its apply button.
      adapter.isUseEmpty(true);
      if (success && data != null) {
         // Example: after pages 1 and 2 have loaded, a successful refresh clears the rows, resets
         // page to 1 and appends the fresh first page, so the next load-more requests page 2.
         if (isRefresh) {
            adapter.getData().clear();
            page = 1;
            isRefresh = false;
         }
         // A null or empty page ends paging: the footer reports no more data, and nothing is
         // appended.
         if (data.list == null || data.list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
         } else {
            adapter.addData(data.list);
         }
         adapter.notifyDataSetChanged();
      } else if (!isRefresh) {
         page = page - 1;
      }
      adapter.notifyDataSetChanged();
   }

   @Override
   protected ApplyAuthContract.BrandAuthListDataView get_mvp_view() {
      return this;
   }
}
