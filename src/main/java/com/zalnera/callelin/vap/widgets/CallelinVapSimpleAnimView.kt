/*
 * Plays a VAP animation file inside a ConstraintLayout and reports its progress to a bridge
 * listener. Inflation looks up the player view and a tip layout and starts hidden. play() checks
 * the effect file, then either starts playback here or hands the params to onPlayParams. The
 * player's callbacks forward start, error and completion and resize on the first frame. The
 * showState flag is shared by play, stop and completion: onComplete is sent only while it is still
 * true.
 */
package com.zalnera.callelin.vap.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.callelin.scale.CallelinScaleHelper
import com.zalnera.callelin.bridge.IAnimListener
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.widget.ICallelinView
import com.zalnera.callelin.vap.R
import com.tencent.qgame.animplayer.AnimConfig
import effect.EffectParams

/**
 * Vap 动画的实现类，子类可以根据需要进行定制
 */
open class CallelinVapSimpleAnimView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context!!, attrs, defStyleAttr), IAnimView {

    /**
     * Assigned in initView during construction; lateinit, so any access before inflation throws.
     */
    internal lateinit var mCallelinBaseAnimView: BaseAnimView
    internal var callelinView: ICallelinView? = null

    override fun getCallelinView(): ICallelinView? = callelinView

    internal lateinit var mLayoutTips: CallelinVapGiftTipLayout
    internal var mAnimParams: EffectParams? = null
    internal var mVapAnimListener: IAnimListener? = null

    /**
     * Read when completion is handled, to decide whether onComplete is reported.
     */
    private var showState = false

    // 缓存View，防止重复findViewById
    private var viewCache: HashMap<Int, View?>? = null

    init {
        context?.let {
            initView(context)
        }
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.layout_anim_vap_content, this)
        mCallelinBaseAnimView = findViewById(R.id.mCallelinAnimView)
        mLayoutTips = findViewById(R.id.mLayoutTips)
        // The view stays GONE until a play call shows it.
        setShowState(false)
    }

    override fun bindCallelinView(callelinView: ICallelinView) {
        this.callelinView = callelinView
    }

    override fun play(entity: EffectParams) {
        // A null effectFile makes the check fail too, so the view hides and mAnimParams keeps its
        // earlier value.
        if (entity.effectFile?.exists() != true) {
            setShowState(false)
            return
        }
        mAnimParams = entity
        // With a dynamicListener, this class neither sets showState nor starts playback;
        // onPlayParams must do both.
        if (entity.dynamicListener == null) {
            setShowState(true)
            startPlayback(entity)
        } else {
            onPlayParams(entity)
        }
    }

    // 带有动态参数时由子类处理
    open fun onPlayParams(entity: EffectParams) {

    }

    private fun startPlayback(entity: EffectParams) {
        visibility = VISIBLE
        mLayoutTips.visibility = GONE

        mCallelinBaseAnimView.setAnimParams(entity)
        mCallelinBaseAnimView.setSpeed(entity.scale)
        // The `!!` relies on play() having just confirmed the file exists.
        mCallelinBaseAnimView.startPlay(entity.effectFile!!)
        // Each callback passes this view and the currently bound callelinView to mVapAnimListener.
        mCallelinBaseAnimView.setAnimListener(object : com.tencent.qgame.animplayer.inter.IAnimListener {
                override fun onVideoStart() {
                    mVapAnimListener?.onStart(this@CallelinVapSimpleAnimView, callelinView)
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    // Only frame 0 triggers a resize, and post runs it on this view's message
                    // queue using the config's width and height.
                    if (frameIndex == 0) {
                        post { config?.let { resizeAnimView(it.width, it.height) } }
                    }
                }

                override fun onVideoComplete() {
                    post {
                        // The flag is read inside the posted block, so a stop() that ran before
                        // that block suppresses onComplete; either way the view ends up GONE.
                        if (isShowState()) {
                            mVapAnimListener?.onComplete(
                                this@CallelinVapSimpleAnimView,
                                callelinView
                            )
                        }
                        setShowState(false)
                    }
                }

                override fun onVideoDestroy() {

                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    mVapAnimListener?.onError(this@CallelinVapSimpleAnimView, callelinView, errorType, errorMsg)
                }
            })
    }

    override fun replay(speed: Float) {
        // A speed of zero or below keeps the current speed, so replay(0f) restarts at the speed
        // already set.
        if (speed > 0) mCallelinBaseAnimView.setSpeed(speed)
        mCallelinBaseAnimView.rePlay()
    }


    override fun resizeAnimView(realWidth: Int, realHeight: Int) {
        // bindCallelinView must have been called before the first frame renders, or this throws.
        CallelinScaleHelper.setAnimViewSize(callelinView!!, this, mCallelinBaseAnimView, realWidth, realHeight)
    }

    override fun setAnimViewListenter(listenter: IAnimListener) {
        mVapAnimListener = listenter
    }

    fun setShowState(showState: Boolean) {
        this.showState = showState
        // Passing true only records the flag; visibility becomes VISIBLE in startPlayback.
        if (!showState) {
            visibility = View.GONE
        }
    }

    fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    override fun isRunning(): Boolean {
        return mCallelinBaseAnimView.isRunning()
    }

    fun isShowState(): Boolean {
        return showState
    }

    override fun stop() {
        // The flag is cleared first, so any completion handled afterwards skips onComplete.
        setShowState(false)
        mCallelinBaseAnimView.stopPlay()
    }

    override fun getView(): View {
        return this
    }

    override fun nordeRa(hitExtraData: HitExtraData?): Boolean {
        return false
    }

    /**
     * 清除View缓存
     */
    open fun clearViewCache() {
        // After clearing, the next findCachedView call for each id goes back to findViewById.
        viewCache?.clear()
    }

    /**
     * 查找View，如果有缓存则直接用之前的View，如果没有缓存则新加入缓存
     */
    open fun findCachedView(id: Int): View? {
        // The map is created lazily on first lookup.
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        // A missing id is stored as null, which reads the same as absent, so it is looked up again
        // on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
