/*
 * Measures an HTTP endpoint by sending the same GET request a set number of times on one OkHttp
 * client and collecting one result per attempt. The constructor builds the client with an event
 * listener. Its connect callback writes connection details such as IP, DNS, TLS and socket cost
 * into a shared result object. runProbes clones that object after each call, resets it, and adds
 * request status and total time to the copy. stop() ends the loop early, and runProbes then
 * returns null.
 */
package com.zentezo.component.quasafen.probe.http;

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import quasafen.report.QuasafenLogger;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通过 http 请求对目标地址进行多次探测
 */
public class HttpProbeTask {

    private String tag = "probe.HttpTask";

    private String url;

    // 单次探测的次数
    private int times;

    // 两次探测间隔的毫秒数
    private long intervalMs;

    // 当前探测的轮次
    private int loopIndex;

    // 是否复用连接（keep-alive）
    private boolean keepAlive;

    // 是否处于运行状态
    private boolean running = false;

    private OkHttpClient client;

    /**
     * Filled by ProbeListener during a call, then cloned and reset by runProbes after it, so
     * connection data from one round is cleared before the next.
     */
    private volatile HttpProbeResult result;

    /**
     * Field initializers run before the constructor body, so buildClient already sees 15 here and
     * applies it to connect, read, write and whole-call timeouts.
     */
    private long timeoutSeconds = 15;


    /**
     * 创建一个探测任务对象
     *
     * @param times      探测的次数
     * @param interValMs 探测间隔时间，毫秒为单位
     */
    public HttpProbeTask(String url, int times, long interValMs, boolean keepAlive) {
        this.url = url;
        this.times = times;
        this.intervalMs = interValMs;
        this.keepAlive = keepAlive;
        this.client = buildClient(keepAlive, new ProbeListener());
        result = new HttpProbeResult(url);
    }

    private OkHttpClient buildClient(boolean keepAlive, OnHttpListener listener) {
        BlockTracer2.methodEnter(63208);
        OkHttpClient.Builder builder = OkHttpClients.newClientBuilder();

        // With keep-alive, the pool keeps one idle connection for up to three minutes so later
        // rounds can reuse it. Otherwise no idle connection is kept, so each round opens a new
        // connection.
        if (keepAlive) {
            builder.connectionPool(new ConnectionPool(1, 3, TimeUnit.MINUTES));
        } else {
            builder.connectionPool(new ConnectionPool(0, 100, TimeUnit.MILLISECONDS));
        }

        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.callTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // Offers HTTP/2 first with HTTP/1.1 as fallback; OkHttp requires HTTP/1.1 in this list.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_2);
        protocols.add(Protocol.HTTP_1_1);
        builder.protocols(protocols);

        if (listener != null){
            OkHttpClients.withEventListenerFactory(builder, new HttpEventListenerFactory(listener));
        }
        OkHttpClient built = builder.build();
        BlockTracer2.methodExit(63208);
        return built;
    }

    /**
     * 进入探测轮询循环
     */
    public List<HttpProbeResult> runProbes() {
        BlockTracer2.methodEnter(63207);
        try {
            running = true;
            loopIndex = 0;
            List<HttpProbeResult> results = new ArrayList<>();
            long timestamp = 0;
            // Example: times = 3 and intervalMs = 500 sends three requests and sleeps 500 ms after
            // each one, including the last, unless stop() clears running in between.
            while (running && loopIndex < times) {
                try {
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    timestamp = System.currentTimeMillis();
                    // Blocks until the response headers arrive; a timeout or I/O error throws here
                    // and the generic catch records a failed round.
                    Response response = client.newCall(request).execute();
                    // Clone before reset: the listener has already written this round's connection
                    // data into result, and reset clears it for the next round.
                    HttpProbeResult cloneResult = (HttpProbeResult) result.clone();
                    result.reset();
                    // Only status 200 counts as success; any other code, such as 204 or 404, marks
                    // the round as failed.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        cloneResult.requestStatus = true;
                    } else {
                        cloneResult.requestStatus = false;
                    }
                    // Milliseconds from just before the call until after it returned; the body is
                    // never read, only closed, so body download time is not included.
                    cloneResult.totalCost = System.currentTimeMillis() - timestamp;
                    QuasafenLogger.logInfo(tag, "run() code=" + response.code() + ", isKeepAlive=" + keepAlive + ", url=" + url);
                    response.close();
                    results.add(cloneResult);
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    HttpProbeResult cloneResult = (HttpProbeResult) result.clone();
                    result.reset();
                    cloneResult.requestStatus = false;
                    cloneResult.totalCost = System.currentTimeMillis() - timestamp;
                    results.add(cloneResult);
                    QuasafenLogger.logError(tag, "run() Exception:" + e.getMessage());
                } finally {
                    // Counted in finally, so failed and interrupted rounds also use up one of the
                    // attempts.
                    ++loopIndex;
                }
            }

            // null tells the caller the run was stopped; a finished or interrupted run returns its
            // list.
            return running ?  results : null;
        } finally {
            BlockTracer2.methodExit(63207);
        }
    }

    /**
     * 取消轮询
     */
    void stop() {
        // Only checked at the top of each round, so a request or sleep already in progress
        // completes first.
        running = false;
    }

    /**
     * Receives OkHttp event callbacks for this task's client and writes into the enclosing task's
     * result.
     */
    class ProbeListener implements OnHttpListener {

        @Override
        public void onCallEnd(HttpCallInfo info) {
            BlockTracer2.methodEnter(63178);
            QuasafenLogger.logDebug(tag, "onCallEnd() call_cost=" + info.callCost);
            BlockTracer2.methodExit(63178);
        }


        @Override
        public void onConnectEnd(HttpCallInfo info) {
            BlockTracer2.methodEnter(63176);
            // Connection facts for the round in progress; runProbes picks them up through clone
            // after execute returns.
            result.ip = info.ip;
            result.dnsCost = info.dnsCost;
            result.sslCost = info.sslCost;
            result.sslStatus = info.sslStatus;
            result.socketCost = info.connCost;
            result.keepAlive = info.keepAlive;

            QuasafenLogger.logDebug(tag, "onConnectEnd() conn_cost=" + info.connCost);
            BlockTracer2.methodExit(63176);
        }
    }
}
