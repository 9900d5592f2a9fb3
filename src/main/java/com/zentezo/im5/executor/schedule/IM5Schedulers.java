/*
 * Factory methods that return a new Scheduler instance on each call; the pool-backed schedulers
 * use ExecutorPlugin's static pools, so separate instances still feed the same threads.
 */
package com.zentezo.im5.executor.schedule;

public class IM5Schedulers {

    public static Scheduler newThread(){

        return new NewThreadScheduler();
    }

    public static Scheduler main(){
        return new MainThreadScheduler();
    }

    public static Scheduler io(){
        return new IOThreadScheduler();
    }

    public static Scheduler db(){
        return new DBThreadScheduler();
    }


    public static Scheduler nonMain(){
        return new NonMainScheduler();
    }

    public static Scheduler singleThread(){
        return new SingleThreadScheduler();
    }


}
