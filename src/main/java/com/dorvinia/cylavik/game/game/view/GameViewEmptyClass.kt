/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.dorvinia.cylavik.game.game.view

class GameViewEmptyClass
