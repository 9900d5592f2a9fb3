/*
 * Probes one HTTP host in up to two rounds and hands each round's aggregated result to a callback.
 * run() first rejects an empty host, reporting an error status with a null result. Otherwise each
 * round builds an HttpProbeTask, feeds its raw results into a fresh HttpResult2 and reports it.
 * stop() sets a shared flag and stops the probe task in progress, so that round is still reported,
 * tagged as user-stopped, and no later round starts.
 */
package com.zentezo.component.quasafen.probe.http;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zentezo.component.quasafen.probe.module.CheckTaskPerformer;
import com.zentezo.component.quasafen.probe.module.TaskStatus;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.List;
import java.util.Objects;

import quasafen.report.QuasafenLogger;

/**
 * 用于多次检测目标
 *
 *      可以做到:同时取到多个指标数据:dns耗时、连接耗时、ssl耗时、请求耗时
 *      具体数据见 tp25、tp50、tp75
 */
public class HttpCheckTask implements CheckTaskPerformer {

    public static final String SMALL_FILE_TYPE = "small_file";

    private Config config;
    /**
     * Replaced each round; stop() reads it to stop whichever probe task is currently running.
     */
    private volatile HttpProbeTask pinger;
    private HttpCallback callback;

    /**
     * Upper bound on rounds; config.count is split across them, rounded up.
     */
    private final int loopLimit = 2;
    /**
     * Set by stop() and read by run() after each round; volatile so the change is seen across
     * threads.
     */
    private volatile boolean stopped = false;
    public HttpCheckTask(Config config, HttpCallback callback) {
        Objects.requireNonNull(config, "config is null");
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every way out of run(), the early return included, must call the matching exit with the
        // same id.
        BlockTracer2.enter(62831);
        long startTs = SystemClock.elapsedRealtime();
        String host = config.getHost();
        if (TextUtils.isEmpty(host)) {
            // 无效的地址
            if (null != callback) callback.onHttpFinish(null,TaskStatus.TASK_STATUS_ERROR_UNKNOW_HOST);
            BlockTracer2.exit(62831);
            return;
        }
        boolean keepAlive = false; // 首次检测不用keepAlive
        // Example: count 5 gives two rounds of ceil(5/2)=3 probes, 6 in all; count 1 gives one
        // round of 1 probe; count 0 or less runs no round and never calls back.
        for (int i = 0; i < Math.min(loopLimit, config.count); i++) {
            pinger = new HttpProbeTask(
                    host,
                    (int) Math.ceil(config.count / (double) loopLimit),
                    config.timeout,
                    keepAlive
            );
            List<HttpProbeResult> httpPackages = pinger.runProbes();
            HttpResult2 result = new HttpResult2(host);
            result.addPackages(httpPackages); // 添加原始探测数据到结果集

            result.setReused(keepAlive);
            // Every round after the first reuses connections, and its result is marked as reused.
            keepAlive = true;
            QuasafenLogger.logInfo("probe", "run() [command invoke time]:" + (SystemClock.elapsedRealtime() - startTs) + " ms");
            if (null != callback) {
                callback.onHttpFinish(result, stopped ? TaskStatus.TASK_STATUS_USER_STOP : TaskStatus.TASK_STATUS_SUCCESSFUL);
            }
            // Checked after the callback so the interrupted round is still reported before the
            // loop ends.
            if (stopped) break;
        }
        BlockTracer2.exit(62831);
    }

    @Override
    public void stop() {
        BlockTracer2.enter(62829);
        stopped = true; // 那么如果利用本次的返回数据..肯定是不完整的
        if (pinger != null) {
            pinger.stop();
        }
        BlockTracer2.exit(62829);
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private long timeout;
        private int count;
        private String host;

        public Config(@NonNull String host, int pingCount, long timeOut) {
            this.host = host;
            this.count = pingCount;
            this.timeout = timeOut;
        }

        public long getTimeout() {
            return timeout;
        }
        public String getHost() {
            return host;
        }
    }

}
