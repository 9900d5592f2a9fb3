/*
 * Callback for objects that run cleanup when a lifecycle reports destruction.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm.life.base

interface ILifeCycle {

    /**
     * 生命周期销毁时回调
     */
    fun onLifeDestoryCycle()

}
