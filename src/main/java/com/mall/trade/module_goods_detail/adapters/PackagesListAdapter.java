/*
 * Lists package offers, one row each, with a logo, name, sale price, struck-through original price
 * and an out-of-stock marker. Taps on a row go to itemClickListener, and taps on its
 * add_package_button go to itemPackageClickListener, both with the row's position and package.
 * Data arrives through replaceData or the public packageList field, which the row count, binding
 * and click handlers read directly.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.PackageListPo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PackagesListAdapter extends RecyclerView.Adapter<PackagesListAdapter.ItemHolder>{

    /**
     * Public and read directly, so replacing it without a notify call leaves the view out of step
     * with the data.
     */
    public List<PackageListPo.ItemPackage> packageList = null;
    /**
     * Receives taps on a row's add_package_button.
     */
    private ItemClickListener<PackageListPo.ItemPackage> itemPackageClickListener = null;
    /**
     * Receives taps on the row itself.
     */
    private ItemClickListener<PackageListPo.ItemPackage> itemClickListener=null;
    public PackagesListAdapter(){
        packageList=new ArrayList<>();
    }

    public void setItemPackageClickListener(ItemClickListener<PackageListPo.ItemPackage> itemPackageClickListener) {
        this.itemPackageClickListener = itemPackageClickListener;
    }

    public void setItemClickListener(ItemClickListener<PackageListPo.ItemPackage> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list passed in is adopted, not copied, so later changes the caller makes to it show
     * here. A null argument leaves the adapter with a new, empty list.
     */
    public void replaceData(List<PackageListPo.ItemPackage> packages){
        if (packages!=null){
            packageList=packages;
        }else{
            packageList=new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_detail_package, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PackageListPo.ItemPackage itemGooodPackage = packageList.get(position);
        ImageViewKt.loadImage(holder.sdv_package_image,itemGooodPackage.logo);
        holder.tv_package_title.setText(itemGooodPackage.name);
        // The span covers only index 0, the "¥", so for "¥ 99" the symbol shows at 70% size and
        // the space and digits at full size.
        SpannableString spannableString = new SpannableString("¥ " + itemGooodPackage.sale_price);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spannableString.setSpan(sizeSpan,0 , 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_package_price.setText(spannableString);
        // An empty or null origin_price blanks the text, so a recycled row does not keep the
        // previous package's price.
        if (TextUtils.isEmpty(itemGooodPackage.origin_price)){
            holder.tv_origin_price.setText("");
        }else{
            // Sets the paint's flags to strike-through before showing the original price as "¥"
            // plus the value, e.g. "¥120".
            holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_origin_price.setText(String.format("¥%s",itemGooodPackage.origin_price));
        }
        // The lack marker shows whenever hasStock() is false.
        holder.ic_package_lack.setVisibility(itemGooodPackage.hasStock()?View.GONE:View.VISIBLE);
        // Only the first row gets 15dp of left padding, and every row gets 10dp of right padding,
        // converted from dp to pixels for the device.
        holder.itemView.setPadding(position==0?DensityUtil.dipToPx(holder.itemView.getContext(),15):0,0,DensityUtil.dipToPx(holder.itemView.getContext(),10),0);
    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }


    /**
     * An inner class, so its handlers read packageList and the listeners from the adapter.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView sdv_package_image;
        TextView tv_package_title;
        TextView tv_package_price;
        TextView tv_origin_price;
        View ic_package_lack;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            sdv_package_image=itemView.findViewById(R.id.sdv_package_image);
            tv_package_title=itemView.findViewById(R.id.tv_package_title);
            tv_package_price=itemView.findViewById(R.id.tv_package_price);
            tv_origin_price=itemView.findViewById(R.id.tv_origin_price);
            ic_package_lack=itemView.findViewById(R.id.ic_package_lack);
            // The row and its add button get separate handlers, so a tap on the button reaches its
            // own listener.
            itemView.setOnClickListener(clickListener);
            itemView.findViewById(R.id.add_package_button).setOnClickListener(viewClickListener);
        }

        View.OnClickListener clickListener= v -> {
            // A tap during removal or relayout has NO_POSITION and is dropped rather than used as
            // an index.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onItemClick(null,position,packageList.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        View.OnClickListener viewClickListener=v->{
            // The id check makes this handler forward only taps from add_package_button; a tap
            // from any other view is only tracked.
            if (v.getId()==R.id.add_package_button) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                itemPackageClickListener.onItemClick(null,position,packageList.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }
}
