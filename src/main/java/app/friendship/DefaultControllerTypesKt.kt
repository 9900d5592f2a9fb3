/*
 * Returns a new mutable list holding FRIENDSHIP and then INVITE, so each caller gets its own list
 * to change.
 */
package app.friendship

import com.dorvinia.cylavik.social_center.controller.def.ControllerType

fun getDefaultControllerTypes(): ArrayList<ControllerType> {
    val types = ArrayList<ControllerType>()
    types.add(ControllerType.FRIENDSHIP)
    types.add(ControllerType.INVITE)
    return types
}
