/*
 * Game event with one flag saying whether the game was entered.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class GameEnterEvent(val isEnter: Boolean) : GameEvent
