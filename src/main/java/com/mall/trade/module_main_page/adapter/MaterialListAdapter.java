/*
 * Shows a feed of material posts, each drawn by one of four holders: single image, image grid,
 * video or external link. getItemViewType picks the holder from the bean's single, multi and video
 * checks in that order, with link as the fallback, and onBindViewHolder repeats those checks in
 * the same order so each cast matches the holder created. All holders extend BaseHolder, which
 * binds the shared header, brand, tag, related goods and action row. Clicks look up the bean in
 * the adapter's list by adapter position and pass it to listeners set through the setters. The
 * collection listener must be set before any holder is created, because the holder constructor
 * decides whether the collection button is shown.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.TransfereeUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.GlideRoundTransform;
import com.mall.trade.widget.GridImageDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and changed only by replaceData and appendData; holders read it
     * directly by adapter position when clicked.
     */
    private final List<MaterialListPo.DataBean> data;
    private final Context context;

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; they must stay
     * distinct from each other.
     */
    private final int MATERIAL_SINGLE_IMAGE = 1;//单图
    private final int MATERIAL_MULTI_IMAGE = 2;//多图
    private final int MATERIAL_VIDEO = 3;//视频
    private final int MATERIAL_LINK = 4;//外链

    /**
     * Read only during binding, so a change through setShowTag reaches visible rows only after
     * they are bound again.
     */
    private boolean isShowTag = true;

    /**
     * Each listener stays null until its setter runs. The goods listener receives a RelationGood,
     * while the others receive the whole DataBean.
     */
    private ItemClickListener<MaterialListPo.DataBean> videoClickListener = null;//视频
    private ItemClickListener<MaterialListPo.DataBean> linkClickListener = null;//外链
    private ItemClickListener<MaterialListPo.DataBean> shareClickListener = null;
    private ItemClickListener<MaterialListPo.DataBean> collectionClickListener = null;
    private ItemClickListener<MaterialListPo.DataBean> tagClickListener = null;
    private ItemClickListener<MaterialListPo.RelationGood> goodClickListener = null;

    public MaterialListAdapter(Context context) {
        super();
        this.context = context;
        data = new ArrayList<>();
    }

    public void setVideoClickListener(ItemClickListener<MaterialListPo.DataBean> videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public void setLinkClickListener(ItemClickListener<MaterialListPo.DataBean> linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setShareClickListener(ItemClickListener<MaterialListPo.DataBean> shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setGoodClickListener(ItemClickListener<MaterialListPo.RelationGood> goodClickListener) {
        this.goodClickListener = goodClickListener;
    }

    public void setTagClickListener(ItemClickListener<MaterialListPo.DataBean> tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void setCollectionClickListener(ItemClickListener<MaterialListPo.DataBean> collectionClickListener) {
        this.collectionClickListener = collectionClickListener;
    }

    /**
     * Clears and then reuses appendData, so one notifyDataSetChanged covers both steps; a null
     * list leaves the adapter empty.
     */
    public void replaceData(List<MaterialListPo.DataBean> list) {
        data.clear();
        appendData(list);
    }

    /**
     * A null list adds nothing but still triggers a full refresh rather than a range insert.
     */
    public void appendData(List<MaterialListPo.DataBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    public MaterialListPo.DataBean getItem(int position) {
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        MaterialListPo.DataBean bean = data.get(position);
        if (bean.isSingleImage()) {
            return MATERIAL_SINGLE_IMAGE;
        } else if (bean.isMultiImage()) {
            return MATERIAL_MULTI_IMAGE;
        } else if (bean.isVideo()) {
            return MATERIAL_VIDEO;
        } else {
            return MATERIAL_LINK;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MATERIAL_SINGLE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_single_image, parent, false);
            return new SingleImageHolder(view);
        } else if (viewType == MATERIAL_MULTI_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_multi_image, parent, false);
            return new MultiImageHolder(view);
        } else if (viewType == MATERIAL_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_video, parent, false);
            return new VideoHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_link, parent, false);
            return new LinkHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MaterialListPo.DataBean bean = data.get(position);
        // The cast holds because all four holders returned by onCreateViewHolder extend
        // BaseHolder.
        BaseHolder baseHolder = ((BaseHolder) holder);
        ImageViewKt.loadImage(baseHolder.sdv_brand_image, bean.brand_logo);
        baseHolder.tv_title.setText(bean.title);
        baseHolder.tv_time.setText(bean.created_at);
        baseHolder.tv_share_info.setText("分享热度 " + bean.hot_number);
        baseHolder.collection_icon.setImageResource(bean.isFav() ? R.mipmap.live_icom : R.mipmap.no_live_icom);
        baseHolder.tv_brand_name.setText(bean.brand_name);
        baseHolder.tv_brand_id_view.setText("ID:" + bean.id);
        baseHolder.tv_content.setText(bean.content);

        // Both branches set visibility, so a recycled row never keeps the tag from its previous
        // bean.
        if (!TextUtils.isEmpty(bean.tag_name) && isShowTag) {
            // For example, a tag_name of "sale" is shown as "#sale#".
            baseHolder.tv_tag_name.setText(String.format("#%s#", bean.tag_name));
            baseHolder.tv_tag_name.setVisibility(View.VISIBLE);
        } else {
            baseHolder.tv_tag_name.setVisibility(View.GONE);
        }

        // The goods rows are rebuilt on every bind instead of being cached per holder.
        handleRelationGood(baseHolder.relation_goods_view, baseHolder.goods_layout, bean);

        // Each branch sets the share icon and label itself. The three image and video types use
        // the download icon, and the link type uses the share icon.
        if (bean.isSingleImage()) {
            MaterialListPo.MediaData thumData = bean.singleImage();
            SingleImageHolder singleImageHolder = ((SingleImageHolder) holder);
            // The corner radius was converted from 5dp to pixels once, in the holder constructor.
            Glide.with(singleImageHolder.sdv_single_image.getContext())
                    .load(thumData.thumb_path)
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(singleImageHolder.radius)))
                    .into(singleImageHolder.sdv_single_image);

            baseHolder.icon_share.setImageResource(R.mipmap.icon_material_download);
            baseHolder.tv_share.setText("保存");
        } else if (bean.isMultiImage()) {
            baseHolder.icon_share.setImageResource(R.mipmap.icon_material_download);
            baseHolder.tv_share.setText("保存");
            MultiImageHolder multiImageHolder = ((MultiImageHolder) holder);
            // Replaces the nested grid's contents, so a recycled grid holder drops the previous
            // post's images.
            multiImageHolder.adapter.replaceData(bean.images);
        } else if (bean.isVideo()) {
            baseHolder.icon_share.setImageResource(R.mipmap.icon_material_download);
            baseHolder.tv_share.setText("保存");
            VideoHolder videoHolder = ((VideoHolder) holder);
            ImageViewKt.loadImage(videoHolder.sdv_video_image, bean.thumb.thumb_path);
        } else if (bean.isLink()) {
            baseHolder.icon_share.setImageResource(R.mipmap.icon_material_share);
            baseHolder.tv_share.setText("分享");
            LinkHolder linkHolder = ((LinkHolder) holder);
            ImageViewKt.loadImage(linkHolder.sdv_link_image, bean.thumb.thumb_path);
            linkHolder.tv_link_content.setText(bean.link_title);
        }
    }

    /**
     * removeAllViews runs in both branches, so rebinding a recycled row never stacks goods from
     * earlier beans.
     */
    private void handleRelationGood(View relation_goods_view, LinearLayout goods_layout, MaterialListPo.DataBean bean) {
        if (bean.relation_goods == null || bean.relation_goods.isEmpty()) {
            relation_goods_view.setVisibility(View.GONE);
            goods_layout.removeAllViews();
        } else {
            relation_goods_view.setVisibility(View.VISIBLE);
            goods_layout.removeAllViews();

            for (MaterialListPo.RelationGood good : bean.relation_goods) {
                addGoodView(goods_layout, good);
            }
        }
    }

    /**
     * Builds one single-line TextView per good, cut off with an ellipsis at the end, with 4dp of
     * bottom padding and a 2dp bottom margin.
     */
    private void addGoodView(LinearLayout goods_layout, MaterialListPo.RelationGood good) {
        TextView view = new TextView(goods_layout.getContext());
        view.setText(TextUtils.isEmpty(good.subject) ? "" : good.subject);
        view.setTextSize(11);
        view.setSingleLine(true);
        view.setPadding(0, 0, 0, DensityUtil.dipToPx(goods_layout.getContext(), 4));
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.parseColor("#814093"));
        view.setOnClickListener(v -> {
            if (goodClickListener != null) {
                // The category is null and the position is fixed at 0; only the good itself
                // identifies what was tapped.
                goodClickListener.onItemClick(null, 0, good);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        goods_layout.addView(view);

        // The layout params exist only after addView, which creates LinearLayout params for the
        // child. That is why the cast and the margin come after the add.
        LinearLayout.LayoutParams lP = (LinearLayout.LayoutParams) view.getLayoutParams();
        lP.bottomMargin = DensityUtil.dipToPx(goods_layout.getContext(), 2);
    }

    /**
     * Opens the full-screen image viewer on the full_path URLs of the grid, skipping empty paths.
     * setRecyclerView and setImageId let the viewer find the sdv_multi_image thumbnails inside the
     * grid. A long press saves the URL at that viewer position to the gallery.
     */
    private void displayImage(RecyclerView recyclerView, List<MaterialListPo.MediaData> images, int index) {
        if (images == null) {
            return;
        }

        Transferee transferee = Transferee.getDefault(context);
        List<String> sourceUrlList = new ArrayList<>();

        for (MaterialListPo.MediaData data : images) {
            if (!TextUtils.isEmpty(data.full_path)) {
                sourceUrlList.add(data.full_path);
            }
        }
        // If every path is empty, the viewer is not opened at all.
        if (sourceUrlList.isEmpty()) return;
        TransferConfig config = TransferConfig.build()
                .setSourceImageList(sourceUrlList)
                .setMissPlaceHolder(R.drawable.default_avatar)
                .setErrorPlaceHolder(R.drawable.default_avatar)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(true)
                .setRecyclerView(recyclerView)
                .setImageId(R.id.sdv_multi_image)
                .setOnLongClcikListener((imageView, pos) -> FileUtils.saveImage2Gallery(recyclerView.getContext(), sourceUrlList.get(pos)))
                .create();

        config.setSourceImageList(sourceUrlList);
        // Opens the viewer at the index of the thumbnail that was tapped.
        config.setNowThumbnailIndex(index);
        transferee.apply(config).show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Takes effect on the next bind only; the caller must trigger a refresh for rows already on
     * screen.
     */
    public void setShowTag(boolean isShowTag) {
        this.isShowTag = isShowTag;
    }

    /**
     * Declared as an inner class so its click handlers can reach the adapter's data and listeners.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        ImageView sdv_brand_image;
        TextView tv_title;
        TextView tv_content;
        TextView tv_time;
        TextView tv_brand_name;
        TextView tv_tag_name;
        TextView tv_share_info;
        LinearLayout goods_layout;
        View relation_goods_view;
        ImageView icon_share;
        TextView tv_share;
        ImageView collection_icon;
        TextView tv_brand_id_view;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            tv_share_info = itemView.findViewById(R.id.tv_share_info);
            goods_layout = itemView.findViewById(R.id.goods_layout);
            relation_goods_view = itemView.findViewById(R.id.relation_goods_view);
            icon_share = itemView.findViewById(R.id.icon_share);
            tv_share = itemView.findViewById(R.id.tv_share);
            collection_icon = itemView.findViewById(R.id.collection_icon);
            tv_brand_id_view = itemView.findViewById(R.id.tv_brand_id_view);

            // Share and collection taps look up the bean at click time through getAdapterPosition,
            // so they follow the row even after it moves.
            itemView.findViewById(R.id.share_button).setOnClickListener(this::share);
            View collectionButton = itemView.findViewById(R.id.collection_button);
            collectionButton.setOnClickListener(this::collection);

            // Decided once, when the holder is created. Holders built before
            // setCollectionClickListener is called keep the button hidden even after they are
            // rebound.
            if (collectionClickListener != null) {
                collectionButton.setVisibility(View.VISIBLE);
            } else {
                collectionButton.setVisibility(View.GONE);
            }

            tv_tag_name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                tagClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        private void share(View v) {
            int position = getAdapterPosition();
            shareClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void collection(View v) {
            int position = getAdapterPosition();
            // The listener is checked for null here, but the analytics tracking call runs either
            // way.
            if (collectionClickListener != null) {
                collectionClickListener.onItemClick(null, position, data.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Tapping the image opens the viewer on the first image's full_path, with this ImageView as
     * the only source view at index 0.
     */
    class SingleImageHolder extends BaseHolder implements View.OnClickListener {
        ImageView sdv_single_image;
        int radius;


        public SingleImageHolder(@NonNull View view) {
            super(view);
            sdv_single_image = view.findViewById(R.id.sdv_single_image);
            sdv_single_image.setOnClickListener(this);
            // Converted once per holder and reused by every Glide request made in
            // onBindViewHolder.
            radius = DensityUtil.dipToPx(sdv_single_image.getContext(), 5);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.sdv_single_image) {
                int position = getAdapterPosition();
                MaterialListPo.DataBean dataBean = data.get(position);
                List<String> url = new ArrayList<>();
                url.add(dataBean.images.get(0).full_path);
                List<ImageView> viewList = new ArrayList<>();
                viewList.add(sdv_single_image);
                TransfereeUtil.imagesTransferee(AppManager.getActivity(), url, viewList, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * The nested grid is set up once, at creation: three columns, with 5dp spacing. Adding the
     * decoration during binding would stack a new spacing on every rebind. Nested scrolling is
     * turned off so the outer list does the scrolling.
     */
    class MultiImageHolder extends MaterialListAdapter.BaseHolder {
        RecyclerView recyclerView;
        MaterialMultiImageAdapter adapter;

        public MultiImageHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridImageDecoration(DensityUtil.dipToPx(recyclerView.getContext(), 5)));
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            adapter = new MaterialMultiImageAdapter();
            adapter.setItemClickListener(new ItemClickListener<MaterialListPo.MediaData>() {
                @Override
                public void onItemClick(String category, int position, MaterialListPo.MediaData mediaData) {
                    // Passes the nested adapter's live image list and the tapped grid position to
                    // displayImage.
                    displayImage(recyclerView, adapter.getImages(), position);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Tapping the video thumbnail hands the bean to videoClickListener; this adapter does nothing
     * else with the video.
     */
    class VideoHolder extends BaseHolder implements View.OnClickListener {
        ImageView sdv_video_image;

        public VideoHolder(@NonNull View view) {
            super(view);
            sdv_video_image = view.findViewById(R.id.sdv_video_image);
            sdv_video_image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.sdv_video_image) {
                int position = getAdapterPosition();
                videoClickListener.onItemClick(null, position, data.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * The whole link_view area is the tap target for linkClickListener.
     */
    class LinkHolder extends BaseHolder {
        ImageView sdv_link_image;
        TextView tv_link_content;
        View link_view;

        public LinkHolder(@NonNull View view) {
            super(view);
            sdv_link_image = view.findViewById(R.id.sdv_link_image);
            tv_link_content = view.findViewById(R.id.tv_link_content);
            link_view = view.findViewById(R.id.link_view);
            link_view.setOnClickListener(itemViewClickListener);
        }

        /**
         * Field initializers run after super() returns and before the rest of the constructor, so
         * this listener already exists when the constructor attaches it.
         */
        View.OnClickListener itemViewClickListener = (v) -> {
            int position = getAdapterPosition();
            linkClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

    }
}
