// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: the web door's callback.
package com.didichuxing.doraemonkit.kit.webdoor

import android.content.Context

class WebDoorManager {
    fun interface WebDoorCallback {
        fun overrideUrlLoading(context: Context?, url: String?)
    }
}
