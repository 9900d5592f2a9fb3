/*
 * Names the controller kinds; the enum carries no values or behavior.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class ControllerType {
    COMMENT, EFFECT, GIFT, INFO, LIFECYCLE, MANAGER, SEAT, ACTIVITIES, MUSIC
}
