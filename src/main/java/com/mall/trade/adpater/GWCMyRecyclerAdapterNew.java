/*
 * Turns one cart warehouse into a flat RecyclerView list and runs a once-a-second countdown for
 * follow-order gift goods. Rows follow a fixed order: activity goods with their presents, brand
 * goods, follow-order gifts, pre-sale goods, then lack-stock goods. getItemCount sums these
 * groups, and MyViewHolder1.initData_ChooseData walks them again to match an adapter position to
 * one entity. A group header is shown when the row holds that group's first goods. Clicks are
 * passed to GWCFragmentNew, which holds the selected-id sets, the edit-mode flag and the cart
 * update requests. CountDownCallback, posted on a main-thread Handler, moves expired gifts into
 * the lack-stock list and refreshes the rows.
 */
package com.mall.trade.adpater;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.entity.ActivityEntity;
import com.mall.trade.entity.FollowGiftData;
import com.mall.trade.entity.GoodsEntity;
import com.mall.trade.entity.GoodsPriceEntity;
import com.mall.trade.entity.PreSaleEntity;
import com.mall.trade.entity.PresentGoodsEntity;
import com.mall.trade.entity.ShopGoodsShowEntity;
import com.mall.trade.entity.WarehouseEntity;
import com.mall.trade.fragment.GWCFragmentNew;
import com.mall.trade.module_goods_list.list.GoodsListActivity;
import com.mall.trade.util.UrlHandler;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Adapter for one warehouse; list positions are not stored but recomputed on each bind by walking
 * the warehouse entity, so the entity must not change shape between getItemCount and binding.
 */
public class GWCMyRecyclerAdapterNew extends RecyclerView.Adapter<GWCMyRecyclerAdapterNew.MyViewHolder1> {

    /**
     * Source of every row except lack-stock goods; replaced through updateData, which also
     * restarts the countdown.
     */
    private WarehouseEntity warehouseEntity;
    /**
     * Cart totals used only by the warehouse header to compute the free-shipping gap; may be null,
     * in which case that header shows no gap text.
     */
    private GoodsPriceEntity goodsPriceEntity;
    /**
     * Lack-stock rows shown after all other groups. The constructor keeps this exact reference,
     * and CountDownCallback appends expired gifts to it, so the caller's list grows as well.
     */
    private ArrayList<GoodsEntity> lack_stock_goodsList;
    /**
     * Owner of the selection state (checkGoodsID, checkGiftOrderID, isInEditMode, inCurrentPage)
     * and of every network or navigation action started from a row.
     */
    private GWCFragmentNew gwcFragmentNew;

    /**
     * Set as a side effect of getItemCount: the row count without lack-stock goods, so positions
     * below it belong to normal groups. Until getItemCount has run it stays 0.
     */
    private int warehouseGoodsCount = 0;//商品总量

    //用户随单赠品的倒计时
    private Map<Integer, Integer> countDownViewCache = null;
    /**
     * Created lazily on the main looper by initCountDown and set back to null whenever no
     * countdown is needed, so a null value means no tick is pending.
     */
    private Handler handler = null;

    /**
     * Stores the references as given; the countdown is not started here, only by updateData.
     */
    public GWCMyRecyclerAdapterNew(WarehouseEntity warehouseEntity,
                                   GoodsPriceEntity goodsPriceEntity,
                                   ArrayList<GoodsEntity> lack_stock_goodsList,
                                   GWCFragmentNew gwcFragmentNew) {
        this.warehouseEntity = warehouseEntity;
        this.goodsPriceEntity = goodsPriceEntity;
        this.gwcFragmentNew = gwcFragmentNew;
        this.lack_stock_goodsList = lack_stock_goodsList;
        countDownViewCache = new HashMap<>();
    }

    //初始化倒计时
    private void initCountDown() {
        if (handler == null) {
            // Handler.Callback receives each message on the main thread, where
            // notifyDataSetChanged and notifyItemChanged are allowed.
            handler = new Handler(Looper.getMainLooper(),new CountDownCallback());
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
        if (giftData != null && giftData.goodsCount() > 0) {
            //每隔一秒刷新倒计时数值
            handler.sendEmptyMessageDelayed(CountDownCallback.COUNT_DOWN_MSG,1000);
        } else {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Removes any queued tick and drops the handler; calling it when no countdown runs does
     * nothing.
     */
    private void stopCountDown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, which holds all header and row variants; binding chooses
        // which parts are visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gwc_recycler_layout_new, parent, false);
        MyViewHolder1 holder = new MyViewHolder1(view);
        return holder;
    }


    @Override
    public void onViewRecycled(MyViewHolder1 holder) {
        super.onViewRecycled(holder);
    }


    /**
     * Binds one position. Headers are hidden first, then initData_ChooseData turns on the one this
     * row needs and fills the goods views. Listeners are attached afterwards; they capture the
     * bind-time position and look the entity up again through the fragment when clicked.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder1 holder, final int position) {
        // Tags the root view with its position so code holding only the view can recover the row
        // index.
        holder.rootView.setTag(position);
        // A reused holder may still show a header from its previous row, so all five are hidden
        // before the chooser turns one back on.
        holder.gwc_itemtop_rl1.setVisibility(View.GONE);
        holder.gwc_itemtop_rl2.setVisibility(View.GONE);
        holder.gwc_itemtop_rl3.setVisibility(View.GONE);
        holder.gwc_itemtop_rl4.setVisibility(View.GONE);
        holder.gwc_itemtop_rl5.setVisibility(View.GONE);
        holder.initData_ChooseData(position);

        holder.gwc_iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityEntity activityEntity = gwcFragmentNew.getActivityEntity(position);
                gwcFragmentNew.clickToGoodsDetail(gwcFragmentNew.getGoodsEntity(position),
                        activityEntity == null ? null : activityEntity.getActivity_id());

            }
        });
        holder.gwc_item_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityEntity activityEntity = gwcFragmentNew.getActivityEntity(position);
                gwcFragmentNew.clickToGoodsDetail(gwcFragmentNew.getGoodsEntity(position),
                        activityEntity == null ? null : activityEntity.getActivity_id());

            }
        });
        holder.gwc_item_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows such as presents disable this checkbox; for goods with isNeedShowPresent
                // the click is ignored and the model stays unchanged.
                GoodsEntity goodsEntity = gwcFragmentNew.getGoodsEntity(position);
                if (goodsEntity.isNeedShowPresent()) {
                    return;
                }
                // The model is flipped here; the CheckBox itself toggles its own display on click,
                // so both stay in step.
                goodsEntity.setUserChecked(!goodsEntity.isUserChecked());
                // Gift-bag goods are grouped by orderID, so the fragment updates selection per
                // order; other goods are updated by position.
                if (goodsEntity.isGiftBag()) {
                    gwcFragmentNew.checkGiftBagCheckedOrNot(goodsEntity.orderID, goodsEntity.isUserChecked());
                } else {
                    gwcFragmentNew.checkGoodsCheckedOrNot(position);
                }

                // In edit mode only the local flags change; nothing is sent until the user leaves
                // edit mode.
                if (gwcFragmentNew.isInEditMode) {
                    //编辑模式下只修改本地选中状态
                } else {
                    //请求接口同步选中的商品
                    if (goodsEntity.isGiftBag()) {
                        if (goodsEntity.isUserChecked()) {
                            //用户主动勾选随单赠品
                            gwcFragmentNew.updateGiftBagGood(goodsEntity, goodsEntity.orderID, position);
                        } else {
                            //用户主动取消勾选随单赠品
                            gwcFragmentNew.checkGiftOrderID.remove(goodsEntity.orderID);
                            // Operation code 1 with a quantity of 0 only syncs the selection,
                            // matching the other selection paths in this adapter.
                            gwcFragmentNew.updateShoppingCart(1,
                                    goodsEntity,
                                    0,
                                    position);
                        }
                    } else {
                        // checkGoodsID mirrors each goods' userChecked flag outside edit mode; the
                        // add and remove calls keep it in step with the toggle.
                        if (goodsEntity.isUserChecked()) {
                            gwcFragmentNew.checkGoodsID.add(goodsEntity.getGoods_id());
                        } else {
                            gwcFragmentNew.checkGoodsID.remove(goodsEntity.getGoods_id());
                        }
                        gwcFragmentNew.updateShoppingCart(1,
                                goodsEntity,
                                0,
                                position);
                    }
                }
            }
        });
        holder.gwc_itemtop_rl3_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when the position is not the header row of a brand group; the click is then
                // ignored.
                ShopGoodsShowEntity shopGoodsShowEntity = gwcFragmentNew.getShopGoodsShowEntity(position);
                if (shopGoodsShowEntity == null) {
                    return;
                }
                //设置品牌选中
                shopGoodsShowEntity.setUserChecked(!shopGoodsShowEntity.isUserChecked());
                //当选中品牌时，品牌下面的所有商品需要全部"选中"-》品牌选中是处于【全部】状态的
                boolean isChecked = shopGoodsShowEntity.isUserChecked();
                holder.gwc_itemtop_rl3_checkbox.setChecked(isChecked);
                if (gwcFragmentNew.isInEditMode) {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        goodsEntity.setUserChecked(isChecked);
                    }
                    // A full refresh is needed because the brand's goods rows are other positions
                    // whose checkboxes must redraw.
                    notifyDataSetChanged();
                } else {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        goodsEntity.setUserChecked(isChecked);
                        if (isChecked) {
                            gwcFragmentNew.checkGoodsID.add(goodsEntity.getGoods_id());
                        } else {
                            gwcFragmentNew.checkGoodsID.remove(goodsEntity.getGoods_id());
                        }
                    }
                    notifyDataSetChanged();
                }
                // In edit mode the selection stays local, so no request is made.
                if (gwcFragmentNew.isInEditMode) {
                    return;
                }
                //同步选中的商品
                gwcFragmentNew.updateShoppingCart_BrandChange(shopGoodsShowEntity);
            }
        });
        holder.gwc_itemtop_rl3_lingquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gwcFragmentNew.clickToBrandDetail(position);
            }
        });
        holder.gwc_itemtop_rl3_qcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gwcFragmentNew.clickToBrandGoodslist(position);

            }
        });
        // setOnClickListener keeps one listener per view, so this one takes the place of the image
        // listener set above. It opens details with no activity id, and only for positions below
        // warehouseGoodsCount: with 5 normal rows, position 4 passes (4 + 1 <= 5) and lack-stock
        // position 5 does not.
        holder.gwc_iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position + 1 <= getWarehouseGoodsCount()) {
                    gwcFragmentNew.clickToGoodsDetail(gwcFragmentNew.getGoodsEntity(position), null);

                }
            }
        });
        // Runs after initData_ChooseData because that method may set the quantity controls
        // visible; in edit mode they are hidden afterwards.
        if (gwcFragmentNew.isInEditMode) {
            holder.gwc_rl_add_or_cut.setVisibility(View.GONE);
        }
    }


    /**
     * Swaps the warehouse and restarts the countdown for its gift goods; rows are not notified
     * here.
     */
    public void updateData(WarehouseEntity warehouseEntity) {
        this.warehouseEntity = warehouseEntity;
        initCountDown();
    }

    /**
     * Adds up the rows of each group. Presents count as rows only in the activity group. For
     * example, an activity with 2 goods and 1 present, a brand with 3 goods and 2 lack-stock goods
     * gives 8 rows, with warehouseGoodsCount set to 6. Returns 0 while warehouseEntity is null.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (warehouseEntity != null) {
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                count = count + activityEntity.getGoods_list().size();
                count = count + (activityEntity.getPresentGoodsEntityList() == null ? 0 : activityEntity.getPresentGoodsEntityList().size());
            }
            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                count = count + shopGoodsShowEntity.getGoods_list().size();
            }
            if (warehouseEntity.pre_sale != null && warehouseEntity.pre_sale.size() > 0) {
                for (PreSaleEntity preSale : warehouseEntity.pre_sale) {
                    count = count + preSale.goods_list.size();
                }
            }
            FollowGiftData followGiftData = warehouseEntity.getFollow_gift_data();
            if (followGiftData != null) {
                //赠品
                count = count + followGiftData.goodsCount();
            }
            // Saved before lack-stock rows are added, so this value marks where the lack-stock
            // rows begin.
            warehouseGoodsCount = count;
            //失效商品
            if (lack_stock_goodsList.size() > 0) {
                count = count + lack_stock_goodsList.size();
            }
        }
        return count;
    }

    /**
     * True when no activity goods and no brand goods are checked; pre-sale, gift and lack-stock
     * goods are not examined. A warehouse with none of those goods also returns true.
     */
    private boolean isUncheckAllGoods() {
        for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
            for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                if (goodsEntity.isUserChecked()) {
                    return false;
                }
            }
        }
        for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
            for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                if (goodsEntity.isUserChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setGoodsPriceEntity(GoodsPriceEntity goodsPriceEntity) {
        this.goodsPriceEntity = goodsPriceEntity;

    }

    /**
     * Valid only after getItemCount has run for the current data.
     */
    public int getWarehouseGoodsCount() {
        return warehouseGoodsCount;
    }


    //从RecyclerView分离时，将handler中的消息清除
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops queued ticks so the countdown does not keep posting after the list lets go of this
        // adapter.
        stopCountDown();
    }

    /**
     * Non-static so binding can read the adapter's warehouse, lists, fragment and countdown cache
     * directly. One holder can show any row type: each bind resets the views its row type uses.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {

        View rootView;

        /**
         * Header for the warehouse or pre-sale free-shipping group; its "去凑单" button opens a goods
         * list.
         */
        RelativeLayout gwc_itemtop_rl1;//邮费【满……】

        TextView gwc_itemtop_rl1_message1;
        TextView gwc_itemtop_rl1_message2;
        TextView gwc_itemtop_rl1_message3;
        LinearLayout gwc_itemtop_rl1_qcd;//去凑单

        RelativeLayout gwc_itemtop_rl2;//活动【满……】

        TextView gwc_itemtop_rl2_message1;
        TextView gwc_itemtop_rl2_message2;
        TextView gwc_itemtop_rl2_message3;
        LinearLayout gwc_itemtop_rl2_qcd;//去凑单

        RelativeLayout gwc_itemtop_rl3;//品牌，折扣【满……】

        CheckBox gwc_itemtop_rl3_checkbox;//是否选择品牌
        TextView gwc_itemtop_rl3_message1;
        TextView gwc_itemtop_rl3_message2;
        LinearLayout gwc_itemtop_rl3_lingquan;//领券
        LinearLayout gwc_itemtop_rl3_qcd;//去凑单


        /**
         * Header shown above the first lack-stock row; holds the clear and add-to-favourites
         * buttons.
         */
        RelativeLayout gwc_itemtop_rl4;//失效商品管理

        TextView gwc_itemtop_rl4_tv_message;
        TextView gwc_itemtop_rl4_tv_clear;
        TextView gwc_itemtop_rl4_tv_addtofav;

        /**
         * Header of the follow-order gift group, with its own group checkbox and total value text.
         */
        View gwc_itemtop_rl5;//随单赠品
        CheckBox gwc_itemtop_rl5_checkbox;
        TextView txGiftAmounts;




        /**
         * Shown with a strike-through for gift-bag and clearance goods only.
         */
        TextView gwc_tv_origin_price; //原价
        View originPriceView;
        View iconQc;

        ///////预售的//////////////////////
        TextView gwc_tv_yushou;
        TextView gwc_tv_yushou_time;
        ///////////////////////////////

        ///////////商品显示//////////////////////
        CheckBox gwc_item_checkbox;
        ImageView gwc_iv_image;
        View gwc_iv_image_invalid;
        ImageView gwc_iv_image_quehuo;
        ImageView gwc_iv_image_xiajia;
        TextView gwc_tv_goodsname;
        TextView gwc_tv_zeng;
        private SimpleDraweeView mGoodsFlagSdv;//商品标签tag

        RelativeLayout gwc_rl_add_or_cut;
        LinearLayout gwc_item_ln;
        LinearLayout rowBG;
        TextView gwc_tv_zpsl;
        TextView gwc_tv_sub;
        TextView gwc_et_goodscount;
        TextView gwc_tv_add;
        TextView gwc_tv_qpsl;
        TextView gwc_tv_jiaqian;
        View gwc_line0;
        View gwc_line1;
        View gwc_line2;

        /**
         * Text of the button that lets a goods in more than one activity change its activity; the
         * activity id is stored in updateActBtn's tag.
         */
        TextView txUpdateActivity;//修改多活动的关联
        View updateActBtn;//修改子活动的父布局

        //随单赠品到期时间
        TextView txGiftTime;

        TextView txZengGift;
        TextView txLackGoodDesc;
        /////////////////////////////////////////////////

        public MyViewHolder1(View itemView) {
            // Looks every view up once per holder so binding only changes visibility and text.
            super(itemView);
            rootView = itemView;
            gwc_itemtop_rl1 = (RelativeLayout) itemView.findViewById(R.id.gwc_itemtop_rl1);
            gwc_itemtop_rl1_message1 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl1_message1);
            gwc_itemtop_rl1_message2 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl1_message2);
            gwc_itemtop_rl1_message3 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl1_message3);
            gwc_itemtop_rl1_qcd = (LinearLayout) itemView.findViewById(R.id.gwc_itemtop_rl1_qcd);
            gwc_itemtop_rl2 = (RelativeLayout) itemView.findViewById(R.id.gwc_itemtop_rl2);
            gwc_itemtop_rl2_message1 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl2_message1);
            gwc_itemtop_rl2_message2 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl2_message2);
            gwc_itemtop_rl2_message3 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl2_message3);
            gwc_itemtop_rl2_qcd = (LinearLayout) itemView.findViewById(R.id.gwc_itemtop_rl2_qcd);
            gwc_itemtop_rl3 = (RelativeLayout) itemView.findViewById(R.id.gwc_itemtop_rl3);
            gwc_itemtop_rl3_checkbox = (CheckBox) itemView.findViewById(R.id.gwc_itemtop_rl3_checkbox);
            gwc_itemtop_rl3_message1 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl3_message1);
            gwc_itemtop_rl3_message2 = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl3_message2);
            gwc_itemtop_rl3_lingquan = (LinearLayout) itemView.findViewById(R.id.gwc_itemtop_rl3_lingquan);
            gwc_itemtop_rl3_qcd = (LinearLayout) itemView.findViewById(R.id.gwc_itemtop_rl3_qcd);
            gwc_itemtop_rl4 = (RelativeLayout) itemView.findViewById(R.id.gwc_itemtop_rl4);
            gwc_itemtop_rl4_tv_message = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl4_tv_message);
            gwc_itemtop_rl4_tv_clear = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl4_tv_clear);
            gwc_itemtop_rl4_tv_addtofav = (TextView) itemView.findViewById(R.id.gwc_itemtop_rl4_tv_addtofav);
            gwc_itemtop_rl5 = itemView.findViewById(R.id.gwc_itemtop_rl5);
            gwc_itemtop_rl5_checkbox = itemView.findViewById(R.id.gwc_itemtop_rl5_checkbox);
            txGiftAmounts = itemView.findViewById(R.id.txGiftAmounts);


            //原价
            gwc_tv_origin_price = itemView.findViewById(R.id.gwc_tv_origin_price);
            originPriceView = itemView.findViewById(R.id.originPriceView);
            iconQc = itemView.findViewById(R.id.iconQc);
            ///预售/////////////
            gwc_tv_yushou = (TextView) itemView.findViewById(R.id.gwc_tv_yushou);
            gwc_tv_yushou_time = (TextView) itemView.findViewById(R.id.gwc_tv_yushou_time);
            // Pre-sale views start hidden; INVISIBLE on the time line keeps its space in the
            // layout, while GONE on the label removes it.
            gwc_tv_yushou.setVisibility(View.GONE);
            gwc_tv_yushou_time.setVisibility(View.INVISIBLE);
            //////////////////
            ////下面是商品显示//////////////////////
            gwc_tv_goodsname = (TextView) itemView.findViewById(R.id.gwc_tv_goodsname);
            gwc_tv_qpsl = (TextView) itemView.findViewById(R.id.gwc_tv_qpsl);
            gwc_tv_jiaqian = (TextView) itemView.findViewById(R.id.gwc_tv_jiaqian);
            gwc_iv_image = (ImageView) itemView.findViewById(R.id.gwc_iv_image);
            gwc_iv_image_invalid = itemView.findViewById(R.id.gwc_iv_image_invalid);
            gwc_iv_image_quehuo = (ImageView) itemView.findViewById(R.id.gwc_iv_image_quehuo);
            gwc_iv_image_xiajia = (ImageView) itemView.findViewById(R.id.gwc_iv_image_xiajia);
            gwc_item_checkbox = (CheckBox) itemView.findViewById(R.id.gwc_item_checkbox);
            gwc_tv_zeng = (TextView) itemView.findViewById(R.id.gwc_tv_zeng);
            gwc_rl_add_or_cut = (RelativeLayout) itemView.findViewById(R.id.gwc_rl_add_or_cut);
            gwc_tv_zpsl = (TextView) itemView.findViewById(R.id.gwc_tv_zpsl);
            gwc_tv_sub = (TextView) itemView.findViewById(R.id.gwc_tv_sub0);
            gwc_et_goodscount = (TextView) itemView.findViewById(R.id.gwc_et_goodscount);
            gwc_tv_add = (TextView) itemView.findViewById(R.id.gwc_tv_add0);
            gwc_item_ln = (LinearLayout) itemView.findViewById(R.id.gwc_item_ln);
            rowBG = (LinearLayout) itemView.findViewById(R.id.rowBG);
            gwc_line0 = itemView.findViewById(R.id.gwc_line0);
            gwc_line1 = itemView.findViewById(R.id.gwc_line1);
            gwc_line2 = itemView.findViewById(R.id.gwc_line2);

            txUpdateActivity = itemView.findViewById(R.id.txUpdateActivity);
            updateActBtn = itemView.findViewById(R.id.updateActBtn);


            mGoodsFlagSdv = itemView.findViewById(R.id.iv_goods_flag);//商品标签tag
            //随单赠品到期时间
            txGiftTime = itemView.findViewById(R.id.txGiftTime);

            txZengGift = itemView.findViewById(R.id.txZengGift);
            txLackGoodDesc = itemView.findViewById(R.id.txLackGoodDesc);
        }

        /**
         * Walks the groups in display order with counter s, which goes up once per row. The row
         * whose counter equals position is bound, and a group header is drawn if that goods is
         * flagged first. For example, with an activity of 2 goods and 1 present, position 2 is the
         * present. The walk does not stop after a match, but later rows never match again.
         */
        public void initData_ChooseData(final int position) {

            // Fixed at 0: the warehouse free-shipping header appears only on the list's first row.
            int k = 0;

            int s = 0;

            for (final ActivityEntity activityEntity : warehouseEntity.getActivityList()) {

                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {

                    if (s == position) {
                        if (goodsEntity.isFirstGoods()) {
                            initData_showActivity(activityEntity);
                        }

                        initData_showGoods(activityEntity, goodsEntity);
                    }
                    s++;
                }

                if (activityEntity.getPresentGoodsEntityList() != null && activityEntity.getPresentGoodsEntityList().size() > 0) {
                    for (PresentGoodsEntity present : activityEntity.getPresentGoodsEntityList()) {
                        if (s == position) {
                            initData_showPresent(present);
                        }

                        s++;
                    }
                }
            }

            for (final ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {

                    if (s == position) {
                        if (goodsEntity.isFirstGoods()) {
                            initData_showGoodsBrand(shopGoodsShowEntity);
                        }

                        // Brand goods below their minimum quantity are fixed on bind: the goods is
                        // checked and an add request (code 3, as the add button sends) is made for
                        // the missing amount. The local count is then raised to the minimum. For
                        // example, num 1 and min 3 send 2 and show 3.
                        if (goodsEntity.getGoods_num() < goodsEntity.getGoods_min_num()) {
                            goodsEntity.setUserChecked(true);
                            gwcFragmentNew.checkGoodsID.add(goodsEntity.getGoods_id());
                            gwcFragmentNew.updateShoppingCart(3,
                                    goodsEntity,
                                    goodsEntity.getGoods_min_num() - goodsEntity.getGoods_num(),
                                    position);
                            // Set after the request so the quantity text drawn below shows the
                            // minimum, and the next bind sees no shortfall and makes no second
                            // request.
                            goodsEntity.setGoods_num(goodsEntity.getGoods_min_num());
                        }
                        initData_showGoods(goodsEntity);
                    }
                    s++;
                }
            }

            //随单赠品
            FollowGiftData followGiftData = warehouseEntity.getFollow_gift_data();
            // Checked with size() here, while getItemCount uses goodsCount(); positions keep
            // matching only if both describe the same rows.
            if (followGiftData != null && followGiftData.size() > 0) {
                for (FollowGiftData.FollowOrder item : followGiftData.getFollowOrders()) {
                    for (GoodsEntity itemGood : item.good_list) {
                        if (s == position) {
                            if (itemGood.isFirstGoods()) {
                                // The gift header is drawn on the row holding the group's first
                                // goods; CountDownCallback moves the first flag when that goods
                                // expires.
                                initData_showFollowGift(followGiftData, followGiftData.total_value);
                            }
                            initData_showGoods(itemGood);
                        }
                        s++;
                    }
                }
            }
            if (warehouseEntity.pre_sale != null && warehouseEntity.pre_sale.size() > 0) {
                for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                    for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {

                        if (s == position) {
                            if (goodsEntity.isFirstGoods()) {
                                initData_showPreSale(preSaleEntity);
                            }
                            initData_showGoods(goodsEntity);
                        }
                        s++;
                    }
                }
            }
            //失效商品
            for (GoodsEntity goodsEntity : lack_stock_goodsList) {
                if (s == position) {
                    if (goodsEntity.isFirstGoods()) {
                        initData_ShowLackGoods();
                    }
                    initData_showGoods(goodsEntity);
                }
                s++;
            }

            // The warehouse header is drawn last so it can override the separator line chosen by
            // initData_showGoods for position 0. It shows only when activity goods, brand goods or
            // follow gifts exist; a warehouse with only pre-sale or lack-stock goods gets no
            // warehouse header.
            if ((warehouseEntity.getActivityList().size() > 0 || warehouseEntity.getShop_goods_showEntityList().size() > 0
                    || (warehouseEntity.getFollow_gift_data() != null && warehouseEntity.getFollow_gift_data().goodsCount() > 0)) && position == k) {
                initData_showWareHouse(warehouseEntity);
            }

            // The visibility was set by initData_showGoods in this same bind; the tag holds the
            // current activity id, sent as an empty string when null.
            if(updateActBtn.getVisibility()== View.VISIBLE){
                updateActBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gwcFragmentNew.updateActivityDialog(position,
                                updateActBtn.getTag() == null ? "" : updateActBtn.getTag().toString());

                    }
                });
            }
            // Either quantity button checks an unchecked goods first, so a quantity change also
            // selects it. The fragment then recomputes group selection and sends operation 2
            // (decrease) or 3 (increase) with the goods' minimum step.
            gwc_tv_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsEntity goodsEntity = gwcFragmentNew.getGoodsEntity(position);
                    if (!goodsEntity.isUserChecked()) {
                        goodsEntity.setUserChecked(true);
                        gwcFragmentNew.checkGoodsID.add(goodsEntity.getGoods_id());
                    }
                    gwcFragmentNew.checkGoodsCheckedOrNot(position);
                    gwcFragmentNew.updateShoppingCart(2,
                            goodsEntity,
                            goodsEntity.getMin_add_num(),
                            position);
                }
            });
            gwc_tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsEntity goodsEntity = gwcFragmentNew.getGoodsEntity(position);
                    if (!goodsEntity.isUserChecked()) {
                        goodsEntity.setUserChecked(true);
                        gwcFragmentNew.checkGoodsID.add(goodsEntity.getGoods_id());
                    }
                    gwcFragmentNew.checkGoodsCheckedOrNot(position);
                    gwcFragmentNew.updateShoppingCart(3,
                            goodsEntity,
                            goodsEntity.getMin_add_num(),
                            position);
                }
            });
        }

        /**
         * 显示失效商品组
         */
        public void initData_ShowLackGoods() {
            gwc_itemtop_rl4.setVisibility(View.VISIBLE);
            gwc_itemtop_rl1.setVisibility(View.GONE);
            gwc_itemtop_rl2.setVisibility(View.GONE);
            gwc_itemtop_rl3.setVisibility(View.GONE);
            gwc_itemtop_rl4_tv_message.setText("失效商品(" + lack_stock_goodsList.size() + ")");
            gwc_itemtop_rl4_tv_addtofav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods carrying a non-empty follow_gift_id are sent in the gift list and all
                    // others in the goods list. Each id gets a trailing comma: goods A, B and gift
                    // G give "A," "B," and "G,", so the strings are "A,B," and "G,".
                    StringBuilder goodIds = new StringBuilder();
                    StringBuilder giftIds = new StringBuilder();
                    for (GoodsEntity goodsEntity : lack_stock_goodsList) {
                        if (goodsEntity.follow_gift_id != null && goodsEntity.follow_gift_id.length() > 0) {
                            //随单赠送
                            giftIds.append(goodsEntity.follow_gift_id).append(",");
                        } else {
                            goodIds.append(goodsEntity.getGoods_id()).append(",");
                        }
                    }
                    gwcFragmentNew.addGoodsToFav(goodIds.toString(), giftIds.toString());
                }
            });
            gwc_itemtop_rl4_tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder goodIds = new StringBuilder();
                    StringBuilder giftIds = new StringBuilder();
                    for (GoodsEntity goodsEntity : lack_stock_goodsList) {
                        if (goodsEntity.follow_gift_id != null && goodsEntity.follow_gift_id.length() > 0) {
                            //随单赠送
                            giftIds.append(goodsEntity.follow_gift_id).append(",");
                        } else {
                            goodIds.append(goodsEntity.getGoods_id()).append(",");
                        }
                    }
                    gwcFragmentNew.delGoods(goodIds.toString(), giftIds.toString());
                }
            });
        }

        /**
         * 显示邮费组
         *
         * @param warehouseEntity
         */
        public void initData_showWareHouse(WarehouseEntity warehouseEntity) {
            gwc_itemtop_rl1.setVisibility(View.VISIBLE);
            // Runs after initData_showGoods for position 0 and hides the separator that method may
            // have shown below the header.
            gwc_line2.setVisibility(View.GONE);
            gwc_itemtop_rl1_message1.setText(warehouseEntity.getWarehouse_desc());
            float price = 0;
            try {
                price = Float.valueOf(warehouseEntity.getMin_free_express());
            } catch (Exception e) {
            }
            gwc_itemtop_rl1_message2.setText("满" +
                    warehouseEntity.getMin_free_express()
                    + "元,享包邮");
            if (goodsPriceEntity != null) {
                float totalPrice = 0;
                try {
                    totalPrice = Float.parseFloat(goodsPriceEntity.getTotal_price());
                } catch (NumberFormatException e) {
                }
                // In edit mode the "去凑单" button is hidden even when the threshold is not met.
                if (price - totalPrice > 0) {
                    gwc_itemtop_rl1_qcd.setVisibility(View.VISIBLE);//未达包邮时，显示的是"去凑单"
                    if (gwcFragmentNew.isInEditMode) {
                        gwc_itemtop_rl1_qcd.setVisibility(View.GONE);
                    }
                    String str = "还差" + String.format("%.2f", price - totalPrice) + "元包邮";
                    gwc_itemtop_rl1_message3.setText(str);
                } else {
                    gwc_itemtop_rl1_qcd.setVisibility(View.GONE);
                    // Here price is printed as a float, so "99" shows as 99.0, unlike the
                    // two-decimal gap text.
                    String str = "已满" + price + "元,已包邮";
                    gwc_itemtop_rl1_message3.setText(str);
                }
                //未勾选任何商品时处理
                if (isUncheckAllGoods()) {
                    gwc_itemtop_rl1_qcd.setVisibility(View.VISIBLE);//未达包邮时，显示的是"去凑单"
                    if (gwcFragmentNew.isInEditMode) {
                        gwc_itemtop_rl1_qcd.setVisibility(View.GONE);
                    }
                    String str = "还差" + String.format("%.2f", price) + "元包邮";
                    gwc_itemtop_rl1_message3.setText(str);
                }
            }

            gwc_itemtop_rl1_qcd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(gwcFragmentNew.getActivity(), GoodsListActivity.class);

                    gwcFragmentNew.getActivity().startActivity(intent);
                }
            });
        }

        /**
         * Pre-sale variant of the warehouse header. The total is computed locally from checked
         * goods only, as price times quantity. If any number fails to parse, the catch leaves
         * message3 empty and the "去凑单" button keeps its earlier visibility.
         */
        public void initData_showPreSale(final PreSaleEntity preSaleEntity) {
            gwc_itemtop_rl1.setVisibility(View.VISIBLE);
            gwc_line2.setVisibility(View.GONE);
            gwc_itemtop_rl1_message1.setText(preSaleEntity.warehouse_desc);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("满").append(preSaleEntity.min_free_express).append("元，享包邮");
            gwc_itemtop_rl1_message2.setText(stringBuilder.toString());
            gwc_itemtop_rl1_message3.setText("");
            try {
                if (preSaleEntity.goods_list != null && preSaleEntity.goods_list.size() > 0) {
                    float price = Float.valueOf(preSaleEntity.min_free_express);
                    // The builder is reused for the status text after the threshold label has been
                    // set from it.
                    stringBuilder.setLength(0);
                    float total_price = 0f;
                    for (GoodsEntity entity : preSaleEntity.goods_list) {
                        //只计算已选中的商品
                        if (entity.isUserChecked()) {
                            total_price += Float.valueOf(entity.getGoods_price()) * entity.getGoods_num();
                        }
                    }
                    if (price > total_price) {
                        stringBuilder.append("还差").append(String.format("%.2f", price - total_price)).append("元包邮");
                        gwc_itemtop_rl1_qcd.setVisibility(View.VISIBLE);//未达包邮时，显示的是"去凑单"
                    } else {
                        stringBuilder.append("已满").append(preSaleEntity.min_free_express).append("元,已包邮");
                        gwc_itemtop_rl1_qcd.setVisibility(View.GONE);
                    }
                    gwc_itemtop_rl1_message3.setText(stringBuilder.toString());
                }
            } catch (Exception e) {
            }

            gwc_itemtop_rl1_qcd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlHandler.handleJumpUrl(gwcFragmentNew.getActivity(), "stock/preSell.html", "preId=" + preSaleEntity.pre_id);
                }
            });
        }

        /**
         * 显示优惠组
         *
         * @param activityEntity
         */
        public void initData_showActivity(final ActivityEntity activityEntity) {
            gwc_itemtop_rl2.setVisibility(View.VISIBLE);
            // Clears a package click listener left over from a reused holder; only type 6 sets one
            // again.
            gwc_itemtop_rl2.setOnClickListener(null);
            final JSONObject activityInfoObj = activityEntity.getActivityInfoEntityObj();
            // Made visible again because type 2 may have hidden it on this holder's earlier row.
            gwc_itemtop_rl2_message3.setVisibility(View.VISIBLE);
            gwc_itemtop_rl2_message1.setText(activityInfoObj.getString("activity_type_desc"));
            gwc_itemtop_rl2_message2.setText(activityInfoObj.getString("title"));
            gwc_itemtop_rl2_qcd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gwcFragmentNew.clickToActivityGoodsList(activityEntity);
                }
            });

            if (activityEntity.getActivityType() == 1) {
                //满赠
                final JSONObject conditionObj = activityEntity.getConditionObj();

                // followNum and followAmount decide whether the condition is counted in pieces or
                // in money. Accord with receive gives the re-collect text, accord alone gives the
                // reached-and-collect text, and otherwise the lack amount is shown.
                if (activityEntity.followNum()) {
                    if (activityEntity.isAccord() && activityEntity.isReceive()) {
                        gwc_itemtop_rl2_message3.setText("重新领取");
                    } else if (activityEntity.isAccord() && !activityEntity.isReceive()) {
                        gwc_itemtop_rl2_message3.setText("已满" + conditionObj.getString("condition_num") + "件，领赠品");
                    } else {
                        String lack_num = conditionObj.getString("lack_num");
                        gwc_itemtop_rl2_message3.setText("还差" + lack_num + "件，去凑单");
                    }

                    gwc_itemtop_rl2_qcd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Multi-goods activities open their goods list; otherwise the first
                            // goods' detail opens with the activity id, and an empty goods list
                            // does nothing.
                            if (activityInfoObj.getBoolean("is_multi")) {
                                gwcFragmentNew.clickToActivityGoodsList(activityEntity);
                            } else {
                                if (activityEntity.getGoods_list().size() > 0) {
                                    gwcFragmentNew.clickToGoodsDetail(activityEntity.getGoods_list().get(0), activityEntity.getActivity_id());
                                }
                            }
                        }
                    });
                } else if (activityEntity.followAmount()) {
                    if (activityEntity.isAccord() && activityEntity.isReceive()) {
                        gwc_itemtop_rl2_message3.setText("重新领取");
                    } else if (activityEntity.isAccord() && !activityEntity.isReceive()) {
                        gwc_itemtop_rl2_message3.setText("已满" + conditionObj.getString("condition_amount") + "元，领赠品");
                    } else {
                        String lack_amount = conditionObj.getString("lack_amount");
                        gwc_itemtop_rl2_message3.setText("还差" + lack_amount + "元，去凑单");
                    }

                    gwc_itemtop_rl2_qcd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activityInfoObj.getBoolean("is_multi")) {
                                gwcFragmentNew.clickToActivityGoodsList(activityEntity);
                            } else {
                                if (activityEntity.getGoods_list().size() > 0) {
                                    gwcFragmentNew.clickToGoodsDetail(activityEntity.getGoods_list().get(0), activityEntity.getActivity_id());
                                }
                            }
                        }
                    });
                }

                //未勾选任何商品时处理
                boolean isAllGoodsUncheck = true;
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        if (goodsEntity.isUserChecked()) {
                            isAllGoodsUncheck = false;
                        }
                    }
                }
                if (isAllGoodsUncheck) {
                    gwc_itemtop_rl2_message3.setText("去凑单");
                    for (PresentGoodsEntity presentGoodsEntity : activityEntity.getPresentGoodsEntityList()) {
                        presentGoodsEntity.setIs_accord(false);
                    }
                }
            } else if (activityEntity.getActivityType() == 2) {
                //指定赠品
                if (!gwcFragmentNew.isUncheckAllGoods()) {
                    gwc_itemtop_rl2_message2.setText(activityInfoObj.getString("title"));
                } else {
                    gwc_itemtop_rl2_message2.setText(activityInfoObj.getString("unchecked_title"));
                }
                // is_ok equal to 1 means the condition is met, and the status text is hidden.
                if (activityInfoObj.getInteger("is_ok") != 1) {
                    gwc_itemtop_rl2_message3.setVisibility(View.VISIBLE);
                    gwc_itemtop_rl2_message3.setText("去凑单");
                } else {
                    gwc_itemtop_rl2_message3.setVisibility(View.GONE);
                }
            } else if (activityEntity.getActivityType() == 3) {
                //满折赠
                final JSONObject conditionObj = activityEntity.getConditionObj();
                if (activityEntity.followNum()) {
                    String message = activityEntity.isAccord() ? "已优惠" + conditionObj.getString("total_fav_money") + "元" : "还差" + conditionObj.getString("lack_num") + "件,去凑单";
                    gwc_itemtop_rl2_message3.setText(message);
                } else if (activityEntity.followAmount()) {
                    String message = activityEntity.isAccord() ? "已优惠" + conditionObj.getString("total_fav_money") + "元" : "还差" + conditionObj.getString("lack_amount") + "元,去凑单";
                    gwc_itemtop_rl2_message3.setText(message);
                } else {
                    gwc_itemtop_rl2_message3.setText("去凑单");
                }

                //未勾选任何商品时处理
                boolean isAllGoodsUncheck = true;
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        if (goodsEntity.isUserChecked()) {
                            isAllGoodsUncheck = false;
                        }
                    }
                }
                if (isAllGoodsUncheck) {
                    gwc_itemtop_rl2_message3.setText("去凑单");
                    for (PresentGoodsEntity presentGoodsEntity : activityEntity.getPresentGoodsEntityList() == null ? new ArrayList<PresentGoodsEntity>() : activityEntity.getPresentGoodsEntityList()) {
                        presentGoodsEntity.setIs_accord(false);
                    }
                }
            } else if (activityEntity.getActivityType() == 4) {
                //满件折
                final JSONObject conditionObj = activityEntity.getConditionObj();
                if (activityEntity.followNum()) {
                    String message = activityEntity.isAccord() ?
                            "已购满" + conditionObj.getString("condition_num") + "件,已享" + conditionObj.getString("expect_discount") + "折,优惠" + conditionObj.getString("total_fav_money") + "元"
                            :
                            "购满" + conditionObj.getString("condition_num") + "件享" + conditionObj.getString("expect_discount") + "折,还差" + conditionObj.getString("lack_num") + "件,去凑单";
                    gwc_itemtop_rl2_message3.setText(message);
                } else if (activityEntity.followAmount()) {
                    String message = activityEntity.isAccord() ?
                            "已购满" + conditionObj.getString("condition_amount") + "元,已享" + conditionObj.getString("expect_discount") + "折,优惠" + conditionObj.getString("total_fav_money") + "元"
                            :
                            "购满" + conditionObj.getString("condition_amount") + "元享" + conditionObj.getString("expect_discount") + "折,还差" + conditionObj.getString("lack_amount") + "元,去凑单";
                    gwc_itemtop_rl2_message3.setText(message);
                } else {
                    gwc_itemtop_rl2_message3.setText("去凑单");
                }

                //未勾选任何商品时处理
                boolean isAllGoodsUncheck = true;
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        if (goodsEntity.isUserChecked()) {
                            isAllGoodsUncheck = false;
                        }
                    }
                }
                // With nothing checked, the text states the condition and the discount but no lack
                // amount; it falls back to plain "去凑单" when neither the count nor the amount rule
                // applies.
                if (isAllGoodsUncheck) {
                    String str = activityEntity.followNum() ?
                            "购买" + conditionObj.getString("condition_num") + "件享" + conditionObj.getString("expect_discount") + "折,去凑单"
                            : activityEntity.followAmount() ?
                            "购满" + conditionObj.getString("condition_amount") + "元享" + conditionObj.getString("expect_discount") + "折,去凑单"
                            : "去凑单";
                    gwc_itemtop_rl2_message3.setText(str);
                    for (PresentGoodsEntity presentGoodsEntity : activityEntity.getPresentGoodsEntityList() == null ? new ArrayList<PresentGoodsEntity>() : activityEntity.getPresentGoodsEntityList()) {
                        presentGoodsEntity.setIs_accord(false);
                    }
                }
            } else if (activityEntity.getActivityType() == 5) {
                //消费返利
                final JSONObject conditionObj = activityEntity.getConditionObj();
                StringBuilder stringBuilder = new StringBuilder();
                if (activityEntity.followNum()) {
                    if (activityEntity.isAccord()) {
                        stringBuilder.append("已购满")
                                .append(conditionObj.getString("condition_num"))
                                .append("件，确认收货返")
                                .append(conditionObj.getString("receive_integral"))
                                .append("积分");
                    } else {
                        stringBuilder.append("购物满")
                                .append(conditionObj.getString("condition_num"))
                                .append("件，返")
                                .append(conditionObj.getString("expect_receive_integral"))
                                .append("积分")
                                .append("，还差")
                                .append(conditionObj.getString("lack_num"))
                                .append("件，去凑单");
                    }
                } else if (activityEntity.followAmount()) {
                    if (activityEntity.isAccord()) {
                        stringBuilder.append("已购满")
                                .append(conditionObj.getString("condition_amount"))
                                .append("元，确认收货返")
                                .append(conditionObj.getString("receive_integral"))
                                .append("积分");
                    } else {
                        stringBuilder.append("购物满")
                                .append(conditionObj.getString("condition_amount"))
                                .append("元，返")
                                .append(conditionObj.getString("expect_receive_integral"))
                                .append("积分")
                                .append("，还差")
                                .append(conditionObj.getString("lack_amount"))
                                .append("元，去凑单");
                    }
                } else {
                    stringBuilder.append("去凑单");
                }
                gwc_itemtop_rl2_message3.setText(stringBuilder.toString());
                // Cleared so the builder can be reused for the unchecked-state text below.
                stringBuilder.setLength(0);
                //未勾选任何商品时处理
                boolean isAllGoodsUncheck = true;
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        if (goodsEntity.isUserChecked()) {
                            isAllGoodsUncheck = false;
                        }
                    }
                }
                if (isAllGoodsUncheck) {
                    // Only followNum is tested here, so any other rule, including one that is
                    // neither count nor amount, uses the amount text.
                    if (activityEntity.followNum()) {
                        stringBuilder.append("购物满")
                                .append(conditionObj.getString("condition_num"))
                                .append("件，返")
                                .append(conditionObj.getString("expect_receive_integral"))
                                .append("积分，去凑单");
                    } else {
                        stringBuilder.append("购物满")
                                .append(conditionObj.getString("condition_amount"))
                                .append("元，返")
                                .append(conditionObj.getString("expect_receive_integral"))
                                .append("积分，去凑单");
                    }
                    gwc_itemtop_rl2_message3.setText(stringBuilder.toString());
                    for (PresentGoodsEntity presentGoodsEntity : activityEntity.getPresentGoodsEntityList() == null ? new ArrayList<PresentGoodsEntity>() : activityEntity.getPresentGoodsEntityList()) {
                        presentGoodsEntity.setIs_accord(false);
                    }
                }
            } else if (activityEntity.getActivityType() == 6) {
                //套餐活动
                gwc_itemtop_rl2_qcd.setVisibility(View.VISIBLE);
                gwc_itemtop_rl2_message3.setText("");
                gwc_itemtop_rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进入套餐活动
                        gwcFragmentNew.clickToTaocanActivity(activityEntity.getActivity_id());
                    }
                });
            }
        }

        /**
         * 显示品牌组
         *
         * @param shopGoodsShowEntity
         */
        public void initData_showGoodsBrand(ShopGoodsShowEntity shopGoodsShowEntity) {
            gwc_itemtop_rl3.setVisibility(View.VISIBLE);
            gwc_itemtop_rl3_message1.setText(shopGoodsShowEntity.getBrand_name());
            gwc_itemtop_rl3_checkbox.setChecked(shopGoodsShowEntity.isUserChecked());
            float brandGoodsListCountPrice = 0;
            boolean onlyMaterial = true;
            for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                if (goodsEntity.isUserChecked()) {
                    int num = goodsEntity.getGoods_num();
                    if (goodsEntity.isMateriel()) {
                        //原价购买件数=购买件数-免费领取件数(有免费领取区别于非物料)
                        num = goodsEntity.materialFreeNum() >= num ? 0 : num - goodsEntity.materialFreeNum();
                    }
                    brandGoodsListCountPrice += Float.parseFloat(goodsEntity.getGoods_price()) * num;
                    // onlyMaterial starts true and stays true when no goods are checked, so an
                    // empty selection also takes the early branch below.
                    onlyMaterial = onlyMaterial & goodsEntity.isMateriel();//如果勾选的全是物料，品牌卡片隐藏满减提示。
                }
            }

            // Without a threshold tag, or when only materials are checked, the threshold text and
            // the "去凑单" button are hidden; the coupon button shows only if coupon_info is
            // non-empty.
            if (TextUtils.isEmpty(shopGoodsShowEntity.getGoods_brand_low_purchase_money_tag()) || onlyMaterial) {
                if (shopGoodsShowEntity.getCoupon_info() != null && shopGoodsShowEntity.getCoupon_info().length() > 0) {
                    gwc_itemtop_rl3_lingquan.setVisibility(View.VISIBLE);
                } else {
                    gwc_itemtop_rl3_lingquan.setVisibility(View.GONE);
                }
                gwc_itemtop_rl3_message2.setVisibility(View.GONE);
                gwc_itemtop_rl3_qcd.setVisibility(View.GONE);
                return;
            }
            gwc_itemtop_rl3_lingquan.setVisibility(View.GONE);
            gwc_itemtop_rl3_message2.setVisibility(View.VISIBLE);
            float brandLowPurchaseMoney = Float.parseFloat(shopGoodsShowEntity.getGoods_brand_low_purchase_money());
            // Reaching the threshold swaps the "去凑单" button for the coupon button when a coupon
            // exists.
            if (brandGoodsListCountPrice >= brandLowPurchaseMoney) {
                gwc_itemtop_rl3_message2.setText(shopGoodsShowEntity.getGoods_brand_low_purchase_money_tag() + ",已满" + shopGoodsShowEntity.getGoods_brand_low_purchase_money() + "元");
                gwc_itemtop_rl3_qcd.setVisibility(View.GONE);
                if (shopGoodsShowEntity.getCoupon_info() != null && shopGoodsShowEntity.getCoupon_info().length() > 0) {
                    gwc_itemtop_rl3_lingquan.setVisibility(View.VISIBLE);
                }
            } else {
                gwc_itemtop_rl3_message2.setText(shopGoodsShowEntity.getGoods_brand_low_purchase_money_tag() + ",还差" + String.format("%.2f", brandLowPurchaseMoney - brandGoodsListCountPrice) + "元");
                gwc_itemtop_rl3_qcd.setVisibility(View.VISIBLE);
                gwc_itemtop_rl3_lingquan.setVisibility(View.GONE);//先隐藏
                // Edit mode hides both action buttons so only selection remains.
                if (gwcFragmentNew.isInEditMode) {
                    gwc_itemtop_rl3_qcd.setVisibility(View.GONE);
                    gwc_itemtop_rl3_lingquan.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 显示随单赠品
         *
         * @param totalValue
         */
        public void initData_showFollowGift(final FollowGiftData followGiftData, int totalValue) {
            if (followGiftData != null) {
                gwc_itemtop_rl5.setVisibility(View.VISIBLE);
                if (gwcFragmentNew.isInEditMode) {
                    gwc_itemtop_rl5_checkbox.setVisibility(View.INVISIBLE);
                } else {
                    gwc_itemtop_rl5_checkbox.setVisibility(View.VISIBLE);
                }
                gwc_itemtop_rl5_checkbox.setChecked(followGiftData.isUserChecked());
                gwc_itemtop_rl5_checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isChecked = !followGiftData.isUserChecked();
                        followGiftData.setUserChecked(isChecked);
                        gwc_itemtop_rl5_checkbox.setChecked(isChecked);
                        if (gwcFragmentNew.isInEditMode) {
                            for (FollowGiftData.FollowOrder order : followGiftData.getFollowOrders()) {
                                for (GoodsEntity good : order.good_list) {
                                    good.setUserChecked(isChecked);
                                }
                            }
                        } else {
                            gwcFragmentNew.updateGiftBag(followGiftData, isChecked);
                        }
                    }
                });

                txGiftAmounts.setText("价值￥" + totalValue);
            }
        }

        /**
         * Binds a present row. Every optional view is reset because a reused holder may have shown
         * a goods row. The checkbox is hidden and disabled, so the item checkbox listener cannot
         * fire, and the price is fixed at 0.00.
         */
        public void initData_showPresent(PresentGoodsEntity goodsEntity) {
            mGoodsFlagSdv.setVisibility(View.GONE);
            gwc_tv_zeng.setVisibility(View.GONE);
            txGiftTime.setVisibility(View.GONE);
            originPriceView.setVisibility(View.GONE);
            txLackGoodDesc.setVisibility(View.GONE);
            gwc_iv_image_quehuo.setVisibility(View.GONE);
            gwc_iv_image_xiajia.setVisibility(View.GONE);
            gwc_iv_image_invalid.setVisibility(View.GONE);
            txZengGift.setVisibility(View.GONE);
            gwc_line0.setVisibility(View.GONE);
            gwc_line1.setVisibility(View.VISIBLE);
            gwc_line2.setVisibility(View.GONE);
            gwc_rl_add_or_cut.setVisibility(View.GONE);
            gwc_tv_yushou.setVisibility(View.GONE);
            // Kept VISIBLE with empty text, unlike the GONE label above, so the row keeps the same
            // height as a goods row.
            gwc_tv_yushou_time.setVisibility(View.VISIBLE);
            gwc_tv_yushou_time.setText("");
            gwc_tv_qpsl.setText("");
            updateActBtn.setVisibility(View.GONE);
            gwc_item_checkbox.setVisibility(View.INVISIBLE);
            gwc_item_checkbox.setEnabled(false);
            gwc_tv_zeng.setVisibility(View.VISIBLE);
            gwc_tv_goodsname.setText(goodsEntity.getSubject());
            gwc_tv_zpsl.setText("x" + goodsEntity.getGoods_num());
            gwc_tv_jiaqian.setText("￥0.00");
            ImageLoaderL.getInstance().displayImage(goodsEntity.getGoods_thumb(), gwc_iv_image, EpetTradeApp.getImageLoaderOption());
        }

        /**
         * Used for rows with no activity, so the change-activity button is never shown for them.
         */
        public void initData_showGoods(GoodsEntity goodsEntity) {
            initData_showGoods(null, goodsEntity);
        }

        /**
         * Binds a goods row from one of three variants: follow-gift, lack-stock or normal. Shared
         * views are reset first. A package_act goods then overrides the price and invalid overlay,
         * and the goods tag image comes last.
         */
        public void initData_showGoods(ActivityEntity activityEntity, GoodsEntity goodsEntity) {
            gwc_item_checkbox.setVisibility(View.VISIBLE);
            txZengGift.setVisibility(View.GONE);
            gwc_rl_add_or_cut.setVisibility(View.VISIBLE);
            gwc_tv_zeng.setVisibility(View.GONE);
            txGiftTime.setVisibility(View.GONE);
            gwc_iv_image_quehuo.setVisibility(View.GONE);
            gwc_iv_image_xiajia.setVisibility(View.GONE);
            gwc_iv_image_invalid.setVisibility(View.GONE);
            originPriceView.setVisibility(View.GONE);
            // The first goods of a group shows line0. line2 is shown unless a free-shipping header
            // is already visible on this row; for position 0, initData_showWareHouse runs later
            // and hides line2 itself.
            if (goodsEntity.isFirstGoods()) {
                gwc_line0.setVisibility(View.VISIBLE);
                gwc_line1.setVisibility(View.GONE);
                gwc_line2.setVisibility(gwc_itemtop_rl1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                gwc_line1.setVisibility(View.VISIBLE);
                gwc_line0.setVisibility(View.GONE);
                gwc_line2.setVisibility(View.GONE);
            }
            gwc_tv_zpsl.setText("");
            gwc_tv_goodsname.setText(goodsEntity.getGoods_name());
            if (goodsEntity.isIs_pre_sale() && !goodsEntity.isLackStock()) {
                gwc_tv_yushou.setVisibility(View.VISIBLE);
                gwc_tv_yushou_time.setVisibility(View.VISIBLE);
                gwc_tv_yushou_time.setText("预计发货时间：" + goodsEntity.getPre_sale().getGoods_arrival_time());
            } else {
                gwc_tv_yushou.setVisibility(View.GONE);
                gwc_tv_yushou_time.setVisibility(View.INVISIBLE);
            }
            // Any non-null invalid_desc is shown, including the text CountDownCallback sets on
            // expired gifts.
            if(goodsEntity.getInvalid_desc() != null){
                txLackGoodDesc.setVisibility(View.VISIBLE);
                txLackGoodDesc.setText(goodsEntity.getInvalid_desc());
            }else {
                txLackGoodDesc.setVisibility(View.GONE);
            }
            gwc_item_checkbox.setEnabled(true);

            gwc_item_checkbox.setChecked(goodsEntity.isUserChecked());
            if (goodsEntity.getPrice() != null && goodsEntity.getPrice().size() > 0) {
                gwc_tv_qpsl.setText(goodsEntity.getPrice().get(0).getWholesale_desc());
            }
            gwc_et_goodscount.setText(goodsEntity.getGoods_num() + "");

            if (activityEntity != null && goodsEntity.activity_num > 1) {
                updateActBtn.setVisibility(View.VISIBLE);
                updateActBtn.setTag(activityEntity.getActivity_id());
                txUpdateActivity.setText(goodsEntity.activity_name);
            } else {
                updateActBtn.setVisibility(View.GONE);
                updateActBtn.setTag(null);
            }
            // Materials replace the wholesale text with their monthly free limit.
            if (goodsEntity.isMateriel()) {
                gwc_tv_qpsl.setText("每月免费领" + goodsEntity.free_get_limit + "件");
            }
            //记录随单赠品位置，用于刷新倒计时
            countDownViewCache.put(this.hashCode(), null);
            if (goodsEntity.isGiftBag()) {
                //随单复用
                countDownViewCache.put(this.hashCode(), getAdapterPosition());
                if (gwcFragmentNew.isInEditMode) {
                    gwc_item_checkbox.setVisibility(View.INVISIBLE);
                } else {
                    gwc_item_checkbox.setVisibility(View.VISIBLE);
                }
                // Gift goods have no quantity controls; they show their mark, quantity, current
                // price, struck original price and remaining time.
                gwc_rl_add_or_cut.setVisibility(View.GONE);
                txZengGift.setVisibility(View.VISIBLE);
                txZengGift.setText(goodsEntity.good_mark);
                gwc_tv_zpsl.setText("x" + goodsEntity.getGoods_num());
                gwc_tv_jiaqian.setText("￥" + goodsEntity.getGoods_price());
                gwc_tv_qpsl.setText("");
                originPriceView.setVisibility(View.VISIBLE);
                iconQc.setVisibility(View.GONE);
                gwc_tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                gwc_tv_origin_price.setText("￥" + goodsEntity.getOriginal_price());

                txGiftTime.setVisibility(View.VISIBLE);
                txGiftTime.setText(formatTimeCn(goodsEntity.gift_invalid_time));
            } else if (goodsEntity.isLackStock()) {
                //失效商品复用
                gwc_item_checkbox.setVisibility(View.INVISIBLE);
                gwc_rl_add_or_cut.setVisibility(View.GONE);
                gwc_et_goodscount.setText(goodsEntity.getGoods_num() + "");
                gwc_tv_qpsl.setText("");
                // follow_order_invalid 2 is the value CountDownCallback sets on expired gifts;
                // those rows show the generic invalid overlay and keep their price.
                if (goodsEntity.follow_order_invalid == 2) {
                    //随单失效
                    txZengGift.setVisibility(View.VISIBLE);
                    txZengGift.setText(goodsEntity.good_mark);
                    gwc_iv_image_invalid.setVisibility(View.VISIBLE);
                    gwc_iv_image_quehuo.setVisibility(View.GONE);
                    gwc_iv_image_xiajia.setVisibility(View.GONE);
                    gwc_tv_jiaqian.setText("￥" + goodsEntity.getGoods_price());
                } else {
                    // For other lack-stock goods, status 0 shows the quehuo overlay with the
                    // price, and any other status shows the xiajia overlay with a no-price text.
                    if (goodsEntity.getStatus() == 0) {
                        gwc_iv_image_quehuo.setVisibility(View.VISIBLE);
                        gwc_iv_image_xiajia.setVisibility(View.GONE);
                        gwc_iv_image_invalid.setVisibility(View.GONE);
                        gwc_tv_jiaqian.setText("￥" + goodsEntity.getGoods_price());
                    } else {
                        gwc_iv_image_quehuo.setVisibility(View.GONE);
                        gwc_iv_image_xiajia.setVisibility(View.VISIBLE);
                        gwc_iv_image_invalid.setVisibility(View.GONE);
                        gwc_tv_jiaqian.setText("暂无售价");
                    }
                }
            } else {
                //清仓
                if (goodsEntity.isClearance()) {
                    originPriceView.setVisibility(View.VISIBLE);
                    gwc_tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    gwc_tv_origin_price.setText("￥" + goodsEntity.getOriginal_price());
                    iconQc.setVisibility(View.VISIBLE);
                }
                //物料
                if (goodsEntity.isMateriel() && goodsEntity.getGoods_num() > goodsEntity.materialFreeNum()) {
                    gwc_tv_zpsl.setText("原价购买" + (goodsEntity.getGoods_num() - goodsEntity.materialFreeNum()) + "件");
                }

                gwc_tv_jiaqian.setText("￥" + goodsEntity.getGoods_price());
                gwc_item_checkbox.setVisibility(View.VISIBLE);
                gwc_rl_add_or_cut.setVisibility(View.VISIBLE);
                gwc_et_goodscount.setText(goodsEntity.getGoods_num() + "");
            }

            if ("package_act".equals(goodsEntity.activity_type)) {
                gwc_tv_qpsl.setText("");
                gwc_tv_jiaqian.setText("套餐价 ： ￥" + goodsEntity.getGoods_price());
                // package_status 1 hides the invalid overlay; any other value shows it.
                gwc_iv_image_invalid.setVisibility(goodsEntity.package_status == 1 ? View.GONE : View.VISIBLE);
            }

            ImageLoaderL.getInstance().displayImage(goodsEntity.getGoods_thumb(), gwc_iv_image, EpetTradeApp.getImageLoaderOption());
            showGoodsFlag(goodsEntity);

        }

        /**
         * endTime is in epoch seconds. Units of zero are dropped except seconds. Example: 90061
         * seconds left is 1 day, 1 hour, 1 minute and 1 second. Returns an empty string when
         * endTime is 0 or less, or already reached.
         */
        private String formatTimeCn(long endTime) {
            long nowTime = System.currentTimeMillis()/1000;
            String txTime = "";
            if (endTime > 0 && nowTime < endTime) {
                long timeTmp = endTime - nowTime;
                StringBuilder sb = new StringBuilder();
                sb.append("剩");
                try {
                    long day, hour, min, sec;
                    day = timeTmp / (24 * 60 * 60);
                    hour = (timeTmp % (24 * 60 * 60)) / 3600;
                    min = (timeTmp % (24 * 60 * 60) % 3600) / 60;
                    sec = (timeTmp % (24 * 60 * 60) % 3600) % 60;
                    if (day >= 1) {
                        sb.append(day).append("天");
                    }
                    if (hour >= 1) {
                        sb.append(hour).append("小时");
                    }
                    if (min >= 1) {
                        sb.append(min).append("分");
                    }
                    sb.append(sec).append("秒").append("后失效");
                } catch (ArithmeticException e) {
                    //除数为0异常
                }
                txTime = sb.toString();
            }
            return txTime;
        }

        /**
         * Shows the tag image only when the goods' brand subjectType is "1"; a missing brandData
         * hides it.
         */
        private void showGoodsFlag(GoodsEntity goodsEntity) {
            String subjectType = null;
            if (goodsEntity != null && goodsEntity.brandData != null) {
                subjectType = goodsEntity.brandData.subjectType;
            }
            if ("1".equals(subjectType)) {
                //扶植标签
                mGoodsFlagSdv.setImageResource(R.mipmap.ic_goods_flag);
                mGoodsFlagSdv.setVisibility(View.VISIBLE);
            } else {
                //默认隐藏
                mGoodsFlagSdv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Tick of the gift countdown, once a second on the main thread. Each tick moves expired gifts
     * to the lack-stock list, refreshes rows and schedules the next tick until no gift goods
     * remain. Returning false leaves the message to the Handler's default handling as well.
     */
    class CountDownCallback implements Handler.Callback {
        public static final int COUNT_DOWN_MSG = 1001;
        @Override
        public boolean handleMessage(Message msg) {
            // While the cart page is not current, the tick is skipped but rescheduled, so the loop
            // stays alive until stopCountDown.
            if (!gwcFragmentNew.inCurrentPage) {
                //不在购物车页面时，跳过本次刷新
                handler.sendEmptyMessageDelayed(COUNT_DOWN_MSG,1000);
                return false;
            }
            if (warehouseEntity != null) {
                FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
                if (giftData != null) {
                    if (giftData.goodsCount() <= 0) {
                        //全部失效，清理资源
                        stopCountDown();
                        return false;
                    }
                    //处理逻辑
                    long nowTime = System.currentTimeMillis()/1000;
                    boolean lostHead = false;
                    boolean moved = false;
                    for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                        Iterator<GoodsEntity> it = order.good_list.iterator();
                        while (it.hasNext()) {
                            GoodsEntity good = it.next();
                            // A gift expires once the current epoch second reaches its
                            // gift_invalid_time. It then becomes a lack-stock goods with
                            // follow_order_invalid 2, so initData_showGoods draws it with the
                            // invalid overlay. Its orderID is removed from the selected set.
                            if (nowTime >= good.gift_invalid_time) {
                                //该赠品已失效，迁移到失效商品组
                                if (lack_stock_goodsList == null) {
                                    lack_stock_goodsList = new ArrayList<>();
                                }
                                gwcFragmentNew.checkGiftOrderID.remove(good.orderID);
                                good.setInvalid_desc("随单赠品已失效");
                                good.setGiftBag(false);
                                good.setLackStock(true);
                                good.follow_order_invalid = 2;
                                // lostHead records that the gift group's header goods left. The
                                // moved goods becomes first of the lack-stock group only when that
                                // list was empty, so the lack-stock header appears on it.
                                lostHead |= good.isFirstGoods();
                                moved = true;
                                good.setFirstGoods(lack_stock_goodsList.size() <= 0);
                                lack_stock_goodsList.add(good);
                                // Removing through the iterator lets the loop drop goods from
                                // good_list while walking it.
                                it.remove();
                            }
                        }
                    }
                    // Passes the first flag to the first remaining gift across orders so the gift
                    // header still shows.
                    if (lostHead) {
                        for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                            if (order.good_list.size() > 0) {
                                order.good_list.get(0).setFirstGoods(true);
                                break;
                            }
                        }
                    }
                    //刷新
                    if (moved) {
                        // Moving goods shifts rows between groups, so every position is rebound.
                        // Otherwise only the cached gift positions are refreshed to redraw their
                        // remaining time.
                        notifyDataSetChanged();
                    } else {
                        for (Map.Entry<Integer,Integer> item:countDownViewCache.entrySet()) {
                            Integer pos = item.getValue();
                            if (pos != null && pos >= 0) {
                                notifyItemChanged(pos);
                            }
                        }
                    }

                    // Checked again after the move, so the tick that expires the last gift also
                    // ends the loop.
                    if (giftData.goodsCount() <= 0) {
                        //全部失效，清理资源
                        stopCountDown();
                        return false;
                    }

                    handler.sendEmptyMessageDelayed(COUNT_DOWN_MSG,1000);
                } else {
                    stopCountDown();
                }
            } else {
                stopCountDown();
            }
            return false;
        }
    }
}
