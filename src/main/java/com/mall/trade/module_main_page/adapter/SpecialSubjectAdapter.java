/*
 * Lists the images of a SubjectImagesVo, sizes each image view to the aspect ratio of its
 * downloaded picture, and passes taps to an ImageClickListener along with the image's link data.
 * updateData replaces the whole data object and refreshes every row. getItemCount reads
 * imageSize(), but binding reads subjectImageList by index, so the two must agree. The binding
 * work is posted to the image view's queue so that the view has a measured width when the height
 * is computed.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.SubjectImagesVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 专题商品列表adapter
 */
public class SpecialSubjectAdapter extends RecyclerView.Adapter<SpecialSubjectAdapter.ViewHolder>{
    /**
     * Null until updateData is first called, and until then the adapter reports zero rows.
     */
    private SubjectImagesVo subjectImagesVo;

    /**
     * Called on every image tap with that image's link fields.
     */
    private ImageClickListener listener;

    public void setImageClickListener(ImageClickListener listener){
        this.listener = listener;
    }

    /**
     * 设置data
     */
    public void updateData(SubjectImagesVo subjectImagesVo){
        this.subjectImagesVo = subjectImagesVo;
        // A full refresh rebinds every row, and each rebind posts again and builds a new
        // controller.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_special_subject,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        // The item is looked up at bind time, so the posted block uses the data bound here.
        final SubjectImagesVo.SubjectImage subjectImage = subjectImagesVo.subjectImageList.get(i);

        // post delays the work until after the current layout pass, so getWidth returns the
        // measured width rather than 0 on the first bind.
        viewHolder.sdv_image.post(() -> {
            // 图片加载完成后按原图宽高比调整控件高度
            BaseControllerListener<ImageInfo> controllerListener =new BaseControllerListener<ImageInfo>(){
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    ViewGroup.LayoutParams layoutParams = viewHolder.sdv_image.getLayoutParams();
                    if (imageInfo != null) {
                        int imageHeight = imageInfo.getHeight();
                        int imageWidth = imageInfo.getWidth();
                        int picSdvWidth = viewHolder.sdv_image.getWidth();
                        layoutParams.width = picSdvWidth;
                        // The height is the view width scaled by the image's height-to-width
                        // ratio: a view 1080 wide showing a 750x1000 image gets 1080*1000/750 =
                        // 1440.
                        layoutParams.height = (int) ((float) (picSdvWidth * imageHeight) / imageWidth);
                        viewHolder.sdv_image.setLayoutParams(layoutParams);
                    }
                }
            };

            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setControllerListener(controllerListener)
                            .setUri(Uri.parse(subjectImage.picture != null? subjectImage.picture:""))
                            .build();
            // On a recycled holder this replaces the controller from the earlier bind, so the size
            // listener of the new image is the one that applies.
            viewHolder.sdv_image.setController(draweeController);

            viewHolder.sdv_image.setOnClickListener(v -> {
                // The arguments go in the order link_type, link_content, id, tid; the interface
                // calls the last two activity_id and reduced.
                listener.onImageClick(subjectImage.link_type,subjectImage.link_content,subjectImage.id,subjectImage.tid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });


    }

    @Override
    public int getItemCount() {
        // With no data set yet the list is empty; otherwise the count comes from imageSize().
        return subjectImagesVo == null?0:subjectImagesVo.imageSize();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView sdv_image;
        public ViewHolder(View view) {
            super(view);
            sdv_image = view.findViewById(R.id.sdv_image);
        }
    }

    public interface ImageClickListener{
        void onImageClick(int link_type,String link_content,String activity_id,String reduced);
    }
}
