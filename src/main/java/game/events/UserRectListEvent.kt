/*
 * Game event wrapping a mutable UserRectData list, shared by reference, not copied.
 */
package game.events

import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class UserRectListEvent(val userRectDataList: MutableList<UserRectData>) : GameEvent
