package com.zentezo.im5.executor.task;

import com.zentezo.im5.executor.Consumer;
import com.zentezo.im5.executor.Publisher;
import com.zentezo.im5.executor.schedule.Scheduler;

/**
 * Runs the publisher on the thread it is scheduled on, then hands its value to the consumer on
 * the consume scheduler. Without a consumer (or a consume scheduler) only the publisher runs.
 */
public class PublisherTask<T> implements Runnable {

    private final Publisher<T> publisher;
    private final Scheduler consumeOn;
    private final Consumer<T> consumer;

    public PublisherTask(Publisher<T> publisher, Scheduler consumeOn, Consumer<T> consumer) {
        this.publisher = publisher;
        this.consumeOn = consumeOn;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        final T value = publisher.publish();
        if (consumer == null || consumeOn == null) {
            return;
        }
        consumeOn.schedule(() -> consumer.consume(value));
    }
}
