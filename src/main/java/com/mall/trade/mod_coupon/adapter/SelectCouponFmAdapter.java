/*
 * Shows coupon rows in one of two modes fixed at construction: when mType is 1 rows can be
 * selected and are checked against the selected coupons' exclusion codes; otherwise rows are
 * read-only and some show a live countdown. Each view holder gets one inner logic object that
 * binds the row and handles its taps. In the selectable mode, data changes and taps rebuild the
 * shared overlap list and rebind every row. In the other mode, a Timer ticks every second and
 * hands off to a Handler that lowers the remaining seconds and refreshes rows. Callers should call
 * destroy to stop that timer.
 */
package com.mall.trade.mod_coupon.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.po.GetCouponListByBalanceRqResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.utils.TimeUtil;
import com.mall.trade.util.StrUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every row uses the same layout; what a row shows depends on mType and on the per-code state kept
 * in the maps below.
 */
public class SelectCouponFmAdapter extends BaseQuickAdapter<GetCouponListByBalanceRqResult.DataBean, BaseViewHolder> {

    /**
     * Tag passed to the item click listener when the collect-bills link of a non-selectable row is
     * tapped, so the receiver can tell this action apart.
     */
    public final String CLICK_LOGIC_TYPE_COLLECT_BILLS = "collect_bills";

    /**
     * 1 selects the selectable mode (selection, overlap checks, expandable details, no timer); any
     * other value selects the countdown mode.
     */
    private final int mType;
    /**
     * One logic object per view holder, so the click listeners set up in its constructor are
     * attached only once even though the holder is rebound many times.
     */
    private final Map<BaseViewHolder, SelectCouponFmLogic> mLogicMap = new HashMap<>();
    /**
     * Expanded or collapsed state of each row's detail panel, keyed by coupon code; a code with no
     * entry counts as collapsed. It is kept here rather than in the row so the state survives
     * recycling.
     */
    private final Map<String, Boolean> mOpenDetailMap = new HashMap<>();
    /**
     * Codes collected from the notIncludeCodes of every selected coupon; a row whose code appears
     * here is shown as overlapping and cannot be selected. Duplicates may appear, which does not
     * change the contains check.
     */
    private final List<String> mOverlapList = new ArrayList<>();

    /**
     * Null in the selectable mode and after destroy.
     */
    private Timer mTimer;

    /**
     * Optional; when set, the countdown only refreshes rows inside the visible range.
     */
    private LinearLayoutManager mLayoutManager;

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCouponListByBalanceRqResult.DataBean> mOnItemClickListener;

    public SelectCouponFmAdapter(
            int type,
            List<GetCouponListByBalanceRqResult.DataBean> data
    ) {
        super(R.layout.item_select_coupon_fm, data);
        mType = type;
        // The timer starts right away; in the selectable mode startDownCount returns at once
        // without creating one.
        startDownCount();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GetCouponListByBalanceRqResult.DataBean itemData) {
        try {
            int adapterPosition = viewHolder.getLayoutPosition();
            // A recycled holder reuses its existing logic object; a new holder gets one created
            // and stored.
            SelectCouponFmLogic logic = mLogicMap.get(viewHolder);
            if (logic == null) {
                logic = new SelectCouponFmLogic(viewHolder);
                mLogicMap.put(viewHolder, logic);
            }
            // Position and data must be stored before binding, because the click listener reads
            // getItemData and getItemPosition when a tap arrives later.
            logic.setItemPosition(adapterPosition);
            logic.setItemData(itemData);
            logic.convert(viewHolder, itemData, adapterPosition);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void addData(Collection<? extends GetCouponListByBalanceRqResult.DataBean> newData) {
        super.addData(newData);
        // New or replaced data may contain selected coupons, so the overlap list is rebuilt and
        // all rows rebound.
        updateOverlapList();
    }

    @Override
    public void replaceData(Collection<? extends GetCouponListByBalanceRqResult.DataBean> data) {
        super.replaceData(data);
        updateOverlapList();
    }

    private void startDownCount() {
        // Selectable lists show no countdown, so no timer is created for them.
        if (mType == 1) return;
        // Built on the calling thread's looper, so the callback that changes the data and notifies
        // the adapter runs on that thread and not on the Timer's thread.
        Handler handler = new Handler(msg -> {
            try {
                List<GetCouponListByBalanceRqResult.DataBean> data = getData();
                if (mLayoutManager == null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        GetCouponListByBalanceRqResult.DataBean dataBean = getItem(i);
                        if (dataBean == null) {
                            continue;
                        }
                        if (dataBean.notUsedShowType != 2) {
                            continue;
                        }
                        // Only rows with notUsedShowType 2 count down; the value is clamped at
                        // zero, e.g. 2 becomes 1 and then 0, and stays 0 on later ticks.
                        if (dataBean.notUsedLessSecond <= 0) {
                            dataBean.notUsedLessSecond = 0;
                        } else {
                            dataBean.notUsedLessSecond -= 1;
                        }

                        // With no layout manager, every counting row is refreshed on each tick,
                        // whether or not it is on screen.
                        notifyItemChanged(i);
                    }
                } else {
                    // With a layout manager set, every row is ticked, but only rows between the
                    // first and last visible positions are refreshed. Rows that are scrolled off
                    // show their remaining seconds when they are bound again.
                    int size = data.size();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                    for (int i = 0; i < size; i++) {
                        GetCouponListByBalanceRqResult.DataBean dataBean = getItem(i);
                        if (dataBean == null) {
                            continue;
                        }
                        if (dataBean.notUsedShowType != 2) {
                            continue;
                        }
                        if (dataBean.notUsedLessSecond <= 0) {
                            dataBean.notUsedLessSecond = 0;
                        } else {
                            dataBean.notUsedLessSecond -= 1;
                        }

                        // When no row is visible, both find calls return RecyclerView.NO_POSITION
                        // (-1), so every index is greater than the last and nothing is refreshed
                        // on that tick.
                        if (i < firstVisibleItemPosition) {
                            continue;
                        }
                        if (i > lastVisibleItemPosition) {
                            continue;
                        }
                        notifyItemChanged(i);

                    }
                }

            } catch (Exception e) {
                Log.e("SelectCouponFmAdapter", "倒计时逻辑出错:" + e.getMessage());
            }
            // Returning false marks the message as not handled by this callback.
            return false;
        });
        // First run with no delay, then every 1000 ms; each run only posts an empty message, and
        // the real work is done in the handler callback above.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // With no rows there is nothing to count down, so no message is posted.
                if (getItemCount() == 0) return;
                handler.obtainMessage().sendToTarget();
            }
        }, 0, 1000);
    }

    /**
     * Missing entries read as false, so a row is collapsed until it is first toggled.
     */
    private boolean isOpenDetail(String id) {
        Boolean isOpen = mOpenDetailMap.get(id);
        if (isOpen == null) return false;
        return isOpen;
    }

    /**
     * An empty code is never stored, so a row with no code always reads as collapsed.
     */
    private void putOpenDetail(String id, boolean isOpen) {
        if (TextUtils.isEmpty(id)) return;
        mOpenDetailMap.put(id, isOpen);
    }

    /**
     * An empty code is never treated as overlapping, which also means the empty strings that
     * splitting can produce from a code list never match a row.
     */
    private boolean exclude(String id) {
        if (TextUtils.isEmpty(id)) return false;
        boolean isExist = mOverlapList.contains(id);
        if (!isExist) return false;
        return true;
    }

    /**
     * Only the selectable mode tracks overlaps. The list is rebuilt from scratch each time, so
     * deselecting a coupon drops its codes.
     */
    private void updateOverlapList() {
        if (mType != 1) return;
        mOverlapList.clear();
        for (GetCouponListByBalanceRqResult.DataBean dataBean : getData()) {
            if (dataBean.isSelected != 1) continue;
            String notIncludeCodes = dataBean.notIncludeCodes;
            if (TextUtils.isEmpty(notIncludeCodes)) continue;

            // For example, a selected coupon with notIncludeCodes "A,B" adds "A" and "B", and rows
            // with code A or B then show the overlap hint.
            String[] data = notIncludeCodes.split(",");
            List<String> tempList = Arrays.asList(data);
            mOverlapList.addAll(tempList);
        }
        // Any row may have gained or lost its overlap state, so the whole list is rebound rather
        // than single rows.
        notifyDataSetChanged();
    }

    /**
     * Stops the countdown timer. Until this is called, the timer keeps posting a message every
     * second whenever there are rows.
     */
    public void destroy() {
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Switches the countdown from refreshing every counting row to refreshing only the visible
     * ones.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Joins the couponId of every selected row with commas; with no rows, or with none selected,
     * the result is an empty string.
     */
    public String getSelectCouponIds() {
        int itemCount = getItemCount();
        if (itemCount == 0) return "";

        String ids = "";
        for (GetCouponListByBalanceRqResult.DataBean dataBean : getData()) {
            if (dataBean.isSelected != 1) continue;
            // Each id is prefixed with a comma, so selected ids 11 and 12 build ",11,12", and the
            // leading comma is cut below to give "11,12".
            ids += ("," + dataBean.couponId);
        }

        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(1);
        }
        return ids;
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCouponListByBalanceRqResult.DataBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Holds the views of one row. It is reused across bindings of the same holder and reads the
     * adapter's maps and mType for per-row state.
     */
    private class SelectCouponFmLogic extends BaseAdapterItemLogic<GetCouponListByBalanceRqResult.DataBean> {

        // region view declaration
        private final View mTopMarginV;
        private final LinearLayout mBottomDetailLl;
        private final LinearLayout mSeeDetailLl;
        private final TextView mSeeDetailTv;
        private final ImageView mSeeDetailIv;
        private final ImageView mStateSelectIv;

        private final TextView mCouponNameTv;
        private final TextView mCouponMoneyTv;
        private final TextView mCouponMoneyUnitTv;
        private final TextView mCouponNameRightTv;

        private final TextView mUseConditionTv;
        private final TextView mUseTimeTv;
        private final TextView mUseScopeTv;
        // endregion

        private final ImageView mBgIv;
        private final TextView mCountDownTv;
        private final TextView mMostDiscountTv;

        /**
         * Looks up every view once, so later bindings and taps do not search the view tree again.
         */
        public SelectCouponFmLogic(BaseViewHolder viewHolder) {
            super(viewHolder);

            mTopMarginV = viewHolder.getView(R.id.v_top_margin);
            mBottomDetailLl = (LinearLayout) viewHolder.getView(R.id.ll_bottom_detail);
            mSeeDetailLl = (LinearLayout) viewHolder.getView(R.id.ll_see_detail);
            mSeeDetailTv = (TextView) viewHolder.getView(R.id.tv_see_detail);
            mSeeDetailIv = (ImageView) viewHolder.getView(R.id.iv_see_detail);
            mStateSelectIv = (ImageView) viewHolder.getView(R.id.iv_state_select);

            mCouponNameTv = (TextView) viewHolder.getView(R.id.tv_coupon_name);
            mCouponMoneyTv = (TextView) viewHolder.getView(R.id.tv_coupon_money);
            mCouponMoneyUnitTv = (TextView) viewHolder.getView(R.id.tv_coupon_money_unit);
            mCouponNameRightTv = (TextView) viewHolder.getView(R.id.tv_coupon_name_right);

            mUseConditionTv = (TextView) viewHolder.getView(R.id.tv_use_condition);
            mUseTimeTv = (TextView) viewHolder.getView(R.id.tv_use_time);
            mUseScopeTv = (TextView) viewHolder.getView(R.id.tv_use_scope);

            mBgIv = (ImageView) viewHolder.getView(R.id.iv_bg);
            mCountDownTv = (TextView) viewHolder.getView(R.id.tv_count_down);
            mMostDiscountTv = (TextView) viewHolder.getView(R.id.tv_most_discount);

            // Listeners are attached here, once per holder, and read the row's current data only
            // when a tap happens.
            initClick(viewHolder);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, GetCouponListByBalanceRqResult.DataBean dataBean, int position) {
            // The top margin view appears only above the first row.
            mTopMarginV.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // mType is final, so a holder in one adapter only ever goes through one of these two
            // methods.
            if (mType == 1) {
                availableLogic(dataBean);
            } else {
                unAvailableLogic(dataBean);
            }
        }

        /**
         * Binds a selectable row: detail panel state, selection icon, amount and unit from the
         * title, usage texts, background by use area, overlap hint and best-discount badge.
         */
        private void availableLogic(GetCouponListByBalanceRqResult.DataBean dataBean) {
            String id = dataBean.code;
            boolean isOpen = isOpenDetail(id);
            mBottomDetailLl.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            mSeeDetailLl.setSelected(isOpen);
            // The icon's selected state follows isSelected == 1; any other value shows it
            // unselected.
            mStateSelectIv.setSelected(dataBean.isSelected == 1);

            String useArea = dataBean.useArea;
            mCouponNameTv.setText(TextUtils.isEmpty(useArea) ? "" : useArea);

            String titleStr = dataBean.title;
            // When tags are found, the first extracted piece is used as the amount and the unit is
            // the title with both tags stripped and the amount removed; for example, if the piece
            // is "50" from "<em>50</em>元", the unit is "元".
            List<String> strings = StrUtil.extractStringByStartAndEndChar(titleStr, "<em>", "</em>");
            if (strings == null) {
                List<String> numberList = StrUtil.extractStrNumbers(titleStr);
                // Here neither tags nor numbers were found, so the whole title goes in the amount
                // view and the unit is blank.
                if (numberList == null) {
                    mCouponMoneyTv.setText(titleStr);
                    mCouponMoneyUnitTv.setText("");
                } else {
                    String moneyStr = numberList.get(0);
                    String unitStr = titleStr.replace(moneyStr, "");

                    mCouponMoneyTv.setText(moneyStr);
                    mCouponMoneyUnitTv.setText(unitStr);
                }
            } else {
                String str = titleStr.replace("<em>", "");
                str = str.replace("</em>", "");

                String moneyStr = strings.get(0);

                String unitStr = str.replace(moneyStr, "");

                mCouponMoneyTv.setText(moneyStr);
                mCouponMoneyUnitTv.setText(unitStr);
            }

            String batName = dataBean.batName;
            mCouponNameRightTv.setText(TextUtils.isEmpty(batName) ? "" : batName);

            // The extra condition is appended after a full-width comma when it is present.
            String useExist = dataBean.useExist;
            String limitExist = dataBean.limitExist;
            if (!TextUtils.isEmpty(limitExist)) {
                useExist = useExist + "，" + limitExist;
            }
            mUseConditionTv.setText("使用条件 : " + (TextUtils.isEmpty(useExist) ? "" : useExist));

            String allAbleTime = dataBean.allAbleTime;
            mUseTimeTv.setText("使用条件 : " + (TextUtils.isEmpty(allAbleTime) ? "" : allAbleTime));

            // Joins the limit messages with "、"; each is prefixed with the separator, so ["A","B"]
            // builds "、A、B" and the first character is cut to give "A、B". With no messages the
            // label is followed by nothing.
            StringBuilder limitMsgArr = new StringBuilder();
            List<String> mLimitMsgArr = dataBean.limitMsgArr;
            if (mLimitMsgArr != null && !mLimitMsgArr.isEmpty()) {
                for (String s : mLimitMsgArr) {
                    limitMsgArr.append("、").append(s);
                }

                if (!TextUtils.isEmpty(limitMsgArr.toString())) {
                    limitMsgArr = new StringBuilder(limitMsgArr.substring(1));
                }
            }
            mUseScopeTv.setText("使用范围 : " + limitMsgArr);

            // 背景图随使用区域变化
            int useAreaId = dataBean.useAreaId;
            // Only use-area ids 1, 2, 3 and 99 set a background here; other ids set none in this
            // method.
            if (1 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg4);
            } else if (2 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg1);
            } else if (3 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg5);
            } else if (99 == useAreaId) {
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg2);
            }

            // 与已选券互斥时提示重合并换背景
            boolean exclude = exclude(id);
            // An overlapping row reuses the countdown text view for the hint and switches to the
            // same background the countdown-mode rows use, replacing the use-area image chosen
            // above.
            if (exclude) {
                mCountDownTv.setVisibility(View.VISIBLE);
                mCountDownTv.setText("与其他券有重合商品");
                mBgIv.setImageResource(R.mipmap.ic_coupon_bg3);
            } else {
                mCountDownTv.setVisibility(View.GONE);
            }

            // The best-discount badge is shown only when isMost is exactly 1.
            if (dataBean.isMost == 1) {
                mMostDiscountTv.setVisibility(View.VISIBLE);
            } else {
                mMostDiscountTv.setVisibility(View.GONE);
            }
        }

        /**
         * Binds a countdown-mode row: same text fields as the selectable row, a fixed background,
         * a status line driven by notUsedShowType, and a collect-bills link in place of the detail
         * toggle.
         */
        private void unAvailableLogic(GetCouponListByBalanceRqResult.DataBean dataBean) {
            // region 数据绑定
            String id = dataBean.code;
            boolean isOpen = isOpenDetail(id);
            mBottomDetailLl.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            mSeeDetailLl.setSelected(isOpen);

            // INVISIBLE rather than GONE keeps the icon's space, so the row layout lines up with
            // the selectable mode.
            mStateSelectIv.setVisibility(View.INVISIBLE);

            String useArea = dataBean.useArea;
            mCouponNameTv.setText(TextUtils.isEmpty(useArea) ? "" : useArea);

            String titleStr = dataBean.title;
            List<String> strings = StrUtil.extractStringByStartAndEndChar(titleStr, "<em>", "</em>");
            if (strings == null) {
                List<String> numberList = StrUtil.extractStrNumbers(titleStr);
                // Unlike the selectable row, a title with no tags and no numbers leaves both the
                // amount and the unit blank here.
                if (numberList == null) {
                    mCouponMoneyTv.setText("");
                    mCouponMoneyUnitTv.setText("");
                } else {
                    String moneyStr = numberList.get(0);
                    String unitStr = titleStr.replace(moneyStr, "");

                    mCouponMoneyTv.setText(moneyStr);
                    mCouponMoneyUnitTv.setText(unitStr);
                }
            } else {
                String str = titleStr.replace("<em>", "");
                str = str.replace("</em>", "");

                String moneyStr = strings.get(0);

                String unitStr = str.replace(moneyStr, "");

                mCouponMoneyTv.setText(moneyStr);
                mCouponMoneyUnitTv.setText(unitStr);
            }

            String batName = dataBean.batName;
            mCouponNameRightTv.setText(TextUtils.isEmpty(batName) ? "" : batName);

            String useExist = dataBean.useExist;
            String limitExist = dataBean.limitExist;
            if (!TextUtils.isEmpty(limitExist)) {
                useExist = useExist + "，" + limitExist;
            }
            mUseConditionTv.setText("使用条件 : " + (TextUtils.isEmpty(useExist) ? "" : useExist));

            String allAbleTime = dataBean.allAbleTime;
            mUseTimeTv.setText("使用条件 : " + (TextUtils.isEmpty(allAbleTime) ? "" : allAbleTime));

            StringBuilder limitMsgArr = new StringBuilder();
            List<String> mLimitMsgArr = dataBean.limitMsgArr;
            if (mLimitMsgArr != null && !mLimitMsgArr.isEmpty()) {
                for (String s : mLimitMsgArr) {
                    limitMsgArr.append("、").append(s);
                }

                if (!TextUtils.isEmpty(limitMsgArr.toString())) {
                    limitMsgArr = new StringBuilder(limitMsgArr.substring(1));
                }
            }
            mUseScopeTv.setText("使用范围 : " + limitMsgArr);

            // 不可用券统一背景
            mBgIv.setImageResource(R.mipmap.ic_coupon_bg3);

            // endregion

            // 处理倒计时和点击前往逻辑
            int notUsedShowType = dataBean.notUsedShowType;
            String notUsedMsg = dataBean.notUsedMsg;
            // Type 1 shows notUsedMsg as given, type 2 shows a formatted countdown that the timer
            // refreshes each second, and any other type hides the line. For both types an empty
            // notUsedMsg hides the line.
            if (notUsedShowType == 1) {
                if (TextUtils.isEmpty(notUsedMsg)) {
                    mCountDownTv.setVisibility(View.GONE);
                } else {
                    mCountDownTv.setVisibility(View.VISIBLE);
                    mCountDownTv.setText(notUsedMsg);
                }
            } else if (notUsedShowType == 2) {
                if (TextUtils.isEmpty(notUsedMsg)) {
                    mCountDownTv.setVisibility(View.GONE);
                } else {
                    mCountDownTv.setVisibility(View.VISIBLE);
                    // The text is built from notUsedLessSecond, which the timer lowers; notUsedMsg
                    // only decides whether the line is shown.
                    String str = TimeUtil.getFormatTime((long) dataBean.notUsedLessSecond) + "后可用";
                    mCountDownTv.setText(str);
                }
            } else {
                mCountDownTv.setVisibility(View.GONE);
            }

            // Only type 1 rows show the collect-bills link; on other rows the whole see-detail
            // area is hidden, so it cannot be tapped.
            if (notUsedShowType == 1) {
                mSeeDetailTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5A5A));
                mSeeDetailTv.setText("去凑单");
                mSeeDetailIv.setImageResource(R.mipmap.ic_coupon_right_arrow);
                mSeeDetailLl.setVisibility(View.VISIBLE);
            } else {
                mSeeDetailLl.setVisibility(View.GONE);
            }
        }

        /**
         * One listener serves both the info area and the see-detail area and tells them apart by
         * view id. Every path calls the tracking helper exactly once, either before an early
         * return or at the end.
         */
        private void initClick(BaseViewHolder viewHolder) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    GetCouponListByBalanceRqResult.DataBean dataBean = getItemData();
                    // A tap on the info area toggles selection, and only in the selectable mode.
                    if (R.id.cl_info == id) {

                        // Countdown-mode rows cannot be selected, so the tap is only tracked.
                        if (mType != 1) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        String idStr = dataBean.code;
                        boolean exclude = exclude(idStr);
                        if (exclude) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        // 正常逻辑
                        int isSelected = dataBean.isSelected;
                        // 0 becomes 1; any other value, 1 included, becomes 0.
                        isSelected = isSelected == 0 ? 1 : 0;
                        dataBean.isSelected = isSelected;
                        mStateSelectIv.setSelected(isSelected == 1);

                        // Selecting or deselecting changes which codes overlap, so every row is
                        // rebound, this one included.
                        updateOverlapList();
                    } else if (mSeeDetailLl.getId() == id) {
                        // 凑单
                        if (mType != 1) {
                            // In the countdown mode this area is the collect-bills link; the tap
                            // is passed to the listener with the collect-bills tag, the row
                            // position and its data, and nothing happens if no listener is set.
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onClickView(view);
                                mOnItemClickListener.onItemClick(
                                        CLICK_LOGIC_TYPE_COLLECT_BILLS,
                                        getItemPosition(),
                                        getItemData()
                                );
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        String idStr = dataBean.code;
                        // In the selectable mode the same area toggles the detail panel; the new
                        // state is read back from the map, so a row with an empty code, which is
                        // never stored, stays collapsed.
                        putOpenDetail(idStr, !isOpenDetail(idStr));

                        boolean isOpen = isOpenDetail(idStr);
                        mBottomDetailLl.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                        mSeeDetailLl.setSelected(isOpen);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            // The info area is found by id here because the logic class keeps no field for it.
            viewHolder.getView(R.id.cl_info).setOnClickListener(clickListener);
            mSeeDetailLl.setOnClickListener(clickListener);
        }
    }
}
