/*
 * Shows detail images one per row in a RecyclerView, each sized to the full width of its ImageView
 * with a height that keeps the bitmap's aspect ratio. The first time a holder binds, it waits for
 * a layout pass to learn that width, then loads the image path with Glide as a bitmap. Before each
 * new load it cancels the holder's previous Glide target, so a late result cannot land in a
 * recycled row. An empty path clears the image and lets the row wrap its content.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 详情中的图片
 */
public class ImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Each entry is an image path or URL handed straight to Glide; it stays null until setData is
     * first called.
     */
    private List<String> mData;

    public ImageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding errors are logged, not thrown, so one bad entry does not break the rest of the
        // list.
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.setItemData(mData.get(position));
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call starts a new list. Later calls either clear the list first (isRefresh) or
     * append. Null input adds nothing, and there is no notification here; refreshData adds one.
     */
    public void setData(List<String> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<String> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<String> {

        /**
         * Holds the measured view width, cached per holder; 0 means the width is not known yet, so
         * the load is deferred until after layout.
         */
        private int mImageIvW = 0;
        private ImageView mImageIv;
        private ControllerListener<ImageInfo> mControllerListener;
        /**
         * The pending or finished Glide request for this holder, kept so it can be cleared on the
         * next bind.
         */
        private SimpleTarget<Bitmap> mTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageIv = (ImageView) find(R.id.sdv_iv);
        }

        @Override
        public void onBindView() {
            // Before the first layout getWidth returns 0, which would make every computed height
            // 0. Posting defers the work until the view has been measured, and the runnable reads
            // itemData when it runs, so it uses the latest bound path.
            if (mImageIvW == 0) {
                mImageIv.post(new Runnable() {
                    @Override
                    public void run() {
                        mImageIvW = mImageIv.getWidth();
                        showImg(itemData);
                    }
                });
            } else {
                showImg(itemData);
            }

        }

        private void showImg(String imagePath) {
            // Clearing the old target stops a slow earlier load from overwriting this row after it
            // has been recycled, and blanking the drawable avoids briefly showing the previous
            // image.
            if (mTarget != null) {
                Glide.with(mContext).clear(mTarget);
                mTarget = null;
                mImageIv.setImageDrawable(null);
            }
            // With no path the view is emptied and set back to WRAP_CONTENT, so the row does not
            // keep the height of an earlier image.
            if (TextUtils.isEmpty(imagePath)) {
                mImageIv.setImageURI(Uri.parse(""));
                ViewGroup.LayoutParams layoutParams = mImageIv.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mImageIv.setLayoutParams(layoutParams);
            } else {
                // The load goes through asBitmap because the real pixel size is needed to compute
                // the row height.
                mTarget = Glide.with(mContext).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            repairBigImg(bitmap);
                        }
                    }

                    /**
                     * 8.0及以下系统将高度超过8192的bitmap缩小后再显示
                     */
                    private void repairBigImg(Bitmap bitmap) {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O && bitmap.getHeight() > 8192) {
                            float p = 8192.0f / bitmap.getHeight();
                            Matrix mx = new Matrix();
                            mx.postScale(p, p);
                            Bitmap scaledBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mx, false);
                            // The source stays owned by Glide, which may cache or reuse it, so it
                            // is not recycled here.
                            bitmap = scaledBm;
                        }
                        // This also runs for bitmaps that were not scaled, so every loaded image
                        // is displayed and sized here.
                        mImageIv.setImageBitmap(bitmap);
                        ViewGroup.LayoutParams layoutParams = mImageIv.getLayoutParams();
                        // The height follows the view width times height over width. A 750×1500
                        // bitmap in a 1080-px view gives 1080*1500/750 = 2160. Scaling keeps the
                        // ratio, so a 1000×16384 bitmap reduced to 500×8192 produces the same
                        // height.
                        layoutParams.height = (int) (1.0f * (mImageIvW * bitmap.getHeight()) / bitmap.getWidth());
                        mImageIv.setLayoutParams(layoutParams);
                    }
                });
            }
        }
    }
}
