/*
 * Converts the result points of a ZXing decode into coordinates scaled by camera size over view
 * size, in one of two orientation-specific ways, and can mirror an axis when lazyCamera is set.
 */
package com.dorvinia.cylavik.web.qrcode.view.widget;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.zxing.ResultPoint;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.web.qrcode.config.Orientation;

// 将扫码识别出的点映射为视图上的坐标
public class QRCodePointMapper {

    public PointF mapPoint(ResultPoint p, boolean lazyCamera, Orientation orientation, Point cameraSize, Point viewSize) {
        BlockTracer2.enter(66932);
        float viewWidth = (float) viewSize.x;
        float viewHeight = (float) viewSize.y;
        PointF point = null;
        // Portrait swaps the axes. With a 1920x1080 camera and a 1080x1920 view both ratios are 1,
        // so p=(100,200) maps to (1720,100); with lazyCamera the result is (1720,980).
        if (orientation == Orientation.PORTRAIT) {
            float widthRatio = (float) cameraSize.x / viewHeight;
            float heightRatio = (float) cameraSize.y / viewWidth;
            point = new PointF((viewHeight - p.getY()) * widthRatio, p.getX() * heightRatio);
            if (lazyCamera) {
                point.y = (float) cameraSize.y - point.y;
            }
        } else if (orientation == Orientation.LANDSCAPE) {
            float widthRatio = (float) cameraSize.x / viewWidth;
            float heightRatio = (float) cameraSize.y / viewHeight;
            point = new PointF((float) cameraSize.x - p.getX() * widthRatio, (float) cameraSize.y - p.getY() * heightRatio);
            if (lazyCamera) {
                point.x = (float) cameraSize.x - point.x;
            }
        }

        // Null for any orientation other than these two.
        BlockTracer2.exit(66932);
        return point;

    }

    public PointF[] mapPoints(ResultPoint[] points, boolean lazyCamera, Orientation orientation, Point cameraSize, Point viewSize) {
        BlockTracer2.enter(66930);
        // The output keeps the input's order and length; an empty input gives an empty array.
        PointF[] outputPoints = new PointF[points.length];
        int i = 0;
        int length = points.length;

        for (int index = 0; index < length; ++index) {
            ResultPoint p = points[index];
            outputPoints[i] = this.mapPoint(p, lazyCamera, orientation, cameraSize, viewSize);
            ++i;
        }

        BlockTracer2.exit(66930);
        return outputPoints;
    }
}
