package com.dorvinia.cylavik.effect.core.layers

/**
 * 特效动画中资源的封装对象
 */
interface IEffectLayer {

}
