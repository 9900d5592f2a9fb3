/*
 * Distinguishes friendship controllers from invitation controllers.
 */
package com.dorvinia.cylavik.social_center.controller.def

enum class ControllerType {
    FRIENDSHIP, //好友联系
    INVITE
}
