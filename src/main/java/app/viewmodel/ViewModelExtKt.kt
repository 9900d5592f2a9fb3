/*
 * Kotlin inline extensions with reified T fetch a typed BaseViewModel from ViewModelProviders, so
 * callers need no class literal.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProviders
import app.lifecycle.LifecycleBase
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.mvvm.BaseViewModel
import com.dorvinia.cylavik.commonbusiness.mvvm.MvvmFragment
import com.dorvinia.cylavik.commonbusiness.mvvm.VmBaseActiviy

inline fun <reified T : BaseViewModel<out LifecycleBase>> VmBaseActiviy<T>.activityViewModel(): T {
    BlockTracer2.enter(47561)
    // Scoped to this activity, so repeated calls return the same instance of T while the
    // activity's ViewModel store lives.
    val provider = ViewModelProviders.of(this)
    val viewModel = provider.get(T::class.java)
    BlockTracer2.exit(47561)
    return viewModel
}

inline fun <reified T : BaseViewModel<out LifecycleBase>> MvvmFragment<T>.fragmentViewModel(): T {
    BlockTracer2.enter(47560)
    // Scoped to the host activity, so a fragment and its activity share one instance of T;
    // getBaseActivity must not be null or this throws.
    val provider = ViewModelProviders.of(getBaseActivity()!!)
    val viewModel = provider.get(T::class.java)
    BlockTracer2.exit(47560)
    return viewModel
}
