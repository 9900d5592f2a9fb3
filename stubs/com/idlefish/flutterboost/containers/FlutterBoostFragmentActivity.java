// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served by Maven Central): the page activity built on
// AndroidX's FragmentActivity; no Dart runs here. Its intents are made as FlutterBoostActivity's are.
package com.idlefish.flutterboost.containers;

import androidx.fragment.app.FragmentActivity;

public class FlutterBoostFragmentActivity extends FragmentActivity {
    public String getUrl() {
        return getIntent().getStringExtra(FlutterBoostActivity.EXTRA_URL);
    }

    public String getUniqueId() {
        return getIntent().getStringExtra(FlutterBoostActivity.EXTRA_UNIQUE_ID);
    }

    public static class CachedEngineIntentBuilder extends FlutterBoostActivity.CachedEngineIntentBuilder {
        public CachedEngineIntentBuilder(Class<? extends FlutterBoostFragmentActivity> activityClass) {
            super(activityClass);
        }
    }
}
