/*
 * Adapts an authorization listener into an RxJava Consumer: each activity result it receives is
 * handed, with the listener, to LZAuthorize.switchAccount. Instances come only from create, which
 * returns the raw Consumer type.
 */
package com.dorvinia.lizhi.lzauthorize;

import com.dorvinia.lizhi.lzauthorize.utils.RxActivityResult;

import io.reactivex.functions.Consumer;

final class AuthorizeConsumer implements Consumer<RxActivityResult.ActivityResultData> {
    private final LZAuthorize.AuthorizeListener listener;

    private AuthorizeConsumer(LZAuthorize.AuthorizeListener listener) {
        this.listener = listener;
    }

    public static Consumer create(LZAuthorize.AuthorizeListener listener) {
        return new AuthorizeConsumer(listener);
    }

    @Override
    public void accept(RxActivityResult.ActivityResultData t) throws Exception {
        LZAuthorize.switchAccount(listener, t);
    }
}
