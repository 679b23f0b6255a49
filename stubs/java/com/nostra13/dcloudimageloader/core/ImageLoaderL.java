// Stand-in for the DCloud build of Universal Image Loader (ImageLoaderL). It hands the work to
// Glide: displayImage loads the URI into the view with the given Glide RequestOptions, and the
// disc cache gives the file Glide downloaded for a URI.
package com.nostra13.dcloudimageloader.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoaderL {

    private static ImageLoaderL instance;

    private final DiscCache discCache = new DiscCache();

    private ImageLoaderL() {
    }

    public static synchronized ImageLoaderL getInstance() {
        if (instance == null) {
            instance = new ImageLoaderL();
        }
        return instance;
    }

    /**
     * Loads the image into the view, and keeps its downloaded file for the disc cache.
     *
     * @param options may be null for Glide's defaults
     */
    public void displayImage(String uri, ImageView imageView, RequestOptions options) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(uri);
        if (options != null) {
            request = request.apply(options);
        }
        request.into(imageView);
        if (uri != null && !discCache.files.containsKey(uri)) {
            Glide.with(imageView.getContext().getApplicationContext()).downloadOnly().load(uri)
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource,
                                                    @Nullable Transition<? super File> transition) {
                            discCache.files.put(uri, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    public DiscCache getDiscCache() {
        return discCache;
    }

    /** The downloaded files of the images displayed so far, by URI. */
    public static class DiscCache {
        private final Map<String, File> files = new ConcurrentHashMap<>();

        /**
         * @return the downloaded file of the URI; a file that does not exist when the image was
         * not downloaded
         */
        public File get(String uri) {
            File file = uri == null ? null : files.get(uri);
            if (file != null) {
                return file;
            }
            return new File(System.getProperty("java.io.tmpdir"),
                    "imageloader-" + Integer.toHexString(String.valueOf(uri).hashCode()));
        }
    }
}
