/*
 * Exposes a static entry point to the logging core. init creates the shared core object, and the
 * arrange, flush, reopen, write, send and protocol calls forward to it. Two static callbacks pass
 * protocol status and file events on to whatever the app registered, and LoganThread registers
 * notifyProtocolStatus with LoganApi. init must run before the forwarding calls. debugEnabled is
 * read once whenever a LoganThread is constructed.
 */
package app.logan;

import android.content.Context;
import android.util.Pair;

import com.dianping.logan.config.b_2;
import com.dianping.logan.protocol.LogzLmmapProto;
import com.dianping.logan.protocol.OnLoganProtocolStatus;
import com.dianping.logan.route.IFileArrangeCallback;
import com.dianping.logan.route.IFileModifyCallback;
import com.dianping.logan.route.IFileReOpenCallback;
import com.dianping.logan.send.SendLogRunnable;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.tree.file.FileController;

import java.util.List;
import java.util.TreeSet;

/*
* LoganManager开放出来给外界使用的接口
* */
public class LoganManager {
    // Logan的core管理者
    public static b_2 core;
    // 调式模式开关
    public static boolean debugEnabled;
    // 针对发送任务的回调
    public static OnLoganProtocolStatus protocolStatusCallback;
    // 针对文件操作的回调
    public static IFileModifyCallback modifyCallback;


    /**
     * Each try-wrapped forwarder prints and swallows any exception, including the
     * NullPointerException raised when core is still null before init.
     */
    public static void arrangeFiles(IFileArrangeCallback callback) {
        BlockTracer2.enter(333);
        try {
            core.a(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(333);
    }

    public static void flushCache() {
        BlockTracer2.enter(335);
        try {
            core.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(335);
    }

    public static String[] getFilePaths() {
        BlockTracer2.enter(338);
        // core is copied to a local so the null check and the call use the same reference; before
        // init this returns null instead of throwing.
        b_2 center = core;
        if (center != null) {
            String[] ret = center.c();
            BlockTracer2.exit(338);
            return ret;
        }
        BlockTracer2.exit(338);
        return null;
    }

    public static TreeSet<FileController.FileRecord.Entry> getFileRecords(long templateRecord) {
        BlockTracer2.enter(340);
        b_2 center = core;
        // Same null handling as getFilePaths: without init the result is null.
        TreeSet<FileController.FileRecord.Entry> ret = center != null ? center.d(templateRecord) : null;
        BlockTracer2.exit(340);
        return ret;
    }

    // 初始化Logan
    public static void init(Context context, com.dianping.logan.config.a_2 config) {
        BlockTracer2.enter(327);
        // Each call replaces the shared core object that every forwarder reads.
        core = b_2.f(config, context);
        BlockTracer2.exit(327);
    }

    public static void notifyProtocolStatus(String callbackID, int type) {
        BlockTracer2.enter(342);
        OnLoganProtocolStatus onLoganProtocolStatus;
        // Status events with no registered callback are dropped.
        if ((onLoganProtocolStatus = protocolStatusCallback) != null) {
            onLoganProtocolStatus.loganProtocolStatus(callbackID, type);
        }
        BlockTracer2.exit(342);
    }

    public static int queryFileRetryTime(String filePath, String callbackID) {
        BlockTracer2.enter(347);
        IFileModifyCallback callback;
        // Without a modify callback the retry time is -1.
        int ret = (callback = modifyCallback) != null ? callback.onQueryFileRetryTime(filePath, callbackID) : -1;
        BlockTracer2.exit(347);
        return ret;
    }

    public static void deleteSyncFile(String filePath, String callbackID) {
        BlockTracer2.enter(343);
        IFileModifyCallback callback;
        // Delete notifications are dropped when no modify callback is set.
        if ((callback = modifyCallback) != null) {
            callback.onSyncFileDelete(filePath, callbackID);
        }
        BlockTracer2.exit(343);
    }

    public static void deleteSyncFileOnlyPath(String filePath) {
        BlockTracer2.enter(345);
        // 如果回调不为空
        IFileModifyCallback callback;
        if ((callback = modifyCallback) != null) {
            callback.onSyncFileDeleteOnlyPath(filePath);
        }
        BlockTracer2.exit(345);
    }

    public static void reOpenFile(IFileReOpenCallback reOpenCallback) {
        BlockTracer2.enter(332);
        try {
            core.g(reOpenCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(332);
    }

    // 开启Logan协议的发送
    public static void sendLog(int maxCountLimitPerFile, String callbackID,
                               List<Pair<String, String>> sendList, SendLogRunnable sendRunnable, String channel) {
        BlockTracer2.enter(337);
        // 检查参数,然后core完成log的发送
        if (sendList != null && sendList.size() > 0) {
            // A null or empty list returns without calling core, and nothing reports the skip.
            core.h(maxCountLimitPerFile, callbackID, sendList, sendRunnable, channel);
        }
        BlockTracer2.exit(337);
    }

    public static void writeLmmap(LogzLmmapProto logzLmmapProto) {
        BlockTracer2.enter(329);
        try {
            core.j(logzLmmapProto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(329);
    }

    @Deprecated
    public static void sendLogProtocol(String callbackID, int type) {
        BlockTracer2.enter(328);
        try {
            core.k(callbackID, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BlockTracer2.exit(328);
    }

    // 阻塞式等待
    public static void waitUntilIdle() throws InterruptedException {
        BlockTracer2.enter(330);
        // Not wrapped in try, so an InterruptedException, or a NullPointerException from a null
        // core before init, reaches the caller.
        core.i();
        BlockTracer2.exit(330);
    }

    /**
     * setDebug and the two callback setters only store into the static fields; storing null
     * disables the matching feature, because readers skip null callbacks.
     */
    public static void setDebug(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setFileModifyCallback(IFileModifyCallback fileModifyCallback) {
        modifyCallback = fileModifyCallback;
    }

    public static void setProtocolStatusCallback(OnLoganProtocolStatus statusCallback) {
        protocolStatusCallback = statusCallback;
    }
}
