/*
 * Binds each gift-bag promotion row of a RecyclerView: a progress header, the qualifying
 * conditions, selectable ladder tiers with their gifts, a fixed gift list and the cart goods
 * counted toward the bag. onBindViewHolder fans out to one init method per section, and each
 * section both fills its views and hides them when its data is absent, so recycled rows do not
 * keep stale content. User actions in the nested lists call the server (switch ladder gift, change
 * quantity, list rule goods, one-click add), with the GiftBagContract.NewView supplying the
 * activity, the loading dialog and refresh callbacks. Ladder tier and gift selection live in the
 * row data's is_select flags, which the click handlers rewrite before rebinding.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.activity.FilterGoodListActivity;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.fms.StockCartFragment;
import com.mall.trade.module_main_page.po.HomePopOutResult;
import com.mall.trade.module_main_page.vo.GiftBagGoodVo;
import com.mall.trade.module_main_page.vo.NewGiftBagGoodsVo;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DialogLadderGiftUtils;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.RecycleViewCustomDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ListCustomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Outer list adapter; each position is one NewGiftBagVo.GiftBag, and the nested RecyclerViews
 * inside a row are rebuilt through RecycleViewCustomDataUtils on every bind.
 */
public class NewGiftBagAdapter extends RecyclerView.Adapter<NewGiftBagAdapter.ItemHolder> {
    /**
     * Current rows; stays null until replaceData receives a non-empty list, and getItemCount then
     * reports 0.
     */
    private List<NewGiftBagVo.GiftBag> data;
    /**
     * Host view used for the activity context, loading dialog, checked goods ids and the refresh
     * after cart changes.
     */
    private final GiftBagContract.NewView newView;

    public NewGiftBagAdapter(GiftBagContract.NewView view) {
        newView = view;
    }

    /**
     * A null or empty list is ignored, so the previously shown rows stay on screen rather than
     * being cleared.
     */
    public void replaceData(List<NewGiftBagVo.GiftBag> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_bag_new, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The sections are bound in a fixed order; initCondition runs before initLadderGiftList,
        // whose tab clicks later call initCondition and initHead again with the tapped tier.
        NewGiftBagVo.GiftBag object = this.data.get(position);
        holder.overdue_time_view.setText(object.overdue_time);
        initHead(holder, object, object.getLadderGift());
        initCondition(holder, object.condition, object);
        initLadderGiftList(holder, object);
        initGiftList(holder, object);
        initPresentList(holder, object.cart, object.presentExpand);
    }

    //header 头 没有梯度规则的时候显示，有梯度规则的时候显示选取的积分规则
    private void initHead(ItemHolder holder, NewGiftBagVo.GiftBag bagVo, NewGiftBagVo.LadderGift item) {
        //检测 没梯度赠品
        if ("0".equals(bagVo.has_ladder_gift) || item == null) {
            //最上面的描述文字和进度条
            holder.top_label_view.setText(bagVo.label);
            // The ratio is taken as a fraction and scaled to the bar's percent, truncated by the
            // cast: 0.456 becomes 45.
            holder.ratioProgressBar.setProgress((int) (bagVo.ratio * 100), true);
        } else {
            //有梯度赠品的描述和进度条
            holder.top_label_view.setText(item.label);
            // A selected ladder tier replaces the bag's own label and ratio, so the header follows
            // the tier the user picked.
            holder.ratioProgressBar.setProgress((int) (item.ratio * 100), true);
        }
    }

    //购物车中的赠品区域
    private void initPresentList(ItemHolder holder, NewGiftBagVo.GiftBagCartBean bagCartBean, boolean presentExpand) {
        // A missing cart or a cart without a label hides the whole cart section.
        if (bagCartBean == null || bagCartBean.label == null) {
            holder.cart_layout.setVisibility(View.GONE);
            return;
        }
        holder.cart_layout.setVisibility(View.VISIBLE);
        holder.cart_label.setText(bagCartBean.label);
        holder.cart_desc.setText(bagCartBean.desc);
        // stat is read without a null check once the cart label is present.
        holder.cart_stat_label.setText(bagCartBean.stat.label);
        holder.cart_stat_value.setText(bagCartBean.stat.value);
        holder.cart_stat_suffix.setText(bagCartBean.stat.suffix);
        //商品列表
        RecycleViewCustomDataUtils.<NewGiftBagVo.GoodsBean, BaseViewHolder>initRecyclerView(holder.cart_goods_list)
                .initGridManager(4)
                .initItemType(R.layout.item_gift_bag_new_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    ImageViewKt.loadImage(baseViewHolder.getView(R.id.goodsImageView), item.photo.img_url);
                    // The regular price is shown with a leading slash, after the member price.
                    baseViewHolder.setText(R.id.priceView, "/" + item.price);
                    baseViewHolder.setText(R.id.tv_goods_num, "" + item.num);
                    baseViewHolder.setText(R.id.vipPriceView, item.vip_price);
                    //会员价是null或者0 的不显示
                    baseViewHolder.setGone(R.id.vipPriceView, !TextUtils.isEmpty(item.vip_price) && !"0".equals(item.vip_price));
                    TextView reduce = baseViewHolder.getView(R.id.reduce_button);
                    // Selected state marks the minus button as being at the floor; for min 1 and
                    // num 1 it is selected, for num 2 it is not.
                    reduce.setSelected(item.num <= item.min);
                    baseViewHolder.getView(R.id.reduce_button).setOnClickListener(v -> {
                        // The count drops only while above min, for example from 2 to 1 with min
                        // 1, and the new count is written into the item before the request is
                        // sent.
                        if (item.num > item.min) {
                            item.num--;
                            updateGoodNum(baseViewHolder.getView(R.id.priceView), item.buy_id, item.num, item.min, reduce);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    baseViewHolder.getView(R.id.add_button).setOnClickListener(v -> {
                        // The plus button increments without a bound check here and sends the new
                        // count to updateGoodNum.
                        item.num++;
                        updateGoodNum(baseViewHolder.getView(R.id.priceView), item.buy_id, item.num, item.min, reduce);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }).initData(bagCartBean.goods_list);
    }

    //阶梯赠品区域
    private void initLadderGiftList(ItemHolder holder, NewGiftBagVo.GiftBag bagVo) {
        // With no ladder tiers, the tip, tier tabs and gift list are all hidden.
        if (bagVo.ladder_gift_list == null || bagVo.ladder_gift_list.isEmpty()) {
            holder.giftTipView.setVisibility(View.GONE);
            holder.gift_condition_tab.setVisibility(View.GONE);
            holder.gift_list.setVisibility(View.GONE);
            return;
        }
        Context context = holder.giftTipView.getContext();
        holder.giftTipView.setVisibility(View.VISIBLE);
        holder.gift_condition_tab.setVisibility(View.VISIBLE);
        holder.gift_list.setVisibility(View.VISIBLE);
        //阶梯切换时要刷新这个列表，所以保留引用
        RecycleViewCustomDataUtils<NewGiftBagVo.LadderGiftItemBean, BaseViewHolder> utils = RecycleViewCustomDataUtils.<NewGiftBagVo.LadderGiftItemBean, BaseViewHolder>initRecyclerView(holder.gift_list)
                .initItemType(R.layout.item_gift_bag_gitf_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    baseViewHolder.setText(R.id.titleView, item.name);
                    baseViewHolder.setText(R.id.contentView, item.text);
                    // Registering buttonView as a child click routes taps on it to
                    // setOnItemChildClickListener below, not to the item click.
                    baseViewHolder.addOnClickListener(R.id.buttonView);
                    baseViewHolder.setImageResource(R.id.goodsImageView,
                            "1".equals(item.is_select) ? R.mipmap.ic_circle_confirm : R.mipmap.ic_register_unselect);

                    LinearLayout linearLayout = baseViewHolder.getView(R.id.goods_layout);
                    // Thumbnails are added by hand, so the old ones are removed first or a
                    // recycled row would accumulate them.
                    linearLayout.removeAllViews();
                    // At most the first three gift goods get a 23dp thumbnail, each with a 5dp
                    // right margin.
                    for (int i = 0; i < 3 && i < item.goods_list.size(); i++) {
                        NewGiftBagVo.GiftGoodsBean bean = item.goods_list.get(i);
                        int size = DensityUtil.dipToPx(context, 23);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                        params.setMargins(0, 0, DensityUtil.dipToPx(context, 5), 0);
                        ImageView imageView = new ImageView(context);
                        ImageViewKt.loadImage(imageView, bean.photo.img_url);
                        linearLayout.addView(imageView, params);
                    }
                })
                .setOnItemChildClickListener((adapter, view, object, position) -> {
                    // The button opens the full goods list of this ladder gift in a dialog hosted
                    // by the activity.
                    DialogLadderGiftUtils.showGiftGoodsList(object, newView.getActivity());
                })
                .setOnItemClickListener((adapter, view, object, position) -> {
                    // Tapping a gift asks the server to select it via change(), sending the gift's
                    // follow_order_id and idx; the local selection is changed only in onSuccess.
                    change(object.follow_order_id, object.idx, new OnRequestCallBack<BaseResult>(){
                        @Override
                        public void onSuccess(String data, BaseResult baseResult) {
                            //这里重置整个bag 赠品选择的状态 然后选中当前的
                            bagVo.resetLadderGiftItem();
                            // The position is rechecked against the adapter's current data before
                            // reading it, because the callback arrives after the request finishes.
                            if(position < adapter.getData().size()){
                                NewGiftBagVo.LadderGiftItemBean item = adapter.getItem(position);
                                if(item != null){
                                    item.is_select = "1";
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                });
        // The gift list starts with the gifts of the tier returned by getLadderGift, the same tier
        // initHead used for the label and ratio.
        utils.initData(bagVo.getLadderGift().gift_list);
        //阶梯优惠区域
        RecycleViewCustomDataUtils.<NewGiftBagVo.LadderGift, BaseViewHolder>initRecyclerView(holder.gift_condition_tab, 0)
                .initItemType(R.layout.item_gift_bag_tab_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    baseViewHolder.setText(R.id.contentView, item.desc);
                    baseViewHolder.setBackgroundRes(R.id.contentView,
                            "1".equals(item.is_select) ? R.drawable.shape_round3_ffe0b2_bg : R.drawable.shape_round3_f7f7f7_bg);
                })
                .setOnItemClickListener((adapter, view, object, position) -> {
                    // Switching tiers is local only: all tier flags are reset and the tapped tier
                    // is marked "1" with no server call.
                    bagVo.resetLadderGift();
                    if(position < adapter.getData().size()){
                        NewGiftBagVo.LadderGift item = adapter.getItem(position);
                        if(item != null){
                            item.is_select = "1";
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The gift list, condition and header are then rebound from the tapped tier;
                    // the flag is set first because initCondition falls back to scanning is_select
                    // when the tier has no condition.
                    utils.initData(object.gift_list);
                    initCondition(holder, object.condition, bagVo);
                    initHead(holder, bagVo, object);
                })
                .initData(bagVo.ladder_gift_list);
    }

    //初始化赠品列表
    private void initGiftList(ItemHolder holder, NewGiftBagVo.GiftBag bagVo) {
        HomePopOutResult.GiftListBean object = bagVo.gift_list;
        // With no gift list, both the gift RecyclerView and the more strip are hidden.
        if (object == null) {
            holder.moreLayout.setVisibility(View.GONE);
            holder.cart_gift_list.setVisibility(View.GONE);
            return;
        }
        Context context = holder.goods_layout.getContext();
        holder.gift_list_text.setText(object.text);
        holder.gift_list_desc.setText(object.desc);

        // The more controls start hidden and are shown again only when there are more than two
        // goods.
        holder.more_view.setVisibility(View.GONE);
        holder.moreLayout.setVisibility(View.GONE);

        //阶梯赠品 就使用阶梯赠品的list
        if (object.goods_list == null || !"0".equals(bagVo.has_ladder_gift)) {
            holder.cart_gift_list.setVisibility(View.GONE);
            return;
        }
        holder.cart_gift_list.setVisibility(View.VISIBLE);
        //少于两个的时候 高度是65
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) holder.cart_gift_list.getLayoutParams();
        // Zero or one good gets a fixed 65dp height; two or more wrap their content.
        if (object.goods_list.size() < 2) {
            params.height = DensityUtil.dipToPx(context, 65);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.cart_gift_list.setLayoutParams(params);
        //两个赠品的列表
        RecycleViewCustomDataUtils<HomePopOutResult.GoodsBean, BaseViewHolder> utils = RecycleViewCustomDataUtils.<HomePopOutResult.GoodsBean, BaseViewHolder>initRecyclerView(holder.cart_gift_list)
                .setMaxItemCount(2)
                .initItemType(R.layout.item_gift_bag_new_gitf_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    ImageViewKt.loadImage(baseViewHolder.getView(R.id.goodsImageView), item.photo.img_url);
                    baseViewHolder.setText(R.id.goodsTitle, item.title);
                    baseViewHolder.setText(R.id.goodsPriceView, item.price);
                    baseViewHolder.setText(R.id.goodsNumView, item.num);
                })
                .setOnItemClickListener((adapter, view, bean, i) ->
                        UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + bean.gid, bean.gid, null))
                .initData(object.goods_list);

        //大于2个商品的显示更多
        if (object.goods_list.size() > 2) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.more_view.setVisibility(View.VISIBLE);
            holder.goods_layout.removeAllViews();
            // Thumbnails start at the third good and stop after index 5, so at most four are
            // added; with 7 goods they are indices 2, 3, 4 and 5.
            for (int i = 2; i < 6 && i < object.goods_list.size(); i++) {
                HomePopOutResult.GoodsBean bean = object.goods_list.get(i);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                int size = DensityUtil.dipToPx(context, 35);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(size, size);
                // Each thumbnail is 35dp square with 7dp below it for the quantity text.
                params2.setMargins(0, 0, 0, DensityUtil.dipToPx(context, 7));

                ImageView imageView = new ImageView(context);
                ImageViewKt.loadImage(imageView, bean.photo.img_url);
                linearLayout.addView(imageView, params2);

                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(11);
                // The quantity text is set from bean.num as given, and each column is spaced 6dp
                // from the next.
                textView.setText(bean.num);
                textView.setGravity(Gravity.CENTER);
                linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int margin = DensityUtil.dipToPx(context, 6);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.setMargins(0, 0, margin, 0);
                holder.goods_layout.addView(linearLayout, params1);
            }
        }
        // Tapping more hides the strip and replaces the two-row cap with setMaxItemCount(0) on the
        // same list instance kept in utils.
        holder.more_view.setOnClickListener(v -> {
            holder.moreLayout.setVisibility(View.GONE);
            utils.setMaxItemCount(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    //初始化赠品条件
    private void initCondition(ItemHolder holder, NewGiftBagVo.ConditionBean condition, NewGiftBagVo.GiftBag bagVo) {
        //适应梯度
        if (condition == null && "1".equals(bagVo.has_ladder_gift)) {
            // A ladder bag without its own condition starts from the first tier's condition, and
            // any tier marked "1" overrides it; if several are marked, the last one in the list
            // wins.
            condition = bagVo.ladder_gift_list.get(0).condition;
            for (NewGiftBagVo.LadderGift item : bagVo.ladder_gift_list) {
                if ("1".equals(item.is_select)) {
                    condition = item.condition;
                }
            }
        }
        // With no condition found, the condition views are left as they were.
        if (condition == null) {
            return;
        }
        //top label
        holder.condition_label.setText(condition.label);
        //top button
        if (condition.button != null) {
            ButtonBean button = condition.button;
            // Type "1" opens the goods filter with the host's currently checked ids and the
            // button's params; type "2" runs the one-click add.
            if ("1".equals(button.type)) {//Goods
                //指定分类指定品牌指定单品
                holder.condition_button.setOnClickListener(v -> {
                    GiftBagGoodVo vo = new GiftBagGoodVo();
                    vo.checked_goods = newView.getCheckedIds();
                    FilterGoodListActivity.launch(newView.getActivity(), vo, button.params, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if ("2".equals(button.type)) {//Cart
                //一键加入购物车
                holder.condition_button.setOnClickListener(v -> {
                    oneClickAddPurchase(bagVo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // For any other type the icon is loaded and the button shown, but no new listener is
            // set here.
            ImageViewKt.loadImage(holder.condition_button, button.icon.img_url);
            holder.condition_button.setVisibility(View.VISIBLE);
        } else {
            holder.condition_button.setVisibility(View.GONE);
        }
        //condition list
        RecycleViewCustomDataUtils.<NewGiftBagVo.ConditionListBean, BaseViewHolder>initRecyclerView(holder.condition_list)
                .initItemType(R.layout.item_gift_bag_new_condition_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    baseViewHolder.setText(R.id.titleView, item.label);
                    baseViewHolder.setText(R.id.contentView, item.value);

                    TextView contentView = baseViewHolder.getView(R.id.contentView);
                    // The popup text is appended after the value so only that tail becomes
                    // clickable.
                    String text = item.popup != null ? item.popup.text : "";
                    // For value "3 items" and popup text " view", the span runs from 7 to 12; with
                    // no popup the span is empty.
                    SpannableString spannableString = new SpannableString(item.value + text);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (item.popup != null && item.popup.params != null) {
                                // The popup's params id identifies the rule whose goods
                                // seeGoodsList fetches.
                                seeGoodsList(item.popup.params.id);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // The superclass draw state is applied first and its color then
                            // replaced with the fixed hex color.
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#EA5959"));
                        }
                    }, item.value.length(), spannableString.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan receives taps only when the TextView uses
                    // LinkMovementMethod.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    // This spannable text replaces the plain value set a few lines above.
                    contentView.setText(spannableString);
                }).initData(condition.list);
    }

    //显示所有的赠品
    private void showGiftGoodsList(NewGiftBagVo.LadderGiftItemBean object, Context context) {
        // Builds a centered dialog titled with the gift's name that lists its gift goods; tapping
        // a good opens its detail page and leaves the dialog open.
        new ListCustomDialog<NewGiftBagVo.GiftGoodsBean>(context)
                .title(object.name)
                .initItemType(R.layout.item_gift_bag_two_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    ImageViewKt.loadImage(baseViewHolder.getView(R.id.goodsImageView), item.photo.img_url);
                    baseViewHolder.setText(R.id.goodsTitle, item.title);
                    baseViewHolder.setText(R.id.goodsPriceView, item.price);
                    baseViewHolder.setText(R.id.goodsNumView, item.num);
                }).setOnItemClickListener((adapter, view, bean, i) ->
                UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + bean.gid, bean.gid, null))
                .initData(object.goods_list).showCenter();
    }

    //显示更多
    private void showMoreList(NewGiftBagGoodsVo object, Context context) {
        // The dialog is kept in a local so the item click can dismiss it after jumping to the
        // good's detail page.
        ListCustomDialog<NewGiftBagGoodsVo.DataBean> full = new ListCustomDialog<>(context);
        full.title("指定商品")
                .initItemType(R.layout.item_gift_bag_two_item)
                .setListCustomListener((baseViewHolder, item) -> {
                    ImageViewKt.loadImage(baseViewHolder.getView(R.id.goodsImageView), item.photo);
                    baseViewHolder.setText(R.id.goodsTitle, item.subject);
                    baseViewHolder.setText(R.id.goodsPriceView, item.price);
                    baseViewHolder.setText(R.id.goodsNumView, item.num);
                }).setOnItemClickListener((adapter, view, bean, i) -> {
            UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + bean.goods_id, bean.goods_id, null);
            full.dismiss();
        }).initData(object.data);
        full.showCenter();
    }

    //item size
    @Override
    public int getItemCount() {
        // Zero until replaceData has stored a non-empty list.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up every child view once per inflated row so binding does not repeat findViewById.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        View head_checkbox;
        ImageView checkbox;
        TextView tv_end_date;
        TextView tv_status;
        LinearLayout ll_present_list;
        LinearLayout ll_condition;
        View present_show_button;
        View condition_show_button;
        TextView tv_condition_tip;
        TextView tv_rule_amount;
        TextView tv_more_tip;

        TextView tv_gift_receive_amount;
        View gift_reason_layout;

        TextView gift_list_desc;
        TextView gift_list_text;
        TextView overdue_time_view;
        TextView top_label_view;
        ProgressBar ratioProgressBar;
        TextView condition_label;
        ImageView condition_button;
        RecyclerView condition_list;
        RecyclerView cart_gift_list;

        LinearLayout goods_layout;
        View more_view;
        View moreLayout;

        //购物车中的赠品
        View cart_layout;
        TextView cart_desc;
        TextView cart_label;
        TextView cart_stat_label;
        TextView cart_stat_value;
        TextView cart_stat_suffix;
        RecyclerView cart_goods_list;

        //阶梯赠品
        RecyclerView gift_condition_tab;
        RecyclerView gift_list;
        View giftTipView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            head_checkbox = itemView.findViewById(R.id.head_checkbox);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_end_date = itemView.findViewById(R.id.tv_end_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            ll_present_list = itemView.findViewById(R.id.ll_present_list);
            ll_condition = itemView.findViewById(R.id.ll_condition);
            present_show_button = itemView.findViewById(R.id.present_show_button);
            condition_show_button = itemView.findViewById(R.id.condition_show_button);
            tv_condition_tip = itemView.findViewById(R.id.tv_condition_tip);
            tv_rule_amount = itemView.findViewById(R.id.tv_rule_amount);
            tv_more_tip = itemView.findViewById(R.id.tv_more_tip);
            tv_gift_receive_amount = itemView.findViewById(R.id.tv_gift_receive_amount);
            gift_reason_layout = itemView.findViewById(R.id.gift_reason_layout);
            gift_list_desc = itemView.findViewById(R.id.gift_list_desc);
            gift_list_text = itemView.findViewById(R.id.gift_list_text);
            overdue_time_view = itemView.findViewById(R.id.overdue_time_view);
            top_label_view = itemView.findViewById(R.id.top_label_view);
            ratioProgressBar = itemView.findViewById(R.id.ratioProgressBar);
            condition_label = itemView.findViewById(R.id.condition_label);
            condition_button = itemView.findViewById(R.id.condition_button);
            condition_list = itemView.findViewById(R.id.condition_list);
            cart_gift_list = itemView.findViewById(R.id.cart_gift_list);

            goods_layout = itemView.findViewById(R.id.goods_layout);
            more_view = itemView.findViewById(R.id.more_view);
            moreLayout = itemView.findViewById(R.id.moreLayout);

            cart_layout = itemView.findViewById(R.id.cart_layout);
            cart_desc = itemView.findViewById(R.id.cart_desc);
            cart_label = itemView.findViewById(R.id.cart_label);
            cart_stat_label = itemView.findViewById(R.id.cart_stat_label);
            cart_stat_value = itemView.findViewById(R.id.cart_stat_value);
            cart_stat_suffix = itemView.findViewById(R.id.cart_stat_suffix);
            cart_goods_list = itemView.findViewById(R.id.cart_goods_list);

            gift_condition_tab = itemView.findViewById(R.id.gift_condition_tab);
            gift_list = itemView.findViewById(R.id.gift_list);
            giftTipView = itemView.findViewById(R.id.giftTipView);
        }
    }

    //切换阶梯赠品
    private void change(String followOrderId, String idx, OnRequestCallBack<BaseResult> callBack) {
        // The loading dialog is shown before the POST and hidden in onFinished whatever the
        // outcome.
        newView.showLoadingDialog();
        // The selected tier index travels as query parameters on the select-follow-gift-ladder
        // endpoint.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_SELECT_FOLLOW_GIFT_LADDER);
        params.addQueryStringParameter("follow_order_id", followOrderId);
        params.addQueryStringParameter("idx", idx);
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String data, BaseResult baseResult) {
                // Only onSuccess is forwarded to the caller's callback; failures are handled here
                // with a toast.
                callBack.onSuccess(data, baseResult);
            }

            @Override
            public void onFinished() {
                newView.hideLoadingDialog();
                // isSuccess and msg are fields inherited from OnRequestCallBack, read after the
                // request completes.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    //更改商品数量
    private void updateGoodNum(TextView priceView, String buy_id, int goods_num, int minNum, TextView reduce) {
        // The quantity change is sent as update parameters on the cart list request.
        newView.showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_LIST);
        params.addQueryStringParameter("update_buy_id", buy_id);
        // The count is sent as text, together with a fixed version value of "4".
        params.addQueryStringParameter("update_goods_num", goods_num + "");
        params.addQueryStringParameter("version", "4");
        Logger.v("updateGoodNum", " == " + params);
        EPNetUtils.get(params, new OnRequestCallBack<ShopCartVo>() {
            @Override
            public void onSuccess(String data, ShopCartVo shopCartVo) {
                // On success the host is told to refresh; this method does not hide the loading
                // dialog on that path.
                newView.updateGoodNumFinish();
            }

            @Override
            public void onFinished() {
                // Only a failed request hides the loading dialog here and shows the error message.
                if (!isSuccess) {
                    newView.hideLoadingDialog();
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    //查看指定商品列表
    private void seeGoodsList(String id) {
        newView.showLoadingDialog();
        // Fetches the goods limited by one follow-order rule, keyed by the id taken from a
        // condition popup.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.FOLLOW_ORDERS_RULE_LIMIT_GOODS);
        params.addQueryStringParameter("id", id);
        Logger.v("updateGoodNum", " == " + params);
        EPNetUtils.get(params, new OnRequestCallBack<NewGiftBagGoodsVo>() {
            @Override
            public void onSuccess(String data, NewGiftBagGoodsVo shopCartVo) {
                // The result is shown in the dialog built by showMoreList, hosted by the activity.
                showMoreList(shopCartVo, newView.getActivity());
            }

            @Override
            public void onFinished() {
                // The loading dialog is hidden on every outcome, and a toast appears only on
                // failure.
                newView.hideLoadingDialog();
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    //一键加入购物车
    private void oneClickAddPurchase(NewGiftBagVo.GiftBag bagVo) {
        // The request parameters come from the bag's own condition button; anything empty or not
        // starting with "{" is skipped before the loading dialog is shown.
        String json = bagVo.condition.button.params;
        if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(json);

        newView.showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_CART_FOLLOW_ONE_CLICK_ADD_PURCHASE);
        // Every top-level key of the JSON object becomes one query parameter, its value read as a
        // string.
        for (String key : jsonObject.keySet()) {
            params.addQueryStringParameter(key, jsonObject.getString(key));
        }
        Logger.v("updateGoodNum", " == " + params);
        EPNetUtils.post(params, new OnRequestCallBack<NewGiftBagGoodsVo>() {
            @Override
            public void onSuccess(String data, NewGiftBagGoodsVo vo) {
                // The HTTP call can succeed while the body reports failure, so the body's own flag
                // decides the branch.
                if (vo.isSuccess()) {
                    // Forcing the inherited flag to true keeps onFinished from showing the error
                    // toast after a successful add.
                    isSuccess = true;
                    ToastUtils.showToastShort(msg);
                    newView.updateGoodNumFinish();
                    //缓存购物车中和刚加购的商品buy_id
                    StringBuilder sb = new StringBuilder();
                    //购物车中的商品
                    if (bagVo.cart != null && bagVo.cart.goods_list != null && !bagVo.cart.goods_list.isEmpty()) {
                        for (NewGiftBagVo.GoodsBean item : bagVo.cart.goods_list) {
                            // Buy ids are joined with a trailing comma: cart ids "a" and "b" plus
                            // a new "c" give "a,b,c,".
                            sb.append(item.buy_id).append(",");
                        }
                    }
                    //刚刚加购的商品
                    if (vo.data != null && !vo.data.isEmpty()) {
                        for (NewGiftBagGoodsVo.DataBean item : vo.data) {
                            sb.append(item.buy_id).append(",");
                        }
                    }
                    // The id string is stored in the shared static cache of StockCartFragment
                    // under its class name with a "_temp" suffix.
                    StockCartFragment.cacheDataMap.put(StockCartFragment.class.getName() + "_temp", sb.toString());
                } else {
                    // Copying the body message into msg makes onFinished show the server's reason
                    // in the error toast.
                    msg = vo.message;
                }
            }

            @Override
            public void onFinished() {
                // On failure the loading dialog is hidden here; on success it stays for the
                // refresh started by updateGoodNumFinish.
                if (!isSuccess) {
                    newView.hideLoadingDialog();
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }
}
