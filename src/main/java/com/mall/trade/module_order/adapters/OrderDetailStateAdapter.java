/*
 * Renders the single status header of an order detail page: state icon and name, a prefixed
 * amount, and a countdown line refreshed every second. A java.util.Timer wakes once a second on
 * its own thread and checks the shared OrderDetailStateVo for an active pay or confirm-receipt
 * countdown. When one is running, it posts a message to a Handler, which asks the most recently
 * bound holder to rebuild the countdown text. refreshData swaps the data and restarts the timer,
 * setShow toggles the section between one row and none, and onDestroy must be called to stop the
 * timer thread.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.utils.TimeUtil;
import com.mall.trade.module_order.vos.OrderDetailStateVo;

import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailStateAdapter extends DelegateAdapter.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Never null after construction, because getData and refreshData both replace null with an
     * empty OrderDetailStateVo.
     */
    private OrderDetailStateVo mData;
    /**
     * Last holder bound; timer ticks update only this one.
     */
    private ViewHolder mViewHolder;
    private boolean mIsShow = true;
    private Timer mTimer;
    /**
     * Built while the adapter is constructed, so it is tied to the Looper of the constructing
     * thread, and its callback runs there instead of on the timer thread. Returning false passes
     * the message on to the Handler's own handleMessage, which does nothing for a plain Handler.
     */
    private Handler mHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (mViewHolder != null) {
                    mViewHolder.notifyChangeCountDown();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }
    });

    public OrderDetailStateAdapter(Context context){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // Makes sure mData exists before the timer task starts reading it.
        getData();
        startTimer();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_detail_state,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder mHolder = (ViewHolder) holder;
            // Remembered so the handler can refresh the countdown without a full rebind.
            mViewHolder = mHolder;
            mHolder.setItemData(mData);
            mHolder.setItemPosition(position);
            mHolder.onBindView();
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // Single-row section; setShow(false) collapses it to zero rows.
        return mIsShow ? 1 : 0;
    }
    // Posts a refresh of the countdown text to the main thread once a second
    private void startTimer(){
        mTimer = new Timer();
        // The first run has no delay and later runs repeat every 1000 ms on the Timer's background
        // thread, which must not touch views; the handler message carries the update to the UI
        // thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (mData != null) {
                        if (mData.isPayCountDown()) {
                            long countDown =mData.getPayCountDownTime();
                            // An expired pay countdown returns from this tick before the
                            // confirm-receipt check is reached.
                            if (countDown <=0 ) {
                                return;
                            }
                            mHandler.obtainMessage(0).sendToTarget();
                        }
                        if (mData.isConfirmReceiptCountDown()) {
                            long countDown =mData.getConfirmReceiptCountDownTime();
                            // Posts only while confirm-receipt time remains.
                            if (countDown >0 ) {
                                mHandler.obtainMessage(0).sendToTarget();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },0,1000);
    }
    public void onDestroy() {
        if (mTimer != null) {
            // A cancelled Timer cannot be scheduled again, so any later restart relies on
            // startTimer creating a new one.
            mTimer.cancel();
            mTimer.purge();
        }
    }
    public OrderDetailStateVo getData(){
        if (mData == null) {
            mData = new OrderDetailStateVo();
        }
        return mData;
    }
    /**
     * Stops the old timer before startTimer replaces mTimer, so only one timer thread keeps
     * posting; a null argument becomes an empty value object.
     */
    public void refreshData(OrderDetailStateVo data){
        this.mData = data;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        if (mData == null) {
            mData = new OrderDetailStateVo();
        }
        startTimer();
        notifyDataSetChanged();
    }
    public void setShow(boolean isShow){
        this.mIsShow = isShow;
        // Redraw makes the row appear or vanish according to the new count.
        notifyDataSetChanged();
    }
    private class ViewHolder extends BaseViewHolder<OrderDetailStateVo>{
        private ImageView mIconIv;
        private TextView mStateNameTv,mPriceTv,mCountDownTv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mIconIv = (ImageView) find(R.id.iv_state_icon);
            this.mStateNameTv = (TextView) find(R.id.tv_state_name);
            this.mPriceTv = (TextView) find(R.id.tv_price);
            this.mCountDownTv = (TextView) find(R.id.tv_count_down);
        }

        @Override
        public void onBindView() {
            try {
                int iconRes = itemData.getIconId();
                String
                        stateName = itemData.getStateName(),
                        total = itemData.getTotal(),
                        contentPrefix = itemData.getContentPrefix(),
                        moneyChar = mContext.getString(R.string.money_char);
                // The currency sign is added only when there is a prefix: prefix P with an empty
                // total gives P, the money sign, then 0.00, while no prefix with total 12.50 gives
                // just 12.50.
                if (TextUtils.isEmpty(contentPrefix)) {
                    contentPrefix = "";
                }else{
                    contentPrefix = contentPrefix+moneyChar;
                }
                mIconIv.setImageResource(iconRes);
                mStateNameTv.setText(TextUtils.isEmpty(stateName)?"":stateName);
                mPriceTv.setText(contentPrefix+(TextUtils.isEmpty(total)?"0.00":total));
                // Fills the countdown line at bind time instead of waiting for the next tick.
                notifyChangeCountDown();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        /**
         * Rebuilds the whole text on each call from up to three parts joined by line breaks: pay
         * countdown, confirm-receipt countdown, then the coupon message in parentheses. For
         * example, an active pay countdown plus coupon message X gives the pay line, a newline,
         * then (X).
         */
        public void notifyChangeCountDown(){
            try {
                String countDownStr = "";
                String retCouponMsg = itemData.getRetCouponMsg();
                if (itemData.isPayCountDown()) {
                    long countDown = itemData.getPayCountDownTime();
                    // Countdown values are seconds, scaled to milliseconds for TimeUtil; element 0
                    // of the result is parsed as a number to test for expiry and element 1 is the
                    // text shown.
                    Object[] timeObjArr = TimeUtil.getFormatTimeAndToDay(countDown * 1000);
                    if (Long.parseLong(timeObjArr[0].toString()) <= 0) {
                        // Stores zero back once expired, and no pay line is added to the text.
                        itemData.setPayCountDownTime(0);
                        countDownStr = "" + countDownStr;
                    } else {
                        countDownStr += "倒计时：" + timeObjArr[1] + "后系统自动取消订单";
                    }
                }
                if (itemData.isConfirmReceiptCountDown()) {
                    long countDown = itemData.getConfirmReceiptCountDownTime();
                    // Adds a separator only if a pay line already precedes this one.
                    if (!TextUtils.isEmpty(countDownStr)) {
                        countDownStr +="\n";
                    }
                    Object[] timeObjArr = TimeUtil.getFormatTimeAndToDay(countDown * 1000);
                    if (Long.parseLong(timeObjArr[0].toString()) <= 0) {
                        itemData.setConfirmReceiptCountDownTime(0);
                        countDownStr = "" + countDownStr;
                    } else {
                        countDownStr += "倒计时：" + timeObjArr[1] + "后系统确认发货";
                    }
                }
                if (!TextUtils.isEmpty(retCouponMsg)) {
                    if (!TextUtils.isEmpty(countDownStr)) {
                        countDownStr +="\n";
                    }
                    countDownStr +="(" + retCouponMsg + ")";
                }
                // Hides the view when no part applied, so an empty line takes no space.
                if (TextUtils.isEmpty(countDownStr)) {
                    mCountDownTv.setVisibility(View.GONE);
                }else{
                    mCountDownTv.setVisibility(View.VISIBLE);
                    mCountDownTv.setText(countDownStr);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
