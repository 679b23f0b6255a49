/*
 * Shows the cooperation guide as a single image fetched with Glide from a cached URL, under a
 * title bar whose back button closes the screen. Once the image loads, its view is resized to the
 * image's pixel size so the layout follows the picture. No presenter or MVP view is created for
 * this screen.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.util.CachePicUrlUtil;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 合作指南
 */
public class CooperationGuideActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {

    private ImageView mPicSdv;//图片

    /**
     * 跳转到指定的界面
     *
     * @param activity
     */
    public static void skip(Activity activity, @Nullable Integer requestCode) {
        Intent intent = new Intent(activity, CooperationGuideActivity.class);
        // A null requestCode uses startActivity; any other value, including 0, uses
        // startActivityForResult.
        if (null == requestCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_cooperation_guide);
        initTitleBar();
        // initView must come before showInfo, which loads into mPicSdv; initTitleBar does not
        // depend on it.
        initView();
        showInfo();
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        // No presenter backs this screen, so the base class is handed null here and from
        // get_mvp_view.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    private void initTitleBar() {
        TextView titleTv = (TextView) find(R.id.tv_title);
        ImageView backIv = (ImageView) find(R.id.iv_back);

        titleTv.setText("合作指南");
        backIv.setOnClickListener(view -> {
            // The id check always matches, because this listener is attached only to the back
            // icon.
            if (view.getId() == R.id.iv_back) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initView() {
        mPicSdv = (ImageView) find(R.id.sdv_iv);
    }

    //展示信息
    private void showInfo() {
        //获取合作指南地址
        String url = CachePicUrlUtil.getInstance().getCooperationGuideUrl();
        // A null or empty URL skips the load, so the image view stays as the layout defines it.
        if (!TextUtils.isEmpty(url)) {
            //使用glide
            Glide.with(mPicSdv).load(url).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    // Passes the intrinsic size as "WxH", so a 1080 by 3000 image becomes
                    // "1080x3000"; the cast assumes a ConstraintLayout parent.
                    ImageViewKt.setSize((ConstraintLayout.LayoutParams) mPicSdv.getLayoutParams(), intrinsicWidth + "x" + intrinsicHeight);
                    // Returning false lets Glide still place the drawable into the view.
                    return false;
                }
            }).into(mPicSdv);
        }
    }

    private CooperationGuideActivity self() {
        return this;
    }
}
