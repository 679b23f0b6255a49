/*
 * Shows one picture, given as a string in the arguments. Glide loads it as a bitmap, and the
 * callback scales the bitmap to cover the fragment's view on both axes before it is displayed. The
 * remaining lifecycle overrides only forward view, resume and visibility events to the Sensors
 * Data analytics helper.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImageFragment extends Fragment {

    private String picture;
    private ImageView imageView;

    /**
     * Stores the picture string under "picture", which handleBundle reads back in
     * onActivityCreated.
     */
    public static ImageFragment newInstance(String picture) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("picture", picture);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renovation_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.image_view);
        // imageView must be assigned here, because the Glide callback set up later in
        // onActivityCreated writes into it.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundle();

        // Glide.with(this) ties the load to this fragment's lifecycle. The bitmap goes to a
        // SimpleTarget instead of straight into the view so that it can be rescaled first.
        Glide.with(this)
                .asBitmap()
                .load(picture)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int viewWidth = 0, viewHeight = 0;

                        View view = getView();
                        if (view != null) {
                            viewWidth = view.getWidth();
                            viewHeight = view.getHeight();
                            Log.e("bitmap", view.getWidth() + "," + view.getHeight());
                        }

                        // A missing view or one not yet laid out reports a size of 0, so fixed
                        // defaults of 600 by 900 pixels are used instead.
                        if (viewWidth <= 0) {
                            viewWidth = 600;
                        }

                        if (viewHeight <= 0) {
                            viewHeight = 900;
                        }

                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();

                        float wS = viewWidth * 1.0f / bitmapWidth;
                        float hS = viewHeight * 1.0f / bitmapHeight;

                        // The larger ratio makes the result at least as wide and as tall as the
                        // view. For a 600x900 view and a 300x300 bitmap, wS is 2 and hS is 3, so
                        // the scale is 3 and the bitmap becomes 900x900.
                        float scale = Math.max(wS, hS);

                        Log.e("bitmap", (scale) + " == " + bitmapWidth + "," + bitmapHeight + "  " + viewWidth + "," + viewHeight);

                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);

                        // Builds a new bitmap from the whole source through the scale matrix, with
                        // filtering off, and shows it in the image view.
                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                        imageView.setImageBitmap(bitmap);
                    }
                });

    }

    private void handleBundle() {
        Bundle args = getArguments();
        if (args == null) return;
        picture = args.getString("picture");
    }

    /**
     * This override and the two below each call super first and then report the change to the
     * analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
