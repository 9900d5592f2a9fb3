/*
 * Game event carrying an array of user id strings.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class UserIdsEvent(val userId: Array<String>) : GameEvent
