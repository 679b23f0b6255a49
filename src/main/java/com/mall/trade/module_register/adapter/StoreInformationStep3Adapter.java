/*
 * Builds a three-kind list for one store application step. Kinds 1 and 3 share one row layout, and
 * kind 2 uses a picture-upload layout. On a holder's first bind, convert picks a logic class from
 * the row's view type and caches it for that holder; every bind then pushes in the current
 * position and entity before the logic draws. ItemStyle1Logic shows the shop name and URL fields
 * for kind 1 and only the commit button for kind 3. ItemStyle2Logic shows a title and a
 * three-column picture grid filled from the entity's picture layout data. Any exception while
 * binding is printed, and the row is left as it was.
 */
package com.mall.trade.module_register.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_personal_center.adapter.StoreInfoEditPicAdapter;
import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;
import com.mall.trade.module_register.vo.StoreInfoPicLayoutVo;
import com.mall.trade.module_register.vo.StoreInformationStep3Entity;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开店申请 - 第三步 adapter
 */
@Deprecated
public class StoreInformationStep3Adapter extends BaseMultiItemQuickAdapter<StoreInformationStep3Entity, BaseViewHolder> {

    /**
     * These are view-type ids, and each is mapped to a layout in the constructor. Types 1 and 3
     * share a layout, and ItemStyle1Logic switches which parts of it are visible.
     */
    public final int ITEM_TYPE_1 = 1;// 第一条 Item
    public final int ITEM_TYPE_2 = 2;// 第二条 Item
    public final int ITEM_TYPE_3 = 3;// 第三条 Item

    /**
     * Holds one logic object per view holder, so views are looked up and listeners attached only
     * once per holder.
     */
    private Map<BaseViewHolder, BaseAdapterItemLogic<StoreInformationStep3Entity>> mLogicMap = new HashMap<>();

    public StoreInformationStep3Adapter(List<StoreInformationStep3Entity> list) {
        super(list);
        addItemType(ITEM_TYPE_1, R.layout.item_store_information_step3);
        addItemType(ITEM_TYPE_2, R.layout.item_store_information_step3_2);
        addItemType(ITEM_TYPE_3, R.layout.item_store_information_step3);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInformationStep3Entity item) {
        try {
            int position = helper.getLayoutPosition();
            BaseAdapterItemLogic<StoreInformationStep3Entity> logic = mLogicMap.get(helper);
            if (logic == null) {
                // RecyclerView creates holders per view type, so the type at the first bind fixes
                // the logic class for that holder's lifetime.
                switch (getItemViewType(position)) {
                    case ITEM_TYPE_1:
                    case ITEM_TYPE_3:
                        logic = new ItemStyle1Logic(helper);
                        break;
                    case ITEM_TYPE_2:
                        logic = new ItemStyle2Logic(helper);
                        break;
                }
                mLogicMap.put(helper, logic);
            }
            // A view type other than 1, 2 or 3 leaves logic null. That null is also stored in the
            // map, so this row stays unbound on every bind.
            if (logic == null) {
                return;
            }
            logic.setItemPosition(position);
            logic.setItemData(item);
            logic.convert(helper, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加商铺信息Logic
     */
    private class ItemStyle1Logic extends BaseAdapterItemLogic<StoreInformationStep3Entity> {
        //top line
        private View mTopLineV;
        //商铺名称
        private LinearLayout mShopNameLl;
        private TextView mShopNameTv;
        private View mLineV;//line 1
        /**
         * item type 3 :
         * 显示的是 "提交"
         */
        //商铺网址
        private EditText mShopUrlEt;
        //提交
        private TextView mCommitTv;

        public ItemStyle1Logic(BaseViewHolder holder) {
            super(holder);
            mTopLineV = holder.getView(R.id.v_top_line);
            mShopNameLl = (LinearLayout) holder.getView(R.id.ll_shop_name);
            mShopNameTv = (TextView) holder.getView(R.id.tv_shop_name);
            mLineV = holder.getView(R.id.line);
            mShopUrlEt = (EditText) holder.getView(R.id.et_shop_url);
            mCommitTv = (TextView) holder.getView(R.id.tv_commit);

            initClick(holder);
        }

        @Override
        public void convert(BaseViewHolder helper, StoreInformationStep3Entity item, int position) {
            // Type 1 shows the name and URL section and hides the commit button, and type 3 does
            // the reverse. For example, types [1, 2, 3] give the fields in row 0 and the button in
            // row 2.
            if (getItemViewType(position) == ITEM_TYPE_1) {
                //添加商铺信息
                showItemStyle1View(true);
                showItemStyle3View(false);
            } else {
                //提交
                showItemStyle1View(false);
                showItemStyle3View(true);
            }
        }

        private void initClick(BaseViewHolder holder) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    // The commit button currently only shows a toast.
                    if (i == R.id.tv_commit) {
                        //提交
                        ToastUtils.showToast("提交");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mCommitTv.setOnClickListener(listener);
        }

        /**
         * 控制 第三条 item 的显示方式
         */
        private void showItemStyle3View(boolean show) {
            mCommitTv.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /**
         * 控制首条Item 视图显示
         */
        private void showItemStyle1View(boolean show) {
            int state = show ? View.VISIBLE : View.GONE;
            // The top divider follows the show flag only for a type 1 row that is not first; a
            // type 3 row always hides it.
            if (getItemViewType(getItemPosition()) == ITEM_TYPE_1) {
                mTopLineV.setVisibility(getItemPosition() == 0 ? View.GONE : state);
            } else {
                mTopLineV.setVisibility(View.GONE);
            }
            // The name, divider line and URL field switch together, so a type 3 row shows nothing
            // but the commit button.
            mShopNameLl.setVisibility(state);
            mLineV.setVisibility(state);
            mShopUrlEt.setVisibility(state);
        }
    }

    /**
     * 商铺图片上传
     */
    private class ItemStyle2Logic extends BaseAdapterItemLogic<StoreInformationStep3Entity> {

        //top line
        private View mTopLineV;
        //title
        private TextView mTitleTv;
        //查看示例
        private TextView mSeePicTv;
        //sub adapter
        private StoreInfoEditPicAdapter mSubAdapter;

        public ItemStyle2Logic(BaseViewHolder holder) {
            super(holder);
            mTopLineV = holder.getView(R.id.v_top_line);
            mTitleTv = (TextView) holder.getView(R.id.tv_title);
            mSeePicTv = (TextView) holder.getView(R.id.tv_see_pic);
            //recycleview
            initRecyclerView(holder);
            //click
            initClick(holder);
        }

        private void initClick(BaseViewHolder holder) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    if (i == R.id.tv_see_pic) {
                        //查看示例
                        ToastUtils.showToast("查看示例");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mSeePicTv.setOnClickListener(listener);
        }

        private void initRecyclerView(BaseViewHolder holder) {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_list);
            RecyclerViewHelper.closeDefaultAnimator(recyclerView);
            // The grid has three columns. The sub-adapter is also built with 3, and each bind
            // resets its picture limit.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(manager);
            mSubAdapter = new StoreInfoEditPicAdapter(3);
            recyclerView.setAdapter(mSubAdapter);
        }

        @Override
        public void convert(BaseViewHolder helper, StoreInformationStep3Entity item, int position) {
            // Every row except the first shows the divider.
            mTopLineV.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

            //get data
            item.getStoreInfoShopTypeVo();
            StoreInfoPicLayoutVo storeInfoPicLayoutVo = item.getStoreInfoPicLayoutVo();
            String title = null;
            // Without layout data, the title stays empty and the picture limit falls back to 1.
            int maxPicNum = 1;
            if (storeInfoPicLayoutVo != null) {
                title = storeInfoPicLayoutVo.getDesc();
                maxPicNum = storeInfoPicLayoutVo.getMaxPicSize();
            }

            //set title
            mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);

            //set pic
            List<StoreInfoEditPicVo> list = storeInfoPicLayoutVo.getStoreInfoEditPicVoList();

            //set adapter
            mSubAdapter.setMaxPicSize(maxPicNum);
            // Both the limit and the list are reapplied on every bind, so a reused holder shows
            // this row's pictures rather than those of the row it showed before.
            mSubAdapter.refreshData(list, true);
        }
    }
}
