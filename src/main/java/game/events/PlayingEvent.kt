/*
 * Game event carrying a single isPlaying boolean flag value.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class PlayingEvent(val isPlaying: Boolean) : GameEvent
