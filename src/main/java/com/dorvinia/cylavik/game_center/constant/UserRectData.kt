package com.dorvinia.cylavik.game_center.constant

import java.io.Serializable

/**
 * 传递使用的查詢
 *
 */
class UserRectData(val userId: String, var userRect: GameRect?, var giftRect: GameRect?, var coordinate: GameRect?, var teamRect: TeamRect?):Serializable {

}
