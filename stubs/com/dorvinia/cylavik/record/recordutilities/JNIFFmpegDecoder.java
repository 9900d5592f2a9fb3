// Stand-in for the recorder's FFmpeg decoder library (libffmpeg through JNI; a device library, not
// rebuilt). It decodes what needs no codec: a RIFF/WAVE file of 16-bit PCM. Any other file gives no
// handle (0). Lengths and positions are in milliseconds, as the callers use them.
package com.dorvinia.cylavik.record.recordutilities;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike an FFmpeg decoder, this one ignores the bufferSize, type and flags arguments and reads
 * the file header itself. It checks the RIFF/WAVE tags, takes channels, rate and bit depth from
 * the fmt chunk, skips other chunks padded to an even size, and stops at the data chunk. Each open
 * file stays in the static STREAMS map under its handle until decoderDestroy closes it. Positions
 * count interleaved samples, so 1000 ms of 44100 Hz stereo is 88200 samples.
 */
public class JNIFFmpegDecoder {
    public enum AudioType {
        MP3, AAC, WAV, M4A, OGG, FLAC, UNKNOWN
    }

    private static final class Stream {
        RandomAccessFile file;
        long dataStart;
        long dataBytes;
        int sampleRate;
        int channels;
        long samplesRead;
    }

    private static final Map<Long, Stream> STREAMS = new HashMap<>();
    private static long nextHandle = 1;

    public long initdecoder(String path, int bufferSize, AudioType type, int flags) {
        Stream s = new Stream();
        try {
            s.file = new RandomAccessFile(path, "r");
            byte[] h = new byte[12];
            s.file.readFully(h);
            if (!"RIFF".equals(new String(h, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(h, 8, 4, "US-ASCII"))) {
                s.file.close();
                return 0;
            }
            int bits = 0;
            while (s.file.getFilePointer() + 8 <= s.file.length()) {
                byte[] ch = new byte[8];
                s.file.readFully(ch);
                String id = new String(ch, 0, 4, "US-ASCII");
                long size = le32(ch, 4);
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[(int) size];
                    s.file.readFully(fmt);
                    s.channels = (fmt[2] & 0xff) | (fmt[3] & 0xff) << 8;
                    s.sampleRate = (int) le32(fmt, 4);
                    bits = (fmt[14] & 0xff) | (fmt[15] & 0xff) << 8;
                } else if ("data".equals(id)) {
                    s.dataStart = s.file.getFilePointer();
                    s.dataBytes = Math.min(size, s.file.length() - s.dataStart);
                    break;
                } else {
                    s.file.seek(s.file.getFilePointer() + size + (size & 1));
                }
            }
            if (bits != 16 || s.channels <= 0 || s.sampleRate <= 0 || s.dataStart == 0) {
                s.file.close();
                return 0;
            }
        } catch (IOException e) {
            return 0;
        }
        synchronized (STREAMS) {
            long handle = nextHandle++;
            STREAMS.put(handle, s);
            return handle;
        }
    }

    private static long le32(byte[] b, int o) {
        return (b[o] & 0xffL) | (b[o + 1] & 0xffL) << 8 | (b[o + 2] & 0xffL) << 16 | (b[o + 3] & 0xffL) << 24;
    }

    private static Stream get(long handle) {
        synchronized (STREAMS) {
            return STREAMS.get(handle);
        }
    }

    /** Samples (all channels) read into buf, or 0 at the end. */
    public int readFFSamples(long handle, short[] buf, int size) {
        Stream s = get(handle);
        if (s == null) {
            return 0;
        }
        long left = s.dataBytes / 2 - s.samplesRead;
        int n = (int) Math.min(Math.min(size, buf.length), left);
        if (n <= 0) {
            return 0;
        }
        byte[] raw = new byte[n * 2];
        try {
            s.file.seek(s.dataStart + s.samplesRead * 2);
            s.file.readFully(raw);
        } catch (IOException e) {
            return 0;
        }
        for (int i = 0; i < n; i++) {
            buf[i] = (short) ((raw[2 * i] & 0xff) | raw[2 * i + 1] << 8);
        }
        s.samplesRead += n;
        return n;
    }

    public long getLength(long handle) {
        Stream s = get(handle);
        return s == null ? 0 : s.dataBytes / 2 * 1000L / ((long) s.sampleRate * s.channels);
    }

    public long getPosition(long handle) {
        Stream s = get(handle);
        return s == null ? 0 : s.samplesRead * 1000L / ((long) s.sampleRate * s.channels);
    }

    public int getFFSampleRate(long handle) {
        Stream s = get(handle);
        return s == null ? 0 : s.sampleRate;
    }

    public int getNumChannels(long handle) {
        Stream s = get(handle);
        return s == null ? 0 : s.channels;
    }

    /** Moves to the time (ms) from the start; returns the byte offset in the PCM data reached. */
    public long skipTime(long handle, long millis) {
        Stream s = get(handle);
        if (s == null || millis < 0) {
            return 0;
        }
        long samples = millis * s.sampleRate / 1000L * s.channels;
        s.samplesRead = Math.min(s.dataBytes / 2, samples);
        return s.samplesRead * 2;
    }

    /** The native decoder's callback listener: decoding here never fails late, so it is not called. */
    public void setListener(Object listener) {
    }

    public void skipSamples(long handle, long samples) {
        Stream s = get(handle);
        if (s != null && samples > 0) {
            s.samplesRead = Math.min(s.dataBytes / 2, s.samplesRead + samples);
        }
    }

    public void decoderDestroy(long handle) {
        Stream s;
        synchronized (STREAMS) {
            s = STREAMS.remove(handle);
        }
        if (s != null) {
            try {
                s.file.close();
            } catch (IOException ignored) {
                // closing a read-only file
            }
        }
    }
}
