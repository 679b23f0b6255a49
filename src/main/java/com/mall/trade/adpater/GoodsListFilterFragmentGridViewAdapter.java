/*
 * Lists CountryEntity names in a filter grid and enables each name's text view only when that
 * entity is checked. The adapter keeps its own list: setData copies entries into it, either
 * appending or clearing first, and refreshData does the same and then notifies the grid. getData
 * returns that internal list itself, so a caller can toggle isChecked on its entries and then call
 * notifyDataSetChanged to redraw.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 货源筛选GridView页适配器
 */
public class GoodsListFilterFragmentGridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private List<CountryEntity> mData;

    private Context mContext;

    /**
     * @describe 构造初始化适配器设置上下文加载数据源
     */
    public GoodsListFilterFragmentGridViewAdapter(Context context,
                                                  List<CountryEntity> data) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The first call creates the empty internal list, so mData is never null after
        // construction, even when data is null.
        setData(data, true);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CountryEntity getItem(int position) {
        // An out-of-range position prints the stack trace and returns null instead of throwing.
        try {
            return mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.goodslist_filter_grid_item, null);
            // The ViewHolder constructor stores itself as the view's tag, which the else branch
            // reads back.
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindView(position, getItem(position));
        return convertView;
    }

    public class ViewHolder {
        private TextView mNameTv;

        public ViewHolder(View view) {
            view.setTag(this);
            mNameTv = (TextView) view.findViewById(R.id.goodslist_filter_tv);
        }

        public void bindView(int position, CountryEntity countryEntity) {
            String cn = countryEntity.getCountryName();
            // A null or empty country name is shown as an empty string.
            mNameTv.setText(TextUtils.isEmpty(cn) ? "" : cn);
            mNameTv.setEnabled(countryEntity.isChecked());
        }
    }

    /**
     * @describe 设置GridView适配器数据源
     */
    public void setData(List<CountryEntity> mData, boolean isClear) {
        // Example: with [A, B] held, setData([C], false) gives [A, B, C] and setData([C], true)
        // gives [C]. A null list with isClear true leaves the adapter empty.
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else if (isClear) {
            this.mData.clear();
        }
        if (mData == null) {
            return;
        }
        // Copies the elements into the adapter's own list, so later adds or removals on the
        // caller's list are not seen. Changes to the shared entities are seen.
        this.mData.addAll(mData);
    }

    public void refreshData(List<CountryEntity> mData, boolean isClear) {
        setData(mData, isClear);
        this.notifyDataSetChanged();
    }

    public List<CountryEntity> getData() {
        return this.mData;
    }
}
