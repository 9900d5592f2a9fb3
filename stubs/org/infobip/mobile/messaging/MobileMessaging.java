// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: with no chat service, personalizing answers an error.
package org.infobip.mobile.messaging;

import android.app.Application;
import android.content.Context;

import org.infobip.mobile.messaging.mobileapi.MobileMessagingError;
import org.infobip.mobile.messaging.mobileapi.Result;

public class MobileMessaging {
    public abstract static class ResultListener<T> {
        public abstract void onResult(Result<T, MobileMessagingError> result);
    }

    private static MobileMessaging instance;

    public static synchronized MobileMessaging getInstance(Context context) {
        if (instance == null) instance = new MobileMessaging();
        return instance;
    }

    public void personalize(UserIdentity identity, UserAttributes attributes, boolean forceDepersonalize,
                            ResultListener<User> listener) {
        if (listener != null) {
            // Ignores identity and attributes, answering at once on the caller's thread; the SDK
            // sends them to its server and answers later.
            listener.onResult(new Result<>(null, new MobileMessagingError("UNAVAILABLE", "Mobile Messaging is not available")));
        }
    }

    public static class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        public MobileMessaging build() {
            return getInstance(application);
        }
    }
}
