package com.zentezo.im5.sdk.service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the one instance of each SDK service class, made when first asked for.
 */
public final class IM5ServiceProvider {
    private static final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    private IM5ServiceProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        return (T) services.computeIfAbsent(serviceClass, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c.getName(), e);
            }
        });
    }
}
