// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not served by Maven Central). The video renderer is
// not rebuilt: how the app hands the player the images and texts of a mixed animation.
package com.tencent.qgame.animplayer.inter

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface IFetchResource {
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)
    fun fetchText(resource: Resource, result: (String?) -> Unit)
    fun fetchImageRenderFrame(resTag: String): Bitmap? = null
    fun releaseResource(resources: MutableList<Resource>)
}
