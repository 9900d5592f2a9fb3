/*
 * Sizes and anchors an animation view inside a ConstraintLayout according to the scale type and
 * scale factor reported by an ICallelinView. setAnimViewSize is the only public entry point. It
 * stores a fresh ConstraintSet in the shared constraintSet field, picks one connect helper to pin
 * edges to the parent and one sizing helper to write a fixed width and height into that set, then
 * applies the set to the parent. The sizing helpers dereference the field with !!, so they only
 * work once setAnimViewSize has assigned it. Every size comes from the parent's current measured
 * width and height, multiplied by the scale and truncated to Int.
 */
package app.callelin.scale

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.widget.ICallelinView
import com.zalnera.callelin.common.widget.CallelinScaleType
import callelin.core.CallelinLogger

/**
 * 动画大小管理类
 */
object CallelinScaleHelper {

    /**
     * Written only by setAnimViewSize, once per call, and read by every sizing helper; after a
     * call it keeps holding the last set.
     */
    private var constraintSet: ConstraintSet? = null

    /**
     * 连接上下左右四个方向到 parent
     */
    private fun connectAllSides(constraintSet: ConstraintSet, targetAnimView: View) {
        // Each enter here is matched by an exit with the same number at the end of the method, and
        // every helper below follows the same pattern.
        BlockTracer2.enter(26286)
        // With opposing constraints on both axes and a fixed size, ConstraintLayout centers the
        // view in the parent both horizontally and vertically.
        constraintSet.connect(targetAnimView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(targetAnimView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(targetAnimView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(targetAnimView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        BlockTracer2.exit(26286)
    }

    /**
     * 连接除了左边的三个方向
     */
    private fun connectRightTopBottom(constraintSet: ConstraintSet, targetAnimView: View) {
        BlockTracer2.enter(26288)
        // No left constraint, so the view hugs the parent's right edge and is centered vertically;
        // setAnimViewSize uses this for FIT_END.
        constraintSet.connect(targetAnimView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(targetAnimView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(targetAnimView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        BlockTracer2.exit(26288)
    }

    /**
     * 连接除了右边的三个方向
     */
    private fun connectLeftTopBottom(constraintSet: ConstraintSet, targetAnimView: View) {
        BlockTracer2.enter(26287)
        // No right constraint, so the view hugs the parent's left edge and is centered vertically;
        // setAnimViewSize uses this for FIT_START.
        constraintSet.connect(targetAnimView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(targetAnimView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(targetAnimView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        BlockTracer2.exit(26287)
    }

    /**
     * 动画资源等比例缩放到 parent，不裁切
     */
    private fun applyFitCenterSize(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26291)
        // If the parent has not been laid out (0 by 0), 0f/0 gives NaN, so the ratio test below is
        // false and both sizes come out 0.
        val parentWidth = parent.width
        val parentHeight = parent.height
        // Picks the parent side that limits the fit. With parent 1920x1080 (ratio 1.78) and
        // content 720x1280 (ratio 0.5625), the parent is relatively wider, so the height 1080 is
        // used.
        val scaleDownCrop: Int
        //如果当前的比例大于视频的比例
        if (parentWidth * 1.0f / parentHeight > width * 1.0f / height) {
            //那么就是parent.height就是视频的height,那么视频的width肯定小于parent.width
            scaleDownCrop = parentHeight
        } else {
            //那么就是parent.width就是视频的width，parent.height就是他的高度，那么video.height要进行调整
            scaleDownCrop = parentWidth
        }
        // Repeats the ratio test negated, so this width branch pairs with scaleDownCrop being the
        // parent width. There is no min against the content size, so small content is scaled up.
        // In the example above the else branch runs and the width becomes 720*1080/1280 = 607.
        if (!(parentWidth * 1.0f / parentHeight > width * 1.0f / height)) {
            //如果最后的width pass
            constraintSet!!.constrainWidth(targetAnimView.id, (scaleDownCrop * scale).toInt())
            //最终裁切后的height肯定是按照video的比例来计算的，因为是固定的，所以需要根据现有的width来进行缩放

            val toInt =
                (scaleDownCrop * height * 1.0f / width).toInt()
            constraintSet!!.constrainHeight(targetAnimView.id, (toInt * scale).toInt())
        } else {
            //如果最后的height pass
            val toInt =
                (width * scaleDownCrop * 1.0f / height).toInt()
            constraintSet!!.constrainWidth(targetAnimView.id, (toInt * scale).toInt())
            constraintSet!!.constrainHeight(targetAnimView.id, (scaleDownCrop * scale).toInt())
        }
        BlockTracer2.exit(26291)
    }

    /**
     * 动画资源等比例缩放并铺满 parent，超出部分裁切
     */
    private fun applyCenterCropSize(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26292)
        val parentWidth = parent.width
        val parentHeight = parent.height
        // maxOf keeps the chosen side at least as large as the content's own side along that axis.
        val downCrop: Int
        val widthpass: Boolean
        //如果当前的比例小于视频的比例
        if (parentWidth * 1.0f / parentHeight < width * 1.0f / height) {
            //那么就是parent.height就是视频的height,那么视频的width肯定大于parent.width，并且width根据比例出来的
            //这个downCrop就是height
            downCrop = maxOf(parentHeight, height)
            widthpass = false
        } else {
            //那么就是parent.width就是视频的width，parent.height就是他的高度，那么video.height要进行调整
            //这个downCrop就是width
            downCrop = maxOf(parentWidth, width)
            widthpass = true
        }
        // The side named by widthpass is set from downCrop, and the other side is derived from the
        // content's aspect ratio.
        if (widthpass) {
            //如果最后的width pass
            constraintSet!!.constrainWidth(targetAnimView.id, (downCrop * scale).toInt())
            //最终裁切后的height肯定是按照video的比例来计算的，因为是固定的，所以需要根据现有的width来进行缩放
            val toInt =
                (downCrop * height * 1.0f / width).toInt()
            constraintSet!!.constrainHeight(targetAnimView.id, (toInt * scale).toInt())
        } else {
            //如果最后的height pass
            constraintSet!!.constrainHeight(targetAnimView.id, (downCrop * scale).toInt())
            // The derived side is truncated to Int before scale is applied, so the result can lose
            // up to one pixel more than a single rounding would.
            val toInt =
                (width * downCrop * 1.0f / height).toInt()
            constraintSet!!.constrainWidth(targetAnimView.id, (toInt * scale).toInt())
        }
        BlockTracer2.exit(26292)
    }

    /**
     * 高度铺满 parent，宽度按比例计算
     */
    private fun applyFitHeight(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26299)
        val parentHeight = parent.height
        // The height always matches the parent times scale. For parent height 1920 and content
        // 720x1280, the width is 1920*720/1280 = 1080.
        constraintSet!!.constrainHeight(targetAnimView.id, (parentHeight * scale).toInt())
        val toInt =
            (parentHeight * width * 1.0f / height).toInt()
        constraintSet!!.constrainWidth(targetAnimView.id, (toInt * scale).toInt())
        BlockTracer2.exit(26299)
    }

    /**
     * 动画资源等比例缩放，并且居中（但是资源要缩放到其中一条边不能超过parent的宽或高，可能小于parent的宽或高，即不裁切）
     */
    private fun applyCenterInsideSize(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26293)
        val parentWidth = parent.width
        val parentHeight = parent.height
        // minOf caps the chosen side at the content's own size, so the content is never enlarged.
        // With parent 1080x1920, content 540x960 stays 540x960, while content 2160x3840 shrinks to
        // 1080x1920.
        val downCrop: Int
        val widthpass: Boolean
        //如果当前的比例大于视频的比例
        if (parentWidth * 1.0f / parentHeight > width * 1.0f / height) {
            //那么就是parent.height就是视频的height,那么视频的width肯定小于parent.width，并且width根据比例出来的
            //这个downCrop就是height
            downCrop = minOf(parentHeight, height)
            widthpass = false
        } else {
            //那么就是parent.width就是视频的width，parent.height就是他的高度，那么video.height要进行调整
            //这个downCrop就是width
            downCrop = minOf(parentWidth, width)
            widthpass = true
        }
        if (widthpass) {
            //如果最后的width pass
            constraintSet!!.constrainWidth(targetAnimView.id, (downCrop * scale).toInt())
            //最终裁切后的height肯定是按照video的比例来计算的，因为是固定的，所以需要根据现有的width来进行缩放
            val toInt =
                (downCrop * height * 1.0f / width).toInt()
            constraintSet!!.constrainHeight(targetAnimView.id, (toInt * scale).toInt())
        } else {
            //如果最后的height pass
            val toInt =
                (width * downCrop * 1.0f / height).toInt()
            constraintSet!!.constrainWidth(targetAnimView.id, (toInt * scale).toInt())
            constraintSet!!.constrainHeight(targetAnimView.id, (downCrop * scale).toInt())
        }
        BlockTracer2.exit(26293)
    }


    /**
     * 宽度铺满 parent，高度按比例计算
     */
    private fun applyFitWidth(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26295)
        val parentWidth = parent.width
        // The width always matches the parent times scale, and the height follows the content
        // ratio and may exceed the parent. For parent width 1080 and content 1280x720, the height
        // is 607.
        constraintSet!!.constrainWidth(targetAnimView.id, (parentWidth * scale).toInt())
        val toInt =
            (parentWidth * height * 1.0f / width).toInt()
        constraintSet!!.constrainHeight(targetAnimView.id, (toInt * scale).toInt())
        BlockTracer2.exit(26295)
    }

    /**
     * 根据scaleType类型设置起点位置或终点位置的大小
     *
     * 比例缩放到指定范围内
     */
    private fun applyFitStartEndSize(
        scale: Float,
        targetAnimView: View,
        parent: ViewGroup,
        width: Int,
        height: Int,
    ) {
        BlockTracer2.enter(26290)
        val parentWidth = parent.width
        val parentHeight = parent.height
        // The computation matches applyCenterInsideSize. FIT_START and FIT_END differ only in
        // which edges the caller connects before this runs.
        val downCrop: Int
        val widthpass: Boolean
        //如果当前的比例大于视频的比例
        if (parentWidth * 1.0f / parentHeight > width * 1.0f / height) {
            //那么就是parent.height就是视频的height,那么视频的width肯定小于parent.width，并且width根据比例出来的
            //这个downCrop就是height
            downCrop = minOf(parentHeight, height)
            widthpass = false
        } else {
            //那么就是parent.width就是视频的width，parent.height就是他的高度，那么video.height要进行调整
            //这个downCrop就是width
            downCrop = minOf(parentWidth, width)
            widthpass = true
        }
        if (widthpass) {
            //如果最后的width pass
            constraintSet!!.constrainWidth(targetAnimView.id, (downCrop * scale).toInt())
            //最终裁切后的height肯定是按照video的比例来计算的，因为是固定的，所以需要根据现有的width来进行缩放
            val toInt =
                (downCrop * height * 1.0f / width).toInt()
            constraintSet!!.constrainHeight(targetAnimView.id, (toInt * scale).toInt())
        } else {
            //如果最后的height pass
            val toInt =
                (width * downCrop * 1.0f / height).toInt()
            constraintSet!!.constrainWidth(targetAnimView.id, (toInt * scale).toInt())
            constraintSet!!.constrainHeight(targetAnimView.id, (downCrop * scale).toInt())
        }
        BlockTracer2.exit(26290)
    }

    /**
     * 直接等比例缩放大小
     */
    private fun applyScaledSize(scale: Float, targetAnimView: View, width: Int, height: Int) {
        BlockTracer2.enter(26289)
        // For FIT_XY the caller passes the parent's size, which stretches the view and ignores the
        // content ratio. For CENTER it passes the content's own size.
        constraintSet!!.constrainWidth(targetAnimView.id, (width * scale).toInt())
        constraintSet!!.constrainHeight(targetAnimView.id, (height * scale).toInt())
        BlockTracer2.exit(26289)
    }

    /**
     * 根据 scaleType 设置动画 View 在 ConstraintLayout 中的约束和大小
     */
    fun setAnimViewSize(
        callelinView: ICallelinView,
        parent: ConstraintLayout,
        targetAnimView: View,
        realWidth: Int,
        configHeight: Int,
    ) {
        BlockTracer2.enter(26285)
        CallelinLogger.i("CallelinScaleHelper", "setAnimViewSizeForConstrainLayout")
        // Replaces the shared set on every call, so constraints from an earlier call are not
        // carried into this one.
        constraintSet = ConstraintSet()
        // Scale and scale type are read once. Every sizing branch multiplies its final dimensions
        // by this scale.
        val scale = callelinView.getScale()
        val scaleType = callelinView.getScaleType()
        // realWidth and configHeight are the content's dimensions used for the ratio math. If
        // scaleType matches none of the branches, nothing is connected or sized, but applyTo still
        // runs.
        if (scaleType == CallelinScaleType.FIT_XY.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyScaledSize(scale, targetAnimView, parent.width, parent.height)
        } else if (scaleType == CallelinScaleType.FIT_START.getNativeInt()) {
            connectLeftTopBottom(constraintSet!!, targetAnimView)
            applyFitStartEndSize(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.FIT_END.getNativeInt()) {
            connectRightTopBottom(constraintSet!!, targetAnimView)
            applyFitStartEndSize(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.FIT_CENTER.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyFitCenterSize(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.CENTER.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            //原尺寸
            applyScaledSize(scale, targetAnimView, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.CENTER_CROP.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyCenterCropSize(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.CENTER_INSIDE.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyCenterInsideSize(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.FIT_CENTER_WIDTH.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyFitWidth(scale, targetAnimView, parent, realWidth, configHeight)
        } else if (scaleType == CallelinScaleType.FIT_CENTER_HEIGHT.getNativeInt()) {
            connectAllSides(constraintSet!!, targetAnimView)
            applyFitHeight(scale, targetAnimView, parent, realWidth, configHeight)
        }
        // Writes the accumulated connections and fixed sizes onto the parent's children. It must
        // come after the branch above has filled the set.
        constraintSet!!.applyTo(parent)
        BlockTracer2.exit(26285)
    }

}
