/*
 * Builds a fixed menu of three entries and hands it to a GoodsMaterielDetailMenuDialog, together
 * with the anchor view, inside the constructor. Callers then attach an item click listener and
 * call show with a FragmentManager. The dialog is created once per helper, so each show reuses the
 * same dialog instance and menu list.
 */
package com.mall.trade.module_goods_detail.utils;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.GoodsMaterielDetailMenuDialog;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailMenuVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsMaterielDetailMenuDialogHelper {

    /**
     * Logic-type tags stored in each menu entry, so a click listener can branch on the tag rather
     * than on the displayed label or its position.
     */
    public final String LOGICTYPE_GO_HOME = "go_home";
    public final String LOGICTYPE_SEARCH = "search";
    public final String LOGICTYPE_HISTORY = "history";


    private GoodsMaterielDetailMenuDialog mGoodsMaterielDetailMenuDialog;

    private List<GoodsMaterielDetailMenuVo> mMenuData;

    private View mAnchorView;

    public GoodsMaterielDetailMenuDialogHelper(View anchorView) {
        mAnchorView = anchorView;

        mGoodsMaterielDetailMenuDialog = new GoodsMaterielDetailMenuDialog();
        mMenuData = getMenuData();
        mGoodsMaterielDetailMenuDialog.setAnchorView(anchorView);
        mGoodsMaterielDetailMenuDialog.setData(mMenuData);
    }

    public void setOnItemClickListener(OnItemClickListener<GoodsMaterielDetailMenuVo> onItemClickListener) {
        mGoodsMaterielDetailMenuDialog.setOnItemClickListener(onItemClickListener);
    }

    public void show(FragmentManager fragmentManager) {
        mGoodsMaterielDetailMenuDialog.show(fragmentManager,null);
    }

    /**
     * Builds the entries in display order: home, search, then history. Each entry pairs a label, a
     * mipmap icon and one of the logic-type constants above.
     */
    private List<GoodsMaterielDetailMenuVo> getMenuData() {

        List<GoodsMaterielDetailMenuVo> list = new ArrayList<>();

        list.add(new GoodsMaterielDetailMenuVo("首页", R.mipmap.ic_menu_home, LOGICTYPE_GO_HOME));
        list.add(new GoodsMaterielDetailMenuVo("搜索", R.mipmap.ic_menu_search, LOGICTYPE_SEARCH));
        list.add(new GoodsMaterielDetailMenuVo("浏览历史", R.mipmap.ic_menu_zhuji, LOGICTYPE_HISTORY));

        return list;
    }
}
