package com.mall.trade.util.videoslimmer.listner;

/**
 * Progress hook the encoder calls while it works, possibly from a background thread.
 */
public interface SlimProgressListener {
    /**
     * 压缩百分比，float类型
     *
     * @param percent 当前压缩百分比
     */
    void onProgress(float percent);
}
