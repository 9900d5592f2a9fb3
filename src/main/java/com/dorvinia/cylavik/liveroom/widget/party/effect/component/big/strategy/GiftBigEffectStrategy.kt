/*
 * Plays big gift effects. getResEntity finds the resource by the gift record's id. Records with a
 * box entry are drawn as image and text layers, but only on a PAG resource. Records without a box
 * entry get an info view added at the bottom of the parent instead. Both images come from the
 * resource's own directory, loaded through a suspend wrapper around the image loader. The order of
 * the layers depends on whether a resource amount is present.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.strategy

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.effect.EffectLogger
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectType
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.liveroom.widget.party.effect.view.PartyWelvaLioInfoView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.roundToInt

class GiftBigEffectStrategy : IBigEffectPlayStrategy {

    /**
     * Suspends until the loader calls back. The bitmap comes back on success; an empty url or a
     * load error gives null.
     */
    private suspend fun loadBitmap(url: String): Bitmap? = suspendCancellableCoroutine { cont ->
        log("getBitmap: url = $url")
        if (url.isEmpty()) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }
        LZImageLoader.getInstance().loadImage(
            url,
            object : ImageLoadingListener {
                override fun onException(model: String?, view: View?, e: Exception?) {
                    log("getBitmap: onException url = $model ${e?.message ?: "empty message"}")
                    cont.resume(null)
                }

                override fun onResourceReady(model: String?, view: View?, loadedImage: Bitmap?) {
                    log("getBitmap: onResourceReady url = $model")
                    cont.resume(loadedImage)
                }
            }
        )
    }

    private fun log(msg: String) {
        EffectLogger.logDebug("BE-gift", msg)
    }

    override fun addExtraView(parent: FrameLayout, effect: LiveEffect) {
        // Box records get no info view, because getPlayArg draws them as layers.
        val data = (effect.dataWithCast as LiveWelvaLio?) ?: return
        if (data.boxWelvaLio != null) {
            return
        }
        val view = PartyWelvaLioInfoView(parent.context)
        // Wrap-content width, and a height of 52dp converted to pixels and rounded.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            dpToPx(52f).roundToInt()
        )
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        view.layoutParams = layoutParams
        view.bind(data)
        parent.addView(view)
    }

    override suspend fun getPlayArg(
        effect: LiveEffect,
        resEntity: EffectResEntity
    ): List<IEffectLayer>? {
        log("getPlayArg: effect ${toJsonString(effect)} resEntity = ${toJsonString(resEntity)}")
        val layers = ArrayList<IEffectLayer>()
        // Each early return gives an empty list, not null. This happens when there is no data, no
        // box entry, or the resource is not PAG.
        val data = (effect.dataWithCast as LiveWelvaLio?) ?: return layers
        val box = data.boxWelvaLio ?: return layers
        if (resEntity.effectType != EffectType.PAG) {
            return layers
        }

        val svgaPath = resEntity.filePath + "/effectRes._png_"
        // The gift image's file is named after the gift id and sits in the resource directory.
        val giftPath = resEntity.filePath + "/" + box.gift?.giftId + "._png_"
        val giftBitmap = loadBitmap(giftPath)
        val amount = box.resource?.giveResourceAmount ?: 0
        // With amount 0 there are two layers: picture_1 and "x1" at size 70. With amount 5 there
        // are four: "x1" at 50, picture_2, "x5" at 50 and picture_3. A bitmap that fails to load
        // drops only its own image layer.
        if (amount == 0) {
            if (giftBitmap != null) {
                layers.add(
                    ImageLayer.generate(
                        "picture_1",
                        giftBitmap
                    )
                )
            }
            layers.add(
                TextLayer.generate(
                    "text_1",
                    "x1",
                    Color.WHITE,
                    70f,
                    true
                )
            )
        } else {
            layers.add(
                TextLayer.generate(
                    "text_2",
                    "x1",
                    Color.WHITE,
                    50f,
                    true
                )
            )

            if (giftBitmap != null) {
                layers.add(
                    ImageLayer.generate(
                        "picture_2",
                        giftBitmap
                    )
                )
            }

            layers.add(
                TextLayer.generate(
                    "text_3",
                    "x$amount",
                    Color.WHITE,
                    50f,
                    true
                )
            )

            // 再加图片
            val svgaBitmap = loadBitmap(svgaPath)
            // The effectRes image is loaded only on this branch, after the gift image.
            if (svgaBitmap != null) {
                layers.add(
                    ImageLayer.generate(
                        "picture_3",
                        svgaBitmap
                    )
                )
            }
        }
        return layers
    }

    override fun getResEntity(effect: LiveEffect): EffectResEntity? {
        val data = (effect.dataWithCast as LiveWelvaLio?) ?: return null
        val id = data.id
        // An id of 0 skips the lookup. Any other id is looked up as its decimal string.
        if (id == 0L) {
            return null
        }
        return PCEffectResMgr.findByEffectId(id.toString())
    }
}
