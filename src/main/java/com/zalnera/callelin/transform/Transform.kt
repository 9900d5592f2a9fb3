/*
 * Contract that a transformer implements so a request can be loaded through it.
 */
package com.zalnera.callelin.transform

import com.zalnera.callelin.request.CallelinRequest

interface Transform {

    fun load(request: CallelinRequest)


}
