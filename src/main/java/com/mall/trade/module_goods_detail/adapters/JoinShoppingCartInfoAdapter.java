/*
 * Shows a one-row vlayout section with a quantity stepper (minus button, number field, plus
 * button) and a warehouse label. The adapter owns the quantity state; setData loads it from a
 * JoinShoppingCartInfoVo, the buttons step it, and a TextWatcher parses the field back into mNum
 * and reports it through OnCountListener. getNum reads the current value. Data should be set
 * before binding, or the defaults below apply.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.listeners.OnCountListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartInfoVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *
 * 类名称： JoinShoppingCartInfoAdapter
 * 内容摘要：商品加入购物车所需信息，数量和仓库部分
 */
public class JoinShoppingCartInfoAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    /**
     * The single current quantity, written by setData, both buttons and the text watcher, and read
     * by getNum.
     */
    private int mNum=0;//数量
    /**
     * Nothing in this class changes it, so the plus button is capped only at Integer.MAX_VALUE.
     */
    private int mStockNum=Integer.MAX_VALUE;//库存

    private int mMinNum=0;//最小数量
    /**
     * The amount each button press adds or subtracts; setData forces values of 0 or less to 1.
     */
    private int mStepNum=1;//步长

    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;


    private JoinShoppingCartInfoVo mData;
    private OnCountListener mOnCountListener;


    public JoinShoppingCartInfoAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_join_shopping_cart_info, parent, false);
        return new ViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            ViewHolder viewHolder=(ViewHolder)holder;
            // mData may be null; onBindView then shows an empty warehouse name.
            viewHolder.setItemData(mData);
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    private class ViewHolder extends BaseViewHolder<JoinShoppingCartInfoVo> {

        private TextView mReduceTv;
        private TextView mPlusTv;
        private EditText mNumEt;
        private TextView mWarehouseNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mReduceTv = (TextView) find(R.id.tv_reduce);
            mPlusTv = (TextView) find(R.id.tv_plus);
            mNumEt = (EditText) find(R.id.et_num);
            mWarehouseNameTv = (TextView) find(R.id.tv_warehouse_name);
            initNumEt();
        }

        @Override
        public void onBindView() {
            String showName = "";
            if (itemData != null) {
                // A warehouse bean takes priority, and its description is shown with empty or null
                // treated as blank; without a bean the VO's own warehouse name is used.
                GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean warehouseBeans = itemData.getWarehouseBean();
                if (warehouseBeans != null) {
                    String hourse = warehouseBeans.getWarehouse_desc();
                    if (TextUtils.isEmpty(hourse))
                    {
                        hourse = "";
                    }
                    showName = hourse;
                } else {
                    showName = itemData.getWarehourseName();
                }
            }

            // setText fires the TextWatcher, so every bind also reports mNum to OnCountListener.
            mNumEt.setText(String.valueOf(mNum));
            // Puts the cursor after the last digit.
            mNumEt.setSelection(mNumEt.length());
            mWarehouseNameTv.setText("仓库：" + showName);
        }

        private void initNumEt(){

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_reduce:
                            //减
                            if(mNum<=mMinNum){
                                mNum=mMinNum;
                            }else{
                                mNum-=mStepNum;
                            }

                            break;
                        case R.id.tv_plus:
                            //加
                            if(mNum>=mStockNum){
                                mNum=mStockNum;
                            }else{
                                mNum+=mStepNum;
                            }
                            break;
                        default:
                            break;
                    }
                    try {
                        // Writing the new value fires the TextWatcher, which re-parses it and
                        // notifies OnCountListener.
                        mNumEt.setText(String.valueOf(mNum));
                        mNumEt.setSelection(mNumEt.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Tracks every click on either button for analytics.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String numStr = editable.toString();
                        // An empty field counts as 0 and is reported as 0.
                        if (numStr.length() <= 0) {
                            mNum = 0;
                        }else{
                            // Text that is not a valid int, such as a number past
                            // Integer.MAX_VALUE, throws here; the catch sets mNum to 0 without
                            // notifying the listener.
                            mNum = Integer.parseInt(numStr);
                        }
                        if(null != mOnCountListener){
                            mOnCountListener.onIntCountChange(mNum);
                        }
                    } catch (Exception e) {
                        mNum = 0;
                    }
                }
            };
            // Listeners are attached once, when the holder is built, and act on the adapter's
            // fields rather than the bound item.
            mReduceTv.setOnClickListener(onClickListener);
            mPlusTv.setOnClickListener(onClickListener);
            mNumEt.addTextChangedListener(textWatcher);
        }
    }

    
    /**
     * Loads step, quantity and minimum from the VO without notifying. A null VO resets all three
     * to 1. Stock is left unchanged.
     */
    public void setData(JoinShoppingCartInfoVo data) {
        mData=data;
        if(null!=mData){
            mStepNum=mData.getStepNum();
            if(mStepNum<=0){
                mStepNum=1;
            }
            mNum=mData.getmNum();
            mMinNum=mData.getMinNum();
        }else{
            mNum=1;
            mMinNum=1;
            mStepNum=1;
        }

    }

    /**
     * 重新刷新数据
     */
    public void refreshData(JoinShoppingCartInfoVo data) {
        setData(data);
        // Rebinds the row, which writes mNum into the field and reports it to the listener.
        notifyDataSetChanged();
    }

    /**
     * 获取购买数量
     */
    public int getNum(){
        // Returns the latest value from the buttons or typed text; typed values are not clamped to
        // the minimum or stock.
        return mNum;
    }

    public void setOnCountListener(OnCountListener intCountLis){
        mOnCountListener=intCountLis;
    }

    public JoinShoppingCartInfoVo getData() {
        // Creates an empty VO on demand, so callers never get null; this does not change the
        // quantity fields.
        if(mData==null){
            mData=new JoinShoppingCartInfoVo();
        }
        return mData;
    }
}
