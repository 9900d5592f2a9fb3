package com.zentezo.component.tekiapm.config

import java.io.IOException

/** A request that the server answered with an HTTP status other than 200. */
class HttpException(val httpCode: Int, message: String) : IOException(message)
