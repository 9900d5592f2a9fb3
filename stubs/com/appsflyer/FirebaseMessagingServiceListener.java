// Stand-in for AppsFlyer's Firebase messaging service (the AppsFlyer SDK, an ad-attribution service, is not
// rebuilt): the FirebaseMessagingService that the app's FCM listener extends; it adds no uninstall tracking.
package com.appsflyer;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseMessagingServiceListener extends FirebaseMessagingService {
}
