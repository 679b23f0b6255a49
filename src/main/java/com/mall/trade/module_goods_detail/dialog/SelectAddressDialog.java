/*
 * Shows the caller's addresses in a bottom dialog with one marked as selected, and reports a
 * tapped address through OnSelectCallBack before closing. The caller supplies the list, the
 * selected id and the callback through setters before the view is created, because fillData reads
 * them only once, in onViewCreated; later setter calls do not refresh a view that is already
 * shown. The list grows with its content up to 300dp and scrolls beyond that.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.AddressSelectAdapter;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectAddressDialog extends DialogFragment {

    private OnSelectCallBack mOnCallBack;
    private View mRootView = null;
    private String mSelectAddressId;
    private List<AddressListPo.DataBean> mAddressData;
    private AddressSelectAdapter mAddressSelectAdapter;
    private RecyclerView mAddressRv;

    public SelectAddressDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A back press or a touch outside the dialog cancels it, and the cancel listener then
        // dismisses it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
        // Pinned to the bottom at full width, while the height is left to the layout and the
        // capped list.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialog_Animation;//添加动画
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so find can look up views later; it is null until this method runs.
        mRootView = inflater.inflate(R.layout.dialog_select_address, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView finds mAddressRv, initRecyclerView sets it up with the adapter,
        // and fillData needs that adapter.
        initView();
        initRecyclerView();
        fillData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The return type is inferred at each call site, so a wrong id and type pairing fails with a
     * ClassCastException there.
     */
    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }

    private void initView() {
        mAddressRv = find(R.id.rv_address);
        find(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRecyclerView() {
        // 设置最大高度300dp
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // Replaces the parent's height spec with AT_MOST 300dp, so the list is as tall as
                // its rows but never taller; for example, three 80dp rows take 240dp, while five
                // are capped at 300dp and scroll.
                hSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.dipToPx(context,300), View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        };
        mAddressRv.setLayoutManager(linearLayoutManager);
        // A private pool keeps up to 10 spare views of view type 0 for this list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mAddressRv.setRecycledViewPool(recycledViewPool);
        mAddressSelectAdapter = new AddressSelectAdapter();
        mAddressSelectAdapter.setOnItemClickListener(new OnItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String action, int flags, AddressListPo.DataBean obj) {
                // The callback is optional, but the dialog closes on every tap either way.
                if (mOnCallBack != null) {
                    mOnCallBack.onSelect(obj);
                }
                dismiss();
            }
        });

        mAddressRv.setAdapter(mAddressSelectAdapter);
    }

    private void fillData() {
        if (mAddressSelectAdapter != null) {
            // The selected id is set first, and then the stored address list is handed to the
            // adapter.
            mAddressSelectAdapter.setSelectAddressId(mSelectAddressId,false);
            mAddressSelectAdapter.refreshData(mAddressData, true);
        }
    }

    public void setOnCallBack(OnSelectCallBack onCallBack) {
        this.mOnCallBack = onCallBack;
    }

    public void setSelectAddressId(String id) {
        this.mSelectAddressId = id;
    }

    public void setAddressData(List<AddressListPo.DataBean> mAddressData) {
        this.mAddressData = mAddressData;
    }

    /**
     * Receives the address the user tapped.
     */
    public interface OnSelectCallBack {
        void onSelect(AddressListPo.DataBean item);
    }

    /**
     * These lifecycle overrides forward visibility and resume events to the Sensors Data
     * auto-track helper.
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
}
