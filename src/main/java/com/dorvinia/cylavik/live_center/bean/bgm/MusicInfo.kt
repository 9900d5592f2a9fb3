/*
 * Holds the metadata of one background-music track and turns lists of tracks into a compact text
 * string of titles and durations. Identity is based on the md5 alone, so two records of the same
 * file compare equal even when their id, user or path differ.
 */
package com.dorvinia.cylavik.live_center.bean.bgm

/**
 * 音乐信息
 */
class MusicInfo {

    var id = 0
    var userId: String? = null
    var md5: String? = null
    var filePath: String? = null
    var title: String? = null
    var artist: String? = null
    var duration: Long = 0

    /**
     * Equality and hashCode both use only md5, so two tracks whose md5 is null are equal and both
     * hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        return other is MusicInfo && other.md5 == md5
    }

    override fun hashCode(): Int {
        return md5?.hashCode() ?: 0
    }

    companion object {

        /**
         * M4A 文件
         */
        const val M4A_EXTENSION = ".m4a"

        /**
         * MP3 文件
         */
        const val MP3_EXTENSION = "mp3"

        /**
         * AAC 文件
         */
        const val AAC_EXTENSION = ".aac"

        /**
         * WAV 文件
         */
        const val WAV_EXTENSION = ".wav"

        /**
         * FLAC 文件
         */
        const val FLAC_EXTENSION = ".flac"

        /**
         * 将集合转成 RdsString
         */
        fun listToRdsString(raw: List<MusicInfo>): String {
            // Each item adds its text and then a comma, so a list of tracks a and b gives
            // "{title:a,duration:1},{title:b,duration:2}," with a trailing comma.
            return raw.fold("") { string, item ->
                "${string}${item.toRdsString},"
            }
        }

        val MusicInfo.toRdsString: String
            get() = "{title:$title,duration:$duration}"
    }
}
