/*
 * Supplies OkHttp with a new HttpEventListener for each call, all reporting to one shared
 * OnHttpListener.
 */
package com.zentezo.component.quasafen.probe.http;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import okhttp3.Call;
import okhttp3.EventListener;

public class HttpEventListenerFactory implements EventListener.Factory {

    private OnHttpListener listener;

    public HttpEventListenerFactory(OnHttpListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        BlockTracer2.enter(62845);
        // A fresh instance per call keeps each call's timestamps apart from other calls.
        HttpEventListener mHttpEventListener = new HttpEventListener(listener);
        BlockTracer2.exit(62845);
        return mHttpEventListener;
    }
}
