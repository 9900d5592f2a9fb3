/*
 * Contract for turning a source of type T into a string, given a Context.
 */
package com.zalnera.callelin.resource

import android.content.Context

interface RequestResourceProvider<T> {

    fun load(context: Context, source: T): String?
}
