/*
 * Shows country names as a grid of toggle chips for a filter and tracks which ones are selected.
 * The selection is a list of country codes, not names or positions. Binding marks a chip selected
 * if its code is in that list, and tapping adds or removes the code, so several countries can be
 * chosen at once. Callers read the result through getSelectCountryId and reset it with clearState.
 */
package com.mall.trade.module_goods_list.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.GoodCountryListPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodCountryAdapter  extends RecyclerView.Adapter<GoodCountryAdapter.ViewHolder> {
    private List<GoodCountryListPo.CountryBean> data;
    private List<String> selectCountryIds = new ArrayList<>();

    /**
     * The data list is kept by reference. The selected ids are copied into this adapter's own
     * list, so later changes to selectIds do not reach it.
     */
    public GoodCountryAdapter(List<GoodCountryListPo.CountryBean> data, List<String> selectIds) {
        this.data = data;
        selectCountryIds.clear();
        selectCountryIds.addAll(selectIds);
    }

    /**
     * Returns the internal list itself, so a caller that changes it changes the adapter's
     * selection.
     */
    public List<String> getSelectCountryId() {
        return selectCountryIds;
    }

    public void clearState(){
        selectCountryIds.clear();
        // Rebinds every row so that each chip drops its selected look.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.goodslist_filter_grid_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodCountryListPo.CountryBean bean = data.get(position);
        holder.tv_country_name.setText(bean.country_name);
        boolean selected = selectCountryIds.contains(bean.country_code);
        holder.tv_country_name.setSelected(selected);

        // The click updates the list and this holder's view directly, without notifying the
        // adapter. A code is added only when it is absent, so clicks never duplicate it.
        holder.tv_country_name.setOnClickListener(v->{
            String country_code = bean.country_code;
            if (selectCountryIds.contains(country_code)){
                selectCountryIds.remove(country_code);
                holder.tv_country_name.setSelected(false);
            }else {
                //多选
                selectCountryIds.add(country_code);
                holder.tv_country_name.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null data list shows an empty grid.
        return data==null?0:data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_country_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_country_name = itemView.findViewById(R.id.goodslist_filter_tv);
        }


    }
}
