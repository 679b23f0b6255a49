/*
 * Shows brands as toggleable tiles and tracks which brand ids are selected. The constructor seeds
 * the selection from a comma-separated id string. Clicks add or remove ids and update the tile in
 * place, and resetState clears the selection and rebinds. getSelectIds and getSelectText turn the
 * selection back into comma-separated ids and names for the caller.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialBrandPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MaterialBrandAdapter extends RecyclerView.Adapter<MaterialBrandAdapter.ItemHolder> {

    //选中的ID列表
    private final List<String> selectTypeList = new ArrayList<>();
    /**
     * Kept as given, not copied. Its brand ids are matched against the selection with equals.
     */
    private final List<MaterialBrandPo.DataBean> data;

    public MaterialBrandAdapter(List<MaterialBrandPo.DataBean> data, String defIds) {
        this.data = data;
        // Empty segments are dropped, so "3,,7" seeds 3 and 7. Repeated ids are all kept.
        if (defIds != null && defIds.length() > 0) {
            String[] defIdsArr = defIds.split(",");
            for (String s : defIdsArr) {
                if (s != null && !s.isEmpty()) {
                    selectTypeList.add(s);
                }
            }
        }

    }

    /**
     * Clears the selection and rebinds every row so all ticks and title states disappear.
     */
    public void resetState() {
        selectTypeList.clear();
        notifyDataSetChanged();
    }

    public String getSelectIds() {
        // Ids come out in the order they were selected, e.g. a selection of 7 then 3 gives "7,3".
        // Nothing selected gives an empty string.
        if (selectTypeList != null && selectTypeList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectTypeList.size(); i++) {
                if (i > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(selectTypeList.get(i));
            }
            return stringBuilder.toString();
        }

        return "";
    }

    public String getSelectText() {
        // Names follow the data order rather than the selection order. Selected ids with no
        // matching brand are skipped, so the text can list fewer entries than getSelectIds.
        if (!selectTypeList.isEmpty()&&data!=null&&!data.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            for (MaterialBrandPo.DataBean dataBean : data) {
              if(selectTypeList.contains(dataBean.brand_id)){
                  if (stringBuilder.length()<=0){
                      stringBuilder.append(dataBean.brand_name);
                  }else{
                      stringBuilder.append(",").append(dataBean.brand_name);
                  }
              }
            }
            return stringBuilder.toString();
        }
        return "";
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sale_grid, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        MaterialBrandPo.DataBean brandBean = data.get(i);
        // The tick and the title state are both set on every bind, so a recycled holder drops the
        // previous brand's look.
        itemHolder.iv_select.setVisibility(selectTypeList.contains(brandBean.brand_id) ? View.VISIBLE : View.GONE);
        itemHolder.tv_type_title.setText(brandBean.brand_name);
        itemHolder.tv_type_title.setSelected(selectTypeList.contains(brandBean.brand_id));
        itemHolder.itemView.setOnClickListener(v -> {
            // Toggles the id and updates this holder directly instead of notifying, keeping the
            // list and the visible tile in step. List.remove drops only the first matching entry,
            // so an id seeded twice stays selected after one tap.
            if (selectTypeList.contains(brandBean.brand_id)) {
                selectTypeList.remove(brandBean.brand_id);
                itemHolder.iv_select.setVisibility(View.GONE);
                itemHolder.tv_type_title.setSelected(false);
            } else {
                selectTypeList.add(brandBean.brand_id);
                itemHolder.iv_select.setVisibility(View.VISIBLE);
                itemHolder.tv_type_title.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        View iv_select;
        TextView tv_type_title;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_type_title = itemView.findViewById(R.id.tv_type_title);
        }
    }
}
