// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served by Maven Central; Play Services'
// basement and tasks are, and are used). Sign-in is not rebuilt: no account is signed in; a sign-in result is a failure with the
// cancelled status.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Google Sign-In's own status code for a cancelled sign-in. */
    static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return signedInOrFailed();
    }

    static Task<GoogleSignInAccount> signedInOrFailed() {
        if (lastAccount != null) return Tasks.forResult(lastAccount);
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
}
