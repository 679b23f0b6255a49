/*
 * Flattens gift packages into one row per present so a RecyclerView can show each package as a run
 * of rows, with a checkbox only on each package's first row. appendData stamps every present with
 * its package id and marks first and last rows, and onBindViewHolder uses those flags to draw the
 * connecting lines. Selection lives in two places that must stay in step. One is the is_receive
 * flag on each package's first present, which getSelectedCount reads. The other is
 * selectPackageIds, which getSelectedIds and checkPackageIdSelect read. Taps on an unselected head
 * go to checkClickListener, and taps on a selected head clear it here and then go to
 * unCheckClickListener.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FullMultiGiftGoodsAdapter extends RecyclerView.Adapter<FullMultiGiftGoodsAdapter.ItemHolder>{
    /**
     * Packages as given, including ones with no presents, which appendData skips for rows but
     * still keeps here.
     */
    private List<FullGiftPresentPo.GoodPackage> packageData=null;
    /**
     * Flat row list: the presents of every non-empty package, in package order.
     */
    private List<FullGiftPresentPo.Present> data=null;
    private ItemClickListener<FullGiftPresentPo.Present> checkClickListener=null;
    private ItemClickListener<FullGiftPresentPo.Present> unCheckClickListener=null;
    /**
     * Ids of the packages currently chosen; it is a set, so selecting the same package twice keeps
     * one entry.
     */
    private final Set<String> selectPackageIds=new HashSet<>();
    public FullMultiGiftGoodsAdapter(){
        data=new ArrayList<>();
        packageData=new ArrayList<>();
    }

    public void setCheckClickListener(ItemClickListener<FullGiftPresentPo.Present> checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public void setUnCheckClickListener(ItemClickListener<FullGiftPresentPo.Present> unCheckClickListener) {
        this.unCheckClickListener = unCheckClickListener;
    }

    /**
     * Clears rows, selection and packages before appending, so selections from the previous data
     * never carry over.
     */
    public void replaceData(List<FullGiftPresentPo.GoodPackage> packages){
        data.clear();
        selectPackageIds.clear();
        packageData.clear();
        appendData(packages);
    }
    /**
     * Mutates the passed objects. For package A with three presents and B with one, rows become A0
     * (first), A1, A2 (last) and B0 (first and last), and A0 and B0 take their package's
     * is_receive. A null or empty list only triggers a refresh.
     */
    public void appendData(List<FullGiftPresentPo.GoodPackage> packages){
        if (packages!=null&&!packages.isEmpty()){
            for (FullGiftPresentPo.GoodPackage gp:packages){
                if (gp.list==null||gp.list.size()<=0){
                    continue;
                }
                // Only the head row takes the package's received flag; the other rows keep
                // whatever is_receive they arrived with.
                gp.list.get(0).is_receive=gp.is_receive;
                gp.list.get(0).is_first=true;
                gp.list.get(gp.list.size()-1).is_last=true;
                for (FullGiftPresentPo.Present present:gp.list){
                    present.package_id=gp.id;
                }
                // A package that arrives already received counts as selected from the start.
                if (gp.is_receive==1){
                    selectPackageIds.add(gp.id);
                }
                data.addAll(gp.list);
            }
           // Adds every package, including those skipped above, so getPackageCount can exceed the
           // number of checkbox rows.
           packageData.addAll(packages);
        }
        notifyDataSetChanged();
    }

    public boolean checkPackageIdSelect(String packageId){
        return selectPackageIds.contains(packageId);
    }

    public List<FullGiftPresentPo.GoodPackage> getPackageData() {
        return packageData;
    }

    public int getPackageCount(){
        return packageData.size();
    }

    /**
     * Marks the row at position as received and records its package. The checkbox only shows this
     * on a first row, and getSelectedCount only counts first rows.
     */
    public void updateItemSelect(int position){
        FullGiftPresentPo.Present present=data.get(position);
        present.is_receive=1;
        selectPackageIds.add(present.package_id);
        notifyItemChanged(position);
    }

    /**
     * Selects or clears every package at once. The set is emptied first so that clearing leaves
     * nothing behind, and only head rows change their flag.
     */
    public void updateDataSelected(boolean is_receive){
        selectPackageIds.clear();
        for (FullGiftPresentPo.Present present:data){
            if (present.is_first) {
                present.is_receive = is_receive ? 1 : 0;
                if (is_receive) {
                    selectPackageIds.add(present.package_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the selected ids with commas, e.g. "a,b". The order follows the HashSet and is not
     * fixed, and with nothing selected the result is an empty string.
     */
    public String getSelectedIds(){
        StringBuilder packageIdsStr=new StringBuilder();
        for (String packageId:selectPackageIds){
            if (packageIdsStr.length()>0){
                packageIdsStr.append(",");
            }
            packageIdsStr.append(packageId);
        }
        return packageIdsStr.toString();
    }

    /**
     * Counts head rows whose is_receive is 1, so the result follows the row flags rather than
     * selectPackageIds.
     */
    public int getSelectedCount(){
        int count=0;
        if (data!=null&&data.size()>0){
            for (FullGiftPresentPo.Present present:data){
                if (present.is_first&&present.is_receive==1){
                    count=count+1;
                }
            }
        }

        return count;
    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_full_gift_goods, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        FullGiftPresentPo.Present product = data.get(position);
        // These defaults are reset first because holders are reused across rows of different
        // kinds.
        holder.top_half_line.setVisibility(View.VISIBLE);
        holder.bottom_half_line.setVisibility(View.VISIBLE);
        holder.left_line.setVisibility(View.INVISIBLE);
        // A head row shows the checkbox and left line, hides the top half line, and is the only
        // kind left enabled. A package with a single present also hides the bottom half line.
        if (product.is_first) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setSelected(product.is_receive==1);
            holder.left_line.setVisibility(View.VISIBLE);
            holder.top_half_line.setVisibility(View.INVISIBLE);
            holder.itemView.setEnabled(true);
            if (product.is_last){
                holder.bottom_half_line.setVisibility(View.INVISIBLE);
            }
        }else{
            // A last row that is not a head shows the left line and hides its bottom half line to
            // end the connector; middle rows keep both half lines.
            if (product.is_last){
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.left_line.setVisibility(View.VISIBLE);
                holder.bottom_half_line.setVisibility(View.INVISIBLE);
                holder.itemView.setEnabled(false);
            }else{
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.itemView.setEnabled(false);
            }
        }
        ImageViewKt.loadImage(holder.sdv_image,product.photo);
        // Looks up a drawable named "z" followed by brand_country_name in the app package.
        int imageId = holder.iv_country_image.getResources().getIdentifier("z"+product.brand_country_name, "drawable", "com.mall.trade");
        holder.iv_country_image.setImageResource(imageId);
        if (product.stock <= 0) {
            holder.iv_flag.setVisibility(View.VISIBLE);
            holder.iv_flag.setImageResource(R.mipmap.icon_buhuo);
        } else {
            holder.iv_flag.setVisibility(View.GONE);
        }
        StringBuffer goodsSpecName = new StringBuffer();
        goodsSpecName.append(product.subject);
        // Six non-breaking spaces, rendered through Html.fromHtml, push the title text right and
        // leave room at its start.
        String imagePath="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
        goodsSpecName.insert(0,imagePath);
        holder.tv_good_title.setText(Html.fromHtml(goodsSpecName.toString()));
        holder.tv_good_num.setText(new StringBuffer("x").append(product.goods_num));
        // The span covers "¥ " (indices 0 and 1), so for price 12.5 the symbol and space show at
        // 60% size and the digits at full size.
        SpannableString spannableString = new SpannableString("¥ " + product.goods_price);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        spannableString.setSpan(sizeSpan,0 , 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so its click handler reads and changes the adapter's data and
     * selectPackageIds directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        View top_half_line;
        View bottom_half_line;
        View left_line;
        ImageView checkbox;
        ImageView iv_country_image;
        ImageView iv_flag;
        ImageView sdv_image;
        TextView tv_good_title;
        TextView tv_good_price;
        TextView tv_good_num;
        View.OnClickListener checkListener= v -> {
            // NO_POSITION comes back while the row is being removed or the list relaid out; the
            // tap is ignored then instead of indexing data with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            FullGiftPresentPo.Present present=data.get(position);
            // True when the tap should select: any is_receive other than 1 counts as unselected.
            boolean isSelected=present.is_receive!=1;
            if (isSelected){
                // The select branch changes no state here; the listener decides and applies it,
                // for instance through updateItemSelect.
                checkClickListener.onItemClick(null,position,present);
            }else{
                //点击取消选中
                present.is_receive=0;
                checkbox.setSelected(false);
                selectPackageIds.remove(present.package_id);
                unCheckClickListener.onItemClick(null,position,present);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            top_half_line=itemView.findViewById(R.id.top_half_line);
            bottom_half_line=itemView.findViewById(R.id.bottom_half_line);
            left_line=itemView.findViewById(R.id.left_line);
            checkbox=itemView.findViewById(R.id.checkbox);
            iv_country_image=itemView.findViewById(R.id.iv_country_image);
            iv_flag=itemView.findViewById(R.id.iv_flag);
            sdv_image=itemView.findViewById(R.id.sdv_image);
            tv_good_title=itemView.findViewById(R.id.tv_good_title);
            tv_good_price=itemView.findViewById(R.id.tv_good_price);
            tv_good_num=itemView.findViewById(R.id.tv_good_num);
            itemView.setOnClickListener(checkListener);
        }
    }
}
