package com.mall.trade.util.matisse_util.vo;

import android.net.Uri;

/** One picture taken or picked: its file path, and its uri when it has one. */
public class PicSelectSingleResult {
    private final String path;
    private final Uri uri;

    public PicSelectSingleResult(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }
}
