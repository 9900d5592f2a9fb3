// Host set-up (test scope): the networks that the Robolectric host's ConnectivityManager starts with
// (ShadowNetworkInfo.newInstance) carry their type but no type name; a phone's network info names its
// type ("MOBILE", "WIFI"), which the program reads once the INTERNET permission is granted
// (DeviceInfoUtils.isWifiActive). A network info made with a name keeps it.
package host;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@Implements(NetworkInfo.class)
public class ShadowHostNetworkInfo extends ShadowNetworkInfo {
    @RealObject
    private NetworkInfo real;

    @Implementation
    protected String getTypeName() {
        String name = ReflectionHelpers.getField(real, "mTypeName");
        return name != null ? name : ConnectivityManager.getNetworkTypeName(getType());
    }
}
