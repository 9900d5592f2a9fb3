/*
 * A fun interface, so observers can be lambdas; each call receives one typed event.
 */
package com.dorvinia.cylavik.lib_game_container.observers

fun interface EventObserver<T> {

    fun onValue(event: T)
}
