package com.zentezo.im5.executor;

/**
 * Produces the value that a Publishable hands to its consumer.
 */
public interface Publisher<T> {
    T publish();
}
