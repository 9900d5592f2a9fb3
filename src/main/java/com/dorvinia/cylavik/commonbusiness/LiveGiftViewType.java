package com.dorvinia.cylavik.commonbusiness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间礼物消息 itemViewType 叠加定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveGiftViewType {

    /**
     * 普通礼物
     */
    int NORMAL = 1;

    /**
     * 特殊礼物
     */
    int SPECIAL = 2;
}
