/*
 * Base for tasks that run one after another: a subclass calls finish when it is done, which pushes
 * the linked next task to the front of the executor queue.
 */
package com.mall.trade.task_execute_service;

/**
 * <pre>
 *     desc   : 同步多个任务
 * </pre>
 */
public class SyncTask implements ITaskHandler {

    private SyncTask nextTask;

    public void addNextTask(SyncTask nextTask) {
        this.nextTask = nextTask;
    }

    @Override
    public void onProcess() {

    }

    public void finish(){
        if (null != nextTask) {
            TaskExecutor.pushTask(nextTask, true);
        }
    }
}
