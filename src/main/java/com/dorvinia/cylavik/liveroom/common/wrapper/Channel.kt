/*
 * Lists the channels, each enum constant carrying its lowercase string value.
 */
package com.dorvinia.cylavik.liveroom.common.wrapper

/**
 * @Description 频道常量类
 */
enum class Channel(val value :String){
    SUD("sud"),
    LIZHI("lizhi"),
}
