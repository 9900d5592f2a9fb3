package com.dorvinia.cylavik.livebusiness.live.models.network;

import androidx.annotation.Nullable;

/**
 * Read by BaseLiveScene.getResponseData; the data may be null.
 */
public interface IBaseLiveResponse<R> {


    /**
     * 获取实际响应内容
     */
    @Nullable
    R getResponseData();
}
