/*
 * Game event recording which user did which operation index in a round.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class OperationEvent(val round: Int, val userId: String, val opIndex: Int) : GameEvent
