// Stand-in for UniversalVideoView (com.universalvideoview), not served by any registry.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that reports start, pause and buffering to a callback and drives a UniversalMediaController. */
public class UniversalVideoView extends VideoView {
    private VideoViewCallback callback;
    private MediaPlayer mediaPlayer;
    private UniversalMediaController controller;

    public interface VideoViewCallback {
        /**
         * This stub never calls onScaleChange because it has no fullscreen switch, unlike the
         * library's UniversalVideoView, whose setFullscreen reports the change through this
         * callback.
         */
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> mediaPlayer = mp);
        setOnInfoListener((mp, what, extra) -> {
            mediaPlayer = mp;
            if (callback == null) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(mp);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd(mp);
            return false;
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) controller.update();
        if (callback != null) callback.onStart(mediaPlayer);
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) controller.update();
        if (callback != null) callback.onPause(mediaPlayer);
    }

    /** Stops playback and releases the player. */
    public void closePlayer() {
        stopPlayback();
        mediaPlayer = null;
        if (controller != null) controller.update();
    }
}
