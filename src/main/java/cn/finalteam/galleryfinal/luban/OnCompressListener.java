package cn.finalteam.galleryfinal.luban;

import java.io.File;

/**
 * 压缩监听
 */
public interface OnCompressListener {
  /**
   * 开始压缩
   */
  void onStart();

  /**
   * 压缩完成
   *
   * @param file 压缩完成的文件
   */
  void onSuccess(File file);

  /**
   * 压缩出错
   *
   * @param e 出错信息
   */
  void onError(Throwable e);
}
