/*
 * Shows a dropdown menu list in a dialog whose window is not dimmed, with the menu body placed
 * just below an anchor view's height. Callers set the data, the anchor and the item listener
 * before the dialog is shown, because onCreateView reads them through showInfo. The inflated root
 * is kept across view re-creations and detached from its old parent each time. Tapping an item
 * closes the dialog and then forwards the click to the caller's listener.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.GoodsMaterielDetailMenuAdapter;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailMenuVo;

import java.util.List;

public class GoodsMaterielDetailMenuDialog extends BaseDialogFragment {
    private View mCurAnchorView; // 当前的锚
    private View mAnchorView; // 锚控件
    private View mRootView;
    private List<GoodsMaterielDetailMenuVo> mMenuData;
    private GoodsMaterielDetailMenuAdapter mGoodsMaterielDetailMenuAdapter;
    private OnItemClickListener<GoodsMaterielDetailMenuVo> mOnItemClickListener;

    private LinearLayout mMenuBgLl;
    private RecyclerView mMenuListRv;

    @Override
    public void onBack() {

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // A dim amount of 0 leaves the screen behind the dialog undarkened; if the dialog or
            // its window is missing, the exception is caught and the default dim stays.
            lp.dimAmount = 0.f;
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        removeTitleBar();
        // The root is inflated and wired only once per dialog instance, so a re-created view
        // reuses the same adapter and listeners.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_goods_materiel_detail_menu, container, false);
            initView();
            initRecyclerView();
            initClick();
        } else {
            try {
                // A view can have only one parent, so the kept root is removed from its previous
                // container before being returned; attaching it again without this would throw.
                ViewParent viewParent = mRootView.getParent();
                if (viewParent != null && viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on both branches, so data or an anchor set between two shows is applied.
        showInfo();
        return mRootView;
    }

    private <T extends View> T find(int id) {
        return (T) mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The listener is set only on the root, so this case fires when the layout's
                    // root carries this id and a tap reaches it outside items that consume clicks.
                    case R.id.cl_menu_parent:
                        dismiss();
                        break;
                }
            }
        };
        mRootView.setOnClickListener(onClickListener);
    }

    private void initView() {
        mMenuBgLl = find(R.id.ll_menu_bg);
        mMenuListRv = find(R.id.rv_menu_list);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mMenuListRv.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 6 recycled holders for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 6);
        mMenuListRv.setRecycledViewPool(recycledViewPool);
        mGoodsMaterielDetailMenuAdapter = new GoodsMaterielDetailMenuAdapter(getContext());
        mGoodsMaterielDetailMenuAdapter.setOnItemClickListener(new OnItemClickListener<GoodsMaterielDetailMenuVo>() {
            @Override
            public void onItemClick(String type, int pos, GoodsMaterielDetailMenuVo data) {
                try {
                    // Dismisses first, then notifies the caller, so the caller's handler runs with
                    // the menu already closing; a failure in either step is only logged.
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(type, pos, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mMenuListRv.setAdapter(mGoodsMaterielDetailMenuAdapter);
    }

    private void showInfo() {

        // 处理菜单位置
        if (mAnchorView != null && mAnchorView != mCurAnchorView) {
            mAnchorView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Posted to the anchor's queue so its height is read after layout; for
                        // example, a 120px anchor moves the menu background to y = 120 inside the
                        // dialog.
                        int height = mAnchorView.getHeight();
                        mMenuBgLl.setY(height);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Recorded at once, before the posted task has run.
            mCurAnchorView = mAnchorView;
        }
        mGoodsMaterielDetailMenuAdapter.refreshData(mMenuData, true);
    }

    public void setOnItemClickListener(OnItemClickListener<GoodsMaterielDetailMenuVo> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<GoodsMaterielDetailMenuVo> data) {
        mMenuData = data;
    }

    /**
     * 设置菜单位置
     */
    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

}
