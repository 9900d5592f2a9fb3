/*
 * Declares a file-private timeout of 20,000 milliseconds, twenty seconds.
 */
package com.zentezo.component.elsavio.google.billing

private const val TIMEOUT_MILLIS: Long = 20 * 1000
