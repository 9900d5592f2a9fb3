/*
 * Runs each runnable on the Android main thread: directly if already on it, otherwise posted
 * through a shared main-looper Handler.
 */
package com.zentezo.im5.executor.schedule;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements Scheduler {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void schedule(Runnable runnable) {

        if(isMain()){
            runnable.run();
        }else {
            mHandler.post(runnable);
        }

    }

    private boolean isMain(){

        return Looper.myLooper() == Looper.getMainLooper();
    }



}
