/*
 * Transport exception for a cancelled request, with "request cancelled" as its default message.
 */
package com.zentezo.component.quasafen.transport.interfaces

class TaskCancelledException(
    message: String = "request cancelled",
    cause: Throwable? = null
) : TransportException(message, cause)
