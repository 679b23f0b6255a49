/*
 * Shows one product photo full-screen in a zoomable PhotoView. In onActivityCreated, the URL from
 * the arguments is fetched as a bitmap with Glide while a spinning indicator is shown, and the
 * bitmap is set on the view when it arrives. A long press saves the photo to the gallery through
 * FileUtils. The lifecycle overrides forward visibility and resume events to Sensors Data
 * auto-tracking.
 */
package com.mall.trade.module_goods_detail.fms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.mall.trade.R;
import com.mall.trade.util.FileUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GoodsBannerFullFragment extends Fragment {

    private PhotoView image_view;
    private View iv_loading;
    private String photo;

    public GoodsBannerFullFragment() {
    }

    public static GoodsBannerFullFragment newInstance(String photo) {
        GoodsBannerFullFragment fragment = new GoodsBannerFullFragment();
        Bundle bundle = new Bundle();
        bundle.putString("photo", photo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_banner_full, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        image_view = view.findViewById(R.id.image_view);
        iv_loading = view.findViewById(R.id.iv_loading);
        // FIT_CENTER makes the whole photo visible before the user zooms.
        image_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if(args == null) {
            return;
        }
        photo = args.getString("photo");
        // With no arguments or an empty URL, no request is made and no long-press saving is
        // attached.
        if(TextUtils.isEmpty(photo)) {
            return;
        }
        decodeBitmap(photo);
        image_view.setOnLongClickListener(v -> {
            FileUtils.saveImage2Gallery(v.getContext(), photo);
            // Returning false reports the long click as not consumed.
            return false;
        });
    }

    /**
     * Needs an attached activity for Glide. The spinner is started before the request and is
     * stopped only in onResourceReady.
     */
    private void decodeBitmap(String url) {
        if(getActivity() == null) {
            return;
        }
        showLoading();
        Glide.with(getActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is dropped if the activity is gone, the bitmap is already recycled,
                // or the fragment is detached. In those cases the spinner is not dismissed.
                if(getActivity() == null || resource.isRecycled() || isDetached()) {
                    return;
                }
                dismissLoading();
                image_view.setImageBitmap(resource);
            }
        });
    }

    private void showLoading() {
        iv_loading.setVisibility(View.VISIBLE);
        // A full turn about the centre every 1000 ms at constant speed, repeating until
        // dismissLoading clears it.
        RotateAnimation mAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setDuration(1000);
        iv_loading.startAnimation(mAnimation);
    }

    private void dismissLoading() {
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Lets Sensors Data count page visibility when the fragment is hidden or shown.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
