package com.zentezo.component.elsavio.request.result

/** A request ended neither in a response nor in an error. */
class UnknownException : RuntimeException("unknown error")
