package com.zentezo.im5.executor;

/**
 * Receives the value a Publisher produced, on the consume scheduler.
 */
public interface Consumer<T> {
    void consume(T value);
}
