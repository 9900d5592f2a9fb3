/*
 * Hosts FragmentListAdapter in a ViewPager inside a Robolectric FragmentActivity. The tests check
 * that added fragments are shown, follow the activity's lifecycle and go away after
 * clearFragments. Each test builds its pager by hand and idles the main looper, so pending
 * fragment work runs before the asserts.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentListAdapterTest {

    /**
     * Shows its title argument as a TextView, so a test can tell which fragment's view is on
     * screen.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText(getArguments().getString("title"));
            return text;
        }
    }

    private static Fragment page(String title) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void pagerShowsTheAddedFragmentsAndDrivesTheirLifecycle() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id of its own for the fragment manager to place the pages in it.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);

        FragmentListAdapter adapter = new FragmentListAdapter(activity.getSupportFragmentManager());
        Fragment first = page("first");
        Fragment second = page("second");
        adapter.addFragments(Arrays.asList(first, second));
        pager.setAdapter(adapter);
        // Runs what the pager and fragment manager posted, so the first pages are attached before
        // the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(2, adapter.getCount());
        // The page's view must be a direct child of the pager.
        assertSame(pager, first.getView().getParent());
        assertEquals("first", ((TextView) first.getView()).getText().toString());
        assertTrue(first.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));

        // The fragment follows its host: after pause and stop it drops back to CREATED.
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, first.getLifecycle().getCurrentState());

        // Destroying the activity detaches the fragment and releases its view.
        controller.destroy();
        assertFalse(first.isAdded());
        assertNull(first.getView());
    }

    @Test
    public void clearingEmptiesThePager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FragmentListAdapter adapter = new FragmentListAdapter(activity.getSupportFragmentManager());
        // Two instances with the same title still count as two pages.
        adapter.addFragments(Arrays.asList(page("a"), page("a")));
        pager.setAdapter(adapter);
        ShadowLooper.idleMainLooper();

        adapter.clearFragments();

        assertEquals(0, adapter.getCount());
        // After the clear, getItem must return null for an index out of range rather than throw.
        assertNull(adapter.getItem(0));
    }

    @Test
    public void fragmentsAddedAfterAClearAreTheOnesShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FragmentListAdapter adapter = new FragmentListAdapter(activity.getSupportFragmentManager());
        Fragment old = page("old");
        adapter.addFragments(Arrays.asList(old));
        pager.setAdapter(adapter);
        ShadowLooper.idleMainLooper();

        adapter.clearFragments();
        Fragment fresh = page("new");
        // No setAdapter or notify call follows, so addFragments itself must make the pager show
        // the new page and drop the old page's view.
        adapter.addFragments(Arrays.asList(fresh));
        ShadowLooper.idleMainLooper();

        assertTrue(fresh.isAdded());
        assertSame(pager, fresh.getView().getParent());
        assertNull(old.getView());
    }
}
