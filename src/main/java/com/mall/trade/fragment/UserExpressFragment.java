/*
 * Shows one shipment card built from a UserExpress passed in as a serializable argument.
 * onViewCreated binds the view references. The data is filled in later, in onActivityCreated,
 * which the fragment lifecycle runs after the view exists, so the references are already set.
 * Tapping anywhere on the card opens the logistics tracking screen for the shipment's oid. The
 * lifecycle overrides report their events to the Sensors Data auto-track helper.
 */
package com.mall.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.entity.UserExpress;
import com.mall.trade.module_main_page.activity.LogisticsTrackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserExpressFragment extends Fragment {

    private TextView txExpDate;
    private ImageView expressImage;
    private View expStatusImage;
    private TextView txExpressDesc;
    private TextView txExpressContext;

    /**
     * Stores the object under the key "userExpress", the same key that onActivityCreated reads
     * back.
     */
    public static UserExpressFragment newInstance(UserExpress userExpress) {
        UserExpressFragment userExpressFragment = new UserExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userExpress", userExpress);
        userExpressFragment.setArguments(bundle);
        return userExpressFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_user_express, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txExpDate = view.findViewById(R.id.txExpDate);
        expressImage = view.findViewById(R.id.expressImage);
        expStatusImage = view.findViewById(R.id.expStatusImage);
        txExpressDesc = view.findViewById(R.id.txExpressDesc);
        txExpressContext = view.findViewById(R.id.txExpressContext);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserExpress userExpress = null;
        if (getArguments() != null) {
            userExpress = (UserExpress) getArguments().getSerializable("userExpress");
        }
        // With no arguments or no stored object, the card keeps its layout defaults and gets no
        // click handler.
        if (userExpress == null) {
            return;
        }
        txExpDate.setText(userExpress.time);
        txExpressDesc.setText(userExpress.express_status_desc);
        txExpressContext.setText(userExpress.content);
        // Glide.with(view) ties the image load to that view's lifetime, and goods_img is used as
        // the image source.
        Glide.with(expressImage).load(userExpress.goods_img).into(expressImage);

        // The signed marker appears only when express_status is 3 and is removed from the layout
        // otherwise.
        expStatusImage.setVisibility(userExpress.isSigned() ? View.VISIBLE : View.GONE);

        // Copied to a final local so the click lambda uses the oid read at bind time.
        final String oid = userExpress.oid;
        // The whole root view is the click target. The guard skips the handler when the fragment
        // has no view.
        if (getView() != null) {
            getView().setOnClickListener(v -> {
                LogisticsTrackActivity.launch(getActivity(), oid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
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
