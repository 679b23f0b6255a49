package com.mall.trade.util.videoslimmer;

/**
 * Entry point that starts a VideoSlimTask and returns it at once, so the caller can cancel or
 * query it.
 */
public class VideoSlimmer {

    /**
     * Convert the video file in the background and report progress to the listener.
     */

    public static VideoSlimTask convertVideo(String videoPath, String outputPath, int bitrate, int width, int height, ProgressListener listener) {
        VideoSlimTask task = new VideoSlimTask(listener);
        // The int arguments are autoboxed to Integer, which is what VideoSlimTask casts them back
        // to.
        task.execute(videoPath, outputPath, bitrate, width, height);
        return task;
    }

    /**
     * convertVideo Progress Callback
     */
    public interface ProgressListener {
        //convertVideo starts
        void onStart();

        //convertVideo progress
        void onProgress(float percent);

        //convertVideo finished，result = success or failed
        void onFinish(boolean result);
    }
}
