/*
 * Effect formats paired with integer codes and file extensions, looked up by either with Undefine
 * as the fallback.
 */
package com.dorvinia.cylavik.effect_res.def

/**
 * 特效类型
 */
enum class EffectType(val value: Int, val extension: String) {
    Undefine(0, ""),
    H5(1, "html"),
    SVGA(2, "svga"),
    VAP(3, "mp4"),
    PAG(4, "pag");



    companion object {
        fun fromValue(value: Int?): EffectType {
            return entries.find { it.value == value } ?: Undefine
        }

        /**
         * Matching is exact and case-sensitive with no dot, so "mp4" gives VAP but "MP4" or ".mp4"
         * gives Undefine.
         */
        fun fromFileExtension(suffix: String?): EffectType {
            return when(suffix){
                "svga" -> SVGA
                "mp4" -> VAP
                "html" -> H5
                "pag" -> PAG
                else -> Undefine
            }
        }
    }
}
