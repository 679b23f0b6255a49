/*
 * Shows a horizontal brand bar above a paged list of marketing materials (videos, links and image
 * sets), loading both through SuCaiPresenter and handling its callbacks. onViewCreated asks for
 * brands first; requestTrickBrandFinish picks the first brand and triggers a refresh, whose
 * listener requests page 1, and requestListFinish replaces or appends rows depending on the page.
 * The fields brandId, page and loadDataIng are shared across the brand row, the popup brand menu,
 * the refresh listeners and the callbacks; loadDataIng blocks brand switches while a list request
 * is in flight. Share actions may first download files through the presenter, then copy the item
 * text to the clipboard and report the share. A loading dialog is shown before slow requests and
 * dismissed in the matching finish callback.
 */
package com.mall.trade.module_main_page.fms;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.fragment.IFragmentListener;
import com.mall.trade.module_kp.activity.MaterialCaseActivity;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.FxSuCaiAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandDialogAdapter;
import com.mall.trade.module_main_page.contract.SuCaiContract;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.module_main_page.presenter.SuCaiPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FxShuCaiFragment extends MvpBaseFragment<SuCaiContract.IView, SuCaiContract.Presenter> implements SuCaiContract.IView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, IFragmentListener {
    /**
     * Passed as the page-type argument of every page-view event sent by trackPageParam.
     */
    private final String PAGE_TYPE = "发现";
    /**
     * Created once by myShowLoading and reused for every later show and dismiss.
     */
    public AlertDialog loadingDialog;//进度条dialog
    /**
     * Rotates the loading icon; it is cancelled on dismiss and started again each time the dialog
     * is shown.
     */
    public ObjectAnimator anim;//进度条旋转动画
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private FxSuCaiAdapter fxSuCaiAdapter;
    /**
     * 1-based index of the last requested list page; set to 1 on refresh or brand change and
     * raised by load-more, and requestListFinish uses page == 1 to decide between replacing and
     * appending.
     */
    private int page = 1;
    private View back_button;

    public static FxShuCaiFragment newInstance() {
        return new FxShuCaiFragment();
    }

    @Override
    protected SuCaiContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected SuCaiContract.Presenter create_mvp_presenter() {
        return new SuCaiPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fx_shucai, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays as the layout defines it unless onActivityCreated finds the host is
        // MaterialCaseActivity.
        back_button = view.findViewById(R.id.back_button);
        cl_empty_data = view.findViewById(R.id.cl_empty_data);
        initBrandList(view);
        initSuCaiList(view);
        initTitleBarLayout(view);
        // The material list is never requested here; it waits until the brand list arrives and a
        // first brand can be chosen.
        mPresenter.requestTrickBrand();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity context = getActivity();
        // Only when hosted by MaterialCaseActivity is the back button shown and wired to the
        // activity's back handling.
        if (context instanceof MaterialCaseActivity) {
            back_button.setVisibility(View.VISIBLE);
            back_button.setOnClickListener(v -> {
                context.onBackPressed();
                // Click tracking is reported by hand because the click is handled in a lambda.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    private void trackPageParam(String brandName) {
        SensorsDataUtils.trackPageView(PAGE_TYPE, brandName);
    }

    @Override
    public void onFragmentSelected() {
        // Retries the brand request when the tab is selected with an empty brand row, e.g. after
        // an earlier failure; the null check covers calls made before onViewCreated has built the
        // adapter.
        if (brandAdapter != null && (brandAdapter.getData() == null || brandAdapter.getData().size() <= 0))
            mPresenter.requestTrickBrand();
    }

    @Override
    public void onFragmentUnSelected() {

    }

    private View cl_empty_data;
    private TextView fragment_fx_title;
    private View divisionView;
    private AppBarLayout appBarLayout;

    private void initTitleBarLayout(View view) {
        divisionView = view.findViewById(R.id.division_view);
        fragment_fx_title = view.findViewById(R.id.fragment_fx_title);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The brand row height is read lazily because it is 0 before layout; while it is
                // still 0 the lookup is retried on each offset change.
                if (brandHeight <= 0)
                    brandHeight = rvBrandList.getHeight();
                // Example: brand row 120 px tall; offset -50 keeps the generic title, offset -130
                // shows the selected brand's name because the row has scrolled out of view.
                if (Math.abs(verticalOffset) < brandHeight) {
                    fragment_fx_title.setText("发现");
                } else {
                    if (brandAdapter.getData() == null || brandAdapter.getData().isEmpty()) {
                        fragment_fx_title.setText("发现");
                    } else {
                        fragment_fx_title.setText(brandAdapter.getBrandName());
                    }
                }
            }
        });
    }

    private GuideBrandAdapter brandAdapter;
    private RecyclerView rvBrandList;
    private ImageView brandMenuButton;
    private View fullShadowView;

    private void initBrandList(View view) {
        fullShadowView = view.findViewById(R.id.full_shadow_view);
        rvBrandList = view.findViewById(R.id.rv_brand_list);
        brandMenuButton = view.findViewById(R.id.brand_menu_button);
        brandMenuButton.setOnClickListener(this);
        rvBrandList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new GuideBrandAdapter();
        // The adapter gets a callback that reports false while a list request is running, so its
        // selection can't move ahead of the data being loaded.
        brandAdapter.setCanChangeCallback(new GuideBrandAdapter.CanChangeCallback() {
            @Override
            public boolean canChange() {
                return !loadDataIng;
            }
        });
        brandAdapter.setBrandItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
            @Override
            public void onItemClick(String tag, int position, TrickBrandPo.TrickBrand trickBrand) {
                // A tap on a brand resets paging and requests page 1 directly, with the loading
                // dialog dismissed later in requestListFinish.
                myShowLoading();
                brandId = trickBrand.brand_id;
                trackPageParam(trickBrand.brand_name);
                loadDataIng = true;
                page = 1;
                mPresenter.requestList(page, brandId, 0);
            }
        });
        rvBrandList.setAdapter(brandAdapter);
    }

    /**
     * Holds "0" until requestTrickBrandFinish sets it to the first brand's id; every list request
     * and refresh reads it.
     */
    String brandId = "0";
    /**
     * Cached height of the brand row, used by the app bar offset listener to decide the title.
     */
    int brandHeight = 0;
    /**
     * Set true just before each list request and cleared first thing in requestListFinish.
     */
    private boolean loadDataIng = false;

    private void initSuCaiList(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Puts a 5 dp light grey divider between vertical list items.
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(recyclerView.getContext(), 5f), 0xfff5f5f5));
        // Starts with no data; rows arrive only through requestListFinish.
        fxSuCaiAdapter = new FxSuCaiAdapter(getActivity(), null, false);
        fxSuCaiAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(fxSuCaiAdapter);

        initRefreshLayout();
        // Lets the adapter show its empty view when it has no rows.
        fxSuCaiAdapter.isUseEmpty(true);
    }

    private void initRefreshLayout() {

        // Both pull-to-refresh and autoRefresh end up here, so the initial load and popup brand
        // changes all request page 1 through this listener.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadDataIng = true;
            page = 1;
            mPresenter.requestList(page, brandId, 0);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadDataIng = true;
            // page is advanced before the request and rolled back in requestListFinish when the
            // request fails, so a failed load-more retries that page on the next attempt.
            page = page + 1;
            mPresenter.requestList(page, brandId, 0);
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Each branch reads the item at the clicked adapter position from the adapter's current
        // data.
        switch (view.getId()) {
            case R.id.iv_play: //视频播放
                MaterialPo.Material m = fxSuCaiAdapter.getData().get(position);
                // Opens the player with the item's full video path.
                VideoPlayActivity.skip(getActivity(), m.video.fullPath);
                break;

            case R.id.lcollect_layout:
                //收藏
                m = fxSuCaiAdapter.getData().get(position);
                SensorsDataUtils.trackPageClick("收藏", "素材收藏", "发现", m.brand_name + "、" + m.title);
                isLcollect(position);
                break;
            case R.id.load_layout:
                //分享
                m = fxSuCaiAdapter.getData().get(position);
                SensorsDataUtils.trackPageClick("分享", "素材分享", "发现", m.brand_name + "、" + m.title);
                // Dispatch by materialType: 2 downloads the video and continues in
                // requestDownloadVideoFileFinish; 3 opens the WeChat share dialog and reports the
                // share at once; 1 with at least one image goes to shareImg; anything else does
                // nothing.
                if (m.materialType == 2) {
                    downLoadVideo(position, m.video.fullPath);
                } else if (m.materialType == 3) {
                    WXShare.showShareDialog(getActivity(), m.link, m.linkTitle, m.thumb.thumbPath);
                    mPresenter.requestMaterialShare(m.id, position);
                } else {
                    if (m.materialType == 1 && m.images != null && !m.images.isEmpty()) {
                        shareImg(m, position);
                    }
                }
                break;
            case R.id.link_layout:
                m = fxSuCaiAdapter.getData().get(position);
                // Link rows are opened through UrlHandler with an empty third argument.
                UrlHandler.handleJumpUrl(getActivity(), m.link, "");
                break;
            default:
                break;
        }
    }

    private void shareImg(MaterialPo.Material m, int position) {
        // A single image needs no download: the item's text is copied to the clipboard and the
        // share is reported straight away.
        if (m.images.size() == 1) {
            ArrayList<String> list = new ArrayList<>();
            for (MaterialPo.ThumbBeam thumbBeam : m.images) {
                list.add(thumbBeam.thumbPath);
            }
            mPresenter.requestMaterialShare(m.id, position);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("shareText", m.content);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("文字信息已复制到剪切板");
        } else {
            // Several images are downloaded through the presenter first; the flow resumes in
            // requestDownloadImageFilesFinish with the same position.
            myShowLoading();
            mPresenter.requestDownloadImageFiles(getActivity(), m.images, position);
        }
    }


    private void isLcollect(int position) {
        MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
        int isFav;
        // The requested value is the inverse of the current flag: 0 becomes 1, and any non-zero
        // value becomes 0. The local flag is left unchanged until requestFavFinish.
        if (material.isFav == 0) {
            isFav = 1;
        } else {
            isFav = 0;
        }
        mPresenter.requestFav(material.id, isFav, position);

    }

    @Override
    public void requestFavFinish(boolean isSuccess, int position) {
        // Flips the local flag by the same rule isLcollect used, so afterwards the item holds the
        // value that was requested.
        MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
        if (material.isFav == 0) {
            material.isFav = 1;
        } else {
            material.isFav = 0;
        }
        // findViewHolderForAdapterPosition returns null for rows that are not currently attached,
        // so only a visible row is redrawn here.
        BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (baseViewHolder != null)
            fxSuCaiAdapter.setisFav(baseViewHolder, material);
    }

    @Override
    public void requestTrickBrandFinish(boolean isSuccess, List<TrickBrandPo.TrickBrand> list) {
        // Closes any loading dialog left from an earlier myShowLoading call.
        myDismissLoading();
        // A failed request and an empty list get the same treatment: header hidden, refresh and
        // load-more disabled, empty view shown, and no list request made.
        if (!isSuccess) {
            appBarLayout.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            cl_empty_data.setVisibility(View.VISIBLE);
            return;
        }


        if (list == null || list.isEmpty()) {
            appBarLayout.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            cl_empty_data.setVisibility(View.VISIBLE);
            return;
        }

        appBarLayout.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        brandAdapter.updateData(list);
        // The first brand becomes the current one; autoRefresh fires the refresh listener, which
        // requests page 1 for it.
        brandId = list.get(0).brand_id;
        trackPageParam(list.get(0).brand_name);
        // Shown here and dismissed when requestListFinish runs.
        myShowLoading();
        refreshLayout.autoRefresh();

    }

    @Override
    public void requestListFinish(boolean isSuccess, MaterialPo.DataBean dataBean) {
        // Cleared before anything else so brand changes are allowed again whatever the outcome.
        loadDataIng = false;
        myDismissLoading();
        // With no data both refresh indicators are closed, the rows already shown are kept, and
        // the empty view appears only if the adapter holds nothing.
        if (dataBean == null) {
            if (!isSuccess && page > 1)
                page = page - 1;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            cl_empty_data.setVisibility(fxSuCaiAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // Page 1 replaces the current rows, while later pages are appended.
        if (page == 1) {
            fxSuCaiAdapter.getData().clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A page with no items marks the end of the data for load-more.
        if (dataBean.list != null && !dataBean.list.isEmpty()) {
            fxSuCaiAdapter.addData(dataBean.list);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        fxSuCaiAdapter.isUseEmpty(true);
        fxSuCaiAdapter.notifyDataSetChanged();
        // The divider and the empty view follow whether the adapter holds any rows after this
        // update.
        if (!fxSuCaiAdapter.getData().isEmpty()) {
            divisionView.setVisibility(View.VISIBLE);
            cl_empty_data.setVisibility(View.GONE);
        } else {
            divisionView.setVisibility(View.GONE);
            cl_empty_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The button stays selected while the menu is open; the dismiss listener or an empty menu
        // clears it.
        if (v.getId() == R.id.brand_menu_button) {
            brandMenuButton.setSelected(true);
            showBrandMenu();
        }
        // Every click routed here is reported for tracking, not only menu clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private PopupWindow window;
    /**
     * Built from the brand row on the first menu open and kept; later opens reuse this same list.
     */
    private List<TrickBrandPo.TrickBrand> dialogBrand = null;

    private void showBrandMenu() {
        if (dialogBrand == null) {
            List<TrickBrandPo.TrickBrand> brandList = brandAdapter.getData();
            if (brandList == null || brandList.isEmpty()) {
                dialogBrand = null;
            } else {
                dialogBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> boughtBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> unboughtBrand = new ArrayList<>();
                // has_buy == 1 counts as bought and any other value as not bought. Example: A(1),
                // B(0), C(1) gives [bought header, A, C, not-bought header, B], where each header
                // is a TrickBrand with only brand_name set.
                for (TrickBrandPo.TrickBrand trickBrand : brandList) {
                    if (trickBrand.has_buy == 1)
                        boughtBrand.add(trickBrand);
                    else
                        unboughtBrand.add(trickBrand);
                }
                if (!boughtBrand.isEmpty()) {
                    TrickBrandPo.TrickBrand title = new TrickBrandPo.TrickBrand();
                    title.brand_name = "已进货品牌";
                    dialogBrand.add(title);
                    dialogBrand.addAll(boughtBrand);
                }
                if (!unboughtBrand.isEmpty()) {
                    TrickBrandPo.TrickBrand title = new TrickBrandPo.TrickBrand();
                    title.brand_name = "未进货品牌";
                    dialogBrand.add(title);
                    dialogBrand.addAll(unboughtBrand);
                }
            }
        }

        // With nothing to list, the button is deselected and no popup opens.
        if (dialogBrand == null || dialogBrand.isEmpty()) {
            brandMenuButton.setSelected(false);
            return;
        }

        // The popup is built once, full screen width and 65% of screen height, and bound to the
        // cached dialogBrand list.
        if (window == null) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.guide_brand_dialog, null);
            window = new PopupWindow(popupView, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels * 0.65f));
            RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
            // Three-column grid whose span size for each position comes from the dialog adapter.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(manager);

            GuideBrandDialogAdapter adapter = new GuideBrandDialogAdapter(dialogBrand);
            adapter.setItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
                @Override
                public void onItemClick(String type, int position, TrickBrandPo.TrickBrand trickBrand) {
                    // The popup always closes; if a list request is running, the tap is then
                    // ignored.
                    window.dismiss();
                    if (loadDataIng)
                        return;
                    // Syncs the horizontal row's selection and scrolls it to the left edge (offset
                    // 0) before refreshing page 1 for the new brand.
                    brandAdapter.updateSelectById(trickBrand.brand_id);
                    //需要滚动到brandAdapter的指定位置
                    int brandIndex = brandAdapter.getSelectedPos();
                    LinearLayoutManager manager = (LinearLayoutManager) rvBrandList.getLayoutManager();
                    if (manager != null) {
                        manager.scrollToPositionWithOffset(brandIndex, 0);
                    }
                    brandId = trickBrand.brand_id;
                    refreshLayout.autoRefresh();

                }
            });
            recyclerView.setAdapter(adapter);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getSpanSize(position);
                }
            });

            // A background drawable plus outside-touchable lets a tap outside the popup close it.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setOutsideTouchable(true);
            // The button is disabled for 200 ms after dismissal, so an outside tap that lands on
            // the button and closes the menu does not reopen it at once.
            window.setOnDismissListener(() -> {
                brandMenuButton.setSelected(false);
                fullShadowView.setVisibility(View.GONE);
                brandMenuButton.setEnabled(false);
                brandMenuButton.postDelayed(() -> brandMenuButton.setEnabled(true), 200);
            });
        }

        // Works as a toggle: closed shows the shadow and drops the popup below the brand row; open
        // dismisses it.
        if (!window.isShowing()) {
            fullShadowView.setVisibility(View.VISIBLE);
            window.showAsDropDown(rvBrandList);
        } else {
            window.dismiss();
        }
    }

    private void downLoadVideo(int position, String video) {
        // The dialog stays up until requestDownloadVideoFileFinish.
        myShowLoading();
        mPresenter.requestDownloadVideoFile(getActivity(), video, position);
    }

    @Override
    public void requestDownloadVideoFileFinish(boolean isSuccess, int position, File video) {
        myDismissLoading();
        if (isSuccess) {
            MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
            //先拷贝文案
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("shareText", material.content);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast("文字信息已复制到剪切板");
            fxSuCaiAdapter.showDialog("文案已复制,受微信功能限制，不支持视频直接分享朋友圈,视频已保存至相册，请自行选择视频发朋友圈");
            mPresenter.requestmaterialIsDownload(material.id, 1, position);
            //请求 分享素材
            mPresenter.requestMaterialShare(material.id, position);
        }
    }

    @Override
    public void requestmaterialIsDownloadFinish(boolean isSuccess, int position) {
        // Marks the local item as downloaded and redraws only its row, and only if that row is
        // visible.
        MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
        material.isDownload = 1;
        BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (baseViewHolder != null)
            fxSuCaiAdapter.setIsVideoDownLoad(baseViewHolder, material);
    }

    @Override
    public void requestDownloadImageFilesFinish(boolean isSuccess, int position) {
        // On failure only the loading dialog is closed; nothing is copied or reported.
        myDismissLoading();
        if (!isSuccess)
            return;
        MaterialPo.Material material = fxSuCaiAdapter.getData().get(position);
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("shareText", material.content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("文字信息已复制到剪切板");
        fxSuCaiAdapter.showDialog("文案已复制,受微信功能限制，不支持多图直接分享朋友圈,图片已保存至相册，请自行选择图片发朋友圈");
        mPresenter.requestMaterialShare(material.id, position);
    }

    /**
     * The first call builds a transparent, non-dimming, non-cancelable dialog. setContentView runs
     * after show(), once the AlertDialog has installed its own layout, so the custom view replaces
     * it. Later calls only re-show the dialog and restart the spin if it is hidden.
     */
    public void myShowLoading() {
        if (loadingDialog == null) {
            RelativeLayout loading_parent = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fx_dialog_loading, null);
            loadingDialog = new AlertDialog.Builder(getActivity()).create();
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window CommentWindow = loadingDialog.getWindow();
            //设置进度条窗体的位置
            android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
            lp.y = -130;
            lp.alpha = 1.0f; // 设置本身透明度
            CommentWindow.setAttributes(lp);
            CommentWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(loading_parent);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            RelativeLayout rl_loading = (RelativeLayout) loading_parent.findViewById(R.id.fx_rl_loading);
            ImageView iv_loadimg = (ImageView) loading_parent.findViewById(R.id.fx_iv_loadimg);
            rl_loading.setVisibility(View.VISIBLE);

            // One linear turn per second, repeated without end, starting each turn again from 0
            // degrees.
            anim = ObjectAnimator.ofFloat(iv_loadimg, "rotation", 0f, 360f);
            anim.setDuration(1000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.RESTART);
            anim.start();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            anim.start();
        }
    }

    public void myDismissLoading() {
        // Does nothing if the dialog was never created or is already hidden, so finish callbacks
        // can call it even when no loading was shown.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog.cancel();
        if (anim == null) {
            return;
        }
        // Stops the spin; myShowLoading starts it again on the next show.
        anim.cancel();
    }

    @Override
    public void requestMaterialShareFinish(boolean isSuccess, int position) {

    }
}
