package com.dorvinia.cylavik.effect.core.listeners

import com.dorvinia.cylavik.effect.core.IEffectPlayer

/**
 * 动态特效文件加载监听器
 */
interface EffectFileListener {
    /**
     * 动态特效文件加载成功回调
     * @param url 文件地址
     * @param player 播放器自身
     */
    fun onSuccess(url: String, player: IEffectPlayer)

    /**
     * 动态特效文件加载失败
     */
    fun onError(errorMsg: String, player: IEffectPlayer)
}
