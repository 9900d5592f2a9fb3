// Stand-in for the Facebook SDK (com.facebook; facebook-share is not served by Maven Central, and sign-in and sharing
// are not rebuilt).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
