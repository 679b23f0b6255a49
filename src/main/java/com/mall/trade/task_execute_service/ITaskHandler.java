/*
 * A unit of background work with a single entry point, onProcess, implemented by the cache and
 * download handlers.
 */
package com.mall.trade.task_execute_service;

/**
 * 任务处理器接口
 */
public interface ITaskHandler {
    void onProcess();
}
