/*
 * An empty implementation of IGameController with no members of its own.
 */
package com.dorvinia.cylavik.game_center.controllers.impl

import com.dorvinia.cylavik.game_center.controllers.IGameController

class GameControllerImpl : IGameController
