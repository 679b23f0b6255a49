/*
 * Collects a new store's details in two steps. Step 1 is a plain layout whose fields the presenter
 * reads back through this view's getters. Step 2, the store type, is a fragment swapped into
 * fl_container. Pressing next asks the presenter to submit, and only a successful
 * requestAddInfoFinish hides the form and shows step 2. The intent param can open the screen
 * straight at step 2 and can show a skip link to the home page. The area dialog's picks live in
 * three AreaBean fields that feed both the dialog's reselection and the region getters.
 */
package com.mall.trade.module_register.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_register.contract.StoreInformationContract;
import com.mall.trade.module_register.listener.OnFragmentBackListener;
import com.mall.trade.module_register.presenter.StoreInformationPresenter;
import com.mall.trade.module_register.result.StoreInformationRqResult;
import com.mall.trade.module_register.ui.fragment.StoreInformationStep2Fm;
import com.mall.trade.module_register.vo.StoreInformationParam;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.FragmentUtil;

/**
 * 完善门店信息: step 1 the store's name, owner, region and address (StoreInformationContract),
 * step 2 the store type (StoreInformationStep2Fm), which leads on to the papers of step 3.
 */
public class StoreInformationActivity extends MvpBaseActivity<StoreInformationContract.IView, StoreInformationContract.IPresenter>
        implements StoreInformationContract.IView {
    /**
     * Intent extra key under which skip stores the StoreInformationParam that onCreate reads back.
     */
    private static final String KEY_PARAM = "param";

    private FragmentUtil mFragmentUtil;
    private EditText mStoreNameEt, mContactorEt, mDetailEt, mRecommendCodeEt;
    private TextView mAreaTv;
    /**
     * The latest region picks, kept between dialog openings; each may be null until chosen.
     */
    private AreaBean mProvinceBean, mCityBean, mAreaBean;
    private AreaSelectDialogUtil mAreaSelectDialogUtil;

    /**
     * A null rqCode starts the screen plainly and any other value starts it for a result; a null
     * param makes onCreate fall back to the defaults.
     */
    public static void skip(Activity activity, StoreInformationParam param, Integer rqCode) {
        Intent intent = new Intent(activity, StoreInformationActivity.class);
        intent.putExtra(KEY_PARAM, param);
        if (null == rqCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, rqCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_store_information);
        mFragmentUtil = new FragmentUtil(R.id.fl_container, getSupportFragmentManager());
        StoreInformationParam param = (StoreInformationParam) getIntent().getSerializableExtra(KEY_PARAM);
        // Without an extra the defaults apply: start at step 1 and hide the skip link.
        if (param == null) {
            param = new StoreInformationParam();
        }

        initTitleBar("完善门店信息");
        mStoreNameEt = findViewById(R.id.et_store_name);
        mContactorEt = findViewById(R.id.et_contactor);
        mDetailEt = findViewById(R.id.et_detail);
        mRecommendCodeEt = findViewById(R.id.et_recommend_code);
        mAreaTv = findViewById(R.id.tv_area);
        mAreaTv.setOnClickListener(v -> showAreaDialog());
        // Next only triggers the presenter; moving on waits for requestAddInfoFinish.
        findViewById(R.id.tv_next).setOnClickListener(v -> mPresenter.requestAddInfo());
        View skipView = findViewById(R.id.tv_skip);
        skipView.setVisibility(param.isCanSkip() ? View.VISIBLE : View.GONE);
        // Skip opens the home page and closes this screen without submitting anything.
        skipView.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        // Step 2 is entered only after the views are bound, so the step-1 layout exists to be
        // hidden.
        if (param.getStep() == 2) {
            toStep2();
        }
    }

    /**
     * Hides the step-1 form and swaps the store type fragment in, handing it the same FragmentUtil
     * that owns fl_container.
     */
    private void toStep2() {
        findViewById(R.id.ll_step1).setVisibility(View.GONE);
        StoreInformationStep2Fm fm = new StoreInformationStep2Fm();
        fm.setFragmentUtil(mFragmentUtil);
        mFragmentUtil.switFm(fm, null, 0);
    }

    private void showAreaDialog() {
        // The dialog helper is built on first use and reused; later openings only refresh its
        // selection.
        if (mAreaSelectDialogUtil == null) {
            mAreaSelectDialogUtil = new AreaSelectDialogUtil(this, getSupportFragmentManager(), new OnSelectAreaListener() {
                @Override
                public void onSelectProvince(AreaBean provinceBean) {
                    // Each partial pick is stored at once, so a half-finished choice still reaches
                    // the region getters and the next updateSelect.
                    mProvinceBean = provinceBean;
                }

                @Override
                public void onSelectCity(AreaBean cityBean) {
                    mCityBean = cityBean;
                }

                @Override
                public void onSelectArea(AreaBean areaBean) {
                    mAreaBean = areaBean;
                }

                @Override
                public void onSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
                    mProvinceBean = provinceBean;
                    mCityBean = cityBean;
                    mAreaBean = areaBean;
                    StringBuilder text = new StringBuilder();
                    // Joins the names with no separator and skips null levels: picks named A, B
                    // and C show as ABC, and a pick without a district shows AB.
                    for (AreaBean bean : new AreaBean[]{provinceBean, cityBean, areaBean}) {
                        if (bean != null && bean.getName() != null) {
                            text.append(bean.getName());
                        }
                    }
                    mAreaTv.setText(text);
                    mAreaSelectDialogUtil.dismiss();
                }
            });
        }
        // Restores the stored picks before showing, so reopening starts from the last choice.
        mAreaSelectDialogUtil.updateSelect(mProvinceBean, mCityBean, mAreaBean);
        mAreaSelectDialogUtil.show();
    }

    @Override
    protected void onDestroy() {
        if (mAreaSelectDialogUtil != null) {
            mAreaSelectDialogUtil.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The step fragments decide what back does (the store type step asks first).
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Fragment target = mFragmentUtil.getCurrentFm();
            if (target instanceof OnFragmentBackListener) {
                ((OnFragmentBackListener) target).onFmBack();
                // Returning true consumes the key, so the activity does not handle back itself;
                // other fragments and other keys fall through to the default handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Integer areaId(AreaBean bean) {
        // A missing bean or an empty id gives null; otherwise the id must parse as a decimal
        // integer, so "12" gives 12.
        return bean == null || TextUtils.isEmpty(bean.getId()) ? null : Integer.valueOf(bean.getId());
    }

    @Override
    public Integer getProvince() {
        return areaId(mProvinceBean);
    }

    @Override
    public Integer getCity() {
        return areaId(mCityBean);
    }

    @Override
    public Integer getDist() {
        return areaId(mAreaBean);
    }

    @Override
    public String getDetail() {
        // Raw field text, untrimmed; an empty field gives an empty string.
        return mDetailEt.getText().toString();
    }

    @Override
    public String getContactor() {
        return mContactorEt.getText().toString();
    }

    @Override
    public String getStoreName() {
        return mStoreNameEt.getText().toString();
    }

    @Override
    public String getRecommendCode() {
        return mRecommendCodeEt.getText().toString();
    }

    @Override
    public void requestAddInfoFinish(boolean isSuc, StoreInformationRqResult result) {
        // A failed submit leaves the user on step 1 with the fields as typed.
        if (isSuc) {
            toStep2();
        }
    }

    @Override
    protected StoreInformationContract.IPresenter create_mvp_presenter() {
        return new StoreInformationPresenter();
    }

    @Override
    protected StoreInformationContract.IView get_mvp_view() {
        return this;
    }
}
