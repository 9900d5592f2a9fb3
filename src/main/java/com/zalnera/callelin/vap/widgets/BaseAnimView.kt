/*
 * Wraps AnimView so playback takes dynamic images and text from an EffectParams' dynamic entity
 * and scales its frame rate by a speed factor. setAnimParams installs one shared resource fetcher
 * and one listener on the base view. That listener saves the fps seen on frame 0 to
 * LanvoLiaManager under the file uri. On the next config it reads that value back and scales it,
 * and on completion it restores the stored rate. Client listeners are called after these steps, so
 * setAnimParams must run before playback.
 */
package com.zalnera.callelin.vap.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import app.lanvolia.LanvoLiaManager
import effect.EffectParams

open class BaseAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AnimView(context, attrs, defStyleAttr) {

    /**
     * Null until setAnimParams runs, and every fetch and listener path checks it first.
     */
    private var animParams: EffectParams? = null
    private var defaultFps = 0
    /**
     * The per-file rate read on config ready, which setSpeed multiplies by the scale.
     */
    private var fps = 0
    /**
     * The client listener is kept here rather than on the base view, so the wrapper's own steps
     * run before it is called.
     */
    private var animListener: IAnimListener? = null

    private val mVapFetchResourceLazy = lazy {
        object : IFetchResource {
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                if (animParams == null) {
                    result(null)
                    return
                }
                animParams?.dynamicEntity?.let { dynamicEntity ->
                    if (dynamicEntity.hasDynamicData(resource.tag)) {
                        // Only tags that the entity reports as holding data are filled, and other
                        // tags get null.
                        result(dynamicEntity.getDynamicImage(resource.tag))
                    } else {
                        result(null)
                    }
                } ?: kotlin.run {
                    result(null)
                }
            }

            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                if (animParams == null) {
                    result("")
                    return
                }
                animParams?.dynamicEntity?.let { dynamicEntity ->
                    if (dynamicEntity.hasDynamicData(resource.tag)) {
                        result(dynamicEntity.getDynamicText(resource.tag))
                    } else {
                        result(null)
                    }
                } ?: kotlin.run {
                    result(null)
                }
            }

            override fun fetchImageRenderFrame(resTag: String): Bitmap? =
                animParams?.let {
                    return@let if (it.dynamicEntity?.hasDynamicData(resTag) == true) {
                        it.dynamicEntity!!.getDynamicImage(resTag)
                    } else null
                }

            override fun releaseResource(resources: MutableList<Resource>) {
                // With no dynamic entity, every loaded bitmap is recycled here; otherwise
                // recycleBitmaps recycles them and clears the entity's data.
                if (animParams?.dynamicEntity == null) {
                    resources.forEach {
                        it.bitmap?.recycle()
                    }
                } else {
                    recycleBitmaps(resources)
                }
            }

        }
    }

    private val mVapAnimListenerLazy = lazy {
        object : IAnimListener {

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                animParams?.let { params ->
                    fps = LanvoLiaManager.getFps(params.fileUri)
                    // For example, a stored fps of 30 with scale 0.5 gives setFps(15), while an
                    // fps of 0 or a scale of 0 or less leaves the rate unchanged.
                    if (fps > 0 && params.scale > 0) {
                        setFps((fps * params.scale).toInt())
                    }
                }
                return animListener?.onVideoConfigReady(config) ?: super.onVideoConfigReady(config)
            }

            override fun onVideoStart() {
                animListener?.onVideoStart()
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                // Frame 0 is the first callback that carries the decoded config, so its fps is
                // saved for later plays of the same uri.
                if (config != null && frameIndex == 0 && animParams != null) {
                    LanvoLiaManager.putFps(animParams!!.fileUri, config.fps)
                }
                animListener?.onVideoRender(frameIndex, config)
            }

            override fun onVideoComplete() {
                // The stored rate is restored before the client is notified.
                updateFps()
                animListener?.onVideoComplete()
            }

            override fun onVideoDestroy() {
                clearState()
                animListener?.onVideoDestroy()
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                animListener?.onFailed(errorType, errorMsg)
            }

        }
    }

    private val mVapFetchResource: IFetchResource by mVapFetchResourceLazy
    private val mVapAnimListener: IAnimListener by mVapAnimListenerLazy

    /**
     * The loop count is set first, and because the lazy fetcher and listener are the same objects
     * on every call, repeated calls only swap the params.
     */
    fun setAnimParams(params: EffectParams) {
        setLoop(params.loopCount)
        this.animParams = params
        super.setFetchResource(mVapFetchResource)
        super.setAnimListener(mVapAnimListener)
    }

    override fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setSpeed(s: Float) {
        // The scale is written into the params so that later config-ready callbacks reuse it.
        animParams?.scale = s
        animParams?.let { params ->
            if (params.scale > 0) {
                setFps((fps * params.scale).toInt())
            }
        }
    }

    fun setDefaultFPS(fps: Int) {
        this.defaultFps = fps
    }

    private fun recycleBitmaps(resources: List<Resource>) {
        animParams?.run {
            // Bitmaps are recycled only when the entity is enabled.
            if (dynamicEntity != null && dynamicEntity!!.enabled) {
                resources.forEach {
                    it.bitmap?.recycle()
                }
                dynamicEntity!!.clearDynamicData()
            }
        }
    }

    private fun updateFps() {
        animParams?.let {
            // When params exist, the stored per-file fps replaces the value set through
            // setDefaultFPS.
            defaultFps = LanvoLiaManager.getFps(it.fileUri)
        }
        setFps(defaultFps)
    }

    private fun clearState() {

    }

}
