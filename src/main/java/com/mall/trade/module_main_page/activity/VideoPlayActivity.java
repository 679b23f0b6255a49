/*
 * Opens a full-screen video player: skip packs the URL into the intent, onCreate attaches the
 * media controls and starts playback when a URL was given, onPause pauses a running video, and
 * onDestroy closes the player before the base teardown.
 */
package com.mall.trade.module_main_page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.ActivityVideoPlayBinding;

/**
 * Plays one material or goods video (its URL in the "video_url" extra) with the media controls.
 */
public class VideoPlayActivity extends BaseActivity {
    private static final String EXTRA_VIDEO_URL = "video_url";

    private ActivityVideoPlayBinding binding;

    public static void skip(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        // A context that is not an Activity has no task to start into, so the new-task flag is
        // required or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoView.setMediaController(binding.mediaController);
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // With a missing or empty URL nothing is loaded, and the screen shows only the view and
        // its controls.
        if (!TextUtils.isEmpty(url)) {
            binding.videoView.setVideoPath(url);
            binding.videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        binding.videoView.closePlayer();
        super.onDestroy();
    }
}
