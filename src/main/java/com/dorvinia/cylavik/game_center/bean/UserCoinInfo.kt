package com.dorvinia.cylavik.game_center.bean

/**
 * 用户蛋糕信息
 * @property userId 用户id
 * @property coinNum 用户初始蛋糕数
 * @property antes 底注
 * @property maxEatChess 上限棋子
 */
class UserCoinInfo(
    val userId:String,
    val coinNum:Int,
    val antes:Int,
    val maxEatChess:Int
){

}
