/*
 * Fixed-size circular queue of 16-bit samples, in which readPos and writePos move around the
 * buffer array. write appends a block only if the whole block fits, and read removes a block only
 * if that many samples are held. Each call moves the full length or returns 0. Equal positions
 * mean the buffer is empty. After release, or when built with a capacity of zero or less, the
 * buffer is null and both calls return 0.
 */
package com.dorvinia.cylavik.audio;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class RingBuffer {
    private int capacity = 0;
    private int readPos = 0;
    private int writePos = 0;
    private int count = 0;
    private short[] buffer = null;
    private byte[] scratchBytes = new byte[0];

    public RingBuffer(int capacity) {
        if (capacity <= 0) {
            return;
        }
        this.capacity = capacity;
        this.buffer = new short[capacity];
        this.readPos = 0;
        this.writePos = 0;
        this.count = 0;
    }

    public int available() {
        int writeIndex = this.writePos;
        int readIndex = this.readPos;
        // For example, with capacity 8, writePos 2 and readPos 6, the result is 8 + (2 - 6) = 4
        // samples held. When writePos is at or past readPos, the result is just their difference.
        return (writeIndex >= readIndex ? 0 : this.capacity) + (writeIndex - readIndex);
    }

    public void discardAll() {
        BlockTracer2.enter(59676);
        int available = available();
        if (available > 0) {
            // Reads everything held into a throwaway array, which moves readPos up to writePos.
            read(new short[available], available);
        }
        BlockTracer2.exit(59676);
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void release() {
        short[] data = this.buffer;
        if (data != null) {
            this.readPos = 0;
            this.writePos = 0;
            this.capacity = 0;
            this.count = 0;
            this.buffer = null;
        }
    }

    public int read(short[] out, int length) {
        BlockTracer2.enter(59674);
        int writeIndex = this.writePos;
        int readIndex = this.readPos;
        if (writeIndex < readIndex) {
            writeIndex += this.capacity;
        }
        int size = writeIndex - readIndex;
        // All or nothing. If fewer than length samples are held, nothing is copied and 0 is
        // returned.
        if (length > 0 && size >= length) {
            short[] data = this.buffer;
            if (data == null) {
                BlockTracer2.exit(59674);
                return 0;
            }
            int bufferCapacity = this.capacity;
            // When readIndex + length equals the capacity, the wrap branch runs. With capacity 8,
            // readPos 4 and length 4, the second copy moves 0 samples and readPos becomes 0.
            if (readIndex + length < bufferCapacity) {
                System.arraycopy(data, readIndex, out, 0, length);
                this.readPos += length;
            } else {
                // Wraps around the end of the buffer.
                System.arraycopy(data, readIndex, out, 0, bufferCapacity - readIndex);
                short[] wrapData = this.buffer;
                int wrapCapacity = this.capacity;
                // readPos still holds the old value here. For example, with capacity 8, readPos 6
                // and length 4, data[6..7] went to out[0..1], and this copy moves data[0..1] to
                // out[2..3], so readPos becomes 2.
                System.arraycopy(wrapData, 0, out, wrapCapacity - this.readPos, length - (wrapCapacity - this.readPos));
                this.readPos = (this.readPos + length) - this.capacity;
            }
            BlockTracer2.exit(59674);
            return length;
        }
        BlockTracer2.exit(59674);
        return 0;
    }

    public int write(short[] in, int length) {
        BlockTracer2.enter(59675);
        int writeIndex = this.writePos;
        int readIndex = this.readPos;
        int size = writeIndex < readIndex ? (this.capacity + writeIndex) - readIndex : writeIndex - readIndex;
        if (length > 0) {
            int bufferCapacity = this.capacity;
            // The strict less-than keeps one slot free. A full buffer therefore never makes
            // writePos equal readPos, which would read as empty. With capacity 8, at most 7
            // samples are held.
            if (size + length < bufferCapacity) {
                short[] data = this.buffer;
                if (data == null) {
                    BlockTracer2.exit(59675);
                    return 0;
                }
                if (writeIndex + length < bufferCapacity) {
                    System.arraycopy(in, 0, data, writeIndex, length);
                    this.writePos += length;
                } else {
                    // Wraps around the end of the buffer.
                    System.arraycopy(in, 0, data, writeIndex, bufferCapacity - writeIndex);
                    // writePos still holds the old value here, so capacity - writePos is the
                    // number of samples already copied to the tail.
                    System.arraycopy(in, this.capacity - this.writePos, this.buffer, 0, length - (this.capacity - this.writePos));
                    this.writePos = (this.writePos + length) - this.capacity;
                }
                BlockTracer2.exit(59675);
                return length;
            }
        }
        BlockTracer2.exit(59675);
        return 0;
    }
}
