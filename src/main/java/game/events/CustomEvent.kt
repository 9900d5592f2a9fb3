/*
 * Game event carrying a single free-form event name string.
 */
package game.events

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class CustomEvent(val event: String) : GameEvent
