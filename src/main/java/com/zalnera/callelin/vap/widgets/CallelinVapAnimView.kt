/*
 * Plays a gift effect animation and shows a gift tip with a running "xN" count beside it. A play
 * starts in onPlayParams. It checks the shared CounterCache quota through showTipsIfAllowed, then
 * loads the layout config on a worker thread with caching, then positions the tip through a
 * ConstraintSet, and finally starts the effect through startEffectAnim. The AnimListenerImpl
 * completion callback keeps replaying the effect and raising currentShowNumber by propStep until
 * it reaches propCount. Only then does it report completion. nordeRa bumps the count while an
 * animation runs and replays it at once.
 */
package com.zalnera.callelin.vap.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import appsupport.DisplayMetricsHelper
import app.lanvolia.CounterCache
import com.zalnera.callelin.common.dynamic.DynamicEntry
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.vap.bean.GiftLayoutConfig
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ALog
import effect.EffectParams
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Collections
import org.json.JSONObject

class CallelinVapAnimView : CallelinVapSimpleAnimView {
    private val logTag = "LiveCallelinLayout"
    /**
     * Timestamp of the last effect handed to the base anim view; 0 means none yet, so the first
     * play can never count as a repeat.
     */
    private var lastAnimId: Long = 0
    /**
     * Playback speed passed to the base view; restartAnim overwrites it, so a later
     * startEffectAnim plays at whatever speed the last restart chose.
     */
    private var speed = 1f
    private val tipMarginDp = 20 //礼物文字顶部为装饰图片之间的间隙
    /**
     * Dynamic entry of the current play; its enabled flag decides which path shows the tip and
     * whether applyTextLayout repositions it.
     */
    private var animInfo: DynamicEntry? = null
    /**
     * Count currently shown in the tip as "x$currentShowNumber"; compared against
     * hitExtraData.propCount to decide whether to replay.
     */
    private var currentShowNumber = 0

    /**
     * Synchronized because loadConfigAndThen writes it from a worker thread and reads it on the
     * caller's thread; keyed by the entry label, which doubles as the config file path.
     */
    private val configCache = Collections.synchronizedMap(hashMapOf<String?, GiftLayoutConfig>()) //存储下载完成的资源配置信息，避免多次读写

    /**
     * Recreated on every onPlayParams; showTipsLayout and applyTextLayout use it with !!, so they
     * must only run after onPlayParams has set it.
     */
    private var constraintSet: ConstraintSet? = null

    /**
     * Flow for the path where the dynamic entry is disabled: it lays out the tip first and only
     * then runs the quota check. When enabled is true, onPlayParams already ran showTipsIfAllowed,
     * so this method skips it and starts the effect directly.
     */
    private fun startTextAndEffectAnim(config: GiftLayoutConfig, a: EffectParams) {
        logMessage("startTextAndEffectAnim")
        logMessage("startTextAndEffectAnim , readerGiftLayoutConifg")
        //配置动态文字
        applyTextLayout(config)
        logMessage("startTextAndEffectAnim , readerGiftImageKeysConfig")
        applyImageKeys(config)
        var isShowed = true
        a.dynamicListener?.let {
            if (it.enabled.not()) isShowed = showTipsIfAllowed(a)
        }
        if (isShowed) startEffectAnim(a)
    }

    /**
     * Returns false and reports completion when CounterCache refuses this timestamp/propCount, so
     * the caller starts nothing. Otherwise it shows the view and sets the starting count: with 3
     * already received and propStep 1 the tip reads "x4"; with none received it reads
     * "x$propBase". Finally it records propCount as received for this timestamp.
     */
    private fun showTipsIfAllowed(a: EffectParams): Boolean {
        if (!CounterCache.getInstance().shouldReceive(a.timestamp, a.hitExtraData.propCount)) {//不再显示
            logMessage("startTextAnimation , isShowedMaxSum is false")
            setShowState(false)
            mVapAnimListener?.onComplete(this, callelinView)
            return false
        }
        setShowState(true)
        visibility = View.VISIBLE

        // This runs after applyTextLayout in the disabled path, so a tip hidden by textPosition 5
        // becomes visible again here whenever the timestamp is nonzero.
        if (a.timestamp != 0L && mLayoutTips.visibility == View.GONE) {
            mLayoutTips.visibility = View.VISIBLE
        }
        currentShowNumber = if (CounterCache.getInstance().getReceived(a.timestamp) != 0) {
            CounterCache.getInstance().getReceived(a.timestamp) + a.hitExtraData.propStep
        } else {
            a.hitExtraData.propBase
        }
        a.dynamicListener?.let {
            mLayoutTips.setGiftTip(it.checksum, it.path, it.name, "x$currentShowNumber")
        }

        CounterCache.getInstance().recordReceived(a.timestamp, a.hitExtraData.propCount)

        return true
    }

    /**
     * The lazy delegate creates one listener per view on first use and reuses it for every
     * startEffectAnim call.
     */
    private val animListenerLazy = lazy { AnimListenerImpl() }
    private val animListener by animListenerLazy
    /**
     * Id-to-view lookup cache for findCachedView, created lazily and emptied by clearViewCache.
     */
    private var viewCache2: HashMap<Int, View?>? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun logMessage(msg: String) {
        ALog.i(logTag, msg)
    }

    /**
     * 读取配置（优先使用缓存），完成后在主线程回调
     */
    private fun loadConfigAndThen(a: EffectParams, c: (GiftLayoutConfig) -> Unit) {
        // A cache hit calls c synchronously on the caller's thread. A miss reads the file on a new
        // thread and posts c to the view's queue.
        logMessage("parseConfigAndStartAnim, start parseConfig")
        val label = a.dynamicEntity?.label
        // The cache is only consulted for a non-empty label; a missing or failed file is never
        // cached, so it is read again on every play.
        if (TextUtils.isEmpty(label).not() && configCache.get(label) != null) {
            logMessage("parseConfigAndStartAnim, parseConfig has cache")
            c.invoke(configCache.get(label)!!)
        } else {
            Thread {
                val config = label?.let { renderConfigFile(it) }
                logMessage("parseConfigAndStartAnim, parseConfig result:${config}")
                val configResut = if (config != null) {
                    configCache.put(label, config)
                    config
                } else {
                    // Fallback when the label is null or the file can't be read or parsed:
                    // textPosition 0 puts the tip just above the bottom of the base anim view.
                    GiftLayoutConfig().apply {
                        contentMode = 0
                        textPosition = 0
                    }
                }
                post {
                    c.invoke(configResut)
                }

            }.start()
        }
    }

    /**
     * Entry point of a play. The order of steps matters: the dynamic data of mAnimParams is
     * cleared after the superclass call, and a fresh ConstraintSet is built before showTipsLayout
     * or applyTextLayout can dereference it. Nothing is started when dynamicListener is null.
     */
    override fun onPlayParams(entity: EffectParams) {
        super.onPlayParams(entity)
        mAnimParams?.apply {
            this.dynamicEntity?.clearDynamicData()
        }
        this.animInfo = entity.dynamicListener
        this.speed = entity.scale
        animInfo?.let {
            constraintSet = ConstraintSet()
            var isShiwed = true//礼物数量达到上限，则不继续执行
            // Enabled entries get the default tip placement and the quota check up front. If the
            // quota refuses, the config is never loaded.
            if (it.enabled) {
                showTipsLayout()
                isShiwed = showTipsIfAllowed(entity)
            }

            if (isShiwed) {
                loadConfigAndThen(entity) { config ->
                    logMessage("loadAnim parseConfigAnim finish config:${config}")
                    startTextAndEffectAnim(config, entity)
                }
            }
        }
    }

    /**
     * 提示条的布局位置
     */
    private fun applyTextLayout(config: GiftLayoutConfig) {
        // Only disabled entries are repositioned from config.textPosition; for enabled ones the
        // set still holds showTipsLayout's constraints and is just re-applied. Each branch centres
        // the tip horizontally with wrap-content size. Positions 0/1/else anchor it 20dp inside
        // the bottom, above, or below the base anim view. Position 2 sits 20dp below the parent
        // top, 3 sits 180dp above the parent bottom, 4 is centred vertically, and 5 hides it.
        animInfo?.let { dynamicEntry ->
            if (dynamicEntry.enabled.not()) {
                when (config.textPosition) {
                    0 -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            val margin = DisplayMetricsHelper.dpToPx(context, tipMarginDp.toFloat()).toInt()
                            connect(mLayoutTips.id, ConstraintSet.BOTTOM, mCallelinBaseAnimView.id, ConstraintSet.BOTTOM, margin)
                        }
                    }
                    1 -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            val margin = DisplayMetricsHelper.dpToPx(context, tipMarginDp.toFloat()).toInt()
                            connect(mLayoutTips.id, ConstraintSet.BOTTOM, mCallelinBaseAnimView.id, ConstraintSet.TOP, margin)
                        }
                    }
                    2 -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            val margin = DisplayMetricsHelper.dpToPx(context, tipMarginDp.toFloat()).toInt()
                            connect(mLayoutTips.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
                        }
                    }
                    3 -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            val margin = DisplayMetricsHelper.dpToPx(context, 180f).toInt()
                            connect(mLayoutTips.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
                        }
                    }
                    4 -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            connect(mLayoutTips.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                            connect(mLayoutTips.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        }
                    }
                    5 -> {
                        mLayoutTips.visibility = View.GONE
                    }
                    else -> {
                        constraintSet!!.apply {
                            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
                            val margin = DisplayMetricsHelper.dpToPx(context, tipMarginDp.toFloat()).toInt()
                            connect(mLayoutTips.id, ConstraintSet.TOP, mCallelinBaseAnimView.id, ConstraintSet.BOTTOM, margin)
                        }
                    }
                }
            }
        }
        // Applied in every case, including textPosition 5 and enabled entries, so the view's
        // constraints always match the set.
        constraintSet!!.applyTo(this@CallelinVapAnimView)
    }

    /**
     * 初始化提示条布局，默认位置为下方
     */
    private fun showTipsLayout() {
        // Default placement: horizontally centred, bottom 180dp above the parent's bottom,
        // wrap-content size; the same as textPosition 3.
        constraintSet!!.apply {
            connect(mLayoutTips.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(mLayoutTips.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(
                mLayoutTips.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                DisplayMetricsHelper.dpToPx(context, 180f).toInt()
            )
            constrainWidth(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(mLayoutTips.id, ConstraintSet.WRAP_CONTENT)
        }
        constraintSet!!.applyTo(this@CallelinVapAnimView)
        mLayoutTips.visibility = View.VISIBLE
    }

    /**
     * 渲染配置文件
     */
    private fun renderConfigFile(configUrl: String): GiftLayoutConfig? {
        var configObject: GiftLayoutConfig? = null
        logMessage("renderConfigFile, start read configFile configUrl:${configUrl}")
        // configUrl is treated as a local file path; a path that is not an existing regular file
        // yields null without throwing.
        File(configUrl).apply {
            //读取配置文件
            if (exists() && isFile) {
                try {
                    val builder = StringBuilder()
                    // readLine drops line terminators, so the lines are joined with no newline;
                    // that is harmless for JSON, where line breaks are only whitespace.
                    BufferedReader(InputStreamReader(FileInputStream(this), "UTF-8")).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            builder.append(line)
                        }
                    }

                    configObject = GiftLayoutConfig.fromJsonObject(JSONObject(builder.toString()))

                } catch (e: Throwable) {
                    configObject = null
                }
            }
        }
        return configObject
    }

    private fun applyImageKeys(config: GiftLayoutConfig) {
    }

    /**
     * 播放动画
     */
    private fun startEffectAnim(a: EffectParams?) {
        // Does nothing when the params or their dynamicListener are null. effectFile must be
        // non-null on the fresh-start branch.
        a?.dynamicListener?.let {
            // Treats the call as a repeat only when the same timestamp is still playing; then it
            // replays in place instead of resetting params, listener and speed.
            if (lastAnimId > 0 && lastAnimId == it.timestamp && mCallelinBaseAnimView.isRunning()) {
                //相同动画重复播放
                restartAnim()
            } else {
                logMessage("startTextAndEffectAnim , startCallelinAnim speed:${speed} id:${it.timestamp}")
                lastAnimId = it.timestamp
                mCallelinBaseAnimView.setAnimParams(a)
                mCallelinBaseAnimView.setAnimListener(animListener)
                mCallelinBaseAnimView.setSpeed(speed)
                mCallelinBaseAnimView.startPlay(a.effectFile!!)
            }
        }
    }

    /**
     * clickHit功能，动画连续播放
     * step：增加动画展示次数， base：第一次播放动画的初始值
     */
    override fun nordeRa(hitExtraData: HitExtraData?): Boolean { //快速点击
        // Handles a fast tap only while an animation runs; otherwise the superclass decides.
        // Example: with propCount 5 and propStep 1, the count becomes 6 (currCount too), the tip
        // goes up by one, and the effect replays at speed 1. The incrementing uses the old step;
        // the incoming hitExtraData values are copied in only after the replay.
        if (isRunning()) {
            mAnimParams?.let {
                val propCount = it.hitExtraData.propCount + it.hitExtraData.propStep
                it.hitExtraData.propCount = propCount
                it.hitExtraData.currCount = it.hitExtraData.propCount
                currentShowNumber += it.hitExtraData.propStep
                it.dynamicListener?.let { dy ->
                    mLayoutTips.setGiftTip(dy.checksum, dy.path, dy.name, "x$currentShowNumber")
                }
                restartAnim()
                if (hitExtraData != null) {
                    it.hitExtraData.propCount = hitExtraData.propCount
                    it.hitExtraData.propStep = hitExtraData.propStep
                    it.hitExtraData.propBase = hitExtraData.propBase
                    it.hitExtraData.hitMaxCount = hitExtraData.hitMaxCount
                }
                logMessage("nordeRa propCount:${propCount},hitExtraData=$hitExtraData")
                return true
            }
        }
        return super.nordeRa(hitExtraData)
    }

    /**
     * repeat播放动画
     */
    private fun restartAnim(speed: Float = 1f) {
        // Stored before branching so that the reload branch below also plays at this speed through
        // startEffectAnim.
        this.speed = speed
        //动画播放过程中
        if (mCallelinBaseAnimView != null && mCallelinBaseAnimView.isRunning()) {
            logMessage("startTextAndEffectAnim , restartCallelinAnim speed:${speed} id")
            mCallelinBaseAnimView.setSpeed(speed)
            mCallelinBaseAnimView.rePlay()
        } else {
            // When nothing is playing, the config is loaded again (normally a cache hit) and the
            // whole layout-and-start sequence runs. The quota check is skipped on this path.
            mAnimParams?.let {
                loadConfigAndThen(it) { config ->
                    logMessage("restartCallelinAnim parseConfigAnim finish config:${config}")
                    applyImageKeys(config)
                    applyTextLayout(config)
                    startEffectAnim(it)
                }
            }
        }
    }

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    /**
     * A null result from findViewById is stored but still reads back as null, so the lookup runs
     * again next time instead of sticking at null.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = hashMapOf()
        }
        viewCache2?.let {
            var view = it[id]
            if (view == null) {
                view = findViewById(id)
                it.put(id, view)
            }
            return view
        }
        return null
    }

    inner class AnimListenerImpl : IAnimListener {
        override fun onVideoStart() {
            mVapAnimListener?.onStart(this@CallelinVapAnimView, callelinView)
        }

        /**
         * The view is resized only once per playback, on the first frame, using the animation
         * config's size. The resize is posted to the view's queue.
         */
        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            if (frameIndex == 0) {
                post {
                    config?.let {
                        resizeAnimView(it.width, it.height)
                    }
                }
            }
        }

        /**
         * Runs the repeat loop. Example: with currentShowNumber 3, propCount 5 and propStep 1,
         * this call shows "x4" and replays at 3x speed. The next call shows "x5" and replays at
         * normal speed. The call after that finds 5 not below 5, so it falls through to
         * completion.
         */
        override fun onVideoComplete() {
            post {
                Log.i("debugDemo", "onVideoComplete propCount: ${mAnimParams!!.hitExtraData.propCount}" + "HitExtraData: ${mAnimParams!!.hitExtraData.toString()}")
                mAnimParams?.let {
                    if (currentShowNumber < it.hitExtraData.propCount) {
                        currentShowNumber += it.hitExtraData.propStep
                        logMessage(
                            "animId:${
                                it.dynamicListener?.timestamp
                            } , onAnimationEnd , procount is :${it.hitExtraData.propCount} currentShowNumber is:$currentShowNumber"
                        )
                        // 没播完

                        if (currentShowNumber < it.hitExtraData.propCount) {
                            // 显示当前播放次数
                            it.dynamicListener?.let { ev ->
                                mLayoutTips.setGiftTip(ev.checksum, ev.path, ev.name, "x$currentShowNumber")
                            }
                            restartAnim(3f)
                        } else {
                            // 显示当前播放次数
                            it.dynamicListener?.let { ev ->
                                mLayoutTips.setGiftTip(ev.checksum, ev.path, ev.name, "x$currentShowNumber")
                            }
                            restartAnim()
                        }

                        return@post
                    }
                }

                // 播完了
                if (isShowState()) {
                    mVapAnimListener?.onComplete(this@CallelinVapAnimView, callelinView)
                }
                setShowState(false)
            }
        }

        override fun onVideoDestroy() {
        }

        /**
         * A playback failure clears the shown state and forwards the error code and message; no
         * completion callback follows.
         */
        override fun onFailed(errorType: Int, errorMsg: String?) {
            logMessage("animId:${mAnimParams?.dynamicListener?.timestamp} , onAnimationError code:$errorType message:${errorMsg}")
            setShowState(false)
            mVapAnimListener?.onError(this@CallelinVapAnimView, callelinView, errorType, errorMsg)
        }
    }


}
