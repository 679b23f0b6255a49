// Stand-in for Matisse (com.zhihu.matisse), not served by any registry.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** Refuses some items: filter returns why, or null when the item may be picked. */
public abstract class Filter {
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /** Only items of the constrained types are filtered. */
    protected boolean needFiltering(Context context, Item item) {
        // Compares the stored MIME string; the library checks the type through the item's content
        // URI.
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) return true;
        }
        return false;
    }
}
