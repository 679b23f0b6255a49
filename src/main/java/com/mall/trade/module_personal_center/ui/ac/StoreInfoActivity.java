/*
 * Hosts the store information screen in a single container and routes the back key to whichever
 * fragment is current. onCreate creates a FragmentUtil bound to that container and this activity's
 * fragment manager. It hands that FragmentUtil to the first StoreInfoFm and shows it, so fragment
 * switches made from inside use the same manager. No presenter or view is supplied to the MVP
 * base.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.ui.fm.StoreInfoFm;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.FragmentUtil;

/**
 * 店铺信息
 */

public class StoreInfoActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {


    private FragmentUtil mFragmentUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_container);
        mFragmentUtil = new FragmentUtil(R.id.fl_container, getSupportFragmentManager());
        StoreInfoFm targetFm = new StoreInfoFm();
        targetFm.setFragmentUtil(mFragmentUtil);
        mFragmentUtil.switFm(targetFm, null, 0);
    }


    /**
     * A null request code starts the screen normally; any other value starts it for a result with
     * that code.
     */
    public static void skip(Activity activity, Integer rqCode) {
        Intent intent = new Intent(activity, StoreInfoActivity.class);
        if (null == rqCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, rqCode);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a fragment is current, the back key is consumed here even if that fragment does
        // not implement OnFragmentBackListener; default handling runs only when no fragment is
        // current.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Fragment target = mFragmentUtil.getCurrentFm();
            if (null != target) {
                if (target instanceof OnFragmentBackListener) {
                    ((OnFragmentBackListener) target).onFmBack();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        // Returns null because this screen has no presenter; the hosted fragment creates its own.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }
}
