/*
 * Trims an image cache directory on external storage in the background. A lazily created singleton
 * owns a HandlerThread, and each schedule call posts a check onto it to run 5 seconds later. One
 * check compares the directory's size with MAX_CACHE_SIZE; the other compares the storage's usable
 * space with MIN_FREE_SPACE. Either one calls clearOldFiles, which deletes files in listing order
 * until the deleted bytes reach the directory size minus RESERVE_SIZE. It then records the
 * formatted amount in lastClearSize and posts a DisCacheClearEvent on the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.format.Formatter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.library.GlideImageLoader;
import com.dorvinia.cylavik.sdk.platformtools.FolderUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 图片磁盘缓存工具类
 * 缓存过大或剩余空间不足时自动清理
 */
public class DiskCacheUtil {

    // 最大缓存 200MB
    private static final long MAX_CACHE_SIZE = 200 * 1024 * 1024L;

    // 最小剩余空间 200MB，小于这个值会清除
    private static final long MIN_FREE_SPACE = 200 * 1024 * 1024L;

    // 延迟清理任务的时间 5秒
    private static final long CLEAR_DELAY_MILLIS = 5 * 1000L;

    /**
     * Bytes left undeleted by a clearing: one tenth of GlideImageLoader.maxDiskCacheSize.
     */
    private static final long RESERVE_SIZE = GlideImageLoader.maxDiskCacheSize / 10;


    /**
     * Formatted size of the most recent clearing that removed anything; stays empty until then.
     */
    public static String lastClearSize = "";

    private final String cacheDir;
    private final Handler handler;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile DiskCacheUtil instance = null;


    /**
     * Starts a dedicated looper thread that is never quit; all scheduled checks run one after
     * another on it.
     */
    private DiskCacheUtil() {
        cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/183/LizhiFM/Caches/Image/";
        HandlerThread handlerThread = new HandlerThread("DiskCacheUtilThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }


    public static DiskCacheUtil getInstance() {
        BlockTracer2.enter(76652);
        if (instance == null) {
            synchronized (DiskCacheUtil.class) {
                if (instance == null) {
                    instance = new DiskCacheUtil();
                }
            }
        }
        BlockTracer2.exit(76652);
        return instance;
    }


    /**
     * 获取可用剩余空间
     */
    private long getFreeSpace() {
        BlockTracer2.enter(76655);
        long freeSpace = Environment.getExternalStorageDirectory().getUsableSpace();
        BlockTracer2.exit(76655);
        return freeSpace;
    }

    /**
     * 已使用空间超出最大缓存空间时进行清理
     */
    private void clearIfOverLimit(Context context) {
        BlockTracer2.enter(76658);
        long cacheSize = FolderUtils.getDirSize(new File(cacheDir));
        if (cacheSize > MAX_CACHE_SIZE) {
            clearOldFiles(cacheDir, context);
        }
        BlockTracer2.exit(76658);
    }

    /**
     * 剩余空间不足时进行清理
     */
    private void clearIfLowSpace(Context context) {
        BlockTracer2.enter(76657);
        if (getFreeSpace() < MIN_FREE_SPACE) {
            clearOldFiles(cacheDir, context);
        }
        BlockTracer2.exit(76657);
    }


    /**
     * 删除指定目录中的文件，直到缓存大小降到保留值附近
     */
    private void clearOldFiles(String targetCacheDir, Context context) {
        BlockTracer2.enter(76656);
        // The size is taken from cacheDir, while files come from targetCacheDir; every caller
        // shown passes cacheDir for both.
        long size = FolderUtils.getDirSize(new File(cacheDir));
        File[] files = FolderUtils.listFilesOf(targetCacheDir);
        if (files == null || files.length == 0) {
            BlockTracer2.exit(76656);
            return;
        }
        long sum = 0;

        for (File file : files) {
            // The test runs before each deletion, so the last file deleted may push sum past the
            // target. For example, with a 230 MB directory and a 20 MB reserve, deletion continues
            // until at least 210 MB has been removed. Files that fail to delete add nothing to
            // sum.
            if (sum < size - RESERVE_SIZE) {
                long length = file.length();
                if (file.delete()) {
                    sum += length;
                }
            } else {
                break;
            }
        }
        // When nothing was deleted, no event is posted and lastClearSize keeps its old value.
        if (sum == 0) {
            BlockTracer2.exit(76656);
            return;
        }
        lastClearSize = android.text.format.Formatter.formatFileSize(context, sum);
        EventBus.getDefault().post(new DisCacheClearEvent(android.text.format.Formatter.formatFileSize(context, sum)));
        BlockTracer2.exit(76656);
    }


    /**
     * The context is captured and used 5 s later on the background thread. Each call queues its
     * own check.
     */
    public void scheduleClearIfOverLimit(Context context) {
        BlockTracer2.enter(76653);
        handler.postDelayed(() -> {
            clearIfOverLimit(context);
        }, CLEAR_DELAY_MILLIS);
        BlockTracer2.exit(76653);
    }

    public void scheduleClearIfLowSpace(Context context) {
        BlockTracer2.enter(76654);
        handler.postDelayed(() -> {
            clearIfLowSpace(context);
        }, CLEAR_DELAY_MILLIS);
        BlockTracer2.exit(76654);
    }

    public static class DisCacheClearEvent {
        public String clearSize;

        public DisCacheClearEvent(String clearSize) {
            this.clearSize = clearSize;
        }
    }
}
