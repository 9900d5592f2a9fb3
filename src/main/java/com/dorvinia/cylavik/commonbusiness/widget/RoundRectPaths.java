/*
 * Builds an android Path for a rectangle whose four corners each take their own radius. Radii are
 * clamped to the range from zero to half the shorter side. A square whose radii all reach that
 * limit becomes a circle; any other shape is traced edge by edge with quadratic curves at the
 * corners. MethodTracer begin and end calls with the same id wrap both return paths.
 */
package com.dorvinia.cylavik.commonbusiness.widget;

import android.graphics.Path;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

final class RoundRectPaths {

    static Path roundRectPath(float left, float top, float right, float bottom,
                              float topLeftRadius, float topRightRadius,
                              float bottomRightRadius, float bottomLeftRadius) {

        MethodTracer.begin(78242);
        Path roundRectPath = new Path();
        if (topLeftRadius < 0) {
            topLeftRadius = 0;
        }
        if (topRightRadius < 0) {
            topRightRadius = 0;
        }
        if (bottomRightRadius < 0) {
            bottomRightRadius = 0;
        }
        if (bottomLeftRadius < 0) {
            bottomLeftRadius = 0;
        }
        float width = right - left;
        float height = bottom - top;
        // Capping every radius at half the shorter side keeps the two radii on any edge from
        // adding up to more than that edge. For example, 100 by 40 gives min 20, so a radius of 30
        // becomes 20.
        float min = Math.min(width, height) / 2;
        if (topLeftRadius > min) {
            topLeftRadius = min;
        }
        if (topRightRadius > min) {
            topRightRadius = min;
        }
        if (bottomRightRadius > min) {
            bottomRightRadius = min;
        }
        if (bottomLeftRadius > min) {
            bottomLeftRadius = min;
        }
        // When the rectangle is square and every radius equals min, a circle of radius min centred
        // min from left and top is returned instead of the traced outline.
        if (topLeftRadius == topRightRadius
                && topRightRadius == bottomRightRadius
                && topLeftRadius == bottomLeftRadius
                && topLeftRadius == min
                && width == height) {
            roundRectPath.addCircle(left + min, top + min, min, Path.Direction.CW);
            MethodTracer.end(78242);
            return roundRectPath;
        }
        // Tracing starts on the right edge just below the top-right corner and runs along the top,
        // left, bottom and right edges in turn.
        roundRectPath.moveTo(right, top + topRightRadius);
        if (topRightRadius > 0) {
            roundRectPath.rQuadTo(0, -topRightRadius, -topRightRadius, -topRightRadius);
        } else {
            // Here the radius is zero, so both relative moves have zero length and the corner
            // stays sharp.
            roundRectPath.rLineTo(0, -topRightRadius);
            roundRectPath.rLineTo(-topRightRadius, 0);
        }
        roundRectPath.rLineTo(-(width - topRightRadius - topLeftRadius), 0);
        if (topLeftRadius > 0) {

            roundRectPath.rQuadTo(-topLeftRadius, 0, -topLeftRadius, topLeftRadius);
        } else {
            roundRectPath.rLineTo(-topLeftRadius, 0);
            roundRectPath.rLineTo(0, topLeftRadius);
        }
        roundRectPath.rLineTo(0, height - topLeftRadius - bottomLeftRadius);//LeftEdge
        if (bottomLeftRadius > 0) {
            roundRectPath.rQuadTo(0, bottomLeftRadius, bottomLeftRadius, bottomLeftRadius);
        } else {
            roundRectPath.rLineTo(0, bottomLeftRadius);
            roundRectPath.rLineTo(bottomLeftRadius, 0);
        }
        roundRectPath.rLineTo(width - bottomLeftRadius - bottomRightRadius, 0);
        if (bottomRightRadius > 0) {
            roundRectPath.rQuadTo(bottomRightRadius, 0, bottomRightRadius, -bottomRightRadius);
        } else {
            roundRectPath.rLineTo(bottomRightRadius, 0);
            roundRectPath.rLineTo(0, -bottomRightRadius);
        }
        roundRectPath.rLineTo(0, -(height - bottomRightRadius - topRightRadius));
        // Closing joins the end of the right edge back to the starting point.
        roundRectPath.close();
        MethodTracer.end(78242);
        return roundRectPath;
    }
}
