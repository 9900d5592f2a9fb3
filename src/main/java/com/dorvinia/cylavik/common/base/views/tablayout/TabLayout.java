/*
 * Keeps three things in step: the tabs list, the strip's child views (both rebuilt together from
 * the pager adapter), and selectedPosition, which selectTab updates before the listener hears of a
 * change. Taps reach selectTab through each tab view's click listener and also turn the pager.
 * Swipes reach it through pageListener and move only the selection. A change to the adapter's data
 * rebuilds every tab through adapterObserver. setupWithViewPager wires all of this up; until it is
 * called, the row is empty.
 */
package com.dorvinia.cylavik.common.base.views.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, one for each page of a ViewPager: the tabs take the pager adapter's page
 * titles, a tap on a tab turns the pager to that page, and a page turned by swiping selects its
 * tab. The listener hears each change of the selected tab.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its position in the row, its title and the view that shows it. */
    public static class Tab {
        private final int position;
        private final CharSequence text;
        private final View view;

        Tab(int position, CharSequence text, View view) {
            this.position = position;
            this.text = text;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Holds one TextView per tab, in the same order as tabs; zero width with weight 1 gives each
     * tab an equal share of the strip.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * -1 while no tab is selected, as before setup or after a rebuild from an empty adapter.
     */
    private int selectedPosition = -1;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    /**
     * Read only at setupWithViewPager and kept so its observer can be unregistered on the next
     * setup, so the pager needs its adapter before that call.
     */
    private PagerAdapter pagerAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // A page turned by a tap on its tab is already selected.
            if (position != selectedPosition) {
                selectTab(position, false);
            }
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Builds one tab for each page of viewPager's adapter and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        // Detaches from the previous pager and adapter first, so their events no longer rebuild or
        // reselect this row.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        this.viewPager = viewPager;
        pagerAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPagerAdapter();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** The view of the tab at index; throws IndexOutOfBoundsException for a position with no tab. */
    public View getTabViewAt(int index) {
        return tabs.get(index).view;
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    private void populateFromPagerAdapter() {
        strip.removeAllViews();
        tabs.clear();
        // The selection below is set directly, not through selectTab, so the listener hears
        // nothing of a rebuild.
        selectedPosition = -1;
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pagerAdapter.getPageTitle(i);
            TextView view = new TextView(getContext());
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            final int position = i;
            // A tap passes true, so selectTab also turns the pager.
            view.setOnClickListener(v -> selectTab(position, true));
            strip.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(new Tab(i, title, view));
        }
        if (count > 0) {
            // The pager's page, clamped to the new count: a pager on page 4 with an adapter now of
            // 3 pages selects tab 2.
            int current = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), count - 1);
            selectedPosition = current;
            tabs.get(current).view.setSelected(true);
        }
    }

    private void selectTab(int position, boolean turnPager) {
        // Positions with no tab, such as a page index after the adapter shrank, are ignored.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        Tab tab = tabs.get(position);
        // A tap on the selected tab only reports a reselect and leaves the pager as it is.
        if (position == selectedPosition) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        int previous = selectedPosition;
        // Set before setCurrentItem, so the onPageSelected that follows sees this position as
        // already selected and does nothing.
        selectedPosition = position;
        // previous is -1 when nothing was selected, and this range check skips it then.
        if (previous >= 0 && previous < tabs.size()) {
            tabs.get(previous).view.setSelected(false);
            if (listener != null) {
                listener.onTabUnselected(tabs.get(previous));
            }
        }
        tab.view.setSelected(true);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
        // The listener hears onTabUnselected and then onTabSelected, both before the pager moves.
        if (turnPager && viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }
}
