/*
 * Base view model that sends UI status requests (start loading, toast, stop loading) through
 * actionEvent, sends failures as StatusInfo through errorEvent, and runs background work in
 * coroutines. A delegate of type T is built once through createModel and is released together with
 * the private main scope in onCleared. The launch overloads build an RxJava Observable on the IO
 * dispatcher and turn each emitted ApiResult into either a data post or an error post. The fetch
 * path awaits a Deferred, converts any failure into a ResponseThrowable and reports it through
 * callbacks that run on the main dispatcher.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lifecycle.LifecycleBase
import app.model.ApiResult
import app.model.StatusInfo
import app.status.StatusMessage
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.common.mvvm.event.ActionEvent
import com.dorvinia.cylavik.commonbusiness.mvvm.helper.ResponseThrowable
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseViewModel<T : LifecycleBase> : ViewModel(), IBaseViewModel {
    /**
     * Written with setValue by the show and stop methods, so those methods must be called on the
     * main thread.
     */
    var actionEvent = MutableLiveData<StatusMessage>()
    var errorEvent: MutableLiveData<StatusInfo> = MutableLiveData()
    /**
     * Lazy, so the scope is only created when launchMain first runs; onCleared cancels it, which
     * also creates it if it was never used.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }

    @JvmField
    protected var delegate: T = createModel()

    protected abstract fun createModel(): T

    override fun onCleared() {
        BlockTracer2.enter(46676)
        // The delegate is destroyed before the scope is cancelled and before the framework's own
        // cleanup runs.
        delegate.destroy()
        mainScope.cancel()
        super.onCleared()
        BlockTracer2.exit(46676)
    }

    override fun showLoading(message: String) {
        BlockTracer2.enter(46677)
        actionEvent.value = StatusMessage(ActionEvent.ACTION_EVENT_START_LOADING, message)
        BlockTracer2.exit(46677)
    }

    override fun showToast(message: String) {
        BlockTracer2.enter(46679)
        actionEvent.value = StatusMessage(ActionEvent.ACTION_EVENT_TOAST, message)
        BlockTracer2.exit(46679)
    }

    override fun stopLoading() {
        BlockTracer2.enter(46678)
        actionEvent.value = StatusMessage(ActionEvent.ACTION_EVENT_STOP_LOADING, "")
        BlockTracer2.exit(46678)
    }

    /**
     * Uses postValue so it can be called from any thread; it is the fallback whenever a caller
     * passes no errorData.
     */
    private fun postError(error: StatusInfo) {
        BlockTracer2.enter(46680)
        errorEvent.postValue(error)
        BlockTracer2.exit(46680)
    }

    /**
     * Same as the full overload but with no errorData and an empty loading message, so every
     * failure goes to errorEvent.
     */
    fun <T> launch(
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        isShowError: Boolean = false,
        block: suspend CoroutineScope.() -> Observable<ApiResult<T>>
    ) {
        BlockTracer2.enter(46681)
        launch(
            liveData,
            null,
            isShowLoading,
            isShowError,
            block = block
        )
        BlockTracer2.exit(46681)
    }

    fun <T> launch(
        liveData: MutableLiveData<T>,
        errorData: MutableLiveData<StatusInfo>?,
        isShowLoading: Boolean = false,
        isShowError: Boolean = false,
        message: String = "",
        block: suspend CoroutineScope.() -> Observable<ApiResult<T>>
    ) {
        BlockTracer2.enter(46683)
        if (isShowLoading) {
            showLoading(message)
        }
        viewModelScope.launch {
            try {
                // Only the building of the Observable runs on IO; where its items arrive depends
                // on the Observable's own schedulers.
                val observable = withContext(Dispatchers.IO) {
                    block()
                }
                observable.subscribe({
                    // An errorCode of 0 is the only success case. For example, errorCode 1001
                    // posts StatusInfo(1001, isShowError) instead of any data.
                    if (it.errorCode == 0) {
                        liveData.postValue(it.data)
                    } else {
                        val error = StatusInfo(it.errorCode, isShowError)
                        // postValue returns Unit, which is never null, so the elvis branch runs
                        // only when errorData is null.
                        errorData?.postValue(error) ?: postError(error)
                    }
                }, {
                    // An error signalled by the Observable has no server code, so it is reported
                    // as -1.
                    val error = StatusInfo(-1, isShowError).apply { show = isShowError }
                    errorData?.postValue(error) ?: postError(error)
                })
            } catch (throwable: Throwable) {
                // An exception thrown while building or subscribing is also reported as -1.
                val error = StatusInfo(-1, isShowError).apply { show = isShowError }
                errorData?.postValue(error) ?: postError(error)
            } finally {
                // Runs on the main dispatcher used by viewModelScope once subscribe returns or
                // throws, and it runs even when isShowLoading was false.
                stopLoading()
            }
        }
        BlockTracer2.exit(46683)
    }

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
        BlockTracer2.enter(46674)
        // Unlike the launch methods, this uses the private scope rather than viewModelScope; the
        // returned Job lets the caller cancel the work early.
        val mainResult = mainScope.launch { block() }
        BlockTracer2.exit(46674)
        return mainResult
    }

    @FlowPreview
    fun <T> launchFlow(block: suspend () -> T): Flow<T> {
        BlockTracer2.enter(46675)
        // The flow is cold: block runs once on each collection and emits exactly one value.
        val result = flow { emit(block()) }
        BlockTracer2.exit(46675)
        return result
    }

    // Callbacks are switched to the main dispatcher before they run.
    fun <T> fetch(
        block: Deferred<T>,
        success: (suspend CoroutineScope.(T) -> Unit)? = null,
        error: (suspend CoroutineScope.(ResponseThrowable) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null
    ) {
        BlockTracer2.enter(46685)
        launchMain {
            // This returns the same Deferred without waiting for it; the await happens in
            // handleDeferred.
            val observable = withContext(Dispatchers.IO) {
                block
            }

            // The wrappers turn a null callback into a no-op, so handleDeferred can invoke all
            // three callbacks without checking.
            val pSuccess: suspend CoroutineScope.(T) -> Unit = {
                withContext(Dispatchers.Main) {
                    success?.invoke(this, it)
                }
            }

            val pError: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
                withContext(Dispatchers.Main) {
                    error?.invoke(this, it)
                }
            }

            val pComplete: suspend CoroutineScope.() -> Unit = {
                withContext(Dispatchers.Main) {
                    complete?.invoke(this)
                }
            }

            handleDeferred(observable, pSuccess, pError, pComplete)
        }
        BlockTracer2.exit(46685)
    }

    // Awaits the result; failures go to error, and complete always runs last.
    private suspend fun <T> handleDeferred(
        block: Deferred<T>,
        success: suspend CoroutineScope.(T) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        BlockTracer2.enter(46688)
        coroutineScope {
            try {
                // An exception thrown by the success callback itself is also caught here and sent
                // to error.
                success(block.await())
            } catch (throwable: Throwable) {
                if (AppDebugFlags.isDebug) {
                    Logz.tag("BaseV2ViewModel").e(throwable)
                }
                // The raw Throwable is converted by ResponseThrowable.handlerException before it
                // reaches the caller; it is logged first only in debug builds.
                error(ResponseThrowable.handlerException(throwable))
            } finally {
                complete()
            }
        }
        BlockTracer2.exit(46688)
    }
}
