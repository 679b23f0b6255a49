/*
 * Displays one image loaded from a URL that the caller supplies before the view is built. initView
 * reads authenticationCodeUrl only once, during onCreateView, so setAuthenticationCode must be
 * called before the fragment's view exists.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.util.ImageViewKt;

public class AuthenticationFragment extends BaseFragment {

    public static AuthenticationFragment newInstance() {
        return new AuthenticationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_authentication_info, container, false);
        initView(rootView);
        return rootView;
    }

    ImageView imageView;

    private void initView(View rootView) {
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        // A URL set after this point is not picked up because nothing reloads the image.
        ImageViewKt.loadImage(imageView, authenticationCodeUrl);
    }

    private String authenticationCodeUrl;

    public void setAuthenticationCode(String url) {
        this.authenticationCodeUrl = url;
    }
}
