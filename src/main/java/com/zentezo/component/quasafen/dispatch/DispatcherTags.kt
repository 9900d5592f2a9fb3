/*
 * Puts the dispatcher log tag at top level, in a Java-visible class named DispatcherTags.
 */
@file:JvmName("DispatcherTags")

package com.zentezo.component.quasafen.dispatch

const val TAG = "Dispatcher"
