/*
 * Subclasses turn a game JS bridge into the array of game services.
 */
package app.game2

import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.service.GameService

abstract class GameServiceFactory {
    abstract fun createServices(bridge: GameJSBridge): Array<GameService>
}
