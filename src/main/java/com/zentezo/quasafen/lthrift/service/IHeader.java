package com.zentezo.quasafen.lthrift.service;

import java.util.Map;

/**
 * Supplies the caller's identity for the headers sent with every call (see CommonHeaders).
 */
public interface IHeader {
    long getUid();

    String getDeviceId();

    String getAppId();

    String getChannel();

    String getSessionKey();

    String getLang();

    int getStage();

    Map<String, String> getExtra();
}
