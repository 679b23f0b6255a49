package com.mall.trade.module_register.layout_logic.listener;

import com.mall.trade.module_register.layout_logic.vo.UploadPicVo;

import java.util.List;

/**
 * 批量上传图片的状态监听器
 */

public interface UploadPicsListener {
    /**
     * 开始压缩图片
     */
    void onStartCompress();

    /**
     * 结束压缩图片
     */
    void onEndCompress();

    /**
     * 上传前的准备工作
     */
    void onPreUpload();

    /**
     * 指定的图片上传成功的监听
     * @param successUploadPicsList
     * @param failedPicsList
     */
    void onUploadSuccess(List<UploadPicVo> successUploadPicsList, List<String> failedPicsList, String icrJsonData);

    /**
     * 指定的图片上传失败的监听
     */
    void onUploadFail(List<String> allUploadPicsPathList, String icrJsonData);

    /**
     * 图片上传结束的监听
     */
    void onUploadComplete();
}
