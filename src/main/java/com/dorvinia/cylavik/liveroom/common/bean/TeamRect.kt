/*
 * Serializable x, y, width, height rectangle with a name that defaults to empty.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import java.io.Serializable

class TeamRect constructor(var teamName: String? = "", var x: Float, var y: Float, var width: Float, var height: Float) : Serializable
