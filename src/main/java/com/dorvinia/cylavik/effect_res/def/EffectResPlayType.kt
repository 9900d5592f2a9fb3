/*
 * Maps stored integer codes to playback animation types, falling back to Full for null or unknown
 * codes.
 */
package com.dorvinia.cylavik.effect_res.def

/**
 * 特效播放动画类型
 */
enum class EffectResPlayType(val value: Int) {
    Full(0),
    Half(1);

    companion object {
        fun fromValue(value: Int?): EffectResPlayType {
            return entries.find { it.value == value } ?: Full
        }
    }
}
