/*
 * Drives a camera preview on a TextureView and a MediaRecorder bound to the same camera, with a
 * Chronometer that supplies both the elapsed time and the stop signal at the limit. The preview
 * starts once the texture surface exists. Recording is toggled by the record control, and whether
 * stopRecord keeps the file decides if the confirm layout appears. The click handlers, the tick
 * listener and the surface callbacks all share the recording flag, recorder and videoFile.
 * stopRecord returns early unless recording, so each of these paths may call it. When the surface
 * is destroyed, any take in progress is stopped and the camera released.
 */
package com.mall.trade.mod_user_register.ui.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.trade.activity.BaseActivity;
import com.mall.trade.databinding.ActivityVideoRecordBinding;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;

import java.io.File;

/**
 * 录制视频: records a video of at most the given seconds with the back camera. A tap on the record
 * button starts and stops (the time limit also stops); the tick hands the file back as the
 * "video_path" extra, the back button throws the take away or closes the screen.
 */
public class VideoRecordActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    /**
     * Intent extra key read in onCreate; when the extra is absent the limit is 30 seconds.
     */
    private static final String KEY_MAX_SECONDS = "max_seconds";

    private ActivityVideoRecordBinding binding;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private int maxSeconds;
    private boolean recording;

    public static void skip(Fragment fragment, int maxSeconds, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), maxSeconds), requestCode);
    }

    public static void skip(FragmentActivity activity, int maxSeconds, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(intent(activity, maxSeconds));
    }

    private static Intent intent(android.content.Context context, int maxSeconds) {
        return new Intent(context, VideoRecordActivity.class).putExtra(KEY_MAX_SECONDS, maxSeconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        binding = ActivityVideoRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        maxSeconds = getIntent().getIntExtra(KEY_MAX_SECONDS, 30);
        // The bar counts whole seconds, so its maximum is the limit in seconds.
        binding.progressBar.setMax(maxSeconds);
        binding.endButtonLayout.setVisibility(View.GONE);
        binding.sureButton.setVisibility(View.GONE);
        binding.surface.setSurfaceTextureListener(this);
        binding.recordTime.setOnChronometerTickListener(chronometer -> {
            // Whole seconds since the base set in startRecord, e.g. 12 500 ms elapsed gives 12.
            // The recorder also has setMaxDuration, but no info listener is set, so this tick is
            // what clears the flag and shows the confirm buttons at the limit.
            int seconds = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
            binding.progressBar.setProgress(seconds);
            if (seconds >= maxSeconds) {
                stopRecord();
            }
        });
        binding.recordControl.setOnClickListener(v -> {
            if (recording) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        binding.sureButton.setOnClickListener(v -> {
            // The sure button is only made visible by stopRecord when videoFile was kept, so the
            // path here comes from a finished take.
            setResult(RESULT_OK, new Intent().putExtra("video_path", videoFile.getAbsolutePath()));
            finish();
        });
        binding.backButton.setOnClickListener(v -> {
            // With a take in progress, or nothing recorded yet, back simply closes the screen.
            if (recording || videoFile == null) {
                finish();
                return;
            }
            // A finished take that is not wanted: throw it away and record again.
            videoFile.delete();
            videoFile = null;
            binding.progressBar.setProgress(0);
            binding.sureButton.setVisibility(View.GONE);
            binding.endButtonLayout.setVisibility(View.GONE);
            // Restores the pre-recording layout so the record control can start a new take.
            binding.recordControl.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            // The no-argument Camera.open() opens the first back-facing camera and returns null
            // when the device has none.
            camera = Camera.open();
            if (camera == null) {
                ToastUtils.showToastShortError("无法打开相机");
                return;
            }
            // Rotates the preview for portrait use; startRecord gives the recorder the matching
            // 90-degree orientation hint.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (Exception e) {
            Logger.e("VideoRecord", "camera: " + e.getMessage());
            ToastUtils.showToastShortError("无法打开相机");
        }
    }

    private void startRecord() {
        if (camera == null) {
            ToastUtils.showToastShortError("无法打开相机");
            return;
        }
        // Uses the external cache when available and the internal cache otherwise; the millisecond
        // timestamp gives each take its own file name.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            // The camera must be unlocked before MediaRecorder may use it. The calls below follow
            // the order MediaRecorder demands: camera, sources, profile, output, preview, prepare,
            // start.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            recorder.setOrientationHint(90);
            // The limit is given in milliseconds, e.g. 30 seconds becomes 30000.
            recorder.setMaxDuration(maxSeconds * 1000);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.setPreviewDisplay(new Surface(binding.surface.getSurfaceTexture()));
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger.e("VideoRecord", "record: " + e.getMessage());
            ToastUtils.showToastShortError("录制失败");
            // Frees the half-built recorder and re-locks the camera so the preview stays usable.
            // videoFile is cleared so the back button treats the screen as having no take.
            releaseRecorder();
            videoFile = null;
            return;
        }
        // The flag and chronometer change only after start succeeded, so a failed start leaves the
        // screen idle.
        recording = true;
        binding.progressBar.setProgress(0);
        binding.recordTime.setBase(SystemClock.elapsedRealtime());
        binding.recordTime.start();
    }

    private void stopRecord() {
        if (!recording) {
            return;
        }
        // Cleared first, so a second call from the tick, the button or the surface callback
        // returns at once.
        recording = false;
        binding.recordTime.stop();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: there is no video.
            videoFile.delete();
            videoFile = null;
        }
        // Releases the recorder and re-locks the camera whether or not stop succeeded.
        releaseRecorder();
        // Only a kept file switches to the confirm layout; a discarded take leaves the record
        // control showing for another try.
        if (videoFile != null) {
            binding.recordControl.setVisibility(View.GONE);
            binding.endButtonLayout.setVisibility(View.VISIBLE);
            binding.sureButton.setVisibility(View.VISIBLE);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Stops any running take before the camera it uses is released. Returning true tells the
        // TextureView that the SurfaceTexture may be released.
        stopRecord();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
