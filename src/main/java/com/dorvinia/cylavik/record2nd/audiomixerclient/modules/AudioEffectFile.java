/*
 * Keeps 16-bit little-endian PCM in one RandomAccessFile, plus an ordered list of AudioFileEntry
 * records that map recording-timeline positions to byte ranges of that file, all counted in bytes.
 * addNextMusic opens an entry at the file's current end and appendSamples grows the last entry, so
 * addNextMusic must come first. readBytes and readShorts find the entry covering a timeline
 * position and read from the matching file offset. After each change the list is saved as JSON
 * through MmkvHelper under "EffectAudioFile", and reloadAudioFileList reads it back. openFile must
 * run before any file access, and release closes and deletes the file.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import storage.MmkvHelper;

public class AudioEffectFile {
    public final int channels = 2;
    public final int frameSize = 2048;
    public int sampleRate = 44100;
    public RandomAccessFile file = null;
    private String filePath;
    /**
     * Kept in append order; lookups take the first entry whose range covers a position.
     */
    private List<AudioFileEntry> audioFileList = new ArrayList<AudioFileEntry>();

    public AudioEffectFile() {
    }


    /**
     * Builds each sample low byte first, so bytes 0x34, 0x12 give 0x1234. The & 0xff masks stop a
     * negative byte from sign-extending into the upper bits. Only bytesRead / 2 samples are
     * written.
     */
    private void bytesToShorts(byte[] inBytes, short[] outShorts, int bytesRead) {
        for (int c = 0; c < (bytesRead / 2); c++) {
            outShorts[c] = 0;
            outShorts[c] = (short) (outShorts[c] | ((short) inBytes[c * 2] & 0xff));
            outShorts[c] = (short) (outShorts[c] | ((short) ((inBytes[(c * 2) + 1] & 0xff) << 8)));
        }
    }


    /**
     * currentRecordLen is a timeline position in bytes, as the logged seconds show (bytes / 44100
     * / 2 / 2). length and fileOffset both start at the file's end, so the new entry covers no
     * bytes until appendSamples grows length. If file.length() throws, the error is only printed
     * and no entry is added.
     */
    public void addNextMusic(String musicPath, long currentRecordLen) {
        try {
            Log.d("AACEncodeThread", " AudioFile addNextMusic musicPath= " + musicPath);
            Log.d("AACEncodeThread", " AudioFile addNextMusic currentRecordLen= " + currentRecordLen);
            Log.d("AACEncodeThread", " AudioFile addNextMusic time= " + currentRecordLen / 44100 / channels / 2);
            AudioFileEntry entry = new AudioFileEntry();
            entry.path = musicPath;
            entry.startTime = currentRecordLen;
            entry.length = entry.fileOffset = file.length();
            Log.d("AACEncodeThread", " AudioFile addNextMusic mAudioFile.length()= " + file.length());
            audioFileList.add(entry);
            saveAudioFileList(audioFileList);

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Times are in milliseconds. Bytes after the cut are copied down in 4096-byte chunks, then the
     * file is truncated where the copy stopped. The entry list is not changed here. A negative
     * start, or a start not before the end, does nothing.
     */
    public void cutFile(long cutTimeStart, long cutTimeEnd) {
        byte[] buffer = new byte[4096];
        try {
            // Uses the file length: 352800 bytes give 2000 ms.
            long totalTime = (long) (file.length() * 1.f / sampleRate / channels / 2 * 1000);
            Log.d("AACEncodeThread", " cutFile getFilePointer = " + file.getFilePointer());
            Log.d("AACEncodeThread", " cutFile totalTime = " + totalTime);
            Log.d("AACEncodeThread", " cutFile cutTimeStart = " + cutTimeStart);
            Log.d("AACEncodeThread", " cutFile cutTimeEnd = " + cutTimeEnd);
            if (cutTimeStart >= 0 && cutTimeStart < cutTimeEnd) {
                if (cutTimeEnd > totalTime) {
                    cutTimeEnd = totalTime;
                }

                int res = 0;
                // Converts milliseconds to bytes at 176.4 bytes per ms, rounded down to an even
                // count so no 16-bit sample is split: 1000 ms gives 176400.
                long seek = (long) (1.f * cutTimeStart * sampleRate * channels * 2 / 1000);
                seek -= seek % 2;
                long seekEnd = (long) (1.f * cutTimeEnd * sampleRate * channels * 2 / 1000);
                seekEnd -= seekEnd % 2;
                // move the data after the cut range forward, then truncate
                do {
                    // res is 0 on the first pass, so reading starts at seekEnd; each later pass
                    // steps past the chunk just moved.
                    seekEnd += res;
                    file.seek(seekEnd);
                    res = file.read(buffer);
                    if (res > 0) {
                        file.seek(seek);
                        file.write(buffer, 0, res);
                        seek += res;
                    }
                } while (res > 0);

                Log.d("AACEncodeThread", " mEffecrFile seek res = " + res);
                Log.d("AACEncodeThread", " mEffectFile seek writePos = " + seek);
                file.setLength(seek);
            }

        } catch (IOException e) {
            Log.d("AACEncodeThread", "mVoiceFile seek mMusicFile e = " + e);
            e.printStackTrace();
        }

    }

    /**
     * Adjusts only the entry list for a cut given in timeline bytes; the file is not touched.
     * index ends at the last entry the cut touched. That entry and every later one then move back
     * by the cut length.
     */
    public void cutFileBySample(long cutSampleByteStart, long cutSampleByteEnd) {

        Log.d("AACEncodeThread", "AudioEffect cutFileBySample cutSampleByteStart = " + cutSampleByteStart);
        Log.d("AACEncodeThread", "AudioEffect cutFileBySample cutSampleByteEnd = " + cutSampleByteEnd);
        if (cutSampleByteStart >= 0 && cutSampleByteStart < cutSampleByteEnd) {

            int index = -1;
            Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteStart " + audioFileList.size());
            for (int c = 0; c < audioFileList.size(); c++) {
                long start = audioFileList.get(c).startTime;
                long end = audioFileList.get(c).startTime + audioFileList.get(c).length - audioFileList.get(c).fileOffset;
                // The cut begins before the entry and ends inside it.
                if ((cutSampleByteStart < start) && (cutSampleByteEnd > start) && (cutSampleByteEnd <= end)) {
                    Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteStart 01");
                    audioFileList.get(c).startTime += (start - cutSampleByteStart);
                    audioFileList.get(c).fileOffset += (start - cutSampleByteStart);
                } else if ((cutSampleByteStart <= start) && (cutSampleByteEnd >= end)) {
                    Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteStart 02");
                    audioFileList.remove(c);
                    index = c--;
                    continue;
                } else if ((cutSampleByteStart >= start) && (cutSampleByteEnd <= end)) {
                    Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteStart 03");
                    audioFileList.get(c).startTime += (cutSampleByteStart - cutSampleByteEnd);
                    audioFileList.get(c).fileOffset += (cutSampleByteStart - cutSampleByteEnd);
                } else if ((cutSampleByteStart < end) && (cutSampleByteEnd > end)) {
                    Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteStart 04");
                    audioFileList.get(c).length -= (end - cutSampleByteStart);
                } else {
                    // Untouched entries leave index as it is.
                    continue;
                }
                index = c;


            }

            if (index >= 0) {
                for (int c = index; c < audioFileList.size(); c++) {
                    audioFileList.get(c).startTime -= (cutSampleByteEnd - cutSampleByteStart);
                }
            }
            saveAudioFileList(audioFileList);
            Log.d("AACEncodeThread", "AudioEffect cutFileBySample mAudioFileList cutSampleByteEnd " + audioFileList.size());
        }
    }

    /**
     * A missing key gives an empty string. reloadAudioFileList turns a null result into an empty
     * list.
     */
    public List<AudioFileEntry> loadAudioFileList() {
        String listString = MmkvHelper.open(AppContext.getContext(), "EffectAudioFile", Context.MODE_MULTI_PROCESS).getString("EffectAudioFile", "");
        return JSON.parseArray(listString, AudioFileEntry.class);
    }

    /**
     * "rw" creates a missing file. The pointer is put at the end. On failure the error is only
     * logged and file stays null.
     */
    public void openFile(String filePath) {
        this.filePath = filePath;
        Log.d("AACEncodeThread", " AudioFile filePath = " + filePath);
        if (!StringUtils.isEmpty(this.filePath)) {
            try {
                file = new RandomAccessFile(this.filePath, "rw");
                if (file.length() > 0) {
                    file.seek(file.length());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when no entry covers position. Otherwise it reads frameSize * channels bytes
     * from (position - startTime) + fileOffset. A short read or a null file leaves the rest of the
     * array zero.
     */
    public byte[] readBytes(long position) {
        boolean hasReadBytes = false;

        AudioFileEntry entry = null;
        for (int c = 0; c < audioFileList.size(); c++) {
            // An entry covers startTime up to startTime + length - fileOffset, exclusive, because
            // length holds the file offset just past its bytes.
            if ((position < (audioFileList.get(c).startTime + audioFileList.get(c).length - audioFileList.get(c).fileOffset)) && (position >= audioFileList.get(c).startTime)) {
                hasReadBytes = true;
                entry = audioFileList.get(c);
                break;
            }
        }


        if (!hasReadBytes) {
            return null;
        }

        byte[] inBytes = new byte[frameSize * channels];
        try {
            if (file != null && entry != null) {
                file.seek((position - entry.startTime) + entry.fileOffset);
                file.read(inBytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inBytes;
    }

    /**
     * Uses the same lookup as readBytes, but reads twice as many bytes and decodes them into
     * frameSize * channels samples.
     */
    public short[] readShorts(long position) {
        boolean hasReadBytes = false;

        AudioFileEntry entry = null;
        for (int c = 0; c < audioFileList.size(); c++) {
            if ((position < (audioFileList.get(c).startTime + audioFileList.get(c).length - audioFileList.get(c).fileOffset)) && (position >= audioFileList.get(c).startTime)) {
                hasReadBytes = true;
                entry = audioFileList.get(c);
                break;
            }
        }


        if (hasReadBytes) {


            short[] outShorts = new short[frameSize * channels];

            byte[] inBytes = new byte[frameSize * channels * 2];
            try {
                if (file != null && entry != null) {
                    file.seek((position - entry.startTime) + entry.fileOffset);
                    file.read(inBytes);
                    // All bytes are decoded whatever read returned; bytes never filled are zero
                    // and decode as silence.
                    bytesToShorts(inBytes, outShorts, frameSize * channels * 2);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return outShorts;
        } else {
            return null;
        }

    }

    public void reloadAudioFileList() {
        List<AudioFileEntry> list = loadAudioFileList();
        audioFileList = list != null ? list : new ArrayList<AudioFileEntry>();
    }

    public void release() {
        try {
            if (file != null) {
                file.close();
                file = null;
                File audioFile = new File(filePath);
                if (audioFile.exists()) {
                    audioFile.delete();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The list passes through a JSON string and a JSONArray back to text, and is stored with
     * MODE_MULTI_PROCESS under the key loadAudioFileList reads.
     */
    public void saveAudioFileList(List<AudioFileEntry> list) {
        JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(list));
        MmkvHelper.open(AppContext.getContext(), "EffectAudioFile", Context.MODE_MULTI_PROCESS).putString("EffectAudioFile", String.valueOf(jsonArray));
    }

    /**
     * Overwrites bytes at an absolute file offset without changing any entry.
     */
    public void writeBytesAt(byte[] bytes, long position) {
        try {
            if (file != null) {
                file.seek(position);
                file.write(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Encodes each sample low byte first, the inverse of bytesToShorts. It writes at the file end,
     * grows the last entry by the bytes written, then saves the list. An empty list makes get(-1)
     * throw, and the IOException handler does not catch that.
     */
    public void appendSamples(short[] raw) {
        try {
            if (file != null) {
                byte[] bytes = new byte[raw.length * 2];

                for (int i = 0; i < raw.length; i++) {
                    bytes[i * 2] = (byte) (raw[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((raw[i] >> 8) & 0xff);
                }
                file.seek(file.length());
                file.write(bytes, 0, raw.length * 2);
                audioFileList.get(audioFileList.size() - 1).length = (audioFileList.get(audioFileList.size() - 1).length + raw.length * 2);
                saveAudioFileList(audioFileList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * startTime is the timeline byte where the entry begins, fileOffset the file byte where its
     * data begins, and length the file offset just past its data.
     */
    public class AudioFileEntry {
        public String path;
        public long startTime;
        public long fileOffset;
        public long length;

    }
}
