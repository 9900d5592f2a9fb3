/*
 * Bundles the publisher, consume scheduler and consumer into one PublisherTask and submits it to
 * the publish scheduler.
 */
package com.zentezo.im5.executor;

import com.zentezo.im5.executor.schedule.Scheduler;
import com.zentezo.im5.executor.task.PublisherTask;

public class Scheduleable {

    public static void execute(Scheduler publishOn, Scheduler consumeOn, Publisher publisher, Consumer consumer){

        publishOn.schedule(new PublisherTask(publisher,consumeOn,consumer));

    }

}
