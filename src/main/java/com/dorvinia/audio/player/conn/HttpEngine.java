/*
 * Single entry point that hands out one ConnectionTaskManager, whose methods forward to the
 * TaskQueue singleton. addCommnTask takes a fresh id from a synchronized counter, gives it to both
 * the RequestMessage and a new FileSplitTask, sets the priority and queues the task. It returns
 * the id so the caller can later pause, resume, remove or query that task. getInstance creates the
 * engine lazily on first use.
 */
package com.dorvinia.audio.player.conn;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class HttpEngine {
    private static HttpEngine instance = null;
    private final ConnectionTaskManager taskManager = new ConnectionTaskManager() {

        @Override
        public int addCommnTask(RequestMessage requestMsg, int priority, long endPos, String cacheKey, SplitCallbackListener listener, SplitTask.NeedCheckNetworkInterface needCheckNetwork) {
            int taskId = nextTaskId();
            // The id is set on the message before the FileSplitTask is built, so the task's
            // constructor already sees it.
            requestMsg.setTaskId(taskId);
            ConnectTask connTask = new FileSplitTask(AppContext.getContext(), requestMsg, endPos, cacheKey, listener, needCheckNetwork);
            connTask.setTaskPriority(priority);
            connTask.setTaskId(taskId);
            Logz.debug("ConnectionService taskId=%d, url = %s", taskId, requestMsg.getUrl());
            TaskQueue.getInstance().addTask(connTask);

            return taskId;
        }

        @Override
        public void clear() {
            TaskQueue.getInstance().clearAll();
        }

        @Override
        public void removeTask(int taskId) {
            TaskQueue.getInstance().removeTask(taskId);
        }

        @Override
        public boolean isRunningTask(int taskId) {
            return TaskQueue.getInstance().isTaskRunning(taskId);
        }

        @Override
        public void resume() {
            TaskQueue.getInstance().resumeAll();
        }

        @Override
        public void pauseTask(int taskId) {
            TaskQueue.getInstance().pauseTask(taskId);
        }

        @Override
        public void resumeTask(int taskId) {
            TaskQueue.getInstance().resumeTask(taskId);
        }
    };
    private int requestCounter;

    /**
     * Ids start at 1. When the counter reaches Integer.MAX_VALUE it is reset to 0, so the next id
     * is 1 again and the counter never overflows to zero or a negative value.
     */
    private int nextTaskId() {
        synchronized (this) {
            if (requestCounter >= Integer.MAX_VALUE) {
                requestCounter = 0;
            }
            return ++requestCounter;
        }
    }

    private HttpEngine() {
        Logz.debug("HttpEngine", "new HttpEngine");
        // Called only to create the queue singleton early.
        TaskQueue.getInstance();
        requestCounter = 0;
    }

    public static HttpEngine getInstance() {
        // Created on first call; the check is not synchronized.
        if (null == instance) {
            instance = new HttpEngine();
        }
        return instance;
    }


    public ConnectionTaskManager getTaskManager() {
        return taskManager;
    }
}
