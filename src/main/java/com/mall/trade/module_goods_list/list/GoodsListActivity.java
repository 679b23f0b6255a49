/*
 * Shows a two-column goods grid that is filtered by category, brand and series, with category
 * tabs, a horizontal brand strip, a series strip and an optional brand banner above it. The
 * current filter lives in the cid, brand_id and series_id fields. Tab, brand and series clicks
 * change those fields and then call autoRefresh, whose listener asks the presenter for page 1,
 * while load-more asks for mPage + 1. The presenter's filters response builds the tabs once and
 * refills the brand strip on every call, and its goods response replaces or appends rows depending
 * on mPage. Scrolling the app bar past a threshold switches the brand strip into a compact mode,
 * and a popup grid of brands sends its picks through the same brand-click path.
 */
package com.mall.trade.module_goods_list.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module.market.trial.list.OnTrialReportListActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.activity.BrandSearchActivity;
import com.mall.trade.module_main_page.adapter.BrandGoodsAdapter;
import com.mall.trade.module_main_page.adapter.BrandGoodsSeriesAdapter;
import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 商品列表
 */
public class GoodsListActivity extends MvpBaseActivity<GoodsListContract.View, GoodsListContract.Presenter> implements GoodsListContract.View {
  /**
   * Container of the brand banner image; it is made visible only when the selected brand has a
   * banner whose img_size splits on "x", and it is hidden or made invisible by brand changes and
   * by the app bar collapsing.
   */
  View adImageLayout;

  private ImageView adImageView;

  /**
   * Starts the list with a category, brand and series preset; onCreate reads these three extras
   * back under the same keys.
   */
  public static void launch(Context context, String cid, String brand_id, String series_id) {
    Intent intent = new Intent(context, GoodsListActivity.class);
    intent.putExtra("cid", cid);
    intent.putExtra("brand_id", brand_id);
    intent.putExtra("series_id", series_id);
    context.startActivity(intent);
  }

  /**
   * Starts the list with only a category; onCreate then turns the missing brand extra into "" and
   * leaves series_id null.
   */
  public static void launch(Context context, String cid) {
    Intent intent = new Intent(context, GoodsListActivity.class);
    intent.putExtra("cid", cid);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
  }

  private BrandListAdapter mBrandListAdapter;
  private BrandGoodsSeriesAdapter seriesAdapter;
  private RecyclerView seriesListView;
  private RecyclerView mBrandListView;
  private TabLayout cate_tab_view;
  private RecyclerView mGoodsListView;
  private SmartRefreshLayout refreshLayout;
  /**
   * Rows of the goods grid; page 1 responses replace its data and later pages append to it.
   */
  private final BrandGoodsAdapter goodsDataAdapter = new BrandGoodsAdapter();
  private View empty_view;
  private String cid = "";
  private String c_name = "";
  private String brand_id = "";
  /**
   * Page number of the most recent goods request; requestBrandGoodsFinish reads it to choose
   * between replacing and appending rows.
   */
  private int mPage = 1;
  private String series_id = "";
  /**
   * Tab positions index into this list; it is filled only while empty, so the tabs are built from
   * the first filters response alone.
   */
  private final List<GoodsListPo.CateBean> mCateList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.goods_list_layout);
    transparentStatusBar();
    switchStatusColor(true);
    cid = getIntent().getStringExtra("cid");
    // brand_id is forced to non-null because brandItemClickEvent calls brand_id.equals(...) on it;
    // cid and series_id may stay null when their extras are absent.
    brand_id = getIntent().getStringExtra("brand_id") == null ? "" : getIntent().getStringExtra("brand_id");
    series_id = getIntent().getStringExtra("series_id");
    // Views and listeners must exist before the presenter calls, since both response callbacks
    // write into these views.
    initViews();
    mPresenter.getCategoryFilters(cid, brand_id, series_id);
    // The first goods request takes the brand and series from the intent. The filters response
    // then reselects the preset brand, and that triggers a refresh.
    mPresenter.requestBrandGoods(cid, brand_id, series_id, mPage);
  }

  AppBarLayout appBarLayout;
  View dummySpace;

  private View headBarView;

  private void initViews() {
    findViewById(R.id.search_view).setOnClickListener(v -> {
      BrandSearchActivity.launch(this, "");
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    findViewById(R.id.back_button).setOnClickListener(v -> {
      onBackPressed();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    appBarLayout = findViewById(R.id.app_bar_layout);
    findViewById(R.id.trial_feedback_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        OnTrialReportListActivity.launch(GoodsListActivity.this, cid, c_name);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    dummySpace = findViewById(R.id.dummySpace);
    headBarView = findViewById(R.id.headBarView);
    empty_view = findViewById(R.id.empty_view);
    adImageLayout = findViewById(R.id.adImageLayout);
    cate_tab_view = findViewById(R.id.cate_tab_view);
    more_brand_btn = findViewById(R.id.more_brand_btn);
    more_brand_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showMoreBrandPop(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // 10 dp and 5 dp gaps, in pixels, shared by the series and brand item decorations below.
    int space_one = DensityUtil.dipToPx(this, 10);
    int space = DensityUtil.dipToPx(this, 5);
    seriesListView = findViewById(R.id.seriesListView);
    seriesListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    seriesAdapter = new BrandGoodsSeriesAdapter();
    // Highlights the series passed in the intent before any series data arrives.
    seriesAdapter.setNowId(series_id);
    seriesAdapter.setItemClickListener(new ItemClickListener<BrandIntroPo.SeriesBean>() {
      @Override
      public void onItemClick(String uid, int position, BrandIntroPo.SeriesBean po) {
        // Stores the picked series and triggers a refresh, whose listener requests page 1 with the
        // same cid and brand_id.
        series_id = po.series_id;
        refreshLayout.autoRefresh();
      }
    });
    seriesListView.setAdapter(seriesAdapter);
    seriesListView.addItemDecoration(new RecyclerView.ItemDecoration() {
      final int space12 = DensityUtil.dipToPx(seriesListView.getContext(), 12);
      final int space5 = DensityUtil.dipToPx(seriesListView.getContext(), 5);

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Series spacing: position 0, and any unknown position below 0, gets 12 dp on the left and
        // 5 dp on the right, the last item gets 12 dp on the right, and the rest get 5 dp on the
        // right. With a single item, position 0 wins, so there is no 12 dp end gap.
        int itemPosition = parent.getChildLayoutPosition(view);
        if (parent.getAdapter() == null) {
          return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        if ((itemPosition) <= 0) {
          outRect.left = space12;
          outRect.right = space;
        } else if ((itemPosition) == (itemCount - 1)) {
          outRect.right = space12;
        } else {
          outRect.right = space;
        }
      }
    });
    mBrandListView = findViewById(R.id.brand_list_view);
    mBrandListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    mBrandListView.addItemDecoration(new RecyclerView.ItemDecoration() {

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Brand spacing: the first item gets a 10 dp left gap, and every item gets 5 dp on the
        // right.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
          outRect.left = space_one;
        }
        outRect.right = space;
      }
    });
    mBrandListAdapter = new BrandListAdapter();
    mBrandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing the series first makes brandItemClickEvent reset the series highlight and
        // request goods for the brand without a series.
        series_id = "";
        brandItemClickEvent(position);

      }
    });
    mBrandListView.setAdapter(mBrandListAdapter);
    goodsDataAdapter.setItemClickListener(new ItemClickListener<CommonGoodBean>() {
      @Override
      public void onItemClick(String uid, int position, CommonGoodBean po) {
        // Opens goods detail through the URL handler, passing the item's goods_id as gid.
        UrlHandler.handleJumpUrl(getContext(), "app/good_detail.html?gid=" + po.goods_id, "", null);
      }
    });
    goodsDataAdapter.setGwcClickListener(new ItemClickListener<CommonGoodBean>() {
      @Override
      public void onItemClick(String uid, int position, CommonGoodBean po) {
        // The cart button needs a logged-in user. An item with jump_data navigates to that target;
        // otherwise the cart dialog opens straight away.
        if (!LoginCacheUtil.checkLogin(GoodsListActivity.this)) {
          return;
        }
        if (!TextUtils.isEmpty(po.jump_data)) {
          UrlHandler.handleJumpUrl(GoodsListActivity.this, po.jump_data, "", null);
        } else {
          showShopCarDialog(po);
        }

      }
    });
    mGoodsListView = findViewById(R.id.recycler_view);
    mGoodsListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    mGoodsListView.setAdapter(goodsDataAdapter);
    // The threshold in initAppbarLayoutAnimation uses the app bar and toolbar heights, which are
    // only non-zero after layout, so the setup waits 200 ms after being posted.
    mGoodsListView.postDelayed(new Runnable() {
      @Override
      public void run() {
        initAppbarLayoutAnimation();
      }
    }, 200);
    adImageView = findViewById(R.id.adImageView);
    refreshLayout = findViewById(R.id.refreshLayout);
    // A pull refresh always restarts at page 1, while load-more asks for the page after mPage;
    // requestBrandGoods stores the page before calling the presenter.
    refreshLayout.setOnRefreshListener(refreshLayout -> requestBrandGoods(1));
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestBrandGoods(mPage + 1);
      }
    });
  }

  /**
   * Toggles a brand in the strip. Tapping the brand that is already current and checked clears
   * brand_id and hides the banner. Any other brand becomes the only selected one, its banner and
   * series list are shown, and goods are refreshed in both cases.
   */
  private void brandItemClickEvent(int position) {
    GoodsListPo.BrandBean po = mBrandListAdapter.getItem(position);
    if (po == null) {
      return;
    }
    // Syncs the series highlight with series_id, which callers set or clear before calling this
    // method.
    seriesAdapter.setNowId(series_id);
    seriesAdapter.notifyDataSetChanged();
    if (brand_id.equals(po.brand_id) && po.isCheck()) {
      mBrandListAdapter.resetSelectedItem();
      brand_id = "";
      refreshLayout.autoRefresh();
      adImageView.setVisibility(View.GONE);
    } else {
      brand_id = po.brand_id;
      mBrandListAdapter.resetSelectedItem();
      po.selected = "1";
      mBrandListAdapter.notifyItemChanged(position);
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adImageView.getLayoutParams();

      // img_size is split on "x": for example "750x300" gives the ratio "h,750:300", so the height
      // follows the image width. A size without "x" splits into one part and hides the banner
      // container.
      if (po.banner != null && po.banner.img_size.split("x").length > 1) {
        layoutParams.dimensionRatio = "h," + po.banner.img_size.split("x")[0] + ":" + po.banner.img_size.split("x")[1];
        adImageView.setLayoutParams(layoutParams);
        Glide.with(getContext())
          .load(po.banner.img_url)
          .into(adImageView);
        adImageView.setVisibility(View.VISIBLE);
        adImageLayout.setVisibility(View.VISIBLE);
        adImageView.setOnClickListener(v -> {
          // The click handler captures this brand's banner, so it stays tied to the brand selected
          // when the handler was set.
          UrlHandler.handleJumpUrl(v.getContext(), po.banner.jumpData, "");
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
      } else {
        adImageLayout.setVisibility(View.GONE);
      }

      // The series strip is shown only when the brand has a non-empty series list, and the series
      // adapter is refilled from that same list.
      seriesListView.setVisibility(po.series_list == null || po.series_list.isEmpty() ? View.GONE : View.VISIBLE);
      seriesAdapter.replaceData(po.series_list);
      refreshLayout.autoRefresh();
    }
  }

  View more_brand_btn;

  @Override
  public void requestCategoryFiltersFinish(boolean isSuccess, GoodsListPo.DataBean dataBean) {
    if (mCateList.isEmpty()) {

      cate_tab_view.removeAllTabs();
      if (dataBean.cate_list != null && !dataBean.cate_list.isEmpty()) {
        mCateList.addAll(dataBean.cate_list);
        mCateList.forEach(new Consumer<GoodsListPo.CateBean>() {
          @Override
          public void accept(GoodsListPo.CateBean cateBean) {
            TabLayout.Tab tab = cate_tab_view.newTab().setText(cateBean.cate_name);
            cate_tab_view.addTab(tab);
            // The preset tab is selected at once and again 100 ms later. The listener is added
            // only after this loop, so the immediate selection never reaches tabSelected.
            if ("1".equals(cateBean.selected)) {
              tab.select();
              c_name = cateBean.cate_name;
              cate_tab_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                  tab.select();
                }
              }, 100);
            }
          }
        });
      }

      cate_tab_view.addOnTabSelectedListener(new OnTabLayoutSelectedListener() {
        @Override
        protected void tabSelected(TabLayout.Tab tab) {
          // A tab change resets the brand and series, hides the series strip, reloads the filters
          // for the new cid and refreshes goods. Since brand_id is now "", the filters response
          // will not reselect a brand.
          GoodsListPo.CateBean po = mCateList.get(tab.getPosition());
          cid = po.cid;
          c_name = po.cate_name;
          series_id = "";
          brand_id = "";
          seriesAdapter.setNowId("");
          seriesAdapter.notifyDataSetChanged();
          seriesListView.setVisibility(View.GONE);
          mPresenter.getCategoryFilters(cid, brand_id, series_id);
          refreshLayout.autoRefresh();
        }
      });
    }
    // The banner is hidden on every filters response until a brand is selected again.
    mBrandListAdapter.replaceData(dataBean.brand_list);
    adImageView.setVisibility(View.GONE);
    if (dataBean.brand_list == null || dataBean.brand_list.isEmpty()) {
      mBrandListView.setVisibility(View.GONE);
      seriesListView.setVisibility(View.GONE);
      more_brand_btn.setVisibility(View.GONE);
      appBarLayout.setExpanded(false);
      dummySpace.setVisibility(View.GONE);
    } else {
      more_brand_btn.setVisibility(View.VISIBLE);
      mBrandListView.setVisibility(View.VISIBLE);
      dummySpace.setVisibility(View.VISIBLE);
      appBarLayout.setExpanded(true);
      // When a preset brand is found at index >= 0, brand_id is cleared first. Otherwise the
      // equality check in brandItemClickEvent could take the deselect branch instead of selecting
      // the brand, showing its banner and series, and refreshing.
      int index = dataBean.getBrandIndex();
      if (!TextUtils.isEmpty(brand_id) && index >= 0) {
        brand_id = "";
        brandItemClickEvent(index);
      }
    }

    // The popup adapter exists from the start, but it only has a visible list once the popup has
    // been opened; it is refilled here to match the strip.
    if (brandPopAdapter != null) {
      brandPopAdapter.replaceData(dataBean.brand_list);

    }
  }

  private void requestBrandGoods(int page) {
    mPage = page;
    mPresenter.requestBrandGoods(cid, brand_id, series_id, mPage);
  }

  @Override
  public void requestBrandGoodsFinish(boolean isSuccess, GoodListPo.DataBean dataBean, int status) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    if (mPage == 1) {
      goodsDataAdapter.replaceData(dataBean.list);
    } else {
      goodsDataAdapter.appendData(dataBean.list);
    }
    empty_view.setVisibility(goodsDataAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean po, boolean isLimit) {
    if (!isLimit) {
      showShopCarDialog(po);
      return;
    }
    MemberMakeAnAppointmentDialog
      .newInstance(po.brand_id, po.brand_name)
      .show(getSupportFragmentManager(), "member_make_an_appointment");
  }


  /**
   * 弹出购物车对话框，并缩小根布局
   */
  private void showShopCarDialog(CommonGoodBean po) {
    // The root view shrinks when the dialog opens and grows back from the dismiss listener, so the
    // two animations stay paired.
    ShopCartDialog shopCartDialog = new ShopCartDialog();
    shopCartDialog.setGoodsId(po.goods_id);
    shopCartDialog.setBrandId(po.brand_id);
    shopCartDialog.setOnDialogDismissListener(dialog -> {
      AnimationUtil.scaleUpAnimation(findViewById(R.id.rootView));
    });
    shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
    AnimationUtil.scaleDownAnimation(findViewById(R.id.rootView));
  }

  /**
   * A new animation is loaded on each call, so the fade-out and fade-in calls never share an
   * instance.
   */
  private Animation fadeOut() {
    return AnimationUtils.loadAnimation(this, R.anim.fade_out);
  }

  private Animation fadeIn() {
    return AnimationUtils.loadAnimation(this, R.anim.fade_in);
  }

  /**
   * Collapse threshold in pixels: app bar height minus toolbar height plus 60 dp. For example, 900
   * px - 150 px + 180 px (60 dp at density 3) gives 930 px.
   */
  private int getAppBarYMax = 0;

  private void initAppbarLayoutAnimation() {
    View toolbar = findViewById(R.id.toolbar);
    View more_text_view = findViewById(R.id.more_text);
    // These layout-param objects are captured once and changed in place on every mode switch, then
    // set back on their views.
    LinearLayout.LayoutParams more_layoutParams = (LinearLayout.LayoutParams) more_brand_btn.getLayoutParams();
    View more_brand_bg = findViewById(R.id.more_brand_bg);
    FrameLayout.LayoutParams more_brand_bg_layoutParams = (FrameLayout.LayoutParams) more_brand_bg.getLayoutParams();
    LinearLayout.LayoutParams brand_list_layoutParams = (LinearLayout.LayoutParams) mBrandListView.getLayoutParams();
    View fixture_detail_tab_layout = findViewById(R.id.seriesListView);
    getAppBarYMax = (appBarLayout.getHeight() - toolbar.getHeight() + DensityUtil.dipToPx(this, 60));

    int dp20 = DensityUtil.dipToPx(this, 20);
    int dp25 = DensityUtil.dipToPx(this, 25);
    int dp85 = DensityUtil.dipToPx(this, 85);
    int dp60 = DensityUtil.dipToPx(this, 60);
    int dp45 = DensityUtil.dipToPx(this, 45);

    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.d("verticalOffset", "onOffsetChanged: " + verticalOffset + "  getAppBarYMax:" + getAppBarYMax + " fixture_detail_tab_layout:" + fixture_detail_tab_layout.getHeight());

        // isSimple works as a latch, so the resize and fade run only when the offset crosses the
        // threshold and not on every callback. In compact mode the brand strip is 25 dp, the more
        // button 25 dp and its background 20 dp; the full sizes are 85, 60 and 45 dp.
        if (Math.abs(verticalOffset) >= getAppBarYMax) {
          if (!mBrandListAdapter.isSimple) {
            //收起品牌
            adImageLayout.setVisibility(View.INVISIBLE);
            more_text_view.startAnimation(fadeOut());
            more_text_view.setVisibility(View.GONE);
            mBrandListAdapter.isSimple = true;
            mBrandListAdapter.notifyDataSetChanged();
            brand_list_layoutParams.height = dp25;
            mBrandListView.setLayoutParams(brand_list_layoutParams);

            more_layoutParams.height = dp25;
            more_brand_btn.setLayoutParams(more_layoutParams);
            more_brand_bg_layoutParams.height = dp20;
            more_brand_bg.setLayoutParams(more_brand_bg_layoutParams);
          }
        } else {
          if (mBrandListAdapter.isSimple) {
            mBrandListAdapter.isSimple = false;
            adImageLayout.setVisibility(View.VISIBLE);

            more_text_view.startAnimation(fadeIn());
            more_text_view.setVisibility(View.VISIBLE);

            mBrandListAdapter.isSimple = false;
            mBrandListAdapter.notifyDataSetChanged();
            brand_list_layoutParams.height = dp85;
            mBrandListView.setLayoutParams(brand_list_layoutParams);

            more_layoutParams.height = dp60;
            more_brand_btn.setLayoutParams(more_layoutParams);
            more_brand_bg_layoutParams.height = dp45;
            more_brand_bg.setLayoutParams(more_brand_bg_layoutParams);
          }
        }
      }

    });
  }

  /**
   * Built on the first tap of the more-brands button and reused after that; later taps show it or
   * dismiss it.
   */
  private PopupWindow moreBrandPop;


  /**
   * The popup grid's own adapter; it is refilled from the strip's data when the popup is built and
   * after each filters response.
   */
  BrandListAdapter brandPopAdapter = new BrandListAdapter();



  /**
   * The first call inflates the popup with a five-column brand grid and shows it 10 dp below the
   * head bar. Each later call dismisses it if it is showing, and otherwise shows it again and
   * redraws the grid.
   */
  private void showMoreBrandPop(View fixture_detail_view) {
    if (moreBrandPop == null) {
      Context context = fixture_detail_view.getContext();
      View inflate = LayoutInflater.from(context).inflate(R.layout.pop_material_zone_more_brand_layout, null, false);
      // A tap on the popup content outside the grid items closes the popup.
      inflate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (moreBrandPop != null) {
            moreBrandPop.dismiss();
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
      RecyclerView mRecyclerView = inflate.findViewById(R.id.recycler_view);
      mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
      List<GoodsListPo.BrandBean> dataList = mBrandListAdapter.getData();
      mRecyclerView.setAdapter(brandPopAdapter);
      brandPopAdapter.replaceData(dataList);
      moreBrandPop = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      // Together with setOutsideTouchable, this background lets touches outside the popup dismiss
      // it.
      moreBrandPop.setBackgroundDrawable(new ColorDrawable());
      moreBrandPop.setOutsideTouchable(true);
      //点击外部可以消失
      moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));
      // A picked brand is matched by brand_id to its position in the strip and then goes through
      // brandItemClickEvent with the series cleared, and the strip scrolls to it. For example, a
      // match at strip index 7 selects and scrolls to 7.
      brandPopAdapter.setOnItemClickListener((adapter, view, position) -> {
        moreBrandPop.dismiss();
        GoodsListPo.BrandBean po = brandPopAdapter.getItem(position);
        int count = mBrandListAdapter.getItemCount();
        if (po == null) {
          return;
        }
        // If no strip item matches, finPosition stays 0 and the first strip brand receives the
        // click. A null strip item ends the search without selecting anything.
        int finPosition = 0;
        for (int i = 0; i < count; i++) {
          GoodsListPo.BrandBean po2 = mBrandListAdapter.getItem(i);
          if (po2 == null) {
            return;
          }
          if (po.brand_id.equals(po2.brand_id)) {
            finPosition = i;
            break;
          }
        }
        series_id = "";
        brandItemClickEvent(finPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBrandListView.getLayoutManager();
        if (layoutManager != null) {
          layoutManager.scrollToPositionWithOffset(finPosition, 0);
        }
      });
    } else {
      if (moreBrandPop.isShowing()) {
        moreBrandPop.dismiss();
      } else {
        moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));
        // Redraws the grid so it shows selection changes made through the strip while the popup
        // was hidden.
        brandPopAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  protected GoodsListContract.Presenter create_mvp_presenter() {
    return new GoodsListPresenter();
  }

  @Override
  protected GoodsListContract.View get_mvp_view() {
    return this;
  }
}
