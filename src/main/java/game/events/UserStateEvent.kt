/*
 * Game event pairing integer type and state codes with user id array.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class UserStateEvent(val type: Int, val state: Int, val userIds: Array<String>) : GameEvent
