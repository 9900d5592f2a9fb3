/*
 * Holds image loading settings built through ImageOptionsBuilder. The builder's chained methods
 * set its public fields, and build() hands the builder to the ImageOptions constructor, whose init
 * block copies each field across. The copy is taken once, so later changes to the builder leave an
 * ImageOptions that was already built unchanged. circle and centerCrop each clear the other's
 * flag, so whichever is called last wins.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.graphics.drawable.Drawable
import com.dorvinia.cylavik.library.ImageLoaderOptions

class ImageOptions(builder: ImageOptionsBuilder) {
    var isCircle: Boolean = false
    var isCenterCrop: Boolean = false
    /**
     * init always overwrites these 0 defaults, so an unset resource or radius arrives as the
     * builder's -1.
     */
    var placeholderRes: Int = 0
    var errorRes: Int = 0
    var isBorder: Boolean = false
    var radius: Int = 0
    var size: ImageLoaderOptions.ImageSize? = null
    var placeholderDrawable: Drawable? = null

    init {
        this.isCircle = builder.isCircle
        this.isCenterCrop = builder.isCenterCrop
        this.placeholderRes = builder.placeholderRes
        this.errorRes = builder.errorRes
        this.isBorder = builder.isBorder
        this.radius = builder.radius
        this.size = builder.size
        this.placeholderDrawable = builder.placeholderDrawable
    }

    class ImageOptionsBuilder {
        var isCircle: Boolean = false
        var isCenterCrop: Boolean = false
        var isBorder: Boolean = false
        /**
         * -1 marks placeholderRes, errorRes and radius as unset, and init copies that value into
         * ImageOptions unchanged.
         */
        var placeholderRes: Int = -1
        var errorRes: Int = -1
        var radius: Int = -1
        var size: ImageLoaderOptions.ImageSize? = null
        var placeholderDrawable: Drawable? = null


        /**
         * 图片填充类型，图片将被压缩到合适的宽度和高度进行铺满目标（同宽或者同高时进行该操作）
         */
        fun centerCrop(): ImageOptionsBuilder {
            // For example, circle().centerCrop() ends with isCenterCrop true and isCircle false.
            isCenterCrop = true
            isCircle = false
            return this
        }


        /**
         * 图片以圆形的方式填充，注意图片可能被截取
         */
        fun circle(): ImageOptionsBuilder {
            isCircle = true
            isCenterCrop = false
            return this
        }

        /**
         * @param width Image的宽度
         * @param height Image的高度
         */
        fun size(width: Int, height: Int): ImageOptionsBuilder {
            // A second call replaces the earlier ImageSize, and width and height are not checked
            // here.
            size = ImageLoaderOptions.ImageSize(width, height)
            return this
        }
        /**
         * Each call makes a new ImageOptions from the current fields, so one builder can produce
         * several instances.
         */
        fun build(): ImageOptions {
            return ImageOptions(this)
        }

        /**
         * 占位图
         */
        fun placeholder(resourceId: Int): ImageOptionsBuilder {
            this.placeholderRes = resourceId
            return this
        }

        /**
         * 错误显示图片
         */
        fun error(resourceId: Int): ImageOptionsBuilder {
            this.errorRes = resourceId
            return this
        }

        /**
         * 占位图
         */
        fun placeholderDrawable(drawable: Drawable?): ImageOptionsBuilder {
            // Kept separate from placeholderRes, and both can be set at once, since this builder
            // does not choose between them.
            this.placeholderDrawable = drawable
            return this
        }

        /**
         * 圆角图片
         *
         * @param radius 半径
         */
        fun radius(radius: Int): ImageOptionsBuilder {
            this.radius = radius
            return this
        }

        /**
         * 边框
         */
        fun border(): ImageOptionsBuilder {
            // Nothing on this builder sets isBorder back to false once it is set.
            this.isBorder = true
            return this
        }
    }
}
