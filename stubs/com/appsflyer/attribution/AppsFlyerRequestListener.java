// Stand-in for the AppsFlyer SDK's start-request listener (com.appsflyer:af-android-sdk; the service is not rebuilt).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
