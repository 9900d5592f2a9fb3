package com.zentezo.navigator_lzflutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.dorvinia.cylavik.app.startup.launch.tasks.InitFlutterTask;
import com.dorvinia.cylavik.flutter.activity.FunBoxFlutterActivity;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zentezo.navigator_lzflutter.router.nav.FlutterNavigator;
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator;
import com.zentezo.navigator_lzflutter.router.view.FlutterNavActivity;
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Flutter routes open their container activities on the navigator that the launcher's Flutter task
 * sets up: a page that Flutter pushes opens in the program's FunBoxFlutterActivity, and the
 * navigators' own openers open FlutterNavActivity and LZFlutterNavFragmentActivity, with the page's
 * url and orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterNavigatorTest {

    @Test
    public void routesOpenTheirFlutterContainers() {
        new InitFlutterTask().run();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // a page that Flutter pushes opens in the program's container
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("page/profile")
                .arguments(Collections.singletonMap("id", (Object) 7)).build());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FunBoxFlutterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("page/profile", Robolectric.buildActivity(FunBoxFlutterActivity.class, started).setup().get().getMUrl());

        assertTrue(FlutterNavigator.INSTANCE.openFlutterPage("page/rank", null, null));
        started = shadowOf(host).getNextStartedActivity();
        assertEquals(FlutterNavActivity.class.getName(), started.getComponent().getClassName());
        FlutterNavActivity page = Robolectric.buildActivity(FlutterNavActivity.class, started).setup().get();
        assertTrue(page.toString().endsWith("name page/rank"));

        // the program's navigator opens its pages in their orientation
        assertTrue(CustomNavigator.INSTANCE.openFlutterPage("page/game", null, "u1",
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        started = shadowOf(host).getNextStartedActivity();
        assertEquals(LZFlutterNavFragmentActivity.class.getName(), started.getComponent().getClassName());
        LZFlutterNavFragmentActivity custom = Robolectric.buildActivity(LZFlutterNavFragmentActivity.class, started).setup().get();
        assertEquals("page/game", custom.getMUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, custom.getRequestedOrientation());
        assertEquals("u1", custom.getUniqueId());
    }
}
