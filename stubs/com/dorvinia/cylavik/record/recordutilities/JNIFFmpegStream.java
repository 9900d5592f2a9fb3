// Stand-in for the recorder's FFmpeg stream decoder (libffmpeg through JNI; a device library, not
// rebuilt), which the replay threads read as 16-bit little-endian PCM bytes. It reads what the
// decoder stand-in beside it reads, a RIFF/WAVE file of 16-bit PCM; any other file reads as empty.
package com.dorvinia.cylavik.record.recordutilities;

public class JNIFFmpegStream {
    private final JNIFFmpegDecoder decoder = new JNIFFmpegDecoder();
    private long handle;

    public JNIFFmpegStream(String path) {
        handle = decoder.initdecoder(path, 4096, JNIFFmpegDecoder.AudioType.WAV, 0);
    }

    /** Fills buf with up to len bytes of PCM; the count of bytes, 0 at the end. */
    public int readSamples(byte[] buf, int len) {
        if (handle == 0) {
            return 0;
        }
        short[] samples = new short[Math.min(len, buf.length) / 2];
        int n = decoder.readFFSamples(handle, samples, samples.length);
        for (int i = 0; i < n; i++) {
            buf[2 * i] = (byte) samples[i];
            buf[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return n * 2;
    }

    /** Moves on to the given time (ms) from the start. */
    public void skipSamples(long millis) {
        if (handle != 0) {
            decoder.skipTime(handle, millis);
        }
    }

    public void decoderDestroy() {
        if (handle != 0) {
            decoder.decoderDestroy(handle);
            handle = 0;
        }
    }
}
