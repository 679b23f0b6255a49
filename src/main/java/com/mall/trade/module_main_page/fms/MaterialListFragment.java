/*
 * Shows a paged, pull-to-refresh list of marketing materials with category, brand and tag filters
 * and a time or popularity sort, and lets the user share each item. onActivityCreated asks the
 * presenter for brand and tag options and triggers the first refresh. Each refresh or load-more
 * goes through requestData, which sends the current type, selectBrand, selectTag, sort flags and
 * page to the presenter. The presenter answers through the *Finish callbacks, which fill the
 * adapter and popup data. The filter popups only change those fields and then call autoRefresh.
 * Sharing first requests storage permission, then downloads media before handing files or links to
 * the share helpers.
 */
package com.mall.trade.module_main_page.fms;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.MaterialBrandAdapter;
import com.mall.trade.module_main_page.adapter.MaterialListAdapter;
import com.mall.trade.module_main_page.adapter.MaterialTagAdapter;
import com.mall.trade.module_main_page.contract.MaterialListContract;
import com.mall.trade.module_main_page.po.MaterialBrandPo;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.po.MaterialTagPo;
import com.mall.trade.module_main_page.presenter.MaterialListPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.WechatToastDialog;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 类描述:素材列表Fragment
 */
public class MaterialListFragment extends MvpBaseFragment<MaterialListContract.View,
        MaterialListContract.Presenter> implements View.OnClickListener, MaterialListContract.View {

    /**
     * Set to 1 in onActivityCreated and changed afterwards only by the category popup. It selects
     * the page title, the preselected popup row and the category sent with every list request.
     */
    private int type; // 1 全部 2 已购买 3 已分享
    /**
     * True when created through newInstance(true). It switches titles to the all-materials
     * wording, hides the second row of the category popup, skips the page-view event and is passed
     * with each list request.
     */
    private boolean fromBd;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private LinearLayout brand_button;
    private LinearLayout label_button;
    private View shadow_view;
    private TextView time_sort_button;
    private TextView hot_sort_button;
    private View empty_layout;
    private TextView tv_brand;
    private TextView tv_label;

    private View load_layout;
    private View iv_load;

    private MaterialListAdapter mAdapter;
    /**
     * Stays null until a brand request succeeds, and showBrandDialog returns early while it is
     * null.
     */
    private List<MaterialBrandPo.DataBean> brandList = null;
    /**
     * Selected brand ids as returned by the brand adapter; null means no brand filter. The value
     * is sent as-is with each list request; selectTag below follows the same rule for tags.
     */
    private String selectBrand = null;
    private List<MaterialTagPo.DataBean> tagList = null;
    private String selectTag = null;

    private View sort_layout;
    private TextView tv_type;
    private View filter_layout;

    /**
     * Same as newInstance(false).
     */
    public static MaterialListFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag travels in the argument bundle under "from_bd" and is read back in
     * onActivityCreated.
     */
    public static MaterialListFragment newInstance(boolean fromBD) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_bd", fromBD);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_material_list, container, false);
    }

    /**
     * Looks up every view and routes pull-to-refresh and load-more to onRefresh and onLoadMore. It
     * also connects the adapter's item callbacks to video playback, sharing, link handling and
     * goods detail. Data loading starts later, in onActivityCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        brand_button = view.findViewById(R.id.brand_button);
        label_button = view.findViewById(R.id.label_button);
        filter_layout = view.findViewById(R.id.filter_layout);
        shadow_view = view.findViewById(R.id.shadow_view);
        time_sort_button = view.findViewById(R.id.time_sort_button);
        hot_sort_button = view.findViewById(R.id.hot_sort_button);
        empty_layout = view.findViewById(R.id.empty_layout);
        tv_brand = view.findViewById(R.id.tv_brand);
        tv_label = view.findViewById(R.id.tv_label);
        load_layout = view.findViewById(R.id.load_layout);
        iv_load = view.findViewById(R.id.iv_load);
        sort_layout = view.findViewById(R.id.sort_layout);
        tv_type = view.findViewById(R.id.tv_type);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        // 12 dp spacing for the decoration, converted to pixels for this screen's density.
        mRecyclerView.addItemDecoration(new LinearDecoration(
                DensityUtil.dipToPx(mRecyclerView.getContext(), 12),
                DensityUtil.dipToPx(mRecyclerView.getContext(), 12)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MaterialListAdapter(getActivity());
        mAdapter.setVideoClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String msg, int position, MaterialListPo.DataBean data) {
                VideoPlayActivity.skip(getActivity(), data.video.full_path);
            }
        });
        mAdapter.setShareClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String msg, int position, MaterialListPo.DataBean data) {
                // Goes through share so the storage permission is asked for before any download
                // starts.
                share(position, data);
            }
        });
        mAdapter.setLinkClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String msg, int position, MaterialListPo.DataBean data) {
                UrlHandler.handleJumpUrl(getActivity(), data.link, "");
            }
        });
        mAdapter.setGoodClickListener(new ItemClickListener<MaterialListPo.RelationGood>() {
            @Override
            public void onItemClick(String msg, int position, MaterialListPo.RelationGood data) {
                // Only the goods id is filled in on the detail parameter.
                GoodDetailParameter barCodeParameter = new GoodDetailParameter();
                barCodeParameter.setGoodsId(data.goods_id);
                NewGoodDetailActivity.launch(getActivity(), barCodeParameter);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // These clicks and the type_button click all reach onClick, which switches on the view id.
        brand_button.setOnClickListener(this);
        label_button.setOnClickListener(this);
        time_sort_button.setOnClickListener(this);
        hot_sort_button.setOnClickListener(this);
        view.findViewById(R.id.type_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Reads the arguments, requests filter options, sets the default sort and starts the first
        // load.
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            fromBd = bundle.getBoolean("from_bd");
        }
        // Replaces any value read from the arguments, so the list always opens on category 1.
        type = 1;
        // 请求品牌数据
        mPresenter.getBrandInfo(type);
        // 请求标签数据
        mPresenter.getTagInfo();

        // Time sort is the default; sortTime and sortShare read these selected flags when a
        // request is built.
        hot_sort_button.setSelected(false);
        time_sort_button.setSelected(true);

        if (!fromBd) {
            SensorsDataUtils.trackPageView("发现", getPageTitle());
        }

        tv_type.setText(fromBd ? "全部素材" : "精选素材");

        // Must exist before the first click, because the sort buttons and the popup dismiss
        // listeners post delayed tasks on it.
        mHandler = new Handler();
        // Fires the refresh listener, so onRefresh sets page to 1 and sends the first request.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Maps type to the header and analytics title. Type 1 gives the all or selected wording
     * depending on fromBd, 2 the purchased title, 3 the shared title, and any other value a
     * generic fallback.
     */
    public String getPageTitle() {
        if (type == 1) {
            return fromBd ? "全部素材" : "精选素材";
        } else if (type == 2) {
            return "已购买素材";
        } else if (type == 3) {
            return "已分享素材";
        }
        return "素材";
    }

    /**
     * Asks for external storage write permission first. Sharing continues only on success; a
     * refusal just shows a toast with the same message.
     */
    private void share(int index, MaterialListPo.DataBean data) {
        RxPermissionsUtil.getInstance().requestPermissions(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "该功能需要保存图片/视频，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        realShare(index, data);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToastShortError("该功能需要保存图片/视频，请授权后进行操作");
                    }
                });
    }

    /**
     * Logs the share event, then picks a path by media kind; only the first matching branch runs.
     * An item that is not a video, link or image gets the analytics event and nothing else.
     */
    private void realShare(int position, MaterialListPo.DataBean data) {
        SensorsDataUtils.trackPageClick("分享", "素材分享", getPageTitle(),
                data.brand_name + "、" + data.title + "、" + data.getRelationGoodsStr());
        if (data.isVideo()) {
            // The spinner stays up until requestDownloadVideoFileFinish dismisses it. The position
            // goes along so that callback can find the item again.
            showLoadingView();
            mPresenter.requestDownloadVideoFile(getActivity(), data.video.full_path, position);
        } else if (data.isLink()) {
            // The dialog takes two click handlers that differ only in the mode number given to
            // shareUrl. Each handler records the share with materialAddShare after starting it.
            WXShare.showBottomShareDialog(getActivity(), v -> {
                WXShare wxShare = new WXShare(getActivity());
                wxShare.register();
                wxShare.shareUrl(data.link, 1, data.title, data.thumb.thumb_path);
                MaterialShareHelper.materialAddShare(data.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, v -> {
                WXShare wxShare = new WXShare(getActivity());
                wxShare.register();
                wxShare.shareUrl(data.link, 2, data.title, data.thumb.thumb_path);
                MaterialShareHelper.materialAddShare(data.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (data.isImage()) {
            if (data.isSingleImage()) {
                // Returns before showLoadingView, so a missing image list never leaves the spinner
                // showing.
                if (data.images == null) {
                    return;
                }
                List<String> urls = new ArrayList<>();
                for (MaterialListPo.MediaData file : data.images) {
                    urls.add(file.full_path);
                }
                showLoadingView();
                // The image list is downloaded, but only the first returned file is shared. A null
                // or empty result ends quietly once the spinner is dismissed.
                MaterialShareHelper.requestDownloadImageFiles(getActivity(), urls, get -> {
                    dismissLoadingView();
                    if (get == null || get.size() <= 0) {
                        return;
                    }
                    shareSingleImage(get.get(0), data.content, data.id);
                });
            } else {
                if (data.images == null) {
                    return;
                }
                List<String> urls = new ArrayList<>();
                for (MaterialListPo.MediaData file : data.images) {
                    urls.add(file.full_path);
                }
                showLoadingView();
                // For several images no share call is made here. Once the downloads finish, the
                // text is copied, the prompt dialog is shown and the share is recorded.
                MaterialShareHelper.requestDownloadImageFiles(getActivity(), urls, get -> {
                    dismissLoadingView();
                    MaterialShareHelper.copyText(getActivity(), data.content);
                    WechatToastDialog.toast(getActivity());
                    MaterialShareHelper.materialAddShare(data.id);
                });
            }
        }
    }

    /**
     * As in the link dialog, the two handlers differ only in the mode number. Each copies the
     * caption to the clipboard before sharing the file and recording the share.
     */
    private void shareSingleImage(File file, String content, String id) {
        WXShare.showBottomShareDialog(getActivity(), v -> {
            MaterialShareHelper.copyText(getActivity(), content);
            WXShare wxShare = new WXShare(getActivity());
            wxShare.register();
            wxShare.shareSingleImage(1, file);
            MaterialShareHelper.materialAddShare(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, v -> {
            MaterialShareHelper.copyText(getActivity(), content);
            WXShare wxShare = new WXShare(getActivity());
            wxShare.register();
            wxShare.shareSingleImage(2, file);
            MaterialShareHelper.materialAddShare(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds the category popup below filter_layout. Rows act as radio buttons, and only confirm
     * or reset change type and reload the list.
     */
    private void showTypeDialog() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_material_type_filter, null);

        LinearLayout button_layout = view.findViewById(R.id.button_layout);
        // With fromBd the first row gets the all-materials label and the second row, which maps to
        // type 2, is hidden so it cannot be chosen.
        if (fromBd) {
            LinearLayout itemLayout = (LinearLayout) button_layout.getChildAt(0);
            TextView itemTextView = (TextView) itemLayout.getChildAt(1);
            itemTextView.setText("全部素材");
            button_layout.getChildAt(1).setVisibility(View.GONE);
        }

        // A click selects that row, shows its icon and text highlight, and clears them on every
        // other row.
        for (int i = 0; i < button_layout.getChildCount(); i++) {
            button_layout.getChildAt(i).setOnClickListener(v -> {
                for (int j = 0; j < button_layout.getChildCount(); j++) {
                    LinearLayout itemLayout = (LinearLayout) button_layout.getChildAt(j);
                    View itemIcon = itemLayout.getChildAt(0);
                    View itemText = itemLayout.getChildAt(1);
                    itemLayout.setSelected(itemLayout == v);
                    itemIcon.setVisibility(itemLayout == v ? View.VISIBLE : View.GONE);
                    itemText.setSelected(itemLayout == v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // type 1 gives row 0, type 2 gives row 1, and any other type gives row 2. performClick
        // runs that row's listener, so the current category opens preselected.
        int defPosition = 2;
        if (type == 1) {
            defPosition = 0;
        } else if (type == 2) {
            defPosition = 1;
        }

        button_layout.getChildAt(defPosition).performClick();

        // Full width, 180 dp high.
        PopupWindow popupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(Objects.requireNonNull(getContext()), 180));

        // Resets to category 1 and shows the filter controls again. Brand and tag selections are
        // left unchanged.
        view.findViewById(R.id.reset_btn).setOnClickListener(v -> {
            type = 1;
            sort_layout.setVisibility(View.VISIBLE);
            brand_button.setVisibility(View.VISIBLE);
            label_button.setVisibility(View.VISIBLE);
            tv_type.setText(getPageTitle());
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // Maps the selected row back to a type: row 0 gives 1, row 1 gives 2, any later row
            // gives 3. If no row is selected, type keeps its previous value.
            for (int i = 0; i < button_layout.getChildCount(); i++) {
                LinearLayout itemLayout = (LinearLayout) button_layout.getChildAt(i);
                if (itemLayout.isSelected()) {
                    type = i == 0 ? 1 : (i == 1 ? 2 : 3);
                    break;
                }
            }
            // For the shared category, brand and tag selections are cleared, time sort is restored
            // and both filter buttons are un-highlighted before the controls are hidden. INVISIBLE
            // keeps their space in the header layout.
            if (type == 3) {
                // 重置筛选
                selectBrand = null;
                selectTag = null;
                time_sort_button.setSelected(true);
                hot_sort_button.setSelected(false);
                tv_brand.setText("品牌");
                tv_label.setText("标签");
                switchBrandBtn(false, false);
                switchTagBtn(false, false);
                // 隐藏筛选按钮
                sort_layout.setVisibility(View.INVISIBLE);
                brand_button.setVisibility(View.INVISIBLE);
                label_button.setVisibility(View.INVISIBLE);
            } else {
                sort_layout.setVisibility(View.VISIBLE);
                brand_button.setVisibility(View.VISIBLE);
                label_button.setVisibility(View.VISIBLE);
            }
            tv_type.setText(getPageTitle());
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        popupWindow.setOutsideTouchable(true);
        // The shadow shown when the popup opens is hidden again on any dismissal, including a
        // touch outside.
        popupWindow.setOnDismissListener(() -> shadow_view.setVisibility(View.GONE));
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(filter_layout, 0, 0);
        shadow_view.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a 3-column grid of brands below filter_layout. Confirm or reset updates selectBrand
     * and the button label, then reloads from page 1.
     */
    private void showBrandDialog() {
        // 品牌数据尚未加载成功
        if (brandList == null) {
            return;
        }
        // Disabled while the popup is open, so repeated taps cannot stack popups. The dismiss
        // listener turns it back on.
        brand_button.setEnabled(false);
        switchBrandBtn(true, true);

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_material_filter, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter starts from the current selectBrand ids, so earlier choices appear selected.
        MaterialBrandAdapter adapter = new MaterialBrandAdapter(brandList, selectBrand);
        recyclerView.setAdapter(adapter);

        // Rounds up to whole grid rows. With 7 brands, 7/3 = 2 plus one for the remainder gives 3
        // rows, so the height is 3*45+40 = 175 dp. Four or more rows cap the height at 200 dp, and
        // an empty list gives 40 dp.
        int size = brandList.size() / 3;
        if (brandList.size() % 3 != 0) size++;

        PopupWindow popupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(getContext(), size >= 4 ? 200 : (size * 45 + 40)));

        view.findViewById(R.id.reset_btn).setOnClickListener(v -> {
            tv_brand.setText("品牌");
            selectBrand = null;
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String text = adapter.getSelectText();
            // An empty selection restores the default label. The dismiss listener later compares
            // the label with that default to decide whether the button stays highlighted.
            tv_brand.setText(text.length() <= 0 ? "品牌" : text);
            selectBrand = adapter.getSelectIds();
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            // Re-enabling runs 100 ms after dismissal rather than inside this callback.
            mHandler.postDelayed(() -> brand_button.setEnabled(true), 100);
            shadow_view.setVisibility(View.GONE);
            switchBrandBtn(!tv_brand.getText().equals("品牌"), false);
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(filter_layout, 0, 0);
        shadow_view.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the same flow as showBrandDialog, using tagList, selectTag and label_button. Reset
     * and confirm here reload the list without scrolling it back to the top.
     */
    private void showLabelDialog() {
        // 标签数据尚未加载成功
        if (tagList == null) {
            return;
        }
        label_button.setEnabled(false);
        switchTagBtn(true, true);

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_material_filter, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MaterialTagAdapter adapter = new MaterialTagAdapter(tagList, selectTag);
        recyclerView.setAdapter(adapter);

        int size = tagList.size() / 3;
        // Same row rounding and height rule as the brand popup: 4 tags give 2 rows, so 2*45+40 =
        // 130 dp.
        if (tagList.size() % 3 != 0) size++;

        PopupWindow popupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(getContext(), size >= 4 ? 200 : (size * 45 + 40)));

        view.findViewById(R.id.reset_btn).setOnClickListener(v -> {
            tv_label.setText("标签");
            selectTag = null;
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String text = adapter.getSelectText();
            tv_label.setText(text.length() <= 0 ? "标签" : text);
            selectTag = adapter.getSelectIds();
            mRefreshLayout.autoRefresh();
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            mHandler.postDelayed(() -> label_button.setEnabled(true), 100);
            shadow_view.setVisibility(View.GONE);
            switchTagBtn(!tv_label.getText().equals("标签"), false);
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(filter_layout, 0, 0);
        shadow_view.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the tag button: the container and its first child get the selected state. Its
     * second child, cast to ImageView, is tinted #EA5959 when selected and #D2D2D2 otherwise.
     * Tinting needs API 21, so older devices keep the icon's own colours.
     */
    private void switchTagBtn(boolean select, boolean isDown) {
        label_button.setSelected(select);
        View itemText = label_button.getChildAt(0);
        itemText.setSelected(select);

        ImageView iconView = (ImageView) label_button.getChildAt(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconView.setImageTintList(ColorStateList.valueOf(
                    Color.parseColor(select ? "#EA5959" : "#D2D2D2")));
        }
    }

    /**
     * Brand-button counterpart of switchTagBtn, with the same child order and colours.
     */
    private void switchBrandBtn(boolean select, boolean isDown) {
        brand_button.setSelected(select);
        View itemText = brand_button.getChildAt(0);
        itemText.setSelected(select);

        ImageView iconView = (ImageView) brand_button.getChildAt(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconView.setImageTintList(ColorStateList.valueOf(
                    Color.parseColor(select ? "#EA5959" : "#D2D2D2")));
        }
    }

    /**
     * Returns 1 when time sort is selected, else 0. onClick and the category confirm set the two
     * sort buttons as opposites, so exactly one of sortTime and sortShare returns 1.
     */
    private int sortTime() {
        return time_sort_button.isSelected() ? 1 : 0;
    }

    private int sortShare() {
        return hot_sort_button.isSelected() ? 1 : 0;
    }

    /**
     * On failure brandList stays null, so the brand popup never opens. The button is only made
     * visible here, and only when there are at least two brands.
     */
    @Override
    public void getBrandInfoFinish(boolean isSuccess, List<MaterialBrandPo.DataBean> result) {
        if (isSuccess && result != null) {
            brandList = result;
            if (result != null && result.size() > 1) {
                brand_button.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rule as getBrandInfoFinish: tags are stored on success, and the button is shown for two
     * or more tags.
     */
    @Override
    public void getTagInfoFinish(boolean isSuccess, List<MaterialTagPo.DataBean> result) {
        if (isSuccess && result != null) {
            tagList = result;
            if (result != null && result.size() > 1) {
                label_button.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request. On
     * failure page is not advanced, so the next load-more asks for the same page again.
     */
    @Override
    public void getMaterialListFinish(boolean isSuccess, List<MaterialListPo.DataBean> result) {
        dismissLoadingView();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (!isSuccess) {
            return;
        }
        // Page 1 replaces the list and later pages append. A refresh sets page to 1, and success
        // here makes it 2 for the next load-more.
        if (page == 1) {
            mAdapter.replaceData(result);
        } else {
            mAdapter.appendData(result);
        }
        page++;
        // Load-more stays enabled only when this page returned at least 10 items. For example, 7
        // items end paging until the next refresh.
        if (result != null && result.size() >= 10) {
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
        // The empty view follows the adapter's total item count, not the size of this page.
        empty_layout.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Finishes the video share started in realShare. The position finds the item in the adapter. A
     * failed download, a null file or a missing item ends right after the spinner is dismissed.
     */
    @Override
    public void requestDownloadVideoFileFinish(boolean isSuccess, int position, File file) {
        dismissLoadingView();
        if (!isSuccess || file == null) {
            return;
        }
        MaterialListPo.DataBean data = mAdapter.getItem(position);
        if (data == null) {
            return;
        }
        MaterialShareHelper.copyText(getActivity(), data.content);
        WechatToastDialog.toast(getActivity());
        MaterialShareHelper.materialAddShare(data.id);
    }

    /**
     * Handles all header clicks by view id and reports every click, including the type button, to
     * the analytics helper.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.brand_button:
                showBrandDialog();
                break;
            case R.id.label_button:
                showLabelDialog();
                break;
            case R.id.time_sort_button:
                time_sort_button.setSelected(true);
                hot_sort_button.setSelected(false);
                // Both sort buttons stop taking clicks for 1200 ms until buttonEnableRunnable
                // restores them. This limits how often a sort change can start a refresh.
                time_sort_button.setClickable(false);
                hot_sort_button.setClickable(false);
                mHandler.postDelayed(buttonEnableRunnable, 1200);
                // Scrolls to the top first so the reloaded first page is shown from its start.
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.hot_sort_button:
                time_sort_button.setSelected(false);
                hot_sort_button.setSelected(true);
                time_sort_button.setClickable(false);
                hot_sort_button.setClickable(false);
                mHandler.postDelayed(buttonEnableRunnable, 1200);
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.type_button:
                // 弹出Tab选择框
                showTypeDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Handler mHandler;
    /**
     * Posted on mHandler by both sort cases in onClick.
     */
    Runnable buttonEnableRunnable = () -> {
        time_sort_button.setClickable(true);
        hot_sort_button.setClickable(true);
    };

    /**
     * Stays 0 until the first refresh sets it to 1. It then holds the number of the next page to
     * request and advances only on a successful response.
     */
    private int page = 0;

    private void onRefresh() {
        page = 1;
        requestData();
    }

    private void onLoadMore() {
        // Uses page as left by the last success, so this asks for the page after the last one
        // received.
        requestData();
    }

    /**
     * Reads all filter and sort state at call time. The presenter answers through
     * getMaterialListFinish, which also hides the spinner.
     */
    private void requestData() {
        showLoadingView();
        mPresenter.getMaterialList(fromBd, selectBrand, selectTag, sortTime(), sortShare(), page, type);
    }

    /**
     * Starts an endless rotation of iv_load around its own centre, one full turn per second at
     * constant speed. A new animation replaces any one already running.
     */
    @Override
    public void showLoadingView() {
        load_layout.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        iv_load.startAnimation(rotateAnimation);
    }

    @Override
    public void dismissLoadingView() {
        // Stopping the animation and hiding the layout are both needed to remove the spinner.
        iv_load.clearAnimation();
        load_layout.setVisibility(View.GONE);
    }

    /**
     * Supplies the presenter instance for the MVP base class.
     */
    @Override
    protected MaterialListContract.Presenter create_mvp_presenter() {
        return new MaterialListPresenter();
    }

    @Override
    protected MaterialListContract.View get_mvp_view() {
        return this;
    }
}
