/*
 * Finds mp3 files by walking the external storage directory down to a fixed depth, then reads each
 * file's duration, title and artist into a MusicInfo. execute creates the shared
 * MediaMetadataRetriever, runs the recursive scan, and converts each file, skipping any that throw
 * after reporting them. It releases the retriever in a finally block and then reports the
 * resulting list. toMusicInfo reads the retriever that execute sets up, so it works only while
 * execute is running.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy

import android.media.MediaMetadataRetriever
import android.os.Environment

import app.welvalio.reportError
import app.welvalio.reportMusicScan
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils

import java.io.File

/**
 * 通过文件的方式加载文件
 */
class MusicScanWithFile: IMusicScanStrategy {

    companion object {
        const val TAG = "MusicFileScanWithFile"
        private const val UNKNOWN_ARTIST = "unknown"

        /**
         * The root is at depth 0 and only directories below depth 5 are listed, so
         * root/a/b/c/d/x.mp3 is found but nothing inside root/a/b/c/d/e is.
         */
        private const val MAX_DEPTH = 5
    }

    private lateinit var retriever: MediaMetadataRetriever

    override fun execute(): List<MusicInfo> {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        if (externalStorageDirectory != null) {
            // A fresh retriever per scan, as each scan releases its own.
            retriever = MediaMetadataRetriever()
            // Each file's failure is caught inside the map, so one bad file does not stop the
            // scan, and the finally block still releases the retriever if the walk itself throws.
            val musicFiles = try {
                scanDirectory(externalStorageDirectory, listOf<String>("mp3")).map {
                try {
                    toMusicInfo(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportError(e.message ?: "empty", "${MusicScanWithFile::class.java.simpleName}:file to musicInfo", it.path)
                    null
                }
            }.filter {
                it != null
            }.map {
                it!!
            }
            } finally {
                retriever.release()
            }
            reportMusicScan(MusicScanWithFile::class.java.simpleName, "deviceScan", MusicInfo.listToRdsString(musicFiles))

            return musicFiles
        } else {
            reportMusicScan(MusicScanWithFile::class.java.simpleName, "deviceScan", "getExternalStorageDirectory empty")
        }

        // Reached only when getExternalStorageDirectory returned null.
        return emptyList()
    }

    // 递归扫描文件夹的方法
    private fun scanDirectory(directory: File, fileExtension: List<String>, depth: Int = 0): List<File> {
        val audioFiles = mutableListOf<File>()

        // 如果directory不是目录，可读时直接加入结果
        if (directory.isDirectory) {
            // 否则，递归地扫描目录中的文件
            if (depth < MAX_DEPTH) {
                // The filter lets every directory through so that recursion continues. listFiles
                // returns null when the directory cannot be listed, and that directory is then
                // skipped.
                directory.listFiles { file ->
                    matchesExtension(fileExtension, file)
                }?.forEach { file ->
                    // 递归扫描每个文件或目录
                    audioFiles.addAll(scanDirectory(file, fileExtension, depth + 1))
                }
            }
        }
        else if (directory.canRead()) {
            // A plain file gets here only after its parent's filter accepted its extension, unless
            // the root itself is not a directory.
            audioFiles.add(directory)
        }

        return audioFiles
    }

    private fun matchesExtension(list: List<String>, file: File) = if (file.isDirectory) {
        true
    } else {
        // The check is case-sensitive: "song.MP3" has the extension "MP3", which is not in
        // ["mp3"], so it is skipped.
        !file.isDirectory && list.contains(file.extension)
    }

    private fun toMusicInfo(file: File): MusicInfo {
        val musicInfo = MusicInfo()
        // This throws for files the retriever cannot open, and execute catches that and drops the
        // file.
        retriever.setDataSource(file.path)
        // A missing or non-numeric duration becomes 0.
        musicInfo.duration = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0)
        musicInfo.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
        if (musicInfo.title.isNullOrEmpty()) {
            musicInfo.title = file.nameWithoutExtension
        }
        var artistName: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
        if (artistName.isNullOrEmpty()) {
            artistName = UNKNOWN_ARTIST
        }
        musicInfo.artist = artistName
        musicInfo.filePath = file.path
        // The hash is of the path string, not of the file's contents, so the same audio stored at
        // two paths gets two different values.
        musicInfo.md5 = Md5Utils.md5(file.path)

        return musicInfo
    }
}
