/*
 * Shows one product photo as a banner page. The URL stored in the arguments by newInstance is
 * loaded into the image in onActivityCreated, and a tap passes that URL to an optional listener
 * set by the host. The lifecycle overrides forward view creation, hide/show, resume and
 * visibility-hint events to Sensors Data auto-tracking.
 */
package com.mall.trade.module_goods_detail.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GoodsBannerFragment extends Fragment {

    private ImageView image_view;
    private String photo;

    public GoodsBannerFragment() {
    }

    public static GoodsBannerFragment newInstance(String photo) {
        GoodsBannerFragment fragment = new GoodsBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("photo", photo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_banner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        image_view = view.findViewById(R.id.image_view);
        // The tap reports the photo field, which is null when no arguments were given. With no
        // listener set, the tap is only tracked.
        image_view.setOnClickListener(v -> {
            if(listener != null) {
                listener.onBannerClick(photo);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments or an empty URL, the image is left blank and photo keeps its earlier
        // value.
        if(args == null) {
            return;
        }
        photo = args.getString("photo");
        if(TextUtils.isEmpty(photo)) {
            return;
        }
        ImageViewKt.loadImage(image_view, photo);
    }

    /**
     * Optional callback set by the host through setGoodBannerClickListener. It is not cleared by
     * the fragment.
     */
    private IGoodBannerClickListener listener;

    public void setGoodBannerClickListener(IGoodBannerClickListener listener) {
        this.listener = listener;
    }

    public interface IGoodBannerClickListener {

        void onBannerClick(String photo);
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
