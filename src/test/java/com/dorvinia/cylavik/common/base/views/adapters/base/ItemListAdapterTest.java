/*
 * Checks ItemListAdapter under Robolectric by placing a small String subclass in a RecyclerView
 * inside a real activity. NameAdapter builds each row as a TextView with the text1 id and binds
 * the item's text into it through ViewHolderHelper, so textAt can read a row back by index. The
 * single test takes one adapter through its first layout, a row click, a replacement list and a
 * null list, checking the child count and texts after each step.
 */
package com.dorvinia.cylavik.common.base.views.adapters.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {

    /** A one-line list: each item is a TextView showing the item. */
    static class NameAdapter extends ItemListAdapter<String> {
        NameAdapter(List<String> items) {
            super(items);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // bindItemView finds the view by this same id, so the two ids must match or the row
            // stays blank.
            view.setId(android.R.id.text1);
            return view;
        }

        @Override
        public void bindItemView(ViewHolderHelper viewHelper, int position, String item) {
            viewHelper.setText(android.R.id.text1, item);
        }
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, and the cast assumes every child
     * is one of NameAdapter's TextViews.
     */
    private static String textAt(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void recyclerShowsTheItemsAndClicksReportTheirPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> names = new ArrayList<>(Arrays.asList("ann", "bob"));
        NameAdapter adapter = new NameAdapter(names);
        List<Integer> clicked = new ArrayList<>();
        // Records only the position argument: a click on the second row must report 1, a
        // zero-based position.
        adapter.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs pending main-looper work so the first layout has happened before any child is
        // counted.
        ShadowLooper.idleMainLooper();

        // the adapter keeps its own copy of the list it was given
        names.add("eve");
        assertEquals(2, list.getChildCount());
        assertEquals("ann", textAt(list, 0));
        assertEquals("bob", textAt(list, 1));

        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);

        adapter.setItems(Arrays.asList("cid", "dan", "eve"));
        ShadowLooper.idleMainLooper();
        // Measures and lays out the list by hand at 480 by 800, room for three one-line rows, so
        // getChildCount shows the new items without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        assertEquals("eve", textAt(list, 2));

        // A null list is expected to act as an empty one: after the next layout no row is left.
        adapter.setItems(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(0, list.getChildCount());
    }
}
