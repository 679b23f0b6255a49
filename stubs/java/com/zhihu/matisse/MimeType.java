// Stand-in for Matisse (com.zhihu.matisse), not served by any registry.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Only three image types exist here, unlike the library's enum, which also lists other image
     * and video types such as WEBP and MP4.
     */
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
