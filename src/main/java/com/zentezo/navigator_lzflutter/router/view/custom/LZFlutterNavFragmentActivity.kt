/*
 * FlutterBoost fragment container that reads its url and requested screen orientation from the
 * launch intent and applies that orientation on creation.
 */
package com.zentezo.navigator_lzflutter.router.view.custom

import android.os.Bundle

open class LZFlutterNavFragmentActivity : LZFlutterBoostFragmentActivity() {
    var mUrl: String? = null
    var screenOrientation: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUrl = intent.getStringExtra("url")
        // getIntExtra returns a non-null Int, so the check below always passes. A missing extra
        // yields -1, which is SCREEN_ORIENTATION_UNSPECIFIED.
        screenOrientation = intent.getIntExtra("screen_orientation", -1)
        if (screenOrientation != null) {
            requestedOrientation = screenOrientation!!
        }
    }

    override fun toString(): String {
        return super.toString() + " name " + mUrl
    }
}
