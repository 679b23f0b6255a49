/*
 * Shows the ladder gift-pack picker during cart settlement. After the user confirms, it may show a
 * second confirmation before settlement continues. The JSON payload is parsed into gift bags, and
 * each bag becomes one dialog row. Each row holds a tab list of ladder levels that reloads an
 * inner list of gift options, plus a plain gift list for bags without ladders. Tab taps only
 * change local selection flags, while gift option taps post the choice to the server and change
 * flags only after success. The confirm step scans the same bag objects the rows edited, so their
 * is_select flags carry the user's picks.
 */
package com.mall.trade.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.adpater.ListCustomAdapter;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.contract.ShopCartContract;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.BaseDialog;
import com.mall.trade.view.DialogLadderGiftConfirmView;
import com.mall.trade.view.ListCustomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 梯子赠品礼包选择框
 */
public class DialogLadderGiftUtils {
    /**
     * Shared instance handed out by init; the class keeps no other state, so each dialog's data
     * lives in the closures built per call.
     */
    private static DialogLadderGiftUtils dialogUtils;

    private DialogLadderGiftUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DialogLadderGiftUtils init() {
        if (dialogUtils == null) {
            dialogUtils = new DialogLadderGiftUtils();
        }
        return dialogUtils;
    }

    public void showDialog(Context context, String obj_json, IBaseView iBaseView, BaseResult result) {
        //梯子赠品礼包选择框
        showLadderGiftPackList(context, obj_json, iBaseView, result);
    }

    /**
     * Expects obj_json to hold a top-level "data" object whose "list" value is a JSON array of
     * gift bags. iBaseView must implement ShopCartContract.View or the cast throws
     * ClassCastException.
     */
    private void showLadderGiftPackList(Context context, String obj_json, IBaseView iBaseView, BaseResult result) {
        JSONObject dataContent = JSON.parseObject(obj_json);
        JSONObject data = dataContent.getJSONObject("data");
        String list = data.getString("list");
        List<NewGiftBagVo.GiftBag> giftBags = JSON.parseArray(list, NewGiftBagVo.GiftBag.class);
        ShopCartContract.View view = (ShopCartContract.View) iBaseView;

        ListCustomDialog<NewGiftBagVo.GiftBag> dialog =
                new ListCustomDialog<NewGiftBagVo.GiftBag>(context)
                        .title("请确认本次带走的礼品")
                        .initItemType(R.layout.item_gift_bag_dialog)
                        .setListCustomListener((baseViewHolder, giftBag) -> {
                            baseViewHolder.setText(R.id.top_label_view, giftBag.label);
                            // The inner gift list is built first and its helper handed to the tab
                            // list, so a tab tap can reload that same inner list with the tapped
                            // level's gifts.
                            initGiftConditionTab(context, baseViewHolder, giftBag, initContentList(context, baseViewHolder, giftBag));
                            initGiftList(context, baseViewHolder, giftBag);
                        })
                        .setOnItemClickListener((baseQuickAdapter, view1, giftBag, i) -> {

                        });
        // The picker is dismissed before confirm runs, which may open a second dialog or continue
        // settlement directly. giftBags is the list bound to the rows, so picks made in the dialog
        // reach confirm.
        dialog.confirm("确认，继续结算", () -> {
            dialog.dismiss();
            confirm(context, giftBags, view, result);//二次弹窗确认框
        }).initData(giftBags).showCenter();
    }

    /**
     * Builds the row's gift option list from the level returned by giftBag.getLadderGift(). It
     * returns the helper so the tab list can swap its data later.
     */
    private RecycleViewCustomDataUtils<NewGiftBagVo.LadderGiftItemBean, BaseViewHolder> initContentList(Context context, BaseViewHolder baseViewHolder, NewGiftBagVo.GiftBag giftBag) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.gift_list);
        return RecycleViewCustomDataUtils.<NewGiftBagVo.LadderGiftItemBean, BaseViewHolder>initRecyclerView(recyclerView)
                .initItemType(R.layout.item_gift_bag_gitf_item)
                .setListCustomListener((baseViewHolder1, itemBean) -> {
                    baseViewHolder1.setText(R.id.titleView, itemBean.name);
                    baseViewHolder1.setText(R.id.contentView, itemBean.text);
                    baseViewHolder1.addOnClickListener(R.id.buttonView);
                    // Icon priority: is_select "1" shows the confirmed circle, otherwise
                    // can_select "1" shows the empty circle, and anything else shows the dot. For
                    // example, is_select "0" with can_select "1" gets the empty circle.
                    baseViewHolder1.setImageResource(R.id.goodsImageView, "1".equals(itemBean.is_select) ? R.mipmap.ic_circle_confirm : "1".equals(itemBean.can_select) ? R.mipmap.ic_register_unselect : R.mipmap.ic_express_dot_2);

                    LinearLayout goodsLayout = baseViewHolder1.getView(R.id.goods_layout);
                    // Row views are recycled, so old thumbnails are removed before new ones are
                    // added; without this they would pile up on every bind.
                    goodsLayout.removeAllViews();
                    // Shows at most three 23dp thumbnails, each with a 5dp gap on the right; a
                    // gift with five goods shows the first three. goods_list must not be null.
                    for (int in = 0; in < 3 && in < itemBean.goods_list.size(); in++) {
                        //加载商品图片
                        NewGiftBagVo.GiftGoodsBean goodsBean = itemBean.goods_list.get(in);
                        int width = DensityUtil.dipToPx(context, 23);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                        params.setMargins(0, 0, DensityUtil.dipToPx(context, 5), 0);
                        ImageView imageView = new ImageView(context);
                        ImageViewKt.loadImage(imageView, goodsBean.photo.img_url);
                        goodsLayout.addView(imageView, params);
                    }
                })
                .setOnItemChildClickListener((baseQuickAdapter, view, ladderGiftItemBean, i) -> {
                    // Only taps on buttonView reach here, because it is the child view registered
                    // with addOnClickListener. This opens the gift's full goods list in its own
                    // dialog.
                    showGiftGoodsList(ladderGiftItemBean, context);
                })
                .setOnItemClickListener((baseQuickAdapter, view, ladderGiftItemBean, position) -> {
                    //请求切换所选礼品
                    change(ladderGiftItemBean.follow_order_id, ladderGiftItemBean.idx, new OnRequestCallBack<BaseResult>() {
                        // Runs only after the server accepts the choice. On failure, change shows
                        // an error toast and the selection flags stay as they were.
                        @Override
                        public void onSuccess(final String result, BaseResult obj) {
                            //更新数据
                            giftBag.resetLadderGiftItem();
                            //是否执行选择
                            if (position < baseQuickAdapter.getData().size()) {
                                // The position check covers the adapter's data having shrunk while
                                // the request was in flight, for example after a tab tap loaded a
                                // shorter list. In that case nothing is marked, but the reset has
                                // already run.
                                NewGiftBagVo.LadderGiftItemBean itemBean = baseQuickAdapter.getItem(position);
                                if (itemBean != null) {
                                    itemBean.is_select = "1";
                                }
                            }
                            // Redraws every row, so the previous pick's icon changes along with
                            // the new one.
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    });
                })
                .initData(giftBag.getLadderGift().gift_list);
    }

    /**
     * Fills the ladder-level tab strip for one bag; content is the same row's inner gift list,
     * which a tab tap reloads.
     */
    private void initGiftConditionTab(Context context, BaseViewHolder baseViewHolder, NewGiftBagVo.GiftBag giftBag, RecycleViewCustomDataUtils<NewGiftBagVo.LadderGiftItemBean, BaseViewHolder> content) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.gift_condition_tab);
        RecycleViewCustomDataUtils.<NewGiftBagVo.LadderGift, BaseViewHolder>initRecyclerView(recyclerView, 0)
                .initItemType(R.layout.item_gift_bag_tab_item)
                .setListCustomListener((baseViewHolder1, ladderGift) -> {
                    baseViewHolder1.setText(R.id.contentView, ladderGift.desc);
                    // This writes to the outer row holder, not the tab's own holder. A selected
                    // tab with a confirm_label makes the row's giftTipView visible
                    // (BaseViewHolder.setGone shows the view when passed true) and puts the label
                    // in it.
                    if ("1".equals(ladderGift.is_select) && !TextUtils.isEmpty(ladderGift.confirm_label)) {
                        baseViewHolder.setGone(R.id.giftTipView, true);
                        baseViewHolder.setText(R.id.giftTipView, ladderGift.confirm_label);
                    }
                    baseViewHolder1.setBackgroundRes(R.id.contentView, "1".equals(ladderGift.is_select) ? R.drawable.shape_round3_ffe0b2_bg : R.drawable.shape_round3_f7f7f7_bg);
                })
                .setOnItemClickListener((baseQuickAdapter, view, ladderGift, i) -> {
                    // The tip is hidden first; rebinding after notifyDataSetChanged shows it again
                    // only if the newly selected tab has a confirm_label.
                    baseViewHolder.setGone(R.id.giftTipView, false);
                    //更新数据
                    giftBag.resetLadderGift();
                    // Tab selection is local only: unlike a gift option tap, no request is sent.
                    if (i < baseQuickAdapter.getData().size()) {
                        NewGiftBagVo.LadderGift giftItemBean = baseQuickAdapter.getItem(i);
                        if (giftItemBean != null) {
                            giftItemBean.is_select = "1";
                        }
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                    //更新礼包列表项
                    content.initData(ladderGift.gift_list);
                })
                .initData(giftBag.ladder_gift_list);
    }

    /**
     * Shows the plain gift list for bags without ladder levels and hides it otherwise. moreLayout
     * starts hidden on every bind because a recycled row may still show it from an earlier bag.
     */
    private void initGiftList(Context context, BaseViewHolder baseViewHolder, NewGiftBagVo.GiftBag giftBag) {
        HomePopOutResult.GiftListBean giftListBean = giftBag.gift_list;

        baseViewHolder.setGone(R.id.moreLayout, false);
        if (giftListBean == null) {
            baseViewHolder.setGone(R.id.cart_gift_list, false);
            return;
        }
        LinearLayout goodsLayout = baseViewHolder.getView(R.id.goods_layout);
        // The plain list is used only when goods_list is present and has_ladder_gift is "0"; in
        // that case the ladder tab and tip views are hidden.
        if (giftListBean.goods_list != null && "0".equals(giftBag.has_ladder_gift)) {
            baseViewHolder.setGone(R.id.gift_condition_tab, false);//梯队赠品选择
            baseViewHolder.setGone(R.id.giftTipView, false);//梯队赠品选择
            baseViewHolder.setGone(R.id.cart_gift_list, true);//普通赠品选择
            //默认显示2个
            RecyclerView recyclerView = baseViewHolder.getView(R.id.cart_gift_list);
            // The list is capped at two rows until the user taps more_view.
            RecycleViewCustomDataUtils<HomePopOutResult.GoodsBean, BaseViewHolder> dataUtil = RecycleViewCustomDataUtils.<HomePopOutResult.GoodsBean, BaseViewHolder>initRecyclerView(recyclerView)
                    .setMaxItemCount(2)
                    .initItemType(R.layout.item_gift_bag_new_gitf_item)
                    .setListCustomListener((baseViewHolder1, goodsBean) -> {
                        ImageView goodsImageView = baseViewHolder1.getView(R.id.goodsImageView);
                        ImageViewKt.loadImage(goodsImageView, goodsBean.photo.img_url);
                        baseViewHolder1.setText(R.id.goodsTitle, goodsBean.title);
                        baseViewHolder1.setText(R.id.goodsPriceView, goodsBean.price);
                        baseViewHolder1.setText(R.id.goodsNumView, goodsBean.num);
                    })
                    .setOnItemClickListener((adapter, view, goodsBean, i) -> {
                        UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + goodsBean.gid, goodsBean.gid, null);
                    });
            dataUtil.initData(giftListBean.goods_list);
            // With more than two goods, items from index 2 up to index 5 appear as thumbnails in
            // moreLayout. For seven goods, items 0 and 1 are rows, items 2 to 5 are thumbnails,
            // and item 6 appears only after expanding.
            if (giftListBean.goods_list.size() > 2) {
                baseViewHolder.setGone(R.id.moreLayout, true);
                baseViewHolder.setGone(R.id.more_view, true);
                //披露商品列表
                goodsLayout.removeAllViews();
                for (int i = 2; i < 6 && i < giftListBean.goods_list.size(); i++) {
                    HomePopOutResult.GoodsBean goodsBean = giftListBean.goods_list.get(i);
                    // Each thumbnail is a vertical column: a 35dp image with a 7dp gap below, then
                    // the quantity text. Columns are spaced 6dp apart.
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    //加载商品图片
                    ImageView imageView = new ImageView(context);
                    int width = DensityUtil.dipToPx(context, 35);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                    params.setMargins(0, 0, 0, DensityUtil.dipToPx(context, 7));
                    ImageViewKt.loadImage(imageView, goodsBean.photo.img_url);
                    linearLayout.addView(imageView, params);

                    //加载商品数量
                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(11);
                    textView.setText(goodsBean.num);
                    textView.setGravity(Gravity.CENTER);
                    linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    //添加布局
                    int margin = DensityUtil.dipToPx(context, 6);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(0, 0, margin, 0);
                    goodsLayout.addView(linearLayout, params1);
                }
            }

            //点击查看更多分析
            View.OnClickListener listener = v -> {
                // Expanding hides the thumbnail strip and replaces the two-row cap with 0.
                baseViewHolder.setGone(R.id.moreLayout, false);
                //赋值查看全部
                dataUtil.setMaxItemCount(0);
                // Reports the click to the Sensors Data analytics SDK, as the other click handlers
                // here do.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            baseViewHolder.getView(R.id.more_view).setOnClickListener(listener);
        } else {
            baseViewHolder.setGone(R.id.cart_gift_list, false);
            baseViewHolder.setGone(R.id.moreLayout, false);
        }
    }

    /**
     * Lists every good of one gift option, with no cap, in a centered dialog titled with the
     * option's name; tapping a good opens its detail page by gid.
     */
    public static void showGiftGoodsList(NewGiftBagVo.LadderGiftItemBean itemBean, Context context) {
        new ListCustomDialog<NewGiftBagVo.GiftGoodsBean>(context)
                .title(itemBean.name)
                .initItemType(R.layout.item_gift_bag_two_item)
                .setListCustomListener((baseViewHolder1, goodsBean) -> {
                    ImageView goodsImageView = baseViewHolder1.getView(R.id.goodsImageView);
                    ImageViewKt.loadImage(goodsImageView, goodsBean.photo.img_url);
                    baseViewHolder1.setText(R.id.goodsTitle, goodsBean.title);
                    baseViewHolder1.setText(R.id.goodsPriceView, goodsBean.price);
                    baseViewHolder1.setText(R.id.goodsNumView, goodsBean.num);
                })
                .setOnItemClickListener(new RecycleViewCustomDataUtils.OnItemClickCustomListener<NewGiftBagVo.GiftGoodsBean, BaseViewHolder>() {
                    @Override
                    public void onItemClick(ListCustomAdapter<NewGiftBagVo.GiftGoodsBean, BaseViewHolder> iAdapter, View view, NewGiftBagVo.GiftGoodsBean goodsBean, int i) {
                        UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + goodsBean.gid, goodsBean.gid, null);
                    }
                }).initData(itemBean.goods_list).showCenter();
    }

    /**
     * Posts the chosen option to the ladder gift selection endpoint, with follow_order_id and idx
     * as query parameters. A successful response is handed to the caller's callback.
     */
    private void change(String follow_order_id, String idx, OnRequestCallBack<com.mall.trade.module_goods_detail.beans.BaseResult> baseResultOnRequestCallBack) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_SELECT_FOLLOW_GIFT_LADDER);
        params.addQueryStringParameter("follow_order_id", follow_order_id);
        params.addQueryStringParameter("idx", idx);
        EPNetUtils.post(params, new OnRequestCallBack<com.mall.trade.module_goods_detail.beans.BaseResult>() {
            @Override
            public void onSuccess(final String result, com.mall.trade.module_goods_detail.beans.BaseResult obj) {
                baseResultOnRequestCallBack.onSuccess(result, obj);
            }

            @Override
            public void onFinished() {
                // isSuccess and msg are inherited from OnRequestCallBack. A failed request only
                // shows msg as an error toast, and the caller's callback is not invoked.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    /**
     * 找到第一个已选中且需二次确认的梯队礼品，弹出二次确认框，
     * 确认后继续结算
     *
     * @param giftBags:数据
     * @param view：需要调用的view
     */
    private void confirm(Context context, List<NewGiftBagVo.GiftBag> giftBags, ShopCartContract.View view, BaseResult result) {
        // Example: bag A with has_ladder_gift "0" is skipped. Bag B has levels L1 (ratio 0) and L2
        // (ratio 1), and L2's items are x (is_select "0") and y (is_select "1"). That opens the
        // second dialog for y with L2's second_confirm_label. Only the first match in list order
        // gets a dialog.
        for (NewGiftBagVo.GiftBag bag : giftBags) {
            //是梯队礼物
            if ("1".equals(bag.has_ladder_gift)) {
                //筛选选中的对象执行处理
                for (NewGiftBagVo.LadderGift ladderGift : bag.ladder_gift_list) {
                    //选择为1则是显示二次弹窗确认对象
                    if (ladderGift.ratio == 1) {
                        for (NewGiftBagVo.LadderGiftItemBean giftItemBean : ladderGift.gift_list) {
                            if ("1".equals(giftItemBean.is_select)) {
                                show(new DialogLadderGiftConfirmView(context), (oneObj, dialog) -> {
                                    //设置需要显示的对象
                                    oneObj.setData(new StringBuffer(ladderGift.second_confirm_label), giftItemBean);
                                    //确认按钮监听触发事件
                                    oneObj.confirm(v -> {
                                        dialog.dismiss();
                                        // Settlement continues only from this confirm button;
                                        // cancel just closes the dialog, so settlement does not
                                        // continue from there.
                                        if (view != null && result instanceof OrderSettleCheckPo) {
                                            //执行处理
                                            view.onSettleFinish(true, ((OrderSettleCheckPo) result).data);
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }).cancel(v -> {
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                });
                                //挑出一个结果执行就可以拉，不需要遍历在弹出确认框了
                                return;
                            }
                        }
                    }
                }
                //其他则表示是无效的或者都是选择为0的不存在二次确认框
            }
        }
        // Reached when no selected item sits in a ratio-1 level, so settlement continues without a
        // second dialog. Nothing happens if result is not an OrderSettleCheckPo.
        if (view != null && result instanceof OrderSettleCheckPo) {
            view.onSettleFinish(true, ((OrderSettleCheckPo) result).data);
        }
    }

    /**
     * 显示确认框
     */
    public static <T extends View> void show(T view, DialogBlock<T> block) {
        // The view becomes the whole content of a BaseDialog, and the decor view gets 10dp of
        // padding on each side.
        Dialog dialog = new BaseDialog(view.getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.BaseDialog);
        dialog.setContentView(view);

        //处理窗口占据屏幕大小
        Window window = dialog.getWindow();
        if (window != null) {
            View frameView = window.getDecorView();
            frameView.setPadding(DisplayUtil.dp2px(view.getContext(), 10), 0, DisplayUtil.dp2px(view.getContext(), 10), 0);
        }
        //执行处理监听事件
        block.block(view, dialog);

        // block runs before show, so data and button listeners are in place when the dialog
        // appears.
        dialog.show();
    }

    /**
     * Callback that receives the content view and its dialog, so the caller can fill the view and
     * dismiss the dialog from its listeners.
     */
    public interface DialogBlock<T extends View> {
        void block(T view, Dialog dialog);
    }
}
