/*
 * Shows a list of image URLs in a grid, one cell per URL, and loads each image into an ImageView
 * through ImageLoaderL with the app's no-scale options. When isFromWXActivity is false, list sizes
 * 2, 5, 7 and 8 get one extra cell after the last URL, and getView fills that cell with the
 * fx_more drawable. In the same mode, a list of one URL is drawn in the second ImageView instead
 * of the first. getCount and getView read the list reference and the flag on every call, but
 * setSourceImageList does not call notifyDataSetChanged.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：gridview的adapter,用于显示图片
 */
public class FX_SCGridViewType2Adapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly and
     * does not keep a copy of it.
     */
    List<String> sourceImageList = new ArrayList<String>();
    Context context;

    /**
     * 是否从微信接口进入的
     */
    boolean isFromWXActivity;

    public FX_SCGridViewType2Adapter(Context context, List<String> sourceImageList, boolean isFromWXActivity) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.sourceImageList = sourceImageList;
        this.isFromWXActivity = isFromWXActivity;
    }

    public List<String> getSourceImageList() {
        return sourceImageList;
    }

    public void setSourceImageList(List<String> sourceImageList) {
        this.sourceImageList = sourceImageList;
    }

    /**
     * Worked counts when not from WX: 5 URLs give 6 cells, 6 give 6, 4 give 4 and 1 gives 1. Only
     * sizes 2, 5, 7 and 8 get the extra cell.
     */
    public int getCount() {
        if (!isFromWXActivity) {
            if (sourceImageList.size() == 3 || sourceImageList.size() == 6 || sourceImageList.size() == 9) {
                return sourceImageList.size();
            } else {
                // 这些数量时额外多出一格，用于显示“更多”图标
                if (sourceImageList.size() == 2 || sourceImageList.size() == 5 || sourceImageList.size() == 7
                        || sourceImageList.size() == 8) {
                    return sourceImageList.size() + 1;
                } else {
                    return sourceImageList.size();
                }
            }
        } else {
            return sourceImageList.size();
        }
    }

    public Object getItem(int position) {
        // Returns only list entries, so the extra "more" cell at position size() has no item here.
        return sourceImageList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_fx_sc_grid_adapter, null);
            holder.fx_sc_grid_adapter_iv = (ImageView) convertView
                    .findViewById(R.id.fx_sc_grid_adapter_iv);
            holder.fx_sc_grid_adapter_iv2 = (ImageView) convertView
                    .findViewById(R.id.fx_sc_grid_adapter_iv2);
            // The holder is cached on the view so that a recycled view skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Here the list size can only be 1, because a size of 0 gives a count of 0, so position is
        // always 0 in this branch.
        if (sourceImageList.size() <= 1 && !isFromWXActivity) {
            holder.fx_sc_grid_adapter_iv.setVisibility(View.GONE);
            holder.fx_sc_grid_adapter_iv2.setVisibility(View.VISIBLE);
            ImageLoaderL.getInstance().displayImage(sourceImageList.get(position),
                    holder.fx_sc_grid_adapter_iv2,
                    EpetTradeApp.getNoScaleImageLoaderOption());
        } else {
            // A position equal to the list size can only be the extra cell that getCount added.
            if (position < sourceImageList.size()) {
                ImageLoaderL.getInstance().displayImage(sourceImageList.get(position),
                        holder.fx_sc_grid_adapter_iv,
                        EpetTradeApp.getNoScaleImageLoaderOption()
                );
            } else {
                holder.fx_sc_grid_adapter_iv.setImageResource(R.drawable.fx_more);
            }
            // Both visibilities are set in each branch because a recycled view may still carry the
            // other branch's state.
            holder.fx_sc_grid_adapter_iv.setVisibility(View.VISIBLE);
            holder.fx_sc_grid_adapter_iv2.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView fx_sc_grid_adapter_iv;
        ImageView fx_sc_grid_adapter_iv2;
    }

}
