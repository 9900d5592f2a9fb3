/*
 * Runnable that reloads a failed view load from the retry URL into the same view. It keeps the
 * original URL and record id for listener callbacks and passes the https flag as false.
 */
package com.dorvinia.cylavik.library;

class Retry403Task implements Runnable {
    final GlideRequestListener requestListener;
    final String retryUrl;

    Retry403Task(final GlideRequestListener requestListener, final String retryUrl) {
        this.requestListener = requestListener;
        this.retryUrl = retryUrl;
    }

    public void run() {
        this.requestListener.loader.loadSizedImage(this.requestListener.recordId, this.requestListener.url, this.retryUrl, this.requestListener.view, this.requestListener.options, this.requestListener.listener, false);
    }
}
