package com.dorvinia.cylavik.sdk.platformtools;

import org.json.JSONException;

/**
 * 处理触发逻辑
 * 
 *
 */
public interface TriggerExecutor {
    /**
     * 触发逻辑处理
     * @return true/false 若返回 false 则在此之后 TriggerTimer 结束当前计时
     * @throws JSONException JSON 错误
     */
    boolean execute() throws JSONException;
}
