/*
 * Runs a TriggerExecutor after a delay, once or repeatedly, using RxJava timers. restart cancels
 * any running timer and builds a one-shot or interval Observable on the io scheduler. Ticks go to
 * one shared observer, on the Android main thread or on the single scheduler. That observer stores
 * the subscription's Disposable so that dispose can cancel it later.
 */
package com.dorvinia.cylavik.quasafen.network;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.concurrent.TimeUnit;


public class DelayedTrigger {

    public long delayMillis = 0;
    private final TriggerExecutor executor;
    public boolean repeat;
	private boolean observeOnMainThread;
	/**
	 * Set in onSubscribe and cleared by dispose; isDisposed treats null as disposed.
	 */
	private Disposable disposable;
    private Observer<Long> observer;
    private Observable<Long> timer;

    /**
     * 在主线程上定时器事件
     */
    public DelayedTrigger(TriggerExecutor executor, boolean repeat) {
        this(executor, repeat, true);
    }

    public DelayedTrigger(TriggerExecutor executor, boolean repeat, boolean observeOnMainThread) {
        this.executor = executor;
        this.repeat = repeat;
		this.observeOnMainThread = observeOnMainThread;
        observer = new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                BlockTracer2.enter(57025);
                DelayedTrigger.this.disposable = disposable;
                BlockTracer2.exit(57025);
            }

            @Override
            public void onNext(Long aLong) {
                BlockTracer2.enter(57027);
                onTick(aLong);
                BlockTracer2.exit(57027);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            // For a one-shot trigger, dispose runs before execute, so the executor still runs once
            // but no later tick arrives. A false result or a null executor also cancels the timer.
            void onTick(Long tick) {
                BlockTracer2.enter(57026);
                if (!DelayedTrigger.this.repeat) {
                    dispose();
                }
                if (DelayedTrigger.this.executor != null) {
                    if (!DelayedTrigger.this.executor.execute()) {
                        dispose();
                    }
				} else {
					dispose();
                }
                BlockTracer2.exit(57026);
            }
        };
    }

    public final void dispose() {
		BlockTracer2.enter(57082);
		if (null != disposable) {
			disposable.dispose();
	        disposable = null;
        }
		BlockTracer2.exit(57082);
    }

    public boolean isDisposed() {
		BlockTracer2.enter(57084);
        boolean isDisposed = null == disposable || disposable.isDisposed();
		BlockTracer2.exit(57084);
        return isDisposed;
    }

    public void restart(long delayMillisParam) {
		BlockTracer2.enter(57083);
        delayMillis = delayMillisParam;
        // Cancels the previous timer first so it does not keep firing next to the new one.
        dispose();
        if (repeat) {
            // Interval starts at 0 and delay shifts every tick by delayMillis. For 500 this gives
            // ticks near 500, 1000 and 1500 ms, so the first run waits one full period.
            timer = Observable.interval(0, delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .delay(delayMillis, TimeUnit.MILLISECONDS)
				.observeOn(observeOnMainThread ? AndroidSchedulers.mainThread() : Schedulers.single());
        } else {
            timer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(observeOnMainThread ? AndroidSchedulers.mainThread() : Schedulers.single());
        }
		// The same observer serves every restart, and onSubscribe replaces the stored disposable.
		timer.subscribe(observer);
		BlockTracer2.exit(57083);
	}

    @Override
    protected void finalize() {
		BlockTracer2.enter(57085);
        // Cancels a timer that is still running when the object is finalized.
        dispose();
		BlockTracer2.exit(57085);
    }
}
