package com.dorvinia.lizhi.lzauthorize.callback;

import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;

/**
 * Hears the result of a third-party authorization (such as Facebook's) that the authorize screen
 * asked for.
 */
public interface AuthorizeCallback {

    void onAuthorizeSuccess(BindPlatformInfo platformInfo);

    void onAuthorizeFail(String errorMessage);
}
