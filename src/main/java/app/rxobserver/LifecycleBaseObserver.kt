/*
 * Generic base that passes its lifecycle delegate to LifeCycleObserver and adds nothing else.
 */
package app.rxobserver

import app.rx.lifecycle.LifeCycleObserver
import com.dorvinia.cylavik.commonbusiness.mvvm.life.base.ILifeCycleDelgate

abstract class LifecycleBaseObserver<T>(iLifeCycleDelgate: ILifeCycleDelgate)
    : LifeCycleObserver<T>(iLifeCycleDelgate)
