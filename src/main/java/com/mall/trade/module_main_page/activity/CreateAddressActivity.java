/*
 * Creates or edits a delivery contact: name, phone, a province/city/district choice, a detail line
 * and a default-address toggle. launch passes an optional address record. onCreate wires the
 * views, then reads the intent, where a record turns on edit mode and hides the
 * paste-and-recognize panel, then fills the form from that record. Saving validates the form,
 * shows a loading view and hands a request object to the presenter. The view callbacks dismiss the
 * loading view and either update the form or finish with RESULT_OK. provinceId, cityId and distId
 * are written by the prefill, by recognition and by the area picker, and read when saving.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.AddressCreateContract;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_main_page.po.AddressRecognizeResult;
import com.mall.trade.module_main_page.po.AreaListPo;
import com.mall.trade.module_main_page.presenter.CreateAddressPresenter;
import com.mall.trade.module_main_page.vo.CreateAddressVo;
import com.mall.trade.module_main_page.vo.EditAddressVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateAddressActivity extends MvpBaseActivity<AddressCreateContract.View, AddressCreateContract.Presenter> implements View.OnClickListener, AddressCreateContract.View {

    /**
     * Intent extra key whose value is read back as a Serializable AddressListPo.DataBean.
     */
    private static final String ADDRESS_DATA = "address_data";

    // 地址数据
    private AddressListPo.DataBean data;
    // 是否编辑模式
    private boolean EDIT_MODE = false;

    /**
     * Cached by requestPlaces on first success so later picker opens skip the network request.
     */
    private List<AreaListPo.ProvinceBean> provinceList;

    /**
     * Panel holding the free-text input that recognizeAddress parses; hidden in edit mode.
     */
    private View mIdentifyLayout;
    private TextView tv_title;
    private EditText name_edit, phone_edit, address_edit;
    private View ic_name_clear, ic_phone_clear, ic_address_clear;
    private TextView area_edit;
    private View default_address_layout;
    private ImageView ic_switch;
    private EditText address_input_edit;

    /**
     * Region ids sent with the request; area_edit only shows their titles, so these must be
     * updated together with that text.
     */
    private String provinceId;
    private String cityId;
    private String distId;

    /**
     * Without an address record the screen opens in create mode.
     */
    public static void launch(Activity activity, Integer requestCode) {
        launch(activity, null, requestCode);
    }

    /**
     * With a null requestCode the activity is started plainly and the caller gets no result;
     * otherwise a successful save returns RESULT_OK.
     */
    public static void launch(Activity activity, AddressListPo.DataBean data, Integer requestCode) {
        Intent intent = new Intent(activity, CreateAddressActivity.class);
        intent.putExtra(ADDRESS_DATA, data);
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_create_address);

        // Order matters: handleIntentData touches mIdentifyLayout, so views must exist first, and
        // initData needs the data and EDIT_MODE that handleIntentData sets.
        initView();
        handleIntentData();
        initData();

        tv_title.setText(EDIT_MODE ? "编辑收货人" : "新建收货人");
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        data = (AddressListPo.DataBean) intent.getSerializableExtra(ADDRESS_DATA);
        if (data != null) {
            // 传入数据,认定为编辑地址
            EDIT_MODE = true;
        }
        // Skipped when there is no intent, leaving the layout's own visibility.
        mIdentifyLayout.setVisibility(EDIT_MODE ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        mIdentifyLayout = findViewById(R.id.ct_identify_layout);
        tv_title = findViewById(R.id.tv_title);
        name_edit = findViewById(R.id.name_edit);
        phone_edit = findViewById(R.id.phone_edit);
        address_edit = findViewById(R.id.address_edit);
        area_edit = findViewById(R.id.area_edit);
        ic_name_clear = findViewById(R.id.ic_name_clear);
        ic_phone_clear = findViewById(R.id.ic_phone_clear);
        ic_address_clear = findViewById(R.id.ic_address_clear);
        default_address_layout = findViewById(R.id.default_address_layout);
        ic_switch = findViewById(R.id.ic_switch);
        address_input_edit = (EditText) find(R.id.address_input_edit);

        name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on programmatic setText too, which is why initData hides the icons again
                // afterwards.
                ic_name_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ic_phone_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        address_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ic_address_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // On focus change the clear icon shows only if the field is focused and non-empty; the
        // text watchers above show it on any change.
        name_edit.setOnFocusChangeListener((v, hasFocus) -> ic_name_clear.setVisibility(hasFocus && name_edit.length() > 0 ? View.VISIBLE : View.GONE));
        phone_edit.setOnFocusChangeListener((v, hasFocus) -> ic_phone_clear.setVisibility(hasFocus && phone_edit.length() > 0 ? View.VISIBLE : View.GONE));
        address_edit.setOnFocusChangeListener((v, hasFocus) -> ic_address_clear.setVisibility(hasFocus && address_edit.length() > 0 ? View.VISIBLE : View.GONE));

        area_edit.setOnClickListener(this);
        ic_name_clear.setOnClickListener(this);
        ic_phone_clear.setOnClickListener(this);
        ic_address_clear.setOnClickListener(this);
        ic_switch.setOnClickListener(this);

        // These buttons, like the views above, are dispatched in onClick.
        findViewById(R.id.recognize_button).setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.save_button).setOnClickListener(this);
        findViewById(R.id.input_clear_button).setOnClickListener(this);
    }

    private void initData() {
        if (data == null) {
            return;
        }

        String name = data.contactor;
        String phone = data.mobile;
        // Titles joined with single spaces, e.g. "P C D", the same format the area picker writes.
        String area = new StringBuilder(data.province_cn)
                .append(" ")
                .append(data.city_cn)
                .append(" ")
                .append(data.dist_cn)
                .toString();
        String address = data.detail;
        // Ids come from the record's epet_* fields so an unchanged area can be saved without
        // reopening the picker.
        provinceId = data.epet_province;
        cityId = data.epet_city;
        distId = data.epet_dist;

        name_edit.setText(name);
        phone_edit.setText(phone);
        area_edit.setText(area);
        address_edit.setText(address);
        // A default address starts with the toggle selected and default_address_layout hidden;
        // saveAddress still sends _default 1 from the toggle.
        if (data._default == 1) {
            ic_switch.setSelected(true);
            default_address_layout.setVisibility(View.GONE);
        }
        // Resident addresses lock the area and detail fields; saveAddress echoes data.isResident
        // back.
        if (data.isResident == 1) {
            isResidentAddress();
        }

        // The setText calls above triggered the watchers, so the clear icons are hidden again
        // until the user edits.
        ic_name_clear.setVisibility(View.GONE);
        ic_phone_clear.setVisibility(View.GONE);
        ic_address_clear.setVisibility(View.GONE);
    }

    /************************** APIs ***************************/

    @Override
    public void createAddress(boolean isSuccess, String msg) {
        // On failure the loading view is dismissed and the user stays on the form; msg is not used
        // here. On success the result is set before onBackPressed closes the screen.
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        ToastUtils.showToastShort("新建成功");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void editAddress(boolean isSuccess, String msg) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        ToastUtils.showToastShort("编辑成功");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void requestPlaces(boolean isSuccess, List<AreaListPo.ProvinceBean> provinceBeanList) {
        // On failure or a null list nothing opens; provinceList stays unset, so the next tap
        // requests again.
        dismissLoadingView();
        if (isSuccess && provinceBeanList != null) {
            provinceList = provinceBeanList;
            realShowAreaDialog();
        }
    }

    @Override
    public void recognizeAddress(boolean isSuccess, AddressRecognizeResult.DataBean recognizedData) {
        dismissLoadingView();
        if (!isSuccess || recognizedData == null) {
            return;
        }
        name_edit.setText(recognizedData.contactor);
        phone_edit.setText(recognizedData.mobile);
        provinceId = recognizedData.province_id;
        cityId = recognizedData.city_id;
        distId = recognizedData.dist_id;
        String area = new StringBuilder(recognizedData.province_name)
                .append(recognizedData.city_name)
                .append(recognizedData.dist_name)
                .toString();
        area_edit.setText(area);
        address_edit.setText(recognizedData.detail);
    }

    /************************** APIs ***************************/

    private void createAddress() {
        // Validation failure stops before any request; a toggle selected at save time sends
        // _default 1, otherwise 0.
        if (!checkForm()) {
            return;
        }
        CreateAddressVo vo = new CreateAddressVo();
        vo.contactor = name_edit.getText().toString();
        vo.mobile = phone_edit.getText().toString();
        vo.province = provinceId;
        vo.city = cityId;
        vo.dist = distId;
        vo.detail = address_edit.getText().toString();
        vo._default = ic_switch.isSelected() ? 1 : 0;
        showLoadingView();
        mPresenter.createAddress(vo);
    }

    private void saveAddress() {
        if (!checkForm()) {
            return;
        }
        EditAddressVo vo = new EditAddressVo();
        // data is non-null here because only edit mode, which requires data, reaches saveAddress.
        vo.ad_id = data.ad_id;
        vo.contactor = name_edit.getText().toString();
        vo.mobile = phone_edit.getText().toString();
        vo.province = provinceId;
        vo.city = cityId;
        vo.dist = distId;
        vo.isResident = data.isResident;
        vo.detail = address_edit.getText().toString();
        vo._default = ic_switch.isSelected() ? 1 : 0;
        showLoadingView();
        mPresenter.editAddress(vo);
    }

    /**
     * Checks name, phone, area text and detail in that order; the first empty one shows its
     * message and returns false. Only emptiness is checked, and the region ids are not inspected.
     */
    private boolean checkForm() {
        String name = name_edit.getText().toString();
        String phone = phone_edit.getText().toString();
        String area = area_edit.getText().toString();
        String address = address_edit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastShortError("请填写收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastShortError("请填写收货人手机号");
            return false;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showToastShortError("请选择省市区县、乡镇");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastShortError("请填写街道、牌楼号");
            return false;
        }
        return true;
    }

    /**
     * Loads places lazily; requestPlaces later calls realShowAreaDialog once the list arrives.
     */
    private void showAreaDialog() {
        if (provinceList == null || provinceList.isEmpty()) {
            showLoadingView();
            mPresenter.requestPlaces();
        } else {
            realShowAreaDialog();
        }
    }

    /**
     * Builds three parallel title lists indexed [province][city][district] for the linked wheels.
     * Null citys or dists are replaced in place with empty lists, so each province and city has an
     * entry at its index and the index lookups in the callback find a list.
     */
    public void realShowAreaDialog() {
        if (provinceList == null) {
            return;
        }
        List<String> provinceTitleList = new ArrayList<>();
        List<List<String>> cityTitleListList = new ArrayList<>();
        List<List<List<String>>> distTitleListListList = new ArrayList<>();
        for (AreaListPo.ProvinceBean province : provinceList) {
            provinceTitleList.add(province.title);

            List<String> cityTitleList = new ArrayList<>();
            List<List<String>> distTitleListList = new ArrayList<>();
            if (province.citys == null) {
                province.citys = new ArrayList<>();
            }
            for (AreaListPo.CityBean city : province.citys) {
                cityTitleList.add(city.title);

                if (city.dists == null) {
                    city.dists = new ArrayList<>();
                }
                List<String> distTitleList = new ArrayList<>();
                for (AreaListPo.DistBean dist : city.dists) {
                    distTitleList.add(dist.title);
                }
                distTitleListList.add(distTitleList);
            }
            cityTitleListList.add(cityTitleList);
            distTitleListListList.add(distTitleListList);
        }

        // Example: indices 2, 0, 1 give "P2 C0 D1" with all three ids set. For a province without
        // cities, title2 and title3 are "", the text trims to "P2", and cityId and distId become
        // null.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String title1 = provinceTitleList.get(options1);
            List<String> cityTitles = cityTitleListList.get(options1);
            String title2 = cityTitles.isEmpty() ? "" : cityTitles.get(option2);
            List<String> distTitles = cityTitles.isEmpty() ? new ArrayList<String>() : distTitleListListList.get(options1).get(option2);
            String title3 = distTitles.isEmpty() ? "" : distTitles.get(options3);
            String sb = title1 +
                    " " +
                    title2 +
                    " " +
                    title3;
            // Trim drops the trailing spaces left when the city or district title is empty.
            sb = sb.trim();
            area_edit.setText(sb);
            provinceId = provinceList.get(options1).place_id;
            cityId = cityTitles.isEmpty() ? null : provinceList.get(options1).citys.get(option2).place_id;
            distId = distTitles.isEmpty() ? null : provinceList.get(options1).citys.get(option2).dists.get(options3).place_id;
        }).setTitleText("选择省市区")//标题文字
                .setDividerColor(getResources().getColor(R.color.line_color))//设置分割线的颜色
                .setTextColorCenter(Color.RED)//设置选中项的颜色
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setSubCalSize(15)
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .build();

        // The nested lists link the wheels: the city wheel shows cityTitleListList[province] and
        // the district wheel shows the matching inner list.
        pvOptions.setPicker(provinceTitleList, cityTitleListList, distTitleListListList);
        pvOptions.show();
        // After show, the three wheels are found by the picker's options1 to options3 ids and
        // their line spacing is widened by 2.2 times.
        ViewGroup vg = pvOptions.getDialogContainerLayout();
        ((WheelView)vg.findViewById(R.id.options1)).setLineSpacingMultiplier(2.2f);
        ((WheelView)vg.findViewById(R.id.options2)).setLineSpacingMultiplier(2.2f);
        ((WheelView)vg.findViewById(R.id.options3)).setLineSpacingMultiplier(2.2f);
    }

    /**
     * Empty input moves focus to the input field and shows a hint instead of calling the
     * presenter; otherwise the loading view stays until the recognizeAddress callback.
     */
    private void recognizeAddress() {
        String addressText = address_input_edit.getText().toString();
        if (TextUtils.isEmpty(addressText)) {
            address_input_edit.requestFocus();
            ToastUtils.showToastShortError("请输入地址拆分信息");
            return;
        }
        showLoadingView();
        mPresenter.recognizeAddress(addressText);
    }

    /**
     * Uses the clicked view's window token to close the keyboard before the picker, toggle or save
     * proceeds.
     */
    private void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for every click listener registered in initView.
        switch (v.getId()) {
            case R.id.recognize_button:
                recognizeAddress();
                break;
            case R.id.input_clear_button:
                address_input_edit.setText("");
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.save_button:
                hideSoftInput(v);
                // Edit mode updates the existing record by ad_id; otherwise a new address is
                // created.
                if (EDIT_MODE) {
                    saveAddress();
                } else {
                    createAddress();
                }
                break;
            case R.id.ic_switch:
                hideSoftInput(v);
                // Only the selected state changes here; it is read when saving.
                ic_switch.setSelected(!ic_switch.isSelected());
                break;
            case R.id.ic_name_clear:
                name_edit.setText("");
                break;
            case R.id.ic_phone_clear:
                phone_edit.setText("");
                break;
            case R.id.ic_address_clear:
                address_edit.setText("");
                break;
            case R.id.area_edit:
                hideSoftInput(v);
                showAreaDialog();
                break;
            default:
                break;
        }
        // Runs after every branch, so each click is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //设置是居住地行政区不可编辑
    private void isResidentAddress() {
        // Greys out and disables the area and detail fields; a disabled area_edit receives no
        // clicks, so the picker cannot open.
        area_edit.setTextColor(Color.parseColor("#D8D8D8"));
        address_edit.setTextColor(Color.parseColor("#D8D8D8"));
        area_edit.setEnabled(false);
        address_edit.setEnabled(false);
    }

    /**
     * Factory used by the MVP base class to obtain this screen's presenter.
     */
    @Override
    protected AddressCreateContract.Presenter create_mvp_presenter() {
        return new CreateAddressPresenter();
    }

    /**
     * Hands this activity to the base class as the presenter's view.
     */
    @Override
    protected AddressCreateContract.View get_mvp_view() {
        return this;
    }

}
