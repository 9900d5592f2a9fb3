package testsupport

import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.luojilab.component.componentlib.router.Router
import java.lang.reflect.Proxy

/**
 * The program's application (AppShell, with its whole start) for screen tests whose clicks play the
 * click sound. The sound asks the live room's service `canPlaySound`, and the live-room module
 * (LiveRoomAppLike) is not built yet; the start resolves the module services once (DatabaseManager
 * asks for the live room's tables), so this registers a live-room service that answers false (and
 * null) before the start runs, where the module's AppLike would register the real one. The tests
 * that use it share a sandbox of their own, in which every start finds this service.
 */
class LiveRoomStandInShell : AppShell() {
    override fun onCreate() {
        val liveRoom = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILiveRoomService::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        }
        Router.getInstance().addService(ILiveRoomService::class.java.simpleName, liveRoom)
        super.onCreate()
    }
}
