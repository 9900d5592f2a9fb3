/*
 * Enumerates the kinds of asset controller; only the names are declared here.
 */
package com.dorvinia.cylavik.assets_module.controller.def

enum class AssetsControllerType {

    AvatarWidget,
    Bubble,
    DressUp,
    Info,
    ReceiveGift,
    VipBadge,
    MultiType,
    UserMedal,
    Piece,
    Crown,
    MicRipple,
    NicknameEffect,
}
