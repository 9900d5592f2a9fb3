/*
 * Turns raw HTTP probe results into counts, success rates, averages and banded cost figures, and
 * serializes them to JSON. Each addPackages call appends to the package list, or clears it on
 * null, and then computeStats rebuilds every statistic from scratch. One pass counts connection,
 * request, SSL and zero-cost outcomes, then four passes each sort the list in place by one cost
 * and accumulate it. The later passes cut their bands by the counts from the first pass, so that
 * order must stay. Getters only read stored fields, so nothing changes until the next addPackages.
 */
package com.zentezo.component.quasafen.probe.http;

import com.google.gson.Gson;
import com.zentezo.component.quasafen.probe.module.JsonSerializable;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quasafen.report.QuasafenLogger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于保存多次检测的结果
 */
public class HttpResult2 implements JsonSerializable {

    private static String TAG = "probe.HttpResult";

    private String target; // 检测的目标
    /**
     * Sorted in place by computeStats, so after addPackages its order is by totalCost, the last
     * sort applied.
     */
    private List<HttpProbeResult> packages = new ArrayList<>();
    private int connSuccessCount;
    private int connFailCount;
    private int reqSuccessCount;
    private int reqFailCount;
    /**
     * Packages whose dnsCost and socketCost are both zero.
     */
    private int zeroCostCount;
    private long totalDnsCost;    // dns总耗时
    private long totalConnCost; //总连接耗时
    private long totalReqCost;  //总请求耗时
    private long totalSslCost; //总SSL证书校验耗时
    /**
     * These Tp fields are not percentiles: each is the mean of the cheapest quarter, half or three
     * quarters of the relevant packages. Each stays 0 when that share rounds down to nothing.
     */
    private float dnsCostTp25;
    private float dnsCostTp50;
    private float dnsCostTp75;
    private float connCostTp25;
    private float connCostTp50;
    private float connCostTp75;
    private float reqCostTp25;
    private float reqCostTp50;
    private float reqCostTp75;
    private float sslCostTp25;
    private float sslCostTp50;
    private float sslCostTp75;
    private int sslCount;//ssl证书校验次数(使用了https的数据传输)
    /**
     * Not derived from packages and not written by toJson; HttpCheckTask sets it false for its
     * first round and true for later ones.
     */
    private boolean reused;//是否是复用连接(需要再次外部设置)

    public HttpResult2(String target) {this.target = target;}

    public HttpResult2() {
    }

    /**
     * Only clears the list; computeStats, which addPackages runs right after, zeroes the
     * statistics.
     */
    private void reset() {
        BlockTracer2.enter(63112);
        packages.clear();
        BlockTracer2.exit(63112);
    }

    /**
     * addAll
     */
    public HttpResult2 addPackages(List<HttpProbeResult> packages) {
        BlockTracer2.enter(63106);
        // A null list discards everything gathered so far rather than being ignored.
        if (null == packages) {
            this.reset();
        } else {
            this.packages.addAll(packages);
        }
        // Statistics are recomputed over the whole list, not just the new entries, so every call
        // re-sorts all packages four times.
        this.computeStats(); // 只要有新的包数据,就进行统计
        BlockTracer2.exit(63106);
        return this;
    }

    /**
     * Three-way comparisons built from plain greater and less tests, giving ascending order for
     * Collections.sort.
     */
    private static int compareDnsCost(HttpProbeResult o1, HttpProbeResult o2) {
        return o1.dnsCost > o2.dnsCost ? 1 : o1.dnsCost < o2.dnsCost ? -1 : 0;
    }

    private static int compareConnCost(HttpProbeResult o1, HttpProbeResult o2) {
        return o1.socketCost > o2.socketCost ? 1 : o1.socketCost < o2.socketCost ? -1 : 0;
    }

    private static int compareReqCost(HttpProbeResult o1, HttpProbeResult o2) {
        return o1.totalCost > o2.totalCost ? 1 : o1.totalCost < o2.totalCost ? -1 : 0;
    }

    private static int compareSslCost(HttpProbeResult o1, HttpProbeResult o2) {
        return o1.sslCost > o2.sslCost ? 1 : o1.sslCost < o2.sslCost ? -1 : 0;
    }

    private void computeDnsCost() {
        BlockTracer2.enter(63108);
        if (packages.size() <= 0) {
            BlockTracer2.exit(63108);
            return;
        }

        // Ascending order makes each running mean at a cut cover the cheapest packages.
        Collections.sort(packages, (o1, o2) -> compareDnsCost(o1, o2));
        // The Gson serialization of the whole list runs on every call, since the message string is
        // built before logDebug is entered.
        QuasafenLogger.logDebug(TAG, "sortByDnsCost() httpPackages=" + new Gson().toJson(packages));
        // Unlike the other three passes, this one uses every package, failed ones included.
        // Example with dnsCost 10, 20, 30, 40: i=0 gives Tp25 10, i=1 gives Tp50 15, i=2 gives
        // Tp75 20, and the total ends at 100. With one package every cut is -1, so all three Tp
        // values stay 0.
        for (int i = 0; i < packages.size(); i++) {
            totalDnsCost += packages.get(i).dnsCost;
            // 向下取整数的四分位值
            if (i == packages.size() * 1 / 4 - 1)
                dnsCostTp25 = ((float) totalDnsCost) / (i + 1);
            if (i == packages.size() * 1 / 2 - 1)
                dnsCostTp50 = ((float) totalDnsCost) / (i + 1);
            if (i == packages.size() * 3 / 4 - 1)
                dnsCostTp75 = ((float) totalDnsCost) / (i + 1);
        }
        BlockTracer2.exit(63108);
    }

    private void computeConnCost() {
        BlockTracer2.enter(63109);
        if (packages.size() <= 0) {
            BlockTracer2.exit(63109);
            return;
        }

        Collections.sort(packages, (o1, o2) -> compareConnCost(o1, o2));
        QuasafenLogger.logDebug(TAG, "sortByConnCost() httpPackages=" + new Gson().toJson(packages));
        // k counts only keep-alive packages and is compared with connSuccessCount, so that count
        // must already be set. Example: four connections costing 5, 7, 9, 30 give Tp25 5, Tp50 6,
        // Tp75 7. With a single connection all three cuts are 0, and k is at least 1 when
        // compared, so every Tp stays 0.
        for (int i = 0, k = 0; i < packages.size(); i++) {
            if (packages.get(i).keepAlive) {
                k += 1;
                totalConnCost += packages.get(i).socketCost;
                // 向下取整数的四分位值
                if (k == connSuccessCount * 1 / 4)
                    connCostTp25 = ((float) totalConnCost) / (k);
                if (k == connSuccessCount * 1 / 2)
                    connCostTp50 = ((float) totalConnCost) / (k);
                if (k == connSuccessCount * 3 / 4)
                    connCostTp75 = ((float) totalConnCost) / (k);
            }
        }
        BlockTracer2.exit(63109);
    }

    private void computeSslCost() {
        BlockTracer2.enter(63110);
        if (packages.size() <= 0) {
            BlockTracer2.exit(63110);
            return;
        }
        Collections.sort(packages, (o1, o2) -> compareSslCost(o1, o2));
        QuasafenLogger.logDebug(TAG, "sortBySslCost() httpPackages=" + new Gson().toJson(packages));
        // Same scheme over packages with sslStatus set, with the cuts taken from sslCount.
        for (int i = 0, k = 0; i < packages.size(); i++) {
            if (packages.get(i).sslStatus) {
                k += 1;
                totalSslCost += packages.get(i).sslCost;
                // 向下取整数的四分位值
                if (k == sslCount * 1 / 4)
                    sslCostTp25 = ((float) totalSslCost) / (k);
                if (k == sslCount * 1 / 2)
                    sslCostTp50 = ((float) totalSslCost) / (k);
                if (k == sslCount * 3 / 4)
                    sslCostTp75 = ((float) totalSslCost) / (k);
            }
        }
        BlockTracer2.exit(63110);
    }

    private void computeReqCost() {
        BlockTracer2.enter(63111);
        if (packages.size() <= 0) {
            BlockTracer2.exit(63111);
            return;
        }

        Collections.sort(packages, (o1, o2) -> compareReqCost(o1, o2));
        QuasafenLogger.logDebug(TAG, "sortByReqCost() httpPackages=" + new Gson().toJson(packages));
        // Same scheme over packages with requestStatus set, cut by reqSuccessCount; totalReqCost
        // sums totalCost of successful requests only.
        for (int i = 0, k = 0; i < packages.size(); i++) {
            if (packages.get(i).requestStatus) {
                k += 1;
                totalReqCost += packages.get(i).totalCost;
                // 向下取整数的四分位值
                if (k == reqSuccessCount * 1 / 4)
                    reqCostTp25 = ((float) totalReqCost) / (k);
                if (k == reqSuccessCount * 1 / 2)
                    reqCostTp50 = ((float) totalReqCost) / (k);
                if (k == reqSuccessCount * 3 / 4)
                    reqCostTp75 = ((float) totalReqCost) / (k);
            }
        }
        BlockTracer2.exit(63111);
    }

    private void computeStats() {
        BlockTracer2.enter(63107);
        // Everything is zeroed first because each call recounts the whole list. Without this the
        // totals, which the compute passes add to, would double on a second addPackages.
        connSuccessCount = connFailCount = reqSuccessCount = reqFailCount = zeroCostCount = sslCount = 0;
        totalDnsCost = totalConnCost = totalReqCost = totalSslCost = 0;
        dnsCostTp25 = dnsCostTp50 = dnsCostTp75 = 0f;
        connCostTp25 = connCostTp50 = connCostTp75 = 0f;
        reqCostTp25 = reqCostTp50 = reqCostTp75 = 0f;
        sslCostTp25 = sslCostTp50 = sslCostTp75 = 0f;
        for (HttpProbeResult pack :
                packages) {
            // A package's keepAlive flag is what counts as a successful connection here.
            if (pack.keepAlive) {
                connSuccessCount += 1; // 连接成功次数
            } else {
                connFailCount += 1;
            }
            if (pack.dnsCost == 0 && pack.socketCost == 0) {
                zeroCostCount += 1; // 零耗时
            }
            if (pack.requestStatus) {
                reqSuccessCount += 1; // 请求成功次数
            } else {
                reqFailCount += 1;
            }
            if (pack.sslStatus) {
                sslCount += 1; // 校验SSL证书
            }
        }
        // These passes must follow the counting loop. The connection, SSL and request passes take
        // their cut points from the counts it sets.
        this.computeDnsCost(); // 计算DNS四分位值 需要先排序,再计算
        this.computeConnCost(); //计算连接四分位值 需要先排序,再计算
        this.computeSslCost(); //计算SSL四分位值 需要先排序,再计算
        this.computeReqCost(); //计算请求耗时 需要先排序,再计算
        BlockTracer2.exit(63107);
    }

    public List<HttpProbeResult> getPackages() {
        return packages;
    }

    /**
     * 返回链接耗时(连接成功情况下的平均耗时 ms)
     */
    public float getConnCostAvg() {
        // Divides by successful connections only, matching totalConnCost, which sums keep-alive
        // packages alone.
        return (connSuccessCount > 0) ? ((float) totalConnCost / connSuccessCount) : 0f;
    }

    // DNS 平均耗时
    public float getDnsCostAvg() {
        BlockTracer2.enter(63116);
        // Divides by all packages, because totalDnsCost includes failed probes too.
        float avg = packages.size() > 0 ? ((float) totalDnsCost / packages.size()) : 0f;
        BlockTracer2.exit(63116);
        return avg;
    }

    /**
     * 返回请求耗时(请求成功情况下的平均耗时 ms)
     */
    public float getReqCostAvg() {
        // Divides by successful requests only, matching how totalReqCost is summed.
        return (reqSuccessCount > 0) ? ((float) totalReqCost / reqSuccessCount) : 0f;
    }

    //tp 标准值(ms)
    public float getDnsCostTp25() {
        return dnsCostTp25;
    }

    public float getDnsCostTp50() {
        return dnsCostTp50;
    }

    public float getDnsCostTp75() {
        return dnsCostTp75;
    }

    public float getConnCostTp25() {
        return connCostTp25;
    }

    public float getConnCostTp50() {
        return connCostTp50;
    }

    public float getConnCostTp75() {
        return connCostTp75;
    }

    public float getReqCostTp25() {
        return reqCostTp25;
    }

    public float getReqCostTp50() {
        return reqCostTp50;
    }

    public float getReqCostTp75() {
        return reqCostTp75;
    }

    public float getSslCostTp25() {
        return sslCostTp25;
    }

    public float getSslCostTp50() {
        return sslCostTp50;
    }

    public float getSslCostTp75() {
        return sslCostTp75;
    }

    // SSL证书校验平均耗时
    public float getSslCostAvg() {
        // Divides by the packages with sslStatus set, the same set that totalSslCost sums.
        return (sslCount > 0) ? ((float) totalSslCost / sslCount) : 0f;
    }


    public int getConnSuccessCount() {// 连接成功次数
        return connSuccessCount;
    }

    public int getConnFailCount() {
        return connFailCount;
    }

    public float getReqSuccessRate() {
        BlockTracer2.enter(63115);
        // Rates divide by the total package count and are 0 for an empty list; for example, 3
        // successes out of 4 packages gives 0.75.
        float rate = packages.size() > 0 ? (float) reqSuccessCount / packages.size() : 0f;
        BlockTracer2.exit(63115);
        return rate;
    }

    public int getReqSuccessCount() {// 请求成功次数
        return reqSuccessCount;
    }

    public int getReqFailCount() {
        return reqFailCount;
    }

    public float getZeroCostRate() {
        BlockTracer2.enter(63114);
        // Share of packages with both DNS and connection cost at zero, out of all packages.
        float rate = packages.size() > 0 ? ((float) zeroCostCount / packages.size()) : 0f;
        BlockTracer2.exit(63114);
        return rate;
    }

    public float getConnSuccessRate() {
        BlockTracer2.enter(63113);
        // keep-alive packages over all packages; 0 when the list is empty.
        float rate = packages.size() > 0 ? (float) connSuccessCount / packages.size() : 0f;
        BlockTracer2.exit(63113);
        return rate;
    }

    public boolean isReused() {
        return reused;
    }

    // 在任务执行后需要设置一下
    public void setReused(boolean reused) {
        this.reused = reused;
    }

    @Override
    public JSONObject toJson() {
        BlockTracer2.enter(63118);
        JSONObject jo = new JSONObject();
        // A JSONException is printed and swallowed, so the object may come back holding only the
        // keys put before the failure.
        try {
            // Neither the raw packages nor the reused flag are written.
            jo.put("target", target);
            jo.put("connSuccessCount", getConnSuccessCount());
            jo.put("connFailCount", getConnFailCount());
            jo.put("connSuccessRate", getConnSuccessRate());
            jo.put("reqSuccessCount", getReqSuccessCount());
            jo.put("reqFailCount", getReqFailCount());
            jo.put("reqSuccessRate", getReqSuccessRate());
            jo.put("dnsCostAvg", getDnsCostAvg());
            jo.put("dnsCostTp25", getDnsCostTp25());
            jo.put("dnsCostTp50", getDnsCostTp50());
            jo.put("dnsCostTp75", getDnsCostTp75());
            jo.put("connCostAvg", getConnCostAvg());
            jo.put("connCostTp25", getConnCostTp25());
            jo.put("connCostTp50", getConnCostTp50());
            jo.put("connCostTp75", getConnCostTp75());
            jo.put("sslCostAvg", getSslCostAvg());
            jo.put("sslCostTp25", getSslCostTp25());
            jo.put("sslCostTp50", getSslCostTp50());
            jo.put("sslCostTp75", getSslCostTp75());
            jo.put("reqCostAvg", getReqCostAvg());
            jo.put("reqCostTp25", getReqCostTp25());
            jo.put("reqCostTp50", getReqCostTp50());
            jo.put("reqCostTp75", getReqCostTp75());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(63118);
        return jo;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(63117);
        // Builds the full JSON object on every call.
        String output = toJson().toString();
        BlockTracer2.exit(63117);
        return output;
    }

}
