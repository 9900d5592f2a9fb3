/*
 * Holds one animation resource as a key, a type flag, a URL and a Base64 text payload. It is built
 * either from raw protobuf bytes, which the constructor Base64-encodes, or from a JSONObject whose
 * data field is taken as text that is already encoded.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import android.util.Base64;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONObject;

/**
 * 动画特效资源文件
 */
public class LiveAnimEffectRes {

    public String key;

    public int type;// 0 :普通 1:图片

    public String url;

    public String data;

    public LiveAnimEffectRes(String key, int type, String url, ByteString data) {
        this.key = key;
        this.type = type;
        this.url = url;
        // Base64.DEFAULT wraps the output in lines that end with newlines; data must be non-null,
        // or toByteArray throws.
        String stringData = new String(Base64.encode(data.toByteArray(), Base64.DEFAULT));
        this.data = stringData;
    }

    public LiveAnimEffectRes() {
    }

    /**
     * Returns null only for a null argument; an absent key leaves its field at the default, so a
     * missing type stays 0.
     */
    public static LiveAnimEffectRes createLiveAnimEffectRes(JSONObject jsonObject) {
        BlockTracer2.enter(34538);
        LiveAnimEffectRes animEffectRes = null;
        try {
            if (jsonObject != null) {
                animEffectRes = new LiveAnimEffectRes();
                if (jsonObject.has("key")) {
                    animEffectRes.key = jsonObject.getString("key");
                }
                if (jsonObject.has("type")) {
                    animEffectRes.type = jsonObject.getInt("type");
                }
                if (jsonObject.has("url")) {
                    animEffectRes.url = jsonObject.getString("url");
                }
                if (jsonObject.has("data")) {
                    animEffectRes.data = jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            // malformed fields are skipped; the partly filled object is returned
        }
        BlockTracer2.exit(34538);
        return animEffectRes;
    }
}
