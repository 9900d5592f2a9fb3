package com.zentezo.component.basetool.http

/** The outcome of one basetool request: the HTTP status (-1 when it failed before one), a message and the body. */
class Response {
    var code: Int = 0
    var msg: String? = null
    var data: String? = null
}
