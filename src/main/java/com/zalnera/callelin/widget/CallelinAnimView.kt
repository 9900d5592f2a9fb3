/*
 * Plays animations inside the CallelinView root layout by mapping each CallelinAnimType to one
 * controller and sending play, replay, stop, running checks and hit calls to the controller for
 * the type last passed to playAnim. The controllers are created together in one map on first use,
 * and each receives this view. A combo-hit overlay is inflated from a ViewStub the first time it
 * is needed and passes its callbacks to the HitAnimaEffectListenter. The view hides itself when
 * neither the animation nor the hit overlay is active. AnimBackgroundListener switches the
 * background to the configured color when an animation starts and to transparent when it ends, and
 * it also forwards those events to the listener set through setAnimListenter. AnimLoader calls
 * setNordeRaLIstenter, then setAnimListenter, then playAnim.
 */
package com.zalnera.callelin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.anim.callelin.CallelinAnimController
import app.anim.callelin.PrimaryAnimController
import app.anim.callelin.SecondaryAnimController
import app.anim.callelin.CallelinAnimController2 as WebAnimController
import app.delegate.AnimListenerDelegate
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.R
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.common.widget.CallelinScaleType
import com.zalnera.callelin.hit.widget.LiveHitLayout
import effect.EffectParams
import callelin.core.CallelinLogger
import com.zalnera.callelin.download.unit.isNull

/**
 * 动效播放控件，按类型（VAP / WEB / SVGA）交给对应的动效控制器，并支持连击动画
 */
class CallelinAnimView : CallelinView {
    private val defaultScaleType = CallelinScaleType.FIT_CENTER_WIDTH
    private var animData: Any? = null
    /**
     * Holds the enum's nativeInt; it starts at FIT_CENTER_WIDTH, may be changed by XML attributes
     * or setAnimViewScaleType, and is reported through getScaleType.
     */
    private var scaleType: Int = defaultScaleType.nativeInt
    private var scale: Float = 1f
    /**
     * Background shown while an animation plays; only applyAttributes sets it, from XML.
     */
    private var bgColor = 0

    /**
     * Chooses which controller receives replay, stop, hit and running checks; it starts as
     * TYPE_VAP and is replaced by every playAnim call.
     */
    private var animType: CallelinAnimType? = CallelinAnimType.TYPE_VAP

    private var hitLayout: LiveHitLayout? = null

    /**
     * 初始化懒加载
     */
    private val animAgents: HashMap<CallelinAnimType, CallelinAnimController> by lazy {
        // Runs once on first access and fills exactly three entries; any other type has no
        // controller, so getAnimAgent's non-null assertion throws for it.
        CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "mAnimAssistans init ok!")
        hashMapOf<CallelinAnimType, CallelinAnimController>().apply {
            put(CallelinAnimType.TYPE_VAP, SecondaryAnimController(CallelinAnimType.TYPE_VAP, this@CallelinAnimView))
            put(CallelinAnimType.TYPE_WEB, WebAnimController(CallelinAnimType.TYPE_WEB, this@CallelinAnimView))
            put(CallelinAnimType.TYPE_SVGA, PrimaryAnimController(CallelinAnimType.TYPE_SVGA, this@CallelinAnimView))
        }
    }

    /**
     * One delegate instance shared by every controller it is attached to; setAnimListenter only
     * swaps the listener it forwards to.
     */
    private var animCallback: AnimListenerDelegate = AnimBackgroundListener()

    /**
     * Receives the hit-overlay callbacks wired in startNordeRa; AnimLoader sets it through
     * setNordeRaLIstenter.
     */
    internal var hitAnimaEffectListenter: HitAnimaEffectListenter? = null

    constructor(context: Context?) : super(context) {
        // Without attributes, the default scale, scale type and background fields stay as
        // declared.
        applyAttributes(null)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttributes(attributeSet)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, styleId: Int) : super(
        context,
        attributeSet,
        styleId
    ) {
        applyAttributes(attributeSet)
    }

    private fun getHitLayout(): LiveHitLayout {
        // A ViewStub can be inflated only once, so the inflated overlay is kept in hitLayout and
        // reused on every later call.
        if (hitLayout == null) {
            val viewStub = findViewById<ViewStub>(R.id.viewstubHitLayout)
            hitLayout = viewStub.inflate() as LiveHitLayout
        }
        return hitLayout!!
    }

    /**
     * Apply attribute set
     */
    private fun applyAttributes(attribute: AttributeSet?) {
        attribute?.let {
            // Missing attributes fall back to FIT_CENTER_WIDTH, a scale of 1 and the
            // color_80000000 resource; recycle releases the TypedArray after all three reads.
            context.obtainStyledAttributes(attribute, R.styleable.CallelinAnimView).let {
                scaleType = it.getInt(R.styleable.CallelinAnimView_anim_view_scaleType, defaultScaleType.nativeInt)
                scale = it.getFloat(R.styleable.CallelinAnimView_anim_view_scale, 1f)
                bgColor = it.getColor(
                    R.styleable.CallelinAnimView_anim_view_bgColor,
                    ContextCompat.getColor(context, R.color.color_80000000)
                )
                it.recycle()
            }
        }
    }

    /**
     * Get animContainer
     */
    private fun getAnimContainter(): ViewGroup {
        // The container is found through this view's own cache and cast to FrameLayout.
        return findViewCached(R.id.flAnimContainter) as FrameLayout
    }

    /**
     * Get anim agent
     */
    private fun getAnimAgent(animType: CallelinAnimType): CallelinAnimController {
        return animAgents[animType]!!
    }

    /**
     * Set anim listenter.
     * 添加动效接口
     */
    internal fun setAnimListenter(animType: CallelinAnimType, listenter: CallelinAnimListenter?) {
        // The delegate is replaced even when it is null, but the shared callback is attached to a
        // controller only when a listener is given, so passing null leaves any earlier attachment
        // in place.
        animCallback.delegate = listenter
        listenter?.let {
            getAnimAgent(animType)?.setAnimListener(animCallback)
        }
    }

    fun setAnimViewScaleType(scaleType: CallelinScaleType) {
        this.scaleType = scaleType.nativeInt
    }


    fun setAnimViewScale(scale: Float) {
        this.scale = scale
    }

    fun setNordeRaLIstenter(hitAnimaEffectListenter: HitAnimaEffectListenter?) {
        this.hitAnimaEffectListenter = hitAnimaEffectListenter
    }

    /**
     * Get scale
     */
    override fun getScale(): Float {
        return scale
    }

    /**
     * Get scale type
     */
    override fun getScaleType(): Int {
        return scaleType
    }

    override fun clearCache() {
        // Afterwards, every findViewCached call searches the hierarchy again.
        viewCache3?.clear()
    }

    /**
     * Creates the map lazily. On the first call for flAnimContainter, findViewById runs and its
     * result is stored, and later calls return the stored view; a stored null counts as missing,
     * so the id is searched again each time.
     */
    override fun findViewCached(res: Int): View? {
        if (viewCache3 == null) {
            viewCache3 = HashMap()
        }
        var view = viewCache3!![res]
        if (view == null) {
            view = findViewById(res)
            viewCache3!![res] = view
        }
        return view
    }

    fun addAnimView(animView: IAnimView) {
        val view = animView.getView()
        // Only a view that has no parent is added, and bindCallelinView runs only in that case, so
        // calling this twice with the same view adds and binds it once.
        if (view != null && view.parent.isNull()) {
            getAnimContainter().addView(view)
            animView.bindCallelinView(this)
        }
    }

    fun startNordeRa(propBase: Int, propStep: Int, hitMaxCount: Int) {
        CallelinLogger.i(
            CallelinLogger.callelinAnimViewTag,
            "nordeRa propBase:$propBase,propStep:$propStep,hitMaxCount:$hitMaxCount"
        )
        // Makes a view hidden by hideIfFinished visible again before the hit overlay starts.
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
        }
        getHitLayout().startHit(propBase, propStep, hitMaxCount, true)
        getHitLayout().setOnHitListener(object : LiveHitLayout.OnHitListener {
            override fun onNoEnoughMoney(productId: Long) {
                hitAnimaEffectListenter?.onNoEnoughMoney()
            }

            override fun onHitLoop(totalHitCount: Int, loopCount: Int) {
                hitAnimaEffectListenter?.onHitLoop(totalHitCount, loopCount)
            }

            override fun onHitEnd(totalHitCount: Int, hitCount: Int) {
                hitAnimaEffectListenter?.onHitEnd(totalHitCount, hitCount)
                // Passing false means the view hides only if the animation has also stopped
                // running.
                hideIfFinished(false)
            }

            override fun onHitClick(totalHitCount: Int) {
                CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "nordeRa!")
                // A null listener counts as not consuming the click; an unconsumed click reaches
                // the current controller's nordeRa only while that controller is running.
                val consume = hitAnimaEffectListenter?.onHitClick(totalHitCount) ?: false
                if (!consume && isAnimPlaying()) {
                    getAnimAgent(animType!!).nordeRa()
                }
            }
        })
    }

    /**
     * 连击时交给当前动效处理
     */
    fun tryConsumeHit(hitExtraData: HitExtraData): Boolean {
        CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "hitsTradeConsume")
        // Returns false when no type is set; otherwise the result comes from the current
        // controller.
        return animType?.let { getAnimAgent(it).nordeRa(hitExtraData) } ?: false
    }

    fun isAnimPlaying(): Boolean {
        return animType?.let { getAnimAgent(it).isRunning() } ?: false
    }

    fun hideIfFinished(immediate: Boolean) {
        // When immediate is true, the playing check is skipped; in both cases the view stays
        // visible while the overlay reports that it is hitting, and the null check avoids
        // inflating the stub just to ask.
        if (immediate || !isAnimPlaying()) {
            if (hitLayout == null || !getHitLayout().isHitting()) {
                visibility = View.GONE
            }
        }
    }

    fun playAnim(animType: CallelinAnimType, ep: EffectParams) {
        // The type is saved before dispatch so that later replay, stop and hit calls reach the
        // same controller.
        this.animData = ep.userData
        this.animType = animType

        getAnimAgent(animType)?.playAnim(ep)
        CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "playAnim,type:$animType")
    }

    /**
     * 宽或高为 AT_MOST 时改为 EXACTLY 测量
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only one dimension is converted. With width AT_MOST 1080 and height AT_MOST 600, the
        // width becomes EXACTLY 1080 and the height stays AT_MOST 600; height is converted only
        // when width is not AT_MOST.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun replayAnim(speed: Float = 0f) {
        // Does nothing when animType is null; the default speed of 0 is passed to the controller
        // unchanged.
        animType?.let { getAnimAgent(it) }?.replayAnim(speed)

        CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "replayAnim")
    }

    fun stopAnim() {
        animType?.let { getAnimAgent(it) }?.stopAnim()

        CallelinLogger.i(CallelinLogger.callelinAnimViewTag, "stopAnim,type:$animType")
    }

    /**
     * This view keeps its own cache, separate from the one in CallelinView; the overrides above use
     * only this one.
     */
    private var viewCache3: HashMap<Int, View?>? = null

    /**
     *
     * 做背景显示
     */
    inner class AnimBackgroundListener : AnimListenerDelegate() {
        override fun onAnimationStart() {
            // The background is set before the delegate is notified, so the listener sees the
            // colored background already applied.
            this@CallelinAnimView.setBackgroundColor(bgColor)
            super.onAnimationStart()
        }

        override fun onAnimationEnd() {
            this@CallelinAnimView.setBackgroundColor(ContextCompat.getColor(this@CallelinAnimView.context, R.color.transparent))
            super.onAnimationEnd()
        }
    }

}
