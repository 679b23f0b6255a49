package com.drew.netlib;

import com.alibaba.fastjson.JSONObject;

/**
 * Every failure path calls onFail with null, and onFinished is never invoked by XutilsNetFrame.
 */
public interface NetRequestCallBackListener {

  /**
   * 成功回调
   * @param obj
   */
  void onSuccess(JSONObject obj);

  /**
   * 错误
   * @param errMsg
   */
  void onFail(JSONObject errMsg);

  /**
   * 完成
   */
  void onFinished();

}
