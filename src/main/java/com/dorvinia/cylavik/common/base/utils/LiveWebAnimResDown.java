/*
 * Downloads live-room web animation effect zip files through the shared DownloadManager, unzips
 * each one into a folder named after its effect id, and records each download's state in
 * AnimEffectStorage. Effects can be downloaded one at a time, or queued: enqueueEffects fills
 * pendingEffects and onStartNext pops the head. Each DownloadCallback calls onStartNext again on
 * completion or failure, so the queue drains one effect after another until it is empty or paused.
 * A single instance, created lazily by the holder class, configures the download manager once in
 * its constructor.
 */
package com.dorvinia.cylavik.common.base.utils;

import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.AnimResDownFinishEvent;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.common.base.models.db.AnimEffectStorage;
import com.dorvinia.cylavik.download.DownloadConfiguration;
import com.dorvinia.cylavik.download.DownloadException;
import com.dorvinia.cylavik.download.DownloadListener;
import com.dorvinia.cylavik.download.DownloadManager;
import com.dorvinia.cylavik.download.DownloadRequest;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.FileUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadScheduler;
import app.url.HostListManager;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动画直播间 web 特效资源下载 工具
 */
public class LiveWebAnimResDown implements DownLoadNextListener {
    private static final String TAG = "LiveWebAnimResDown";
    /**
     * Effects not yet handed to the download manager, in order. enqueueEffects replaces the
     * contents and onStartNext consumes from the front.
     */
    private LinkedList<AnimEffect> pendingEffects;
    /**
     * When true, onStartNext starts nothing. A download already added keeps running, and its
     * callback's onStartNext does nothing, so the chain stops until resume.
     */
    private boolean paused = false;

    /**
     * Receives start, failure and completion from DownloadCallback, and only for downloads begun
     * by downloadEffect. Pause and cancel are not forwarded.
     */
    public interface OnDownloadStateChangeListener {
        void onStart(String downloadUrl);

        void onFailed(String downloadUrl, DownloadException exception);

        void onCompleted(String downloadUrl);
    }

    /**
     * 删除特效的zip包
     *
     * @param effectId 特效id
     */
    public static void deleteZip(long effectId) {
        // Ids of zero or less are ignored. For id 42 this deletes "42.zip" in the zip directory,
        // the name getZipFileName gives the download.
        if (effectId > 0) {
            File zipFile = new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP + getZipFileName(effectId));
            FileUtils.deleteFile(zipFile);
        }
    }

    /**
     * 删除特效解压文件夹
     *
     * @param effectId 特效id
     */
    public static void deleteUnzip(long effectId) {
        if (effectId > 0) {
            // The folder is named by the bare id, matching the unzip path set on the download
            // request.
            File unZipFile = new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + String.valueOf(effectId));
            FileUtils.deleteRecursively(unZipFile);
        }
    }

    /**
     * A null effect or an empty url is dropped with no callback at all. DownloadCallback forwards
     * start, completion and failure to the state listener. Because this instance is passed as the next
     * listener, completion also starts the next queued effect.
     */
    public void downloadEffect(AnimEffect animEffect, final OnDownloadStateChangeListener stateChangeListener) {
        if (animEffect == null || StringUtils.isEmpty(animEffect.url)) {
            return;
        }
        Logz.tag("LiveAnimRes").d("LiveWebAnimResDown 下载特效资源，animEffect.effectId : %s", animEffect.effectId);
        // The same string is both the unzip folder suffix and the task key passed to addTask.
        String effectId = String.valueOf(animEffect.effectId);
        // The file name, md5 check and unzip target all derive from the effect id. The url is
        // combined with the first host from getBaseUrl.
        DownloadRequest.Builder builder = new DownloadRequest.Builder()
                .setFileName(getZipFileName(animEffect.effectId))//下载文件名字
                .setUrl(StringUtilsKt.withCdnHost(animEffect.url, getBaseUrl()))//下载地址
                .setMd5(animEffect.md5)// md5 校验
                .setUnzip(true)//下载成功后是否解压
                .setUnzipPath(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + effectId)//解压的目录
                .setDestination(new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP));//下载目录
        DownloadRequest request = builder.build();
        Logz.tag("LiveAnimRes").d("LiveWebAnimResDown 下载特效资源，donwloadUrl : %s", request.getUrl());
        DownloadManager.getInstance().addTask(request, effectId, new DownloadCallback(animEffect, this, stateChangeListener));
    }

    /**
     * Builds the same request as downloadEffect but has no state listener. When needEvent is true,
     * AnimResDownFinishEvent is posted 50 ms after completion. The queue path passes false.
     */
    public void downloadEffectWithEvent(AnimEffect animEffect, boolean needEvent) {
        if (animEffect == null || StringUtils.isEmpty(animEffect.url)) {
            return;
        }
        Logz.tag("LiveAnimRes").d("LiveWebAnimResDown 下载特效资源，needevent：%b, effectId: %s", needEvent, animEffect.effectId);
        String effectId = String.valueOf(animEffect.effectId);
        DownloadRequest.Builder builder = new DownloadRequest.Builder()
                .setFileName(getZipFileName(animEffect.effectId))//下载文件名字
                .setUrl(StringUtilsKt.withCdnHost(animEffect.url, getBaseUrl()))//下载地址
                .setMd5(animEffect.md5)// md5 校验
                .setUnzip(true)//下载成功后是否解压
                .setUnzipPath(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + effectId)//解压的目录
                .setDestination(new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP));//下载目录
        DownloadRequest request = builder.build();
        DownloadManager.getInstance().addTask(request, effectId, new DownloadCallback(animEffect, this, needEvent));
    }

    /**
     * 下载回调
     */
    private static class DownloadCallback implements DownloadListener {
        private AnimEffect effect;
        private DownLoadNextListener nextListener;
        private boolean needEvent;

        private OnDownloadStateChangeListener stateListener;

        public DownloadCallback(AnimEffect effect, DownLoadNextListener nextListener, boolean needEvent) {
            this.effect = effect;
            this.nextListener = nextListener;
            this.needEvent = needEvent;
        }

        public DownloadCallback(AnimEffect effect, DownLoadNextListener nextListener, OnDownloadStateChangeListener stateChangeListener) {
            this.effect = effect;
            this.nextListener = nextListener;
            // The listener constructor fixes needEvent to false, so downloads started with a state
            // listener never post the finish event.
            this.needEvent = false;
            this.stateListener = stateChangeListener;
        }

        @Override
        public void onStarted(String url) {
            AnimEffectStorage instance = AnimEffectStorage.getInstance();
            if (instance != null) {
                instance.updateEffectState(effect.effectId, 1);
            }
            if (stateListener != null) {
                stateListener.onStart(url);
            }
        }

        @Override
        public void onCompleted(String url) {

            Logz.tag("LiveAnimRes").d("DownloadCallBack 下载特效资源成功，effectId : %s", effect.effectId);
            AnimEffectStorage instance = AnimEffectStorage.getInstance();
            if (instance != null) {
                instance.updateEffectState(effect.effectId, 4);
            }
            if (needEvent) {
                // Schedules the event on the default executor with a 50 ms delay instead of
                // posting it inline. The event carries the effect id.
                ThreadScheduler.postDelayed(this::postFinishEvent, ThreadExecutor.getDefault(), 50L);
            }
            // 下载完成回调
            if (stateListener != null) {
                stateListener.onCompleted(url);
            }
            // 启动下一个任务
            if (nextListener != null) {
                // Runs last, after the state update, event scheduling and listener callback, so
                // the next effect starts only after those steps.
                nextListener.onStartNext();
            }
        }

        private boolean postFinishEvent() {
            Logz.tag("LiveAnimRes").d("DownloadCallBack 下载特效资源成功，发送 AnimResDownFinishEvent 事件，mAnimEffect.effectId : %s", effect.effectId);
            EventBus.getDefault().post(new AnimResDownFinishEvent(effect.effectId));
            return false;
        }

        @Override
        public void onConnecting(String url) {

        }

        @Override
        public void onConnected(String url, long total, boolean isRangeSupport) {

        }

        @Override
        public void onProgress(String url, long downloaded, long total, int progress) {

        }

        @Override
        public void onDownloadPaused(String url) {
            // Pause and cancel do not call onStartNext, so the queue does not advance past this
            // effect.
            AnimEffectStorage instance = AnimEffectStorage.getInstance();
            if (instance != null) {
                instance.updateEffectState(effect.effectId, 2);
            }
        }

        @Override
        public void onDownloadCanceled(String url) {
            AnimEffectStorage instance = AnimEffectStorage.getInstance();
            if (instance != null) {
                instance.updateEffectState(effect.effectId, 2);
            }
        }

        @Override
        public void onFailed(String url, DownloadException error) {
            // Failure still advances the queue below, so one failed effect does not hold back the
            // rest.
            error.printStackTrace();
            AnimEffectStorage instance = AnimEffectStorage.getInstance();
            if (instance != null) {
                instance.updateEffectState(effect.effectId, 3);
            }
            if (stateListener != null) {
                stateListener.onFailed(url, error);
            }
            // 启动下一个任务
            if (nextListener != null) {
                nextListener.onStartNext();
            }
        }

    }

    public void enqueueEffects(List<AnimEffect> effectList) {
        // A null or empty list returns early and leaves any existing queue untouched.
        if (effectList == null || effectList.isEmpty()) return;
        // Replaces, not appends: effects still waiting from an earlier call are discarded.
        pendingEffects.clear();
        pendingEffects.addAll(effectList);
        // Starts the first queued effect right away unless paused.
        onStartNext();
    }

    /**
     * 启动下一个待下载特效任务
     */
    @Override
    public void onStartNext() {
        // Pops exactly one effect per call. Later effects start from the callback of this one.
        if (pendingEffects.size() > 0 && !paused) {
            AnimEffect effect = pendingEffects.removeFirst();
            downloadEffectWithEvent(effect, false);
        }

    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        // Restarts the chain only if it was paused, so calling resume while running does not start
        // an extra download.
        if (paused) {
            paused = false;
            onStartNext();
        }
    }

    private LiveWebAnimResDown() {
        // At most one concurrent download and up to three segments per file. The manager is
        // initialised here once, because only the holder creates this instance.
        DownloadConfiguration config = new DownloadConfiguration.Builder()
                .setMaxConcurrentNum(1)
                .setMaxSegmentNum(3)
                .build();
        DownloadManager.getInstance().init(AppContext.getContext(), config);
        this.pendingEffects = new LinkedList<>();
    }

    /**
     * 根据特效的 effect id 获取zip文件名
     */
    public static String getZipFileName(long effectId) {
        // For example, 42 gives "42.zip".
        return String.valueOf(effectId) + ".zip";
    }

    public static LiveWebAnimResDown getInstance() {
        // Class loading of InstanceHolder creates the instance lazily, on the first call to this
        // method.
        return LiveWebAnimResDown.InstanceHolder.instance;
    }

    /**
     * 获取 BaseUrl
     */
    public String getBaseUrl() {
        // Only the first host is used. Returns null when the host list is null or empty.
        List<String> hosts = HostListManager.getHosts();
        if (hosts != null && !hosts.isEmpty()) {
            return hosts.get(0);
        }
        return null;
    }

    private static class InstanceHolder {
        private static LiveWebAnimResDown instance = new LiveWebAnimResDown();
    }

}
