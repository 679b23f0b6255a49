// Stand-in for GalleryFinal's LubanManager (cn.finalteam.galleryfinal.utils), a class the project's copy of GalleryFinal lacks.
package cn.finalteam.galleryfinal.utils;

import android.content.Context;

import java.io.File;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;

public class LubanManager {
    /**
     * Compresses the file on an io thread and calls back on the main thread with the original and
     * the compressed file; when compression fails the original stands for the compressed one.
     */
    public static void compressWithRx(Context context, final File file, final CompressCallBack callBack) {
        Observable.fromCallable(() -> Luban.with(context).load(Collections.singletonList(file.getAbsolutePath())).get().get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newFile -> callBack.callback(file, newFile), error -> callBack.callback(file, file));
    }
}
