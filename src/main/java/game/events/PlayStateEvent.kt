/*
 * Game event carrying a single isPlay boolean for play state.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class PlayStateEvent(val isPlay: Boolean) : GameEvent
