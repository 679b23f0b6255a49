/*
 * A list screen of shop-guide entries that can be filtered by brand and by label, loaded page by
 * page with pull-to-refresh and load-more, and backed by a presenter that reports results through
 * the view callbacks below. The brand and label buttons first ask the presenter for their option
 * lists. Those lists are cached, and each opens a drop-down popup whose confirm or reset action
 * stores the chosen ids and triggers a fresh first-page request. Paging state lives in mPage,
 * which is reset before a refresh and only advanced when a result arrives, so page requests and
 * their responses must be paired.
 */
package com.mall.trade.module_main_page.fms;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.ShopGuideActivity;
import com.mall.trade.module_main_page.adapter.SellBrandAdapter;
import com.mall.trade.module_main_page.adapter.SellGuideAdapter;
import com.mall.trade.module_main_page.adapter.SellLabelAdapter;
import com.mall.trade.module_main_page.contract.SellShopGuideContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.po.SellGuideLabelPo;
import com.mall.trade.module_main_page.po.SellShopGuidePo;
import com.mall.trade.module_main_page.presenter.SellShopGuidePresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The fragment acts as its own MVP view, so presenter callbacks land directly on the overridden
 * methods here.
 */
public class ShopGuideFragment extends MvpBaseFragment<SellShopGuideContract.View, SellShopGuideContract.Presenter>
    implements SellShopGuideContract.View {
  @Override protected SellShopGuideContract.View get_mvp_view() {
    return this;
  }

  /**
   * Inner class so its listeners can reach the fragment's fields (data, labels, mPresenter) and
   * its refresh and load-more methods.
   */
  class ViewHolder implements View.OnClickListener {
    View button_layout;
    View brand_button;
    TextView tv_brand;
    TextView tv_tag;
    View tag_button;
    View shadow_view;
    View all_empty_layout;
    View list_empty_layout;
    SmartRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    SellGuideAdapter adapter;

    /**
     * It calls getView(), so it must be built only once the layout is inflated; onViewCreated is
     * where that is done.
     */
    public ViewHolder() {
      View view = getView();
      button_layout = view.findViewById(R.id.button_layout);
      brand_button = view.findViewById(R.id.brand_button);
      tv_brand = view.findViewById(R.id.tv_brand);
      tv_tag = view.findViewById(R.id.tv_tag);
      tag_button = view.findViewById(R.id.tag_button);
      tag_button.setVisibility(View.VISIBLE);
      shadow_view = view.findViewById(R.id.shadow_view);
      all_empty_layout = view.findViewById(R.id.all_empty_layout);
      list_empty_layout = view.findViewById(R.id.list_empty_layout);
      refreshLayout = view.findViewById(R.id.refreshLayout);
      mRecyclerView = view.findViewById(R.id.listView);
      // Pull-down resets paging to the first page, and pull-up asks for the page after the last
      // one received.
      refreshLayout.setOnRefreshListener(new OnRefreshListener() {
        @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
          refreshData();
        }
      });
      refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
        @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
          loadMoreData();
        }
      });
      adapter = new SellGuideAdapter();
      // Tapping a guide entry opens a new guide screen scoped to that entry's brand and label ids.
      adapter.setItemClickListener(new ItemClickListener<SellShopGuidePo.VerbalTrick>() {
        @Override public void onItemClick(String type, int position, SellShopGuidePo.VerbalTrick data) {
          ShopGuideActivity.launch(getActivity(), data.brand_id, data.label_id);
        }
      });
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView.setAdapter(adapter);

      tag_button.setOnClickListener(this);
      view.findViewById(R.id.brand_button).setOnClickListener(this);
    }

    /**
     * Highlights the brand button with an up arrow while its popup is open. On leaving, it stays
     * highlighted if the caption shows a chosen brand, and only reverts to the plain down-arrow
     * look when the caption is back to the default all-brands text.
     */
    private void switchBrandBtn(boolean enter) {
      if (enter) {
        brand_button.setSelected(true);
        Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
        tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
        tv_brand.setCompoundDrawables(null, null, tempDraw, null);
      } else {
        // The caption text doubles as the "no brand filter" flag, so it must match exactly the
        // default set in the reset and confirm handlers.
        if (tv_brand.getText().toString().equals("全部品牌")) {
          brand_button.setSelected(false);
          Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_down);
          tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
          tv_brand.setCompoundDrawables(null, null, tempDraw, null);
        } else {
          brand_button.setSelected(true);
          Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
          tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
          tv_brand.setCompoundDrawables(null, null, tempDraw, null);
        }
      }
    }

    /**
     * Same highlight rules as switchBrandBtn, keyed on the default label caption.
     */
    private void switchLabelBtn(boolean enter) {
      if (enter) {
        tag_button.setSelected(true);
        Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
        tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
        tv_tag.setCompoundDrawables(null, null, tempDraw, null);
      } else {
        if (tv_tag.getText().toString().equals("标签")) {
          tag_button.setSelected(false);
          Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_down);
          tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
          tv_tag.setCompoundDrawables(null, null, tempDraw, null);
        } else {
          tag_button.setSelected(true);
          Drawable tempDraw = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
          tempDraw.setBounds(0, 0, tempDraw.getMinimumWidth(), tempDraw.getMinimumHeight());
          tv_tag.setCompoundDrawables(null, null, tempDraw, null);
        }
      }
    }

    /**
     * Both buttons fetch their option list lazily on first tap; the presenter's callback then
     * opens the popup, and later taps reuse the cached list.
     */
    @Override public void onClick(View view) {
      switch (view.getId()) {
        case R.id.brand_button:
          // Brand data is cached after any successful fetch, even an empty one, so later taps
          // never refetch it.
          if (data == null) {
            showLoadingView();
            mPresenter.requestBrandList();
          } else {
            showBrandDialog();
          }
          break;
        case R.id.tag_button:
          // Labels are refetched on every tap while the cached list is null or empty. No loading
          // indicator is shown for this request.
          if (labels != null && labels.size() > 0) {
            showLabelDialog();
          } else {
            mPresenter.requestLabelList();
          }
          break;
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }

  public static ShopGuideFragment newInstance() {
    ShopGuideFragment fragment = new ShopGuideFragment();
    return fragment;
  }

  /**
   * Count of pages received so far; 0 means the next result is treated as page 1 and replaces the
   * list.
   */
  private int mPage = 0;
  /**
   * Page size sent to the presenter, also used to detect the last page when fewer items come back.
   */
  private final int mPerPage = 10;
  private ViewHolder viewHolder;
  /**
   * Created in onActivityCreated and used by the popup dismiss listeners, so a popup must not be
   * dismissed before that point.
   */
  private Handler mHandler = null;
  /**
   * Cached label options; null until the first successful label fetch.
   */
  private List<SellGuideLabelPo.Label> labels;
  /**
   * Cached brand options; null until the first successful brand fetch, which is what the brand
   * button checks.
   */
  private SellBrandPo.DataBean data;
  /**
   * Selected filter ids passed to every list request; an empty string means no filter, as set by
   * the reset buttons.
   */
  private String brandId = "";
  private String labelId = "";

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_item_mai_huo, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewHolder = new ViewHolder();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Bound to the thread this runs on, the main thread, so the delayed dismiss work touches views
    // safely.
    mHandler = new Handler();
  }

  /**
   * Called when this page becomes the visible one. The full-screen empty layout is hidden, and a
   * refresh starts only when the list has no items, so switching back to a loaded page keeps its
   * content and scroll position.
   */
  public void onFragmentSelected() {
    // This can be called before onViewCreated has run, when viewHolder is still null. In that case
    // nothing is done.
    if (viewHolder != null && viewHolder.adapter != null && !isRemoving() && isAdded()) {
      viewHolder.all_empty_layout.setVisibility(View.GONE);
      if (viewHolder.adapter.getItemCount() <= 0) {
        viewHolder.refreshLayout.autoRefresh();
      }
    }
  }

  /**
   * Presenter callback for the brand options. On failure it only hides the spinner, leaving data
   * null so the next tap retries.
   */
  @Override public void requestBrandList (boolean status, SellBrandPo.DataBean data) {
    dismissLoadingView();
    if (!status) {
      return;
    }
    this.data = data;
    showBrandDialog();
  }

  /**
   * Presenter callback for the label options; on failure labels stay as they were and no popup
   * opens.
   */
  @Override public void requestLabelList(boolean status, List<SellGuideLabelPo.Label> labels) {
    if (!status) {
      return;
    }
    this.labels = labels;
    showLabelDialog();
  }

  /**
   * Presenter callback for a list page. Both refresh and load-more spinners are stopped, because
   * this single callback serves both kinds of request.
   */
  @Override public void requestVerbalTrickListFinish (boolean status, SellShopGuidePo.DataBean data) {
    dismissLoadingView();
    viewHolder.refreshLayout.finishRefresh();
    viewHolder.refreshLayout.finishLoadMore();
    // On failure mPage is not advanced, so the next load-more asks for the same page again.
    if (!status || data == null) {
      viewHolder.list_empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
      return;
    }
    // mPage counts responses. After a refresh (mPage 0) the reply makes it 1 and replaces the
    // list; a following load-more requests page 2, and its reply makes mPage 2 and appends.
    ++mPage;
    if (mPage == 1) {
      viewHolder.adapter.replaceData(data.list);
    } else {
      viewHolder.adapter.appendData(data.list);
    }
    // A short page ends paging. With mPerPage 10, a reply of 7 items, or a null list, disables
    // load-more until a later full page re-enables it.
    if (data.list == null || data.list.size() < mPerPage) {
      viewHolder.refreshLayout.setEnableAutoLoadMore(false);
      viewHolder.refreshLayout.setEnableLoadMore(false);
    } else {
      viewHolder.refreshLayout.setEnableAutoLoadMore(true);
      viewHolder.refreshLayout.setEnableLoadMore(true);
    }
    viewHolder.list_empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Builds and shows the brand popup below the filter bar, with a shadow over the list and the
   * brand button disabled until 100 ms after the popup closes.
   */
  private void showBrandDialog() {
    if (data == null) {
      return;
    }
    viewHolder.switchBrandBtn(true);
    View menuView = LayoutInflater.from(getContext()).inflate(R.layout.sell_brand_dialog, null);
    RecyclerView recyclerView = menuView.findViewById(R.id.recyclerView);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    recyclerView.setLayoutManager(gridLayoutManager);
    // The adapter is seeded with the current brandId so earlier choices appear preselected.
    SellBrandAdapter adapter = new SellBrandAdapter(data.has_buy, data.has_not_buy, brandId);
    recyclerView.setAdapter(adapter);
    // Lets the adapter decide how many of the 3 columns each position spans.
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        return adapter.getSpanSize(position);
      }
    });
    // Popup height in dp grows with the row count and is capped. For example, 3 rows give 3*38+40
    // = 154 dp, while 5 rows give 230, which is capped to 220.
    int height = adapter.getRowCount() * 38 + 40;
    if (height > 220) {
      height = 220;
    }
    PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
        DensityUtil.dipToPx(getContext(), height));
    // Reset clears the selection, restores the default caption and brand filter, and reloads from
    // page 1.
    menuView.findViewById(R.id.reset_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        adapter.resetState();
        viewHolder.tv_brand.setText("全部品牌");
        viewHolder.switchBrandBtn(false);
        brandId = "";
        refreshData();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // Confirm reads the chosen ids and names from the adapter, falling back to the default caption
    // when nothing is selected, then reloads from page 1.
    menuView.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        String name = adapter.getSelectText();
        brandId = adapter.getSelectIds();
        viewHolder.tv_brand.setText(TextUtils.isEmpty(name) ? "全部品牌" : name);
        viewHolder.switchBrandBtn(false);
        refreshData();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    popupWindow.setOutsideTouchable(true);
    // Runs on every dismissal, whether from reset, confirm or an outside touch, so the shadow and
    // button state are always restored here rather than in each handler.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        // The restore work is posted with a 100 ms delay and not run inline; the button stays
        // disabled until then.
        mHandler.postDelayed(new Runnable() {
          @Override public void run() {
            viewHolder.shadow_view.setVisibility(View.GONE);
            viewHolder.brand_button.setEnabled(true);
            viewHolder.switchBrandBtn(false);
          }
        }, 100);
      }
    });
    // Gives the popup a transparent background drawable, set together with outside-touchable so
    // touches outside can dismiss it.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.showAsDropDown(viewHolder.button_layout, 0, 0);
    viewHolder.shadow_view.setVisibility(View.VISIBLE);
    viewHolder.brand_button.setEnabled(false);
  }

  /**
   * Label counterpart of showBrandDialog. It reuses the brand dialog layout and flow, but with a
   * fixed height and no span lookup, so the GridLayoutManager's default of one column per item
   * applies.
   */
  private void showLabelDialog() {
    if(labels == null){
      return;
    }
    viewHolder.switchLabelBtn(true);
    View menuView = LayoutInflater.from(getContext()).inflate(R.layout.sell_brand_dialog, null);
    RecyclerView recyclerView = menuView.findViewById(R.id.recyclerView);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    recyclerView.setLayoutManager(gridLayoutManager);
    // Seeded with labelId so the current label choice shows as selected.
    SellLabelAdapter adapter = new SellLabelAdapter(labels,labelId);
    recyclerView.setAdapter(adapter);
    // Fixed 200 dp height regardless of how many labels there are.
    int height = 200;
    PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
        DensityUtil.dipToPx(getContext(), height));
    menuView.findViewById(R.id.reset_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        adapter.resetState();
        viewHolder.tv_tag.setText("标签");
        viewHolder.switchLabelBtn(false);
        labelId = "";
        refreshData();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    menuView.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        String name = adapter.getSelectText();
        labelId = adapter.getSelectIds();
        viewHolder.tv_tag.setText(TextUtils.isEmpty(name) ? "标签" : name);
        viewHolder.switchLabelBtn(false);
        refreshData();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    popupWindow.setOutsideTouchable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        mHandler.postDelayed(new Runnable() {
          @Override public void run() {
            viewHolder.shadow_view.setVisibility(View.GONE);
            viewHolder.tag_button.setEnabled(true);
            viewHolder.switchLabelBtn(false);
          }
        }, 100);
      }
    });
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.showAsDropDown(viewHolder.button_layout, 0, 0);
    viewHolder.shadow_view.setVisibility(View.VISIBLE);
    viewHolder.tag_button.setEnabled(false);
  }

  /**
   * mPage must be reset first so the reply for page 1 replaces the list instead of appending to
   * it.
   */
  private void refreshData () {
    this.mPage = 0;
    requestData(1);
  }

  /**
   * Asks for the page after the last one received; mPage itself only changes when the reply
   * arrives.
   */
  private void loadMoreData () {
    requestData(mPage + 1);
  }

  /**
   * Shows the loading overlay before each list request; requestVerbalTrickListFinish hides it
   * again.
   */
  private void requestData (int page) {
    showLoadingView();
    mPresenter.requestVerbalTrickList(brandId, labelId, page, mPerPage);
  }

  @Override protected SellShopGuideContract.Presenter create_mvp_presenter() {
    return new SellShopGuidePresenter();
  }

  /**
   * Shows the shared loading overlay and spins its icon. It does nothing if the fragment is going
   * away or has no view yet.
   */
  @Override public void showLoadingView(){
    if (isRemoving() || isDetached()) {
      return;
    }
    View contentView = getView();
    if (contentView == null) {
      return;
    }
    View loadingLayout = contentView.findViewById(R.id.cl_common_loading_parent);
    View iconView = contentView.findViewById(R.id.load_animation);
    if (loadingLayout == null) {
      return;
    }
    loadingLayout.setVisibility(View.VISIBLE);
    // One full turn per second around the icon's own centre, repeating until dismissLoadingView
    // clears it.
    RotateAnimation animation = new RotateAnimation(0f, 360f,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f);
    LinearInterpolator interpolator = new LinearInterpolator();
    animation.setInterpolator(interpolator);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setDuration(1000);
    iconView.startAnimation(animation);
  }

  /**
   * Stops the spinner and hides the overlay, with the same guards as showLoadingView so late
   * presenter callbacks after teardown are ignored.
   */
  @Override public void dismissLoadingView() {
    if (isRemoving() || isDetached()) {
      return;
    }
    View contentView = getView();
    if (contentView == null) {
      return;
    }
    View loadingLayout = contentView.findViewById(R.id.cl_common_loading_parent);
    View iconView = contentView.findViewById(R.id.load_animation);
    if (loadingLayout == null || iconView == null) {
      return;
    }
    iconView.clearAnimation();
    loadingLayout.setVisibility(View.GONE);
  }
}
