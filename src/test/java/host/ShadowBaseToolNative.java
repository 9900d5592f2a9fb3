// Stand-in, under the Robolectric host, for libbasetool's notices to native code behind
// com.zentezo.component.basetool.bridge.BaseToolNative, which is not rebuilt. Of them only the
// environment change has an effect here: the policy tower hands its settings on again for the new
// environment (host.ShadowConfigNative), as the app's policy bridges drop what they were handed.
package host;

import com.zentezo.component.basetool.bridge.BaseToolNative;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BaseToolNative.class, isInAndroidSdk = false)
public class ShadowBaseToolNative {

    @Implementation
    protected static void envChange(String env) {
        ShadowConfigNative.reportAfterEnvChange();
    }
}
