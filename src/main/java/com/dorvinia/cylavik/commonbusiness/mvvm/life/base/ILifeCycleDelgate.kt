/*
 * Contract for adding and removing ILifeCycle listeners, plus its own destruction callback.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm.life.base

interface ILifeCycleDelgate {

    fun addILifeCycle(lifeCycle: ILifeCycle)

    fun removeLifeCycle(lifeCycle: ILifeCycle)

    fun onLifeDestoryCycle()

}
