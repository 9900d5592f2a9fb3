package com.zentezo.component.elsavio.exceptions

/** The token getter gave no token, so a request that needs the user's token is not sent. */
class EmptyTokenException : RuntimeException("token is empty")
