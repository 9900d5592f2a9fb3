/*
 * Wraps a byte array as a Glide Resource so raw bytes can move through Glide's resource pipeline;
 * get and getBytes return the same stored array, and getSize reports its length.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // The value returned by Preconditions.checkNotNull is stored and handed out unchanged by
        // every later call.
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @NonNull
    public byte[] getBytes() {
        return bytes;
    }

    @NonNull
    @Override
    public byte[] get() {
        BlockTracer2.begin(51267);
        final byte[] bytes = getBytes();
        BlockTracer2.end(51267);
        return bytes;
    }

    @Override
    public int getSize() {
        // The size is the array length, so a 1024-byte array reports 1024.
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {
        // Do nothing
    }
}
