/*
 * Shows the outcome of a scan. The launcher serializes a QrCodeScanResultVo to JSON in the "data"
 * extra, and onCreate parses it back, falling back to an empty VO when the extra is missing or
 * unparseable. It then adds a success or failure fragment to fl_container according to the VO
 * type. The screen has no presenter or MVP view, and both factory methods return null.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.fms.QrCodeScanFailFragment;
import com.mall.trade.module_intersea_alliance.fms.QrCodeScanSuccessFragment;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanResultVo;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QrCodeScanResultActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {
    private QrCodeScanResultVo mParameter;

    /**
     * A null vo adds no extra, so the opened screen uses a default VO; a null requestCode starts
     * it without expecting a result.
     */
    public static void skip(Activity activity, QrCodeScanResultVo vo, Integer requestCode) {
        Intent intent = new Intent(activity, QrCodeScanResultActivity.class);
        if (vo != null) {
            intent.putExtra("data", JSON.toJSONString(vo));
        }
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_qr_code_scan_result);
        initDefault();
        initTitleBar();
        addFm();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TextView tv_title = find(R.id.tv_title);
        ImageView iv_back = find(R.id.iv_back);
        tv_title.setText("识别结果");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 初始化默认参数
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // Parse failures are logged and swallowed, leaving mParameter null for the fallback
            // below.
            try {
                if (!TextUtils.isEmpty(data)) {
                    mParameter = JSON.parseObject(data, QrCodeScanResultVo.class);
                }
            } catch (Exception e) {
                Log.e("QrCodeScanResultActivity", "initDefault: " + e.getMessage());
            }
        }
        if (mParameter == null) {
            mParameter = new QrCodeScanResultVo();
        }
    }

    /**
     * A type other than SUCCESS or FAIL adds no fragment and leaves the container empty. The
     * success fragment receives dataBean, which can be null when the sender attached none.
     */
    private void addFm() {
        MvpBaseFragment fragment = null;
        switch (mParameter.type) {
            case QrCodeScanResultVo.SUCCESS: {
                QrCodeScanSuccessFragment successFragment = new QrCodeScanSuccessFragment();
                successFragment.setInfoData(mParameter.dataBean);
                fragment = successFragment;
                break;
            }
            case QrCodeScanResultVo.FAIL: {
                fragment = new QrCodeScanFailFragment();
                break;
            }
        }
        if (fragment == null) return;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    protected BasePresenter<IBaseView> create_mvp_presenter() {
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    private QrCodeScanResultActivity self(){
        return this;
    }
}
