// Stand-in for the Facebook SDK (com.facebook; facebook-share is not served by Maven Central, and sign-in and sharing
// are not rebuilt): the callbacks the dialogs registered, handed an activity result.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
