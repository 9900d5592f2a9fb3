/*
 * Completes authorization by fetching the user's profile for a session and then reporting the
 * session to the listener. The constructor registers the query case and sets itself as its
 * listener, and queryUserInfo starts the request with the session's lizhi id. Either outcome
 * unregisters the case, so each instance handles one response.
 */
package com.dorvinia.lizhi.lzauthorize;

import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo;
import com.dorvinia.lizhi.lzauthorize.bean.UserInfo;
import com.dorvinia.lizhi.lzauthorize.usecace.QueryUserInfoCase;

class UserInfoQuerier implements QueryUserInfoCase.QueryUserInfoListener {

    private SessionUserInfo session;
    private LZAuthorize.AuthorizeListener listener;
    private QueryUserInfoCase queryCase;

    UserInfoQuerier(SessionUserInfo sessionUserInfo, LZAuthorize.AuthorizeListener listener) {
        this.session = sessionUserInfo;
        this.listener = listener;
        queryCase = new QueryUserInfoCase();
        queryCase.register();
        queryCase.setListener(this);
    }

    void queryUserInfo() {
        queryCase.requestUserInfo(session.getLizhiId());
    }

    @Override
    public void onQueryUserInfoFail() {
        // A failed query still reports success, with the session passed on without any copied
        // profile data.
        if (listener != null) {
            listener.authorizeSuccess(session);
        }
        queryCase.unregister();
    }

    @Override
    public void onQueryUserInfoSuccess(UserInfo userInfo) {
        if (listener != null) {
            // Profile fields are copied into the session only when a listener is present.
            session.copy(userInfo);
            listener.authorizeSuccess(session);
        }
        queryCase.unregister();
    }
}
