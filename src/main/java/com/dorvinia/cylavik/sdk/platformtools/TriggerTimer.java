/*
 * Runs a TriggerExecutor once after a delay, or repeatedly at that delay. It uses an RxJava chain
 * whose timer runs on the io scheduler and whose callback runs on the main thread or a single
 * background thread. The current subscription is the only shared state: start replaces it, cancel
 * and finalize dispose it, and isCancelled reports on it. A false result or any thrown error ends
 * the chain.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import com.dorvinia.cylavik.lzlogan.Logz;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 触发器的计时器，用于实现计时器到时后，触发处理逻辑
 * 使用 {@link io.reactivex.Observable} 来执行
 * onMainThread 决定触发逻辑是否在 main thread 上执行
 * 
 *
 */
public class TriggerTimer {
    /**
     * Starting as already disposed makes cancel a no-op and isCancelled true before the first
     * start.
     */
    private Disposable disposable = DisposableHelper.DISPOSED;
    private final TriggerExecutor executor;
    public boolean periodic;
    Scheduler scheduler = null;

    public TriggerTimer(TriggerExecutor executor, boolean periodic) {
        this(executor, periodic, true);
    }

    public TriggerTimer(TriggerExecutor executor, boolean periodic, boolean onMainThread) {
        this.executor = executor;
        this.periodic = periodic;
        this.scheduler = onMainThread ? AndroidSchedulers.mainThread() : Schedulers.single();
    }


    final public void cancel() {
        if (!disposable.isDisposed()) disposable.dispose(); // 如果计时器还在工作状态，则中止
    }

    public void start(long delayInMilliSec) {
        // Disposing the previous run first keeps at most one chain per timer.
        cancel();
        Observable<Long> observable;
        if (periodic) {
            // interval waits the full delay before the first call as well, then repeats at the
            // same spacing; periodic is read only here, so changing it affects the next start
            // only.
            observable = Observable.interval(delayInMilliSec, delayInMilliSec, TimeUnit.MILLISECONDS);
        } else {
            observable = Observable.timer(delayInMilliSec, TimeUnit.MILLISECONDS);
        }
        disposable =  observable // 延迟则会起一个计时器
                         .subscribeOn(Schedulers.io()) // 让计时器不影响主线程执行
                         .observeOn(scheduler) // 在指定的调度器上执行触发
                         .map(this::executeTrigger) // 执行触发
                         .onErrorReturn(TriggerTimer::logExecuteError) // 打印错误日志
                         .takeUntil(TriggerTimer::invertResult) // 触发返回 false 时结束计时
                         .subscribe(); // 开始计时
    }

    private Boolean executeTrigger(Long aLong) throws Exception {
        return executor.execute();
    }

    private static Boolean logExecuteError(Throwable e) throws Exception {
        Logz.error(e, "Trigger.execute error!");
        return Boolean.FALSE;
    }

    private static boolean invertResult(Boolean result) throws Exception {
        return !result; // result = true 即要求继续计时，取反后交给 takeUntil
    }

    public boolean isCancelled() {
        return disposable.isDisposed();
    }

    @Override
    protected void finalize() {
        cancel();
    }
}
