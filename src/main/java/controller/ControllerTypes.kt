/*
 * Builds a new list of nine controller types in a fixed order on each call, so every caller gets
 * its own mutable copy.
 */
package controller

import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

class ControllerTypes {
    companion object {
        /**
         * JvmStatic lets Java code call this on the class itself instead of through Companion.
         */
        @JvmStatic
        fun getAllControllerTypes(): ArrayList<ControllerType> {
            return ArrayList<ControllerType>().apply {
                add(ControllerType.INFO)
                add(ControllerType.LIFECYCLE)
                add(ControllerType.MANAGER)
                add(ControllerType.COMMENT)
                add(ControllerType.EFFECT)
                add(ControllerType.GIFT)
                add(ControllerType.SEAT)
                add(ControllerType.ACTIVITIES)
                add(ControllerType.MUSIC)
            }
        }
    }
}
