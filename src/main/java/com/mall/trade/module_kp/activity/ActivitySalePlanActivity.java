/*
 * Shows one marketing activity, whose id comes from the intent. onCreate wires the views and
 * starts the detail request and the first comment page together. requestMarketActivityDetailFinish
 * fills the header, highlights, package, HTML detail and materials. Comments load page by page:
 * requestComments sets commentLoading and commentPage, the scroll listener asks for the next page
 * at the bottom, and requestCommentListFinish clears the flag and steps the page back on failure.
 * A click on a material row goes to a presenter request chosen by the clicked view and the
 * material type. Its finish callback then finds that row by position to update it.
 */
package com.mall.trade.module_kp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_kp.adapter.CommentListAdapter;
import com.mall.trade.module_kp.contract.ActivitySalePlanContract;
import com.mall.trade.module_kp.po.MarketActivityDetailPo;
import com.mall.trade.module_kp.po.MarketCommentPo;
import com.mall.trade.module_kp.presenter.ActivitySalePlanPresenter;
import com.mall.trade.module_main_page.activity.VideoPlayActivity;
import com.mall.trade.module_main_page.adapter.FxSuCaiAdapter;
import com.mall.trade.module_main_page.po.MaterialPo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.MaterialShareHelper;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.wxapi.WXShare;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * The sale plan of one marketing activity: its title, picture, coin price, highlights, the package
 * it gives and its detail text; the stores' comments, page by page; and the activity's materials,
 * which can be favoured and shared. Opened with the activity id in the "marketing_id" extra.
 */
public class ActivitySalePlanActivity extends MvpBaseActivity<ActivitySalePlanContract.View, ActivitySalePlanContract.Presenter>
        implements ActivitySalePlanContract.View, View.OnClickListener {

    /**
     * Comment page size; it is also passed to appendData, which uses it to judge whether more
     * pages may follow.
     */
    private static final int COMMENT_PAGE_SIZE = 20;

    /**
     * Read once in onCreate and reused by every request and by the exchange screen launch.
     */
    private String marketingId;
    /**
     * The page last asked for; it is stepped back when that request fails.
     */
    private int commentPage = 1;
    /**
     * Set while a comment request is pending, so repeated scroll events at the bottom do not ask
     * for the same page again.
     */
    private boolean commentLoading;

    private final CommentListAdapter commentAdapter = new CommentListAdapter();
    private FxSuCaiAdapter materialAdapter;
    private NestedScrollView nestedScrollView;
    private RecyclerView materialList;
    private LinearLayout llPackageList;

    public static void launch(Activity activity, String marketingId) {
        Intent intent = new Intent(activity, ActivitySalePlanActivity.class);
        intent.putExtra("marketing_id", marketingId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_plan_detail);
        marketingId = getIntent().getStringExtra("marketing_id");
        nestedScrollView = findViewById(R.id.nestedScrollView);
        llPackageList = findViewById(R.id.ll_package_list);
        RecyclerView commentList = findViewById(R.id.comment_list);
        commentList.setAdapter(commentAdapter);
        materialList = findViewById(R.id.material_list);
        materialAdapter = new FxSuCaiAdapter(this, new ArrayList<>(), false);
        // Clicks on child views inside a material row go to onMaterialClick with the row's
        // position.
        materialAdapter.setOnItemChildClickListener((adapter, view, position) -> onMaterialClick(view, position));
        materialList.setAdapter(materialAdapter);
        // All six buttons share onClick, which picks the action by view id.
        int[] buttons = {R.id.back_button, R.id.coin_exchange_button, R.id.introduce_button, R.id.evaluate_button,
                R.id.material_button, R.id.iv_package_expand};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // The next page of comments is asked for when the page is scrolled to its end.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // canScrollVertically(1) is false only at the bottom, so the next page is asked for
            // only when nothing is loading and the adapter reports more.
            if (!v.canScrollVertically(1) && commentAdapter.hasMore() && !commentLoading) {
                requestComments(commentPage + 1);
            }
        });
        // The loading view covers only the detail request; requestMarketActivityDetailFinish
        // dismisses it.
        showLoadingView();
        mPresenter.requestMarketActivityDetail(marketingId);
        // Comments are asked for at once, without waiting for the detail.
        requestComments(1);
    }

    private void requestComments(int page) {
        // The flag and page are set before the call so the scroll listener and
        // requestCommentListFinish both see the page in flight.
        commentLoading = true;
        commentPage = page;
        mPresenter.requestCommentList(marketingId, page, COMMENT_PAGE_SIZE);
    }

    @Override
    public void requestMarketActivityDetailFinish(boolean isSuccess, MarketActivityDetailPo.DataBean data) {
        // Dismissed before the checks, so a failed answer does not leave the loading view up.
        dismissLoadingView();
        if (!isSuccess || data == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_activity_title)).setText(data.activity_title);
        ((TextView) findViewById(R.id.tv_coin)).setText(data.coin);
        ((TextView) findViewById(R.id.tv_plan_title)).setText(data.activity_introduction);
        ImageView activityImage = findViewById(R.id.activity_image);
        Glide.with(this).load(data.activity_img).into(activityImage);
        LinearLayout highlights = findViewById(R.id.layout_activity);
        // Cleared first so that a repeated answer does not add the highlight rows twice.
        highlights.removeAllViews();
        if (data.activity_highlights != null) {
            for (String highlight : data.activity_highlights) {
                TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_activity_hight_light, highlights, false);
                row.setText(highlight);
                highlights.addView(row);
            }
        }
        showPackage(data.package_data);
        WebView web = findViewById(R.id.activity_detail_web);
        // A null detail loads an empty page instead of passing null to the WebView.
        web.loadDataWithBaseURL(null, data.activity_detail == null ? "" : data.activity_detail, "text/html", "utf-8", null);
        // Without materials, the section is hidden and the adapter gets an empty list.
        boolean hasMaterial = data.material_list != null && !data.material_list.isEmpty();
        findViewById(R.id.cl_material_layout).setVisibility(hasMaterial ? View.VISIBLE : View.GONE);
        materialAdapter.setNewData(hasMaterial ? data.material_list : new ArrayList<>());
    }

    /**
     * The package of the activity: its name, logo and its goods ("subject x num").
     */
    private void showPackage(MarketActivityDetailPo.PackageData packageData) {
        // The section's visibility and the cleared rows are set before the null check, so a null
        // package also removes old rows.
        findViewById(R.id.cl_package_info).setVisibility(packageData == null ? View.GONE : View.VISIBLE);
        llPackageList.removeAllViews();
        if (packageData == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_materiel_title)).setText(packageData.package_name);
        Glide.with(this).load(packageData.logo).into((ImageView) findViewById(R.id.sdv_materiel_image));
        if (packageData.goods_list != null) {
            for (MarketActivityDetailPo.GoodList good : packageData.goods_list) {
                TextView row = new TextView(this);
                // A goods with subject "Cream" and num 2 shows "Cream x2".
                row.setText(good.subject + " x" + good.num);
                llPackageList.addView(row);
            }
        }
    }

    @Override
    public void requestCommentListFinish(boolean isSuccess, MarketCommentPo.DataBean data) {
        // Cleared before the success check, so a failed page does not block later scroll loads.
        commentLoading = false;
        if (!isSuccess) {
            // Stepping back means the next scroll asks for the same page again.
            if (commentPage > 1) {
                commentPage--;
            }
            return;
        }
        if (commentPage == 1) {
            // Page 1 clears the old rows before the new ones are appended.
            commentAdapter.replaceData(null);
        }
        // A full page means more may follow: the adapter then shows its loading footer.
        commentAdapter.appendData(data == null ? null : data.list, COMMENT_PAGE_SIZE);
        findViewById(R.id.comment_empty_layout).setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onMaterialClick(View view, int position) {
        // The position comes from the adapter's click, so it indexes the same data list.
        MaterialPo.Material m = materialAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_play:
                VideoPlayActivity.skip(this, m.video.fullPath);
                break;
            case R.id.lcollect_layout:
                // Asks for the opposite of the current state; m.isFav is flipped only when
                // requestFavFinish reports success.
                mPresenter.requestFav(m.id, m.isFav == 0 ? 1 : 0, position);
                break;
            case R.id.load_layout:
                // Type 2 downloads the video and type 3 opens the share dialog for the link. Type
                // 1 with one image only copies the text; with several images it downloads them
                // all. Any other type does nothing.
                if (m.materialType == 2) {
                    // The loading view stays up until the download's finish callback.
                    showLoadingView();
                    mPresenter.requestDownloadVideoFile(this, m.video.fullPath, position);
                } else if (m.materialType == 3) {
                    WXShare.showShareDialog(this, m.link, m.linkTitle, m.thumb.thumbPath);
                    mPresenter.requestMaterialShare(m.id, position);
                } else if (m.materialType == 1 && m.images != null && !m.images.isEmpty()) {
                    if (m.images.size() == 1) {
                        copyContent(m);
                        mPresenter.requestMaterialShare(m.id, position);
                    } else {
                        showLoadingView();
                        mPresenter.requestDownloadImageFiles(this, m.images, position);
                    }
                }
                break;
            case R.id.link_layout:
                UrlHandler.handleJumpUrl(this, m.link, "");
                break;
        }
    }

    private void copyContent(MaterialPo.Material m) {
        MaterialShareHelper.copyText(this, m.content);
        ToastUtils.showToast("文字信息已复制到剪切板");
    }

    @Override
    public void requestFavFinish(boolean isSuccess, int position) {
        if (!isSuccess) {
            return;
        }
        MaterialPo.Material m = materialAdapter.getData().get(position);
        // Flips the flag locally after success, matching the value that was requested.
        m.isFav = m.isFav == 0 ? 1 : 0;
        materialAdapter.notifyItemChanged(position);
    }

    @Override
    public void requestDownloadVideoFileFinish(boolean isSuccess, int position, File file) {
        // Dismissed before the success check, so a failed download also ends the loading view.
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        MaterialPo.Material m = materialAdapter.getData().get(position);
        copyContent(m);
        materialAdapter.showDialog("文案已复制,受微信功能限制，不支持视频直接分享朋友圈,视频已保存至相册，请自行选择视频发朋友圈");
        // Marks the material as downloaded on the server; the local isDownload flag is set in
        // requestmaterialIsDownloadFinish.
        mPresenter.requestmaterialIsDownload(m.id, 1, position);
        mPresenter.requestMaterialShare(m.id, position);
    }

    @Override
    public void requestDownloadImageFilesFinish(boolean isSuccess, int position) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        MaterialPo.Material m = materialAdapter.getData().get(position);
        copyContent(m);
        // Multi-image shares only copy the text and report the share; no download flag is
        // requested here.
        materialAdapter.showDialog("文案已复制,受微信功能限制，不支持多图直接分享朋友圈,图片已保存至相册，请自行选择图片发朋友圈");
        mPresenter.requestMaterialShare(m.id, position);
    }

    @Override
    public void requestmaterialIsDownloadFinish(boolean isSuccess, int position) {
        if (isSuccess) {
            materialAdapter.getData().get(position).isDownload = 1;
            materialAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void requestMaterialShareFinish(boolean isSuccess, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.coin_exchange_button:
                ExchangeActivity.launch(this, marketingId, true);
                break;
            case R.id.introduce_button:
                // The three tab buttons smooth-scroll to the top of their section as it is laid
                // out at the time of the click.
                nestedScrollView.smoothScrollTo(0, findViewById(R.id.layout_activity).getTop());
                break;
            case R.id.evaluate_button:
                nestedScrollView.smoothScrollTo(0, findViewById(R.id.cl_comment_layout).getTop());
                break;
            case R.id.material_button:
                nestedScrollView.smoothScrollTo(0, findViewById(R.id.cl_material_layout).getTop());
                break;
            case R.id.iv_package_expand:
                // Toggles the package rows; the button's selected state marks them as shown.
                boolean show = llPackageList.getVisibility() != View.VISIBLE;
                llPackageList.setVisibility(show ? View.VISIBLE : View.GONE);
                v.setSelected(show);
                break;
        }
        // Runs after the switch, so every button click is tracked once whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected ActivitySalePlanContract.Presenter create_mvp_presenter() {
        return new ActivitySalePlanPresenter();
    }

    @Override
    protected ActivitySalePlanContract.View get_mvp_view() {
        return this;
    }
}
