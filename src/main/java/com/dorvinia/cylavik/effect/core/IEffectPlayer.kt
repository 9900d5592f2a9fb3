package com.dorvinia.cylavik.effect.core

import android.util.Range
import android.widget.ImageView
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import java.io.File

/**
 * 特效播放器接口。
 */
interface IEffectPlayer {
    /**
     * @param url 文件地址
     */
    fun loadFile(url: String)

    /**
     * @param file 特效文件
     */
    fun loadFile(file: File)

    /**
     * 替换动画中资源的 key
     */
    fun setReplacement(layers: List<IEffectLayer>)

    /**
     * 重复播放的次数
     */
    fun setRepeatCount(count: Int)

    /**
     * 设置是否使用内存缓存
     */
    fun setMemCacheMode(isCached: Boolean)

    /**
     * 设置播放器的缩放类型
     */
    fun setScaleType(scale: ImageView.ScaleType?)

    /**
     * 播放动画，支持设置播放位置区间。
     * @param ranges 播放区间
     */
    fun play(ranges: List<Range<Float>>)

    /**
     * 播放动画到指定的位置。
     * @param percent 指定的百分比，取值范围 0 - 1f
     * @param autoPlay 是否继续播放，即是否在结束位置暂停，true 表示不暂停，会继续播放
     * @param ranges 播放的区间，不在区间内的进度是暂停的
     */
    fun play(percent: Float, autoPlay: Boolean, ranges: List<Range<Float>>?)

    /**
     * 播放
     */
    fun play()

    /**
     * 完成本次动画播放后，是否清空销毁资源, true 销毁, false 不销毁
     */
    fun clearAfterFinish(isClear: Boolean)

    /**
     * 清空执行释放资源
     */
    fun clear()

    /**
     * 暂停
     */
    fun pause()

    /**
     * 获取动画进度
     */
    fun getProgress(): Float

    /**
     * 动画是否正在播放
     */
    fun isPlaying(): Boolean

    /**
     * 设置当前播放到动画的百分比位置
     * @param percent 取值范围 0 - 1f
     */
    fun setProgress(percent: Float)

    /**
     * 设置当前播放到动画的百分比位置
     * @param percent 取值范围 0 - 1f
     * @param autoPlay 设置后是否继续播放
     */
    fun setProgress(percent: Float, autoPlay: Boolean)

    /**
     * 取消播放，会停止动画播放
     */
    fun cancel()

    /**
     * 添加/移除动画监听
     */
    fun addListener(listener: EffectAnimationListener)

    /**
     * Counterpart of addListener; the doc comment above addListener covers both methods.
     */
    fun removeListener(listener: EffectAnimationListener)

    /**
     * Counterpart of detachWindow.
     */
    fun attachWindow()

    fun detachWindow()
}
