/*
 * Describes a nine-patch for bitmaps without a compiled chunk using fixed density-independent
 * positions rather than the bitmap's size. It sets a single one-pixel stretch column and a content
 * padding, and no stretch rows.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers.parsers;

import android.graphics.Bitmap;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePatchChunk;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePathSupport;

public class LiveBarrageParser extends NinePatchParser {
    @Override
    NinePatchChunk buildPatchInfo(Bitmap bitmap, NinePatchChunk.ChunkBuilder builder) {
        BlockTracer2.enter(50493);
        int leftStretchVW = 64;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // The column starts at 64dp converted to pixels, so it stays at the same pixel position
        // for any bitmap width.
        int leftStretchVLineX = ScreenUtils.dpToPx(leftStretchVW);
        int leftStretchVLineEndX = leftStretchVLineX + 1;
        int contentHG = 40;
        int padding = ScreenUtils.dpToPx(contentHG);
        int r = ScreenUtils.dpToPx(30);
        NinePatchChunk.Range leftStretchV = new NinePatchChunk.Range(leftStretchVLineX, leftStretchVLineEndX);
        // The padding values come from 40dp and 30dp converted to pixels, passed in the
        // constructor's argument order, with the last two arguments left at zero.
        NinePatchChunk.Padding contentPadding = new NinePatchChunk.Padding(padding, r, 0, 0);
        NinePatchChunk ninePatchChunk = builder.setXRanges(leftStretchV).setPadding(contentPadding).build();
        BlockTracer2.exit(50493);
        return ninePatchChunk;
    }

    @Override
    public NinePathSupport.TYPE getType() {
        return NinePathSupport.TYPE.LIVE_BARRAGE;
    }
}
