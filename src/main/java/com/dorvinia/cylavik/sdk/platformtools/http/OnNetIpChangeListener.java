package com.dorvinia.cylavik.sdk.platformtools.http;

/** Told by PlatformHttpUtils when a request of this device's public IP finds another IP, or fails. */
public interface OnNetIpChangeListener {
    void onNetIpChange(int code, String message, long cost, String host, String newIpStr);

    void onFail(Exception e);
}
