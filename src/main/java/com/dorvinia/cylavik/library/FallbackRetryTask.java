/*
 * Runnable posted to the main looper that repeats a failed view-less bitmap load on the https URL.
 * It reuses the first request's record id, options, listener and size, and passes true so
 * FallbackRequestListener will not retry again.
 */
package com.dorvinia.cylavik.library;

class FallbackRetryTask implements Runnable {
    final FallbackRequestListener requestListener;
    final String retryUrl;

    FallbackRetryTask(final FallbackRequestListener requestListener, final String retryUrl) {
        this.requestListener = requestListener;
        this.retryUrl = retryUrl;
    }

    public void run() {
        this.requestListener.loader.loadBitmapTarget(this.requestListener.recordId, this.retryUrl, this.requestListener.options, this.requestListener.listener, this.requestListener.width, this.requestListener.height, true);
    }
}
