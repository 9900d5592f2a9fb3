/*
 * Routes user-asset push notifications to handlers by push type. The factory walks every
 * UserAssetsPushType, maps it to a controller type, fetches that controller from the registry and
 * keeps it only if it also implements Handler. dispatchPush later forwards the user id to the
 * handler stored for that type.
 */
package com.dorvinia.cylavik.assets_module.center

import android.util.Log
import assets.controller.AssetsControllerRegistry
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.assets_module.controller.def.AssetsControllerType
import com.dorvinia.cylavik.assets_module.def.UserAssetsPushType

class AssetsPushDispatcher private constructor() {

    companion object {

        /**
         * 推送类型对应的资产控制器类型，无对应控制器时返回 null
         */
        private fun getToControllerType(pushType: UserAssetsPushType): AssetsControllerType? {
            BlockTracer2.enter(1206)
            val result: AssetsControllerType? =
                when (pushType) {
                    UserAssetsPushType.AvatarWidget -> AssetsControllerType.AvatarWidget
                    UserAssetsPushType.Bubble -> AssetsControllerType.Bubble
                    UserAssetsPushType.UserCardBackground -> AssetsControllerType.DressUp
                    else -> null
                }
            BlockTracer2.exit(1206)
            return result
        }

        fun fromAssetsControllerRegister(register: AssetsControllerRegistry): AssetsPushDispatcher {
            BlockTracer2.enter(1205)
            val dispatcher = AssetsPushDispatcher()
            UserAssetsPushType.values().forEach { pushType ->
                getToControllerType(pushType)?.apply {
                    register.getController<com.dorvinia.cylavik.assets_module.controller.component.IAssetsController>(this)?.let { handler ->
                        if (handler is Handler) {
                            dispatcher.registerHandler(pushType, handler)
                        }
                    }
                }
            }
            BlockTracer2.exit(1205)
            return dispatcher
        }
    }

    private val handlers = HashMap<UserAssetsPushType, Handler>()

    fun registerHandler(pushType: UserAssetsPushType, handler: Handler) {
        BlockTracer2.enter(1240)
        // Registering the same push type again replaces the earlier handler.
        handlers[pushType] = handler
        BlockTracer2.exit(1240)
    }

    fun dispatchPush(type: UserAssetsPushType, userId: Long) {
        BlockTracer2.enter(1241)
        Log.d("UserAssets", "dispatch push type:${type.name} userId:${userId}")
        // A push type with no registered handler is only logged and then dropped.
        handlers[type]?.onPushUserAssetsUpdate(userId)
        BlockTracer2.exit(1241)
    }

    interface Handler {
        fun onPushUserAssetsUpdate(userId: Long)
    }

}
