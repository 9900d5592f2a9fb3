/*
 * Carries video capture settings, namely an index, an Intent, size and frame rate, all set by the
 * constructor. index and data are package-private, while size and fps are public.
 */
package com.dorvinia.cylavik.liveinteractive;

import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class VideoFrameInfo {

    int index ;
    Intent data;
    public int width;
    public int height;

    public int fps;

    public VideoFrameInfo(int index, Intent data, int width, int height, int fps) {
        this.index = index;
        this.data = data;
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(5018);
        // For example, width 1280, height 720 and fps 30 produce "1280x720 fps:30".
        String description = width + "x" + height + " fps:" + fps;
        BlockTracer2.exit(5018);
        return description;
    }
}
