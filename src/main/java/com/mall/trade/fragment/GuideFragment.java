/*
 * Shows one page of a four-image guide sequence. newInstance stores the page index in the
 * arguments, and onViewCreated reads it back. loadGuideImage then picks the matching drawable and
 * shows the start button only on the last page. Tapping that button writes "init" as "false" to
 * shared preferences, opens the login screen and finishes the host activity. The lifecycle
 * overrides forward their events to the Sensors Data auto-track helper.
 */
package com.mall.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.util.SharePrefenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 引导页
 */

public class GuideFragment extends Fragment {

    /**
     * Indexed by page position, so valid positions are 0 to 3. The last entry is the page that
     * carries the start button.
     */
    private static final int[] GUIDE_IMAGES = new int[]{
            R.mipmap.guide_1,
            R.mipmap.guide_2,
            R.mipmap.guide_3,
            R.mipmap.guide_4,
    };

    private ImageView guideImage;
    private ImageView startApp;

    public static GuideFragment newInstance(int position) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guideImage = (ImageView) view.findViewById(R.id.guide_img);
        startApp = view.findViewById(R.id.start_app);
        Bundle bundle = getArguments();
        // Without arguments no image is loaded, and the start button keeps the visibility set in
        // its layout.
        if (bundle != null) {
            loadGuideImage(bundle.getInt("position"));
        }
        //开启
        startApp.setOnClickListener(v -> {
            // The flag is written before the login screen opens. Finishing the host activity means
            // pressing back from login does not return to the guide.
            SharePrefenceUtil.defaultCenter().putKeyForValue("init", "false");
            NewLoginActivity.launch(getActivity());
            requireActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 加载引导页
     */
    private void loadGuideImage(int position) {
        // For example, position 3 loads guide_4 and, because 3 equals length minus 1, makes the
        // start button visible. A position outside 0 to 3 throws ArrayIndexOutOfBoundsException
        // here.
        guideImage.setImageDrawable(ContextCompat.getDrawable(guideImage.getContext(), GUIDE_IMAGES[position]));
        startApp.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
    }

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
