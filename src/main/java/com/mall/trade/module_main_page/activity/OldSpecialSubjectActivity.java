/*
 * Shows a subject page as a vertical stack of full-width images loaded from a subject id. onCreate
 * reads the id and the source from the intent and asks the presenter for the details. On failure
 * the page leaves after one second. On success the page builds an ordered list: the top picture
 * linked to top_link, then each bottom entry, then a rule picture with no link. Each entry gets an
 * ImageView appended to contentLayout, loaded as a bitmap by Glide and sized to the layout's
 * width. A tap reports a click when the entry has an id, then opens a URL or a goods list
 * depending on link_type.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.SpecialSubjectContract;
import com.mall.trade.module_main_page.model.ReportClickCoutModel;
import com.mall.trade.module_main_page.po.SpecialSubjectPo;
import com.mall.trade.module_main_page.presenter.SpecialSubjectPresenter;
import com.mall.trade.module_main_page.vo.SpecialGoodParamVo;
import com.mall.trade.module_main_page.vo.SubjectImagesVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OldSpecialSubjectActivity extends MvpBaseActivity<SpecialSubjectContract.View, SpecialSubjectContract.Presenter>
        implements SpecialSubjectContract.View {
    /**
     * Intent extra keys written by launchActivity and read back in onCreate.
     */
    public static final String EXTRA_ID_KEY = "EXTRA_ID_KEY";
    public static final String EXTRA_FROM_SOURCE_KEY = "EXTRA_FROM_SOURCE_KEY";


    public static void launchActivity(Activity activity, String id, String fromSource) {
        Intent intent = new Intent(activity, OldSpecialSubjectActivity.class);
        intent.putExtra(EXTRA_ID_KEY, id);
        intent.putExtra(EXTRA_FROM_SOURCE_KEY, fromSource);
        activity.startActivity(intent);
    }

    private TextView tv_title;
    private LinearLayout contentLayout;
    private String subjectId;
    private String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_old_special_subject);

        Intent intent = getIntent();
        if (intent != null) {
            subjectId = intent.getStringExtra(EXTRA_ID_KEY);
            fromSource = intent.getStringExtra(EXTRA_FROM_SOURCE_KEY);
        }

        initView();
        showLoadingView();
        requestData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void requestData() {
        showLoadingView();
        mPresenter.requestSubjectDetail(subjectId);
    }

    private void setSensorData(String title) {
        // fromSource comes from the launching intent and is passed with the page title to
        // page-view tracking.
        SensorsDataUtils.trackPageView("专题页", title, "广告位", fromSource);
    }

    @Override
    public void requestSubjectDetailFinish(boolean isOperateSuc, SpecialSubjectPo.DataBean data) {
        if (!isOperateSuc || data == null) {
            dismissLoadingView();
            // The loading view is dismissed first, then leaving is posted with a 1000 ms delay
            // instead of closing at once.
            new Handler().postDelayed(OldSpecialSubjectActivity.this::onBackPressed, 1000);
            return;
        }
        setSensorData(data.title);

        tv_title.setText(data.title);
        SubjectImagesVo subjectImagesVo = new SubjectImagesVo();
        List<SubjectImagesVo.SubjectImage> infoList = new ArrayList<>();
        subjectImagesVo.subjectImageList = infoList;

        { //第一张图
            SubjectImagesVo.SubjectImage imageInfo = new SubjectImagesVo.SubjectImage();
            imageInfo.picture = data.top_pic_show;
            // Link type 1 makes onImageClick hand link_content to the URL handler.
            imageInfo.link_type = 1;
            imageInfo.link_content = data.top_link;
            infoList.add(imageInfo);
        }

        // Bottom entries are the only ones that carry id and tid, which later decide click
        // reporting and goods-list parameters.
        if (data.bottom_data != null) {
            for (SpecialSubjectPo.BottomData bottomData : data.bottom_data) {
                SubjectImagesVo.SubjectImage imageInfo = new SubjectImagesVo.SubjectImage();
                imageInfo.id = bottomData.id;
                imageInfo.tid = bottomData.tid;
                imageInfo.picture = bottomData.bottom_pic_show;
                imageInfo.link_type = bottomData.bottom_link_type;
                imageInfo.link_content = bottomData.bottom_link_content;
                infoList.add(imageInfo);
            }
        }

        { //最后一张图
            SubjectImagesVo.SubjectImage imageInfo = new SubjectImagesVo.SubjectImage();
            imageInfo.picture = data.rule_pic;
            // Link type 0 matches neither branch in onImageClick, and this entry has no id, so
            // tapping it only reports the view click.
            imageInfo.link_type = 0;
            infoList.add(imageInfo);
        }

        // Views are added in list order: top image, bottom images, rule image.
        for (SubjectImagesVo.SubjectImage imageInfo : infoList) {
            ImageView imageView = new ImageView(contentLayout.getContext());
            // The width is read when each load starts and is used later in the callback to compute
            // the height.
            final int imageW = contentLayout.getMeasuredWidth();
            contentLayout.addView(imageView);

            //以位图加载，加载完成后按宽度设置高度
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(imageInfo.picture)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The load can finish after the page is closing, so the bitmap is
                            // dropped then. The check is repeated after scaling.
                            if (isFinishing()) return;
                            Bitmap resource = bitmap;

                            // On API 26 and lower, a bitmap taller than 8192 px is scaled down
                            // uniformly. For example, 1000x16384 gives scale 0.5 and a 500x8192
                            // bitmap.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                                final int maxImageH = 8192;
                                if (resource.getHeight() > maxImageH) {
                                    float scale = (float) maxImageH / resource.getHeight();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scale, scale);
                                    resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                                    bitmap.isRecycled();
                                }
                            }

                            if (isFinishing()) return;
                            imageView.setImageBitmap(resource);
                            //适配宽度
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // Keeps the aspect ratio at the captured width. For example, with
                            // imageW 1080 and a 750x1500 bitmap, the height is 1080*1500/750 =
                            // 2160.
                            layoutParams.height = (int) ((float) (imageW * resource.getHeight()) / resource.getWidth());
                            imageView.setLayoutParams(layoutParams);
                        }
                    });

            // The lambda captures this iteration's imageInfo, so each view opens its own entry.
            imageView.setOnClickListener(view -> {
                onImageClick(imageInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The loading view is hidden after 800 ms, whether or not the image loads have finished.
        new Handler().postDelayed(OldSpecialSubjectActivity.this::dismissLoadingView, 800);
    }

    private void onImageClick(SubjectImagesVo.SubjectImage imageInfo) {
        if (imageInfo == null) return;

        if (imageInfo.id != null) { //顶部和底部图片没有 id，不上报点击
            // The report carries the page's subjectId, not the tapped image's own id.
            new ReportClickCoutModel().requestSubjectClick(subjectId);
        }

        if (imageInfo.link_type == 1) { //链接
            UrlHandler.handleJumpUrl(OldSpecialSubjectActivity.this, imageInfo.link_content, null);
        } else if (imageInfo.link_type == 2) { //商品列表
            SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
            specialGoodParamVo.setSubjectId(imageInfo.id);
            specialGoodParamVo.setSubjectTid(imageInfo.tid);
            SpecialGoodsActivity.launchActivity(OldSpecialSubjectActivity.this, specialGoodParamVo);
        }
    }

    @Override
    protected SpecialSubjectContract.Presenter create_mvp_presenter() {
        return new SpecialSubjectPresenter();
    }

    @Override
    protected SpecialSubjectContract.View get_mvp_view() {
        return this;
    }
}
