/*
 * Maps each AssetsControllerType to one controller instance and hands the instances back by type.
 * The instances are created eagerly when the registry is constructed. Callers such as
 * UserAssetsManager choose the controller interface through getController's type argument.
 */
package assets.controller

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHelper
import com.dorvinia.cylavik.assets_module.controller.component.IAssetsController
import com.dorvinia.cylavik.assets_module.controller.def.AssetsControllerType
import com.dorvinia.cylavik.assets_module.controller.impl.AssetPieceController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsAvatarWidgetController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsBubbleController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsCrownController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsDressUpController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsInfoController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsMedalController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsMicRippleController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsMultiTypeController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsNicknameEffectController
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsVipBadgeController
import com.dorvinia.cylavik.assets_module.controller.impl.ReceiveGiftController

class AssetsControllerRegistry {
    /**
     * Holds at most one controller per type, and only register writes to it.
     */
    private val controllers = HashMap<AssetsControllerType, IAssetsController>()

    /**
     * Twelve types are registered here, each with a fresh instance; getController returns null for
     * any type not listed.
     */
    init {
        register(AssetsControllerType.AvatarWidget, AssetsAvatarWidgetController())
        register(AssetsControllerType.Bubble, AssetsBubbleController())
        register(AssetsControllerType.DressUp, AssetsDressUpController())
        register(AssetsControllerType.Info, AssetsInfoController())
        register(AssetsControllerType.ReceiveGift, ReceiveGiftController())
        register(AssetsControllerType.VipBadge, AssetsVipBadgeController())
        register(AssetsControllerType.UserMedal, AssetsMedalController())
        register(AssetsControllerType.Piece, AssetPieceController())
        register(AssetsControllerType.Crown, AssetsCrownController())
        register(AssetsControllerType.MicRipple, AssetsMicRippleController())
        register(AssetsControllerType.NicknameEffect, AssetsNicknameEffectController())
        register(AssetsControllerType.MultiType, AssetsMultiTypeController())
    }

    private fun register(type: AssetsControllerType, instance: IAssetsController) {
        TraceMethodHelper.enter(1138)
        // Putting a type that is already present replaces the earlier instance, so the last
        // registration for a type wins.
        controllers[type] = instance
        TraceMethodHelper.exit(1138)
    }

    fun <T: IAssetsController> getController(type: AssetsControllerType): T? {
        TraceMethodHelper.enter(1139)
        // T is erased, so this cast only checks against the IAssetsController bound and always
        // passes. Asking for the wrong interface fails later, at the point where the caller uses
        // the result as T.
        val controller = controllers[type] as T?
        TraceMethodHelper.exit(1139)
        return controller
    }
}
