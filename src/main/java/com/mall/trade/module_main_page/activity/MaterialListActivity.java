/*
 * Paged list of materials filtered by the brand, tag and category extras given at launch. A
 * refresh resets mPage to 1 and a load-more increments it. Every request rebuilds its query from
 * the intent plus mPage. The presenter replies through getMaterialListFinish, which replaces the
 * list on page 1, appends on later pages, and rolls the page back on failure. Adapter listeners
 * send clicks to video playback, link handling, goods detail or sharing. Sharing first asks for
 * storage permission, then branches by material kind into a video download, a WeChat share sheet,
 * or image downloads, and each path records the share.
 */
package com.mall.trade.module_main_page.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.adapter.MaterialListAdapter;
import com.mall.trade.module_main_page.contract.MaterialZoneContract;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.module_main_page.presenter.MaterialZonePresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.WechatToastDialog;
import com.mall.trade.util.rx_permissions_util.RxPermissionsUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.recycler.VerticalItemDecoration;
import com.mall.trade.wxapi.WXShare;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialListActivity extends MvpBaseActivity<MaterialZoneContract.MaterialZoneView, MaterialZoneContract.AbsMaterialZonePresenter> implements MaterialZoneContract.MaterialZoneView {

    /**
     * 1-based page shared between requests and the result callback; its value when the reply
     * arrives decides replace versus append.
     */
    private int mPage = 1;

    /**
     * Affects only the type-1 page title and whether the page view is tracked.
     */
    private boolean mFromBd;

    private RecyclerView mMaterialListView;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTitle;

    private MaterialListAdapter mMaterialListAdapter;

    /**
     * Chooses the title in getPageTitle: 1, 2 and 3 have named titles and any other value gets the
     * generic one.
     */
    private int mType;

    /**
     * All filters travel as extras; getMaterialList reads brandId, tagId and cate back from the
     * intent on every request.
     */
    public static void launch(Activity context, int type, boolean fromBd, String brandId, String brandName, String tagId, String tagName, String cate) {
        Intent intent = new Intent(context, MaterialListActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("tagName", tagName);
        intent.putExtra("brandId", brandId);
        intent.putExtra("tagId", tagId);
        intent.putExtra("cate", cate);
        intent.putExtra("type", type);
        intent.putExtra("from_bd", fromBd);
        context.startActivity(intent);
    }

    @Override
    protected MaterialZoneContract.AbsMaterialZonePresenter create_mvp_presenter() {
        return new MaterialZonePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_material_list_layout);
        mTitle = findViewById(R.id.tv_title);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mMaterialListView = findViewById(R.id.material_list_view);
        mMaterialListView.setLayoutManager(new LinearLayoutManager(this));
        mMaterialListAdapter = new MaterialListAdapter(this);
        mMaterialListAdapter.setShowTag(false);
        mMaterialListView.setAdapter(mMaterialListAdapter);
        // Puts 8 dp, converted to pixels, between list items.
        mMaterialListView.addItemDecoration(new VerticalItemDecoration(DensityUtil.dipToPx(this, 8)));
        // The first request starts here, before initEvent attaches the refresh listeners; its
        // result does not depend on them.
        initData();
        initEvent();
    }

    private void initData() {
        Intent intent = getIntent();
        // Title format is brand#tag#, so "A" and "B" give "A#B#", and a missing extra is printed
        // as "null".
        mTitle.setText(String.format("%s#%s#", intent.getStringExtra("brandName"), intent.getStringExtra("tagName")));
        mType = intent.getIntExtra("type", 0);
        mFromBd = intent.getBooleanExtra("from_bd", false);
        mType = 1;
        if (!mFromBd) {
            SensorsDataUtils.trackPageView("发现", getPageTitle());
        }
        getMaterialList();
    }

    public String getPageTitle() {
        // Example: mType 1 with mFromBd true returns "全部素材"; with mFromBd false it returns "精选素材".
        if (mType == 1) {
            return mFromBd ? "全部素材" : "精选素材";
        } else if (mType == 2) {
            return "已购买素材";
        } else if (mType == 3) {
            return "已分享素材";
        }
        return "素材";
    }

    private void onRefresh() {
        // Resetting to 1 makes getMaterialListFinish replace the adapter data instead of
        // appending.
        mPage = 1;
        getMaterialList();
    }

    /**
     * The page number is increased before the request and is rolled back if the request fails.
     */
    private void onLoadMore() {
        mPage++;
        getMaterialList();
    }

    private void getMaterialList() {
        Intent intent = getIntent();
        String brandId = intent.getStringExtra("brandId");
        String tagId = intent.getStringExtra("tagId");
        String cate = intent.getStringExtra("cate");
        // A HashMap accepts null values, so a missing extra is sent as a null entry rather than
        // being left out.
        HashMap<String, String> map = new HashMap<>(5);
        map.put("brand_id", brandId);
        map.put("tag_id", tagId);
        map.put("cate", cate);
        // Example: on the third page the query holds page "3" and perpage "10".
        map.put("page", String.valueOf(mPage));
        map.put("perpage", String.valueOf(10));
        mPresenter.getMaterialList(map);
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        mMaterialListAdapter.setVideoClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String message, int payCode, MaterialListPo.DataBean data) {
                VideoPlayActivity.skip(MaterialListActivity.this, data.video.full_path);
            }
        });
        mMaterialListAdapter.setShareClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String message, int payCode, MaterialListPo.DataBean data) {
                // payCode travels as the index through realShare into the video request;
                // requestDownloadVideoFileFinish uses the index it gets back to look up the
                // adapter item.
                share(payCode, data);
            }
        });
        mMaterialListAdapter.setLinkClickListener(new ItemClickListener<MaterialListPo.DataBean>() {
            @Override
            public void onItemClick(String message, int payCode, MaterialListPo.DataBean data) {
                UrlHandler.handleJumpUrl(MaterialListActivity.this, data.link, "");
            }
        });
        mMaterialListAdapter.setGoodClickListener(new ItemClickListener<MaterialListPo.RelationGood>() {
            @Override
            public void onItemClick(String message, int payCode, MaterialListPo.RelationGood data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                NewGoodDetailActivity.launch(MaterialListActivity.this, parameter);
            }
        });
    }

    private void share(final int index, final MaterialListPo.DataBean data) {
        // realShare runs only once the storage permission is granted; a denial shows the same
        // message as a toast.
        RxPermissionsUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "该功能需要保存图片/视频，请授权后进行操作", new RxPermissionsUtil.OnRxPermissionsCallBack() {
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

    private void realShare(int index, MaterialListPo.DataBean data) {
        // The tracked detail joins brand name, title and related goods with "、".
        SensorsDataUtils.trackPageClick(
                "分享",
                "素材分享",
                getPageTitle(),
                data.brand_name + "、" + data.title + "、" + data.getRelationGoodsStr()
        );
        // The first matching kind wins in the order video, link, image; a material matching none
        // of them is only tracked.
        if (data.isVideo()) {
            // Cleared in requestDownloadVideoFileFinish.
            showLoadingView();
            mPresenter.requestDownloadVideoFile(this, data.video.full_path, index);
        } else if (data.isLink()) {
            // Both sheet options create and register a fresh WXShare, share the link with scene
            // argument 1 or 2, and record the share.
            WXShare.showBottomShareDialog(this, v -> {
                        WXShare wxShare = new WXShare(this);
                        wxShare.register();
                        wxShare.shareUrl(data.link, 1, data.title, data.thumb.thumb_path);
                        MaterialShareHelper.materialAddShare(data.id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, v -> {
                        WXShare wxShare = new WXShare(this);
                        wxShare.register();
                        wxShare.shareUrl(data.link, 2, data.title, data.thumb.thumb_path);
                        MaterialShareHelper.materialAddShare(data.id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
        } else if (data.isImage()) {
            // Every image is downloaded, but only the first returned file is shared.
            if (data.isSingleImage()) {
                if (data.images == null) {
                    return;
                }
                List<String> files = new ArrayList<>();
                for (MaterialListPo.MediaData imageBean : data.images) {
                    files.add(imageBean.full_path);
                }
                showLoadingView();
                MaterialShareHelper.requestDownloadImageFiles(this,
                        files,
                        imageFiles -> {
                            dismissLoadingView();
                            // An empty or null result ends the share without opening the sheet;
                            // the loading view was already cleared.
                            if (imageFiles == null || imageFiles.isEmpty()) {
                                return;
                            }
                            shareSingleImage(imageFiles.get(0), data.content, data.id);
                        }
                );
            } else {
                if (data.images == null) {
                    return;
                }
                List<String> files = new ArrayList<>();
                for (MaterialListPo.MediaData imageBean : data.images) {
                    files.add(imageBean.full_path);
                }
                showLoadingView();
                MaterialShareHelper.requestDownloadImageFiles(this,
                        files,
                        imageFiles -> {
                            // This branch opens no share sheet: it copies the caption, shows the
                            // WeChat toast and records the share once the callback runs, without
                            // inspecting the returned files.
                            dismissLoadingView();
                            MaterialShareHelper.copyText(this, data.content);
                            WechatToastDialog.toast(this);
                            //设置已分享
                            MaterialShareHelper.materialAddShare(data.id);
                        }
                );
            }
        }
    }

    private void shareSingleImage(final File imageFile, final String text, String materialId) {
        // Each option copies the caption to the clipboard before sharing the image file, then
        // records the share.
        WXShare.showBottomShareDialog(MaterialListActivity.this, v -> {
                    MaterialShareHelper.copyText(MaterialListActivity.this, text);
                    WXShare wxShare = new WXShare(MaterialListActivity.this);
                    wxShare.register();
                    wxShare.shareSingleImage(1, imageFile);
                    //设置已分享
                    MaterialShareHelper.materialAddShare(materialId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, v -> {
                    MaterialShareHelper.copyText(MaterialListActivity.this, text);
                    WXShare wxShare = new WXShare(MaterialListActivity.this);
                    wxShare.register();
                    wxShare.shareSingleImage(2, imageFile);
                    //设置已分享
                    MaterialShareHelper.materialAddShare(materialId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    @Override
    public void getCondFinish(boolean isSuccess, CondDataBean bean) {

    }

    @Override
    public void getMaterialListFinish(boolean isSuccess, List<MaterialListPo.DataBean> dataBeans) {
        // Both spinners are stopped, because the same callback serves refresh and load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (!isSuccess) {
            // Example: a load-more moves mPage from 2 to 3; a failure brings it back to 2 so the
            // next attempt asks for page 3 again. Page 1 is never lowered.
            if (mPage > 1) {
                mPage--;
            }
            return;
        }
        if (mPage == 1) {
            mMaterialListAdapter.replaceData(dataBeans);
        } else {
            mMaterialListAdapter.appendData(dataBeans);
        }
    }

    @Override
    public void requestCollection(boolean success, int index) {

    }

    @Override
    public void requestDownloadVideoFileFinish(boolean isSuccess, int index, File file) {
        // Dismissed first so a failed download also clears the loading view.
        dismissLoadingView();
        if (!isSuccess || file == null) {
            return;
        }
        // The index returned with the download selects the adapter item; a null item ends the
        // handler.
        MaterialListPo.DataBean item = mMaterialListAdapter.getItem(index);
        if (item == null) {
            return;
        }
        MaterialShareHelper.copyText(this, item.content);
        WechatToastDialog.toast(this);
        //设置已分享
        MaterialShareHelper.materialAddShare(item.id);
    }

    @Override
    protected MaterialZoneContract.MaterialZoneView get_mvp_view() {
        return this;
    }

    @Override
    public boolean isEnableImmerseStatusBar() {
        return true;
    }
}
