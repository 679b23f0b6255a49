/*
 * Shows brand sections, each a heading over a three-column grid of brands drawn by a nested
 * GoodsListBrandSubAdapter. convert keeps one BrandHallLogic per view holder in mLogicMap. Each
 * row's views, grid and sub-adapter are therefore built once and afterwards only rebound with new
 * data. The adapter owns one selection list of brand id strings and hands that same list object to
 * every sub-adapter, so taps in any grid add to or remove from it and getSelectIdList sees the
 * result. setOnItemClickListener must run before rows are first created, because each sub-adapter
 * copies the listener only when its row is built.
 */
package com.mall.trade.module_goods_list.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.item_decoration.SpaceItemDecoration1;
import com.mall.trade.module_main_page.po.BrandCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.utils.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：品牌分类列表适配器
 */

public class GoodsListBrandAdapter extends BaseQuickAdapter<BrandCategoryPo.DataBean.BrandBean, BaseViewHolder> {

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> mOnItemClickListener;
    /**
     * Keyed by holder; a holder is reused for many sections, so its logic is kept and handed each
     * new item in turn.
     */
    private Map<BaseViewHolder, BrandHallLogic> mLogicMap = new HashMap<>();
    /**
     * Shared by reference with every sub-adapter and only ever changed in place, never reassigned,
     * so the sub-adapters keep pointing at the live list.
     */
    private List<String> mSelectIdList = new ArrayList<>();

    public GoodsListBrandAdapter(@Nullable List<BrandCategoryPo.DataBean.BrandBean> data) {
        super(R.layout.item_brand_hall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean item) {
        // Any exception while binding is printed and swallowed, leaving the row showing whatever
        // it showed before.
        try {
            int position = helper.getLayoutPosition();
            BrandHallLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new BrandHallLogic(helper);
                mLogicMap.put(helper, logic);
            }
            // Item and position are stored before convert so the logic's later callbacks can read
            // them.
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 设置选择列表，选中项会高亮显示
     *
     * @param stringList
     * @param isAtOnceRefresh true--立刻刷新列表，false--不会立刻刷新列表
     */
    public void setSelectIdList(List<String> stringList, boolean isAtOnceRefresh) {
        // A null argument clears the selection. Passing back the list from getSelectIdList is
        // detected by identity and left as it is, since clearing it first would also empty the
        // source before addAll.
        if (stringList == null) {
            mSelectIdList.clear();
        } else if (mSelectIdList != stringList) {
            mSelectIdList.clear();
            mSelectIdList.addAll(stringList);
        }
        // With false, rows already on screen keep their old highlight until they are next bound.
        if (isAtOnceRefresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * 清空选择列表
     */
    public void clearSelect() {
        mSelectIdList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; taps in the sub-adapters change it in place.
     */
    public List<String> getSelectIdList() {
        return mSelectIdList;
    }

    private class BrandHallLogic extends BaseAdapterItemLogic<BrandCategoryPo.DataBean.BrandBean> {

        private View mTopPlaceV;
        private View mTopMarginV;
        private View mBottomMarginV;
        private RecyclerView mListRv;
        private TextView mSectionTv;
        private ImageView mIconIv;

        private GoodsListBrandSubAdapter mSubAdapter;

        public BrandHallLogic(BaseViewHolder helper) {
            super(helper);

            mTopPlaceV = helper.getView(R.id.v_top_place);
            mTopMarginV = helper.getView(R.id.v_top_margin);
            mBottomMarginV = helper.getView(R.id.v_bottom_margin);
            mListRv = helper.getView(R.id.rv_list);
            mSectionTv = helper.getView(R.id.tv_section);
            mIconIv = helper.getView(R.id.iv_icon);

            // Runs once per holder, so the item-click listener captured by the grid is whatever
            // was set at this moment.
            initList();
        }

        @Override
        public void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean item, int position) {
            if (item == null) {
                return;
            }

            //显示顶部空白View
            showTopPlaceView(position);

            String str = item.name;
            mSectionTv.setText(TextUtils.isEmpty(str) ? "" : str);

            // Passes the outer list object itself, so both adapters read and change the same
            // selection.
            mSubAdapter.setSelectIdList(mSelectIdList);
            mSubAdapter.replaceData(item.list);
        }

        /**
         * 初始化列表
         */
        private void initList() {
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mListRv.setLayoutManager(gridLayoutManager);

            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            // Each row gets its own pool, keeping at most 6 spare views of view type 0.
            viewPool.setMaxRecycledViews(0, 6);
            mListRv.setRecycledViewPool(viewPool);

            RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration1(ConvertUtils.toPx(mContext, 10), false, 1);
            mListRv.addItemDecoration(itemDecoration);

            mSubAdapter = new GoodsListBrandSubAdapter(null);
            // The current listener is copied here; later calls to setOnItemClickListener do not
            // reach grids that already exist.
            mSubAdapter.setOnItemClickListener(mOnItemClickListener);
            mListRv.setAdapter(mSubAdapter);
        }

        /**
         * 显示顶部空白View
         *
         * @param position
         */
        private void showTopPlaceView(int position) {
            // Example with three sections: position 0 hides the spacer and shows the top margin,
            // positions 1 and 2 show the spacer, and only position 2 shows the bottom margin. With
            // one section, position 0 is both first and last, so both margins show.
            if (position == 0) {
                mTopPlaceV.setVisibility(View.GONE);
                mTopMarginV.setVisibility(View.VISIBLE);
            } else {
                mTopPlaceV.setVisibility(View.VISIBLE);
                mTopMarginV.setVisibility(View.GONE);
            }
            int count = getItemCount();
            if (position == count - 1) {
                mBottomMarginV.setVisibility(View.VISIBLE);
            } else {
                mBottomMarginV.setVisibility(View.GONE);
            }
        }

    }

}
