/*
 * Turns the fragment's usersList into grid cells that each show one user's avatar. The adapter
 * keeps no list of its own: getCount, getItem and getView all read fx_scFragment.usersList
 * directly. The fragment must therefore change that list and then notify the adapter for the grid
 * to follow it. Tapping a cell shows a toast with its position and reports the click to the
 * SensorsData auto-track helper.
 */
package com.mall.trade.adpater;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.fragment.FX_SCFragment;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.CircleImageView;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FX_SCHeaderGridViewAdapter extends BaseAdapter {
    Context context;
    FX_SCFragment fx_scFragment;

    private LayoutInflater mInflater;

    public FX_SCHeaderGridViewAdapter(Context context, FX_SCFragment fx_scFragment) {
        this.context = context;
        this.fx_scFragment = fx_scFragment;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes straight from the fragment's list, so that list must be non-null before
        // the grid first lays out.
        return fx_scFragment.usersList.size();
    }

    @Override
    public Object getItem(int position) {
        return fx_scFragment.usersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh cell is inflated and has its child views looked up. The holder is kept in
        // the view's tag so a recycled cell skips findViewById.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.fx_sc_header_gridview_adapter,
                            null);
            holder = new ViewHolder();
            holder.imageView = (CircleImageView) convertView
                    .findViewById(R.id.fx_grid_item_iv);
            holder.fx_grid_item_ln = (LinearLayout) convertView
                    .findViewById(R.id.fx_grid_item_ln);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar is loaded on every bind, so a recycled cell gets the new user's image rather
        // than keeping the previous one.
        ImageLoaderL.getInstance().displayImage(fx_scFragment.usersList.get(position).getAvatar(), holder.imageView, EpetTradeApp.getImageLoaderOption());

        // A new listener is attached on each bind so a recycled cell reports its current position;
        // a cell reused for position 4 toasts "click4".
        holder.fx_grid_item_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ToastUtils.showToast("click" + position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        LinearLayout fx_grid_item_ln;
        ImageView imageView;
    }
}
