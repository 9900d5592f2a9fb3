package com.dorvinia.cylavik.sound_effect

/**
 * 游戏音效管理
 */
object GameSoundEffectManager {

    /**
     * 播放游戏指定音效
     * @param name 音效资源名
     * @param loop 音效循环播放次数
     */
    fun playGameEffect(name: String, loop: Int) {
        // Each call builds a new player with its own MediaPlayer, and checks settings and login
        // afresh.
        GameMediaPlayer().playGameEffect(name, loop)
    }


    /**
     * 播放游戏指定音效并上报
     * @param name 音效资源名
     * @param loop 音效循环播放次数
     * @param transactionID 交易ID
     * @param gameType 游戏子类型
     */
    fun playGameEffectWithReport(
        name: String,
        loop: Int,
        transactionID: String,
        gameType: Int
    ) {
        // The report fields belong to this player only, so concurrent effects keep separate IDs.
        GameMediaPlayer().playGameEffectWithReport(name, loop, transactionID, gameType)
    }
}
