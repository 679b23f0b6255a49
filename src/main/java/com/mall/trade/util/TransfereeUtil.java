/*
 * Opens a full-screen viewer over a list of images through the Transferee library, starting at a
 * chosen thumbnail.
 */
package com.mall.trade.util;

import android.app.Activity;
import android.widget.ImageView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.mall.trade.R;

import java.util.List;

public class TransfereeUtil {
    /**
     * sourceImageList holds the image sources, originImageList the on-screen thumbnails, and
     * nowThumbnailIndex the position the viewer opens at. Missing or failing images show the
     * default avatar, and a long press saves the source at the pressed position to the gallery.
     */
    public static void imagesTransferee(Activity activity, List<String> sourceImageList, List<ImageView> originImageList, int nowThumbnailIndex) {
        Transferee transferee = Transferee.getDefault(activity);
        TransferConfig config = TransferConfig.build()
                .setSourceImageList(sourceImageList)
                .setMissPlaceHolder(R.drawable.default_avatar)
                .setErrorPlaceHolder(R.drawable.default_avatar)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(false)
                .setOnLongClcikListener((fileImageView, pos) -> FileUtils.saveImage2Gallery(activity, sourceImageList.get(pos)))
                .create();
        config.setOriginImageList(originImageList);
        config.setSourceImageList(sourceImageList);
        config.setNowThumbnailIndex(nowThumbnailIndex);
        transferee.apply(config).show();
    }
}
