/*
 * Lets Glide read a ByteBuffer again from its start. The Factory wraps each incoming buffer in a
 * new rewinder, and each rewindAndGet moves that same buffer's position back to zero before
 * returning it. The buffer is held by reference and never copied, so reads by the caller advance
 * the one position that the next rewind resets.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Resets a {@link ByteBuffer} and returns it to the caller for re-use.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        BlockTracer2.begin(51250);
        final ByteBuffer buffer = getBuffer();
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(51250);
        return buffer;
    }

    @NonNull
    public ByteBuffer getBuffer() {
        // Only the position is reset and the limit is left as it was, so a buffer with limit 100
        // that was read to position 100 gives all 100 bytes again. The cast binds the call to
        // Buffer.position(int).
        BlockTracer2.begin(51249);
        ((Buffer) buffer).position(0);
        ByteBuffer rightAway = buffer;
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(51249);
        return rightAway;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.begin(51238);
            DataRewinder<ByteBuffer> rewinder = create(data);
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(51238);
            return rewinder;
        }

        @NonNull
        public DataRewinder<ByteBuffer> create(ByteBuffer data) {
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.begin(51237);
            // A fresh rewinder is built for every buffer, so two buffers never share one.
            ByteBufferRewinder byteBufferRewinder = new ByteBufferRewinder(data);
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(51237);
            return byteBufferRewinder;
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
