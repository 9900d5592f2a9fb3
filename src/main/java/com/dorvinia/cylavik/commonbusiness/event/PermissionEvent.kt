/*
 * Carries a permission request result, made of a request code, permission names and grant results,
 * onto the default EventBus through post. The companion also defines the flag constants 1 and 2.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.greenrobot.eventbus.EventBus

class PermissionEvent(val requestCode:Int, val permissions:Array<String>, val grantResults:IntArray)
{
    companion object
    {
        //有权限
        const val FLAG_GRANTED = 1

        //没权限
        const val FLAG_DENIED = 2

        // The arrays go into the event as given, so later changes the caller makes to them also
        // appear in subscribers' view of the event.
        fun post(requestCode:Int, permissions:Array<String>, grantResults:IntArray)
        {
            BlockTracer2.enter(32039)
            EventBus.getDefault().post(
                PermissionEvent(requestCode, permissions, grantResults)
            )
            BlockTracer2.exit(32039)
        }
    }
}
