/*
 * Shows gift presents in a RecyclerView and lets the user choose how many of each to receive,
 * either with a row's plus and minus buttons or in a dialog opened by tapping the row's number.
 * selectNum keeps the running sum of receive_num over data. Each increase is checked against the
 * cap set by setMaxReceiveNum and against the present's stock. After each change the new total
 * goes to numberChangeListener, and numberOperateListener is called with 0. replaceData resets the
 * total from a new list, getSelectGoodsPrice prices the current choice, and setCanOperate can
 * block all row taps with a toast.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PresentOptionAdapter extends RecyclerView.Adapter<PresentOptionAdapter.ItemHolder> {
    private final Activity context;
    /**
     * Owned by the adapter and cleared in place by replaceData, so the list getData returns is the
     * live one whose receive_num values the buttons edit.
     */
    private List<FullGiftPresentPo.Present> data = null;
    private INumberChangeListener numberChangeListener;//数量改变监听，以为总数量。

    /**
     * Always called with 0, so it only signals that some quantity moved; the count itself goes to
     * numberChangeListener.
     */
    private INumberChangeListener numberOperateListener;//数量改变监听

    /**
     * Cap on selectNum. It stays 0 until setMaxReceiveNum is called, and while it is 0 or less
     * every add attempt is refused with a toast.
     */
    private int can = 0;
    /**
     * Sum of receive_num over data, kept in step by appendData, the row buttons and the dialog
     * rather than recounted.
     */
    private int  selectNum = 0;
    /**
     * When false, onClick toasts message and ignores the tap; the dialog can only be opened from
     * onClick, so it is blocked too.
     */
    private boolean canOperate = true;
    private String message = "";

    public PresentOptionAdapter(Activity activity) {
        context = activity;
        data = new ArrayList<>();
    }

    public void setNumberChangeListener(INumberChangeListener iNumberChangeListener) {
        this.numberChangeListener = iNumberChangeListener;
    }

    public void setNumberOperateListener(INumberChangeListener iNumberChangeListener) {
        this.numberOperateListener = iNumberChangeListener;
    }

    public void setCanOperate(boolean canOperate, String message) {
        this.canOperate = canOperate;
        this.message = message;
    }

    /**
     * Existing choices are not rechecked: if selectNum already exceeds the new cap, only further
     * additions are refused.
     */
    public void setMaxReceiveNum(int can ){
        this.can = can;
    }



    /**
     * Multiplies each chosen present's goods_price by its receive_num, e.g. "12.5" × 2 adds 25. A
     * price that fails to parse ends the loop, which is logged, and the partial sum is returned.
     */
    public float getSelectGoodsPrice() {
        if(data == null){
            return 0;
        }

        float totalPrice = 0;
        try {
            for (FullGiftPresentPo.Present present : data) {
                if (present.receive_num > 0) {
                    totalPrice += Float.parseFloat(present.goods_price) * present.receive_num;
                }
            }
        }catch (Exception e){
            Log.e("PresentOptionAdapter", "getSelectGoodsPrice",e);
        }
        return totalPrice;
    }

    public List<FullGiftPresentPo.Present> getData(){
        return data;
    }
    /**
     * selectNum is zeroed first so that appendData counts only the new list.
     */
    public void replaceData(List<FullGiftPresentPo.Present> mData) {
        data.clear();
        selectNum = 0;
        appendData(mData);
    }

    /**
     * Adds the incoming rows' existing receive_num to selectNum, keeping the earlier rows' counts,
     * and fires both listeners. Null input skips the listeners but still refreshes the list.
     */
    public void appendData(List<FullGiftPresentPo.Present> mData) {
        if (mData != null) {
            data.addAll(mData);
            for (FullGiftPresentPo.Present present : mData) {
                selectNum += present.receive_num;
            }
            if (numberChangeListener != null) {
                numberChangeListener.onNumberChange(selectNum);
            }
            if (numberOperateListener != null) {
                numberOperateListener.onNumberChange(0);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_present_option, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Quantity editor for one present. The plus and minus buttons change present and selectNum at
     * once, so Cancel closes the dialog and refreshes the list but does not undo those steps.
     */
    private void showEditDialog(FullGiftPresentPo.Present present) {
        View editView = LayoutInflater.from(context).inflate(R.layout.present_operate_dialog, null);
        AlertDialog editDialog = new AlertDialog.Builder(context).create();
        if (editDialog != null) {
            if (null != editDialog.getWindow()) {
                editDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                editDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            editDialog.setView(editView);
            editDialog.show();
            // Back and outside taps cannot close the dialog, so only Cancel or Confirm dismiss it.
            editDialog.setCancelable(false);
        }
        final AlertDialog dialog = editDialog;
        EditText numText = editView.findViewById(R.id.tv_num);
        View reduceBt = editView.findViewById(R.id.reduce_button);
        reduceBt.setOnClickListener(view -> {
            // Minus stops at zero; lowering a count needs no stock or cap check.
            int number = present.receive_num - 1;
            if (number < 0) {
                
                return;
            }
            selectNum--;
            if (numberChangeListener != null) {
                numberChangeListener.onNumberChange(selectNum);
            }
            present.receive_num = number;
            numText.setText(String.valueOf(number));

            if (numberOperateListener != null) {
                numberOperateListener.onNumberChange(0);
            }
            
        });
        View addBt = editView.findViewById(R.id.add_button);
        addBt.setOnClickListener(view -> {

            // Checks in the same order as the row's plus button: activity condition, then stock,
            // then cap. E.g. with can 3 and selectNum 3, the tap is refused even if stock has
            // room.
            if (can <= 0) {
                ToastUtils.showToastShortError("您未满足活动条件");
                
                return;
            }

            int number = present.receive_num + 1;
            if (number > present.stock) {
                ToastUtils.showToastShortError("已超出库存");
                
                return;
            }

            if (selectNum + 1 > can) {
                ToastUtils.showToastShortError("已达赠品可选上限");
                
                return;
            }

            selectNum++;
            if (numberChangeListener != null) {
                numberChangeListener.onNumberChange(selectNum);
            }
            present.receive_num = number;
            numText.setText(String.valueOf(number));

            if (numberOperateListener != null) {
                numberOperateListener.onNumberChange(0);
            }
            
        });

        View cancelBt = editView.findViewById(R.id.cancel_button);
        cancelBt.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            notifyDataSetChanged();
            
        });
        View confirmBt = editView.findViewById(R.id.confirm_button);
        confirmBt.setOnClickListener(view -> {
            try {
                // The typed value becomes the new receive_num. Text that is not a number throws,
                // which is logged, and the dialog still closes with the count unchanged.
                int number = Integer.parseInt(numText.getText().toString());
                // Over stock: the field is reset to stock and the dialog stays open for another
                // try.
                if (number > present.stock) {
                    numText.setText(String.valueOf(present.stock));
                    numText.setSelection(numText.length());
                    ToastUtils.showToastShortError("已超出库存");
                    return;
                }
                // Total after swapping this present's old count for the typed one. E.g. selectNum
                // 5, receive_num 2, typed 4 gives 7; with can 6 that fails, and max = 6 − 3 = 3 is
                // put in the field.
                int tmpCount = selectNum - present.receive_num + number;
                if (tmpCount > can) {
                    int max = can - (selectNum - present.receive_num);
                    // Other rows may already fill or exceed the cap, making max negative, so the
                    // suggestion is clamped to 0.
                    if (max <= 0) {
                        max = 0;
                    }
                    numText.setText(String.valueOf(max));
                    numText.setSelection(numText.length());
                    ToastUtils.showToastShortError("已达赠品可选上限");
                    
                    return;
                }

                // Old count out, new count in, keeping selectNum equal to the sum over data.
                selectNum -= present.receive_num;
                present.receive_num = number;
                selectNum += number;

                if (numberChangeListener != null) {
                    numberChangeListener.onNumberChange(selectNum);
                }
                if (numberOperateListener != null) {
                    numberOperateListener.onNumberChange(0);
                }
            }catch (Exception e){
                Log.e("PresentOptionAdapter", "showEditDialog",e);
            }

            // Reached after a successful confirm and after a caught parse error, but not after the
            // early returns, which keep the dialog open.
            if (dialog != null) {
                dialog.dismiss();
            }
            notifyDataSetChanged();
            
        });

        // Prefills the current count with the cursor at the end, so typing continues after it.
        numText.setText(String.valueOf(present.receive_num));
        numText.setSelection(numText.length());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        FullGiftPresentPo.Present present = data.get(position);
        ImageViewKt.loadImage(holder.sdv_image, present.photo);
        // Picks the flag drawable named "z" plus brand_country_name in this package; getIdentifier
        // yields 0 when no such drawable exists.
        int resId = holder.iv_country_image.getResources().getIdentifier("z" + present.brand_country_name, "drawable", "com.mall.trade");
        holder.iv_country_image.setImageResource(resId);
        // Out-of-stock rows get the icon_buhuo flag and are disabled, and their controls are made
        // INVISIBLE, so the row keeps its space but cannot be edited.
        if (present.stock <= 0) {
            holder.iv_flag.setVisibility(View.VISIBLE);
            holder.iv_flag.setImageResource(R.mipmap.icon_buhuo);
            holder.itemView.setEnabled(false);
            holder.operate_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_flag.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            holder.operate_layout.setVisibility(View.VISIBLE);
        }
        // At zero only the plus button shows; the minus button and the number appear once the
        // count is above 0.
        if (present.receive_num <= 0) {
            holder.reduce_button.setVisibility(View.INVISIBLE);
            holder.tv_num.setVisibility(View.INVISIBLE);
        } else {
            holder.reduce_button.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.VISIBLE);
        }
        // Html.fromHtml turns the six &nbsp; entities into non-breaking spaces that indent the
        // start of the title.
        String compatTitle = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+present.subject;
        holder.tv_good_title.setText(Html.fromHtml(compatTitle));
        holder.tv_num.setText(String.valueOf(present.receive_num));
        SpannableString ss = new SpannableString("¥ " + present.goods_price);
        // Shrinks the two-character "¥ " prefix to 60% so the digits stand out.
        ss.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(ss);

        SpannableString priceSpan = new SpannableString("标批价:¥"+present.max_price);
        holder.tv_good_max_price.setText(priceSpan);

        // The list price line is shown only when max_price is neither "0" nor empty.
        if (!"0".equals(present.max_price) && !TextUtils.isEmpty(present.max_price)){
            holder.tv_good_max_price.setVisibility(View.VISIBLE);
        }else {
            holder.tv_good_max_price.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static so that its clicks can read and change the adapter's data,
     * selectNum, can and listeners.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView sdv_image, iv_flag, iv_country_image;
        private final TextView tv_good_title, tv_num, tv_good_price,tv_good_max_price;

        private final View reduce_button;
        private View add_button;
        private final View operate_layout;

        public ItemHolder(View itemView) {
            super(itemView);
            sdv_image = itemView.findViewById(R.id.sdv_image);
            iv_flag = itemView.findViewById(R.id.iv_flag);
            iv_country_image = itemView.findViewById(R.id.iv_country_image);
            tv_good_title = itemView.findViewById(R.id.tv_good_title);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_max_price = itemView.findViewById(R.id.tv_good_max_price);
            tv_num = itemView.findViewById(R.id.tv_num);
            reduce_button = itemView.findViewById(R.id.reduce_button);
            add_button = itemView.findViewById(R.id.add_button);
            operate_layout = itemView.findViewById(R.id.operate_layout);
            tv_num.setOnClickListener(this);
            reduce_button.setOnClickListener(this);
            add_button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


            if (!canOperate) {
                ToastUtils.showToastShortError(message);
                return;
            }

            // NO_POSITION occurs while the list is being rebuilt; such a tap is dropped instead of
            // indexing data.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            FullGiftPresentPo.Present present = data.get(position);
            switch (view.getId()) {
                case R.id.add_button:
                    if (can <= 0) {
                        ToastUtils.showToastShortError("您未满足活动条件");
                        
                        return;
                    }

                    int number = present.receive_num + 1;
                    if (number > present.stock) {
                        ToastUtils.showToastShortError("已超出库存");
                        
                        return;
                    }
                    if (selectNum + 1 > can) {
                        ToastUtils.showToastShortError("已达赠品可选上限");
                        
                        return;
                    }

                    selectNum++;
                    if (numberChangeListener != null) {
                        numberChangeListener.onNumberChange(selectNum);
                    }
                    present.receive_num = number;
                    // Only this row is redrawn, which is enough to reveal the minus button and the
                    // number when the count leaves 0.
                    notifyItemChanged(position);

                    if (numberOperateListener != null) {
                        numberOperateListener.onNumberChange(0);
                    }
                    break;
                case R.id.reduce_button:
                    number = present.receive_num - 1;
                    if (number < 0) {
                        
                        return;
                    }
                    selectNum--;
                    if (numberChangeListener != null) {
                        numberChangeListener.onNumberChange(selectNum);
                    }
                    present.receive_num = number;
                    notifyItemChanged(position);

                    if (numberOperateListener != null) {
                        numberOperateListener.onNumberChange(0);
                    }
                    break;
                // Tapping the number opens the dialog for typing or stepping a quantity.
                case R.id.tv_num:
                    showEditDialog(present);
                    break;
            }
            
        }
    }

    public interface INumberChangeListener {
        void onNumberChange(int num);
    }
}
