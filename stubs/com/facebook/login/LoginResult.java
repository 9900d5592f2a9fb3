// Stand-in for the Facebook SDK (com.facebook; facebook-share is not served by Maven Central, and sign-in is not
// rebuilt): the token a log-in gives.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
