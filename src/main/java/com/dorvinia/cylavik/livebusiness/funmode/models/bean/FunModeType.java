/*
 * Groups the int codes for fun mode kinds under an annotation used as an int typedef. The codes
 * are not contiguous: -1 marks undefined, 0 and 1 come next, 2 to 4 are unused, and the codes
 * resume at 5 and run to 12.
 */
package com.dorvinia.cylavik.livebusiness.funmode.models.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation, so it only guides source checks and
 * costs nothing at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FunModeType {
    /**
     * 未定义
     */
    int UNDEFINE = -1;

    /**
     * 普通模式
     */
    int NORMAL = 0;

    /**
     * 抢红包玩法
     */
    int BONUS = 1;

    /**
     * 乒乓球玩法
     */
    int PONG = 5;
    /**
     * 个人直播模式
     */
    int PERSONAL_LIVE = 6;
    /**
     * 你画我猜玩法
     */
    int PAINT_AND_GUESS = 7;
    /**
     * Among Us 玩法
     */
    int AMONG_US = 8;

    /**
     * LOL 游戏
     */
    int GAME_LOL = 9;

    /**
     * 交友玩法
     */
    int MAKE_FRIEND = 10;

    /**
     * 小游戏框架
     */
    int MINI_GAME = 11;

    /**
     * 机器人游戏
     */
    int ROBOT_GAME = 12;
}
