/*
 * A Handler that carries a name and shows it in toString. Each constructor passes its looper and
 * callback to the matching Handler constructor.
 */
package com.zalnera.callelin.download.taskexecutor

import android.os.Handler
import android.os.Looper

class NamedHandler : Handler {
    var name: String? = null

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper.
     */
    constructor(name: String) {
        this.name = name
    }

    constructor(name: String, callback: Callback) : super(callback) {
        this.name = name
    }

    constructor(name: String, looper: Looper) : super(looper) {
        this.name = name
    }

    constructor(name: String, looper: Looper, callback: Callback) : super(looper, callback) {
        this.name = name
    }

    override fun toString(): String {
        return "HandlerEx ($name) {}"
    }
}
