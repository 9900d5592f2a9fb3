/*
 * Turns a Bitmap into a NinePatchDrawable. If the bitmap carries a compiled nine-patch chunk, that
 * chunk goes straight to the drawable and the padding is read out of it. Otherwise the subclass's
 * buildPatchInfo describes the stretch regions through a ChunkBuilder, whose serialized bytes and
 * padding feed the drawable. A null bitmap, or a null result from the subclass, yields null.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers.parsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePatchChunk;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePathSupport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class NinePatchParser {
    public NinePatchDrawable parse(Context context, Bitmap bitmap) {
        BlockTracer2.enter(50465);
        if (bitmap == null) {
            BlockTracer2.exit(50465);
            return null;
        }
        NinePatchDrawable drawable = null;
        byte[] chunk = bitmap.getNinePatchChunk();
        // Both checks are needed: bytes that NinePatch does not accept as a chunk also take the
        // subclass path.
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            drawable = createPatchDrawable(context, bitmap);
            if (drawable == null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } else {
            // No compiled chunk in the bitmap: let the subclass describe the stretch regions
            NinePatchChunk patchInfo = buildPatchInfo(bitmap, new NinePatchChunk.ChunkBuilder());
            if (patchInfo != null) {
                drawable = createDrawableWithInfo(context, bitmap, patchInfo);
            }
        }
        BlockTracer2.exit(50465);
        return drawable;
    }

    private NinePatchDrawable createPatchDrawable(Context context, Bitmap bitmap) {
        BlockTracer2.enter(50467);
        byte[] chunk = bitmap.getNinePatchChunk();
        // parsePadding can throw IllegalStateException here for a bad division count, and that
        // propagates out of parse.
        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(context.getResources(), bitmap, chunk, parsePadding(chunk), null);
        BlockTracer2.exit(50467);
        return ninePatchDrawable;
    }

    private NinePatchDrawable createDrawableWithInfo(Context context, Bitmap bitmap, NinePatchChunk patchInfo) {
        BlockTracer2.enter(50466);
        NinePatchDrawable drawable = null;
        if (patchInfo != null) {
            drawable = new NinePatchDrawable(
                    context.getResources(), bitmap, patchInfo.toByteArray(), patchInfo.getPadding(), null);
        }
        BlockTracer2.exit(50466);
        return drawable;
    }

    /**
     * Returning null makes parse return null; a fresh builder is passed on each call.
     */
    abstract NinePatchChunk buildPatchInfo(Bitmap bitmap, NinePatchChunk.ChunkBuilder builder);

    /**
     * Accepts only a nonzero, even count: 4 passes, while 0 or 3 throw with the count in the
     * message.
     */
    private void validateDivision(int ndivs) {
        BlockTracer2.enter(50470);
        if (ndivs != 0 && (ndivs & 0x1) == 0) {
            BlockTracer2.exit(50470);
        } else {
            IllegalStateException exception = new IllegalStateException("invalid nine-patch: " + ndivs);
            BlockTracer2.exit(50470);
            throw exception;
        }
    }

    // Reads the padding rect out of a compiled nine-patch chunk
    private Rect parsePadding(byte[] chunk) {
        BlockTracer2.enter(50468);

        // Fields are read in native byte order, and every get advances the position, so the reads
        // below must keep this exact sequence.
        ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        // The first byte is the deserialized flag and is skipped.
        buffer.get();
        final byte numXDivs = buffer.get();
        final byte numYDivs = buffer.get();
        final byte numColors = buffer.get();

        final int[] xDivs = new int[numXDivs];
        final int[] yDivs = new int[numYDivs];
        final int[] colors = new int[numColors];

        validateDivision(numXDivs);
        validateDivision(numYDivs);

        // Two ints are skipped unread. The padding then comes as left, right, top, bottom, which
        // is not the Rect constructor's order of left, top, right, bottom.
        buffer.getInt();
        buffer.getInt();
        final Rect padding = new Rect();
        padding.left = buffer.getInt();
        padding.right = buffer.getInt();
        padding.top = buffer.getInt();
        padding.bottom = buffer.getInt();
        // One more int is skipped. The arrays are then read x, y, colors in that order, and only
        // the padding is returned.
        buffer.getInt();
        readDivisions(xDivs, buffer);
        readDivisions(yDivs, buffer);
        readDivisions(colors, buffer);
        BlockTracer2.exit(50468);
        return padding;
    }

    /**
     * Fills the whole array from consecutive ints; a chunk shorter than its counts claim makes
     * getInt throw BufferUnderflowException.
     */
    private void readDivisions(final int[] xDivs, ByteBuffer buffer) {
        BlockTracer2.enter(50469);
        for (int i = 0, n = xDivs.length; i < n; i++) {
            xDivs[i] = buffer.getInt();
        }
        BlockTracer2.exit(50469);
    }

    public abstract NinePathSupport.TYPE getType();
}
