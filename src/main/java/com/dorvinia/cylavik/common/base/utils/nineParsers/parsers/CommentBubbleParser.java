/*
 * Builds a nine-patch description for a bitmap that has no compiled chunk. It places one
 * stretchable column and one stretchable row at fractions of the bitmap size, and the wide flag
 * moves the column further right.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers.parsers;

import android.graphics.Bitmap;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePatchChunk;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePathSupport;

public class CommentBubbleParser extends NinePatchParser {
    /**
     * Set at construction; when true, the stretch column is placed at three fifths of the width
     * instead of two fifths.
     */
    private boolean wide;

    public CommentBubbleParser(boolean wide) {
        this.wide = wide;
    }

    @Override
    NinePatchChunk buildPatchInfo(Bitmap bitmap, NinePatchChunk.ChunkBuilder builder) {
        BlockTracer2.enter(50615);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Float division and then truncation: width 100 puts the column at 40, or 60 when wide,
        // and width 7 gives 2.8, truncated to 2.
        int leftStretchVW = (int) (width * 2 / 5f);
        if (wide) {
            leftStretchVW = (int) (width * 3 / 5f);
        }
        // The row sits at half the height, so height 50 gives the one-pixel range 25 to 26.
        int leftStretchHH = (int) (height / 2f);
        int leftStretchVLineX = leftStretchVW;
        int leftStretchVLineEndX = leftStretchVLineX + 1;
        int leftStretchHLineY = leftStretchHH;
        int leftStretchHLineEndY = leftStretchHLineY + 1;

        int padding = (int) (width / 5f);
        int top = (int)(height * 2 / 7f);

        NinePatchChunk.Range leftStretchV = new NinePatchChunk.Range(leftStretchVLineX, leftStretchVLineEndX);
        NinePatchChunk.Range leftStretchH = new NinePatchChunk.Range(leftStretchHLineY, leftStretchHLineEndY);
        new NinePatchChunk.Padding(padding, 0, top, top);
        NinePatchChunk ninePatchChunk = builder.setXRanges(leftStretchV).setYRanges(leftStretchH).build();
        BlockTracer2.exit(50615);
        return ninePatchChunk;
    }

    @Override
    public NinePathSupport.TYPE getType() {
        return NinePathSupport.TYPE.COMMENT_BUBBLE;
    }
}
