/*
 * Acts as the single entry point for user asset controllers: it owns one AssetsControllerRegistry,
 * exposes a typed getter for each controller type, and reacts to EventBus events by refreshing
 * controllers. Asset change pushes are parsed and routed through an AssetsPushDispatcher built
 * over the same registry. Privilege and rank events instead call the affected controllers directly
 * with the current session uid. Subscription starts the first time the object is touched, because
 * registration happens in its initializer.
 */
package assets.controller

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHelper
import com.dorvinia.cylavik.assets_module.center.AssetsPushDispatcher
import com.dorvinia.cylavik.assets_module.controller.component.IAvatarWidgetController
import com.dorvinia.cylavik.assets_module.controller.component.IBubbleController
import com.dorvinia.cylavik.assets_module.controller.component.ICrownController
import com.dorvinia.cylavik.assets_module.controller.component.IDressUpController
import com.dorvinia.cylavik.assets_module.controller.component.IInfoController
import com.dorvinia.cylavik.assets_module.controller.component.IMedalController
import com.dorvinia.cylavik.assets_module.controller.component.IMicRippleController
import com.dorvinia.cylavik.assets_module.controller.component.IMultiTypeController
import com.dorvinia.cylavik.assets_module.controller.component.INicknameEffectController
import com.dorvinia.cylavik.assets_module.controller.component.IPieceController
import com.dorvinia.cylavik.assets_module.controller.component.IReceiveGiftController
import com.dorvinia.cylavik.assets_module.controller.component.IVipBadgeController
import com.dorvinia.cylavik.assets_module.controller.def.AssetsControllerType
import com.dorvinia.cylavik.assets_module.def.UserAssetsPushType
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsEvent
import com.dorvinia.cylavik.commonbusiness.event.PrivilegeUpdateEvent
import com.dorvinia.cylavik.commonbusiness.event.UserAssetsChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.event.UserRankChangedPushEvent
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import user.assets.UserAssetsEventDispatcher

object UserAssetsManager {
    const val TAG = "UserAssets"
    /**
     * Shared by the getters below and by pushDispatcher, so a push and a getter reach the same
     * controller instance.
     */
    private val registry = AssetsControllerRegistry()
    private val eventHandler = UserAssetsEventDispatcher()
    private val pushDispatcher = AssetsPushDispatcher.fromAssetsControllerRegister(registry)

    /**
     * Runs after the three properties above are initialised, so no subscribed handler can see them
     * unset. The object is never unregistered here.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun dispatchAssetsEvent(event: PCUserAssetsEvent) {
        TraceMethodHelper.enter(1307)
        eventHandler.addObserver(event)
        TraceMethodHelper.exit(1307)
    }

    fun dispatchAssetsUpdate(event: PCUserAssetsEvent) {
        TraceMethodHelper.enter(1308)
        eventHandler.removeObserver(event)
        TraceMethodHelper.exit(1308)
    }

    /**
     * Returns non-null only if eventHandler is itself a PCUserAssetsEvent; otherwise the safe cast
     * yields null.
     */
    fun getPcUserAssetsEvent(): PCUserAssetsEvent? {
        return eventHandler as? PCUserAssetsEvent
    }

    /**
     * Delivered on the main thread, so the controller handlers it reaches run there too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssetsChangedPush(event: UserAssetsChangedPushEvent) {
        TraceMethodHelper.enter(1304)
        // A null data payload skips all work. Otherwise a missing assetsType becomes -1 and a
        // missing userId becomes 0. For example, data of {assetsType: 2, userId: 42} dispatches
        // fromValue(2) for user 42, provided 2 maps to a push type.
        event.data?.run {
            val jsonObject = JSONObject(this)
            val assetsType = jsonObject.optInt("assetsType", -1)
            val userId = jsonObject.optLong("userId", 0)
            val type = UserAssetsPushType.fromValue(assetsType)
            // When fromValue returns null the push is dropped and no controller is told.
            if (type != null) {
                pushDispatcher.dispatchPush(type, userId)
            }
        }
        TraceMethodHelper.exit(1304)
    }

    /**
     * 监听用户特权等级变化，处理对应特权的资产
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPrivilegeUpdate(event: PrivilegeUpdateEvent) {
        // Only the nickname effect and mic ripple controllers are refreshed, and each only if it
        // also implements AssetsPushDispatcher.Handler. Otherwise the safe cast gives null and the
        // call is skipped.
        TraceMethodHelper.enter(1306)
        (getNicknameEffectController() as? AssetsPushDispatcher.Handler)?.onPushUserAssetsUpdate(SessionStorage.getInstance().getSessionUid())
        (getMicRippleController() as? AssetsPushDispatcher.Handler)?.onPushUserAssetsUpdate(SessionStorage.getInstance().getSessionUid())
        TraceMethodHelper.exit(1306)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRankUpdatePush(event: UserRankChangedPushEvent) {
        // A rank change refreshes just the info controller for the session user, under the same
        // Handler check as above.
        TraceMethodHelper.enter(1305)
        (getInfoController() as? AssetsPushDispatcher.Handler)?.onPushUserAssetsUpdate(SessionStorage.getInstance().getSessionUid())
        TraceMethodHelper.exit(1305)
    }

    /**
     * Each getter looks up its type in registry with the interface as the type argument. It
     * returns null if that type was never registered, and a mismatched interface surfaces only
     * when the result is used.
     */
    fun getAvatarWidgetController(): IAvatarWidgetController? {
        TraceMethodHelper.enter(1271)
        val  controller = registry.getController<IAvatarWidgetController>(AssetsControllerType.AvatarWidget)
        TraceMethodHelper.exit(1271)
        return controller
    }

    fun getBubbleController(): IBubbleController? {
        TraceMethodHelper.enter(1273)
        val   controller = registry.getController<IBubbleController>(AssetsControllerType.Bubble)
        TraceMethodHelper.exit(1273)
        return controller
    }

    fun getDressUpController(): IDressUpController? {
        TraceMethodHelper.enter(1276)
        val   controller = registry.getController<IDressUpController>(AssetsControllerType.DressUp)
        TraceMethodHelper.exit(1276)
        return controller
    }

    fun getInfoController(): IInfoController? {
        TraceMethodHelper.enter(1278)
        val   controller = registry.getController<IInfoController>(AssetsControllerType.Info)
        TraceMethodHelper.exit(1278)
        return controller
    }

    fun getReceiveGiftController(): IReceiveGiftController? {
        TraceMethodHelper.enter(1280)
        val   controller =  registry.getController<IReceiveGiftController>(AssetsControllerType.ReceiveGift)
        TraceMethodHelper.exit(1280)
        return controller
    }

    fun getVipBadgeController(): IVipBadgeController? {
        TraceMethodHelper.enter(1282)
        val   controller = registry.getController<IVipBadgeController>(AssetsControllerType.VipBadge)
        TraceMethodHelper.exit(1282)
        return controller
    }

    fun getMultiTypeController():IMultiTypeController? {
        TraceMethodHelper.enter(1284)
        val   controller =  registry.getController<IMultiTypeController>(AssetsControllerType.MultiType)
        TraceMethodHelper.exit(1284)
        return controller
    }

    fun getMedalController(): IMedalController? {
        TraceMethodHelper.enter(1288)
        val   controller = registry.getController<IMedalController>(AssetsControllerType.UserMedal)
        TraceMethodHelper.exit(1288)
        return controller
    }

    fun getPieceController(): IPieceController?{
        TraceMethodHelper.enter(1292)
        val   controller = registry.getController<IPieceController>(AssetsControllerType.Piece)
        TraceMethodHelper.exit(1292)
        return controller
    }

    fun getCrownController(): ICrownController? {
        TraceMethodHelper.enter(1295)
        val   controller = registry.getController<ICrownController>(AssetsControllerType.Crown)
        TraceMethodHelper.exit(1295)
        return controller
    }

    fun getMicRippleController(): IMicRippleController? {
        TraceMethodHelper.enter(1297)
        val   controller = registry.getController<IMicRippleController>(AssetsControllerType.MicRipple)
        TraceMethodHelper.exit(1297)
        return controller
    }

    fun getNicknameEffectController(): INicknameEffectController? {
        TraceMethodHelper.enter(1303)
        // This key must match one registered in AssetsControllerRegistry's init, or the getter
        // returns null.
        val  controller = registry.getController<INicknameEffectController>(AssetsControllerType.NicknameEffect)
        TraceMethodHelper.exit(1303)
        return controller
    }
}
