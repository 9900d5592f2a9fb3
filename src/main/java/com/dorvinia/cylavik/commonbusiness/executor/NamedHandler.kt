/*
 * Handler subclass that carries a name: each constructor passes its other arguments to the
 * matching Handler constructor and stores the name.
 */
package com.dorvinia.cylavik.commonbusiness.executor

import android.os.Handler
import android.os.Looper

class NamedHandler : Handler {

    var name: String? = null

    constructor(name: String) : super() {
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
        // The name goes into the text, so a handler named "work" prints "HandlerEx (work) {}"; a
        // null name prints as "null".
        return "HandlerEx ($name) {}"
    }
}
