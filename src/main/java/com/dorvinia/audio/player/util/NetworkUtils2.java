/*
 * Collects static network helpers for the audio player: host trimming and CDN host substitution,
 * DNS lookup via InetAddress or an HTTP DNS query, stream-to-text reading, User-Agent building and
 * ping latency measurement. The CDN helpers chain: resolveCdnParentHost trims the host, then
 * toCdnUrl reads the current CDN from CdnProfileUtils and passes it to applyCdnHost. Ping runs the
 * system ping command in a child process. A ProcessOutputReader thread waits for that process and
 * fills a shared ProcessResult, which pingHost checks after a bounded join and pingLatency then
 * parses.
 */
package com.dorvinia.audio.player.util;

import com.dorvinia.cylavik.cdn.checker.CdnProfileUtils;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StreamUtils;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class NetworkUtils2 {

    /**
     * 去掉最后一个 '.' 及其后面的内容
     */
    public static String trimLastSegment(String host) {
        // Drops everything from the last dot, e.g. "a.b.com" gives "a.b"; a host with no dot makes
        // lastIndexOf return -1 and substring throws StringIndexOutOfBoundsException.
        return host.substring(0, host.lastIndexOf('.'));
    }

    /**
     * 去掉最后一个 '.' 及其后面的内容，再替换为当前CDN的域名
     */
    public static String resolveCdnParentHost(String host) {
        host = host.substring(0, host.lastIndexOf('.'));
        // Only the trimmed value, not the full host, goes through CDN host replacement.
        return NetworkUtils2.toCdnUrl(host);
    }


    /**
     * Fields are volatile because the reader thread writes them while the calling thread reads
     * them after join.
     */
    private static class ProcessResult {
        /**
         * Sentinel that stays in exitCode until waitFor returns, which is how pingHost tells a
         * finished process from one still running.
         */
        public static final int TIMEOUT_EXIT_CODE = -257;
        /** 当前进程的执行结果输出 */
        public volatile String output;

        /** 进程状态码，进程结束前为超时状态码 */
        public volatile int exitCode = TIMEOUT_EXIT_CODE;
    }


    /**
     * Worker thread that blocks on the process and then drains its stdout into a ProcessResult
     * created in the constructor, so the caller holds the same object before the thread starts.
     */
    private static class ProcessOutputReader extends Thread {
        /** 执行ping操作的进程 */
        private final Process process;
        private ProcessResult result;

        private ProcessOutputReader(Process process) {
            this.process = process;
            result = new ProcessResult();
        }

        public ProcessResult getResult() {
            return result;
        }

        @Override
        public void run() {
            try {
                // The exit code is stored before stdout is read, so a caller can see a real exit
                // code while output is still null.
                result.exitCode = process.waitFor();
                InputStream inputStream = process.getInputStream();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer stringBuffer = new StringBuffer();

                    String inputLine = "";
                    while ((inputLine = bufferedReader.readLine()) != null) {
                        // Lines are appended without separators, so the whole ping reply becomes
                        // one string; pingLatency splits it on ':' rather than on newlines.
                        stringBuffer.append(inputLine);
                    }
                    result.output = stringBuffer.toString();
                } catch (IOException e) {

                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that waitFor cleared when pingHost interrupts this
                // thread on timeout.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * ping主机并输出ping的结果信息
     */
    private static ProcessResult pingHost(long timeout, String host) throws IOException, InterruptedException, TimeoutException {
        // The -c 1 option asks ping for a single echo request.
        Process process = Runtime.getRuntime().exec("ping -c 1 " + host);
        ProcessOutputReader stdoutReader = new ProcessOutputReader(process);
        stdoutReader.start();
        ProcessResult processResult = stdoutReader.getResult();
        try {
            // Waits at most timeout milliseconds; join returns early if the reader thread finishes
            // first.
            stdoutReader.join(timeout);
            // A value still equal to the sentinel means waitFor has not returned within the
            // timeout.
            if (processResult.exitCode == ProcessResult.TIMEOUT_EXIT_CODE) {
                stdoutReader.interrupt();
                TimeoutException timeoutException = new TimeoutException();
                throw timeoutException;
            }
        } catch (InterruptedException e) {
            stdoutReader.interrupt();
            throw e;
        } finally {
            // Runs on every path, so the child process is destroyed whether the ping finished,
            // timed out or was interrupted.
            process.destroy();
        }

        return processResult;
    }

    /**
     * 解析url中域名的IP地址
     */
    public static InetAddress resolveHostAddress(String url) {
        // Null or empty input returns null without a lookup; an unknown host or a malformed URL
        // also leaves address null.
        if (StringUtils.isNullOrEmpty(url)) {
            return null;
        }

        InetAddress address = null;
        try {
            URL u = new URL(url);
            String host = u.getHost();
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            LegacyLog.error(e);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return address;
    }

    /**
     * 读取输入流的全部数据并转换为字符串；无数据或读取失败时返回null
     */
    public static String readUrlFromStream(InputStream in) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Copies the input in 4096-byte chunks until read returns -1 and decodes the result with
        // the platform default charset; the input stream itself is not closed here.
        byte[] buffer = new byte[4096];
        int len = 0;
        try {
            while ((len = in.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            byte[] data = outStream.toByteArray();
            outStream.close();
            if (data != null && data.length > 0) {
                // Returns the bytes as text. An empty stream
                // returns null.
                String array = new String(data);
                LegacyLog.debug("getUrlFromInputStream url = %s", array);
                return array;
            }
        } catch (IOException e) {
            LegacyLog.error(e);
            return null;
        }
        return null;
    }

    /**
     * 生成UA
     */
    public static String buildUserAgent(String version) {
        StringBuilder ua = new StringBuilder();
        // Produces e.g. "CylaVik Android 1.2 345" from version "1.2" and a version code of 345.
        ua.append("CylaVik Android ");
        ua.append(version);
        ua.append(" ");
        ua.append(DeviceUtils.getVersionCode(AppContext.getContext()));
        return ua.toString();
    }


    /**
     * 通过HTTPDNS查询域名的IP列表，没有结果时返回null
     */
    public static List<String> queryHttpDns(String host) {
        final long start = System.currentTimeMillis();
        LegacyLog.debug("CdnDNS httpdns request ip cdn start = %s,host=%s", start, host);
        try {
            final List<String> ipAddressList = new ArrayList<>();
            // Queries a fixed HTTP DNS endpoint with the host as the dn parameter; the listener
            // fills ipAddressList, which is checked right after openUrlConnection returns.
            PlatformHttpUtils.openUrlConnection("http://119.29.29.29/d?dn=" + host, "", null, 5000, 5000, new PlatformHttpUtils.OnUrlConnectionOpenListener() {
                @Override
                public void onUrlConnnectionOpen(HttpURLConnection httpURLConnection) {
                    try {
                        int rescode = httpURLConnection.getResponseCode();
                        if (rescode == 200) {//请求成功
                            String ips = StreamUtils.readStreamToString(httpURLConnection.getInputStream());
                            LegacyLog.debug("CdnDNS httpdns request ip cdn result = %s", ips);
                            if (ips.length() > 0) {
                                String[] results = ips.split(";");
                                if (results != null && results.length > 0) {
                                    for (String item : results) {
                                        //判断是否是IP地址
                                        if (!item.trim().matches("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)($|(?!\\.$)\\.)){4}$")) {
                                            continue;
                                        }
                                        ipAddressList.add(item);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LegacyLog.error(e);
                    }
                }
            });

            // An empty list, a non-200 reply or any exception all end in null rather than an empty
            // list.
            if (ipAddressList.size() > 0) {
                long end = System.currentTimeMillis();
                LegacyLog.info("luoying httpdns end = %s, time = %s", end, end - start);
                return ipAddressList;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }

        return null;
    }

    /**
     * 获取ping的延时
     */
    public static float pingLatency(String host) {
        try {
            // Allows the ping only 100 ms; a slower reply throws TimeoutException, which is caught
            // below, and the method returns 0.
            ProcessResult result = pingHost(100, host);
            if (result != null) {
                LegacyLog.debug("CdnDNS process exitCode=%s,outPut=%s,", result.exitCode, result.output);
            }
            if (result != null) {
                String output = result.output;
                if (!StringUtils.isNullOrEmpty(output)) {
                    // Splitting on ':' isolates segments such as "icmp_seq=1 ttl=55 time=12.3 ms",
                    // where the text between "time=" and " ms" parses to 12.3.
                    String[] results = output.split(":");
                    float latency = 0;
                    for (String item : results) {
                        if (item.contains("time=") && item.contains(" ms")) {
                            float ls = Float.valueOf(item.substring(item.indexOf("time=") + 5, item.indexOf(" ms")));
                            // Zero means no sample yet; later samples keep the minimum, and 0 is
                            // returned when no segment matched.
                            if (latency == 0) {
                                latency = ls;
                            } else {
                                latency = Math.min(latency, ls);
                            }
                        }
                    }

                    return latency;
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }

        return 0;
    }


    /**
     * 转化当前url为cdn的
     */
    public static String toCdnUrl(String url) {
        // Reads the currently configured CDN again on each call.
        String cdn = CdnProfileUtils.readCdn();
        return applyCdnHost(url, cdn);
    }

    public static String applyCdnHost(String url, String cdn) {
        String result = url;
        // A blank CDN value leaves url unchanged; otherwise the result of
        // CdnProfileUtils.replaceHost is returned.
        if (!StringUtils.isBlank(cdn)) {
            result = CdnProfileUtils.replaceHost(url, cdn);
        }
        return result;
    }
}
