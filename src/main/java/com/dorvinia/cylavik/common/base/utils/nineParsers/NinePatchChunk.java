/*
 * Builds the binary chunk that Android's NinePatch stores with a bitmap, describing stretchable x
 * and y ranges and content padding. ChunkBuilder fills in defaults and flattens the ranges into
 * div arrays. toByteArray then writes the header, padding, divs and nine color entries in native
 * byte order. An instance made directly with new has no padding or divs, so getPadding and
 * toByteArray need one produced by build.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    /**
     * Written as numColors, and also used as the number of color entries appended at the end.
     */
    private final int chunkSize = 9;
    private final int version = 1;
    private int[] xDivs;
    private int[] yDivs;
    private Padding padding;
    private int flags = 1;


    /**
     * Copies the values into a fresh Rect, so callers can change the result without touching the
     * chunk.
     */
    public Rect getPadding(){
        Rect rect = new Rect();
        rect.left = padding.left;
        rect.right = padding.right;
        rect.bottom = padding.bottom;
        rect.top = padding.top;
        return rect;
    }

    /**
     * NinePatch Chunk 对应字节数组，依次写入：
     * int8_t wasDeserialized; //1 byte
     * int8_t numXDivs;        //1 byte
     * int8_t numYDivs;        //1 byte
     * int8_t numColors;       //1 byte
     * uint32_t offsetDivs;    //4 byte
     * uint32_t offsetColor;   //4 byte
     * int32_t paddingLeft;    //4 byte
     * int32_t paddingRight;   //4 byte
     * int32_t paddingTop;     //4 byte
     * int32_t paddingBottom;  //4 byte
     * int32_t unknown;        //4 byte  0
     * uint32_t xDivs[x];      //4 byte
     * uint32_t yDivs[y];      //4 byte
     * uint32_t colors[9];     //4 byte
     */
    public byte[] toByteArray() {
        /** allocate 32+36+xDivs*4+yDivs*4 */
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * xDivs.length + 4 * yDivs.length + 36).order(
                ByteOrder.nativeOrder()
        );

        // The header is 32 bytes (four single bytes plus seven ints) and the colors take 36 (nine
        // ints). So one x range and one y range give 32 + 8 + 8 + 36 = 84 bytes.
        buffer.put((byte) 1);//wasDeserialized
        // Counts are stored as single bytes and count div entries, which is twice the number of
        // ranges.
        buffer.put((byte) xDivs.length);//numXDivs
        buffer.put((byte) yDivs.length);//numYDivs
        buffer.put((byte) chunkSize);//numColors

        buffer.putInt(0);//offsetDivs
        buffer.putInt(0);//offsetColors

        buffer.putInt(padding.left);//paddingLeft
        buffer.putInt(padding.right);//paddingRight
        buffer.putInt(padding.top);//paddingTop
        buffer.putInt(padding.bottom);//paddingBottom
        buffer.putInt(0);//unknown

        // Divs are written as start, end pairs in the order the ranges were given.
        for (int k = 0; k < xDivs.length; k++) {
            buffer.putInt(xDivs[k]);
        }

        for (int k = 0; k < yDivs.length; k++) {
            buffer.putInt(yDivs[k]);
        }

        // Every color slot is written as 1.
        for (int i = 0; i < chunkSize; i++) {
            buffer.putInt(1);
        }

        // Every allocated byte has been written by this point, so the backing array is exactly the
        // chunk with no trailing space.
        return buffer.array();
    }

    public static class Range {
        public int start;
        public int end;

        public Range() {
            this(0, 1);
        }

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static class Padding {
        public int left;
        public int right;

        public int top;
        public int bottom;

        public Padding() {
            this(0, 0, 0, 0);
        }

        public Padding(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    public static class ChunkBuilder {
        private int flags;
        private Range[] xRanges;
        private Range[] yRanges;
        private Padding padding;

        public ChunkBuilder() {
        }

        /**
         * Missing x or y ranges default to one Range(0, 1), and missing padding defaults to all
         * zeros. Ranges (10,20) and (30,40) flatten to xDivs [10, 20, 30, 40].
         */
        public NinePatchChunk build() {
            NinePatchChunk chunk = new NinePatchChunk();
            if (xRanges == null) {
                xRanges = new Range[1];
                xRanges[0] = new Range();
            }

            if (yRanges == null) {
                yRanges = new Range[1];
                yRanges[0] = new Range();
            }

            if (padding == null) {
                padding = new Padding();
            }

            // The padding object is shared rather than copied, so later changes to it show up in
            // the chunk.
            chunk.padding = padding;

            int[] xDev = new int[xRanges.length * 2];
            for (int i = 0; i < xRanges.length; i++) {
                xDev[i * 2] = xRanges[i].start;
                xDev[i * 2 + 1] = xRanges[i].end;
            }

            chunk.xDivs = xDev;

            int[] yDev = new int[yRanges.length * 2];
            for (int i = 0; i < yRanges.length; i++) {
                yDev[i * 2] = yRanges[i].start;
                yDev[i * 2 + 1] = yRanges[i].end;
            }

            chunk.yDivs = yDev;

            chunk.flags = flags;

            return chunk;
        }

        public ChunkBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * The varargs array is kept as given. Passing no ranges stores an empty array rather than
         * null, so build applies no default and the div array is empty.
         */
        public ChunkBuilder setXRanges(Range... ranges) {
            this.xRanges = ranges;
            return this;
        }

        public ChunkBuilder setYRanges(Range... ranges) {
            this.yRanges = ranges;
            return this;
        }

        public ChunkBuilder setPadding(Padding padding) {
            this.padding = padding;
            return this;
        }
    }
}
