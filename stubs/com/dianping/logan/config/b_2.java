// Stand-in for the Logan fork's (com.dianping.logan) core: owns the work queue and the one Logan
// thread (app.logan.LoganThread) that writes, flushes, arranges, reopens and sends the log files.
// Each call queues a LoganModel and wakes the thread; the queries read the thread's files directly.
package com.dianping.logan.config;

import android.content.Context;
import android.util.Pair;

import com.dianping.logan.action.LoganModel;
import com.dianping.logan.protocol.LogzLmmapProto;
import com.dianping.logan.route.IFileArrangeCallback;
import com.dianping.logan.route.IFileReOpenCallback;
import com.dianping.logan.send.SendLogRunnable;
import com.dorvinia.cylavik.lzlogan.tree.file.FileController;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.logan.LoganManager;
import app.logan.LoganThread;
import logan.ArrangeCallbackHolder;
import logan.LogEntry;
import logan.ReOpenCallbackHolder;
import logan.SendLogTask;
import logan.api.LoganApi;

public class b_2 {
    /** The keep time is counted in days (FileController's unit 4). */
    private static final int DAYS = 4;

    private final ConcurrentLinkedQueue<LoganModel> queue = new ConcurrentLinkedQueue<>();
    private final LoganThread thread;

    private b_2(a_2 config, Context context) {
        String savePath = resolve(context, config.savePath, config.privMode);
        String cachePath = config.cachePath != null ? config.cachePath : context.getCacheDir().getPath();
        thread = new LoganThread(context, queue, cachePath, savePath, a_2.BUFFER_SIZE, config.logFileSize,
                0L, config.saveDay, DAYS, "", "", false, null);
        thread.setName("logan-thread");
        thread.start();
    }

    /** A relative save path lies under the app's external files folder (private mode) or its files folder. */
    private static String resolve(Context context, String path, boolean privMode) {
        if (path == null || path.isEmpty()) {
            path = "log";
        }
        if (new File(path).isAbsolute()) {
            return path;
        }
        File base = privMode ? context.getExternalFilesDir(null) : null;
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, path).getPath();
    }

    public static b_2 f(a_2 config, Context context) {
        return new b_2(config, context);
    }

    private void post(LoganModel model) {
        queue.add(model);
        thread.wakeUp();
    }

    private void post(LoganModel.Action action) {
        LoganModel model = new LoganModel();
        model.a = action;
        post(model);
    }

    /** Arranges the files (writes out the buffer, drops expired days), then calls back. */
    public void a(IFileArrangeCallback callback) {
        LoganModel model = new LoganModel();
        model.a = LoganModel.Action.ARRANGE;
        model.e = new ArrangeCallbackHolder();
        model.e.arrangeCallback = callback;
        post(model);
    }

    /** Writes out the buffered lines. */
    public void b() {
        post(LoganModel.Action.FLUSH);
    }

    /** The day folders holding log files. */
    public String[] c() {
        return thread.getFilePaths();
    }

    /** The files of the day that starts at dayTime (ms). */
    public TreeSet<FileController.FileRecord.Entry> d(long dayTime) {
        return thread.getFileRecords(dayTime);
    }

    /** Closes the open file so it can be sent, then calls back. */
    public void g(IFileReOpenCallback callback) {
        LoganModel model = new LoganModel();
        model.a = LoganModel.Action.REOPEN;
        model.d = new ReOpenCallbackHolder();
        model.d.reOpenCallback = callback;
        post(model);
    }

    /** Sends each (path, name) of the list through the runnable, one after another. */
    public void h(int type, String callbackId, List<Pair<String, String>> sendList, SendLogRunnable runnable,
                  String channel) {
        for (Pair<String, String> item : sendList) {
            SendLogTask task = new SendLogTask();
            task.fileName = item.first;
            task.date = item.second;
            task.type = type;
            task.sendRunnable = runnable;
            LoganModel model = new LoganModel();
            model.a = LoganModel.Action.SEND;
            model.c = task;
            post(model);
        }
    }

    /** Blocks until the queue is worked off and the lines are on disk. */
    public void i() throws InterruptedException {
        thread.flushAndWait();
    }

    /** Queues one record: a JSON line with its content, flag, time, thread and main-thread mark. */
    public void j(LogzLmmapProto proto) {
        JSONObject line = new JSONObject();
        try {
            line.put("c", proto.getContent());
            line.put("f", proto.getFlag());
            line.put("l", proto.getTime());
            line.put("n", proto.getThreadName());
            line.put("i", proto.getThreadId());
            line.put("m", proto.isMain());
        } catch (JSONException e) {
            return;
        }
        LogEntry entry = new LogEntry();
        entry.text = line.toString();
        entry.timestamp = proto.getTime();
        entry.size = entry.text.length();
        LoganModel model = new LoganModel();
        model.a = LoganModel.Action.WRITE;
        model.b = entry;
        post(model);
    }

    /** Reports a protocol status for a command, as the writer reports its own. */
    public void k(String callbackId, int type) {
        LoganApi.getInstance().reportStatus(callbackId, type);
    }
}
