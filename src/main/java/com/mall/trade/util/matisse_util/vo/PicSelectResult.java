package com.mall.trade.util.matisse_util.vo;

import android.net.Uri;

import java.util.List;

/** The pictures picked from the album: their file paths and uris. */
public class PicSelectResult {
    private final List<String> pathList;
    private final List<Uri> uriList;

    public PicSelectResult(List<String> pathList, List<Uri> uriList) {
        this.pathList = pathList;
        this.uriList = uriList;
    }

    public List<String> getPathList() {
        return pathList;
    }
}
