/*
 * Lets the user pick one shop address from a bottom sheet list. The caller supplies the address
 * list and a selection callback through setters before the dialog is shown. onViewCreated then
 * wires the close button, builds the RecyclerView with its height capped at 300dp, and hands the
 * list to CartAddressAdapter. Choosing a row passes the address to the callback and then dismisses
 * the dialog. Lifecycle and click events are forwarded to the Sensors Data tracking helper.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_main_page.adapter.CartAddressAdapter;
import com.mall.trade.module_main_page.vo.ShopAddrVo;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 购物车地址列表选择
 */
public class CartAddressDialog extends DialogFragment {
    private RecyclerView mAddressRv ;
    /**
     * Kept so find can look up child views; it is null until onCreateView runs.
     */
    private View mRootView = null;
    private CartAddressAdapter mAddressSelectAdapter;


    //选择地址后回调
    private OnSelectCallBack mOnCallBack;

    /**
     * Read only by fillData during onViewCreated, so a list set after the view exists is not
     * displayed.
     */
    private List<ShopAddrVo.DataBean>  mAddressData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((d) -> {
            d.dismiss();
        });

        // Set up in onStart, once the dialog window exists: bottom-anchored, full width, with the
        // slide animation. The height is left as the window's current value.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_select_address,container,false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initRecyclerView uses mAddressRv found by initView, and fillData
        // needs the adapter created by initRecyclerView.
        initView();
        initRecyclerView();

        fillData();

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view
                , savedInstanceState);
    }

    /**
     * Valid only after onCreateView has set mRootView. The result type is inferred from the
     * caller, so asking for the wrong view type throws ClassCastException at the assignment.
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
        // The height spec is replaced with AT_MOST 300dp while the width spec passes through
        // unchanged. The list therefore grows with its rows up to 300dp and scrolls after that:
        // three 60dp rows give 180dp, and eight give 300dp.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mAddressRv.getContext()){
            //列表最大高度300dp
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                super.setMeasuredDimension(childrenBounds, wSpec,
                        View.MeasureSpec.makeMeasureSpec(
                                DensityUtil.dipToPx(mAddressRv.getContext(),300.0F),
                                View.MeasureSpec.AT_MOST));
            }
        };
        mAddressRv.setLayoutManager(layoutManager);

        //设置缓存
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //viewType为0的缓存 最大条目
        viewPool.setMaxRecycledViews(0, 10);
        // A dedicated pool keeps up to 10 recycled views of view type 0.
        mAddressRv.setRecycledViewPool(viewPool);

        mAddressSelectAdapter = new CartAddressAdapter();
        mAddressSelectAdapter.setOnItemClickListener(new OnItemClickListener<ShopAddrVo.DataBean>() {
            @Override
            public void onItemClick(String v, int p, ShopAddrVo.DataBean data) {
                // The callback gets the address before dismiss. With no callback set, a tap only
                // closes the dialog.
                if (mOnCallBack != null) {
                    mOnCallBack.onSelect(data);
                }
                dismiss();
            }
        });
        mAddressRv.setAdapter(mAddressSelectAdapter);
    }

    private void fillData() {
        // The adapter is null only if this runs before initRecyclerView.
        if(mAddressSelectAdapter != null ) {
            mAddressSelectAdapter.refreshData(mAddressData,true);
        }
    }

    public void setOnCallBack(OnSelectCallBack onCallBack) {
        mOnCallBack = onCallBack;
    }

    public void setAddressData(List<ShopAddrVo.DataBean> data) {
        mAddressData = data;
    }

    public interface OnSelectCallBack {
        void onSelect(ShopAddrVo.DataBean address);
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
