/*
 * A game event that carries UserRectData as its userRectData property.
 */
package game.events2

import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class UserRectEvent(val userRectData: UserRectData) : GameEvent
