/*
 * Fits a video frame into a canvas of ImageView size for a given ScaleType. The result is stored
 * in mutable fields rather than returned: a scale, per-axis factors, the top-left offset of the
 * scaled frame in canvas pixels, and a cropped flag. Callers run layout and then read the fields.
 * Each valid call starts from reset values.
 */
package media.graphics

import android.widget.ImageView
import kotlin.math.max

/**
 * 计算视频在UI上的相关参数
 */
class VideoScaleLayout {
    var offsetX = 0F
    var offsetY = 0F
    var cropped = false
    var scaleX = 1f
    var scaleY = 1f
    var scale = 1f

    private fun reset() {
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        cropped = false
    }

    /**
     * 计算视频在[ImageView]的内部位置
     * 偏移 [offsetX], [offsetY]
     * 默认两个轴缩放系数 [scale]
     * 缩放 X 轴系数 [scaleX]
     * 缩放 Y 轴系数 [scaleY]
     * [cropped] 代表在目标宽度下，会产生裁切导致视频完整显示的情况
     * @param canvasWidth ImageView width
     * @param canvasHeight ImageView height
     * @param videoWidth 视频宽
     * @param videoHeight 视频高
     * @param scaleType 动画宿主的 ImageView.ScaleType
     */
    fun layout(
        canvasWidth: Float,
        canvasHeight: Float,
        videoWidth: Float,
        videoHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero dimension returns before reset, so the fields keep the previous call's results.
        // It also avoids infinite or NaN factors.
        if (canvasWidth == 0f ||
            canvasHeight == 0f ||
            videoWidth == 0f ||
            videoHeight == 0f
        ) {
            return
        }
        reset()

        // These are half the unscaled size gaps, used only where the video is drawn at its own
        // size. They are negative when the video is larger than the canvas.
        val deltaWidth = (canvasWidth - videoWidth) / 2.0f
        val deltaHeight = (canvasHeight - videoHeight) / 2.0f

        // A larger video ratio means the frame is relatively wider than the canvas, so width
        // limits the fit.
        val videoWidthToHeight = videoWidth / videoHeight
        val viewWidthToHeight = canvasWidth / canvasHeight

        // These per-axis factors would stretch the video to fill the canvas exactly.
        val sy = canvasHeight / videoHeight
        val sx = canvasWidth / videoWidth

        when (scaleType) {
            ImageView.ScaleType.MATRIX -> {
                scale = sx
                cropped = true
                scaleX = sx
                scaleY = sx
            }
            ImageView.ScaleType.FIT_XY -> {
                // Each axis is stretched independently. scale reports the larger factor, and
                // cropped is true when width grows more.
                scale = max(sy, sx)
                cropped = sx > sy
                scaleX = sx
                scaleY = sy
            }
            ImageView.ScaleType.FIT_START -> {
                // The frame scales by the limiting axis and offsets stay zero, pinning it to the
                // top-left.
                if (videoWidthToHeight > viewWidthToHeight) {
                    scale = sx
                    cropped = true
                    scaleX = sx
                    scaleY = sx
                } else {
                    scale = sy
                    cropped = false
                    scaleX = sy
                    scaleY = sy
                }
            }
            ImageView.ScaleType.FIT_END -> {
                if (videoWidthToHeight > viewWidthToHeight) {
                    scale = sx
                    cropped = true
                    scaleX = sx
                    scaleY = sx
                    // The leftover height goes above the frame, pinning it to the bottom edge.
                    offsetY = canvasHeight - videoHeight * sx
                } else {
                    scale = sy
                    cropped = false
                    scaleX = sy
                    scaleY = sy
                    offsetX = canvasWidth - videoWidth * sy
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // Example: a 1920x1080 video in a 1080x1920 canvas has ratios 1.78 > 0.56. So
                // scale = sx = 0.5625 and offsetY = (1920 - 607.5) / 2 = 656.25.
                if (videoWidthToHeight > viewWidthToHeight) {
                    scale = sx
                    cropped = true
                    scaleX = sx
                    scaleY = sx
                    offsetY = (canvasHeight - videoHeight * sx) / 2f
                } else {
                    scale = sy
                    cropped = false
                    scaleX = sy
                    scaleY = sy
                    offsetX = (canvasWidth - videoWidth * sy) / 2f
                }
            }
            ImageView.ScaleType.CENTER -> {
                offsetX = deltaWidth
                offsetY = deltaHeight
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // This uses the opposite factor to FIT_CENTER, so the frame covers the canvas. The
                // same 1920x1080 video gets scale = sy ≈ 1.778 and offsetX ≈ (1080 - 3413.3) / 2 ≈
                // -1166.7.
                if (videoWidthToHeight > viewWidthToHeight) {
                    scale = sy
                    cropped = false
                    scaleX = sy
                    scaleY = sy
                    offsetX = (canvasWidth - videoWidth * sy) / 2f
                } else {
                    scale = sx
                    cropped = true
                    scaleX = sx
                    scaleY = sx
                    offsetY = (canvasHeight - videoHeight * sx) / 2f
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // The comparisons are strict. A video equal to the canvas on one axis and smaller
                // on the other takes the fitted branch, where a factor of 1 gives the same centred
                // placement.
                if (videoWidth < canvasWidth && videoHeight < canvasHeight) {
                    offsetX = deltaWidth
                    offsetY = deltaHeight
                } else {
                    if (videoWidthToHeight > viewWidthToHeight) {
                        scale = sx
                        cropped = true
                        scaleX = sx
                        scaleY = sx
                        offsetY = (canvasHeight - videoHeight * sx) / 2F
                    } else {
                        scale = sy
                        cropped = false
                        scaleX = sy
                        scaleY = sy
                        offsetX = (canvasWidth - videoWidth * sy) / 2F
                    }
                }
            }
        }
    }
}
