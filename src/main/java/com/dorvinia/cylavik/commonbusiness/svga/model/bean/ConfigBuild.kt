/*
 * Mutable settings for filling an SVGA's layers: avatar, content text with its colour, size and
 * bold flag, and replaceable image and text layer lists. The companion constants name the layer
 * keys.
 */
package com.dorvinia.cylavik.commonbusiness.svga.model.bean

import android.graphics.Color

class ConfigBuild {

    private var badge: String? = null

    var avatar: String? = null

    var content: String? = null

    var textColor: Int = Color.WHITE

    var textSize: Int = 22

    var fakeBoldText: Boolean = false

    val imageLayerList = mutableListOf<SvgaImageLayer>()

    val textLayerList = mutableListOf<SvgaTextLayer>()

    /**
     * This replaces the contents instead of the list, so the val keeps the same instance. The
     * argument must not be null, because the !! throws before anything is added, and the method
     * returns this so calls can chain.
     */
    fun setImageLayerList(imageLayerList: List<SvgaImageLayer>?): ConfigBuild {
        this.imageLayerList.clear()
        this.imageLayerList.addAll(imageLayerList!!)
        return this
    }

    /**
     * Same contract as setImageLayerList: the list is cleared first, the input must be non-null,
     * and the method returns this.
     */
    fun setTextLayerList(textLayerList: List<SvgaTextLayer>?): ConfigBuild {
        this.textLayerList.clear()
        this.textLayerList.addAll(textLayerList!!)
        return this
    }

    companion object {
        /**
         * 小喇叭文本key
         */
        const val KEY_NOTICE_TEXT = "text"

        /**
         * 小喇叭图片key
         */
        const val KEY_NOTICE_IMAGE = "head"

        /**
         * 小喇叭角标key
         */
        const val KEY_NOTICE_BADGE = "badge"

        const val KEY_NOTICE_IMAGE_0 = "image0"
        const val KEY_NOTICE_IMAGE_1 = "image1"

        const val KEY_NOTICE_TEXT_0 = "text0"
        const val KEY_NOTICE_TEXT_1 = "text1"

    }

}
