/*
 * Binds a list of coupons to RecyclerView rows. Each row's text, background, button label and
 * click action come from the coupon's state: receivable, usable, fully claimed or awaiting a
 * reminder. For coupons awaiting a reminder it runs a once-a-second countdown on a main-looper
 * Handler. updateData stamps the current time on those coupons and starts the ticks, and each tick
 * lowers their remaining seconds and rebinds the rows recorded in countDownViewCache by
 * onBindViewHolder. The ticks stop when no such coupon is left, when stopCountDown is called or
 * when the adapter is detached. Click and time-up events go out as positions to the four listeners
 * set from outside.
 */
package com.mall.trade.mod_coupon.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.mod_coupon.model.CouponCenterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponCenterListAdapter extends RecyclerView.Adapter<CouponCenterListAdapter.ItemHolder> {

    /**
     * Each listener receives the position the row had when it was bound. They are called without a
     * null check, so the matching listener must be set before a row in that state is clicked.
     * remindTimeUpListener must be set before a reminder row at zero or below is bound or ticked.
     */
    private OnItemClickListener useClickListener;
    private OnItemClickListener receiveClickListener;
    private OnItemClickListener remindClickListener;
    private OnItemClickListener remindTimeUpListener;

    /**
     * Non-null only while a countdown chain is running: startCountDown creates it and
     * stopCountDown clears it.
     */
    private Handler handler;
    private CouponCenterModel model;
    /**
     * Maps a holder's hashCode to the position it shows when that coupon awaits a reminder, and to
     * null otherwise. Keying by holder keeps one entry per recycled view, so a holder rebound to
     * another coupon overwrites its old position instead of leaving it to be refreshed each tick.
     */
    private Map<Integer, Integer> countDownViewCache = null;

    public CouponCenterListAdapter() {
        this.countDownViewCache = new HashMap<Integer, Integer>();
    }

    public void updateData(CouponCenterModel list) {
        this.model = list;
        // Cached positions refer to the old list, so they are dropped before the rows are rebound
        // for the new one.
        this.countDownViewCache.clear();

        this.initCountDown();

        this.notifyDataSetChanged();
    }

    public void setUseClickListener(OnItemClickListener useClickListener) {
        this.useClickListener = useClickListener;
    }

    public void setReceiveClickListener(OnItemClickListener receiveClickListener) {
        this.receiveClickListener = receiveClickListener;
    }

    public void setRemindClickListener(OnItemClickListener remindClickListener) {
        this.remindClickListener = remindClickListener;
    }

    public void setRemindTimeUpListener(OnItemClickListener remindTimeUpListener) {
        this.remindTimeUpListener = remindTimeUpListener;
    }

    /**
     * pos must be a valid index into the current data, since these getters do no range check of
     * their own.
     */
    public String getCouponCodeByPos(int pos) {
        return model.data.get(pos).getCode();
    }

    public String getCouponBatIDByPos(int pos) {
        return model.data.get(pos).getBat_id();
    }

    public String getCouponActIdByPos(int pos) {
        return model.data.get(pos).getAct_id();
    }

    /**
     * 领取成功后
     */
    public void notifyCodeAfterReceived(int pos, CouponCenterModel.CouponCenter coupon) {
        model.data.get(pos).setStatus(CouponCenterModel.STATUS_USE);
        // The coupon returned after receiving takes the place of the entry at pos, and only that
        // row is rebound.
        model.data.set(pos, coupon);
        this.notifyItemChanged(pos);
    }

    public void updateCouponInfoByPos(CouponCenterModel.CouponCenter coupon, int pos) {
        // Positions at or past the current item count are ignored rather than passed to the list.
        if(pos >= this.getItemCount()) {
            return;
        }
        model.data.set(pos, coupon);
        this.notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_coupon_center, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        CouponCenterModel.CouponCenter item = model.data.get(position);
        holder.txCouponType.setText(item.getUse_area());
        item.setTitle(item.getTitle());
        holder.txCouponDesc.setText(parseEmTag(item.getTitle()));
        holder.txCouponTitle.setText(item.getBat_name());
        holder.txCouponCondition.setText("使用条件：" + item.getUse_exist());
        holder.txCouponTime.setText("使用时间：" + item.getAll_able_time());
        // Set from the use area first; the fully-claimed branch below replaces it with the grey
        // background.
        holder.couponImageBg.setImageResource(this.getResBgByCouponID(item.getUse_area_id()));

        // Views are recycled, so the badge is hidden by default and only the fully-claimed branch
        // shows it again.
        holder.imageCouponType.setVisibility(View.GONE);
        // The state checks run in this order and the first match wins, so a coupon that is both
        // receivable and usable is shown as receivable. The holder is then cached with its
        // position only if the coupon awaits a reminder.
        if (item.couponCanReceive()) {
            holder.useBtn.setText("点击领取");
            holder.useBtn.setVisibility(View.VISIBLE);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time; when the data changes the row is
                    // rebound through notifyItemChanged, which captures it again.
                    receiveClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            holder.progressLayout.setVisibility(View.VISIBLE);
            // remain_per is used directly both as the bar's progress and as the percentage in the
            // text.
            holder.progressBar.setProgress(item.getRemain_per());
            holder.txProgress.setText("仅剩:" + item.getRemain_per() + "%");
        } else if (item.couponCanUse()) {
            holder.useBtn.setText("去使用");
            holder.useBtn.setVisibility(View.VISIBLE);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.progressLayout.setVisibility(View.GONE);
        } else if(item.couponReceivedDone()) {
            holder.useBtn.setText("");
            holder.useBtn.setVisibility(View.GONE);
            holder.itemLayout.setOnClickListener(null);
            holder.imageCouponType.setImageResource(R.mipmap.icon_coupon_none);
            holder.imageCouponType.setVisibility(View.VISIBLE);
            holder.couponImageBg.setImageResource(R.mipmap.ic_coupon_bg3);
            holder.progressLayout.setVisibility(View.GONE);
        } else if (item.couponRemind()) {
            holder.useBtn.setText("点击提醒");
            holder.useBtn.setVisibility(View.VISIBLE);
            // Worked example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, so the text
            // reads 还剩：1天1小时1分1秒可领取.
            holder.txCouponTime.setText("还剩：" + formatTimeCn(item.getBegin_second()) + "可领取");
            // 倒计时已结束
            if (item.getBegin_second() <= 0) {
                // A coupon already at or below zero when bound reports time-up right away, without
                // waiting for the next tick.
                remindTimeUpListener.onItemClick(position);
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remindClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            holder.progressLayout.setVisibility(View.GONE);
        } else {
            holder.itemLayout.setOnClickListener(null);
        }

        // cache countdown items
        this.countDownViewCache.put(holder.hashCode(), item.couponRemind() ? position : null);
    }

    /**
     * Removes every <em> and </em> tag but enlarges only the text of the first pair, at 1.8 times.
     * endIndex subtracts the four characters of <em> so it points into the stripped text. Example:
     * in 满100减<em>20</em>, beginIndex is 5 and </em> sits at 11, so endIndex is 7 and the span
     * covers 20 in 满100减20.
     */
    private SpannableString parseEmTag(String text) {
        // 去掉<em></em>标签，并放大标签内的文字
        if (text == null || text.length() <= 0) {
            // Null or empty input gives an empty SpannableString instead of failing on indexOf.
            String str = "";
            return new SpannableString(str);
        }

        int beginIndex = text.indexOf("<em>");
        int endIndex = text.indexOf("</em>") - 4;

        String newStr = text.replace("<em>", "");
        newStr = newStr.replace("</em>", "");

        SpannableString ss = new SpannableString(newStr);

        // 设置字体大小
        if (beginIndex >= 0) {
            // Without a closing tag indexOf gives -1 and endIndex becomes -5, so the span runs
            // from the <em> position to the end of the text.
            if (endIndex < beginIndex) {
                endIndex = newStr.length();
            }
            RelativeSizeSpan span = new RelativeSizeSpan(1.8f);
            ss.setSpan(span, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * 秒数格式化为中文时间
     */
    private String formatTimeCn(int seconds) {
        // Zero and negative counts give an empty string. Days, hours and minutes appear only when
        // at least 1, but seconds are always appended, so 3600 gives 1小时0秒 and 59 gives 59秒.
        if (seconds <= 0) {
            return "";
        }

        StringBuilder format = new StringBuilder();
        try {
            // Each unit is taken from the remainder of the larger one. For 3725, the day is 0 and
            // the hour is 1; the remaining 125 seconds give 2 minutes and 5 seconds, so the result
            // is 1小时2分5秒.
            int day = seconds / (24 * 3600);
            int hour = seconds % (24 * 3600) / 3600;
            int minute = seconds % (24 * 3600) % 3600 / 60;
            int second = seconds % (24 * 3600) % 3600 % 60;

            if (day >= 1) {
                format.append(day).append("天");
            }
            if (hour >= 1) {
                format.append(hour).append("小时");
            }
            if (minute >= 1) {
                format.append(minute).append("分");
            }

            format.append(second).append("秒");
        } catch(ArithmeticException ae) {
            Log.e("CouponCenterListAdapter", "formatTimeCn", ae);
        }

        return format.toString();
    }

    // init count down seconds
    private void initCountDown() {
        // Records the current time on each coupon awaiting a reminder, as the baseline that
        // startCountDown uses to subtract elapsed time. Ticking starts only if at least one such
        // coupon exists.
        if (this.getItemCount() <= 0) {
            return;
        }

        boolean hasRemindCoupon = false;
        for (CouponCenterModel.CouponCenter item : model.data) {
            if (item.couponRemind()) {
                hasRemindCoupon = true;
                item.setSystemCursec(System.currentTimeMillis());
            }
        }

        if (!hasRemindCoupon) {
            return;
        }

        // init handler
        this.startCountDown();
    }

    // 开始倒计时
    public void startCountDown() {
        // For each reminder coupon with a stored time, subtracts the whole seconds elapsed since
        // that time from begin_second. For example, a time stored 10,500 ms ago gives an offset of
        // 10, turning 100 seconds into 90. Right after initCountDown the offset is 0.
        if (this.getItemCount() <= 0) {
            return;
        }


        boolean hasRemindCoupon = false;
        for (CouponCenterModel.CouponCenter item : model.data) {
            if (item.couponRemind()) {
                hasRemindCoupon = true;
                // Update remind time by system time
                if (item.getSystemCursec() > 0) {
                    int offset = (int) ((System.currentTimeMillis() - item.getSystemCursec()) / 1000);
                    item.setBegin_second(item.getBegin_second() - offset);
                }
            }
        }

        if (!hasRemindCoupon) {
            return;
        }

        // A new Handler is made only when none exists, so calling this while ticking does not
        // start a second chain. The first tick is sent at once, and each tick schedules the next.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), new CountDownCallback());
            this.handler.sendEmptyMessage(CountDownCallback.COUNT_DOWN_MSG);
        }
    }

    // 结束倒计时
    public void stopCountDown() {
        // Removes every pending tick; nulling the field lets the next startCountDown create a
        // fresh Handler.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public int getItemCount() {
        // No model counts as an empty list, which also makes the countdown methods return early.
        return this.model == null ? 0 : this.model.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Stops the ticks so the Handler posts no more updates once the list is detached.
        this.stopCountDown();
    }

    /**
     * Looks up the row's views once per holder, so binding only has to set values.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        public View itemLayout;
        public ImageView couponImageBg;
        public ImageView imageCouponType;
        public TextView txCouponType;
        public TextView txCouponDesc;
        public TextView useBtn;
        public TextView txCouponTitle;
        public TextView txCouponCondition;
        public TextView txCouponTime;
        public View progressLayout;
        public ProgressBar progressBar;
        public TextView txProgress;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            couponImageBg = itemView.findViewById(R.id.couponImageBg);
            imageCouponType = itemView.findViewById(R.id.imageCouponType);
            txCouponType = itemView.findViewById(R.id.txCouponType);
            txCouponDesc = itemView.findViewById(R.id.txCouponDesc);
            useBtn = itemView.findViewById(R.id.useBtn);
            txCouponTitle = itemView.findViewById(R.id.txCouponTitle);
            txCouponCondition = itemView.findViewById(R.id.txCouponCondition);
            txCouponTime = itemView.findViewById(R.id.txCouponTime);
            progressLayout = itemView.findViewById(R.id.progressLayout);
            progressBar = itemView.findViewById(R.id.progressBar);
            txProgress = itemView.findViewById(R.id.txProgress);
        }
    }

    /**
     * Runs on the main looper, so it can change the coupon data and notify the adapter directly.
     */
    class CountDownCallback implements Handler.Callback {

        public static final int COUNT_DOWN_MSG = 1001;

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == CountDownCallback.COUNT_DOWN_MSG) {
                // 主线程执行
                if (model == null || model.size() <= 0) {
                    // With no data it returns without scheduling another tick, which ends the
                    // chain.
                    return true;
                }

                boolean hasRemindCoupon = false;
                for (CouponCenterModel.CouponCenter item : model.data) {
                    if (item.couponRemind()) {
                        hasRemindCoupon = true;

                        // minus 1 second
                        int sec = item.getBegin_second();
                        --sec;
                        item.setBegin_second(sec);

                        // 时间到时，更新状态与剩余比例
                        if (sec <= 0) {
                            // The status and share set here are what the rows rebound below are
                            // drawn from.
                            item.setStatus(CouponCenterModel.STATUS_RECEIVE);
                            item.setRemain_per(100);
                        }
                    }
                }

                // refresh the cached countdown items
                for (Map.Entry<Integer, Integer> entry : countDownViewCache.entrySet()) {

                    // Null values are holders last bound to a non-reminder coupon; only the others
                    // are rebound and checked for time-up.
                    if (entry != null && entry.getValue() != null) {
                        int position = entry.getValue();
                        CouponCenterModel.CouponCenter item = model.data.get(position);
                        int sec = item.getBegin_second();

                        // Uses the position recorded at bind time, so onBindViewHolder redraws
                        // that row with the new remaining time.
                        notifyItemChanged(position);

                        // 时间到时
                        if (sec <= 0) {
                            // Time-up is reported for a cached row on every tick while its seconds
                            // stay at or below zero.
                            remindTimeUpListener.onItemClick(position);
                        }
                    }
                }

                if (!hasRemindCoupon) { // 不存在提醒优惠券
                    stopCountDown();
                } else { // 存在提醒优惠券
                    // stopCountDown is public and may have cleared the handler during this tick,
                    // in which case no further tick is scheduled.
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(CountDownCallback.COUNT_DOWN_MSG, 1000);
                    }
                }
            }

            return true;
        }
    }

    /**
     * Maps use area ids 1, 2, 3 and 99 to their backgrounds; any other id gets the same background
     * as id 1.
     */
    private int getResBgByCouponID(int pos) {
        int res = R.mipmap.ic_coupon_bg4;
        switch (pos) {
            case 1:
                res = R.mipmap.ic_coupon_bg4;
                break;
            case 2:
                res = R.mipmap.ic_coupon_bg1;
                break;
            case 3:
                res = R.mipmap.ic_coupon_bg5;
                break;
            case 99:
                res = R.mipmap.ic_coupon_bg2;
                break;
        }
        return res;
    }
}
