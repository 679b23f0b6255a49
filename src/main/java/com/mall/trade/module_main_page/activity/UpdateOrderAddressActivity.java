/*
 * Edits the delivery address of one order. The order id and address id come in as extras and go
 * into an EditOrderAddressVo. That vo is then filled from the loaded address, from the area dialog
 * and from the text fields on save, and is sent whole to the presenter. The area ids in the vo
 * come either from the loaded address or from the last area picked, and only the text fields are
 * read back at save time. On a successful update the result is RESULT_OK and the screen closes.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mall.trade.databinding.ActivityUpdateAddressBinding;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_main_page.contract.OrderAddressEditContract;
import com.mall.trade.module_main_page.po.OrderAddressPo;
import com.mall.trade.module_main_page.presenter.OrderEditAddressPresenter;
import com.mall.trade.module_main_page.vo.EditOrderAddressVo;
import com.mall.trade.mvp_base.MvpBaseActivity;

/**
 * Changes the delivery address of an unshipped order: loads the order's address (by its adid),
 * lets the name, phone, area and detail be edited, and saves them for the order; on success the
 * screen closes with RESULT_OK.
 */
public class UpdateOrderAddressActivity extends MvpBaseActivity<OrderAddressEditContract.View, OrderAddressEditContract.Presenter>
        implements OrderAddressEditContract.View {
    private static final String EXTRA_ORDER_ID = "oid";
    private static final String EXTRA_ADDRESS_ID = "adid";

    private ActivityUpdateAddressBinding binding;
    /**
     * Holds both ids and all edited fields; province, city and dist are only set by the loaded
     * address or the area dialog, never read from the area text.
     */
    private final EditOrderAddressVo vo = new EditOrderAddressVo();
    private AreaSelectDialogUtil areaSelectDialogUtil;

    public static void launch(FragmentActivity activity, String orderId, String addressId) {
        Intent intent = new Intent(activity, UpdateOrderAddressActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ADDRESS_ID, addressId);
        // Started for a result with request code 1001, so the caller learns of a successful change
        // in its onActivityResult.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected OrderAddressEditContract.Presenter create_mvp_presenter() {
        return new OrderEditAddressPresenter();
    }

    @Override
    protected OrderAddressEditContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        vo.oid = getIntent().getStringExtra(EXTRA_ORDER_ID);
        vo.adid = getIntent().getStringExtra(EXTRA_ADDRESS_ID);

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.icNameClear.setOnClickListener(v -> binding.nameEdit.setText(""));
        binding.icPhoneClear.setOnClickListener(v -> binding.phoneEdit.setText(""));
        binding.icAddressClear.setOnClickListener(v -> binding.addressEdit.setText(""));
        binding.areaEdit.setOnClickListener(v -> showAreaDialog());
        binding.updateButton.setOnClickListener(v -> save());

        showLoadingView();
        // The address is looked up by the adid alone; the oid stays in the vo for the update.
        mPresenter.requestOrderAddress(vo.adid);
    }

    private void showAreaDialog() {
        // The dialog helper is created on first use, reused after that, and released in onDestroy.
        if (areaSelectDialogUtil == null) {
            areaSelectDialogUtil = new AreaSelectDialogUtil(this, getSupportFragmentManager(), new OnSelectAreaListener<Object>() {
                @Override
                public void onSelectProvince(AreaBean<Object> provinceBean) {
                }

                @Override
                public void onSelectCity(AreaBean<Object> cityBean) {
                }

                @Override
                public void onSelectArea(AreaBean<Object> areaBean) {
                }

                @Override
                public void onSelect(AreaBean<Object> provinceBean, AreaBean<Object> cityBean, AreaBean<Object> areaBean) {
                    // A pick missing any level is ignored, so the vo keeps its earlier area.
                    if (provinceBean == null || cityBean == null || areaBean == null) {
                        return;
                    }
                    vo.province = provinceBean.getId();
                    vo.city = cityBean.getId();
                    vo.dist = areaBean.getId();
                    // The shown text joins the three names with spaces, while the ids go to the
                    // vo.
                    binding.areaEdit.setText(provinceBean.getName() + " " + cityBean.getName() + " " + areaBean.getName());
                }
            });
        }
        areaSelectDialogUtil.show();
    }

    private void save() {
        vo.contactor = binding.nameEdit.getText().toString().trim();
        vo.mobile = binding.phoneEdit.getText().toString().trim();
        vo.detail = binding.addressEdit.getText().toString().trim();
        // Checks run in screen order (name, phone, area, detail), and only the first missing one
        // is reported; the request is sent only when all four are present.
        if (TextUtils.isEmpty(vo.contactor)) {
            showToast("请输入收货人姓名");
        } else if (TextUtils.isEmpty(vo.mobile)) {
            showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(vo.province) || TextUtils.isEmpty(vo.city) || TextUtils.isEmpty(vo.dist)) {
            showToast("请选择所在地区");
        } else if (TextUtils.isEmpty(vo.detail)) {
            showToast("请输入详细地址");
        } else {
            showLoadingView();
            mPresenter.updateOrderAddress(vo);
        }
    }

    @Override
    public void requestOrderAddressFinish(boolean success, OrderAddressPo.DataBean data) {
        dismissLoadingView();
        if (!success || data == null) {
            return;
        }
        // Setting the area ids here lets save pass its area check without the dialog being opened.
        vo.province = data.province;
        vo.city = data.city;
        vo.dist = data.area;
        binding.nameEdit.setText(data.real_name);
        binding.phoneEdit.setText(data.mobil_phone);
        binding.addressEdit.setText(data.address);
        binding.areaEdit.setText(data.province_desc + " " + data.city_desc + " " + data.area_desc);
    }

    @Override
    public void updateOrderAddressFinish(boolean succes) {
        dismissLoadingView();
        if (succes) {
            // RESULT_OK is set before finish so the caller receives it; on failure the screen
            // stays open with the entered values.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (areaSelectDialogUtil != null) {
            // The helper only exists if the area dialog was opened.
            areaSelectDialogUtil.onDestroy();
        }
        super.onDestroy();
    }
}
