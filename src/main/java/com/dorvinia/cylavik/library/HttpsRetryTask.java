/*
 * Runnable that reloads a failed view load on the https URL into the same view. It keeps the
 * original URL for listener callbacks and passes true so the next listener knows https was already
 * tried.
 */
package com.dorvinia.cylavik.library;

class HttpsRetryTask implements Runnable {
    final GlideRequestListener requestListener;
    final String retryUrl;

    HttpsRetryTask(final GlideRequestListener requestListener, final String retryUrl) {
        this.requestListener = requestListener;
        this.retryUrl = retryUrl;
    }

    public void run() {
        this.requestListener.loader.loadSizedImage(this.requestListener.recordId, this.requestListener.url, this.retryUrl, this.requestListener.view, this.requestListener.options, this.requestListener.listener, true);
    }
}
