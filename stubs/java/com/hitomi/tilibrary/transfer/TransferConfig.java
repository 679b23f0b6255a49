// Stand-in for Transferee (com.hitomi.tilibrary), not served by any registry.
package com.hitomi.tilibrary.transfer;

import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.List;

/**
 * What the image viewer shows: the large images (or the thumbnails when no large ones are
 * given), the page to open on, placeholders, indicators and the long-press listener. The
 * thumbnail views (origin list, RecyclerView / ListView with imageId) only place the opening
 * animation, which this viewer does not play.
 */
public class TransferConfig {
    List<String> sourceImageList;
    List<String> thumbnailImageList;
    List<ImageView> originImageList;
    int nowThumbnailIndex;
    int missPlaceHolder;
    int errorPlaceHolder;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    Transferee.OnTransfereeLongClickListener longClickListener;

    public static Builder build() {
        return new Builder();
    }

    public void setSourceImageList(List<String> sourceImageList) {
        this.sourceImageList = sourceImageList;
    }

    public void setOriginImageList(List<ImageView> originImageList) {
        this.originImageList = originImageList;
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    List<String> images() {
        return sourceImageList != null && !sourceImageList.isEmpty() ? sourceImageList : thumbnailImageList;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public List<String> getSourceImageList() {
            return config.sourceImageList;
        }

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public List<String> getThumbnailImageList() {
            return config.thumbnailImageList;
        }

        public Builder setThumbnailImageList(List<String> thumbnailImageList) {
            config.thumbnailImageList = thumbnailImageList;
            return this;
        }

        public int getNowThumbnailIndex() {
            return config.nowThumbnailIndex;
        }

        public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
            config.nowThumbnailIndex = nowThumbnailIndex;
            return this;
        }

        public Builder setMissPlaceHolder(int missPlaceHolder) {
            config.missPlaceHolder = missPlaceHolder;
            return this;
        }

        public Builder setErrorPlaceHolder(int errorPlaceHolder) {
            config.errorPlaceHolder = errorPlaceHolder;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        /** Whether only the shown page's image is loaded; pages here load as they come into view. */
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            return this;
        }

        /**
         * The view is ignored here, as are the ones given to setListView and setImageId;
         * Transferee uses them to find the thumbnail views its opening animation starts from.
         */
        public Builder setRecyclerView(RecyclerView recyclerView) {
            return this;
        }

        public Builder setListView(AbsListView listView) {
            return this;
        }

        public Builder setImageId(int imageId) {
            return this;
        }

        public Builder setOnLongClcikListener(Transferee.OnTransfereeLongClickListener listener) {
            config.longClickListener = listener;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
