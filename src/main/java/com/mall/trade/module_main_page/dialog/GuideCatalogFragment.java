/*
 * Shows a catalogue menu as a panel sliding in from the right, 75% of the screen wide and full
 * height, without dimming what is behind it. The host passes JSON through updateData, which groups
 * the entries into CatalogMenuBean headings with sub-items and stores them with a title and a
 * label. initData pushes that state to the adapter and text views and is called from both
 * updateData and onActivityCreated, so data given before or after the view exists reaches the
 * screen. Tapping an entry dismisses the panel and hands the entry to the catalog click listener;
 * dismissal is also passed to an optional OnDismissListener.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.GuideCatalogAdapter;
import com.mall.trade.module_main_page.po.CatalogItem;
import com.mall.trade.module_main_page.po.CatalogMenuBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GuideCatalogFragment extends DialogFragment implements View.OnClickListener, DialogInterface.OnDismissListener {

    public static GuideCatalogFragment newInstance(){
        return new GuideCatalogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GoodList_BrandDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_catalog_menu, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // before the dialog's content is set (the fragment library sets it once the view exists)
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // With dimming cleared, the content behind the panel keeps its full brightness while the
        // panel is open.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchored to the right edge; on a 1080 px wide screen the width below comes to 810 px.
        params.gravity = Gravity.RIGHT;
        //设置dialog宽度占屏幕的75%
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置显示动画
        params.windowAnimations = R.style.Animation_Dialog_RightToLeft;
        win.setAttributes(params);
    }

    RecyclerView recyclerView;

    TextView tv_brand_name, tv_category_name;

    GuideCatalogAdapter adapter;

    private OnDismissListener listener;

    /**
     * Filled only by updateData and kept between calls, so initData can re-apply it once the view
     * is created.
     */
    private final List<CatalogMenuBean> catalogMenus = new ArrayList<>();

    private String title;
    private String catalogLabel;

    private ItemClickListener catalogClickListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_brand_name = view.findViewById(R.id.tv_brand_name);
        tv_category_name = view.findViewById(R.id.tv_category_name);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new GuideCatalogAdapter();
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(String key, int index, Object data) {
                // 点击相应目录跳转分类列表页
                dismiss();
                // The key is always null and the index 0, so only data carries the clicked entry;
                // catalogClickListener has to be set before any item is clicked.
                catalogClickListener.onItemClick(null, 0, data);
            }
        });
        recyclerView.setAdapter(adapter);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public void setCatalogClickListener(ItemClickListener listener) {
        this.catalogClickListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passed on after the fragment's own dismiss handling; with no listener, dismissing only
        // closes the panel.
        if (listener != null) listener.onDismiss(dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 解析目录数据并刷新列表
     */
    public void updateData(String title, String catalogTitle, String useData) {
        // The JSON is a list of groups, each a list of CatalogItem. A null or empty result returns
        // before anything changes, so the previous menu, title and label stay on screen.
        List<List<CatalogItem>> temp = JSON.parseObject(useData, new TypeReference<List<List<CatalogItem>>>() {
        });
        if (temp == null || temp.isEmpty()) return;
        this.title = title;
        this.catalogLabel = catalogTitle;
        // Otherwise the old menus are replaced entirely, not merged.
        catalogMenus.clear();
        for (List<CatalogItem> list : temp) {
            if (list == null || list.isEmpty()) continue;
            final List<CatalogItem> subTitleList = new ArrayList<>();
            final CatalogMenuBean menu = new CatalogMenuBean();
            for (CatalogItem catalogItem : list) {
                // Null items, and items whose content is blank after trimming, are skipped.
                if (catalogItem == null || catalogItem.content == null || catalogItem.content.trim().isEmpty())
                    continue;
                // In each group, an item whose isH1() is true becomes the heading, with a later
                // one replacing an earlier one; the rest become sub-items in their original order.
                if (catalogItem.isH1()) {
                    menu.title = catalogItem;
                } else {
                    subTitleList.add(catalogItem);
                }
            }
            // Groups without a heading are dropped; for example, [[H1 "A", "a1", " "], ["b1"]]
            // yields one menu A with sub-item a1, and both the blank item and the second group are
            // discarded.
            if (menu.title == null)
                continue;
            menu.subTitleList = subTitleList;
            catalogMenus.add(menu);
        }
        initData();
    }

    private void initData() {
        // adapter exists only after onViewCreated; until then the stored state waits for
        // onActivityCreated to apply it.
        if (adapter == null) {
            return;
        }

        adapter.updateData(catalogMenus);
        tv_brand_name.setText(title);
        tv_category_name.setText(catalogLabel);
    }


    /**
     * 显示正在加载的view
     */
    public void showLoadingView() {
        // Returns when the fragment is not attached, since getView() is used below.
        if (!isAdded() || isDetached())
            return;

        final View clLoadingRoot = getView().findViewById(R.id.cl_common_loading_parent);
        final View ivLoadingView = getView().findViewById(R.id.iv_loading);
        if (clLoadingRoot == null)
            return;
        clLoadingRoot.setVisibility(View.VISIBLE);
        // 动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                360, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setDuration(1000);
        ivLoadingView.startAnimation(rotateAnimation);

    }

    /**
     * 隐藏正在加载的view
     */
    public void dismissLoadingView() {
        // Only hides the loading container, behind the same attachment guard.
        if (!isAdded() || isDetached())
            return;
        final View clLoadingRoot = getView().findViewById(R.id.cl_common_loading_parent);
        if (clLoadingRoot == null)
            return;
        clLoadingRoot.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
