package cn.finalteam.galleryfinal.utils;

import java.io.File;

/**
 * Called once per finished file with the source file and its compressed result.
 */
public interface CompressCallBack {
    /**
     * @param f    原来的文件
     * @param file 压缩完成的文件
     */
    void callback(File f, File file);
}
