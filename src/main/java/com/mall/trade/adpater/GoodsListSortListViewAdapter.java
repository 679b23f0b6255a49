/*
 * Shows a list of sort option labels and marks one row as chosen by its index. Only the row whose
 * position equals chooseedIndex shows its icon and divider line; every other row hides both.
 * Callers can replace the labels or move the chosen index through the setters. Neither setter
 * refreshes the list, so each must be followed by notifyDataSetChanged.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;

import java.util.List;

public class GoodsListSortListViewAdapter extends BaseAdapter {

    private static final String TAG = "XHListView2Adapter";
    /* 展示的内容 */
    private List<String> mContentList;
    private LayoutInflater mInflater;//layout填充器
    /**
     * The default of 3 marks the fourth label as chosen until setChooseedIndex is called. An index
     * outside 0 to count-1 marks no row.
     */
    private int chooseedIndex = 3;//被选中的数据

    public GoodsListSortListViewAdapter(Context context, List<String> contentList) {
        this.mContentList = contentList;
        mInflater = LayoutInflater.from(context);
    }

    public List<String> getmContentList() {
        return mContentList;
    }

    /**
     * Swaps the backing list. Rows change only after the adapter is notified.
     */
    public void setmContentList(List<String> mContentList) {
        this.mContentList = mContentList;
    }

    public int getChooseedIndex() {
        return chooseedIndex;
    }

    /**
     * Moves the mark. With the index set to 1, only the second row shows its icon and line on the
     * next redraw.
     */
    public void setChooseedIndex(int chooseedIndex) {
        this.chooseedIndex = chooseedIndex;
    }

    @Override
    public int getCount() {
        return mContentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mContentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and view lookup happen once per cell. Recycled rows reuse the holder from the
        // tag.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.goodslist_sort_list_item,
                            null);
            holder = new ViewHolder();
            holder.goodslist_sort_item_tv = (TextView) convertView
                    .findViewById(R.id.goodslist_sort_item_tv);
            holder.goodslist_sort_item_iv = (ImageView) convertView
                    .findViewById(R.id.goodslist_sort_item_iv);
            holder.goodslist_sort_item_line = convertView.findViewById(R.id.goodslist_sort_item_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.goodslist_sort_item_tv.setText(mContentList.get(position));
        // Both branches set both views, because a recycled row may come from the previously chosen
        // position.
        if (position == chooseedIndex) {
            holder.goodslist_sort_item_iv.setVisibility(View.VISIBLE);
            holder.goodslist_sort_item_line.setVisibility(View.VISIBLE);
        } else {
            holder.goodslist_sort_item_iv.setVisibility(View.GONE);
            holder.goodslist_sort_item_line.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView goodslist_sort_item_tv;
        public ImageView goodslist_sort_item_iv;
        public View goodslist_sort_item_line;
    }
}
