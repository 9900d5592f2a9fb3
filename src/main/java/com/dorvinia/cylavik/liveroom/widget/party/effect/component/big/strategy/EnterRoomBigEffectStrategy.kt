/*
 * Works out whether a room-entry notice should play a big effect, and builds the layers it plays
 * with. getResEntity lets each user through at most once per 10 seconds, derives an effect id from
 * the notice's seat effect and looks up the matching resource. getPlayArg takes an
 * EffectResEntity, such as the one getResEntity returns. From it, and the notice, getPlayArg
 * builds a bold white text layer and, if the portrait loads, an image layer. The per-user
 * timestamp map is the only state kept between calls. addExtraView adds nothing.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import app.effect.EffectLogger
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResPlayType
import com.dorvinia.cylavik.effect_res.def.EffectType
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class EnterRoomBigEffectStrategy : IBigEffectPlayStrategy {

    /**
     * Holds each user id's last accepted show time in wall-clock millis. It lasts as long as this
     * instance.
     */
    private val lastShowTimes = HashMap<String, Long>() // key: userId

    /**
     * Turns the image loader's callbacks into a suspend call. It resumes with the bitmap, or with
     * null for an empty url or a load error.
     */
    private suspend fun loadPortraitBitmap(url: String): Bitmap? = suspendCancellableCoroutine { cont ->
        log("getUserPortraitBitmap: url = $url")
        if (url.isEmpty()) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }
        LZImageLoader.getInstance().loadImage(
            url,
            object : ImageLoadingListener {
                override fun onException(model: String?, view: View?, e: Exception?) {
                    log("getUserPortraitBitmap: onException url = $model ${e?.message ?: "empty message"}")
                    cont.resume(null)
                }

                override fun onResourceReady(model: String?, view: View?, loadedImage: Bitmap?) {
                    log("getUserPortraitBitmap: onResourceReady url = $model")
                    cont.resume(loadedImage)
                }
            }
        )
    }

    private fun log(msg: String) {
        EffectLogger.logDebug("BE-Enter", msg)
    }

    override suspend fun getPlayArg(
        effect: LiveEffect,
        resEntity: EffectResEntity
    ): List<IEffectLayer>? {
        log("getPlayArg: effect ${toJsonString(effect)} resEntity = ${toJsonString(resEntity)}")
        val layers = ArrayList<IEffectLayer>()
        val effectData = effect.dataWithCast as EnterLiveRoomNotice? ?: return layers
        val maxContentLength = 30
        var content = effectData.content ?: ""
        // Only the user name is shortened. For example, with 40 characters of content and a
        // 15-character name, 10 must go, so endIndex = 15 - 10 - 1 = 4 and the name becomes its
        // first 4 characters plus "...".
        if (content.length > maxContentLength) {
            val beCutNumber = content.length - maxContentLength
            val userName = effectData.userName ?: ""
            val endIndex = userName.length - beCutNumber - 1
            // A negative endIndex leaves the content unchanged and is only logged. For example, a
            // 5-character name with 10 characters to cut gives -6. The replace changes every
            // occurrence of the name.
            if (endIndex in 0..userName.length) {
                val cutName = userName.substring(0, endIndex)
                content = content.replace(userName, "$cutName...")
            } else {
                log("endIndex: $endIndex not in 0 .. ${userName.length}")
            }
        }
        // The left-to-right mark (U+200E) sets the text's base direction. It is added only for
        // SVGA resources in a non-RTL layout.
        if (!LayoutDirectionUtils.isRtl() && resEntity.effectType == EffectType.SVGA) {
            content = "\u200E$content"
        }
        layers.add(
            TextLayer.generate(
                "text",
                content,
                Color.WHITE,
                28f,
                false,
                Typeface.DEFAULT_BOLD
            )
        )
        val userPortraitUrl = effectData.userCover ?: ""
        // The portrait is optional. If there is no cover url or the load fails, only the "text"
        // layer is returned.
        val portraitBitmap = loadPortraitBitmap(userPortraitUrl)
        if (portraitBitmap != null) {
            layers.add(
                ImageLayer.generate(
                    "head",
                    portraitBitmap
                )
            )
        }
        return layers
    }

    override fun getResEntity(effect: LiveEffect): EffectResEntity? {
        val data = effect.dataWithCast as EnterLiveRoomNotice? ?: return null
        val userId = data.userId ?: return null
        val interval = 10_000L
        // An unseen user defaults to 0, so the first notice always passes. For example, a user
        // shown at t whose next notice comes at t+4000 gets diff 4000 < 10000, and null is
        // returned.
        val lastShowTime = lastShowTimes[userId] ?: 0L
        val diff = System.currentTimeMillis() - lastShowTime
        log("getResEntity: check show interval $diff")
        if (diff < interval) {
            return null
        }
        // The time is recorded before the lookup. A notice that then fails on an empty id or a
        // missing resource still starts the 10-second window.
        lastShowTimes[userId] = System.currentTimeMillis()
        val seatEffect = data.seatEffects
        // If the seat effect's resource URL is non-empty, the effect id is its MD5 hash. Otherwise
        // the id is the seat effect's md5 field, and it is empty when there is no seat effect.
        val effectId = if (!seatEffect?.resourceUrl.isNullOrEmpty()) {
            Md5Utils.md5(seatEffect?.resourceUrl ?: "")
        } else {
            seatEffect?.md5 ?: ""
        }
        if (effectId.isEmpty()) {
            log("getResEntity: effectId is empty")
            return null
        }
        log("getResEntity: effectId is $effectId")
        val res = PCEffectResMgr.findByEffectId(effectId) ?: return null
        // The play type is set from the seat effect, with 0 used when it has none.
        res.playType = EffectResPlayType.fromValue(seatEffect?.playType ?: 0)
        return res
    }

    override fun addExtraView(parent: FrameLayout, effect: LiveEffect) = Unit
}
