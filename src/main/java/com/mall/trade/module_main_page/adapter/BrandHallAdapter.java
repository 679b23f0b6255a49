/*
 * Shows the brand hall as a vertical list of sections, each with a title and a three-column grid
 * of brands in a nested RecyclerView. Each view holder gets one BrandHallLogic, kept in a map so
 * its views and inner adapter are set up only once. On each bind the outer adapter hands the
 * section to that logic, which sets the title, toggles spacer views by position and replaces the
 * inner adapter's data. Brand taps reach the listener through the inner BrandHallBrandAdapter.
 */
package com.mall.trade.module_main_page.adapter;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌汇适配器
 */

public class BrandHallAdapter extends BaseQuickAdapter<BrandCategoryPo.DataBean.BrandBean, BaseViewHolder> {
    //Item 点击事件
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> mOnItemClickListener;
    /**
     * Maps each view holder to its logic. Entries are added on first bind and never removed, so
     * the map holds one entry for every holder ever created.
     */
    private Map<BaseViewHolder, BrandHallLogic> mLogicMap = new HashMap<BaseViewHolder, BrandHallAdapter.BrandHallLogic>();

    public BrandHallAdapter(@Nullable List<BrandCategoryPo.DataBean.BrandBean> data) {
        super(R.layout.item_brand_hall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean item) {
        try {
            // The holder's layout position drives the spacer logic. Any exception while binding is
            // printed, and the holder stays as far as binding got.
            int position = helper.getLayoutPosition();
            BrandHallLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new BrandHallLogic(helper);
                mLogicMap.put(helper, logic);
            }
            logic.setItemData(item);
            logic.setItemPosition(position);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<BrandCategoryPo.DataBean.BrandBean.ListBean> onItemClickListener) {
        // Each inner adapter copies this listener when its holder's logic is first built. It must
        // therefore be set before the list is shown, because a later call does not reach holders
        // that already exist.
        this.mOnItemClickListener = onItemClickListener;
    }

    private class BrandHallLogic extends BaseAdapterItemLogic<BrandCategoryPo.DataBean.BrandBean> {
        //上方空白占位
        private View mTopPlaceV;
        //上方间距
        private View mTopMarginV;
        //底部间距
        private View mBottomMarginV;
        //内容列表
        private RecyclerView mListRv;
        //内容列表适配器
        private BrandHallBrandAdapter mSubAdapter;
        //标题
        private TextView mSectionTv;
        //图标
        private ImageView mIconIv;

        public BrandHallLogic(BaseViewHolder helper) {
            super(helper);
            mTopPlaceV = helper.getView(R.id.v_top_place);
            mTopMarginV = helper.getView(R.id.v_top_margin);
            mBottomMarginV = helper.getView(R.id.v_bottom_margin);
            mListRv = helper.getView(R.id.rv_list);
            mSectionTv = helper.getView(R.id.tv_section);
            mIconIv = helper.getView(R.id.iv_icon);
            //加载内容列表
            initList();
        }

        @Override
        public void convert(BaseViewHolder helper, BrandCategoryPo.DataBean.BrandBean item, int position) {
            if (item != null) {
                // Spacers depend on position, so they are reset on every bind rather than once in
                // the constructor. After the title, the inner adapter's data is replaced with the
                // section's brand list.
                showTopPlaceView(position);
                mSectionTv.setText(TextUtils.isEmpty(item.name) ? "" : item.name);//设置标题
                //设置内容
                mSubAdapter.replaceData(item.list);
            }
        }

        private void initList() {
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            // Three columns per row, so a section with 7 brands fills rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mListRv.setLayoutManager(gridLayoutManager);
            //设置缓存数量
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // Each section's grid has its own pool, which keeps up to 6 spare holders of view type
            // 0.
            recycledViewPool.setMaxRecycledViews(0, 6);
            mListRv.setRecycledViewPool(recycledViewPool);
            //处理Item间距
            mListRv.addItemDecoration(new SpaceItemDecoration1(ConvertUtils.toPx(mContext, 10), false, 1));
            // The inner adapter starts empty and is filled on each bind. It takes the outer
            // listener as it is at this moment.
            mSubAdapter = new BrandHallBrandAdapter(null);
            mSubAdapter.setOnItemClickListener(mOnItemClickListener);
            mListRv.setAdapter(mSubAdapter);
        }

        /**
         * With three sections, position 0 shows the top margin only and position 1 shows the top
         * placeholder. Position 2 shows the placeholder and the bottom margin. A single section
         * shows both the top margin and the bottom margin.
         */
        private void showTopPlaceView(int position) {
            if (position == 0) {
                mTopPlaceV.setVisibility(View.GONE);
                mTopMarginV.setVisibility(View.VISIBLE);
            } else {
                mTopPlaceV.setVisibility(View.VISIBLE);
                mTopMarginV.setVisibility(View.GONE);
            }
            int itemCount = getItemCount();
            if (position == itemCount - 1) {
                mBottomMarginV.setVisibility(View.VISIBLE);
            } else {
                mBottomMarginV.setVisibility(View.GONE);
            }
        }
    }
}
