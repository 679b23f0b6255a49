// Stand-in for Matisse (com.zhihu.matisse), not served by any registry.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** One image of the media store. */
public class Item {
    public final long id;
    public final String mimeType;
    public final long size;
    public final String path;

    public Item(long id, String mimeType, long size, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.path = path;
    }

    /**
     * Always an image URI here; the library builds an image, video or file URI by the item's type.
     */
    public Uri getContentUri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }
}
