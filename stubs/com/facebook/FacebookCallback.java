// Stand-in for the Facebook SDK (com.facebook; facebook-share is not served by Maven Central, and sign-in and sharing
// are not rebuilt).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
