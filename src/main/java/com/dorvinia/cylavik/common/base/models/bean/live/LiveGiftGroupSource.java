/*
 * Annotation with SOURCE retention, so the compiler drops it; its int constants remain usable.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveGiftGroupSource {

    int NORMAL = 0; //普通送礼

    int FUNMODE = 1; //一起玩模式

    int GAMEMODE = 10; //猜拳或pk

}
