// Stand-in for Luban (top.zibin.luban), not served by any registry.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: each image larger than the ignore size is scaled down by powers of two until
 * its long side is at most 1920 px and written again as JPEG (PNG when keeping transparency) into
 * the cache folder; smaller images come back as they are.
 */
public class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private boolean focusAlpha;
        private int ignoreSizeKb = 100;

        Builder(Context context) {
            this.context = context;
        }

        /** Keep transparency: images with alpha are written as PNG. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Compresses every loaded image on the calling thread, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) results.add(compress(new File(path)));
            return results;
        }

        private File compress(File source) throws IOException {
            if (source.length() <= ignoreSizeKb * 1024L) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) throw new IOException("cannot decode image " + source);
            boolean png = focusAlpha && bitmap.hasAlpha();
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File target = File.createTempFile("luban_", png ? ".png" : ".jpg", dir);
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
