/*
 * Checks CommonNavViewModel's scoping and its nav LiveData's delivery through a Robolectric
 * activity controller. There is one model per activity owner, values reach an observer only while
 * its owner is started, and a restarted owner gets just the newest value. Destroy removes the
 * observer.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommonNavViewModelTest {

    @Test
    public void oneViewModelPerActivityAndItsEventsReachOnlyStartedObservers() {
        // The controller is kept, so the test can move this activity through pause, stop, start
        // and destroy.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        CommonNavViewModel model = new ViewModelProvider(activity).get(CommonNavViewModel.class);
        // A second provider on the same activity returns the stored instance, while another
        // activity gets its own.
        assertSame(model, new ViewModelProvider(activity).get(CommonNavViewModel.class));
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNotSame(model, new ViewModelProvider(other).get(CommonNavViewModel.class));

        List<Integer> seen = new ArrayList<>();
        model.getNavLiveData().observe(activity, seen::add);
        model.getNavLiveData().setValue(1);
        assertEquals(List.of(1), seen);

        controller.pause().stop();
        model.getNavLiveData().setValue(2);
        model.getNavLiveData().setValue(3);
        // While stopped, neither 2 nor 3 is delivered.
        assertEquals(List.of(1), seen);

        // back in front, the observer gets only the latest value
        controller.start();
        assertEquals(List.of(1, 3), seen);

        controller.pause().stop().destroy();
        // Destroying the owner removes the observer registered with observe, so none remain.
        assertFalse(model.getNavLiveData().hasObservers());
    }
}
