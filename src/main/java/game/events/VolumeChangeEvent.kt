/*
 * Game event reporting one user's volume as an integer value.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class VolumeChangeEvent(val userId: String, val volume: Int) : GameEvent
