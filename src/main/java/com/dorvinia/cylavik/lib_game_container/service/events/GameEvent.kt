/*
 * Marker interface with no members, so implementers need to provide nothing.
 */
package com.dorvinia.cylavik.lib_game_container.service.events

interface GameEvent
