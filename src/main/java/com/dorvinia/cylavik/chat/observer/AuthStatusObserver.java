/*
 * Reacts to IM login status changes by reconnecting after token or session failures, and by
 * disconnecting after a kickout or logout. One retry counter is shared across all events and caps
 * reconnect attempts at MAX_RETRY_COUNT. It is reset by a successful login, or by a kickout or
 * logout while a local session exists.
 */
package com.dorvinia.cylavik.chat.observer;

import com.zentezo.im5.sdk.auth.AuthResult;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.dorvinia.cylavik.chat.common.managers.IMAccountManager;
import com.dorvinia.cylavik.lzlogan.Logz;

public class AuthStatusObserver implements IM5Observer {

    //失败重连次数
    private int     retryCount = 0;
    //最大重试次数
    public static final int MAX_RETRY_COUNT = 3;

    public void onEvent(AuthResult authResult) {
        Logz.info("authstatues= " + authResult.getAuthStatus().getValue() + " errmsg= " + authResult.getErrMsg() + " errcode = " + authResult.getErrCode() + " errtype= " + authResult.getErrType());
        AuthStatus authStatus = authResult.getAuthStatus();
        //如果连接成功重试次数置0
        if (authStatus.getValue() == AuthStatus.LOGINED.getValue()) {
            retryCount = 0;
        }

        // Invalid token and invalid session share one counter. With the cap of 3, events seen at
        // counts 0, 1 and 2 each call connectIM5(true). From the fourth event on, the counter
        // keeps rising but nothing reconnects until a LOGINED event or a kickout/logout resets it.
        if (authStatus.getValue() == AuthStatus.TOKEN_INVALID.getValue()
                || authStatus.getValue() == AuthStatus.SESSION_INVALID.getValue()) {
            //最多重连3次
            if (retryCount < MAX_RETRY_COUNT) {
                IMAccountManager.getInstance().connectIM5(true);
            }
            retryCount++;
        } else if (authStatus == AuthStatus.KICKOUT || authStatus == AuthStatus.LOGOUTED) {
            if (com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage.getInstance().hasSession()) {
                retryCount = 0;
                //userId为用户本地缓存的userId，而非登录im返回的
                IMAccountManager.getInstance().disconnectIM5(com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage.getInstance().getSessionUid());
            }
        }
    }

    @Override
    public void onEvent(Object o) {
        // The cast is unchecked, so the SDK must deliver an AuthResult here; any other object
        // throws ClassCastException.
        onEvent((AuthResult) o);
    }

    @Override
    public void onError(int errType, int errCode, String errMsg) {

    }
}
