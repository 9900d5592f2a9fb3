package com.dorvinia.cylavik.assets_module.controller.impl

/**
 * The asset type codes that a multi-type request names, as strings (the game scripts send them as
 * numbers, see CocosUserAssetsService); each is the assetsType of its controller's server query.
 */
interface IAssetsType {
    companion object {
        const val BubbleType = "2"
        const val AvatarType = "3"
        const val DressUpType = "9"
        const val NicknameEffectType = "10"
        const val VipBadgeType = "30002"
        const val MedalType = "30003"
        const val CrownType = "30004"
        const val InfoType = "30011"
        const val MicRippleType = "30012"

        /** Every type, for a request that names none. */
        val defaultTypeList = listOf(
            AvatarType, BubbleType, DressUpType, InfoType, CrownType,
            MedalType, MicRippleType, NicknameEffectType, VipBadgeType
        )
    }
}
