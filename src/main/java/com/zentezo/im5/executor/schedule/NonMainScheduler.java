/*
 * Keeps work off the Android main thread. When called from the main thread it submits to the
 * shared new-thread pool; when called from any other thread it runs the runnable inline.
 */
package com.zentezo.im5.executor.schedule;

import android.os.Looper;

import com.zentezo.im5.executor.execute.ExecutorPlugin;
import com.zentezo.im5.mlog.Logs;

public class NonMainScheduler implements Scheduler {


    @Override
    public void schedule(Runnable runnable) {

        if(isMain()){
            Logs.d("NonMainScheduler", "schedudle");
            ExecutorPlugin.getNewExecutorService().submit(runnable);
        }else{

            runnable.run();
        }



    }

    private boolean isMain(){

        return Looper.myLooper() == Looper.getMainLooper();
    }


}
