/*
 * Shows one gift activity: a tag, a title, a live countdown to its end, and a list built from the
 * activity's reached and lacking present groups. onCreateView builds or reuses the root view.
 * showInfo then turns the ActivityInfoBean into FullGiftMultiItemEntity rows, hands them to
 * FullGiftAdapter and restarts a countdown that ticks once a second on a Timer. Item clicks from
 * the adapter get the activity id added and go to the caller's listener. The close button and back
 * both play the down animation, and onDestroy stops the timer.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapter_items.FullGiftAdapter;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.vos.FullGiftMultiItemEntity;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.utils.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 满赠弹框
 */
public class FullGiftDialog extends BaseDialogFragment {

    private View mRootView;
    private TextView mTagTv;
    private RecyclerView mListRv;
    private FullGiftAdapter mFullGiftAdapter;
    private ImageView mCloseIv;
    /**
     * The activity being shown is set by setData or refreshData. When it is null, showInfo
     * replaces it with an empty bean so its fields can be read without checks.
     */
    private GoodsMaterielDetailResult.DataBean.ActivityInfoBean mData;
    private OnItemClickListener<ReceiveGiftsParameter> mOnClickListener;
    private TextView mTitleTv;
    private TextView mTimeTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除标题栏
        removeTitleBar();

        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_full_gift, container, false);

            initView();

            initListRv();

            initClick();
        } else {
            // A reused view must leave its old parent before it can be returned again.
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(mRootView);
            }
        }

        //开启返回事件监听
        openBackListener();

        //开启出现动画
        startUpAnimation(mRootView);

        showInfo();

        return mRootView;
    }

    /**
     * The timer drives the countdown. It is cancelled when a new countdown starts and in
     * onDestroy.
     */
    private Timer mTimer;

    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        startDownAnimation(mRootView);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        mCloseIv.setOnClickListener(onClickListener);
    }

    private void initView() {

        mTagTv = find(R.id.tv_tag);

        mListRv = find(R.id.rv_list);

        mCloseIv = find(R.id.iv_close);

        mTitleTv = find(R.id.tv_title);

        mTimeTv = find(R.id.tv_time);
    }

    private void initListRv() {

        //关闭Item动画
        RecyclerViewHelper.closeDefaultAnimator(mListRv);

        Context context = getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        mListRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // At most five idle rows of view type 0 are kept for reuse.
        recycledViewPool.setMaxRecycledViews(0, 5);
        mListRv.setRecycledViewPool(recycledViewPool);

        mFullGiftAdapter = new FullGiftAdapter(null);

        mFullGiftAdapter.setOnClickListener(new OnItemClickListener<ReceiveGiftsParameter>() {
            @Override
            public void onItemClick(String onClickActionCode, int dataIndex, ReceiveGiftsParameter data) {
                if (mOnClickListener != null) {
                    // This activity's id is written into the adapter's parameter before it is
                    // forwarded, so the caller receives both the item and the activity. With no
                    // outside listener the click is dropped.
                    if (data != null && mData != null) {
                        data.activityId = mData.activityId;
                    }
                    mOnClickListener.onItemClick(onClickActionCode, dataIndex, data);
                }
            }

            @Override
            public void onClickView(View view) {
                super.onClickView(view);
                if (mOnClickListener != null) {
                    mOnClickListener.onClickView(view);
                }

            }
        });

        mListRv.setAdapter(mFullGiftAdapter);

        // This is posted, so it reads the list height after layout, including the rows that
        // showInfo adds later in this same onCreateView call.
        resetListRvHeight();
    }

    /**
     * 展示数据
     */
    private void showInfo() {

        if (mData == null) {
            mData = new GoodsMaterielDetailResult.DataBean.ActivityInfoBean();
        }

        String typeDesc = mData.typeDesc;
        String title = mData.title;
        // endTimestamp is scaled by 1000 before the countdown uses it; for example, an end of 60
        // becomes 60000.
        long timeStamp = mData.endTimestamp * 1000L;
        GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean conditionBean = mData.condition;

        List<FullGiftMultiItemEntity> list = new ArrayList<>();

        // Rows from the reached group come first, then rows from the lacking group. A null
        // condition, or null groups, give an empty list.
        if (conditionBean != null) {
            List<FullGiftMultiItemEntity> reachList = getFullGiftMultiItemEntitys(conditionBean.reach);

            if (reachList != null) {
                list.addAll(reachList);
            }

            List<FullGiftMultiItemEntity> lackList = getFullGiftMultiItemEntitys(conditionBean.lack);

            if (lackList != null) {
                list.addAll(lackList);
            }
        }

        mFullGiftAdapter.replaceData(list);

        mTagTv.setText(TextUtils.isEmpty(typeDesc) ? "" : typeDesc);
        mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);

        //设置倒计时任务
        startCountdownTask(timeStamp);
    }

    /**
     * Turns one present group into rows, one for each non-null present in the map's insertion
     * order, and each row points back to its group through setOldData. It returns null, not an
     * empty list, when the group or its map is null or empty, which is why callers check the
     * result before addAll. The received flag depends on presentType: 1 copies the group's flag to
     * every row, 3 takes each present's own flag, and 2 or any other value leaves the flag unset.
     */
    private List<FullGiftMultiItemEntity> getFullGiftMultiItemEntitys(GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean reach) {
        List<FullGiftMultiItemEntity> mList = null;
        if (reach == null) {
            return mList;
        }

        LinkedHashMap<String, GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean> presentBeanMap
                = reach.presentBeanMap;

        if (presentBeanMap == null || presentBeanMap.isEmpty()) {
            return mList;
        }

        mList = new ArrayList<>();

        int presentType = reach.presentType;

        Collection<GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean> presentBeanList = presentBeanMap.values();

        Iterator<GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean> presentBeanIterator
                = presentBeanList.iterator();

        while (presentBeanIterator.hasNext()) {
            GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean next = presentBeanIterator.next();

            if (next != null) {
                FullGiftMultiItemEntity fullGiftMultiItemEntity = new FullGiftMultiItemEntity();

                fullGiftMultiItemEntity.setConditionId(next.conditionId);
                fullGiftMultiItemEntity.setGoodsBeanList(next.goods);

                if (presentType == 1) {
                    fullGiftMultiItemEntity.setIsReceive(reach.isReceive);
                } else if (presentType == 2) {

                } else if (presentType == 3) {
                    fullGiftMultiItemEntity.setIsReceive(next.isReceive);
                }
                fullGiftMultiItemEntity.setOldData(reach);
                mList.add(fullGiftMultiItemEntity);
            }
        }
        return mList;
    }

    @Override
    public void onDestroy() {

        // The countdown is stopped so that the timer thread does not keep sending updates after
        // the dialog is gone.
        super.onDestroy();
        if (mTimer != null) {

            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    private void startCountdownTask(long timeStamp) {
        // A cancelled Timer cannot schedule again, so a new one is made each time. Cancelling the
        // old one first keeps a second countdown from running beside it.
        if (mTimer == null) {
            mTimer = new Timer();
        } else {
            mTimer.cancel();
            mTimer = new Timer();
        }

        // The time is shown at once, before the first tick is delivered.
        showCountDown(timeStamp);

        // The task first runs at once, then every 1000 ms, and each run recomputes the text from
        // the same end time.
        mTimer.schedule(new TimerTask() {
            // The Handler is created when the task is built, on the thread that called
            // startCountdownTask, so its callback runs on that thread's Looper. The timer thread
            // only sends the message and never touches the TextView.
            private Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
					showCountDown(timeStamp);
                    return false;
                }
            });

            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void showCountDown(long timeStamp) {
        Object[] formatTimeAndToDay = TimeUtil.getFormatTimeAndToDay(timeStamp);

        // Index 0 of the result is parsed as a long, and at zero or below the countdown is treated
        // as over and the text is cleared. Otherwise the text at index 1 is shown.
        if (Long.parseLong(formatTimeAndToDay[0].toString()) <= 0) {//已经倒计时为0
            mTimeTv.setText("");
        } else {
            String time = formatTimeAndToDay[1].toString();
            mTimeTv.setText(time);
        }
    }

    @Override
    public void onBack() {
        // Back closes the dialog with the same down animation as the close button.
        startDownAnimation(mRootView);
    }

    private void resetListRvHeight() {
        mListRv.post(new Runnable() {
            @Override
            public void run() {
                // Example: with a 2000 px screen the cap is 1000 px, so a 1400 px list is fixed at
                // 1000 px and scrolls, while a 600 px list keeps wrap content.
                int height = mListRv.getHeight();

                //最大高度
                int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.5);

                int wrapHeight = 0;

                if (height > maxHeight) {
                    wrapHeight = maxHeight;
                } else {
                    wrapHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                ViewGroup.LayoutParams layoutParams = mListRv.getLayoutParams();
                layoutParams.height = wrapHeight;
                mListRv.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param mData
     */
    public void setData(GoodsMaterielDetailResult.DataBean.ActivityInfoBean mData) {
        // The data is only stored here; refreshData is the call that also shows it.
        this.mData = mData;
    }

    /**
     * 刷新数据
     *
     * @param mData
     */
    public void refreshData(GoodsMaterielDetailResult.DataBean.ActivityInfoBean mData) {
        setData(mData);
        // Rebuilds the rows and text and restarts the countdown from the new end time.
        showInfo();
    }

    public void setOnClickListener(OnItemClickListener<ReceiveGiftsParameter> onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
