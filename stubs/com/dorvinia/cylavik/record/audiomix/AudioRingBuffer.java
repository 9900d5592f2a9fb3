// Stand-in for the audio mix library's ring buffer (record.audiomix; native in the SDK): the same
// bounded PCM FIFO as AudioBuffer, which the effect player writes and reads.
package com.dorvinia.cylavik.record.audiomix;

public class AudioRingBuffer extends AudioBuffer {
    public AudioRingBuffer(int capacity) {
        super(capacity);
    }
}
