package com.dorvinia.cylavik.liveroom.common.bean

/**
 * 麦上用户实体类
 */
class OnLiveUser {
}
