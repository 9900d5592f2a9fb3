/*
 * Pairs a publisher with a publish scheduler and a consume scheduler, then hands all three to
 * Scheduleable when run. Callers may set schedulers through publishOn and consumeOn before calling
 * publish or exePublisher. Any scheduler still unset becomes a DefaultSheduler, which runs work on
 * the calling thread.
 */
package com.zentezo.im5.executor;

import com.zentezo.im5.executor.schedule.DefaultSheduler;
import com.zentezo.im5.executor.schedule.Scheduler;

public class Publishable<T> {


    private Publisher<T>  publisher;
    private Scheduler consumeScheduler;
    private Scheduler publishScheduler;



    public static <T> Publishable<T>   create( Publisher<T> publisher){
        if(publisher == null)throw  new RuntimeException("publisher is null");
        Publishable<T>  publishable = new Publishable<T>();
        publishable.publisher = publisher;
        return publishable;
    }

    public  void exePublisher(){
        if( publishScheduler == null){
            publishScheduler = new DefaultSheduler();
        }
        // No consume scheduler or consumer is passed, so only the publisher side is scheduled.
        Scheduleable.execute(publishScheduler, null,publisher, null);
    }

    public  void publish(  Consumer<? extends T> consumer){

        if( publishScheduler == null){
            publishScheduler = new DefaultSheduler();
        }
        if( consumeScheduler == null){
            consumeScheduler = new DefaultSheduler();
        }

        Scheduleable.execute(publishScheduler,consumeScheduler, publisher, consumer);

    }

    /**
     * Returns this so calls chain, e.g.
     * create(p).publishOn(IM5Schedulers.io()).consumeOn(IM5Schedulers.main()).publish(c).
     */
    public  Publishable  consumeOn(Scheduler consumeScheduler)
    {
        this.consumeScheduler = consumeScheduler;
        return  this;
    }

    public  Publishable  publishOn(Scheduler publishScheduler)
    {
        this.publishScheduler = publishScheduler;
        return  this;
    }

}
