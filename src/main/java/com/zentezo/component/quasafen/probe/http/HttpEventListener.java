/*
 * Times the phases of one OkHttp call and reports them to an OnHttpListener. OkHttp invokes the
 * start and end callbacks on this listener; each start callback stores a wall-clock timestamp, and
 * the matching end callback turns it into a cost in milliseconds. Connection outcomes are pushed
 * out at connectEnd or connectFailed, and the whole call at callEnd or callFailed, each as a new
 * HttpCallInfo snapshot. DNS, connect and TLS costs, host, remote IP and the flags travel in those
 * snapshots; the header, body and connection-hold costs stay in this object's fields.
 * HttpEventListenerFactory makes one instance per call.
 */
package com.zentezo.component.quasafen.probe.http;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.UUID;

import quasafen.report.QuasafenLogger;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 状态监控器
 */
public class HttpEventListener extends EventListener {

    private static final String TAG = "probe.HttpEventListener";

    //基于OkHttp的链路监控

    public HttpEventListener(OnHttpListener listener) {
        this.listener = listener;
        // A random id per instance tags the log lines, so separate calls' listeners can be told
        // apart.
        id = UUID.randomUUID().toString();
    }

    private OnHttpListener listener;
    private String id;
    /**
     * Each cost stays 0 when its phase fires no events; for example, dnsCost stays 0 when OkHttp
     * does no lookup for the call, as with a pooled connection.
     */
    private Long dnsCost = 0L;
    private Long callStartTime = 0L;
    private Long dnsStartTime = 0L;
    private Long connectCost = 0L;
    private Long connectStartTime = 0L;
    private String remoteIp;
    private String host;
    private Long sslCost = 0L;
    private Long secureStartTime = 0L;
    private Long totalCost = 0L;
    private Long connAcquiredTime = 0L;
    private Long connIdleCost = 0L;
    private boolean handshaked = false;//ssl握手是否成功
    /**
     * connected starts true, so a call that fails before any connect attempt still reports it as
     * connected; only connectFailed sets it false.
     */
    private boolean connected = true;//tcp连接是否成功
    private Long reqHeadersStartTime = 0L;
    private Long reqHeadersCost = 0L;
    private Long reqBodyStartTime = 0L;
    private Long reqBodyCost = 0L;
    private Long respHeadersStartTime = 0L;
    private Long respHeadersCost = 0L;
    private Long respBodyStartTime = 0L;
    private Long respBodyCost = 0L;
    private boolean success = false;// 最终标志

    @Override
    public void callStart(Call call) {
        BlockTracer2.enter(62949);
        super.callStart(call);
        // Every cost here is the difference of two System.currentTimeMillis readings, so a
        // wall-clock change during the call shows up in the costs.
        callStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62949);
    }

    @Override
    public void callEnd(Call call) {
        BlockTracer2.enter(62967);
        super.callEnd(call);
        // totalCost spans the whole call, from callStart to callEnd.
        totalCost = System.currentTimeMillis() - callStartTime;
        success = true;
        // The host from the request URL replaces the name taken in connectStart, so the report
        // carries the URL's host even when no connect happened.
        if (null != call) {
            if (call.request() != null && call.request().url() != null) {
                host = call.request().url().host();
            }
        }
        if (null != listener) {
            // Uses the HttpCallInfo form that also carries totalCost and the final success flag;
            // callFailed sends the same form with success false.
            listener.onCallEnd(new HttpCallInfo(host, remoteIp, dnsCost, sslCost, handshaked, connectCost, connected, totalCost, success));
        }

        QuasafenLogger.logInfo(TAG, "callEnd() listener=" + this + ", id=" + id);

        BlockTracer2.exit(62967);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        BlockTracer2.enter(62968);
        super.callFailed(call, ioe);
        // OkHttp ends a call with either callEnd or callFailed, so the listener gets one onCallEnd
        // per call either way.
        totalCost = System.currentTimeMillis() - callStartTime;
        success = false;
        if (null != call) {
            if (call.request() != null && call.request().url() != null) {
                host = call.request().url().host();
            }
        }
        if (null != listener) {
            listener.onCallEnd(new HttpCallInfo(host, remoteIp, dnsCost, sslCost, handshaked, connectCost, connected, totalCost, success));
        }

        BlockTracer2.exit(62968);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        BlockTracer2.enter(62952);
        super.connectStart(call, inetSocketAddress, proxy);
        connectStartTime = System.currentTimeMillis();
        // InetSocketAddress.getHostName may do a reverse lookup when the address was built from an
        // IP alone.
        host = inetSocketAddress.getHostName();
        // remoteIp stays null for an unresolved address.
        if (inetSocketAddress.getAddress() != null) {
            remoteIp = inetSocketAddress.getAddress().getHostAddress();
        }
        BlockTracer2.exit(62952);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        BlockTracer2.enter(62955);
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // OkHttp runs secureConnectStart and secureConnectEnd between connectStart and connectEnd,
        // so this cost includes any TLS time that sslCost also measures.
        connectCost = System.currentTimeMillis() - connectStartTime;
        connected = true;
        if (null != listener) {
            // This snapshot form has no total or success flag; it reports only that this connect
            // attempt succeeded.
            listener.onConnectEnd(new HttpCallInfo(host, remoteIp, dnsCost, sslCost, handshaked, connectCost, true));
        }

        QuasafenLogger.logInfo(TAG, "connectEnd() listener=" + this + ", id=" + id);

        BlockTracer2.exit(62955);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        BlockTracer2.enter(62956);
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // Each route attempt gets its own connectStart, so this cost covers only the failed
        // attempt; a later successful attempt reports again through connectEnd.
        connectCost = System.currentTimeMillis() - connectStartTime;
        connected = false;
        if (null != listener) {
            listener.onConnectEnd(new HttpCallInfo(host, remoteIp, dnsCost, sslCost, handshaked, connectCost, false));
        }
        BlockTracer2.exit(62956);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        BlockTracer2.enter(62950);
        super.dnsStart(call, domainName);
        dnsStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62950);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        BlockTracer2.enter(62951);
        super.dnsEnd(call, domainName, inetAddressList);
        dnsCost = System.currentTimeMillis() - dnsStartTime;
        BlockTracer2.exit(62951);
    }

    @Override
    public void secureConnectStart(Call call) {
        BlockTracer2.enter(62953);
        super.secureConnectStart(call);
        secureStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62953);
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        BlockTracer2.enter(62954);
        super.secureConnectEnd(call, handshake);
        sslCost = System.currentTimeMillis() - secureStartTime;
        // handshaked is true only when OkHttp passes a handshake.
        handshaked = handshake != null;
        BlockTracer2.exit(62954);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        BlockTracer2.enter(62957);
        super.connectionAcquired(call, connection);
        connAcquiredTime = System.currentTimeMillis();
        BlockTracer2.exit(62957);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        BlockTracer2.enter(62958);
        super.connectionReleased(call, connection);
        // Measures how long this call held the connection, from acquire to release.
        connIdleCost = System.currentTimeMillis() - connAcquiredTime;
        BlockTracer2.exit(62958);
    }

    @Override
    public void requestHeadersStart(Call call) {
        BlockTracer2.enter(62959);
        super.requestHeadersStart(call);
        reqHeadersStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62959);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        BlockTracer2.enter(62960);
        super.requestHeadersEnd(call, request);
        // The request and response header and body costs are kept only here; neither HttpCallInfo
        // form carries them.
        reqHeadersCost = System.currentTimeMillis() - reqHeadersStartTime;
        BlockTracer2.exit(62960);
    }

    @Override
    public void requestBodyStart(Call call) {
        BlockTracer2.enter(62961);
        super.requestBodyStart(call);
        reqBodyStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62961);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        BlockTracer2.enter(62962);
        super.requestBodyEnd(call, byteCount);
        reqBodyCost = System.currentTimeMillis() - reqBodyStartTime;
        BlockTracer2.exit(62962);
    }

    @Override
    public void responseHeadersStart(Call call) {
        BlockTracer2.enter(62963);
        super.responseHeadersStart(call);
        respHeadersStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62963);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        BlockTracer2.enter(62964);
        super.responseHeadersEnd(call, response);
        respHeadersCost = System.currentTimeMillis() - respHeadersStartTime;
        BlockTracer2.exit(62964);
    }

    @Override
    public void responseBodyStart(Call call) {
        BlockTracer2.enter(62965);
        super.responseBodyStart(call);
        respBodyStartTime = System.currentTimeMillis();
        BlockTracer2.exit(62965);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        BlockTracer2.enter(62966);
        super.responseBodyEnd(call, byteCount);
        respBodyCost = System.currentTimeMillis() - respBodyStartTime;
        BlockTracer2.exit(62966);
    }
}
