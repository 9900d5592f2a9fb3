package com.zentezo.component.quasafen.probe.http;

/**
 * The timings of one HTTP call as HttpEventListener reports them (milliseconds). The short form,
 * sent when a connect ends, carries no call cost or success flag. keepAlive stays false: a connect
 * is only reported for a new connection.
 */
public class HttpCallInfo {
    public String host;
    public String ip;
    public long dnsCost;
    public long sslCost;
    public boolean sslStatus;
    public long connCost;
    public boolean connected;
    public long callCost;
    public boolean success;
    public boolean keepAlive;

    public HttpCallInfo(String host, String ip, long dnsCost, long sslCost, boolean sslStatus, long connCost,
                        boolean connected) {
        this.host = host;
        this.ip = ip;
        this.dnsCost = dnsCost;
        this.sslCost = sslCost;
        this.sslStatus = sslStatus;
        this.connCost = connCost;
        this.connected = connected;
    }

    public HttpCallInfo(String host, String ip, long dnsCost, long sslCost, boolean sslStatus, long connCost,
                        boolean connected, long callCost, boolean success) {
        this(host, ip, dnsCost, sslCost, sslStatus, connCost, connected);
        this.callCost = callCost;
        this.success = success;
    }
}
