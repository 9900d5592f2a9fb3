package testsupport

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.dorvinia.cylavik.common.base.router.provider.host.ISocialModuleService
import com.dorvinia.cylavik.common.base.router.provider.host.IStoreModuleService
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService
import com.luojilab.component.componentlib.router.Router
import java.lang.reflect.Proxy

/**
 * The program's application (AppShell, with its whole start) for the game screens' tests. The
 * screens ask the social, store, wallet and live-room modules' services on their way (the
 * invitation float ball on resume, the store's downloads paused while a game opens, the wallet
 * data the game centre's coin service observes, the minimised room left when a game opens); while a module's AppLike is not built, this registers a service
 * for it that answers each call with nothing (false, 0, null, empty live data) before the start
 * resolves the module services. A module whose AppLike is built registers its own.
 */
open class UnbuiltModulesShell : AppShell() {
    override fun onCreate() {
        mapOf(
            "social_module.applike.SocialModuleAppLike" to ISocialModuleService::class.java,
            "store.applike.StoreModuleAppLike" to IStoreModuleService::class.java,
            "wallet.applike.WalletAppLike" to IWalletModuleService::class.java,
            "liveroom.applike.LiveRoomAppLike" to ILiveRoomService::class.java,
        ).forEach { (appLike, service) ->
            val built = try {
                Class.forName("com.dorvinia.cylavik.$appLike"); true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (!built) Router.getInstance().addService(service.simpleName, answerNothing(service))
        }
        super.onCreate()
    }

    private fun answerNothing(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
        val r = m.returnType
        when {
            m.name == "equals" && args?.size == 1 -> proxy === args[0]
            m.name == "hashCode" && args == null -> System.identityHashCode(proxy)
            r == java.lang.Boolean.TYPE -> false
            r == Integer.TYPE -> 0
            r == java.lang.Long.TYPE -> 0L
            r.isAssignableFrom(MutableLiveData::class.java) && r != Any::class.java -> MutableLiveData<Any>()
            else -> null
        }
    }
}
