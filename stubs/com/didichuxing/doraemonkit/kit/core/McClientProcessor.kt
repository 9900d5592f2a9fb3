// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: the multi-device client's processor.
package com.didichuxing.doraemonkit.kit.core

interface McClientProcessor {
    fun process(activity: android.app.Activity?, view: android.view.View?, eventType: String, params: Map<String, String>) {}
}
