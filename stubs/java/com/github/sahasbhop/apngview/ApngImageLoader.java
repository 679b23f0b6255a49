// Stand-in for apng-view (com.github.sahasbhop.apngview), not served by any registry.
// Animated PNGs are shown as their still default image, loaded with Glide; no frames are played.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ApngImageLoader {
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private Context context;

    /** How often and whether to play an animation; kept for the caller, the still image ignores it. */
    public static class ApngConfig {
        public final int numPlays;
        public final boolean autoPlay;

        public ApngConfig(int numPlays, boolean autoPlay) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
        }
    }

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        Glide.with(context != null ? context : imageView.getContext()).load(uri).into(imageView);
    }
}
