/*
 * Mutable holder for one image load's measurements, filled stage by stage by RdsImageLoadReporter
 * and read back when its event parameters are built. state starts at -1, outside the named STATE_
 * constants, until a stage sets it. The reporter sets START, CACHE, FINISH and INIT. startTime is
 * a raw currentTimeMillis stamp used only to work out decodeCost in milliseconds, and notHttps
 * decides whether some finish and failure paths post the record.
 */
package com.dorvinia.cylavik.library.glide.rds;

public class RdsLoadRecord {
    private long startTime;
    private int downloadCost;
    private int decodeCost;
    private int totalCost;
    private int cacheCost;
    private String cdn;
    private String url;
    private boolean notHttps;
    private int httpCode;
    private long eventTime;
    private int appBytes;
    private int contentLength;
    private String transactionId;
    private String endpoint;
    private String errMsg;
    /**
     * Defaults to "" rather than null, so a record whose key was never set passes "" to
     * ConcurrentHashMap.remove, which rejects null keys.
     */
    private String urlKey = "";

    /**
     * volatile so a state written by one thread is seen by another; the other fields are plain and
     * rely on the callers' ordering.
     */
    private volatile int state;
    public static final int STATE_INIT = 0;
    public static final int STATE_START = 1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_CACHE = 3;
    public static final int STATE_ERROR = 4;

    public RdsLoadRecord() {
        // -1 marks a record that no stage has touched yet.
        state = -1;
        notHttps = false;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    /**
     * While true, failRecord does not post the record, and finishDownload's isFinish path skips it
     * too.
     */
    public void setNotHttps(boolean notHttps) {
        this.notHttps = notHttps;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAppBytes() {
        return appBytes;
    }

    public int getCacheCost() {
        return cacheCost;
    }

    public String getCdn() {
        return cdn;
    }

    public int getContentLength() {
        return contentLength;
    }

    public int getDecodeCost() {
        return decodeCost;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getDownloadCost() {
        return downloadCost;
    }


    public long getEventTime() {
        return eventTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public int getState() {
        return state;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNotHttpsFlag() {
        return notHttps;
    }

    public void setAppBytes(int appBytes) {
        this.appBytes = appBytes;
    }

    public void setCacheCost(int cacheCost) {
        this.cacheCost = cacheCost;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setDecodeCost(int decodeCost) {
        this.decodeCost = decodeCost;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDownloadCost(int downloadCost) {
        this.downloadCost = downloadCost;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
