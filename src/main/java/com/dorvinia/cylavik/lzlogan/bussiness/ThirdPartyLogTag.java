/*
 * Source-retained annotation gathering string constants for third-party room component logs: a
 * business tag for each component, a relative root directory for their log files, and regular
 * expressions that pick out each component's log file names.
 */
package com.dorvinia.cylavik.lzlogan.bussiness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 第三方日志统一管理类
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ThirdPartyLogTag {
    /** 用于ZEGO组件日志业务标识 */
    String ROOM_ZEGO = "RoomZego";
    /** 用于AGORA组件日志业务标识 */
    String ROOM_AGORA = "RoomAgora";
    String LOG_CODE_183 = "183";
    /** ZEGO与AGORA日志的根路径*/
    String LOG_DIR_PATH = "Android/data/com.dorvinia.cylavik/files";
    /** AGORA日志过滤正则表达式*/
    String AGORA_LOG_PATTERN = "^agora(_[0-9]*)?.log$";
    /** ZEGO日志过滤正则表达式*/
    String ZEGO_LOG_PATTERN = "^zegoavlog[0-9]*.txt$";
}
