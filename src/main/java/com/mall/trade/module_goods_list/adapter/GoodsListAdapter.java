/*
 * Binds goods-list entries to one of two row layouts in a RecyclerView adapter built on
 * BaseMultiItemQuickAdapter. The constructor registers the two item types, and convert picks a
 * per-row logic object by view type. Style1Logic fills the fuller layout with photo, badges, tags,
 * pre-sale info and sales counts, while Style2Logic fills a compact layout with name, flag and
 * price. Both read the same GoodsListEntity: its DataBean holds login and seller status, and its
 * ListBean holds the goods. Both turn taps into a click-type string, which goes with the position
 * and entity to the listener set through setOnItemClickListener.
 */
package com.mall.trade.module_goods_list.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.GetGoodsListPo;
import com.mall.trade.module_goods_list.vo.GoodsListEntity;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.ColorPhrase;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseMultiItemQuickAdapter<GoodsListEntity, BaseViewHolder> {

    /**
     * Item view types; an entity must report one of these for convert to build a logic object,
     * since any other type is skipped and its row is left unbound.
     */
    public static final int LAYOUT_STYLE_1 = 1;
    public static final int LAYOUT_STYLE_2 = 2;

    /**
     * Click-type strings handed to the item-click listener as its first argument, telling it which
     * part of a row was tapped.
     */
    public final String CLICK_LOGIC_GOODS_DETAIL = "goods_detail";                     //点击 - 商品详情（类型）
    public final String CLICK_LOGIC_ADD_SHOPPING_CART = "add_shopping_cart";           //点击 - 添加购物车（类型）
    public final String CLICK_LOGIC_ARRIVAL_NOTICE = "arrival_notice";                 //点击 - 到货通知（登录状态、缺货，需要注册通知）
    /**
     * Holder-to-logic lookup read in convert, keyed by the view holder of each row.
     */
    private Map<BaseViewHolder, BaseAdapterItemLogic<GoodsListEntity>> mLogicMap = new HashMap<>();

    // 全限定名：避免与父类的内部接口 OnItemClickListener 冲突
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GoodsListEntity> mOnItemClickListener;


    /**
     * Each item type is tied to its own layout, so the entity's type decides which layout the base
     * adapter inflates for that row.
     */
    public GoodsListAdapter(List<GoodsListEntity> data) {
        super(data);
        addItemType(LAYOUT_STYLE_1, R.layout.goodslist_mainfragment_adapter);
        addItemType(LAYOUT_STYLE_2, R.layout.goodslist_mainfragment_adapter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntity item) {
        // Any exception thrown while binding is printed and swallowed, so one malformed entry
        // leaves its row partly filled instead of stopping the list.
        try {
            int position = helper.getLayoutPosition();
            // When no logic is found for this holder, a new one is built from the holder's view
            // type.
            BaseAdapterItemLogic<GoodsListEntity> logic = mLogicMap.get(helper);
            if (logic == null) {
                int itemViewType = helper.getItemViewType();
                if (itemViewType == LAYOUT_STYLE_1) {
                    logic = new Style1Logic(helper);
                } else if (itemViewType == LAYOUT_STYLE_2) {
                    logic = new Style2Logic(helper);
                }
            }
            if (logic != null) {
                // Position and data are stored on the logic before binding because its click
                // listener reads them back through getItemPosition and getItemData when a tap
                // happens.
                logic.setItemPosition(position);
                logic.setItemData(item);
                logic.convert(helper, item, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives the click type, the adapter position and the tapped entity; with none
     * set, taps are ignored.
     */
    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GoodsListEntity> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 主布局1
     */
    private class Style1Logic extends BaseAdapterItemLogic<GoodsListEntity> {

        View goodslist_adapter_topview;
        ImageView goodslist_adapter_iv_photo;
        ImageView goodslist_adapter_iv_hot;
        ImageView goodslist_adapter_iv_lack;
        ImageView goodslist_adapter_iv_coupon;
        ImageView goodslist_adapter_iv_nationflag;
        TextView goodslist_adapter_tv_viewstock;
        TextView goodslist_adapter_tv_presaletag;
        TextView goodslist_adapter_tv_presale;
        TextView goodslist_adapter_tv_title;
        private FlexboxLayout mFlexboxLayout;
        TextView goodslist_adapter_tv_price;
        TextView goodslist_adapter_tv_minprice;
        TextView goodslist_adapter_tv_aboutsale;
        ImageView goodslist_adapter_iv_shop;
        ImageView goodslist_adapter_iv_shop3;//缺货
        RelativeLayout goodslist_adapter_rl2;
        RelativeLayout goodslist_adapter_rl1;
        LinearLayout goodslist_adapter_ln_price0;//salerStatus 不为 7 时的价格布局
        LinearLayout goodslist_adapter_ln_price1;//salerStatus 为 7 时的价格布局
        View image_placeholder;//图标占位符
        View layout_placeholder;//布局占位符

        /**
         * Every view is looked up once from the holder and clicks are wired here, so convert only
         * has to set content and visibility.
         */
        public Style1Logic(BaseViewHolder helper) {
            super(helper);
            goodslist_adapter_topview = helper.getView(R.id.goodslist_adapter_topview);
            goodslist_adapter_iv_photo = (ImageView) helper.getView(R.id.goodslist_adapter_iv_photo);
            goodslist_adapter_iv_hot = (ImageView) helper.getView(R.id.goodslist_adapter_iv_hot);
            goodslist_adapter_iv_lack = (ImageView) helper.getView(R.id.goodslist_adapter_iv_lack);
            goodslist_adapter_iv_coupon = (ImageView) helper.getView(R.id.goodslist_adapter_iv_coupon);
            goodslist_adapter_iv_nationflag = (ImageView) helper.getView(R.id.goodslist_adapter_iv_nationflag);
            goodslist_adapter_tv_viewstock = (TextView) helper.getView(R.id.goodslist_adapter_tv_viewstock);
            goodslist_adapter_tv_presaletag = (TextView) helper.getView(R.id.goodslist_adapter_tv_presaletag);
            goodslist_adapter_tv_presale = (TextView) helper.getView(R.id.goodslist_adapter_tv_presale);
            goodslist_adapter_tv_title = (TextView) helper.getView(R.id.goodslist_adapter_tv_title);
            mFlexboxLayout = (FlexboxLayout) helper.getView(R.id.fbl_tag_container);
            goodslist_adapter_tv_price = (TextView) helper.getView(R.id.goodslist_adapter_tv_price);
            goodslist_adapter_tv_minprice = (TextView) helper.getView(R.id.goodslist_adapter_tv_minprice);
            goodslist_adapter_tv_aboutsale = (TextView) helper.getView(R.id.goodslist_adapter_tv_aboutsale);
            goodslist_adapter_iv_shop = (ImageView) helper.getView(R.id.goodslist_adapter_iv_shop);
            goodslist_adapter_iv_shop3 = (ImageView) helper.getView(R.id.goodslist_adapter_iv_shop3);
            goodslist_adapter_rl2 = (RelativeLayout) helper.getView(R.id.goodslist_adapter_rl2);
            goodslist_adapter_rl1 = (RelativeLayout) helper.getView(R.id.goodslist_adapter_rl1);
            goodslist_adapter_ln_price0 = (LinearLayout) helper.getView(R.id.goodslist_adapter_ln_price0);
            goodslist_adapter_ln_price1 = (LinearLayout) helper.getView(R.id.goodslist_adapter_ln_price1);
            image_placeholder = helper.getView(R.id.image_placeholder);
            layout_placeholder = helper.getView(R.id.layout_placeholder);
            initClick();
        }

        /**
         * A row is filled only when the entity and its DataBean both exist; otherwise the two
         * placeholders are shown and the other views keep whatever they held before.
         */
        @Override
        public void convert(BaseViewHolder helper, GoodsListEntity item, int position) {

            if(item!=null&&item.getDataBean()!=null){
                image_placeholder.setVisibility(View.GONE);
                layout_placeholder.setVisibility(View.GONE);
                GetGoodsListPo.DataBean dataBean = item.getDataBean();
                GetGoodsListPo.DataBean.ListBean listBean = item.getListBean();
                // Missing beans are replaced by empty ones so the field reads below start from
                // default values.
                if (dataBean == null) dataBean = new GetGoodsListPo.DataBean();
                if (listBean == null) listBean = new GetGoodsListPo.DataBean.ListBean();
                // The top divider shows only on the first row when its tag list is empty: position
                // 0 with two tags hides it, position 0 with no tags shows it, and any later
                // position hides it.
                if (position == 0 && item.getTagList().size() > 0) {
                    goodslist_adapter_topview.setVisibility(View.GONE);//第一个并且标签是第一个的spu ，隐藏边线
                } else if (position == 0) {
                    goodslist_adapter_topview.setVisibility(View.VISIBLE);
                } else {
                    goodslist_adapter_topview.setVisibility(View.GONE);
                }

                //商品图片
                String photo = listBean.photo;
                // With no photo URL the image view is not reloaded and keeps its previous image.
                if (!TextUtils.isEmpty(photo)) {
                    ImageLoaderL.getInstance().displayImage(photo, goodslist_adapter_iv_photo, EpetTradeApp.getImageLoaderOption());
                }
                // Reset first; the out-of-stock branch below decides which of the two action
                // buttons is visible.
                goodslist_adapter_iv_shop3.setVisibility(View.GONE);
                //热/新
                if (listBean.isHot == 1 || listBean.isNew == 1) {
                    goodslist_adapter_iv_hot.setVisibility(View.VISIBLE);
                } else {
                    goodslist_adapter_iv_hot.setVisibility(View.GONE);
                }
                //缺货
                GetGoodsListPo.DataBean.SalerStatusBean salerStatusBean = dataBean.salerStatus;
                // All three conditions must hold. For example, status 7, isLogin 1 and stock 0
                // shows the lack mark and swaps the cart button for the arrival-notice button,
                // while stock 3 keeps the cart button.
                if (salerStatusBean.statusX == 7 && dataBean.isLogin == 1 && listBean.stock < 1) {//登录并且缺货
                    goodslist_adapter_iv_lack.setVisibility(View.VISIBLE);
                    goodslist_adapter_iv_shop.setVisibility(View.GONE);
                    goodslist_adapter_iv_shop3.setVisibility(View.VISIBLE);
                } else {
                    goodslist_adapter_iv_lack.setVisibility(View.GONE);
                    goodslist_adapter_iv_shop.setVisibility(View.VISIBLE);
                    goodslist_adapter_iv_shop3.setVisibility(View.GONE);
                }
                //领券
                String brandCouponData = listBean.brandCouponData;
                if (!TextUtils.isEmpty(brandCouponData)) {
                    goodslist_adapter_iv_coupon.setVisibility(View.VISIBLE);
                } else {
                    goodslist_adapter_iv_coupon.setVisibility(View.GONE);
                }
                //可视库存
                String viewStock = listBean.viewStock;
                // Hidden for null, empty or exactly "0"; any other string, such as "12", is shown
                // as given.
                if (!TextUtils.isEmpty(viewStock) && !viewStock.equals("0")) {
                    goodslist_adapter_tv_viewstock.setVisibility(View.VISIBLE);
                    goodslist_adapter_tv_viewstock.setText(viewStock);
                } else {
                    goodslist_adapter_tv_viewstock.setVisibility(View.GONE);
                }
                //国旗
                GetGoodsListPo.DataBean.ListBean.BrandBean brandBean = listBean.brand;
                // The flag drawable is looked up by name, "z" plus the brand country name, in the
                // com.mall.trade package; getIdentifier returns 0 when no drawable has that name.
                int groupResId = mContext.getResources().getIdentifier("z" + brandBean.brandCountryName, "drawable", "com.mall.trade");
                goodslist_adapter_iv_nationflag.setImageResource(groupResId);

                //商品名称
                if (TextUtils.isEmpty(item.getKeyWord())) {//未搜索
                    // Outside search, the title starts with six non-breaking spaces, and pre-sale
                    // items also get a purple [预售] prefix rendered through Html.fromHtml.
                    if (listBean.isPreSale.isPreSale == 1) {
                        String str = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=#824094>[预售]</font>" + listBean.subject;
                        goodslist_adapter_tv_title.setText(Html.fromHtml(str));
                    } else {
                        // Without HTML, the leading padding here is a full-width space plus spaces
                        // instead of &nbsp; entities.
                        goodslist_adapter_tv_title.setText("　  " + listBean.subject);
                    }
                } else {
                    // During search the subject carries <em> markers around matched words, which
                    // are turned into red font tags for Html.fromHtml. For example, "a
                    // <em>cat</em> bed" renders "cat" in #eb4f38.
                    String str = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + listBean.subject;
                    if (listBean.isPreSale.isPreSale == 1) {
                        str = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=#824094>[预售]</font>" + listBean.subject;
                    }
                    str = str.replace("<em>", "<font color=#eb4f38>");
                    str = str.replace("</em>", "</font>");
                    goodslist_adapter_tv_title.setText(Html.fromHtml(str));
                }
                //标签
                mFlexboxLayout.removeAllViews();
                // The flex container was just emptied because holders are reused and old tags
                // would pile up; the goods flag is added first so it sits at the start of the row.
                showGoodsFlag(listBean);//商品标志
                List<GetGoodsListPo.DataBean.ListBean.TagBean> tabList = listBean.tag;//商品标签
                if (tabList != null) {
                    for (int i = 0; i < tabList.size(); i++) {
                        GetGoodsListPo.DataBean.ListBean.TagBean tagEntity = tabList.get(i);
                        String tagType = tagEntity.tagType;
                        String tagContent = tagEntity.tagContent;
                        // Tag type picks the background: buy is blue, low_purchase and pre_subject
                        // are yellow, taste_brand is green, and any other type is red.
                        if (tagType.equals("buy")) {
                            addTag(tagContent, R.drawable.goodslist_tagbg_blue);
                        } else if (tagType.equals("low_purchase")) {
                            addTag(tagContent, R.drawable.goodslist_tagbg_yellow);
                        } else if (tagType.equals("pre_subject")) {
                            // During search, the <em> pair is rewritten as braces, the separator
                            // given to ColorPhrase, with myred as inner and white as outer colour.
                            // For example, "<em>dog</em> treats" becomes "{dog} treats".
                            if (!TextUtils.isEmpty(item.getKeyWord())) {
                                //搜索关键字高亮显示：<em>…</em> 转为 {…} 后着色
                                String str = tagContent.replace("<em>", "{");
                                str = str.replace("</em>", "}");
                                CharSequence tempTagContent = ColorPhrase.from(str).withSeparator("{}").innerColor(mContext.getResources().getColor(R.color.myred)).outerColor(mContext.getResources().getColor(R.color.white)).format();
                                addTag(tempTagContent, R.drawable.goodslist_tagbg_yellow);
                            } else
                                addTag(tagContent, R.drawable.goodslist_tagbg_yellow);
                        } else if (tagType.equals("taste_brand")) {
                            addTag(tagContent, R.drawable.goodslist_tagbg_green);
                        } else {
                            addTag(tagContent, R.drawable.goodslist_tagbg_red);
                        }
                    }
                }

                //预计发货时间
                if (listBean.isPreSale.isPreSale == 1) {
                    // The arrival time string is appended after the label exactly as received.
                    goodslist_adapter_tv_presale.setVisibility(View.VISIBLE);
                    goodslist_adapter_tv_presale.setText("预计发货时间：" + listBean.isPreSale.goodsArrivalTime);
                } else {
                    goodslist_adapter_tv_presale.setVisibility(View.GONE);
                }

                //价格
                if (salerStatusBean.statusX == 7) {
                    // For seller status 7 the price layout is shown with listBean.price. Any other
                    // status shows the alternate layout, and the price text is left unchanged.
                    goodslist_adapter_ln_price1.setVisibility(View.VISIBLE);
                    goodslist_adapter_ln_price0.setVisibility(View.GONE);
                    goodslist_adapter_tv_price.setText(listBean.price);
                } else {
                    goodslist_adapter_ln_price1.setVisibility(View.GONE);
                    goodslist_adapter_ln_price0.setVisibility(View.VISIBLE);
                }
                // The minimum retail price line is set for every status.
                goodslist_adapter_tv_minprice.setText("最低零售价￥" + listBean.marketPrice);
                //已售
                goodslist_adapter_tv_aboutsale.setText("已售" + listBean.goodsSaleNum + "件" + "(覆盖" + listBean.storeSaleNum + "家店)");
            }else{
                // The item or its DataBean is missing, so only the placeholders are made visible.
                image_placeholder.setVisibility(View.VISIBLE);
                layout_placeholder.setVisibility(View.VISIBLE);
            }
        }

        /**
         * One shared listener serves all four clickable views and maps the tapped view's id to a
         * click type.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String type = "";
                    // Both row areas open goods detail; only the cart and arrival-notice buttons
                    // send other types.
                    if (R.id.goodslist_adapter_rl1 == v.getId()) {
                        type = CLICK_LOGIC_GOODS_DETAIL;
                    } else if (R.id.goodslist_adapter_rl2 == v.getId()) {
                        type = CLICK_LOGIC_GOODS_DETAIL;
                    } else if (R.id.goodslist_adapter_iv_shop == v.getId()) {
                        type = CLICK_LOGIC_ADD_SHOPPING_CART;
                    } else if (R.id.goodslist_adapter_iv_shop3 == v.getId()) {
                        type = CLICK_LOGIC_ARRIVAL_NOTICE;
                    }
                    // With no listener set the tap is dropped.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(type, getItemPosition(), getItemData());
                    }
                }
            };
            goodslist_adapter_rl1.setOnClickListener(listener);
            goodslist_adapter_rl2.setOnClickListener(listener);
            goodslist_adapter_iv_shop.setOnClickListener(listener);
            goodslist_adapter_iv_shop3.setOnClickListener(listener);
        }

        /**
         * @param imageResID 标签样式 1
         */
        private void addTag(int imageResID) {
            // Image-style tag: inflates item_tag2, sets the drawable and appends the view to the
            // flex container after any tags already there.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag2, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_tag);
            imageView.setImageResource(imageResID);
            mFlexboxLayout.addView(view);
        }

        /**
         * @param content 标签样式 2
         */
        private void addTag(CharSequence content, int bgResID) {
            // Null or empty content adds no view, so tags with blank text are skipped.
            if (!TextUtils.isEmpty(content)) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag1, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_tag);
                textView.setText(content);
                textView.setBackgroundResource(bgResID);
                mFlexboxLayout.addView(view);
            }
        }

        /**
         * 显示商品标志
         */
        private void showGoodsFlag(GetGoodsListPo.DataBean.ListBean listBean) {
            // Only a subjectType of "1" adds the flag image. A missing ListBean or brand leaves
            // subjectType null, and "1".equals(null) is false, so nothing is added.
            String subjectType = null;
            if (listBean != null && listBean.brand != null) {
                subjectType = listBean.brand.subjectType;
            }
            if ("1".equals(subjectType)) {
                addTag(R.mipmap.ic_goods_flag);
            }
        }
    }

    /**
     * 主布局2
     */
    private class Style2Logic extends BaseAdapterItemLogic<GoodsListEntity> {

        View goodslist_adapter_topview;
        ImageView goodslist_adapter_iv_nationflag;
        TextView goodslist_adapter_tv_title;
        TextView goodslist_adapter_tv_price;
        TextView goodslist_adapter_tv_minprice;
        RelativeLayout goodslist_adapter2_rl;
        ImageView goodslist_adapter_iv_shop;
        ImageView goodslist_adapter_iv_shop3;
        LinearLayout goodslist_adapter_ln_price0;
        LinearLayout goodslist_adapter_ln_price1;

        /**
         * Compact layout: looks up its fewer views once and wires clicks for the two buttons and
         * the row.
         */
        public Style2Logic(BaseViewHolder helper) {
            super(helper);
            goodslist_adapter_topview = helper.getView(R.id.goodslist_adapter_topview);
            goodslist_adapter_iv_nationflag = (ImageView) helper.getView(R.id.goodslist_adapter_iv_nationflag);
            goodslist_adapter_tv_title = (TextView) helper.getView(R.id.goodslist_adapter_tv_title);
            goodslist_adapter_tv_price = (TextView) helper.getView(R.id.goodslist_adapter_tv_price);
            goodslist_adapter_tv_minprice = (TextView) helper.getView(R.id.goodslist_adapter_tv_minprice);
            goodslist_adapter2_rl = (RelativeLayout) helper.getView(R.id.goodslist_adapter2_rl);
            goodslist_adapter_iv_shop = (ImageView) helper.getView(R.id.goodslist_adapter_iv_shop);
            goodslist_adapter_iv_shop3 = (ImageView) helper.getView(R.id.goodslist_adapter_iv_shop3);
            goodslist_adapter_ln_price0 = (LinearLayout) helper.getView(R.id.goodslist_adapter_ln_price0);
            goodslist_adapter_ln_price1 = (LinearLayout) helper.getView(R.id.goodslist_adapter_ln_price1);
            initClick();
        }

        /**
         * Unlike Style1Logic, this binds without checking the item or DataBean for null and has no
         * placeholders.
         */
        @Override
        public void convert(BaseViewHolder helper, GoodsListEntity item, int position) {
            // Same divider rule as the full layout: only the first row without tags shows it.
            if (position == 0 && item.getTagList().size() > 0) {
                goodslist_adapter_topview.setVisibility(View.GONE);//第一个并且标签是第一个的spu ，隐藏边线
            } else if (position == 0) {
                goodslist_adapter_topview.setVisibility(View.VISIBLE);
            } else {
                goodslist_adapter_topview.setVisibility(View.GONE);
            }

            //缺货
            goodslist_adapter_iv_shop3.setVisibility(View.GONE);
            // Missing beans fall back to empty instances, as in the full layout.
            GetGoodsListPo.DataBean dataBean = item.getDataBean();
            GetGoodsListPo.DataBean.ListBean listBean = item.getListBean();
            if (dataBean == null) dataBean = new GetGoodsListPo.DataBean();
            if (listBean == null) listBean = new GetGoodsListPo.DataBean.ListBean();
            // Same out-of-stock rule as the full layout (status 7, logged in, stock below 1), but
            // only the two buttons are swapped because this layout has no lack mark.
            if (dataBean.salerStatus.statusX == 7 && dataBean.isLogin == 1 && listBean.stock < 1) {//登录并且缺货
                goodslist_adapter_iv_shop.setVisibility(View.GONE);
                goodslist_adapter_iv_shop3.setVisibility(View.VISIBLE);
            } else {
                goodslist_adapter_iv_shop.setVisibility(View.VISIBLE);//加入购物车按钮
                goodslist_adapter_iv_shop3.setVisibility(View.GONE);
            }
            //国旗
            int groupResId = mContext.getResources().getIdentifier("z" + listBean.brand.brandCountryName, "drawable", "com.mall.trade");
            // The flag resource is found by the same "z" plus country name lookup as in the full
            // layout.
            goodslist_adapter_iv_nationflag.setImageResource(groupResId);
            //商品名称
            if (TextUtils.isEmpty(item.getKeyWord())) {//未搜索
                // Outside search the subject is shown as plain text, with no padding and no
                // pre-sale prefix.
                goodslist_adapter_tv_title.setText(listBean.subject);
            } else {
                // During search the <em> markers become braces for ColorPhrase, with myred as
                // inner and the font colour as outer. For example, "<em>cat</em> food" becomes
                // "{cat} food".
                String str = listBean.subject.replace("<em>", "{");
                str = str.replace("</em>", "}");
                CharSequence name = ColorPhrase.from(str).withSeparator("{}").innerColor(mContext.getResources().getColor(R.color.myred)).outerColor(mContext.getResources().getColor(R.color.font)).format();
                goodslist_adapter_tv_title.setText(name);
            }
            //价格
            if (dataBean.salerStatus.statusX == 7) {
                // Same price rule: status 7 shows listBean.price in the price layout, and other
                // statuses show the alternate layout.
                goodslist_adapter_ln_price1.setVisibility(View.VISIBLE);
                goodslist_adapter_ln_price0.setVisibility(View.GONE);
                goodslist_adapter_tv_price.setText(listBean.price);
            } else {
                goodslist_adapter_ln_price1.setVisibility(View.GONE);
                goodslist_adapter_ln_price0.setVisibility(View.VISIBLE);
            }
            // The minimum retail price is set for every row.
            goodslist_adapter_tv_minprice.setText("最低零售价￥" + listBean.marketPrice);
        }

        /**
         * The cart button, the arrival-notice button and the whole row each map to their click
         * type, and the row opens goods detail.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String type = "";
                    if (R.id.goodslist_adapter_iv_shop == v.getId()) {//加入购物车按钮
                        type = CLICK_LOGIC_ADD_SHOPPING_CART;
                    } else if (R.id.goodslist_adapter_iv_shop3 == v.getId()) {
                        type = CLICK_LOGIC_ARRIVAL_NOTICE;
                    } else if (R.id.goodslist_adapter2_rl == v.getId()) {
                        type = CLICK_LOGIC_GOODS_DETAIL;
                    }
                    // The type, position and entity come from this logic object, so they match the
                    // row it last bound.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(type, getItemPosition(), getItemData());
                    }
                }
            };
            goodslist_adapter_iv_shop.setOnClickListener(listener);
            goodslist_adapter_iv_shop3.setOnClickListener(listener);
            goodslist_adapter2_rl.setOnClickListener(listener);
        }
    }

}
