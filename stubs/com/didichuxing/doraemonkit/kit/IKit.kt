// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: one tool in the toolkit's panel.
package com.didichuxing.doraemonkit.kit

import android.app.Activity
import android.content.Context

interface IKit {
    fun getCategory(): Int
    fun onClick(context: Context?) {}
    fun onClickWithReturn(activity: Activity): Boolean = false
}
