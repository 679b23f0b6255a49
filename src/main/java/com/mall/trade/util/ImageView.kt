/*
 * Extension helpers that load images into an ImageView with Glide from a URL, file or ImageBean,
 * size views from "WxH" strings, and open a full-screen Transferee viewer. The JvmName-tagged
 * top-level functions give Java callers static entry points that delegate to the extensions. Size
 * strings are split on "x" and used only when at least two parts result.
 */
package com.mall.trade.util

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hitomi.tilibrary.style.index.NumberIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.mall.trade.R
import com.mall.trade.entity.ImageBean

import java.io.File

fun ImageView.loadImage(url: String?): ImageView {
    Glide.with(this).load(url ?: "").into(this)
    return this
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?): ImageView = imageView.loadImage(url)

@JvmName("loadImageBeanInto")
fun loadImage(imageView: ImageView, image: ImageBean?): ImageView = imageView.loadImage(image)

fun ImageView.loadImage(file: File?): ImageView {
    Glide.with(this).load(file ?: "").into(this)
    return this
}

fun ImageView.loadImage(image: ImageBean?): ImageView {
    if (image != null) {
        Glide.with(this).load(image.img_url).into(this)
        // The ratio is rewritten only when the view sits in a ConstraintLayout and img_size is
        // non-empty. Otherwise the image loads into the current layout.
        if (this.layoutParams is ConstraintLayout.LayoutParams && !TextUtils.isEmpty(image.img_size)) {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            // Keeps the side prefix of the existing ratio, e.g. "h,1:1" with img_size "750x400"
            // becomes "h,750:400"; a ratio with no comma keeps the whole old string as the prefix.
            // With no existing ratio the new ratio is set without a side prefix.
            val ratioSide: String? = params.dimensionRatio?.split(",")?.get(0)
            val imgSize = image.img_size.split("x")
            if (imgSize.size > 1) {
                params.dimensionRatio = if (ratioSide != null)
                    "${ratioSide},${imgSize[0]}:${imgSize[1]}"
                else "${imgSize[0]}:${imgSize[1]}"
            }
        }
    }
    return this
}

/**
 * Always pins the ratio to height, e.g. "750x400" gives "h,750:400". dropLastWhile strips a
 * trailing empty piece, so "750x" yields one part and leaves the ratio unchanged.
 */
fun ConstraintLayout.LayoutParams.setSize(imgSize: String) {
    val size = imgSize.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    if (size.size > 1) {
        dimensionRatio =
            "h,${size[0]}:${size[1]}"
    }
}

@JvmName("setSizeOf")
fun setSize(params: ConstraintLayout.LayoutParams, imgSize: String) = params.setSize(imgSize)

/**
 * Scales width to keep the aspect ratio at the given height, using integer math: "750x400" with
 * height 200 gives 750*200/400 = 375. Non-numeric parts throw NumberFormatException, and a zero
 * second part throws ArithmeticException.
 */
fun View.setSize(imgSize: String?, height: Int) {
    if (imgSize != null) {
        val size = imgSize.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (size.size > 1) {
            layoutParams.width = size[0].toInt() * height / size[1].toInt()
        }
    }

}

/**
 * 查看大图，长按保存到相册
 */
fun ImageView.viewLargerImage(sourceImage: String,image:String) {

    // sourceImage is what the viewer loads, while image is what a long press passes to
    // FileUtils.saveImage2Gallery, so the two may differ.
    val transferee = Transferee.getDefault(this.context)

    // 配置伴随动画
    val dotsBuilder = TransferConfig.build()


    dotsBuilder.sourceImageList = sourceImage.run {
        val list = ArrayList<String>()
        list.add(this)
        list
    }

    dotsBuilder.setMissPlaceHolder(R.drawable.default_avatar)
        .setErrorPlaceHolder(R.drawable.default_avatar)
        .setProgressIndicator(ProgressBarIndicator())
        .setIndexIndicator(NumberIndexIndicator())
        .setJustLoadHitImage(true)
        .setImageId(R.id.sdv_multi_image)

    dotsBuilder.setOnLongClcikListener { Image, pos ->
        FileUtils.saveImage2Gallery(this.context,image)
    }

    dotsBuilder.nowThumbnailIndex = 0

    val config = dotsBuilder.create()

    val thumbImageViewList = ArrayList<ImageView>()

    thumbImageViewList.add(this)

    // 将图片缩略图的控件集合传入
    config.setOriginImageList(thumbImageViewList)

    transferee.apply(config).show()

}

/**
 * 从列表中查看大图，长按保存到相册
 */
fun View.viewLargerImage(recyclerView: RecyclerView,sourceImageList: List<String>, images: List<String>, position: Int) {
    // An empty images list does nothing. sourceImageList is used only when its size matches
    // images, which keeps pos valid for both; otherwise images are shown directly.
    if (images.size > 0) {

        val transferee = Transferee.getDefault(this.context);

        // 配置伴随动画
        val dotsBuilder = TransferConfig.build()


        if(sourceImageList.size==images.size){
            dotsBuilder.setSourceImageList(sourceImageList)
        } else {
            dotsBuilder.setSourceImageList(images)
        }

        dotsBuilder.setMissPlaceHolder(R.drawable.default_avatar)
            .setErrorPlaceHolder(R.drawable.default_avatar)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(NumberIndexIndicator())
            .setJustLoadHitImage(true)
            .setRecyclerView(recyclerView)
            .setImageId(R.id.sdv_multi_image)

        // pos indexes images, not the shown source list, so a long press saves the images entry at
        // the viewer's current position.
        dotsBuilder.setOnLongClcikListener { Image, pos ->
            FileUtils.saveImage2Gallery(this.context,images[pos])
        }

        dotsBuilder.thumbnailImageList = images

        // position picks the thumbnail the viewer opens on, so it needs to be a valid index into
        // images.
        dotsBuilder.nowThumbnailIndex = position

        val config = dotsBuilder.create()

        // 将RecyclerView传入并加载
        transferee.apply(config).show()
    }
}
