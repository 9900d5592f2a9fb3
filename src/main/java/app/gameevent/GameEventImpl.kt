/*
 * Declares a concrete GameEvent that adds no members of its own.
 */
package app.gameevent

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class GameEventImpl : GameEvent
