/*
 * Draws a stateful Android background in up to three layers: a rounded fill, a shadowColor layer
 * over all of it except a bottom strip, and an optional stroked border. The look comes from one
 * StateStyle chosen by the current view state. Builder stores each style under a bit mask made by
 * StateFlag, and build copies these entries into the drawable's own SparseArray. When the view
 * state changes, onStateChange builds the same kind of mask from the Android state array and
 * switches currentState only on an exact key match. draw then reads currentState, passes its dp
 * sizes through dpToPx, and reuses one Path and one Paint for every layer. Factory holds
 * ready-made presets built through Builder, and most methods are wrapped in
 * BlockTracer2.traceInstant and traceEnd calls.
 */
package com.dorvinia.cylavik

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.putAll
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.view.struct.AppStyleColor
import shape.CornerRadii

/**
 * A kind of drawable that allows multi background for items.
 */
class AppStyleBackground : Drawable() {

    /**
     * flagFor turns each entry into a bit mask: Disable 0, Enable 1, Pressed 3, Selected 5.
     */
    enum class State(val value: Int) {
        Disable(0),
        Enable(1),
        Pressed(2),
        Selected(3),
    }

    /**
     * Visual settings for one state, with every size in dp; they become pixels only at draw time.
     * Each setState call makes a fresh instance and passes it to the caller's block, so any field
     * the block leaves alone keeps the default below.
     */
    class StateStyle {
        var fillColor = AppStyleColor(-0x777778)
        var strokeColor = AppStyleColor(-0x1000000)
        var strokeWidth = 0f
        var borderInset = 0f
            private set
        var radii = CornerRadii(6f, 0f, 0f, 6f)
        var shadowColor = AppStyleColor(-0x1)
        /**
         * Height in dp of the bottom strip where the fill shows below the shadowColor layer. At
         * zero, draw skips the fill and the shadowColor layer covers the full bounds.
         */
        var shadowHeight = 4f

        /**
         * Replaces radii with a new CornerRadii that holds value for each corner. The cornerRadius
         * getter reads back only topLeft, so it matches this value only until radii is assigned
         * directly with unequal corners.
         */
        fun setCornerRadius(value: Float) {
            BlockTracer2.traceInstant(2162)
            this.radii = CornerRadii(value, value, value, value)
            BlockTracer2.traceEnd(2162)
        }

        /** The same radius on all four corners (reads the top-left one). */
        var cornerRadius: Float
            get() = radii.topLeft
            /**
             * The property setter would compile to the same JVM signature as
             * setCornerRadius(Float), so it is renamed; Java callers use applyCornerRadius.
             */
            @JvmName("applyCornerRadius")
            set(value) = setCornerRadius(value)

        /**
         * The shadowColor property already generates setShadowColor(AppStyleColor) on the JVM, so
         * this method is renamed; Java sees it as applyShadowColor, while from Kotlin it only
         * assigns the property.
         */
        @JvmName("applyShadowColor")
        fun setShadowColor(color: AppStyleColor) { shadowColor = color }

        /**
         * Renamed in the same way to avoid clashing with the setter of the fillColor property.
         */
        @JvmName("applyFillColor")
        fun setFillColor(color: AppStyleColor) { fillColor = color }

        /**
         * Renamed in the same way to avoid clashing with the setter of the shadowHeight property.
         */
        @JvmName("applyShadowHeight")
        fun setShadowHeight(height: Float) { shadowHeight = height }
    }

    /**
     * A builder for AppStyleBackground
     */
    class Builder {
        /**
         * Styles keyed by the StateFlag mask of their State; a second setState for the same State
         * replaces the first.
         */
        private val stateStyles = SparseArray<StateStyle>()

        /**
         * 根据状态生成对应的标识。注意 STATE_SELECTED 和 STATE_PRESSED 不能同时设置。
         */
        private fun flagFor(state: State): StateFlag {
            BlockTracer2.traceInstant(2283)
            // Pressed and Selected also carry the enabled bit, because resolveState sets those
            // bits only when the view is enabled. Disable falls to the else branch with mask 0.
            // Example: Pressed sets bits 0 and 1, giving 3.
            val flag = when (state) {
                State.Enable -> StateFlag().setFlag(StateFlag.ENABLED_BIT)
                State.Pressed -> StateFlag().setFlag(StateFlag.ENABLED_BIT).setFlag(StateFlag.PRESSED_BIT)
                State.Selected -> StateFlag().setFlag(StateFlag.ENABLED_BIT).setFlag(StateFlag.SELECTED_BIT)
                else -> StateFlag()
            }
            BlockTracer2.traceEnd(2283)
            return flag
        }

        fun build(): AppStyleBackground {
            BlockTracer2.traceInstant(2282)
            val drawable = AppStyleBackground()
            // Copies the entries into the new drawable's own array, so later setState calls on
            // this builder do not reach it. The StateStyle objects themselves are the same ones,
            // though, and are shared by every drawable built from this builder.
            drawable.stateStyles.putAll(stateStyles)
            BlockTracer2.traceEnd(2282)
            return drawable
        }

        /**
         * see [Drawable.onStateChange],  each state needs a group settings. Currently, do not support more than one group styles for one state .
         */
        fun setState(state: State, block: (style: StateStyle) -> Unit): Builder {
            BlockTracer2.traceInstant(2281)
            // The block runs on a new StateStyle before it is stored, so it starts from the
            // defaults.
            stateStyles.put(flagFor(state).flags, StateStyle().apply(block))
            BlockTracer2.traceEnd(2281)
            return this
        }

        /** [setState] with the style as the block's receiver. */
        fun withState(state: State, block: StateStyle.() -> Unit): Builder = setState(state, block)

    }

    /**
     * Filled only by Builder.build, and read in onStateChange with the mask from resolveState.
     */
    private val stateStyles = SparseArray<StateStyle>()
    /**
     * One paint for every layer; setPaintColor resets its colour, shader and alpha before each
     * layer, and draw sets the style before each shape.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Alpha from setAlpha, from 0 to 255; setPaintColor scales each layer's colour alpha by it.
     */
    private var drawableAlpha = 255
    /**
     * The style draw uses. Until onStateChange finds a registered mask it holds a default
     * StateStyle, and when a new state has no matching style it keeps the previous one.
     */
    private var currentState = StateStyle()
    /**
     * Reused by every layer; buildRoundRect resets it before adding each shape, so draw does not
     * allocate a Path for each frame.
     */
    private var path = Path()

    companion object {
        private const val TAG = "AppStyleBackground"

        // Starting point for a custom background; it does the same as calling Builder() directly.
        @JvmStatic
        fun creator(): Builder {
            BlockTracer2.traceInstant(2128)
            val builder = Builder()
            BlockTracer2.traceEnd(2128)
            return builder
        }
    }

    /**
     * Preset backgrounds, each call returning a new drawable. A preset that registers only Enable
     * keeps its enabled look when pressed or selected, because masks 3 and 5 find no style and
     * currentState stays as it was. Likewise, a disabled view without a Disable style keeps the
     * last matched style.
     */
    object Factory {

        /**
         * One enabled style with a green fill strip below a three-colour gradient layer; the
         * corner radius and strip height are arguments in dp. The values are the same as in
         * greenStyle.
         */
        @JvmStatic
        @JvmOverloads
        fun ludoGreenStyle(radii: Float = 24f, shadowHeight: Float = 4f): AppStyleBackground {
            BlockTracer2.traceInstant(4837)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFA1FF86.toInt(),0xFF73F432.toInt(),0xFF1AA65A.toInt())
                it.fillColor = AppStyleColor(0xFF168D4C.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4837)
            return appStyleBackground
        }

        /**
         * When enabled it shows a filled background with the default 4dp strip. When selected it
         * shows only a translucent white border of strokeWidthDP, because its fill and shadow
         * colours are fully transparent. A view that is selected and pressed at once gets mask 7,
         * which has no style.
         */
        @JvmStatic
        @JvmOverloads
        fun selectGreenOrTransparentBgStyle(radii: Float = 24f, strokeWidthDP: Float = 1f): AppStyleBackground {
            BlockTracer2.traceInstant(4816)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF8BF470.toInt(),0xFF52E454.toInt(),0xFF1C845B.toInt())
                it.fillColor = AppStyleColor(0xFF10713F.toInt())
            }.setState(State.Selected) {
                it.setCornerRadius(radii)
                it.strokeWidth = strokeWidthDP
                it.strokeColor = AppStyleColor(0x4CFFFFFF)
                it.shadowColor = AppStyleColor(0x00000000)
                it.fillColor = AppStyleColor(0x00000000)
            }.build()
            BlockTracer2.traceEnd(4816)
            return appStyleBackground
        }

        @JvmStatic
        fun gradientBorderStyle(radii: Float = 24f, strokeWidthDP: Float = 1f): AppStyleBackground {
            BlockTracer2.traceInstant(4814)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.strokeWidth = strokeWidthDP
                it.strokeColor = AppStyleColor(0xE5FFF3B3.toInt(), 0x4DFFF3B3)
                it.shadowColor = AppStyleColor(0x33FFFFFF,0xFFFFFF)
                it.fillColor = AppStyleColor(0x00000000)
                it.shadowHeight = 0f
            }.build()
            BlockTracer2.traceEnd(4814)
            return appStyleBackground
        }

        /**
         * Uses the same layering as gradientBorderStyle, with other stroke and shadow colours and
         * a 12dp default radius; Java callers must also pass both arguments here.
         */
        @JvmStatic
        fun conversionNotificationBorderStyle(radii: Float = 12f, strokeWidthDP: Float = 1f): AppStyleBackground {
            BlockTracer2.traceInstant(4841)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.strokeWidth = strokeWidthDP
                it.strokeColor = AppStyleColor(0x3346FDC0, 0x46FDC0)
                it.shadowColor = AppStyleColor(0x802E997E.toInt(),0x8006403E.toInt())
                it.fillColor = AppStyleColor(0x00000000)
                it.shadowHeight = 0f
            }.build()
            BlockTracer2.traceEnd(4841)
            return appStyleBackground
        }

        /**
         * 主要用于次要按钮没有背景 ， 类似 link的按钮
         */
        @JvmStatic
        @JvmOverloads
        fun secondaryStyle(radii: Float = 12f): AppStyleBackground {
            // All three states share a 1dp border and have no strip. Only Pressed gives the
            // shadowColor layer a tint; Enable and Disable leave it transparent. Each style keeps
            // the default fillColor, but draw never paints it because shadowHeight is 0.
            BlockTracer2.traceInstant(4797)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.strokeWidth = 1f
                it.strokeColor = AppStyleColor(0x4DFFFFFF)
                it.shadowColor = AppStyleColor(0x00000000)
                it.shadowHeight = 0f
            }.setState(State.Pressed) {
                it.setCornerRadius(radii)
                it.strokeWidth = 1f
                it.strokeColor = AppStyleColor(0x4DFFFFFF)
                it.shadowColor = AppStyleColor(0x14FFFFFF)
                it.shadowHeight = 0f
            }.setState(State.Disable) {
                it.setCornerRadius(radii)
                it.strokeWidth = 1f
                it.strokeColor = AppStyleColor(0x4DFFFFFF)
                it.shadowColor = AppStyleColor(0x00000000)
                it.shadowHeight = 0f
            }.build()
            BlockTracer2.traceEnd(4797)
            return appStyleBackground
        }


        /**
         * 主要用于基础主按钮
         */
        @JvmStatic
        @JvmOverloads
        fun primaryStyle(radii: Float = 12f, shadowHeight: Float = 4f): AppStyleBackground {
            BlockTracer2.traceInstant(4795)
            // Disable, Enable and Pressed use the same shape. Disable repeats the Enable colours
            // with 0x4D as the top byte, and Pressed has its own colour set. The mask 0 from a
            // disabled view selects the Disable style here.
            val appStyleBackground = Builder().setState(State.Disable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0x4D8BF470,0x4D52E454, 0x4D1C845B)
                it.fillColor = AppStyleColor(0x4D10713F)
                it.shadowHeight = shadowHeight
            }.setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF8BF470.toInt(),0xFF52E454.toInt(),0xFF1C845B.toInt())
                it.fillColor = AppStyleColor(0xFF10713F.toInt())
                it.shadowHeight = shadowHeight
            }.setState(State.Pressed) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF7DDC65.toInt(),0xFF4CCE4D.toInt(),0xFF197752.toInt())
                it.fillColor = AppStyleColor(0xFF0E6639.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4795)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun blueStyle(radii: Float = 12f, shadowHeight: Float = 2f): AppStyleBackground {
            // One enabled style with a three-colour gradient layer; the strip height defaults to
            // 2dp.
            BlockTracer2.traceInstant(4803)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF66EEFF.toInt(),0xFF4ECAFF.toInt(),0xFF387AEA.toInt())
                it.fillColor = AppStyleColor(0x4D172B7B)
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4803)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun liveBlueStyle(radii: Float = 24f, shadowHeight: Float = 2f): AppStyleBackground {
            // One enabled style with a 24dp default radius and a 2dp default strip.
            BlockTracer2.traceInstant(4808)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF4CF6FF.toInt(),0xFF3BDFFE.toInt(),0xFF2A8FF7.toInt())
                it.fillColor = AppStyleColor(0xFF227AD6.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4808)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun onlineStyle(radii: Float = 50f): AppStyleBackground {
            // The strip is fixed at 1.5dp; only the radius can be passed, and it defaults to 50dp.
            BlockTracer2.traceInstant(4799)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF8EFF84.toInt(),0xFF54E87A.toInt(),0xFF198D55.toInt())
                it.fillColor = AppStyleColor(0xB30D6B33.toInt())
                it.shadowHeight = 1.5f
            }.build()
            BlockTracer2.traceEnd(4799)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun greenStyle(radii: Float = 24f, shadowHeight: Float = 4f): AppStyleBackground {
            // One enabled style with a 24dp default radius and a 4dp default strip.
            BlockTracer2.traceInstant(4831)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFA1FF86.toInt(),0xFF73F432.toInt(),0xFF1AA65A.toInt())
                it.fillColor = AppStyleColor(0xFF168D4C.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4831)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun yellowStyle(radii: Float = 24f, shadowHeight: Float = 4f): AppStyleBackground {
            // Registers only Enable and Disable, so a pressed view keeps the enabled look. The
            // Disable colours are the same as those of greyStyle.
            BlockTracer2.traceInstant(4829)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFFFFA99.toInt(),0xFFFAEE32.toInt(),0xFFFFB710.toInt())
                it.fillColor = AppStyleColor(0xFFF08117.toInt())
                it.shadowHeight = shadowHeight
            }.setState(State.Disable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFEAEAEA.toInt(),0xFFB2B2B2.toInt())
                it.fillColor = AppStyleColor(0xFF777777.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4829)
            return appStyleBackground
        }


        @JvmStatic
        @JvmOverloads
        fun whiteStyle(radii: Float = 12f, shadowHeight: Float = 4f): AppStyleBackground {
            BlockTracer2.traceInstant(4825)
            // Pressed repeats the Enable colours with 0xE5 as the top byte of each one; there is
            // no Disable style.
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFFFFFFF.toInt(),0xFFDDDDDD.toInt())
                it.fillColor = AppStyleColor(0xFFB1B1B1.toInt())
                it.shadowHeight = shadowHeight
            }.setState(State.Pressed) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xE5FFFFFF.toInt(),0xE5DDDDDD.toInt())
                it.fillColor = AppStyleColor(0xE5B1B1B1.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4825)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun commonBlueStyle(radii: Float = 12f, shadowHeight: Float = 4f): AppStyleBackground {
            // Uses the same pattern as whiteStyle: Pressed repeats the Enable colours with 0xE5 as
            // the top byte of each.
            BlockTracer2.traceInstant(4827)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF53CAFB.toInt(),0xFF3B83EC.toInt())
                it.fillColor = AppStyleColor(0xFF2F68C9.toInt())
                it.shadowHeight = shadowHeight
            }.setState(State.Pressed) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xE553CAFB.toInt(),0xE53B83EC.toInt())
                it.fillColor = AppStyleColor(0xE52F68C9.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4827)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun greyStyle(radii: Float = 24f, shadowHeight: Float = 4f): AppStyleBackground {
            // One enabled style with a two-colour gradient layer and a 24dp default radius.
            BlockTracer2.traceInstant(4833)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFEAEAEA.toInt(),0xFFB2B2B2.toInt())
                it.fillColor = AppStyleColor(0xFF777777.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4833)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun registerFemaleStyle(radii: Float = 8f): AppStyleBackground {
            // shadowHeight is never set, so the default 4dp strip applies.
            BlockTracer2.traceInstant(4823)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFFFAED5.toInt(),0xFFFF78B9.toInt())
                it.fillColor = AppStyleColor(0xFFE9397B.toInt())
            }.build()
            BlockTracer2.traceEnd(4823)
            return appStyleBackground
        }

        /**
         * 主要用于注册男
         */
        @JvmStatic
        @JvmOverloads
        fun registerMaleStyle(radii: Float = 8f): AppStyleBackground {
            // As in registerFemaleStyle, the default 4dp strip applies because shadowHeight is not
            // set.
            BlockTracer2.traceInstant(4820)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF5BD0FF.toInt(),0xFF00A3E4.toInt())
                it.fillColor = AppStyleColor(0xFF007BBA.toInt())
            }.build()
            BlockTracer2.traceEnd(4820)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun invitationBlueStyle(radii: Float = 12f, shadowHeight: Float = 2f): AppStyleBackground {
            // Uses the same gradient layer as blueStyle with a different fill colour.
            BlockTracer2.traceInstant(4805)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF66EEFF.toInt(),0xFF4ECAFF.toInt(),0xFF387AEA.toInt())
                it.fillColor = AppStyleColor(0xFF227ACF.toInt())
                it.shadowHeight = shadowHeight
            }.build()
            BlockTracer2.traceEnd(4805)
            return appStyleBackground
        }


        @JvmStatic
        @JvmOverloads
        fun inGameStyle(radii: Float = 50f): AppStyleBackground {
            // The strip is fixed at 1.5dp; it uses the gradient of blueStyle and the fill of
            // commonBlueStyle.
            BlockTracer2.traceInstant(4801)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF66EEFF.toInt(),0xFF4ECAFF.toInt(),0xFF387AEA.toInt())
                it.fillColor = AppStyleColor(0xFF2F68C9.toInt())
                it.shadowHeight = 1.5f
            }.build()
            BlockTracer2.traceEnd(4801)
            return appStyleBackground
        }


        @JvmStatic
        @JvmOverloads
        fun readyGameStyle(): AppStyleBackground {
            // Registers Enable with an untouched StateStyle, so the enabled look is exactly the
            // defaults: the default radii, a 4dp strip and no border.
            BlockTracer2.traceInstant(4807)
            val appStyleBackground = Builder().setState(State.Enable) { }.build()
            BlockTracer2.traceEnd(4807)
            return appStyleBackground
        }

        /**
         * 主要用于性别标签女
         */
        @JvmStatic
        @JvmOverloads
        fun genderTagFemaleStyle(radii: Float = 12f): AppStyleBackground {
            // Uses a single-colour shadowColor layer and a fixed 2dp strip; only the radius can be
            // passed.
            BlockTracer2.traceInstant(4810)
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFFFF78B9.toInt())
                it.fillColor = AppStyleColor(0xCCF3489A.toInt())
                it.shadowHeight = 2f
            }.build()
            BlockTracer2.traceEnd(4810)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun userCardHostStyle(radii: Float = 4f, shadowHeight: Float = 1f): AppStyleBackground {
            // One enabled style with a 4dp default radius and a 1dp default strip.
            BlockTracer2.traceInstant(4845)
            val appStyleBackground = Builder()
                .setState(State.Enable) {
                    it.setCornerRadius(radii)
                    it.shadowColor = AppStyleColor(0xFF4CD9D9.toInt(),0xFF1992B9.toInt())
                    it.fillColor = AppStyleColor(0xB3106EA3.toInt())
                    it.shadowHeight = shadowHeight
                }.build()
            BlockTracer2.traceEnd(4845)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun userCardMemberStyle(radii: Float = 4f, shadowHeight: Float = 1f): AppStyleBackground {
            // Same as userCardHostStyle except for the second gradient colour.
            BlockTracer2.traceInstant(4847)
            val appStyleBackground = Builder()
                .setState(State.Enable) {
                    it.setCornerRadius(radii)
                    it.shadowColor = AppStyleColor(0xFF4CD9D9.toInt(),0xFF1CA0CA.toInt())
                    it.fillColor = AppStyleColor(0xB3106EA3.toInt())
                    it.shadowHeight = shadowHeight
                }.build()
            BlockTracer2.traceEnd(4847)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun userCardJockeyStyle(radii: Float = 4f, shadowHeight: Float = 1f): AppStyleBackground {
            // Same shape as the other user card presets, with its own colours.
            BlockTracer2.traceInstant(4843)
            val appStyleBackground = Builder()
                .setState(State.Enable) {
                    it.setCornerRadius(radii)
                    it.shadowColor = AppStyleColor(0xFF71EB73.toInt(),0xFF318E72.toInt())
                    it.fillColor = AppStyleColor(0xB30D6B33.toInt())
                    it.shadowHeight = shadowHeight
                }.build()
            BlockTracer2.traceEnd(4843)
            return appStyleBackground
        }


        /**
         * 主要用于性别标签男
         */
        @JvmStatic
        @JvmOverloads
        fun genderTagMaleStyle(radii: Float = 12f): AppStyleBackground {
            BlockTracer2.traceInstant(4812)
            // Uses the same layout as genderTagFemaleStyle with other colours.
            val appStyleBackground = Builder().setState(State.Enable) {
                it.setCornerRadius(radii)
                it.shadowColor = AppStyleColor(0xFF19BDFF.toInt())
                it.fillColor = AppStyleColor(0xCC008EFF.toInt())
                it.shadowHeight = 2f
            }.build()
            BlockTracer2.traceEnd(4812)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun giftItemStyle(radii: Float = 4f, shadowHeight: Float = 1f): AppStyleBackground {
            // One enabled style with a 4dp default radius and a 1dp default strip.
            BlockTracer2.traceInstant(4839)
            val appStyleBackground = Builder()
                .setState(State.Enable) {
                    it.setCornerRadius(radii)
                    it.shadowColor = AppStyleColor(0xFFF2FFFD.toInt(),0xFFB0F5ED.toInt())
                    it.fillColor = AppStyleColor(0x3D11929B)
                    it.shadowHeight = shadowHeight
                }.build()
            BlockTracer2.traceEnd(4839)
            return appStyleBackground
        }

        @JvmStatic
        @JvmOverloads
        fun ludoDialogStyle(radii: Float = 16f, shadowHeight: Float = 4f): AppStyleBackground {
            // One enabled style with a three-colour gradient layer and a 16dp default radius.
            BlockTracer2.traceInstant(4835)
            val appStyleBackground = Builder()
                .setState(State.Enable) {
                    it.setCornerRadius(radii)
                    it.shadowColor = AppStyleColor(0xFF6BD5DF.toInt(), 0xFF3DC1CD.toInt(),0xFF67E5C9.toInt())
                    it.fillColor = AppStyleColor(0xFF4AB59D.toInt())
                    it.shadowHeight = shadowHeight
                }.build()
            BlockTracer2.traceEnd(4835)
            return appStyleBackground
        }

    }


    /**
     * Prepares the paint for one layer. A single colour is set directly and the shader cleared,
     * because a shader left over from an earlier layer would otherwise paint instead. Several
     * colours become a vertical LinearGradient at the horizontal middle, running from y 0 to the
     * inset height. With a shader set, only the paint's alpha counts, so white gives a full 255
     * before scaling.
     */
    private fun setPaintColor(paint: Paint, color: AppStyleColor) {
        BlockTracer2.traceInstant(5321)
        if (color.isSingleColor()) {
            paint.color = color.colors[0]
            paint.shader = null
        } else {
            paint.color = Color.WHITE
            paint.shader = LinearGradient(
                    this.insetBounds.width() / 2f,
                    0f,
                    this.insetBounds.width() / 2f,
                    this.insetBounds.height(),
                    color.colors,
                    createGradientStops(color.colors.size),
                    Shader.TileMode.CLAMP
            )
        }
        // This scaling runs after the colour is set because assigning paint.color also replaces
        // the alpha. Example: a colour alpha of 77 with drawableAlpha 128 gives 77 * 128 / 255 =
        // 38 after integer division; with a gradient it gives 255 * 128 / 255 = 128.
        paint.alpha = paint.alpha * drawableAlpha / 255
        BlockTracer2.traceEnd(5321)
    }

    /**
     * Returns the gradient positions for colorCount colours. One colour gives null, which spaces
     * colours evenly; two give 0 and 1. With more colours, the second stop sits at 0.12 and the
     * rest are spread evenly from there to 1.
     */
    private fun createGradientStops(colorCount: Int): FloatArray? {
        val stops: FloatArray?

        if (colorCount == 1) {
            stops = null
        } else if (colorCount == 2) {
            stops = floatArrayOf(0f, 1f)
        } else {
            stops = FloatArray(colorCount)
            stops[0] = 0f
            stops[1] = 0.12f
            // The last stop lands on 0.12 + step * (colorCount - 2) = 1. Example: 3 colours give
            // step 0.88 and stops 0, 0.12, 1; 4 colours give step 0.44 and stops 0, 0.12, 0.56, 1.
            val step = (1f - stops[1]) / (colorCount - 2)
            var i = 2
            while (i < colorCount) {
                stops[i] = 0.12f + step * (i - 1)
                i++
            }
        }
        return stops
    }

    /**
     * Paints the whole inset rounded rectangle in fillColor; drawShadow then covers all of it
     * except the bottom strip.
     */
    private fun drawFill(canvas: Canvas, bounds: RectF, radii: CornerRadii, paint: Paint) {
        BlockTracer2.traceInstant(5318)
        buildRoundRect(path, bounds, radii)
        val geometry = path

        setPaintColor(paint, currentState.fillColor)
        paint.style = Paint.Style.FILL
        canvas.drawPath(geometry, paint)
        BlockTracer2.traceEnd(5318)
    }

    /**
     * Paints shadowColor over the inset rectangle with its bottom edge raised by shadowHeight in
     * pixels. Example: an inset rectangle from y 0 to 40 with h = 8px gives a layer from 0 to 32,
     * so an 8px strip of the fill stays visible.
     */
    private fun drawShadow(canvas: Canvas, bounds: RectF, radii: CornerRadii, paint: Paint) {
        BlockTracer2.traceInstant(5319)
        val h = dpToPx(currentState.shadowHeight)
        val geometry = path
        // A copy, so the bounds draw passes in stay unchanged for drawBorder.
        var tempRectF = RectF(bounds)
        tempRectF.bottom -= h
        buildRoundRect(geometry, tempRectF, radii)

        setPaintColor(paint, currentState.shadowColor)
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
        BlockTracer2.traceEnd(5319)
    }

    /**
     * Strokes the outline of the same inset rectangle in strokeColor. The stroke is centred on the
     * path and insetBounds has moved in by the full stroke width, so the outer edge sits half a
     * width inside the drawable. Example: a 2px stroke ends 1px from the edge.
     */
    private fun drawBorder(canvas: Canvas, bounds: RectF, radii: CornerRadii, paint: Paint) {
        BlockTracer2.traceInstant(5316)
        val strokeWidth = dpToPx(currentState.strokeWidth)
        buildRoundRect(path, bounds, radii)

        val geometry = path

        setPaintColor(paint, currentState.strokeColor)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        canvas.drawPath(geometry, paint)
        BlockTracer2.traceEnd(5316)
    }

    /**
     * A rectangle in drawable-local coordinates, shrunk on every side by the stroke width in
     * pixels; its origin is 0,0 rather than bounds.left and top. Example: 100x40 bounds with a 2px
     * stroke give 2,2 to 98,38. It is recomputed on each read, and setPaintColor also reads it to
     * size the gradient.
     */
    private val insetBounds: RectF
        get() {
            BlockTracer2.traceInstant(5314)
            val borderWidth = dpToPx(currentState.strokeWidth)

            val bounds = RectF(
                    borderWidth,
                    borderWidth,
                    getBounds().width() - borderWidth,
                    getBounds().height() - borderWidth
            )
            BlockTracer2.traceEnd(5314)
            return bounds
        }

    /**
     * Draws the layers in the order fill, shadowColor layer, border, so each one paints over the
     * one before. The radii are converted to pixels once and reused for all three shapes.
     */
    override fun draw(canvas: Canvas) {
        BlockTracer2.traceInstant(5313)
        val radii = currentState.radii.scaleRadiiToPx()
        val bounds = this.insetBounds

        // With no strip, the shadowColor layer would cover the fill completely, so the fill is
        // skipped.
        if (currentState.shadowHeight > 0) {
            drawFill(canvas, bounds, radii, paint)
        }
        drawShadow(canvas, bounds, radii, paint)
        // A border is drawn only for a positive width; at 0 the insets are 0 as well.
        if (currentState.strokeWidth > 0) {
            drawBorder(canvas, bounds, radii, paint)
        }
        BlockTracer2.traceEnd(5313)
    }

    /**
     * The stored drawableAlpha is what later draws use, through the scaling in setPaintColor;
     * invalidateSelf asks the host to redraw.
     */
    override fun setAlpha(alpha: Int) {
        BlockTracer2.traceInstant(5310)
        paint.alpha = alpha
        drawableAlpha = alpha
        invalidateSelf()
        BlockTracer2.traceEnd(5310)
    }

    /**
     * The filter stays on the shared paint, so it applies to all three layers.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        BlockTracer2.traceInstant(5311)
        paint.colorFilter = colorFilter
        invalidateSelf()
        BlockTracer2.traceEnd(5311)
    }

    /**
     * Always reported as translucent, since the rounded corners leave pixels uncovered.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Returning true makes the host view pass its state array, so onStateChange gets called.
     */
    override fun isStateful(): Boolean = true

    /**
     * Returns true only when the mask matches a key exactly, which tells the caller the look
     * changed; this method does not invalidate by itself. Unmatched masks, such as 7 for pressed
     * and selected together, leave currentState as it was.
     */
    override fun onStateChange(state: IntArray): Boolean {
        BlockTracer2.traceInstant(5312)
        val flag = resolveState(state)
        val tmp = stateStyles.get(flag.flags)

        val changed: Boolean
        if (tmp != null) {
            changed = true
            currentState = tmp
        } else {
            changed = false
        }
        BlockTracer2.traceEnd(5312)
        return changed
    }

    /**
     * Builds the mask the same way Builder.flagFor does, so the lookups line up. Example:
     * state_enabled plus state_pressed gives 1 | 2 = 3, the key for Pressed.
     */
    private fun resolveState(state: IntArray): StateFlag {
        BlockTracer2.traceInstant(5320)
        val flag = StateFlag()
        flag.setFlag(StateFlag.ENABLED_BIT, state.contains(android.R.attr.state_enabled))
        // A disabled view stays at 0 even when it is pressed or selected, so it always maps to the
        // Disable key.
        if (flag.flags > 0) {
            flag.setFlag(StateFlag.PRESSED_BIT, state.contains(android.R.attr.state_pressed))
            flag.setFlag(StateFlag.SELECTED_BIT, state.contains(android.R.attr.state_selected))
        }
        BlockTracer2.traceEnd(5320)
        return flag
    }

    /**
     * Converts each corner from dp through dpToPx into a new CornerRadii, leaving the style's own
     * radii untouched.
     */
    private fun CornerRadii.scaleRadiiToPx(): CornerRadii {
        BlockTracer2.traceInstant(5323)
        val result = CornerRadii(
                dpToPx(topLeft),
                dpToPx(topRight),
                dpToPx(bottomRight),
                dpToPx(bottomLeft)
        )
        BlockTracer2.traceEnd(5323)
        return result
    }

    /**
     * Replaces outPath's contents with one rounded rectangle. addRoundRect takes eight values, an
     * x and a y radius for each corner, clockwise from the top left. Each pair here is equal, so
     * the corners are circular.
     */
    private fun buildRoundRect(outPath: Path, bounds: RectF, radii: CornerRadii) {
        BlockTracer2.traceInstant(5322)
        outPath.reset()
        // Mirror the corners for right-to-left layouts.
        val radiusArray =
            if (DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                // In RTL layouts the left and right corners swap places, so a style with rounded
                // start corners stays rounded at the start.
                floatArrayOf(radii.topRight, radii.topRight, radii.topLeft, radii.topLeft, radii.bottomLeft, radii.bottomLeft, radii.bottomRight, radii.bottomRight)
            } else {
                floatArrayOf(radii.topLeft, radii.topLeft, radii.topRight, radii.topRight, radii.bottomRight, radii.bottomRight, radii.bottomLeft, radii.bottomLeft)
            }
        outPath.addRoundRect(
                bounds,
                radiusArray,
                Path.Direction.CW
        )
        BlockTracer2.traceEnd(5322)
    }

    /**
     * A mutable bit mask that both Builder and resolveState use to key stateStyles; bits 0, 1 and
     * 2 stand for enabled, pressed and selected.
     */
    private class StateFlag {

        var flags = 0
            private set

        /**
         * Set specific flag
         */
        fun setFlag(bit: Int, state: Boolean = true): StateFlag {
            // Sets or clears the bit and returns the same instance so that calls can chain.
            // Example: flags 3 with setFlag(1, false) gives 1.
            flags = if (state) {
                (1 shl bit) or flags
            } else {
                (1 shl bit).inv() and flags
            }
            return this
        }

        fun clear() {
            flags = 0
        }

        /**
         * Returns whether or not a specific bit in the current int flag is set.
         */
        fun isFlagSet(bit: Int): Boolean {
            // True when the bit is set; for flags 5, bits 0 and 2 answer true and bit 1 answers
            // false.
            return (flags and (1 shl bit)) != 0
        }

        /**
         * Bit positions rather than masks; setFlag and isFlagSet shift 1 by them.
         */
        companion object {
            const val ENABLED_BIT = 0
            const val PRESSED_BIT = 1
            const val SELECTED_BIT = 2
        }
    }
}
