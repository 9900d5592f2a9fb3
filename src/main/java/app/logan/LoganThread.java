/*
 * Runs one consumer thread that takes log actions from a shared queue and passes each to a write,
 * flush, reopen, arrange or send handler, backed by a file controller and the Logan API set up in
 * the constructor. Producers add to the queue and call wakeUp. The run loop polls and handles
 * models one at a time under queueLock, and waits on that lock when the queue is empty. Sends run
 * on a separate single-thread executor; while one is in flight further send requests are parked,
 * and a state callback of 10002 puts them back on the work queue. quit ends the loop, after which
 * the executor is shut down.
 */
package app.logan;

import android.content.Context;
import android.util.Log;

import com.dianping.logan.action.LoganModel;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.tree.file.FileController;

import logan.api.LoganApi;
import logan.ArrangeCallbackHolder;
import logan.LogEntry;
import logan.ReOpenCallbackHolder;
import logan.SendLogTask;

import java.io.File;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
* Logan的线程模型 多生产者,单消费者
* */
public class LoganThread extends Thread {

    private static final String TAG = "LoganThread";
    /**
     * Every wait and notify in this class uses this lock for the run loop's handshake.
     */
    private final Object queueLock = new Object();
    /**
     * Holds state and pendingModels together, so a send request can't be parked after the
     * completion callback has already drained the pending list.
     */
    private final Object sendLock = new Object();

    // 消息工作队列
    private final ConcurrentLinkedQueue<LoganModel> modelQueue;
    // 发送进行中时暂存的发送请求
    private final ConcurrentLinkedQueue<LoganModel> pendingModels = new ConcurrentLinkedQueue<>();
    // 负责发送日志
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // 负责File的操作
    private final FileController fileController;

    /**
     * Cleared by quit; the run loop checks it again after each model and after each wake-up.
     */
    private volatile boolean running = true;
    /**
     * True while the run loop holds queueLock and is polling or handling, false just before it
     * blocks and after an interrupt; wakeUp and quit only notify when it is false, and
     * flushAndWait spins while it is true.
     */
    private volatile boolean waiting;
    // 发送状态,10001表示发送中
    private int state;

    public LoganThread(Context context, ConcurrentLinkedQueue<LoganModel> queue, String dbpath, String cacheDir, long bufferSize, long fileSize, long aliveInterval, long aliveTime, int aliveTimeUnit, String encryptKey, String encryptIv, boolean compact, String filesLock) {
        modelQueue = queue;
        FileController.Config config = new FileController.Config(context, cacheDir);
        LoganApi api = LoganApi.getInstance();
        api.setOnLoganProtocolStatus(LoganManager::notifyProtocolStatus);
        // Prefers the external cache dir and falls back to the internal one when the external one
        // is null.
        File externalFilesDir = context.getExternalCacheDir();
        if (externalFilesDir == null) {
            externalFilesDir = context.getCacheDir();
        }
        String cachePath = externalFilesDir.getPath();
        // fileSize is narrowed to int, so values above Integer.MAX_VALUE wrap, e.g. 3,000,000,000
        // becomes -1,294,967,296.
        api.logan_init(dbpath, cachePath, (int) fileSize, encryptKey, encryptIv);
        api.logan_debug(LoganManager.debugEnabled);
        // The file controller receives the same API instance configured above.
        fileController = new FileController(context, compact, aliveTimeUnit, bufferSize, aliveTime, cachePath, cacheDir, aliveInterval, filesLock, config, api);
    }

    /**
     * Null models and models that fail a() are ignored, and each action goes to exactly one
     * handler; a SEND without a sendRunnable is dropped.
     */
    private void handleModel(LoganModel model) {
        BlockTracer2.enter(484);
        if (model != null && model.a()) {
            if (model.a == LoganModel.Action.WRITE) {
                handleWrite(model.b);
            } else if (model.a == LoganModel.Action.SEND) {
                if (model.c.sendRunnable != null) {
                    Object object = sendLock;
                    synchronized (object) {
                        // A send is already in flight, so this request waits in pendingModels
                        // until setState(10002) puts it back on the queue.
                        if (state == 10001) {
                            pendingModels.add(model);
                        } else {
                            handleSend(model.c);
                        }
                    }
                }
            } else if (model.a == LoganModel.Action.FLUSH) {
                handleFlush();
            } else if (model.a == LoganModel.Action.REOPEN) {
                handleReOpen(model.d);
            } else if (model.a == LoganModel.Action.ARRANGE) {
                handleArrange(model.e);
            }
        }

        BlockTracer2.exit(484);
    }

    private void handleArrange(ArrangeCallbackHolder arrangeCallbackHolder) {
        BlockTracer2.enter(489);
        // The callback below fires after arrange returns, whatever its outcome, and is skipped
        // when the holder or callback is null.
        fileController.arrange();
        if (arrangeCallbackHolder != null && arrangeCallbackHolder.arrangeCallback != null) {
            arrangeCallbackHolder.arrangeCallback.onArrangeFile();
        }

        BlockTracer2.exit(489);
    }

    private void handleFlush() {
        BlockTracer2.enter(492);
        if (LoganManager.debugEnabled) {
            Log.d(TAG, "Logan flush start");
        }

        fileController.flush();
        BlockTracer2.exit(492);
    }

    private void handleReOpen(ReOpenCallbackHolder reOpenCallbackHolder) {
        BlockTracer2.enter(487);
        // The callback runs only when reopening succeeds.
        if (fileController.reOpen()) {
            reOpenCallbackHolder.reOpenCallback.onReOpenFile();
        }

        BlockTracer2.exit(487);
    }

    /**
     * Called with sendLock held; registers setState as the runnable's state callback before
     * submitting it.
     */
    private void handleSend(SendLogTask sendLogTask) {
        BlockTracer2.enter(495);
        if (LoganManager.debugEnabled) {
            Log.d(TAG, "Logan send start");
        }
        if (sendLogTask != null && sendLogTask.hasSendRunnable()) {
            sendLogTask.sendRunnable.c(sendLogTask);
            sendLogTask.sendRunnable.b((newState) -> {
                this.setState(newState);
            });
            // Set before execute so that a state reported by the executor thread always lands
            // after this one.
            state = 10001;
            executor.execute(sendLogTask.sendRunnable);
        }
        BlockTracer2.exit(495);
    }

    private void handleWrite(LogEntry logEntry) {
        BlockTracer2.enter(493);
        String content = logEntry.text;
        // Null text is skipped without touching the file.
        if (content == null) {
            BlockTracer2.exit(493);
        } else {
            fileController.write(content);
            BlockTracer2.exit(493);
        }
    }

    /**
     * Runs on whatever thread the send runnable reports from; 10002 releases every parked send
     * request.
     */
    private void setState(int tempState) {
        BlockTracer2.enter(505);
        Object lock = sendLock;
        synchronized (lock) {
            state = tempState;
            if (tempState == 10002) {
                // Released requests go to the tail, behind anything produced meanwhile, and wakeUp
                // then rouses the consumer.
                modelQueue.addAll(pendingModels);
                pendingModels.clear();
                wakeUp();
            }
        }

        BlockTracer2.exit(505);
    }

    public void wakeUp() {
        BlockTracer2.enter(476);
        if (!waiting) {
            Object object = queueLock;
            synchronized (object) {
                queueLock.notify();
            }
        }

        BlockTracer2.exit(476);
    }

    public void quit() {
        BlockTracer2.enter(478);
        // Cleared before notifying so the woken loop sees it and leaves.
        running = false;
        if (!waiting) {
            Object object = queueLock;
            synchronized (object) {
                queueLock.notify();
            }
        }

        BlockTracer2.exit(478);
    }

    // 阻塞等待
    public void flushAndWait() throws InterruptedException {
        BlockTracer2.enter(497);
        // Returns once the queue is empty and the consumer is idle, then flushes on the calling
        // thread.
        while (!modelQueue.isEmpty() || waiting) {
            Thread.sleep(1L);
        }

        fileController.flush();
        BlockTracer2.exit(497);
    }

    @Override
    public void run() {
        BlockTracer2.enter(480);
        super.run();
        // 跑一个消息队列,然后处理消息
        while (running) {
            Object object = queueLock;
            synchronized (object) {
                waiting = true;

                try {
                    // poll是异步,不会阻塞当前线程
                    LoganModel model = modelQueue.poll();
                    if (model == null) {
                        waiting = false;
                        // 开始Logan内部的消息队列等待
                        if (running && modelQueue.isEmpty()) {
                            queueLock.wait();
                        }
                        // Logan内部的消息队列开始工作
                        waiting = true;
                    } else {
                        handleModel(model);
                    }
                } catch (InterruptedException e) {
                    // The interrupt is logged and the loop carries on while running is true.
                    e.printStackTrace();
                    waiting = false;
                }
            }
        }

        // Runs only after the loop ends; a send that was already submitted still completes.
        executor.shutdown();
        BlockTracer2.exit(480);
    }

    public String[] getFilePaths() {
        BlockTracer2.enter(499);
        String[] ret = fileController.getFilePaths();
        BlockTracer2.exit(499);
        return ret;
    }

    public TreeSet<FileController.FileRecord.Entry> getFileRecords(long templateRecord) {
        BlockTracer2.enter(503);
        TreeSet<FileController.FileRecord.Entry> ret = fileController.getFileRecords(templateRecord);
        BlockTracer2.exit(503);
        return ret;
    }

}
