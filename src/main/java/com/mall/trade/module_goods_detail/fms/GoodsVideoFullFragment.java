/*
 * Plays a product video full screen with a seek bar, elapsed and total time labels and a volume
 * toggle, starting from a position passed in the arguments. onActivityCreated reads the photo,
 * video URL and start position, loads the cover and, on WiFi, starts playback once the texture
 * surface exists. startVideo resumes the single MediaPlayer or builds a muted one, and the
 * prepared callback starts it, jumps to the saved position, sizes the seek bar in milliseconds and
 * fits the frame. A once-a-second runnable keeps the seek bar and time labels in step, and user
 * drags on the seek bar feed straight back into seekTo.
 */
package com.mall.trade.module_goods_detail.fms;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.task_execute_service.GoodsVideoDownloadHandler;
import com.mall.trade.task_execute_service.ImageDownloadHandler;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;

public class GoodsVideoFullFragment extends Fragment {

    private ImageView image_view, start_button;
    private TextureView video_view;
    private SeekBar seek_bar;
    private View iv_loading;
    private TextView tv_start_time, tv_end_time;
    private String video;
    private Handler mHandler;
    /**
     * Start position in milliseconds, applied once the player is prepared.
     */
    private int videoPos;

    /**
     * The extra "video_pos" argument carries the playback position from the inline player so
     * full-screen playback can continue from it.
     */
    public static GoodsVideoFullFragment newInstance(String photo, String video, int videoPos) {
        GoodsVideoFullFragment fragment = new GoodsVideoFullFragment();
        Bundle args = new Bundle();
        args.putString("photo", photo);
        args.putString("video", video);
        args.putInt("video_pos", videoPos);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_video_full_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        image_view = view.findViewById(R.id.image_view);
        video_view = view.findViewById(R.id.video_view);
        seek_bar = view.findViewById(R.id.seek_bar);
        start_button = view.findViewById(R.id.start_button);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        iv_loading = view.findViewById(R.id.iv_loading);

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends; the progress is already in milliseconds because
                // the seek bar max is set to the duration.
                seekVideo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        start_button.setOnClickListener(view1 -> {
            startVideo();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        view.findViewById(R.id.volume_button).setOnClickListener(this::muteVideo);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private MediaPlayer mediaPlayer = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHandler = new Handler();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        final String photo = bundle.getString("photo");
        video = bundle.getString("video");
        // Defaults to 0, so a fragment without a saved position starts from the beginning.
        videoPos = bundle.getInt("video_pos", 0);
        if (TextUtils.isEmpty(photo)) return;

        ImageViewKt.loadImage(image_view, photo);
        // A long press on the cover queues a download of the photo.
        image_view.setOnLongClickListener(v -> {
            ToastUtils.showToastShort("图片开始下载...");
            TaskExecutor.pushTask(new ImageDownloadHandler(photo));
            return false;
        });
        video_view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Auto-play happens only on WiFi; elsewhere the user must press the start button.
                if (NetworkUtils.networkType(getContext()).equals("WIFI")) {
                    startVideo();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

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
     * Pauses when swiped away; selecting the page again does not auto-resume, so the start button
     * shown by pauseVideo is the way back.
     */
    public void onFragmentUnSelect() {
        pauseVideo();
    }

    public void onFragmentSelect() {
    }

    /**
     * 调节TextureView比例
     */
    private void updateTextureViewSizeCenter(int videoWidth, int videoHeight) {
        // Same letterbox fit as the inline player: scale to the video size, centre it, then shrink
        // by the smaller view-to-video ratio about the view centre. Example: view 1080x1920, video
        // 1920x1080 gives a scale of 0.5625 and a 1080x607.5 frame centred vertically.
        int viewWidth = video_view.getWidth();
        int viewHeight = video_view.getHeight();

        float sx = (float) viewWidth / (float) videoWidth;
        float sy = (float) viewHeight / (float) videoHeight;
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
     * Ignored when no player exists; the value is a position in milliseconds.
     */
    private void seekVideo(int seekTo) {
        if (mediaPlayer == null) return;
        mediaPlayer.seekTo(seekTo);
    }

    /**
     * Resumes an existing player that is not playing, otherwise builds a new player for the video
     * URL.
     */
    private void startVideo() {
        image_view.setVisibility(View.GONE);
        start_button.setVisibility(View.GONE);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Removing before posting keeps only one progress chain running.
            mHandler.removeCallbacks(countDownRunnable);
            mHandler.post(countDownRunnable);
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(video);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setLooping(true);
            // Every new player starts muted.
            mediaPlayer.setVolume(0, 0);


            // Needs the surface to be available; the auto-play path only calls this after
            // onSurfaceTextureAvailable.
            mediaPlayer.setSurface(new Surface(video_view.getSurfaceTexture()));
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.showToastShortError("视频播放失败");
                    // On error the start button returns and the player is dropped, so the next tap
                    // builds a fresh one.
                    resetVideoPlay();
                    releasePlayer();
                    return false;
                }
            });
            // Shows the spinner while the stream buffers and hides it when buffering ends.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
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
            // Runs once the async prepare finishes; the seek happens after start so playback
            // continues from where the inline player stopped.
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                mediaPlayer.seekTo(videoPos);
                // Seek bar units become milliseconds, so a 90000 ms video gives a 0 to 90000
                // range.
                seek_bar.setMax(mediaPlayer.getDuration());
                updateTextureViewSizeCenter(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                mHandler.post(countDownRunnable);
            });
        } catch (Exception e) {
            // Any setup failure drops the reference, so the next start call builds a new player.
            mediaPlayer = null;
        }
    }

    /**
     * Refreshes the seek bar and both time labels once a second while playing and stops
     * rescheduling when playback halts, so each resume posts it again.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                seek_bar.setProgress(currentPosition);
                tv_start_time.setText(getVideoCurrentPosition());
                tv_end_time.setText(getVideoTotalDuration());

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
     * Only a playing player is paused, and the start button is shown so the user can resume.
     */
    private void pauseVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            start_button.setVisibility(View.VISIBLE);
            mediaPlayer.pause();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // Not stoppable in the error or preparing state; release below still runs.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void downloadVideo(View view) {
        view.setVisibility(View.GONE);
        ToastUtils.showToastShort("视频开始下载...");
        TaskExecutor.pushTask(new GoodsVideoDownloadHandler(video));
    }

    /**
     * With no player or no attached activity, only the click is tracked and the button state is
     * left unchanged.
     */
    private void muteVideo(View view) {
        if (mediaPlayer == null || getActivity() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Selected means sound on: a selected button mutes, an unselected one unmutes, then the
        // state flips.
        if (view.isSelected()) {
            mediaPlayer.setVolume(0, 0);
        } else {
            mediaPlayer.setVolume(1, 1);
        }
        view.setSelected(!view.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both getters turn milliseconds into whole seconds before formatting, dropping the remainder.
     */
    private String getVideoTotalDuration() {
        if (mediaPlayer == null) return "00:00";
        return formatVideoTime(mediaPlayer.getDuration() / 1000);
    }

    private String getVideoCurrentPosition() {
        if (mediaPlayer == null) return "00:00";
        return formatVideoTime(mediaPlayer.getCurrentPosition() / 1000);
    }

    /**
     * Formats seconds as mm:ss with zero padding; minutes are not split into hours. Example: 125
     * gives "02:05", 3725 gives "62:05", and a negative value gives "00:00".
     */
    private String formatVideoTime(int time) {
        if (time < 0) return "00:00";
        StringBuilder builder = new StringBuilder();
        int minute = time / 60;
        int sec = time % 60;
        builder.append(minute < 10 ? "0" : "").append(minute).append(":");
        builder.append(sec < 10 ? "0" : "").append(sec);
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the fragment is destroyed.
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
}
