/*
 * Binds a goods page's coupon batches into list rows through the quick-adapter base class, handing
 * each row to a helper object kept per view holder. convert finds or creates that helper and gives
 * it the row's current position and data. The helper then sets the background, the amount and unit
 * parsed from the title, the button label from the status, and the name, condition and time texts.
 * Its single click listener, attached once, reads the data stored at the latest bind and reports a
 * click type, position and coupon to the listener set from outside. Exceptions during binding are
 * logged and the row is left as far as it got.
 */
package com.mall.trade.mod_coupon.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.StrUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailCouponAdapter extends BaseQuickAdapter<GetCouponListByGoodsRqResult.DataBean.BatListBean, BaseViewHolder> {
    /**
     * Click types passed to the listener: receive and to_use come from the button depending on
     * status, and item comes from the info area.
     */
    public final String CLICK_TYPE_RECEIVE = "receive";
    public final String CLICK_TYPE_USE = "to_use";
    public final String CLICK_TYPE_ITEM = "item";

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean> mOnItemClickListener;
    /**
     * One helper per holder, so view lookups and click wiring happen once per recycled view rather
     * than on every bind. The map grows with the number of holders, not items.
     */
    private final Map<BaseViewHolder, GoodsDetailCouponLogic> mLogicMap = new HashMap<>();

    public GoodsDetailCouponAdapter(@Nullable List<GetCouponListByGoodsRqResult.DataBean.BatListBean> data) {
        super(R.layout.item_goods_detail_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCouponListByGoodsRqResult.DataBean.BatListBean item) {
        try {
            int position = helper.getLayoutPosition();

            GoodsDetailCouponLogic logic = mLogicMap.get(helper);
            if (logic == null) {
                logic = new GoodsDetailCouponLogic(helper);
                mLogicMap.put(helper, logic);
            }

            // The click listener was built once, so it relies on these values being refreshed on
            // every bind to report the row currently shown.
            logic.setItemPosition(position);
            logic.setItemData(item);

            logic.convert(helper, item, position);
        } catch (Exception e) {
            // Any exception is logged with its message only and swallowed, so one malformed item
            // does not stop the rest of the list from binding.
            Log.e("GoodsDetailCouponAdapter", "convert: " + e.getMessage());
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 商品详情 - 优惠券对应响应类
     */
    private class GoodsDetailCouponLogic extends BaseAdapterItemLogic<GetCouponListByGoodsRqResult.DataBean.BatListBean> {
        /** 上间距 */
        private final View mTopMarginV;
        /** (活动)优惠券背景图 */
        private final ImageView mBgIv;
        /** (活动)优惠券 - 底部停止领取标记 */
        private final ImageView mCouponEndOfCollarIv;
        /** (活动)优惠券 - 名称 - 左 */
        private final TextView mCouponNameTv;
        /** (活动)优惠券 - 金钱 */
        private final TextView mCouponMoneyTv;
        /** (活动)优惠券 - 金额单位 */
        private final TextView mCouponMonetUnitTv;
        /** (活动)优惠券 - 按钮(点击领取、去使用)*/
        private final TextView mBtnTv;
        /** (活动)优惠券 - 名称 - 右 */
        private final TextView mCouponNameRightTv;
        /** (活动)优惠券 - 使用条件*/
        private final TextView mUseConditionTv;
        /** (活动)优惠券 - 使用时间 */
        private final TextView mUseTimeTv;

        /**
         * Caches every view of the row and attaches the click listener; convert runs this once per
         * holder.
         */
        public GoodsDetailCouponLogic(BaseViewHolder helper) {
            super(helper);

            mTopMarginV = helper.getView(R.id.v_top_margin);

            mBgIv = helper.getView(R.id.iv_bg);

            mCouponEndOfCollarIv = helper.getView(R.id.iv_coupon_end_of_collar);

            mCouponNameTv = helper.getView(R.id.tv_coupon_name);

            mCouponMoneyTv = helper.getView(R.id.tv_coupon_money);

            mCouponMonetUnitTv = helper.getView(R.id.tv_coupon_money_unit);

            mBtnTv = helper.getView(R.id.tv_btn);

            mCouponNameRightTv = helper.getView(R.id.tv_coupon_name_right);

            mUseConditionTv = helper.getView(R.id.tv_use_condition);

            mUseTimeTv = helper.getView(R.id.tv_use_time);

            initClick(helper);
        }

        @Override
        public void convert(BaseViewHolder helper, GetCouponListByGoodsRqResult.DataBean.BatListBean item, int position) {
            // 上间距
            mTopMarginV.setVisibility(0 == position ? View.VISIBLE : View.GONE);

            // 优惠券背景
            mCouponEndOfCollarIv.setVisibility(View.GONE);
            // Views are recycled, so the stop mark was hidden just above. Backgrounds are chosen
            // for area ids 1, 2, 3 and 99, and status 3 below replaces any of them with the grey
            // one.
            int useAreaId = item.useAreaId;
            if (1 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg4);
            } else if (2 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg1);
            } else if (3 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg5);
            } else if (99 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg2);
            }

            // 使用范围
            String useArea = item.useArea;
            mCouponNameTv.setText(TextUtils.isEmpty(useArea) ? "" : useArea);

            // 券金额与单位
            String title = item.title;
            // A null title becomes empty so the parsing and replace calls below never see null.
            title = TextUtils.isEmpty(title) ? "" : title;

            // Stays null, which hides the unit view, unless a number is found.
            String moneyUnit = null;
            // When the title has no <em> pair, text without any digits is shown as is; with an
            // <em> pair and no digits, the amount is blank. The first number (inside the <em> pair
            // when present) becomes the amount and the rest of the title, without the tags, becomes
            // the unit, for example "10元" gives "10" and "元".
            List<String> emStr = StrUtil.extractStringByStartAndEndChar(title, "<em>", "</em>");
            if (null == emStr){
                List<String> strNumbers = StrUtil.extractStrNumbers(title);
                if (null == strNumbers) {
                    mCouponMoneyTv.setText(title);
                } else {
                    String number = strNumbers.get(0);
                    mCouponMoneyTv.setText(number);
                    moneyUnit = title.replace(number, "");
                }
            } else {
                List<String> strNumbers = StrUtil.extractStrNumbers(emStr.get(0));
                if (null == strNumbers) {
                    mCouponMoneyTv.setText("");
                } else {
                    String number = strNumbers.get(0);
                    mCouponMoneyTv.setText(number);
                    // replace drops every occurrence of the number, not just the first. With the
                    // number 20, 满20减<em>20</em> gives the unit 满减, while <em>20</em>元 gives 元.
                    moneyUnit = title.replace("<em>", "").replace("</em>", "").replace(number, "");
                }
            }
            // An empty unit, as from a title that is only the number, is hidden rather than shown
            // blank.
            if (TextUtils.isEmpty(moneyUnit)) {
                mCouponMonetUnitTv.setVisibility(View.GONE);
            } else {
                mCouponMonetUnitTv.setVisibility(View.VISIBLE);
                mCouponMonetUnitTv.setText(moneyUnit);
            }

            // 按钮文本(按钮可见性受文本影响)
            String btnStr = "";
            // statusX 1 and 2 each give a button. 3 leaves the button hidden and switches to the
            // grey background with the stop mark, and any other value just hides the button.
            int status = item.statusX;
            if (1 == status) {// 点击领取
                btnStr = "点击领取";
            } else if (2 == status) {// 去使用
                btnStr = "去使用";
            } else if (3 == status) {// 停止领取
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg3);
                mCouponEndOfCollarIv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(btnStr)) {
                mBtnTv.setVisibility(View.GONE);
            } else {
                mBtnTv.setVisibility(View.VISIBLE);
                mBtnTv.setText(btnStr);
            }

            // 优惠券名称
            String batName = item.batName;
            mCouponNameRightTv.setText(TextUtils.isEmpty(batName) ? "" : batName);

            // 使用条件
            String useExist = item.useExist;
            // The label is shown even when the condition is empty.
            useExist = "使用条件 : " + (TextUtils.isEmpty(useExist) ? "" : useExist);
            mUseConditionTv.setText(useExist);

            // 使用时间(allAbleTime)
            String allAbleTime = item.allAbleTime;
            mUseTimeTv.setText("使用时间 : " + (TextUtils.isEmpty(allAbleTime) ? "" : allAbleTime));
        }

        /**
         * One listener serves both the button and the info area and tells them apart by view id.
         * The button's type follows the status at click time: 1 gives receive, 2 gives to_use, and
         * anything else an empty string. onClickView is always called before onItemClick, and the
         * analytics hook records every click, even when no listener is set.
         */
        private void initClick(BaseViewHolder helper) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int viewId = v.getId();

                    if (R.id.tv_btn == viewId) {
                        GetCouponListByGoodsRqResult.DataBean.BatListBean itemData = getItemData();
                        int status = itemData.statusX;

                        String type = "";
                        if (1 == status) {
                            type = CLICK_TYPE_RECEIVE;
                        } else if (2 == status) {
                            type = CLICK_TYPE_USE;
                        }

                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(type, getItemPosition(), getItemData());
                        }

                    } else if (R.id.cl_info == viewId) {
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onClickView(v);
                            mOnItemClickListener.onItemClick(CLICK_TYPE_ITEM, getItemPosition(), getItemData());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            };

            mBtnTv.setOnClickListener(onClickListener);
            helper.getView(R.id.cl_info).setOnClickListener(onClickListener);
        }

    }
}
