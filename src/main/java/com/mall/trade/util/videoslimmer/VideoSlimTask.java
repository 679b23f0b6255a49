/*
 * Re-encodes a video on an AsyncTask. doInBackground hands the five execute() arguments to
 * VideoSlimEncoder.convertVideo and relays the encoder's progress through publishProgress, so
 * onStart, onProgress and onFinish reach the optional listener on the main thread.
 */
package com.mall.trade.util.videoslimmer;

import android.os.AsyncTask;

import com.mall.trade.util.videoslimmer.listner.SlimProgressListener;

public class VideoSlimTask extends AsyncTask<Object, Float, Boolean> {
    private VideoSlimmer.ProgressListener mListener;

    public VideoSlimTask(VideoSlimmer.ProgressListener listener) {
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mListener != null) {
            mListener.onStart();
        }
    }

    /**
     * Arguments must come in the order VideoSlimmer.convertVideo passes them: input path, output
     * path, then Integer bitrate, width and height. Any other order or type fails the casts.
     */
    @Override
    protected Boolean doInBackground(Object... params) {
        VideoSlimEncoder compressor = new VideoSlimEncoder();
        return compressor.convertVideo((String) params[0],
                (String) params[1],
                (Integer) params[2],
                (Integer) params[3],
                (Integer) params[4],
                new SlimProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        // publishProgress moves each percent from the worker thread to
                        // onProgressUpdate on the main thread.
                        VideoSlimTask.this.publishProgress(percent);
                    }
                });
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        super.onProgressUpdate(values);
        if (mListener != null) {
            mListener.onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (mListener != null) {
            mListener.onFinish(result);
        }
    }

}
