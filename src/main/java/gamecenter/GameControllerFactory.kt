/*
 * Creates game controllers for one PCGameCenter and caches them, one instance per integer type
 * from ControllerTypes. obtainController builds the controller on the first request for a type and
 * returns the cached one after that. getController maps an interface Class to its type through
 * classTypes and then uses obtainController. Unknown int types get a GameControllerImpl that is
 * cached, while unmapped classes get a new uncached one on each call.
 */
package gamecenter

import com.dorvinia.cylavik.game_center.controllers.IGameController
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.controllers.IGamePushController
import com.dorvinia.cylavik.game_center.controllers.impl.GameController
import com.dorvinia.cylavik.game_center.controllers.impl.GameControllerImpl
import com.dorvinia.cylavik.game_center.controllers.impl.GameLiveController
import com.dorvinia.cylavik.game_center.controllers.impl.GamePushControllerImpl
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import platform.ControllerTypes

/**
 * 游戏 Controller 的工厂
 *
 * controller 说明如下：
 * 1. [IGameProcessController] 进程管理的 controller
 * 2. [IGameLiveController] 游戏房间的 controller
 * 3. [IGamePushController] 游戏内推 push 消息的 controller
 */
class GameControllerFactory(val gameCenter: PCGameCenter) {
    /** 已创建的 controller，按类型缓存，同一类型只创建一次 */
    private val controllers = HashMap<Int, IGameController>()

    /**
     * 不同类型的 controller 用不同的对象表示
     */
    private val classTypes = HashMap<Class<*>, Int>().apply {
        // Only these three exact interface classes resolve to a type, because the lookup is by
        // exact Class key.
        put(IGameProcessController::class.java, ControllerTypes.PROCESS_TYPE)
        put(IGameLiveController::class.java, ControllerTypes.LIVE_TYPE)
        put(IGamePushController::class.java, ControllerTypes.PUSH_TYPE)
    }

    /**
     * 按类型获取 controller，同一类型只创建一次
     */
    fun <T : IGameController> obtainController(type: Int): T {
        var controller = controllers[type]
        if (controller == null) {
            // For example, type 0x01 builds a GameLiveController stored under 1, and every later
            // call with 1 returns that same instance.
            controller = when (type) {
                ControllerTypes.PROCESS_TYPE -> {
                    GameController(gameCenter)
                }
                ControllerTypes.LIVE_TYPE -> {
                    GameLiveController(gameCenter)
                }
                ControllerTypes.PUSH_TYPE -> {
                    GamePushControllerImpl(gameCenter)
                }
                else -> {
                    // Any other int, such as 5, gets a GameControllerImpl, which is also cached
                    // under that int.
                    GameControllerImpl()
                }
            }
            controllers[type] = controller
        }
        // The cast is unchecked, so asking for a T that does not match the cached controller fails
        // with a ClassCastException where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return controller as T
    }

    /**
     * 使用范型获取 Controller
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : IGameController> getController(clazz: Class<T>): T {
        val type = classTypes[clazz]
        return if (type != null) {
            obtainController(type)
        } else {
            // An unmapped class gets a new GameControllerImpl on every call that is not cached and
            // is cast unchecked to T.
            GameControllerImpl() as T
        }
    }
}
