/*
 * Runs ITaskHandler jobs one at a time on a single background HandlerThread, held by a lazily
 * created singleton. pushTask starts the thread on first use without the default runnable, while
 * run starts it and then queues that runnable. Forced tasks go to the front of the queue.
 */
package com.mall.trade.task_execute_service;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * <pre>
 *     desc   : 托管任务
 * </pre>
 */
public class TaskExecutor {
    private static TaskExecutor instance;
    private HandlerThread mHandlerThread = null;
    private Handler serviceHandler = null;


    public static TaskExecutor instance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    Runnable defaultService = () -> {
        //此处可延后初始化数据 注意
    };

    public static void run() {
        instance().start();
    }

    public static void pushTask(ITaskHandler taskHandler) {
        pushTask(taskHandler, false);
    }

    public static void pushTask(ITaskHandler taskHandler, boolean force) {
        TaskExecutor instance = TaskExecutor.instance();
        if (instance.mHandlerThread == null) {
            instance.start(false);
        }
        if (force) {
            // postAtFrontOfQueue runs a chained task before tasks that were queued earlier, which
            // keeps a SyncTask chain together.
            instance.serviceHandler.postAtFrontOfQueue(taskHandler::onProcess);
        } else {
            instance.serviceHandler.post(taskHandler::onProcess);
        }
    }

    public void start() {
        start(true);
    }

    public void start(boolean last) {
        // Each call builds a new thread and replaces serviceHandler, so all later posts go to the
        // newest thread's queue.
        mHandlerThread = new HandlerThread("background_service");
        //开启一个handler线程
        mHandlerThread.start();
        serviceHandler = new Handler(mHandlerThread.getLooper());

        if (last) {
            serviceHandler.post(defaultService);
        }
    }
}
