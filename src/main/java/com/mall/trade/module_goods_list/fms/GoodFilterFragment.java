/*
 * Shows a right-side dialog for filtering goods by stock, bought or not bought, a price range and
 * three multi-select groups (adapted, attribute, country) whose options come from
 * GoodCountryPresenter. Callers push the current filter in through updateFilterData.
 * onActivityCreated reflects it onto the toggles and price fields, builds the three grid adapters
 * over the selected-id lists and requests the options behind a loading overlay. Confirm packs the
 * toggles, prices and comma-joined selected ids into goodFilterVo and hands it to
 * OnCountrySelectListener; clear hands over a new empty filter. The listener must be set before
 * any click or dismissal, since it is called without a null check.
 */
package com.mall.trade.module_goods_list.fms;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.adapter.FilterPropertyAdapter;
import com.mall.trade.module_goods_list.contract.GoodCountryContract;
import com.mall.trade.module_goods_list.po.GoodsFilterCondResp;
import com.mall.trade.module_goods_list.presenter.GoodCountryPresenter;
import com.mall.trade.module_goods_list.vo.FilterPropertyVo;
import com.mall.trade.module_goods_list.vo.GoodFilterVo;
import com.mall.trade.module_main_page.item_decoration.SpaceItemDecoration;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodFilterFragment extends DialogFragment implements View.OnClickListener, GoodCountryContract.View, DialogInterface.OnDismissListener {
    /**
     * Required before the dialog can be dismissed or cleared or confirmed, because onDismiss and
     * onClick call it directly.
     */
    private OnCountrySelectListener listener;

    private RecyclerView rv_adapter;
    private RecyclerView rv_attr;
    private RecyclerView rv_country;
    private EditText edit_min_price;
    private EditText edit_max_price;
    private View tv_stock;
    private View tv_un_buy;
    private View tv_buyed;
    private GoodCountryContract.Presenter mPresenter = null;
    private FilterPropertyAdapter adapter = null;
    private FilterPropertyAdapter attr_adapter = null;
    private FilterPropertyAdapter country_adapter = null;
    /**
     * These three lists are filled by updateFilterData and are the same objects handed to the
     * three FilterPropertyAdapter instances in onActivityCreated.
     */
    private final List<String> mSelectCountryIds = new ArrayList<>();
    private final List<String> mSelectAdapterIds = new ArrayList<>();
    private final List<String> mSelectAttrIds = new ArrayList<>();
    /**
     * The working filter, created lazily by updateFilterData or onActivityCreated. Confirm writes
     * into this object and passes it to the listener.
     */
    private GoodFilterVo goodFilterVo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GoodList_BrandDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goodslist_filter, container, false);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setCanceledOnTouchOutside(true);
        //去掉背景蒙层
        if (dialog.getWindow() != null) {
            // Clearing FLAG_DIM_BEHIND leaves the page behind the drawer undimmed.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window only exists once the dialog is created, so sizing waits for onStart and is
        // skipped if the dialog or its window is missing.
        if (getDialog() == null) {
            return;
        }
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.RIGHT;
        // 设置弹窗在右侧显示，同时设置宽高
        int windowsWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px wide screen gives 1080 * 0.86 = 928.8, truncated to 928 px.
        params.width = (int) (windowsWidth * 0.86f);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //进入退出动画
        params.windowAnimations = R.style.Animation_Dialog_RightToLeft;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_adapter = view.findViewById(R.id.rv_adapter);
        rv_attr = view.findViewById(R.id.rv_attr);
        rv_country = view.findViewById(R.id.rv_country);
        edit_min_price = view.findViewById(R.id.edit_min_price);
        edit_max_price = view.findViewById(R.id.edit_max_price);
        tv_stock = view.findViewById(R.id.tv_stock);
        tv_un_buy = view.findViewById(R.id.tv_un_buy);
        tv_buyed = view.findViewById(R.id.tv_buyed);

        // The three toggles and the clear and confirm buttons all route to onClick.
        tv_stock.setOnClickListener(this);
        tv_un_buy.setOnClickListener(this);
        tv_buyed.setOnClickListener(this);
        view.findViewById(R.id.tv_clear).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including a touch outside and the dismiss() calls in onClick.
        // After confirm or clear, the listener therefore receives onCountrySelect first and then
        // onDismissDialog.
        listener.onDismissDialog();
    }

    /**
     * Copies the fields into this fragment's own object rather than keeping the caller's, and
     * ignores a null argument, which keeps the previous state. Comma-separated ids are split into
     * the selection lists, e.g. "12,34" becomes ["12","34"], and an empty or null string leaves
     * the list empty. The toggles and price fields are only filled from this in onActivityCreated,
     * so it must be called before that to show them.
     */
    public void updateFilterData(GoodFilterVo goodFilterVo) {
        if (goodFilterVo == null) {
            return;
        }
        if (this.goodFilterVo == null) {
            this.goodFilterVo = new GoodFilterVo();
        }
        this.goodFilterVo.is_buy = goodFilterVo.is_buy;
        this.goodFilterVo.stock = goodFilterVo.stock;
        this.goodFilterVo.min_price = goodFilterVo.min_price;
        this.goodFilterVo.max_price = goodFilterVo.max_price;
        this.goodFilterVo.country = goodFilterVo.country;
        this.goodFilterVo.adapted = goodFilterVo.adapted;
        this.goodFilterVo.properties = goodFilterVo.properties;
        mSelectCountryIds.clear();
        if (!TextUtils.isEmpty(goodFilterVo.country)) {
            mSelectCountryIds.addAll(Arrays.asList(goodFilterVo.country.split(",")));
        }
        mSelectAdapterIds.clear();
        if (!TextUtils.isEmpty(goodFilterVo.adapted)) {
            mSelectAdapterIds.addAll(Arrays.asList(goodFilterVo.adapted.split(",")));
        }
        mSelectAttrIds.clear();
        if (!TextUtils.isEmpty(goodFilterVo.properties)) {
            mSelectAttrIds.addAll(Arrays.asList(goodFilterVo.properties.split(",")));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a prior updateFilterData call, the dialog starts from an empty filter.
        if (goodFilterVo == null) {
            goodFilterVo = new GoodFilterVo();
        }
        if (goodFilterVo.stock != null) {
            showSelectStateBg(tv_stock, goodFilterVo.stock == 1);
        }
        if (goodFilterVo.is_buy != null) {
            // is_buy 1 selects the bought toggle and 2 selects the not-bought toggle; confirm
            // writes back the same mapping.
            showSelectStateBg(tv_buyed, goodFilterVo.is_buy == 1);
            showSelectStateBg(tv_un_buy, goodFilterVo.is_buy == 2);
        }
        if (goodFilterVo.min_price != null) {
            edit_min_price.setText(String.valueOf(goodFilterVo.min_price));
        }
        if (goodFilterVo.max_price != null) {
            edit_max_price.setText(String.valueOf(goodFilterVo.max_price));
        }

        // The view is registered before requestCountryList, which needs it for the callback.
        mPresenter = new GoodCountryPresenter();
        mPresenter.registerViewComponent(this);
        // 初始化 item 排列及间距
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_adapter.setLayoutManager(gridLayoutManager);
        rv_adapter.addItemDecoration(new SpaceItemDecoration(DensityUtil.dipToPx(rv_adapter.getContext(), 8), DensityUtil.dipToPx(rv_adapter.getContext(), 10), 3));
        adapter = new FilterPropertyAdapter(mSelectAdapterIds);
        rv_adapter.setAdapter(adapter);
        // 初始化 item 排列及间距
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        rv_attr.setLayoutManager(gridLayoutManager1);
        rv_attr.addItemDecoration(new SpaceItemDecoration(DensityUtil.dipToPx(rv_attr.getContext(), 8), DensityUtil.dipToPx(rv_attr.getContext(), 10), 3));
        attr_adapter = new FilterPropertyAdapter(mSelectAttrIds);
        rv_attr.setAdapter(attr_adapter);
        // 初始化 item 排列及间距
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        rv_country.setLayoutManager(gridLayoutManager2);
        rv_country.addItemDecoration(new SpaceItemDecoration(DensityUtil.dipToPx(rv_country.getContext(), 8), DensityUtil.dipToPx(rv_country.getContext(), 10), 3));
        country_adapter = new FilterPropertyAdapter(mSelectCountryIds);
        rv_country.setAdapter(country_adapter);
        // The overlay stays visible until requestCountryListFinish hides it.
        showLoadingView();
        mPresenter.requestCountryList();
    }


    public void setOnCountrySelectListener(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestCountryListFinish(boolean code, GoodsFilterCondResp.DataBean data) {
        // The overlay is hidden even on failure; with a failed result or null data, the adapters
        // keep whatever they showed.
        dismissLoadingView();
        if (!code || data == null) {
            return;
        }
        adapter.updateData(data.adapted);
        attr_adapter.updateData(data.attr);
        if (data.country != null && !data.country.isEmpty()) {
            // Country entries arrive with country_code and country_name, which are copied into id
            // and name so all three groups use the same fields. The country ids collected on
            // confirm are therefore country codes.
            for (FilterPropertyVo vo : data.country) {
                vo.id = vo.country_code;
                vo.name = vo.country_name;
            }
        }
        country_adapter.updateData(data.country);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_stock:
                // Tapping the stock toggle flips its selection.
                showSelectStateBg(tv_stock, tv_stock.isSelected() == false);
                break;
            case R.id.tv_un_buy:
                // Bought and not-bought exclude each other: selecting one clears the other, and
                // tapping a selected one deselects it, leaving neither.
                showSelectStateBg(tv_un_buy, tv_un_buy.isSelected() == false);
                showSelectStateBg(tv_buyed, false);
                break;
            case R.id.tv_buyed:
                showSelectStateBg(tv_un_buy, false);
                showSelectStateBg(tv_buyed, tv_buyed.isSelected() == false);
                break;
            case R.id.tv_clear:
                // Clear empties the country id list and the adapted adapter's state, replaces
                // goodFilterVo with a new empty one, reports it to the listener and closes.
                mSelectCountryIds.clear();
                adapter.clearState();
                goodFilterVo = new GoodFilterVo();
                listener.onCountrySelect(goodFilterVo);
                dismiss();
                break;
            case R.id.tv_confirm:
                String min_price_str = edit_min_price.getText().toString().trim();
                String max_price_str = edit_max_price.getText().toString().trim();
                // Both prices empty means no price bound. Only one filled shows a toast and
                // returns without closing; the tracking call is made here because the return skips
                // the one at the end.
                if (min_price_str.length() <= 0 && max_price_str.length() <= 0) {
                    goodFilterVo.min_price = null;
                    goodFilterVo.max_price = null;
                } else if (min_price_str.length() <= 0 || max_price_str.length() <= 0) {
                    ToastUtils.showToastShort("请同时填写最低价和最高价");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    // If either field does not parse, the earlier prices stay. For "10" and "abc",
                    // min parses but max throws before either assignment, so neither price
                    // changes.
                    try {
                        int min_price = Integer.parseInt(min_price_str);
                        int max_price = Integer.parseInt(max_price_str);
                        goodFilterVo.min_price = min_price;
                        goodFilterVo.max_price = max_price;
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Unselected toggles give null rather than 0, so stock is 1 or null and is_buy is
                // 1, 2 or null.
                goodFilterVo.stock = tv_stock.isSelected() ? 1 : null;
                goodFilterVo.is_buy = tv_buyed.isSelected() ? Integer.valueOf(1) : tv_un_buy.isSelected() ? Integer.valueOf(2) : null;
                // Each group's selected ids are joined with commas, or null when none are
                // selected.
                goodFilterVo.adapted = splitListAsString(adapter.getSelectIds());
                goodFilterVo.properties = splitListAsString(attr_adapter.getSelectIds());
                goodFilterVo.country = splitListAsString(country_adapter.getSelectIds());
                listener.onCountrySelect(goodFilterVo);
                dismiss();
                break;
        }
        // Every click is reported to SensorsData, except the early return above, which reports it
        // itself.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Example: ["12","34"] gives "12,34", and a null or empty list gives null, so unselected
     * groups send null rather than "".
     */
    private String splitListAsString(List<String> selectIds) {
        if (selectIds == null || selectIds.size() <= 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String id : selectIds) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(id);
        }
        return stringBuilder.toString();
    }

    private void showSelectStateBg(View view, boolean isSelect) {
        if (view == null) {
            return;
        }
        view.setSelected(isSelect);
    }

    public void showLoadingView() {
        // Does nothing unless the fragment is added and has a view, and the loading overlay exists
        // in its layout.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (getView() == null) {
            return;
        }
        View cl_common_loading_parent = getView().findViewById(R.id.cl_common_loading_parent);
        View iv_loading = getView().findViewById(R.id.iv_loading);
        if (cl_common_loading_parent == null) {
            return;
        }
        cl_common_loading_parent.setVisibility(View.VISIBLE);
        //loading动画
        RotateAnimation rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnimation.setDuration(1000);
        iv_loading.startAnimation(rotateAnimation);
    }

    public void dismissLoadingView() {
        // Uses the same guards as showLoadingView, so calling it before the view exists is a
        // no-op.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (getView() == null) {
            return;
        }
        View cl_common_loading_parent = getView().findViewById(R.id.cl_common_loading_parent);
        if (cl_common_loading_parent == null) {
            return;
        }
        cl_common_loading_parent.setVisibility(View.GONE);
    }

    /**
     * This hook and the two below forward visibility changes to SensorsData for page tracking.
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

    /**
     * onCountrySelect receives the filter object from confirm or clear; onDismissDialog follows on
     * every dismissal.
     */
    public interface OnCountrySelectListener {
        void onCountrySelect(GoodFilterVo filterVo);

        //筛选弹框消失
        void onDismissDialog();
    }

}
