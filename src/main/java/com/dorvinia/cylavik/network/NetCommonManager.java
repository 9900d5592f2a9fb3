/*
 * Fetches app-level and server-level configuration through INetCommonModel and stores what comes
 * back. requestAppConfig and requestServerConfig each pass the caller's timestamp, config id and
 * extend string on and subscribe to the result. On success they hand the response to
 * applyAppConfig or applyServerConfig; a failure is only logged. Only fields present in a response
 * are stored, so absent fields keep their earlier values. The single instance holds no state of
 * its own, and all results land in AppConfig, PongCore and ServerConfigCache.
 */
package com.dorvinia.cylavik.network;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;

import app.serverconfig.ServerConfigCache;

/**
 * 公用配置请求的逻辑管理器
 */
public class NetCommonManager {

    private static NetCommonManager instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static NetCommonManager getInstance() {
        BlockTracer2.enter(2153);
        if (null == instance) {
            instance = new NetCommonManager();
        }
        NetCommonManager manager = instance;
        BlockTracer2.exit(2153);
        return manager;
    }

    private NetCommonManager() {
    }

    /**
     * 修改对应appconfig相关
     */
    private static void applyAppConfig(LZUserCommonPtlbuf.ResponseACData responseACData) throws Exception {
        BlockTracer2.enter(2157);
        // Each has-check guards one field, so a response that carries only some fields updates
        // only those and leaves the rest of AppConfig unchanged.
        AppConfig appConfig = AppConfig.getInstance();
        if (responseACData.hasConfigId()) {
            appConfig.saveAndEffectConfigId(responseACData.getConfigId());
        }
        if (responseACData.hasTimeStamp()) {
            appConfig.saveAndEffectTimeStamp(responseACData.getTimeStamp());
        }
        if (responseACData.hasFlag()) {
            appConfig.saveAndEffectFlag(responseACData.getFlag());
        }
        if (responseACData.hasExtend()) {
            Logz.debug("INetCommon onResponse requestAppConfig extend=%s", responseACData.getExtend());
            appConfig.saveAndEffectExtendJson(responseACData.getExtend());
        }
        // PongCore gets the same AppConfig instance after all saves, even when the response set no
        // field.
        PongCore.Companion.getInstance().setAppConfig(appConfig);
        BlockTracer2.exit(2157);
    }

    /**
     * 处理对应serverconfig相关
     */
    private static void applyServerConfig(LZUserCommonPtlbuf.ResponseServerConfig responseServerConfig) throws Exception {
        BlockTracer2.enter(2156);
        // A null response or any non-zero rcode skips every update, so only a successful reply
        // changes ServerConfigCache.
        if (responseServerConfig != null && responseServerConfig.getRcode() == 0) {
            ServerConfigCache serverConfigCache = ServerConfigCache.getInstance();
            if (responseServerConfig.hasConfigId()) {
                serverConfigCache.setConfigId(responseServerConfig.getConfigId());
            }
            if (responseServerConfig.hasTimeStamp()) {
                serverConfigCache.setTimeStamp(responseServerConfig.getTimeStamp());
            }
            if (responseServerConfig.hasExtend()) {
                Logz.debug("INetCommon onResponse requestServerConfig extend=%s",
                        responseServerConfig.getExtend());
                serverConfigCache.setExtendJson(responseServerConfig.getExtend());
            }
        }
        BlockTracer2.exit(2156);
    }

    /**
     * 请求appconfig
     */
    public void requestAppConfig(long mTimeStamp, int mConfigId, String extend) {
        BlockTracer2.enter(2154);
        // Subscribing starts the request; the response is applied in the success callback, and any
        // error is only logged, with no retry.
        INetCommonModel.INSTANCE.requestAppConfig(mTimeStamp, mConfigId, extend)
                .subscribe(responseACData -> applyAppConfig(responseACData),
                        throwable -> Logz.debug("INetCommon requestAppConfig error=%s", throwable));
        BlockTracer2.exit(2154);
    }

    /**
     * 拉取ServerConfig
     */
    public void requestServerConfig(long mTimeStamp, int mConfigId, String extend) {
        BlockTracer2.enter(2155);
        // Follows the same flow as requestAppConfig, except that applyServerConfig checks rcode
        // before it stores anything.
        INetCommonModel.INSTANCE.requestServerConfig(mTimeStamp, mConfigId, extend)
                .subscribe(responseServerConfig -> applyServerConfig(responseServerConfig),
                        throwable -> Logz.debug("INetCommon requestServerConfig error=%s", throwable));
        BlockTracer2.exit(2155);
    }
}
