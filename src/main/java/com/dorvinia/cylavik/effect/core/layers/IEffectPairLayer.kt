/*
 * Binds a string key to a typed replacement value and a type code.
 */
package com.dorvinia.cylavik.effect.core.layers

/**
 * 特效动画资源封装对象
 */
interface IEffectPairLayer<T> : IEffectLayer {
    val key: String

    val value: T

    /**
     * 替换资源的类型
     */
    fun layerType(): Int
}
