/*
 * Renders the mixed list on the membership sign-up success page: a header with the member name and
 * end time, image blocks with per-item margins, and brand rows with a logo, a name and a button.
 * Each bean's getItemType drives both getItemViewType and the branch in onBindViewHolder, so the
 * holder created for a row always matches the cast made when it is bound. Data only grows through
 * addData. Clicks on an image or a brand button go to one listener, which receives the bean.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_vip_member.vo.MemberSignCommonBean;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MemberSignSuccessCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<MemberSignCommonBean> mList = new ArrayList<>();
    /**
     * A single dark pill background with a 50dp radius, created once and reused by every header
     * row.
     */
    private final Drawable mValidTimeDrawableBg;

    public MemberSignSuccessCommonAdapter(Context context) {
        mValidTimeDrawableBg = DrawableUtils.createDrawable("#292828", DensityUtil.dipToPx(context, 50));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the header layout and type 1 the image layout; any other value gets the
        // brand layout, while binding fills that layout only when the type is 2.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_members_sign_success_common_top_layout, parent, false);
            return new ItemTopViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_members_sign_success_common_image_layout, parent, false);
            return new ItemImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_members_sign_success_common_brand_layout, parent, false);
            return new ItemBrandViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MemberSignCommonBean bean = mList.get(position);
        int type = bean.getItemType();
        if (type == 0) {
            ItemTopViewHolder topViewHolder = (ItemTopViewHolder) holder;
            topViewHolder.validTime.setBackground(mValidTimeDrawableBg);
            // The end-time text is appended after the fixed Chinese prefix, and the name gets the
            // "会员" suffix; for example, name "Gold" gives "Gold会员".
            topViewHolder.validTime.setText(String.format("有效期至%s", bean.getEndTimeDesc()));
            topViewHolder.name.setText(bean.getName() + "会员");
        } else if (type == 1) {
            ItemImageViewHolder imageViewHolder = (ItemImageViewHolder) holder;
            imageViewHolder.imageView.setImageDrawable(bean.getImage());
            // The cast needs the image view to carry RecyclerView.LayoutParams, which holds when
            // it is the item's root view. Margins are written on every bind so a recycled holder
            // does not keep the previous item's spacing, and setLayoutParams makes the new margins
            // take effect.
            ViewGroup.LayoutParams layoutParams = imageViewHolder.imageView.getLayoutParams();
            RecyclerView.LayoutParams linearLayoutParams = (RecyclerView.LayoutParams) layoutParams;
            linearLayoutParams.bottomMargin = bean.getMarginBottom();
            linearLayoutParams.topMargin = bean.getMarginTop();
            imageViewHolder.imageView.setLayoutParams(linearLayoutParams);

            // Sends an empty string, the position captured at bind time and the bound bean. The
            // tracking call runs in both branches.
            imageViewHolder.imageView.setOnClickListener(v -> {
                if (onItemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onItemClickListener.onItemClick("", position, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (type == 2) {
            ItemBrandViewHolder brandViewHolder = (ItemBrandViewHolder) holder;
            // Logo and name come from the bean's nested brand object; the logo is loaded through
            // the shared image helper.
            PayResultBean.BrandBean brand = bean.getBrandBean();
            ImageViewKt.loadImage(brandViewHolder.brandImage, brand.brand_logo);
            brandViewHolder.brandName.setText(brand.brand_name);

            // The click is on the button only, not the whole row; it passes the same arguments as
            // the image click.
            brandViewHolder.btn.setOnClickListener(v -> {
                if (onItemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onItemClickListener.onItemClick("", position, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the bean at this position, so getItemType values must stay
        // within the cases onCreateViewHolder handles.
        return mList.get(position).getItemType();
    }

    /**
     * Appends without clearing, so repeated calls accumulate rows. A null or empty list returns
     * before notifying, leaving the display unchanged.
     */
    public void addData(ArrayList<MemberSignCommonBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class ItemTopViewHolder extends RecyclerView.ViewHolder {
        private TextView validTime;
        private TextView name;

        public ItemTopViewHolder(View itemView) {
            super(itemView);
            validTime = itemView.findViewById(R.id.group_buy_members_union_valid_time);
            name = itemView.findViewById(R.id.group_buy_members_union_name);
        }
    }

    public static class ItemImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ItemImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public static class ItemBrandViewHolder extends RecyclerView.ViewHolder {
        private ImageView brandImage;
        private TextView brandName;
        private TextView btn;

        public ItemBrandViewHolder(View itemView) {
            super(itemView);
            brandImage = itemView.findViewById(R.id.brand_logo);
            brandName = itemView.findViewById(R.id.brand_name);
            btn = itemView.findViewById(R.id.btn);
        }
    }

    /**
     * Nullable; when unset, clicks are only tracked.
     */
    private OnItemClickListener<MemberSignCommonBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<MemberSignCommonBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
