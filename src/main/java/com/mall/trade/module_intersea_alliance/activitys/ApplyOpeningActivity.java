/*
 * Shows the alliance opening screen: a banner image fetched with Glide from a cached URL and
 * resized to its own pixel size, plus an apply button that only opens a notice saying applications
 * are closed. onCreate finds the views first, then sets up the title bar, click handling and the
 * image, because the later steps read the view fields. A second path runs through the agreement
 * dialog: its confirm button calls the presenter's apply request. The contract callback
 * requestApplyLeagueSalerFinish then opens a success dialog, which can lead on to the cooperation
 * guide.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.mall.trade.module_intersea_alliance.contract.ApplyOpeningContract;
import com.mall.trade.module_intersea_alliance.dialog.InterseaAllianceAgreementDialog;
import com.mall.trade.module_intersea_alliance.dialog.JoinInSuccessDialog;
import com.mall.trade.module_intersea_alliance.po.ApplyLeagueSalerPo;
import com.mall.trade.module_intersea_alliance.presenter.ApplyOpeningPresenter;
import com.mall.trade.module_intersea_alliance.util.CachePicUrlUtil;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 申请开通界面
 */
public class ApplyOpeningActivity extends MvpBaseActivity<ApplyOpeningContract.View, ApplyOpeningPresenter> implements ApplyOpeningContract.View {

    private ImageView mPicSdv;//图片

    private TextView mApplyTv;//申请开通

    /**
     * 跳转到指定的界面
     *
     * @param activity
     */
    public static void skip(Activity activity, @Nullable Integer requestCode) {
        // A null requestCode starts the screen plainly; any other value, including 0, starts it
        // for a result returned to the caller's onActivityResult.
        Intent intent = new Intent(activity, ApplyOpeningActivity.class);
        if (null == requestCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_apply_opening);
        // initView must run before initClick and showInfo, which dereference mApplyTv and mPicSdv;
        // running them earlier would throw a NullPointerException.
        initView();
        initTitleBar();
        initClick();
        showInfo();
    }

    @Override
    protected ApplyOpeningPresenter create_mvp_presenter() {
        return new ApplyOpeningPresenter();
    }

    @Override
    protected ApplyOpeningContract.View get_mvp_view() {
        return this;
    }

    private void initTitleBar() {
        TextView titleTv = (TextView) find(R.id.tv_title);
        ImageView backIv = (ImageView) find(R.id.iv_back);

        titleTv.setText("它品联盟");
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initClick() {
        View.OnClickListener onClickListener = (v) -> {
            if (v.getId() == R.id.tv_apply) {
                // The apply button submits nothing; it only shows a notice whose single button has
                // a callback that does nothing.
                ConfirmDialog dialog = new ConfirmDialog(this);//确认对话框
                dialog.setMessage("尊敬的合作伙伴，为了带来更好的增值服务体验，它品联盟目前优化升级中，暂时关闭申请入口，敬请期待！");
                dialog.setCancelListener("我知道了", () -> {});
                dialog.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        mApplyTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mApplyTv = (TextView) find(R.id.tv_apply);
        mPicSdv = (ImageView) find(R.id.sdv_iv);
    }

    //展示信息
    private void showInfo() {
        //获取开通页面图片
        String url = CachePicUrlUtil.getInstance().getOpeningPagePicUrl();
        // A null or empty cached URL skips the load entirely, so the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(url)) {
            //使用glide
            Glide.with(mPicSdv).load(url).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves Glide's default failure handling in place for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    // Sends the drawable's intrinsic size as a "WxH" string, so a 750 by 1200
                    // image gives "750x1200"; the cast requires mPicSdv's parent to be a
                    // ConstraintLayout.
                    ImageViewKt.setSize((ConstraintLayout.LayoutParams) mPicSdv.getLayoutParams(), intrinsicWidth + "x" + intrinsicHeight);
                    // Returning false lets Glide still put the drawable into mPicSdv after the
                    // resize.
                    return false;
                }
            }).into(mPicSdv);
        }
    }

    private void showInterseaAllianceAgreementDialog() {
        InterseaAllianceAgreementDialog dialog = new InterseaAllianceAgreementDialog();
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sure) {
                    // Only the agreement's confirm button starts the apply request on the
                    // presenter; other clicks are just tracked.
                    mPresenter.requestApplyLeagueSaler();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setUrl("index/agreement.html");
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 加入成功推荐码和链接
     */
    private void showJoinInSuccessDialog(ApplyLeagueSalerPo.DataBean dataInfo) {
        // Null data shows nothing, so neither dialog button can then finish the activity.
        if (null == dataInfo) {
            return;
        }
        JoinInSuccessDialog dialog = new JoinInSuccessDialog();
        dialog.setDataInfo(dataInfo);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_see_cooperation_guide) {
                    // Both buttons dismiss the dialog and finish this screen; the guide button
                    // first opens CooperationGuideActivity, so the user does not come back here.
                    CooperationGuideActivity.skip(self(), null);
                    dialog.dismiss();
                    finish();
                } else if (v.getId() == R.id.iv_close) {
                    dialog.dismiss();
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Fails silently on an unsuccessful request or missing data; only a success that carries data
     * opens the success dialog.
     */
    @Override
    public void requestApplyLeagueSalerFinish(boolean success, ApplyLeagueSalerPo.DataBean dataInfo) {
        //判断请求是否成功
        if (!success) {
            return;
        }
        //判断数据
        if (null == dataInfo) {
            return;
        }
        //在这里弹出dialog
        showJoinInSuccessDialog(dataInfo);
    }

    /**
     * Returns the activity for anonymous listeners, where this would refer to the listener
     * instead.
     */
    private ApplyOpeningActivity self() {
        return this;
    }
}
