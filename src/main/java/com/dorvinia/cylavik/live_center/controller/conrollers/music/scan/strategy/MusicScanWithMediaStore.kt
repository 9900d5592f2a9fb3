/*
 * Queries MediaStore for audio rows whose stored path ends in "mp3", newest modified first, and
 * turns each row into a MusicInfo. Title and artist come from the cursor columns, but the duration
 * is read by opening the file through its content URI with a shared MediaMetadataRetriever. A row
 * that throws is reported and left out of the result. execute creates the retriever before the
 * query and releases it afterwards, so Cursor.toMusicInfo works only during execute.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy

import android.content.ContentUris
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.provider.MediaStore

import app.welvalio.reportError
import app.welvalio.reportMusicScan
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils

import java.io.File
import java.io.FileNotFoundException

class MusicScanWithMediaStore: IMusicScanStrategy {

    companion object {
        private const val TAG = "MusicFileScanWithMediaStore"
        private const val UNKNOWN_ARTIST = "unknown"
    }

    private lateinit var retriever: MediaMetadataRetriever
    /**
     * DURATION is requested here, but toMusicInfo reads the duration from the file itself instead.
     */
    private val PROJECTION = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.ARTIST
    )
    private val SELECTION = "${MediaStore.Audio.Media.DATA} like ?"
    /**
     * The LIKE pattern matches any path ending in "mp3", such as "/x/a.mp3". SQLite's LIKE ignores
     * ASCII case, so ".MP3" matches too.
     */
    private val SELECTION_ARGS = arrayOf("%mp3")

    override fun execute(): List<MusicInfo> {
        val result = mutableListOf<MusicInfo>()
        // A fresh retriever per scan, as each scan releases its own.
        retriever = MediaMetadataRetriever()
        // use closes the cursor after every row has been read.
        AppContext.getContext().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            PROJECTION,
            SELECTION,
            SELECTION_ARGS,
            "${MediaStore.Audio.Media.DATE_MODIFIED} DESC"
        )?.use {
            while (it.moveToNext()) {
                val musicInfo = try {
                    it.toMusicInfo()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    reportError(e.message ?: "empty", "${MusicScanWithMediaStore::class.java.simpleName}:cursor to musicInfo")
                    null
                }

                if (musicInfo != null) {
                    result.add(musicInfo)
                }
            }

            reportMusicScan(MusicScanWithMediaStore::class.java.simpleName, "deviceScan", MusicInfo.listToRdsString(result))
        } ?: run {
            reportMusicScan(MusicScanWithMediaStore::class.java.simpleName, "deviceScan", "contentResolver query return null")
        }
        // Released after the cursor has closed.
        retriever.release()

        Logz.tag(TAG).i("scan with result: ${result.toJsonString()}")
        return result
    }

    @Throws(FileNotFoundException::class)
    private fun Cursor.toMusicInfo(): MusicInfo {
        val id = getLong(getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
        val path = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
        val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
        // If openFileDescriptor returns null, or extractMetadata returns null inside the use
        // block, the elvis operator supplies "0".
        val durationStr = AppContext.getContext().contentResolver.openFileDescriptor(uri, "r")?.use {
            retriever.setDataSource(it.fileDescriptor)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } ?: "0"

        // A non-numeric value throws here, and execute catches it and drops the whole row, whereas
        // the file scan falls back to 0.
        val duration = durationStr.toLong()
        val musicInfo = MusicInfo()
        musicInfo.filePath = path.toString()
        // The hash is of the path string, not of the file's contents.
        musicInfo.md5 = Md5Utils.md5(path)
        musicInfo.title = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
        if (musicInfo.title.isNullOrEmpty()) {
            musicInfo.title = File(path).nameWithoutExtension
        }
        var artist =
            getString(getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
        // The literal "<unknown>" is treated the same as a missing artist.
        if (artist.isNullOrEmpty() || artist == "<unknown>") {
            artist = UNKNOWN_ARTIST
        }
        musicInfo.artist = artist
        musicInfo.duration = duration
        Logz.tag(TAG).i("Cursor.toMusicInfo result: ${musicInfo.toJsonString()}")
        return musicInfo
    }
}
