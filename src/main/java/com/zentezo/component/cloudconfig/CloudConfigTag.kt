/*
 * Exposes the shared log tag to Java callers as CloudConfigTag.TAG.
 */
@file:JvmName("CloudConfigTag")

package com.zentezo.component.cloudconfig

const val TAG = "CloudConfig"
