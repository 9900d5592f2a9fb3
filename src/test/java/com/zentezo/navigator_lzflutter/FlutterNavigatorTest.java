/*
 * Initialises FlutterNavigator with a recording INavigatorlzFlutter, opens a FlutterBoost route
 * and checks that a FlutterNavActivity carrying the page name is started, and that native page
 * requests are handed back to the navigator. CustomNavigator is then initialised with the same
 * navigator and opens a landscape page, which starts LZFlutterNavFragmentActivity with url,
 * orientation and unique id. Started intents are taken from Robolectric's record through a plain
 * host activity's shadow, then built into real activities to read back what they carry.
 */
package com.zentezo.navigator_lzflutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zentezo.navigator_lzflutter.router.INavigatorlzFlutter;
import com.zentezo.navigator_lzflutter.router.nav.FlutterNavigator;
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator;
import com.zentezo.navigator_lzflutter.router.view.FlutterNavActivity;
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity;

import io.flutter.embedding.engine.plugins.PluginRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Flutter routes open their container activities: FlutterNavigator's FlutterNavActivity and
 * CustomNavigator's LZFlutterNavFragmentActivity, with the page's url and orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterNavigatorTest {

    /**
     * Plugin registries passed during initialize; the first must be non-null.
     */
    private final List<PluginRegistry> registries = new ArrayList<>();
    /**
     * Native page requests as url#requestCode.
     */
    private final List<String> nativePages = new ArrayList<>();

    private final INavigatorlzFlutter navigator = new INavigatorlzFlutter() {
        @Override
        public void registryPlugins(PluginRegistry pluginRegistry) {
            registries.add(pluginRegistry);
        }

        @Override
        public void openNativePage(String url, Map<String, Object> params, int requestCode) {
            nativePages.add(url + "#" + requestCode);
        }
    };

    private static FlutterBoostRouteOptions route(String page, int requestCode) {
        return new FlutterBoostRouteOptions.Builder().pageName(page).requestCode(requestCode)
                .arguments(Collections.singletonMap("id", (Object) 7)).build();
    }

    @Test
    public void routesOpenTheirFlutterContainers() {
        Application application = RuntimeEnvironment.getApplication();
        FlutterNavigator.INSTANCE.initialize(application, navigator);
        assertNotNull(registries.get(0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // requestCode 0 and an id argument, which the test does not check.
        FlutterBoost.instance().open(route("page/profile", 0));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FlutterNavActivity.class.getName(), started.getComponent().getClassName());
        // Building the activity from the started intent lets the test read back the url it
        // carried, through getMUrl and toString.
        FlutterNavActivity page = Robolectric.buildActivity(FlutterNavActivity.class, started).setup().get();
        assertEquals("page/profile", page.getMUrl());
        assertTrue(page.toString().endsWith("name page/profile"));

        // Handed straight to the navigator, which records native/settings#3.
        FlutterNavigator.INSTANCE.openNativePage("native/settings", null, 3);
        assertEquals("native/settings#3", nativePages.get(0));

        // The app's own navigator (CustomNavigator) opens its pages in their orientation.
        CustomNavigator.INSTANCE.init(application, navigator);
        // The unique id u1 and the landscape orientation are read back from the started activity
        // below.
        assertTrue(CustomNavigator.INSTANCE.openFlutterPage("page/game", null, "u1",
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // getNextStartedActivity removes what it returns, so after the FlutterNavActivity intent
        // was taken above, this is CustomNavigator's intent.
        started = shadowOf(host).getNextStartedActivity();
        assertEquals(LZFlutterNavFragmentActivity.class.getName(), started.getComponent().getClassName());
        LZFlutterNavFragmentActivity custom = Robolectric.buildActivity(LZFlutterNavFragmentActivity.class, started).setup().get();
        assertEquals("page/game", custom.getMUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, custom.getRequestedOrientation());
        assertEquals("u1", custom.getUniqueId());
    }
}
