/*
 * Runs a task's execute() on an RxJava io thread and reports back on the Android main thread.
 * start() subscribes the task's observer to its observable; onSubscribe calls onStart() and keeps
 * the disposable, a normal run ends in onSuccess() on the main thread, and an exception in
 * execute() ends in onCancelled(). cancel() disposes that subscription and calls onCancelled(),
 * but does nothing for a task never started.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class TaskRunner {
    public TaskRunner() {
    }

    public void start(BaseTask task) {
        if (task == null) {
            return;
        }
        task.start();
    }

    public void cancel(BaseTask task) {
        if (task == null) {
            return;
        }
        task.cancel();
    }

    abstract static class BaseTask {

        /**
         * The single emitted item is ignored; it only triggers execute() after the switch to the
         * io scheduler, and the result is moved back to the main thread. Each subscription runs
         * execute() again.
         */
        private Observable<Boolean> observable = Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        execute();
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        private Disposable disposable;
        private Observer<Boolean> observer = new Observer<Boolean>() {
            public void notifySuccess(Boolean result) {
                onSuccess();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe is called synchronously inside subscribe(), so onStart() runs on the
                // thread that called start(), before execute() begins.
                onStart();
                BaseTask.this.disposable = disposable;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                notifySuccess(aBoolean);
            }

            // An exception from execute() ends here. It is logged and onCancelled() is called.
            @Override
            public void onError(Throwable e) {
                Log.e("TaskRunner", "execute() failed", e);
                onCancelled();
            }

            @Override
            public void onComplete() {
            }
        };

        public BaseTask() {
        }

        protected abstract void execute();


        protected abstract void onSuccess();

        protected abstract void onStart();

        protected abstract void onCancelled();

        /**
         * A null disposable means start() was never called, so no onCancelled() is reported.
         */
        protected void cancel() {
            if (disposable != null) {
                disposable.dispose();
                onCancelled();
            }
        }

        protected void start() {
            observable.subscribe(observer);
        }
    }

}
