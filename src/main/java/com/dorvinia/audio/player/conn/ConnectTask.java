/*
 * Opens HTTP connections for audio playback and keeps a CDNEventModel of diagnostics for each open
 * connection, keyed by the connection object. getConnection chooses the target URL, opens it
 * through UrlConnectionFactory, posts a ConnectInfoEvent and sends the request through
 * sendRequest. It then follows 3xx redirects and returns the connection only for status 200 or
 * 206, otherwise null. The running flag is guarded by the instance monitor, while awaitNotify and
 * notifyWaiters pair on the separate lock object, so stopRunning and cancel can wake a waiting
 * thread. doTask puts an active task into TaskQueue or takes a cancelled one out.
 */
package com.dorvinia.audio.player.conn;

import com.zentezo.component.tekiapm.http.urlconnection.UrlConnectionFactory;
import com.dorvinia.audio.player.AudioManager;
import com.dorvinia.audio.player.util.NetworkUtils2;
import com.dorvinia.cylavik.cdn.checker.CDNEventModel;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils;

import app.player.ConnectInfoEvent;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ConnectTask extends Thread {

    /**
     * Task status codes: zero is success and negatives are failure kinds. When a request throws
     * before any status is known, sendRequest also writes these into CDNEventModel.respCode.
     */
    public static final int STATUS_OK = 0;
    public static final int ERR_SOCKET_TIMEOUT = -1;
    public static final int ERR_SOCKET = -2;
    public static final int ERR_IO = -3;
    public static final int ERR_NO_SPACE = -4;
    public static final int ERR_TIMEOUT = -5;
    public static final int ERR_RESPONSE = -6;
    public static final int ERR_CANCELLED = -7;
    public static final int ERR_PAUSED = -8;
    public static final int ERR_FORBIDDEN = -9;
    public static final int ERR_CONNECT_FAILED = -10;

    public static final int ERR_INVALID_RESPONSE = -11;

    /**
     * HTTP status of the final connection in getConnection, after any redirects.
     */
    public int responseCode;

    /**
     * Used only by awaitNotify and notifyWaiters; the running flag is guarded by this object's own
     * monitor instead.
     */
    protected Object lock = new Object();
    /**
     * Entries are added by createModel and removed by removeModel when a connection is dropped.
     * Each record* method does nothing for a connection without an entry. The map is not
     * synchronized.
     */
    protected HashMap<URLConnection, CDNEventModel> connectionModels = new HashMap<URLConnection, CDNEventModel>();
    /**
     * When true, getConnection always connects to the request URL as given.
     */
    protected boolean cdnDisabled = false;

    /**
     * Stays ERR_SOCKET until getConnection maps a response code, or cancel sets ERR_TIMEOUT.
     */
    protected int taskState = ERR_SOCKET;
    protected long startTime = 0;
    boolean isPost = false;
    String cid = null;
    long timestamp = 0;
    protected String url = null;
    protected boolean running = false;
    /**
     * Cleared by cancel, after which doTask dequeues the task instead of enqueueing it.
     */
    protected boolean active = true;
    private int taskId;
    private int priority;

    protected ConnectTask() {
    }

    /**
     * Stores both the request URL and the URL actually opened, so the diagnostics show whether the
     * CDN address was swapped.
     */
    private void createModel(URLConnection conn, String urlAddr, String finalUrl) {
        CDNEventModel model = new CDNEventModel();
        connectionModels.put(conn, model);
        model.url = urlAddr;
        model.type = "play";
        model.finalUrl = finalUrl;
    }

    /**
     * Hook that getConnection calls with 1 before connecting; it does nothing here.
     */
    public void onAttempt(int i) {
    }

    /**
     * Failures are only logged, so collecting diagnostics cannot abort the request.
     */
    private void recordMethod(HttpURLConnection conn) {
        try {
            CDNEventModel model = connectionModels.get(conn);
            if (null != model) {
                model.method = conn.getRequestMethod();
            }
        } catch (Exception e) {
            Logz.error(e.getMessage());
        }
    }

    public static Proxy createProxy() {
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy.music.qq.com", 80));
    }

    /**
     * Loops while the status is 3xx: it reads the location header, disconnects and forgets the old
     * connection, opens the new URL and re-sends the same RequestMessage. createModel is not
     * called for redirect targets, so the record* calls made for them record nothing. For a status
     * of 400 or more, the connection is dropped before the loop and the loop does not run.
     */
    private HttpURLConnection handleRedirect(HttpURLConnection conn, RequestMessage requestMessage) throws Exception {
        if (conn.getResponseCode() >= 400) {
            conn.disconnect();
            removeModel(conn);
        }
        while (conn.getResponseCode() >= 300 && conn.getResponseCode() < 400) {
            URL redirectUrl = new URL(conn.getHeaderField("location"));
            Logz.debug("handleRedirectImpl: redirectUrl = %s", redirectUrl);
            conn.disconnect();
            removeModel(conn);
            conn = (HttpURLConnection) UrlConnectionFactory.openConnection(redirectUrl);
            sendRequest(conn, requestMessage);
        }
        return conn;
    }

    /**
     * Synchronizes on this, matching isRunning, so the flag is read and written under the same
     * monitor.
     */
    private void setRunning(boolean isRunning) {
        synchronized (this) {
            this.running = isRunning;
        }
    }

    /**
     * Also wakes any thread blocked in awaitNotify.
     */
    public void stopRunning() {
        setRunning(false);
        notifyWaiters();
    }

    public void markRunning() {
        setRunning(true);
    }

    /**
     * Timeouts apply to both connect and read: 8000 ms on Wi-Fi and 22000 ms otherwise. A message
     * with no body and empty or null xml is always sent as GET, even if it was marked POST.
     */
    protected void sendRequest(HttpURLConnection conn, RequestMessage requestMsg) throws Exception {
        recordRequestStart(conn, requestMsg.getHeaders());
        if (NetworkUtils.isWifi(AppContext.getContext())) {
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
        } else {
            conn.setConnectTimeout(22000);
            conn.setReadTimeout(22000);
        }

        String xml = requestMsg.getXml();
        if (requestMsg.getBody() == null && (xml == null || xml.length() == 0)) {
            requestMsg.setMethod("GET");
        }

        try {
            conn.setRequestMethod(requestMsg.getMethod());
        } catch (ProtocolException e) {
            Logz.error(e);
        }
        conn.setRequestProperty("User-agent", NetworkUtils2.buildUserAgent("player"));
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("Accept-Encoding", "");
        conn.setRequestProperty("Referer", "android.audiohost.example");

        // Caller headers are applied after the defaults above, so they replace any default with
        // the same name.
        HashMap<String, String> headers = requestMsg.getHeaders();
        if (headers != null) {
            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        try {
            if (requestMsg.getMethod().equalsIgnoreCase("POST")) {
                // for post
                isPost = true;
                cid = requestMsg.getCid();
                // Set after the caller headers, so it overrides any Content-Type the caller
                // supplied.
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                timestamp = System.currentTimeMillis();
                String xmlMsg = requestMsg.getXml();
                // Non-empty xml takes precedence over the byte body. getOutputStream opens the
                // connection, so POST needs no explicit connect().
                if (requestMsg.getXml() != null && requestMsg.getXml().length() > 0) {
                    Logz.debug("ConnectTask:send xml:::%s", xmlMsg);
                    byte[] data = xmlMsg.getBytes();
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    out.write(data);
                    out.flush();
                    out.close();
                } else {
                    byte[] body = requestMsg.getBody();
                    if (body != null) {
                        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                        out.write(body);
                        out.flush();
                        out.close();
                    }
                }
            } else {
                // for get
                Logz.debug("ConnectTask INDEX=%d,GET:%s", taskId, url);
                isPost = false;
                conn.setDoOutput(false);
                conn.setRequestProperty("Connection", "Keep-Alive");
                timestamp = System.currentTimeMillis();
                Logz.debug("Timeout stamp Splittask of %s started time is %d", url, timestamp);
                conn.connect();
            }

            // Reads the status code into the model once the request has been written or connected.
            recordResponse(conn);//拿到响应码了;
        } catch (Exception e) {
            CDNEventModel model = connectionModels.get(conn);
            // SocketTimeoutException and SocketException are both IOExceptions, so they must be
            // tested before the generic IOException branch.
            if (e instanceof SocketTimeoutException) {
                Logz.error(e, "ConnectTask connect");
                // The code is set only while respCode is still 0, so an earlier status is never
                // overwritten.
                if (null != model && model.respCode == 0) {
                    model.respCode = ERR_SOCKET_TIMEOUT;
                }
            } else if (e instanceof SocketException) {
                Logz.error(e, "ConnectTask connect");
                if (null != model && model.respCode == 0) {
                    model.respCode = ConnectTask.ERR_SOCKET;
                }
            } else if (e instanceof IOException) {
                Logz.error(e, "ConnectTask connect");
                String ex = e.getMessage();
                if (ex != null && ex.contains("No space left on device")) {
                    if (null != model && model.respCode == 0) {
                        model.respCode = ConnectTask.ERR_NO_SPACE;
                    }
                } else {
                    if (null != model && model.respCode == 0) {
                        model.respCode = ConnectTask.ERR_IO;
                    }
                }
            } else if (e instanceof TimeoutException) {
                Logz.error(e, "ConnectTask connect");
                if (null != model && model.respCode == 0) {
                    model.respCode = ConnectTask.ERR_TIMEOUT;
                }
            }


            if (null != model) {
                model.dissTime = System.currentTimeMillis();
                model.cause = "byException" + e.getMessage();
            }
            // Rethrown after recording, so getConnection sees the failure and drops the
            // connection.
            throw e;
        }
    }  // end sendRequest()

    /**
     * ERR_TIMEOUT is permanent because setTaskState ignores later changes. The elapsed time is
     * measured from doTask's startTime, so 2345 ms is logged as 2s/345ms.
     */
    public void cancel() {
        taskState = ConnectTask.ERR_TIMEOUT;
        active = false;
        if (isRunning()) {
            setRunning(false);
            notifyWaiters();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        Logz.debug("ConnectTask INDEX=%d,TOTAL TIME=%ds/%dms", taskId, elapsedTime / 1000, elapsedTime % 1000);
    }

    public void doTask() {
        Logz.debug("doTask isRunning = %s", active);
        if (active) {
            startTime = System.currentTimeMillis();
            // startTime is stamped here and read by cancel for its elapsed-time log.
            TaskQueue.getInstance().enqueue(this);
        } else {
            TaskQueue.getInstance().dequeue(this);
        }
    }

    protected void recordRequestStart(HttpURLConnection conn, Map<String, String> headers) {
        CDNEventModel model = connectionModels.get(conn);
        if (null != model) {
            model.reqTime = System.currentTimeMillis();
            // Records "WIFI" on Wi-Fi, otherwise the type string from NetworkUtils.getNetworkType.
            model.networkType = NetworkUtils.isWifi(AppContext.getContext()) ? "WIFI" : NetworkUtils.getNetworkType();
        }
    }

    protected void recordResponse(HttpURLConnection conn) {
        CDNEventModel model = connectionModels.get(conn);
        if (null != model) {
            model.respTime = System.currentTimeMillis();
            try {
                model.respCode = conn.getResponseCode();
                // Does a DNS lookup of the host. An IOException here is only logged, so respCode
                // can be set while ip stays unset.
                model.ip = InetAddress.getByName(conn.getURL().getHost()).getHostAddress();
            } catch (IOException e) {
                Logz.error(e);
            }
        }
    }

    protected void recordFailure(HttpURLConnection conn, String cause) {
        CDNEventModel model = connectionModels.get(conn);
        if (null != model) {
            model.dissTime = System.currentTimeMillis();
            model.cause = cause;
        }
    }

    protected void recordActiveTime(HttpURLConnection conn) {
        CDNEventModel model = connectionModels.get(conn);
        if (null != model) {
            model.actTime = System.currentTimeMillis();
        }
    }

    public static final String CDN_URL_PATTERN = "^\\w+://\\w*cdn\\w*\\.(audiohost\\.example|mediahost\\.example)([/\\?#&].+)?$";
    /**
     * Matches hosts that start with "cdnauth" and are followed by exactly two more dot-separated
     * parts, such as cdnauth2.mediahost.example.
     */
    public static final String CDN_AUTH_HOST_PATTERN = "^cdnauth\\w*\\.\\w+\\.\\w+$";

    /**
     * Any exception inside the try is caught and logged, and null is returned, so callers must
     * check for null rather than catch. urlAddr is the replacement address for CDN URLs.
     */
    protected HttpURLConnection getConnection(RequestMessage requestMsg, String urlAddr)
            throws TimeoutException, IOException {

        Logz.debug("endPos requestMsg.head.Range = %s", requestMsg.getHeaders().get("Range"));
        onAttempt(1);

        url = requestMsg.getUrl();

        HttpURLConnection mHttpConn = null;

        try {

            String urlHost = new URL(url).getHost();
            String targetUrl;
            // CDN addresses (except cdnauth hosts) are swapped for the given address
            if (!cdnDisabled && Pattern.matches(CDN_URL_PATTERN, url)
                    && !Pattern.matches(CDN_AUTH_HOST_PATTERN, urlHost)) {
                Logz.debug("getConnection replace before  cdn  urlAddr = %s ", url);
                Logz.debug("getConnection replace after urlAddr=%s,netType=%s", urlAddr, NetworkUtils.getNetworkType());
                targetUrl = urlAddr;
            } else {
                targetUrl = url;
            }
            URL mURL = new URL(targetUrl);
            // AudioManager receives the URL actually opened, not the request URL.
            AudioManager.setPlayUrl(targetUrl);
            mHttpConn = (HttpURLConnection) UrlConnectionFactory.openConnection(mURL);
            createModel(mHttpConn, url, targetUrl);
            postConnectEvent(mHttpConn, requestMsg, urlAddr);
            sendRequest(mHttpConn, requestMsg);
            recordMethod(mHttpConn);
            HttpURLConnection conn = handleRedirect(mHttpConn, requestMsg);
            responseCode = conn.getResponseCode();
            // For example, 206 maps to STATUS_OK, 403 to ERR_FORBIDDEN and 503 to ERR_IO.
            taskState = toErrorCode(responseCode);

            if (responseCode == 200 || responseCode == 206) {
                return conn;
            } else {
                Logz.debug("ConnectTask index:%d,error response code:%d,url=%s", taskId, responseCode, requestMsg.getUrl());
                recordFailure(mHttpConn, "byEnd");
                // Any status other than 200 or 206 (including other 2xx codes) disconnects the
                // connection and returns null.
                conn.disconnect();
                removeModel(mHttpConn);
                return null;
            }

        } catch (Exception e) {
            Logz.error(e);
            if (mHttpConn != null) {
                mHttpConn.disconnect();
                removeModel(mHttpConn);
            }
            return null;
        }
    }  // end getConnection()

    /**
     * Blocks until notifyWaiters is called. An interrupt ends the wait silently, leaving the
     * interrupt flag cleared.
     */
    protected void awaitNotify() {
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
            }
        }
    }

    public boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }

    protected void notifyWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    protected void removeModel(URLConnection conn) {
        if (connectionModels.get(conn) != null) {
            connectionModels.remove(conn);
        }
    }

    protected void postConnectEvent(URLConnection conn, RequestMessage requestMsg, String urlAddr) {
        try {
            // Sends the caller's address, the resolved IP of the connection's host and the
            // request's Range header. Resolution errors are only logged, and then no event is
            // posted.
            EventBus.getDefault().post(new ConnectInfoEvent(urlAddr, InetAddress.getByName(conn.getURL().getHost()).getHostAddress(), requestMsg.getHeaders().get("Range")));
        } catch (Exception e) {
            Logz.error(e.getMessage());
        }
    }

    public void setTaskState(int state) {
        // Once a task is cancelled (ERR_TIMEOUT), its state can no longer change.
        if (taskState == ERR_TIMEOUT)
            return;
        taskState = state;
    }

    public void setTaskPriority(int priority) {
        this.priority = priority;
    }

    public int getTaskId() {
        return taskId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && (o instanceof ConnectTask)) {
            if (taskId == ((ConnectTask) o).getTaskId()) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getTaskState() {
        return taskState;
    }

    /**
     * 2xx gives STATUS_OK, 403 gives ERR_FORBIDDEN, any other 4xx gives ERR_NO_SPACE, 500 and
     * above give ERR_IO, and anything below 200 or in the 3xx range gives ERR_SOCKET.
     */
    public int toErrorCode(int responseCode) {
        if (responseCode >= 200 && responseCode < 300) {
            return ConnectTask.STATUS_OK;
        } else if (responseCode == 403) {
            return ConnectTask.ERR_FORBIDDEN;
        } else if (responseCode >= 400 && responseCode < 500) {
            return ConnectTask.ERR_NO_SPACE;
        } else if (responseCode >= 500) {
            return ConnectTask.ERR_IO;
        }

        return ConnectTask.ERR_SOCKET;
    }

    public boolean isActive() {
        return active;
    }

    public int getTaskPriority() {
        return this.priority;
    }

    public void setTaskId(int taskIidd) {
        this.taskId = taskIidd;
    }
}
