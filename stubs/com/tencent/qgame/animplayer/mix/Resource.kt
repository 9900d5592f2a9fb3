// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not served by Maven Central). The video renderer is
// not rebuilt: a resource (image or text) that a mixed animation asks the app for.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(var tag: String = "") {
    var id = ""
    var bitmap: Bitmap? = null
}
