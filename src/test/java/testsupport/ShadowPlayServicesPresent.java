// Test scope: the device's Google Play services, which the Robolectric device does not have. A test
// that names this shadow runs on a device where they are present and current, so the FCM channel
// (GoogleProxy) registers as it does on such a phone.
package testsupport;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowPlayServicesPresent {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
