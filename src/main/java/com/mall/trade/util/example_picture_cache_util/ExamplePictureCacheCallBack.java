package com.mall.trade.util.example_picture_cache_util;

import com.mall.trade.module_common_api.po.GetExamplePicRqResult;

import java.util.List;

public interface ExamplePictureCacheCallBack {

    /**
     * 请求结果返回
     * @param isSuccess 是否请求成功
     * @param dataList 加载到的数据 {@link GetExamplePicRqResult.DataBean}
     */
    void onRequestFinish(boolean isSuccess,List<GetExamplePicRqResult.DataBean> dataList);
}
