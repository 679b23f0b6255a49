/*
 * Renders the right-hand content list of a quick-buy screen and turns taps into cart changes. The
 * list mixes three item kinds: goods records of type 0, scene goods of type 1 and brand headers of
 * type 2. Plus, minus and the typed count all pass through updateGoodsNum, which applies the
 * purchase limit, the stock check (type 0 only) and the minimum-batch rule. It then hands the
 * final count to addCart. The presenter's callback writes back the count it returns and redraws
 * that single row. Click handlers index quickBuyMenuBean.dataList, the same list given to the base
 * adapter, so setData must keep the two in step.
 */
package com.mall.trade.module_goods_list.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.contract.QuickBuyListContract;
import com.mall.trade.module_goods_list.po.QuickBuyContentItemBase;
import com.mall.trade.module_goods_list.po.QuickBuyListGoodsBean;
import com.mall.trade.module_goods_list.po.QuickBuyMenuBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneGoodsListPo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuickBuyContentAdapter extends BaseMultiItemQuickAdapter<QuickBuyContentItemBase, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Current menu whose dataList backs the rows; condition on it also filters type 0 rows in
     * convert.
     */
    public QuickBuyMenuBean quickBuyMenuBean;

    /**
     * May be null, in which case addCart does nothing and counts never change.
     */
    private final QuickBuyListContract.Presenter presenter;

    /**
     * The bean must not be null because its dataList is read before the field is set. Types 0 and
     * 1 share one goods layout, so convert must reset any view that only one of them uses.
     */
    public QuickBuyContentAdapter(QuickBuyMenuBean quickBuyMenuBean, QuickBuyListContract.Presenter presenter) {
        super(quickBuyMenuBean.dataList);
        this.quickBuyMenuBean = quickBuyMenuBean;
        this.presenter = presenter;
        addItemType(0, R.layout.quick_buy_goods_item);
        addItemType(1, R.layout.quick_buy_goods_item);
        addItemType(2, R.layout.quick_buy_brand_item);
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    /**
     * A null argument is ignored and the previous menu and rows stay in place.
     */
    public void setData(QuickBuyMenuBean quickBuyMenuBean) {
        if (quickBuyMenuBean != null) {
            this.quickBuyMenuBean = quickBuyMenuBean;
            setNewData(this.quickBuyMenuBean.dataList);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickBuyContentItemBase item) {
        // Registered for every type, so onItemChildClick can fire for these ids on any row that
        // has them.
        helper.addOnClickListener(R.id.subtractView, R.id.addView, R.id.buyNumView);
        if (item.getItemType() == 0) {
            QuickBuyListGoodsBean quickBuyListGoodsBean = (QuickBuyListGoodsBean) item;

            ImageViewKt.loadImage(helper.getView(R.id.imageView), quickBuyListGoodsBean.photo);
            // The discount badge is only used by type 1 rows, so it is hidden here for recycled
            // holders.
            helper.setGone(R.id.discountView, false);
            // The stock badge shows only when the item is out of stock.
            helper.setGone(R.id.stockView, !quickBuyListGoodsBean.hasStock());
            helper.setText(R.id.subscriptView, quickBuyListGoodsBean.photo_subscript);
            helper.setVisible(R.id.subscriptView, !TextUtils.isEmpty(quickBuyListGoodsBean.photo_subscript));
            helper.setText(R.id.priceView, "¥" + quickBuyListGoodsBean.price);
            helper.setText(R.id.nameTextView, quickBuyListGoodsBean.subject);

            PartnerMemberPriceTagView partnerMemberPriceTagView = helper.getView(R.id.partner_member_tag_view);
            partnerMemberPriceTagView.setPartner(quickBuyListGoodsBean.partner);

            helper.setText(R.id.buyNumView, "" + quickBuyListGoodsBean.cart_num);
            // Count text and minus button appear only once at least one unit is in the cart.
            helper.setGone(R.id.buyNumView, quickBuyListGoodsBean.cart_num > 0);
            helper.setGone(R.id.subtractView, quickBuyListGoodsBean.cart_num > 0);

            LinearLayoutCompat tipLayout = helper.getView(R.id.tipLayout);
            // Cleared before refilling because the holder may still carry the tags of another
            // item.
            tipLayout.removeAllViews();
            if (quickBuyListGoodsBean.hasTag()) {
                for (String s : quickBuyListGoodsBean.tag) {
                    tipLayout.addView(getTipView(tipLayout.getContext(), s));
                }
            }

            // Exactly one of the partner tag and the plain price is shown: the tag for non-seckill
            // items with partner data, the price otherwise.
            helper.setGone(R.id.partner_member_tag_view, !quickBuyListGoodsBean.isSeckill() && quickBuyListGoodsBean.partner != null);
            helper.setGone(R.id.priceView, quickBuyListGoodsBean.isSeckill() || quickBuyListGoodsBean.partner == null);


            helper.setGone(R.id.vipPriceView, false);

            // Row filter. A seckill condition keeps only seckill items. Otherwise an empty series
            // value keeps every item and a set one keeps only matching ids, e.g. series value "12"
            // hides an item whose series id is "7". Without any condition every row shows.
            if (quickBuyMenuBean.condition != null) {
                if (quickBuyMenuBean.condition.isSeckill()) {
                    helper.setGone(R.id.rootView, quickBuyListGoodsBean.isSeckill());
                } else {
                    helper.setGone(R.id.rootView,
                            TextUtils.isEmpty(quickBuyMenuBean.condition.getSeriesValue()) || quickBuyMenuBean.condition.getSeriesValue().equals(quickBuyListGoodsBean.getSeriesId()));
                }
            } else {
                helper.setGone(R.id.rootView, true);
            }
            // In-stock items get the quantity controls; out-of-stock items get the shortage image
            // instead.
            helper.setGone(R.id.buyNumLayout, quickBuyListGoodsBean.hasStock());
            helper.setGone(R.id.iv_que_huo, !quickBuyListGoodsBean.hasStock());

            //商品盲盒UI展示
            helper.setVisible(R.id.boxLayout, false);
            // The click listener is attached only when a box exists; the layout was made invisible
            // just above, so a stale listener is not reachable.
            if (quickBuyListGoodsBean.goods_box != null) {
                helper.setText(R.id.goodsBoxView, quickBuyListGoodsBean.goods_box.desc);
                helper.setVisible(R.id.boxLayout, TextUtils.isEmpty(quickBuyListGoodsBean.goods_box.desc) ? false : true);
                helper.getView(R.id.boxLayout).setOnClickListener(v -> {
                    UrlHandler.handleJumpUrl(v.getContext(), "app/good_detail.html?gid=" + quickBuyListGoodsBean.goods_box.gid, quickBuyListGoodsBean.goods_box.gid, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


        }
        if (item.getItemType() == 1) {
            // Hides views that only type 0 fills, since the holder may have last shown a type 0
            // item.
            helper.setGone(R.id.partner_member_tag_view, false);
            helper.setGone(R.id.subscriptView, false);

            QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean goodsBean = (QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean) item;

            helper.setGone(R.id.stockView, !goodsBean.hasStock());
            ImageViewKt.loadImage(helper.getView(R.id.imageView), goodsBean.logo);
            helper.setText(R.id.nameTextView, goodsBean.name);
            helper.setText(R.id.discountView, goodsBean.discount_subscript);
            helper.setGone(R.id.discountView, !TextUtils.isEmpty(goodsBean.discount_subscript));
            // The tips prefix is drawn at 80% size. With 2-character tips and price 99 the text is
            // tips + " ¥99", and the span covers characters 0 to 2.
            SpannableString discountSpan = new SpannableString(goodsBean.original_price_tips + " ¥" + goodsBean.original_price);
            discountSpan.setSpan(new RelativeSizeSpan(0.8f), 0, goodsBean.original_price_tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.vipPriceView, discountSpan);
            SpannableString priceSpan = new SpannableString(goodsBean.sale_price_tips + " ¥" + goodsBean.sale_price);
            priceSpan.setSpan(new RelativeSizeSpan(0.8f), 0, goodsBean.sale_price_tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.priceView, priceSpan);
            helper.setText(R.id.buyLimitTipsView, goodsBean.buy_limit_tips);
            helper.setGone(R.id.buyLimitTipsView, !TextUtils.isEmpty(goodsBean.buy_limit_tips));
            helper.setGone(R.id.buyNumLayout, goodsBean.hasStock());
            helper.setText(R.id.buyNumView, "" + goodsBean.buy_num_init);
            // Debug output of the initial count each time a type 1 row is bound.
            Logger.d("---convert-buy_num_init:" + goodsBean.buy_num_init);
            // Same rule as type 0, but the count shown comes from buy_num_init.
            helper.setGone(R.id.buyNumView, goodsBean.buy_num_init > 0);
            helper.setGone(R.id.subtractView, goodsBean.buy_num_init > 0);
            helper.setGone(R.id.iv_que_huo, !goodsBean.hasStock());

            //商品盲盒展示
            helper.setVisible(R.id.boxLayout, false);
            if (goodsBean.goods_box != null) {
                helper.setText(R.id.goodsBoxView, goodsBean.goods_box.desc);
                helper.setVisible(R.id.boxLayout, TextUtils.isEmpty(goodsBean.goods_box.desc) ? false : true);
                helper.getView(R.id.boxLayout).setOnClickListener(v -> {
                    UrlHandler.handleJumpUrl(v.getContext(), "app/good_detail.html?gid=" + goodsBean.goods_box.gid, goodsBean.goods_box.gid, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        }
        if (item.getItemType() == 2) {
            // Brand header rows show only the logo and brand name from the brand layout.
            QuickBuySceneGoodsListPo.QuickBuySceneItemBean.HeadBean quickBuySceneBean = (QuickBuySceneGoodsListPo.QuickBuySceneItemBean.HeadBean) item;

            ImageViewKt.loadImage(helper.getView(R.id.imageView), quickBuySceneBean.brand_logo);
            helper.setText(R.id.nameTextView, quickBuySceneBean.brand_name);

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < quickBuyMenuBean.dataList.size()) {
            QuickBuyContentItemBase itemBase = quickBuyMenuBean.dataList.get(position);

            if (view.getId() == R.id.addView) {
                // Plus and minus both go through updateGoodsNum with the current count moved by
                // one. The count field tapped opens the edit dialog instead.
                updateGoodsNum(view, position, itemBase, itemBase.getNum() + 1);
            } else if (view.getId() == R.id.subtractView) {
                updateGoodsNum(view, position, itemBase, itemBase.getNum() - 1);
            } else if (view.getId() == R.id.buyNumView) {
                showEditDialog(position, itemBase, view.getContext());
            }

        }
    }

    /**
     * newNum is the requested total, not a delta. Any check that fails shows a toast and sends
     * nothing. When newNum is below the minimum batch (piece_num), the result depends on the
     * direction of the change. Lowering the count drops it to 0, e.g. piece_num 6, current 6,
     * minus gives 5 and sends 0. Raising it or keeping it the same asks the user to take the full
     * batch, e.g. current 0, plus gives 1 and the dialog then adds 6.
     */
    private void updateGoodsNum(View view, int position, QuickBuyContentItemBase itemBase, int newNum) {

        if (itemBase.getItemType() == 1) {
            QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean goodsBean = (QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean) itemBase;

            // A limit of 0 or less means no limit; the toast reports the limit and the count
            // already in the cart.
            if (goodsBean.limit_buy_num > 0 && newNum > goodsBean.limit_buy_num) {
                ToastUtils.showToastShortError("该商品限购" + goodsBean.limit_buy_num + "件,你已加购" + itemBase.getNum() + "件");
                return;
            }

            if (newNum < goodsBean.piece_num) {
                if (newNum < goodsBean.getNum()) {
                    newNum = 0;
                } else {
                    // Nothing is sent until the user confirms in the batch dialog; confirming
                    // sends piece_num, not newNum.
                    requestCouponMobile(view.getContext(), goodsBean.piece_num, v -> {
                        addCart(position, itemBase, goodsBean.piece_num);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return;
                }
            }

        } else if (itemBase.getItemType() == 0) {
            QuickBuyListGoodsBean quickBuyListGoodsBean = (QuickBuyListGoodsBean) itemBase;

            if (quickBuyListGoodsBean.limit_buy_num > 0 && newNum > quickBuyListGoodsBean.limit_buy_num) {
                ToastUtils.showToastShortError("该商品限购" + quickBuyListGoodsBean.limit_buy_num + "件,你已加购" + itemBase.getNum() + "件");
                return;
            }

            // Uses >, so a count equal to the stock is accepted and only one above it is rejected.
            // This check exists only for type 0.
            if (newNum > quickBuyListGoodsBean.stock) {
                ToastUtils.showToastShortError("超过库存，请从新选择数量");
                return;
            }
            if (newNum < quickBuyListGoodsBean.piece_num) {
                if (newNum < quickBuyListGoodsBean.getNum()) {
                    newNum = 0;
                } else {
                    requestCouponMobile(view.getContext(), quickBuyListGoodsBean.piece_num, v -> {
                        addCart(position, itemBase, quickBuyListGoodsBean.piece_num);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return;

                }
            }
        }

        // Reached when every check passed, or after a drop below the batch size was turned into 0.
        addCart(position, itemBase, newNum);

    }

    /**
     * The presenter is called with the goods id the view has selected and the requested count. Its
     * callback sets the count it returns on the item and redraws only this row, so the display
     * follows the reply rather than the request.
     */
    private void addCart(int position, QuickBuyContentItemBase itemBase, int newNum) {
        if (presenter != null) {
            presenter.requestPackageAddCart(presenter.getView().getCheckGoodsId(), itemBase, newNum, num -> {
                itemBase.setNum(num);
                notifyItemChanged(position);
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < quickBuyMenuBean.dataList.size()) {
            QuickBuyContentItemBase itemBase = quickBuyMenuBean.dataList.get(position);
            if (itemBase.getItemType() == 0) {
                QuickBuyListGoodsBean goodsBean = (QuickBuyListGoodsBean) itemBase;
                UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + goodsBean.goods_id, goodsBean.goods_id, null);
            }
            if (itemBase.getItemType() == 1) {
                QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean goodsBean = (QuickBuySceneGoodsListPo.QuickBuySceneItemBean.GoodsBean) itemBase;
                if (!"3".equals(goodsBean.add_type)) {
                    UrlHandler.handleJumpUrl(view.getContext(), "app/good_detail.html?gid=" + goodsBean.id, goodsBean.id, null);
                }
            } else if (itemBase.getItemType() == 2) {
                QuickBuySceneGoodsListPo.QuickBuySceneItemBean.HeadBean quickBuySceneBean = (QuickBuySceneGoodsListPo.QuickBuySceneItemBean.HeadBean) itemBase;
                UrlHandler.handleJumpUrl(view.getContext(), quickBuySceneBean.jump_data, null, null);
            }

        }
    }


    /**
     * Builds one pill-shaped tag label: 10sp centered text with 8dp side padding, an 8dp corner
     * radius, wrapping width and filling the tag row's height.
     */
    private View getTipView(Context context, String tip) {
        TextView textView = new TextView(context);
        textView.setText(tip);
        textView.setTextColor(Color.parseColor("#EA5959"));
        int pading = DensityUtil.dipToPx(context, 8);
        textView.setPadding(pading, 0, pading, 0);
        textView.setTextSize(10f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(DrawableUtils.createDrawable("#FBDEDE", DensityUtil.dipToPx(context, 8)));
        LinearLayoutCompat.LayoutParams tipLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(tipLayoutParams);
        return textView;
    }

    /**
     * 弹出修改数量的对话框
     */
    private void showEditDialog(int position, QuickBuyContentItemBase itemBase, Context mContext) {
        // Null items are ignored, so no dialog opens.
        if (itemBase == null) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final View view = mInflater.inflate(R.layout.gwc_dialog_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // Clearing this flag lets the dialog's EditText take input from the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(view);
        dialog.show();
        // Set after show(), so back presses and outside taps do not close it; only cancel or a
        // valid confirm does.
        dialog.setCancelable(false);
        // 控件
        final TextView subButton = view.findViewById(R.id.gwc_dialog_tv_sub);
        final TextView addButton = view.findViewById(R.id.gwc_dialog_tv_add);
        final EditText countEditText = view.findViewById(R.id.gwc_dialog_et_goodscount);
        TextView cancelButton = view.findViewById(R.id.gwc_dialog_bottom_tv_cancel);
        TextView enterButton = view.findViewById(R.id.gwc_dialog_bottom_tv_enter);
        countEditText.setText(String.valueOf(itemBase.getNum()));
        countEditText.setSelection(countEditText.length());
        // Greys the minus button when the count starts at 1; the button still works.
        if (itemBase.getNum() == 1) {
            subButton.setTextColor(mContext.getResources().getColor(R.color.line_color));
        }
        // Steps the typed value down by one and stops at 0: going below 0 disables minus and shows
        // a toast. Text that is not an integer (including empty) throws, is logged, and leaves the
        // field unchanged.
        subButton.setOnClickListener(v -> {
            addButton.setEnabled(true);
            try {
                String s = countEditText.getText().toString();
                int count = Integer.parseInt(s);
                // 减
                int result = count - 1;
                if (result < 0) {
                    subButton.setEnabled(false);
                    subButton.setTextColor(mContext.getResources().getColor(R.color.line_color));
                    ToastUtils.showToastShortError("最低0件起购");
                } else {
                    subButton.setTextColor(mContext.getResources().getColor(R.color.font));
                    countEditText.setText(String.valueOf(result));
                    countEditText.setSelection(countEditText.length());
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Steps the typed value up by one with no upper bound here; limit and stock are checked
        // only on confirm, through updateGoodsNum.
        addButton.setOnClickListener(v -> {
            subButton.setEnabled(true);
            try {
                String s = countEditText.getText().toString();
                int count = Integer.parseInt(s);
                // 加
                int result = count + 1;
                subButton.setTextColor(mContext.getResources().getColor(R.color.font));
                countEditText.setText(String.valueOf(result));
                countEditText.setSelection(countEditText.length());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 取消
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 确定
        enterButton.setOnClickListener(v -> {
            try {
                String s = countEditText.getText().toString();
                int count = Integer.parseInt(s);
                if (count < 0) {
                    ToastUtils.showToastShortError("最低0件起购");
                    countEditText.setText(String.valueOf(0));
                    subButton.setEnabled(false);
                    addButton.setEnabled(true);
                } else {
                    dialog.dismiss();
                    updateGoodsNum(v, position, itemBase, count);
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "showEditDialog: ", e);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Shows a message that the item is sold from pieceNum units upward. Its single button closes
     * the dialog and then runs listener, which is how the batch add is confirmed. Closing the
     * dialog any other way sends nothing.
     */
    public void requestCouponMobile(Context context, int pieceNum, View.OnClickListener listener) {
        final AlertDialog.Builder mCouponBuilder = new AlertDialog.Builder(context);
        View couponView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        mCouponBuilder.setView(couponView);
        final AlertDialog alertDialog = mCouponBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_fillet_white_rounde_10);

        TextView msg = couponView.findViewById(R.id.tv_msg);
        msg.setText("本商品" + pieceNum + "件起批");

        TextView tvBtn = couponView.findViewById(R.id.tv_btn);
        tvBtn.setText("确认加购");
        tvBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        alertDialog.show();
    }


}
