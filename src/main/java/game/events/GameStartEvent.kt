/*
 * Game event carrying game, config and team ids plus a winUpto int array.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class GameStartEvent(val gameId: String, val gameConfigId: String, val winUpto: IntArray, val teamId: String) : GameEvent
