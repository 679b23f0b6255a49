/*
 * Shows a product's cover image and plays its video inline on a TextureView, muted unless the
 * volume button is selected. The photo and video URLs travel through the fragment arguments;
 * onActivityCreated reads them, loads the cover and, on a WiFi connection, starts playback once
 * the texture surface exists. startVideo either resumes the single MediaPlayer or builds a new
 * one, and the prepared callback starts it, fits the frame with a matrix and begins a
 * once-a-second progress poll. The isPrepared and isPause flags, shared by the start, pause and
 * release paths, decide whether a call resumes, waits or rebuilds.
 */
package com.mall.trade.module_goods_detail.fms;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.task_execute_service.GoodsVideoDownloadHandler;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;

public class GoodsVideoFragment extends Fragment {

    private ImageView image_view, start_button, download_button, volume_button;
    private TextureView video_view;
    private ProgressBar progress_bar;
    private View iv_loading;
    private String video;
    private Handler mHandler;
    private IGoodVideoClickListener listener;
    /**
     * Makes the WiFi auto-play toast appear at most once per fragment instance, even when the
     * surface is recreated and auto-play runs again.
     */
    private boolean showToast = true;

    /**
     * The "photo" and "video" keys written here are the ones onActivityCreated reads back.
     */
    public static GoodsVideoFragment newInstance(String photo, String video) {
        GoodsVideoFragment fragment = new GoodsVideoFragment();
        Bundle args = new Bundle();
        args.putString("photo", photo);
        args.putString("video", video);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_video, container, false);
    }

    /**
     * Only wires views and listeners; the player and the handler are created later, in
     * onActivityCreated and startVideo.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        image_view = view.findViewById(R.id.image_view);
        video_view = view.findViewById(R.id.video_view);
        progress_bar = view.findViewById(R.id.progress_bar);
        start_button = view.findViewById(R.id.start_button);
        download_button = view.findViewById(R.id.download_button);
        volume_button = view.findViewById(R.id.volume_button);
        iv_loading = view.findViewById(R.id.iv_loading);

        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        download_button.setOnClickListener(this::downloadVideo);
        video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullScreen();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullScreen();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        volume_button.setOnClickListener(this::muteVideo);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private MediaPlayer mediaPlayer = null;
    /**
     * True only between the prepared callback and the next release or error; startVideo uses it to
     * tell a still-preparing player from a paused one.
     */
    private boolean isPrepared = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because every start, pause and release path posts to or removes from this
        // handler.
        mHandler = new Handler();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        final String photo = bundle.getString("photo");
        video = bundle.getString("video");
        Logger.v("video", photo + " == " + video);
        // Without a cover photo the fragment does not load an image or attach the surface
        // listener, so the video never auto-plays.
        if (TextUtils.isEmpty(photo)) return;

        ImageViewKt.loadImage(image_view, photo);
        // The spinner is shown ahead of time only when auto-play is expected; the prepared
        // callback hides it.
        if (NetworkUtils.networkType(getContext()).equals("WIFI")) {
            showLoading();
        }
        // Playback needs the SurfaceTexture, so auto-play waits for it to become available rather
        // than starting in this method.
        video_view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                if (NetworkUtils.networkType(getContext()).equals("WIFI")) {
                    if (showToast) {
                        showToast = false;
                        ToastUtils.showToastShort("WiFi自动播放");
                    }
                    startVideo(true);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            // Returning false tells TextureView not to release the SurfaceTexture itself; the
            // player is released so it no longer renders into it.
            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                releasePlayer();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
    }

    /**
     * Called from outside when this page is swiped away or back into view; selecting it counts as
     * a manual start, so it resumes even after a user pause.
     */
    public void onFragmentUnSelect() {
        pauseVideo();
    }

    public void onFragmentSelect() {
        startVideo(false);
    }

    /**
     * 调节TextureView比例
     */
    private void updateTextureViewSizeCenter(int videoWidth, int videoHeight) {
        // Builds a matrix that letterboxes the video inside the view. Example: view 1080x1080,
        // video 1920x1080 gives sx 0.5625 and sy 1.0. The content is first scaled to 1920x1080,
        // then moved 420 px left so its centre sits at 540, then shrunk by 0.5625 about the centre
        // to 1080x607.5.
        int viewWidth = video_view.getWidth();
        int viewHeight = video_view.getHeight();

        float sx = (float) viewWidth / (float) videoWidth;
        float sy = (float) viewHeight / (float) videoHeight;
        // The smaller ratio is chosen so both dimensions fit inside the view.
        float maxScale = sx >= sy ? sy : sx;

        Matrix matrix = new Matrix();

        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((viewWidth - videoWidth) / 2.0f, (viewHeight - videoHeight) / 2.0f);

        //第2步:把拉伸到View大小的画面缩放回视频原始尺寸
        matrix.preScale((float) videoWidth / (float) viewWidth, (float) videoHeight / (float) viewHeight);

        //第3步:以View中心为基点等比例缩放,使视频完整显示在View内
        matrix.postScale(maxScale, maxScale, viewWidth / 2.0f, viewHeight / 2.0f);

        video_view.setTransform(matrix);
        video_view.postInvalidate();

    }

    private void resetVideoPlay() {
        start_button.setVisibility(View.VISIBLE);
    }

    /**
     * Set only by pauseVideo and cleared on resume or prepare, so it records a user pause that
     * auto-play must respect.
     */
    private boolean isPause = false;

    /**
     * isAuto is true only for the WiFi auto-play from the surface callback; every user or
     * page-selection start passes false.
     */
    private void startVideo(boolean isAuto) {
        // Auto-play never undoes a pause the user made.
        if (isAuto && isPause) return;
        image_view.setVisibility(View.GONE);
        start_button.setVisibility(View.GONE);
        // The cover and start button are hidden even here, so a tap during preparation or playback
        // still clears them.
        if (mediaPlayer != null && (!isPrepared || mediaPlayer.isPlaying())) return;
        // Reaching this branch means the player is prepared and paused, so it is resumed rather
        // than rebuilt.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            isPause = false;
            mediaPlayer.start();
            // Removing before posting keeps only one progress chain running.
            mHandler.removeCallbacks(countDownRunnable);
            mHandler.post(countDownRunnable);
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(video);
            mediaPlayer.setLooping(true);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Selected means sound on, matching muteVideo, so a new player keeps the user's last
            // choice.
            if (volume_button.isSelected()) {
                mediaPlayer.setVolume(1, 1);
            } else {
                mediaPlayer.setVolume(0, 0);
            }
            // Needs the surface to be available; the auto-play path only calls this after
            // onSurfaceTextureAvailable.
            mediaPlayer.setSurface(new Surface(video_view.getSurfaceTexture()));
            // On error the cover stays hidden but the start button returns, and the player is
            // dropped so the next tap builds a fresh one.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.showToastShortError("视频播放失败");
                    resetVideoPlay();
                    isPrepared = false;
                    releasePlayer();
                    return false;
                }
            });
            // Shows the spinner while the stream buffers and hides it when buffering ends.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                Log.e("media info", " == " + what + " == " + extra);
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        showLoading();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        dismissLoading();
                        break;
                }
                return false;
            });
            mediaPlayer.prepareAsync();
            // Runs once the async prepare finishes: marks the player ready, starts it, sizes the
            // frame to the real video dimensions and starts the progress poll.
            mediaPlayer.setOnPreparedListener(mp -> {
                isPrepared = true;
                isPause = false;
                mediaPlayer.start();
                updateTextureViewSizeCenter(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                dismissLoading();
                mHandler.post(countDownRunnable);
            });
        } catch (Exception e) {
            // Any setup failure drops the reference, so the next start call builds a new player.
            mediaPlayer = null;
        }
    }

    /**
     * Updates the progress bar once a second while playing and stops rescheduling itself as soon
     * as playback is not running, so each resume must post it again.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // Converts milliseconds to a 0 to 100 percentage: position 30000 of duration
                // 120000 gives 25.
                progress_bar.setProgress((int) (currentPosition * 1f / duration * 100));
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void showLoading() {
        iv_loading.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        iv_loading.startAnimation(rotateAnimation);
    }

    private void dismissLoading() {
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the player is actually playing, so isPause is set only for a real pause.
     */
    private void pauseVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mHandler.removeCallbacks(countDownRunnable);
            start_button.setVisibility(View.VISIBLE);
            mediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * The poll is cancelled before the player goes away so it cannot touch a released player.
     */
    private void releasePlayer() {
        mHandler.removeCallbacks(countDownRunnable);
        if (mediaPlayer != null) {
            // stop is skipped unless the player reached the prepared state.
            if (isPrepared) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            isPrepared = false;
        }
    }

    /**
     * The download button hides itself after one tap; the download runs as a queued task.
     */
    private void downloadVideo(View view) {
        view.setVisibility(View.GONE);
        ToastUtils.showToastShort("视频开始下载...");
        TaskExecutor.pushTask(new GoodsVideoDownloadHandler(video));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Works with or without a player: the selected state is toggled regardless, and startVideo
     * applies it to the next player it creates.
     */
    private void muteVideo(View view) {
        if (view.isSelected()) {
            if (mediaPlayer != null) mediaPlayer.setVolume(0, 0);
        } else {
            if (mediaPlayer != null) mediaPlayer.setVolume(1, 1);
        }
        // After the toggle, selected means sound on.
        view.setSelected(!view.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Acts only while the video is playing and a listener is registered; a tap in any other state
     * does nothing.
     */
    private void enterFullScreen() {
        if (mediaPlayer != null && mediaPlayer.isPlaying() && listener != null) {
            pauseVideo();
            // Hands the paused position in milliseconds so the full-screen view can resume from
            // it.
            listener.onVideoClick(video, mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition());
        }
    }

    public void setGoodVideoClickListener(IGoodVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface IGoodVideoClickListener {
        void onVideoClick(String video, int videoPos);
    }

}
