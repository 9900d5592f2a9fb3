/*
 * Mutable record of one download attempt's result, with public fields and a toString for logs.
 * Nothing sets defaults, so numbers start at zero and cdn at null.
 */
package com.dorvinia.cylavik.download;

public class DownloadContext2 {
    public int ifSuc;
    public int netType;
    public int rate;
    public int cost;
    public long time;
    public int errType;
    public int errCode;
    public String cdn;
    public long programId;

    @Override
    public String toString() {
        return "DownloadContext [time=" + time + ", netType=" + netType + ", ifSuc=" + ifSuc + ", cost=" + cost + ", errType="
                + errType + ", errCode=" + errCode + ", cdn=" + cdn + ", programId=" + programId + ", rate="
                + rate + "]";
    }
}
