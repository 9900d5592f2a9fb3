/*
 * Empty base interface that the live, process and push controller interfaces extend.
 */
package com.dorvinia.cylavik.game_center.controllers

interface IGameController {
}
