// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served by Maven Central; Play Services'
// basement and tasks are, and are used). Sign-in is not rebuilt: the options kept as given.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {
    /**
     * The library's DEFAULT_SIGN_IN asks for the user id and basic profile; this one holds no
     * scopes.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>(), null, false);

    final List<Scope> scopes;
    final String serverClientId;
    final boolean requestEmail;

    private GoogleSignInOptions(List<Scope> scopes, String serverClientId, boolean requestEmail) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    public static class Builder {
        private final List<Scope> scopes = new ArrayList<>();
        private String serverClientId;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            serverClientId = options.serverClientId;
            requestEmail = options.requestEmail;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        /**
         * forceCodeForRefreshToken is ignored here.
         */
        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            return requestServerAuthCode(serverClientId);
        }

        /**
         * requestProfile and requestId add no scope here, unlike the library, which adds the
         * profile and openid scopes.
         */
        public Builder requestProfile() {
            return this;
        }

        public Builder requestId() {
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            for (Scope s : scopes) this.scopes.add(s);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes), serverClientId, requestEmail);
        }
    }
}
