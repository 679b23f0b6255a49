/*
 * Shows a material feed screen with three parts: a horizontal brand row, a horizontal category row
 * for the selected brand, and a paged vertical list of materials with share, favorite, video,
 * link, tag and goods actions. When the view is created it asks the presenter for brand and
 * category conditions. getCondFinish fills the brand row and picks the selected brand, and
 * initCateList then fills the categories and requests page one. Every list request is built by
 * getMaterialList from the ids selected in the two adapters plus mPage. The presenter answers
 * through getMaterialListFinish, which replaces the list or appends to it depending on mPage.
 */
package com.mall.trade.module_main_page.fms;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.activity.CateChildBean;
import com.mall.trade.module_main_page.activity.CateItemBean;
import com.mall.trade.module_main_page.activity.CondDataBean;
import com.mall.trade.module_main_page.activity.MaterialListActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.MaterialListAdapter;
import com.mall.trade.module_main_page.adapter.MaterialZoneMaterialTypeAdapter;
import com.mall.trade.module_main_page.adapter.MaterialZoneMoreBrandAdapter;
import com.mall.trade.module_main_page.adapter.MaterialZoneTopBrandAdapter;
import com.mall.trade.module_main_page.contract.MaterialZoneContract;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.presenter.MaterialZonePresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.WechatToastDialog;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.recycler.HorizontalItemDecoration;
import com.mall.trade.widget.recycler.VerticalItemDecoration;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of MaterialZoneContract: the base class gets the presenter from
 * create_mvp_presenter and the view from get_mvp_view, and mPresenter reports back through the
 * *Finish and requestCollection callbacks below.
 */
public class MaterialZoneFragmentNew extends MvpBaseFragment<MaterialZoneContract.MaterialZoneView,
        MaterialZoneContract.AbsMaterialZonePresenter> implements View.OnClickListener, MaterialZoneContract.MaterialZoneView {

    private View mPageDefaultView;
    private RecyclerView mBrandListView;
    private RecyclerView mMaterialTypeListView;
    private RecyclerView mMaterialListView;
    private SmartRefreshLayout mRefreshLayout;

    private MaterialZoneTopBrandAdapter mMaterialZoneTopBrandAdapter;
    private MaterialZoneMaterialTypeAdapter mMaterialZoneMaterialTypeAdapter;
    private MaterialListAdapter mMaterialListAdapter;

    /**
     * Page number for the next list request; 1 makes getMaterialListFinish replace the list, and
     * any higher value makes it append.
     */
    private int mPage = 1;
    /**
     * Sent to getCond on every initData call and not reassigned anywhere in this class.
     */
    private String cateId = "";
    /**
     * Sent as modular_type with every list request and not reassigned in this class.
     */
    private String modular_type = "0";
    /**
     * Read from the arguments; when it is non-empty the goods header is shown instead of the brand
     * row, and the id is sent with both the condition request and the list requests.
     */
    private String goodsId;
    /**
     * Built on the first tap of the more-brand button and reused afterwards; later taps only show
     * or dismiss it.
     */
    private PopupWindow moreBrandPop;
    private TextView titleView;
    private View headBarView;
    private View brandLayout;
    private View mMoreBrandBtn;
    private TextView mMaterialButton;
    private View mBackButton;
    /**
     * Read from the arguments, then set to 1 in onActivityCreated; it chooses the page title and
     * is forwarded to MaterialListActivity on tag clicks.
     */
    private int mType;
    private boolean mFromBd;
    private String brandId;
    private TextView allBrandView;

    @Override
    protected MaterialZoneContract.AbsMaterialZonePresenter create_mvp_presenter() {
        return new MaterialZonePresenter();
    }

    public MaterialZoneFragmentNew() {
    }

    /**
     * Defaults to from_activity false, so the back button ends up hidden.
     */
    public static MaterialZoneFragmentNew newInstance() {
        return newInstance(false, "", "", "", "");
    }

    /**
     * Writes only these five keys, so the later reads of "type" and "from_bd" get Bundle defaults
     * of 0 and false unless a caller adds them.
     */
    public static MaterialZoneFragmentNew newInstance(boolean fromActivity, String brandId, String goodsId, String goodsPhoto, String goodsName) {
        MaterialZoneFragmentNew fragment = new MaterialZoneFragmentNew();
        Bundle arguments = new Bundle();
        arguments.putBoolean("from_activity", fromActivity);
        arguments.putString("brandId", brandId);
        arguments.putString("goodsId", goodsId);
        arguments.putString("goodsPhoto", goodsPhoto);
        arguments.putString("goodsName", goodsName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_material_zone_new, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // In the fragment lifecycle this runs after onViewCreated, so the mType of 1 set here
        // replaces the value read there.
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
            mFromBd = bundle.getBoolean("from_bd");
            brandId = bundle.getString("brandId");
        }
        mType = 1;
        if (!mFromBd) {
            // Page-view tracking is skipped when from_bd is set; the title passed in comes from
            // getPageTitle, using the mType of 1 set just above.
            SensorsDataUtils.trackPageView("发现", getPageTitle());
        }
    }

    /**
     * 获取当前页面title
     */
    public String getPageTitle() {
        // Example: mType 1 with mFromBd false returns "精选素材", while mType 2 returns "已购买素材"
        // regardless of mFromBd.
        if (mType == 1) {
            return mFromBd ? "全部素材" : "精选素材";
        } else if (mType == 2) {
            return "已购买素材";
        } else if (mType == 3) {
            return "已分享素材";
        }
        return "素材";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            mType = bundle.getInt("type");
            mFromBd = bundle.getBoolean("from_bd");
            brandId = bundle.getString("brandId");

            // Goods name and photo are bound whenever arguments exist; whether goods_layout is
            // visible is decided further down from goodsId.
            TextView goodsNameView = view.findViewById(R.id.goods_name);
            goodsNameView.setText(bundle.getString("goodsName"));
            ImageView imageView = view.findViewById(R.id.goods_photo);
            Glide.with(imageView).load(bundle.getString("goodsPhoto")).into(imageView);
        }
        titleView = view.findViewById(R.id.titleView);
        brandLayout = view.findViewById(R.id.brandLayout);
        headBarView = view.findViewById(R.id.head_bar_view);
        mBackButton = view.findViewById(R.id.back_button);
        mMoreBrandBtn = view.findViewById(R.id.more_brand_btn);
        mMaterialButton = view.findViewById(R.id.bd_material_button);
        mPageDefaultView = view.findViewById(R.id.page_default);
        mBrandListView = view.findViewById(R.id.brand_list_view);
        mMaterialTypeListView = view.findViewById(R.id.material_type_list_view);
        mMaterialListView = view.findViewById(R.id.material_list_view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        allBrandView = view.findViewById(R.id.allBrandView);
        // Setting the flag on the view's Paint underlines the "all brands" text; a tap opens
        // MaterialZoneActivity.
        allBrandView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        allBrandView.setOnClickListener(v -> {
            MaterialZoneActivity.launch(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Context context = view.getContext();
        mBrandListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mMaterialTypeListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mMaterialListView.setLayoutManager(new LinearLayoutManager(context));
        // List rows get 8dp vertical spacing, and both horizontal rows get 10dp spacing below.
        mMaterialListView.addItemDecoration(new VerticalItemDecoration(DensityUtil.dipToPx(context, 8f)));

        int itemSpaceDp = DensityUtil.dipToPx(context, 10);
        mBrandListView.addItemDecoration(new HorizontalItemDecoration(itemSpaceDp));
        mMaterialTypeListView.addItemDecoration(new HorizontalItemDecoration(itemSpaceDp));

        mMaterialZoneTopBrandAdapter = new MaterialZoneTopBrandAdapter();
        mBrandListView.setAdapter(mMaterialZoneTopBrandAdapter);

        mMaterialZoneMaterialTypeAdapter = new MaterialZoneMaterialTypeAdapter();
        mMaterialTypeListView.setAdapter(mMaterialZoneMaterialTypeAdapter);

        mMaterialListAdapter = new MaterialListAdapter(context);
        mMaterialListView.setAdapter(mMaterialListAdapter);

        // All three buttons go through onClick, which switches on the view id.
        mBackButton.setOnClickListener(this);
        mMaterialButton.setOnClickListener(this);
        mMoreBrandBtn.setOnClickListener(this);

        // The back button is kept only when the hosting caller passed from_activity true.
        if (!getArguments().getBoolean("from_activity")) {
            mBackButton.setVisibility(View.GONE);
        }

        // Goods mode hides the brand row, so brand taps and the more-brand popup are not reachable
        // from it.
        if (!TextUtils.isEmpty(goodsId)) {
            view.findViewById(R.id.goods_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.brandLayout).setVisibility(View.GONE);
        }

        // initData only starts the condition request, and its result reaches getCondFinish.
        initData();
        initEvent();
        // Role "2" shows the mode toggle; switchMaterialButtonStyle writes into titleView, which
        // is already bound above.
        String userRole = SharePrefenceUtil.defaultCenter().getValueForKey("user_role");
        //业务员和BD的icon显示
        if (userRole != null && userRole.equals("2")) {
            mMaterialButton.setVisibility(View.VISIBLE);
            switchMaterialButtonStyle();
        } else {
            mMaterialButton.setVisibility(View.GONE);
        }
    }


    private void initData() {
        // The dialog shown here is hidden at the start of getCondFinish, on both success and
        // failure.
        showLoadingDialog();
        mPresenter.getCond(goodsId, brandId, cateId);
    }

    private void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the current brand and category selection.
        mPage = 1;
        getMaterialList();
    }

    private void onLoadMore() {
        // The page is raised before the request, so the response arrives with mPage above 1 and is
        // appended.
        mPage += 1;
        getMaterialList();
    }

    private void initEvent() {
        // Category taps keep the current brand: a tap on the selected item is ignored; otherwise
        // the selection moves to the new item, the page resets to 1 and the list is reloaded for
        // the new category id.
        mMaterialZoneMaterialTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CateChildBean item = mMaterialZoneMaterialTypeAdapter.getItem(position);
            if (item != null) {
                if (item.getSeleted()) {
                    return;
                }
                mMaterialZoneMaterialTypeAdapter.resetSelectedItem();
                item.setSeleted(true);
                mMaterialZoneMaterialTypeAdapter.notifyItemChanged(position);
                mPage = 1;
                getMaterialList();
            }
        });
        mMaterialZoneTopBrandAdapter.setOnItemClickListener((adapter, view, position) -> brandItemClickEvent(position));
        // Both refresh callbacks are closed by getMaterialListFinish, which calls finishRefresh
        // and finishLoadMore on every response.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        mMaterialListAdapter.setVideoClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String type, int position, MaterialListPo.DataBean entity) {
                // Plays the video's full_path in VideoPlayActivity.
                VideoPlayActivity.skip(getActivity(), entity.video.full_path);
            }
        });

        mMaterialListAdapter.setShareClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String key, int position, MaterialListPo.DataBean entity) {
                share(position, entity);
            }
        });

        mMaterialListAdapter.setLinkClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String type, int position, MaterialListPo.DataBean entity) {
                // The material's link is handed to UrlHandler, which decides where to navigate.
                UrlHandler.handleJumpUrl(getActivity(), entity.link, "");
            }
        });

        mMaterialListAdapter.setGoodClickListener(new ItemClickListener<MaterialListPo.RelationGood>() {
            @Override
            public void onItemClick(String type, int position, MaterialListPo.RelationGood goodsEntity) {
                // Opens goods detail with only the goods id set on the parameter.
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(goodsEntity.goods_id);
                NewGoodDetailActivity.launch(getActivity(), parameter);
            }
        });

        mMaterialListAdapter.setTagClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String type, int position, MaterialListPo.DataBean entity) {
                // Opens a list filtered by the material's brand and tag, passing the current type,
                // from_bd and the category id selected in the category row.
                MaterialListActivity.launch(getActivity(), mType, mFromBd, entity.brand_id, entity.brand_name, entity.tag_id, entity.tag_name, mMaterialZoneMaterialTypeAdapter.getSelectedCateId());
            }
        });

        mMaterialListAdapter.setCollectionClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String type, int position, MaterialListPo.DataBean entity) {
                // Both the entity and its row position go to the presenter, which later calls
                // requestCollection with that position.
                mPresenter.requestCollection(entity.id, entity, position);
            }
        });
    }


    @Override
    public void requestCollection(boolean isCollection, int position) {
        mMaterialListAdapter.notifyItemChanged(position);
    }

    /**
     * Shared by taps on the brand row and taps in the more-brand popup: a tap on the selected
     * brand is ignored; otherwise the selection moves to the new brand and initCateList rebuilds
     * the categories and requests page 1.
     */
    private void brandItemClickEvent(int position) {
        CateItemBean item = mMaterialZoneTopBrandAdapter.getItem(position);
        if (item != null) {
            if (item.getSeleted()) {
                return;
            }
            mMaterialZoneTopBrandAdapter.resetSelectedItem();
            item.setSeleted(true);
            mMaterialZoneTopBrandAdapter.notifyItemChanged(position);
            mPage = 1;
            initCateList(item);
        }
    }

    private void share(int position, MaterialListPo.DataBean materialData) {
        // realShare runs only after storage permission is granted; a refusal shows the same
        // message as a toast.
        RxPermissionsUtil.getInstance().requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要保存图片/视频，请授权后进行操作",
                new RxPermissionsUtil.OnRxPermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        realShare(position, materialData);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showToastShortError("该功能需要保存图片/视频，请授权后进行操作");
                    }
                });
    }

    private void realShare(int position, MaterialListPo.DataBean materialData) {
        // The tracking detail joins brand name, title and related goods with "、".
        SensorsDataUtils.trackPageClick("分享", "素材分享", getPageTitle(), materialData.brand_name + "、" + materialData.title + "、" + materialData.getRelationGoodsStr());
        // Materials are checked as video, then link, then image; a material matching none of these
        // is tracked but not shared.
        if (materialData.isVideo()) {
            showLoadingView();
            // The position travels through the presenter so requestDownloadVideoFileFinish can
            // find the same adapter row.
            mPresenter.requestDownloadVideoFile(getActivity(), materialData.video.full_path, position);
        } else if (materialData.isLink()) {
            //分享链接
            WXShare.showBottomShareDialog(getActivity(),
                    v -> {
                        // The two dialog choices differ only in the second shareUrl argument, 1 or
                        // 2; each builds and registers a new WXShare and then records the share
                        // with materialAddShare.
                        WXShare wxShare = new WXShare(getActivity());
                        wxShare.register();
                        wxShare.shareUrl(materialData.link, 1, materialData.title, materialData.thumb.thumb_path);
                        MaterialShareHelper.materialAddShare(materialData.id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                    , v -> {
                        WXShare wxShare = new WXShare(getActivity());
                        wxShare.register();
                        wxShare.shareUrl(materialData.link, 2, materialData.title, materialData.thumb.thumb_path);
                        MaterialShareHelper.materialAddShare(materialData.id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    });
        } else if (materialData.isImage()) {
            List<MaterialListPo.MediaData> images = materialData.images;
            // A null image list returns before the loading dialog opens, so no dialog is left
            // showing.
            if (images == null)
                return;
            List<String> paths = new ArrayList<>();
            for (MaterialListPo.MediaData imageData : images) {
                paths.add(imageData.full_path);
            }
            showLoadingDialog();
            //下载图片
            FileUtils.down(getContext(), paths, event -> {
                // The download callback can report several progress values; only 100 closes the
                // dialog, copies the text, shows the WeChat hint and records the share.
                if (event.progress == 100) {
                    hideLoadingDialog();
                    MaterialShareHelper.copyText(getActivity(), materialData.content);
                    WechatToastDialog.toast(getActivity());
                    MaterialShareHelper.materialAddShare(materialData.id);
                }
            });
        }
    }

    private void shareSingleImage(File imagePath, String content, String materialId) {
        WXShare.showBottomShareDialog(getActivity(),
                v -> {
                    MaterialShareHelper.copyText(getActivity(), content);
                    WXShare wxShare = new WXShare(getActivity());
                    wxShare.register();
                    wxShare.shareSingleImage(1, imagePath);
                    MaterialShareHelper.materialAddShare(materialId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                , v -> {
                    MaterialShareHelper.copyText(getActivity(), content);
                    WXShare wxShare = new WXShare(getActivity());
                    wxShare.register();
                    wxShare.shareSingleImage(2, imagePath);
                    MaterialShareHelper.materialAddShare(materialId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    /**
     * 设置是业务员还是BD
     */
    private void switchMaterialButtonStyle() {
        // The button names the other mode and the title names the current one: with
        // isSalesMaterialType false, the button reads "业务员素材" and the title reads "素材专区".
        mMaterialButton.setText(!mPresenter.isSalesMaterialType() ? "业务员素材" : "素材专区");
        titleView.setText(!mPresenter.isSalesMaterialType() ? "素材专区" : "业务员素材");
    }

    private void getMaterialList() {
        HashMap<String, String> map = new HashMap<>(4);
        // Brand and category ids come from the adapters' current selections, so any selection
        // change has to be made before this is called.
        map.put("brand_id", mMaterialZoneTopBrandAdapter.getSelectedBrandId());
        map.put("goodsId", goodsId);
        map.put("cate", mMaterialZoneMaterialTypeAdapter.getSelectedCateId());
        map.put("modular_type", modular_type);
        // Example: after a refresh and two load-mores, page is "3" with perpage "10".
        map.put("page", String.valueOf(mPage));
        map.put("perpage", "10");
        mPresenter.getMaterialList(map);
    }

    @Override
    public void onClick(View view) {
        // The tracking call after the switch runs for every clicked view, including ids that fall
        // to default.
        switch (view.getId()) {
            case R.id.more_brand_btn:
                showMoreBrandPop(view);
                break;
            case R.id.bd_material_button:
                // Switches the presenter's mode, relabels the button and title, then reloads
                // conditions from scratch through initData.
                mPresenter.switchMaterialType();
                switchMaterialButtonStyle();
                initData();
                break;
            case R.id.back_button:
                Activity activity = getActivity();
                if (activity != null)
                    activity.onBackPressed();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showMoreBrandPop(View anchor) {
        // First tap builds and shows the popup; later taps toggle between dismissing and showing
        // it.
        if (moreBrandPop == null) {
            Context context = anchor.getContext();
            View contentView = LayoutInflater.from(context)
                    .inflate(R.layout.pop_material_zone_more_brand_layout, null);
            // A tap on the content area outside the items closes the popup.
            contentView.setOnClickListener(v -> {
                if (moreBrandPop != null) {
                    moreBrandPop.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            final RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            // Brands are laid out in a five-column grid.
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(layoutManager);

            List<CateItemBean> data = mMaterialZoneTopBrandAdapter.getData();
            List<CateItemBean> selectedItems = new ArrayList<>();
            List<CateItemBean> noSelectedItems = new ArrayList<>();
            for (CateItemBean dataBean : data) {
                // Every brand bean gets item type 2 before the popup adapter is built from the
                // same data list.
                dataBean.setItemType(2);
            }

            final List<CateItemBean> childItems = new ArrayList<>();
            if (!selectedItems.isEmpty()) {
                childItems.addAll(selectedItems);
            }
            if (!noSelectedItems.isEmpty()) {
                childItems.addAll(noSelectedItems);
            }
            MaterialZoneMoreBrandAdapter adapter = new MaterialZoneMoreBrandAdapter(data);
            recyclerView.setAdapter(adapter);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < childItems.size()) {
                        CateItemBean item = childItems.get(position);
                        if (item.getItemType() == 1) {
                            return 3;
                        }
                    }
                    return 1;
                }
            });

            moreBrandPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable set together with outside-touchable lets a tap outside the
            // popup dismiss it.
            moreBrandPop.setBackgroundDrawable(new ColorDrawable());
            moreBrandPop.setOutsideTouchable(true);
            // Anchored below the whole header bar rather than the tapped button, 10dp lower.
            moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));
            // Finds the tapped brand in the brand row by brandId, with position 0 when none
            // matches, selects it through brandItemClickEvent and scrolls it to the row's start.
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                moreBrandPop.dismiss();
                CateItemBean item = adapter.getItem(i);
                int position = 0;
                int itemCount = mMaterialZoneTopBrandAdapter.getItemCount();
                for (int j = 0; j < itemCount; j++) {
                    CateItemBean cateItemBean = mMaterialZoneTopBrandAdapter.getItem(j);
                    if (item.getBrandId().equals(cateItemBean.getBrandId())) {
                        position = j;
                        break;
                    }
                }
                brandItemClickEvent(position);
                LinearLayoutManager brandListLayoutManager = (LinearLayoutManager) mBrandListView.getLayoutManager();
                brandListLayoutManager.scrollToPositionWithOffset(position, 0);
            });
        } else {
            if (moreBrandPop.isShowing()) {
                moreBrandPop.dismiss();
            } else {
                moreBrandPop.showAsDropDown(headBarView, 0, DensityUtil.dipToPx(moreBrandPop.getContentView().getContext(), 10));
            }
        }
    }

    @Override
    public void getCondFinish(boolean isSuccess, CondDataBean condData) {
        // The loading dialog from initData is closed before the success check, so a failed request
        // also clears it.
        hideLoadingDialog();
        if (!isSuccess) return;
        // A one-element array lets the lambda write the index; if several brands report selected,
        // the last one wins. Example: four brands with only index 2 selected gives 2.
        int[] selectedBrandIndex = {0};
        condData.getCateList().forEach(cateItemBean -> {
            if (cateItemBean.getSeleted())
                selectedBrandIndex[0] = condData.getCateList().indexOf(cateItemBean);
        });
        // The row is filled before scrolling so the scroll target exists.
        mMaterialZoneTopBrandAdapter.replaceData(condData.getCateList());
        LinearLayoutManager brandListLayoutManager = (LinearLayoutManager) mBrandListView.getLayoutManager();
        brandListLayoutManager.scrollToPositionWithOffset(selectedBrandIndex[0], 0);
        // With an empty brand list no category setup or list request happens, and the material
        // list keeps its previous content.
        if (!condData.getCateList().isEmpty()) {
            mPage = 1;
            initCateList(condData.getCateList().get(selectedBrandIndex[0]));
        }
    }

    /**
     * Rebuilds the category row for the given brand and always finishes by requesting the list.
     */
    private void initCateList(CateItemBean cateItemBean) {
        List<CateChildBean> cateList = cateItemBean.getChildList();
        // A brand with child categories always ends up with one selected; the first one is picked
        // when the bean reports none. With no children the category row is hidden and its data is
        // cleared, so no category id of the previous brand goes out with the request.
        if (!cateList.isEmpty()) {
            CateChildBean selectedCate = cateItemBean.getSelectedCate();
            if (selectedCate == null) {
                cateList.get(0).setSeleted(true);
            }
            mMaterialTypeListView.setVisibility(View.VISIBLE);
            mMaterialZoneMaterialTypeAdapter.replaceData(cateList);
        } else {
            mMaterialTypeListView.setVisibility(View.GONE);
            mMaterialZoneMaterialTypeAdapter.replaceData(cateList);
        }
        // Runs after replaceData so that getSelectedCateId reads this brand's categories.
        getMaterialList();
    }

    @Override
    public void getMaterialListFinish(boolean isSuccess, List<MaterialListPo.DataBean> list) {
        // Both indicators are stopped on every response, including failures, so neither spinner
        // stays running.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (!isSuccess) return;
        // Page 1 replaces the list, and an empty or null first page shows the default view instead
        // of the list. Example: zero items on page 1 hides the list.
        if (mPage == 1) {
            if (list == null || list.isEmpty()) {
                mPageDefaultView.setVisibility(View.VISIBLE);
                mMaterialListView.setVisibility(View.GONE);
            } else {
                mMaterialListView.setVisibility(View.VISIBLE);
                mPageDefaultView.setVisibility(View.GONE);
                mMaterialListAdapter.replaceData(list);
            }
        } else {
            // Later pages are appended to the rows already shown.
            mMaterialListAdapter.appendData(list);
        }
    }

    @Override
    public void requestDownloadVideoFileFinish(boolean isSuccess, int position, File file) {
        // The loading view from realShare is dismissed whether or not the download succeeded.
        dismissLoadingView();
        if (isSuccess && file != null) {
            // The row is fetched again by the position that was passed in when the download
            // started; a null result ends the share.
            MaterialListPo.DataBean materialData = mMaterialListAdapter.getItem(position);
            if (materialData == null)
                return;
            MaterialShareHelper.copyText(getActivity(), materialData.content);
            WechatToastDialog.toast(getActivity());
            MaterialShareHelper.materialAddShare(materialData.id);
        }
    }

    @Override
    protected MaterialZoneContract.MaterialZoneView get_mvp_view() {
        return this;
    }
}
