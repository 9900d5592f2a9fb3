/*
 * Keeps one file-level map of extra Sensors property mappings, plus constant property key names.
 * addMappings merges into the map, and getMapping reads one entry from it. setMappings replaces
 * the map with the caller's own object, so later additions write into that object.
 */
@file:JvmName("SensorsCommonProperties")

package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata

import com.zentezo.component.tekiapm.tracer.block.BlockTracer

// 神策普通属性Keys 及额外的属性映射

private var extraMappings: MutableMap<String, String> = mutableMapOf()

fun addMappings(mappings: Map<String, String>) {
    BlockTracer.enter(50823)
    // An empty input returns early. Otherwise putAll overwrites any existing value for a duplicate
    // key.
    if (mappings.isEmpty()) {
        BlockTracer.exit(50823)
        return
    }

    extraMappings.putAll(mappings)
    BlockTracer.exit(50823)
}

fun getMapping(key: String?): String? {
    BlockTracer.enter(50822)
    val value = extraMappings.get(key)
    BlockTracer.exit(50822)
    return value
}

/**
 * Returns the live map itself rather than a copy.
 */
fun getMappings(): Map<String, String> = extraMappings

fun setMappings(mappings: MutableMap<String, String>) {
    BlockTracer.enter(50821)
    extraMappings = mappings
    BlockTracer.exit(50821)
}

const val MEDIA_SOURCE = "mediaSource" //广告来源
const val SYSTEM_LANGUAGE = "systemLanguage"
const val USER_TYPE = "userType" //用户类型
const val USER_REGISTER_TYPE = "userRegisterType"
const val BUSINESS_TYPE = "businessType"
const val TITLE = "\$title"
const val BUILD = "build"
const val APP_DEVICE_ID = "appDeviceId"
const val PLATFORM_NAME = "platformName"
const val PLATFORM_TYPE = "platformType"
