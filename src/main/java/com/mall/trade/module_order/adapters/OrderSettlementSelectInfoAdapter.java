/*
 * Supplies a single settlement row with a free-text message field and two tick images, one for
 * integral and one for secrecy. The tick states live in adapter fields rather than in the views. A
 * tap flips a field based on the view's current selected state and calls notifyItemChanged. The
 * bind that follows copies both fields back onto the views, so a recycled or recreated holder
 * shows the same ticks.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;

public class OrderSettlementSelectInfoAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mIsShow = true;
    /**
     * Both ticks start cleared; onBindView reads them and only the click handler writes them.
     */
    private boolean mIntegralCheck = false;
    private boolean mSecrecyCheck = false;

    public OrderSettlementSelectInfoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_settlement_select_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The holder takes no item data, because onBindView reads only the two adapter flags.
            holder.setItemData(null);
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mIsShow ? 1 : 0;
    }

    private class ViewHolder extends BaseViewHolder<Object> {

        private EditText mLeaveWordEt = find(R.id.et_leave_word);
        private ImageView mIntegralCheckIv = find(R.id.iv_check);
        private ImageView mSecrecyCheckIv = find(R.id.iv_secrecy_check);


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initLeaveWordEt();
            initClick();
        }

        @Override
        public void onBindView() {
            mIntegralCheckIv.setSelected(mIntegralCheck);
            mSecrecyCheckIv.setSelected(mSecrecyCheck);
        }

        private void initLeaveWordEt() {
            // Lets the message field scroll its own text while it sits inside the scrolling parent
            // list.
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int lineCount = mLeaveWordEt.getLineCount();
                    int maxLines = mLeaveWordEt.getMaxLines();
                    // Applies only when the text has more lines than the field shows. On press the
                    // parent is asked not to take the gesture, so a drag scrolls the text; on
                    // release the parent may intercept again. With maxLines 3 and 5 lines of text
                    // this applies, with 2 lines it does not.
                    if (lineCount > maxLines) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (MotionEvent.ACTION_UP == event.getAction()) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false leaves the touch to the EditText's own handling, so focus,
                    // cursor and scrolling still work.
                    return false;
                }
            };
            mLeaveWordEt.setOnTouchListener(onTouchListener);
        }

        private void initClick() {
            View.OnClickListener checkClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.iv_check:
                            // Sets the flag to the opposite of what the view shows: an unticked
                            // view gives true, and the rebind from notifyItemChanged then marks
                            // the image selected.
                            mIntegralCheck = view.isSelected() ? false : true;
                            // Rebinding just this position refreshes both images without a full
                            // data-set change.
                            notifyItemChanged(itemPosition);
                            break;
                        case R.id.iv_secrecy_check:
                            mSecrecyCheck = view.isSelected() ? false : true;
                            notifyItemChanged(itemPosition);
                            break;
                    }
                }
            };
            mIntegralCheckIv.setOnClickListener(checkClick);
            mSecrecyCheckIv.setOnClickListener(checkClick);
        }
    }
}
