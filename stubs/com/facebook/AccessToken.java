// Stand-in for the Facebook SDK (com.facebook; facebook-share is not served by Maven Central, and sign-in and sharing
// are not rebuilt): no one is signed in, so there is no current token and a refresh fails.
package com.facebook;

public final class AccessToken {
    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }

    private static AccessToken current;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public static boolean isCurrentAccessTokenActive() {
        return current != null;
    }

    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        if (callback == null) return;
        if (current != null) callback.OnTokenRefreshed(current);
        else callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
    }
}
