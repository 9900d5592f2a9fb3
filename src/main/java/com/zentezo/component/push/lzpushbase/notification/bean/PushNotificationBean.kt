/*
 * Holds the data for one push notification: text, badge, group, click action, icons, images,
 * extras and sound. The nested Builder fills a single bean through chained setters, and build
 * returns that same bean rather than a copy, so setter calls made after build still change it.
 * getBundleData turns extraMap into a Bundle the first time it runs with no bundle set, then keeps
 * returning that cached Bundle.
 */
package com.zentezo.component.push.lzpushbase.notification.bean

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class PushNotificationBean {


    var title: String? = null
    var content: String? = null

    var badgeNum: Int? = null
    var groupId: String? = null
    var clickAction: String? = null

    var leftSmallIcon: Int? = null
    var rightSmallImageUrl: String? = null
    /**
     * No Builder setter fills this, so it is only set by assigning it on the bean directly.
     */
    var rightSmallIcon: Bitmap? = null

    var bigImageUrl: String? = null
    /**
     * Like rightSmallIcon, this has no Builder setter and is assigned on the bean directly.
     */
    var bigImageBitmap: Bitmap? = null

    var extraMap: Map<String, String>? = null
    var bundle: Bundle? = null

    var sound: Uri? = null

    // Lazily builds the bundle from the extra map when none was set
    fun getBundleData(): Bundle? {

        // A bundle passed through setBundle is returned untouched, and extraMap is not merged into
        // it. For example, with extraMap {"a":"1"} and no bundle, the result holds a="1", and
        // later edits to extraMap are not reflected.
        if (null == bundle) {

            bundle = Bundle()
            // A null extraMap leaves the new Bundle empty, so this path returns an empty Bundle
            // rather than null.
            extraMap?.forEach {
                bundle?.putString(it.key, it.value)
            }
        }

        return bundle
    }

    class Builder {

        /**
         * The one bean that every setter writes into; build hands back this very object.
         */
        private val request: PushNotificationBean = PushNotificationBean()

        fun setTitle(title: String?): Builder {
            request.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            request.content = content
            return this
        }

        fun setGroupId(groupId: String?): Builder {
            request.groupId = groupId
            return this
        }

        fun setBadgeNum(badgeNum: Int?): Builder {
            request.badgeNum = badgeNum
            return this
        }

        fun setClickAction(clickAction: String?): Builder {
            request.clickAction = clickAction
            return this
        }

        fun setRightSmallImageUrl(rightSmallImageUrl: String?): Builder {
            request.rightSmallImageUrl = rightSmallImageUrl
            return this
        }

        fun setBigImageUrl(bigImageUrl: String?): Builder {
            request.bigImageUrl = bigImageUrl
            return this
        }

        fun setLeftSmallIcon(id: Int?): Builder {
            request.leftSmallIcon = id
            return this
        }

        fun setExtraMap(extraMap: Map<String, String>?): Builder {
            request.extraMap = extraMap
            return this
        }

        /**
         * The only setter whose argument is non-null, so it cannot clear a sound that was set
         * earlier.
         */
        fun setSound(uri: Uri): Builder {
            request.sound = uri
            return this
        }

        fun setBundle(bundle: Bundle?): Builder {
            request.bundle = bundle
            return this
        }

        fun build(): PushNotificationBean {
            return request
        }
    }

}
