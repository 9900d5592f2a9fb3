/*
 * Lays out three scrolling lists as year, month and day wheels, offering years from 1900 through
 * the current year, with months and days of the current year capped at today. Each adapter pads
 * its values with two blank rows at each end, so the value two rows below the first visible row is
 * the picked one, and its data index equals the first visible position. When a list stops after a
 * drag or fling, the scroll listener snaps it to a whole row with a posted smooth scroll, whose
 * delayed follow-up re-enters the same listener; once aligned, the centred value is stored.
 * Picking a year rebuilds months and days, picking a month rebuilds days, each clamping the
 * current value, and then the listener receives the new date.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerView extends LinearLayout implements AbsListView.OnScrollListener {

    /**
     * Left empty; snapping only reacts to scroll state changes.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, int scrollState) {

        // tag_second holds the idle re-check posted by SmoothScrollTask; it is cancelled on every
        // state change so an earlier re-check cannot fire later on top of a new drag.
        Object obj = view.getTag(R.id.tag_second);
        if (obj != null && obj instanceof Runnable) {
            removeCallbacks((Runnable) obj);
        }

        // With no children there are no row positions to measure, and the child casts below need
        // at least one row.
        if (view.getChildCount() <= 0) {
            return;
        }

        LegacyLog.error("DatePickerView.onScrollStateChanged scrollState = %s", scrollState);
        if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || OnScrollListener.SCROLL_STATE_FLING == scrollState) {
            // tag_first marks that the user moved this list, so the next idle state snaps it once;
            // each snap clears the mark so the follow-up idle call does not scroll a second time.
            view.setTag(R.id.tag_first, true);

            /**
             * 在滚动的过程中对显示的文字进行赋值`
             */
            String value;
            TextView tmpView;
            for (int index = 0; index < 5; index++) {
                tmpView = (TextView) view.getChildAt(index);
                value = tmpView.getText().toString();
                tmpView.setText(value);
            }
        } else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            TextView firstView = (TextView) view.getChildAt(0);
            TextView lastView = (TextView) view.getChildAt(view.getChildCount() - 1);
            int[] firstViewLocation = new int[2];
            int[] listViewLocation = new int[2];
            int[] lastViewLocation = new int[2];

            firstView.getLocationInWindow(firstViewLocation);
            view.getLocationInWindow(listViewLocation);

            // The last row is only measured when the final padding row is on screen; otherwise
            // lastViewLocation stays 0 and the bottom checks below never match.
            if (view.getLastVisiblePosition() == view.getAdapter().getCount() - 1) {
                lastView.getLocationInWindow(lastViewLocation);
            }
            int height = firstView.getHeight() / 2;
            // value is how many pixels of the first visible row sit above the list's top edge, 0
            // when aligned. Example with 40 px rows: half is 20; value 15 snaps back by 15, value
            // 30 snaps forward by 10, and 0 or 40 count as aligned.
            int value = listViewLocation[1] - firstViewLocation[1];
            int index = -1;
            boolean tag = view.getTag(R.id.tag_first) != null && (Boolean) view.getTag(R.id.tag_first);
            LegacyLog.error("DatePickerView.onScrollStateChanged tag = %s, firstText = %s, lastText = %s, firstChildY = %s, listViewY = %s, "
                            + "lastChildY = %s, view.height = %s, value = %s, height = %s",
                    tag, firstView.getText(), lastView.getText(), firstViewLocation[1], listViewLocation[1],
                    lastViewLocation[1], view.getHeight(), value, height);
            if (value <= height && value != 0) {
                if (tag) {
                    LegacyLog.error("DatePickerView.onScrollStateChanged scroll = %s", -value);
                    // Scrolls back by value pixels, with value also used as the duration in ms.
                    smoothScrollList(view, -value, value);
                    view.setTag(R.id.tag_first, false);
                }
            } else if (value > height && value != firstView.getHeight()
                    && lastViewLocation[1] != listViewLocation[1] + view.getHeight() - firstView.getHeight()) {
                if (tag) {
                    // 向下对齐到下一项，但不超出列表底部
                    int scroll = firstView.getHeight() - value;
                    // bottomOverflow is how far the last row still lies below the spot where it
                    // would rest flush with the list bottom; capping the scroll there keeps the
                    // list from being pushed past its end. Example: scroll 10 with 6 px left gives
                    // scroll 6. When the last row was not measured, it is negative and nothing is
                    // capped.
                    int bottomOverflow = lastViewLocation[1] - (listViewLocation[1] + view.getHeight() - firstView.getHeight());
                    if (bottomOverflow > 0 && bottomOverflow < scroll) {
                        scroll = bottomOverflow;
                    }
                    LegacyLog.error("DatePickerView.onScrollStateChanged scroll = %s", scroll);
                    smoothScrollList(view, scroll, scroll);
                    view.setTag(R.id.tag_first, false);
                }
            } else {

                // Aligned, or no snap applies: clear the drag mark and find the adapter position
                // of the centred row.
                view.setTag(R.id.tag_first, false);

                // value 0 means the first visible row is whole, so the centre is two rows below
                // it; a first row hidden exactly, or the list at its bottom, moves the centre one
                // further. Example: first visible 5 and value 0 give index 7, which the minus 2
                // below maps to data index 5. Otherwise index stays -1 and nothing is picked.
                if (value == 0) {
                    index = view.getFirstVisiblePosition() + 2;
                } else if (value == firstView.getHeight() || lastViewLocation[1] >= listViewLocation[1] + view.getHeight() - firstView.getHeight()) {
                    index = view.getFirstVisiblePosition() + 3;
                }
                if (index >= 0) {
                    // The stopped wheel is found by reference; index - 2 drops the two leading
                    // padding rows.
                    if (view == yearListView) {
                        selectYear(index - 2);
                    } else if (view == monthListView) {
                        selectMonth(index - 2);
                    } else if (view == dayListView) {
                        selectDay(index - 2);
                    }
                    notifyDatePicked();
                }
            }
        }
    }

    private ListView yearListView;
    private ListView monthListView;
    private ListView dayListView;


    private WheelAdapter yearAdapter; //年的适配器
    private WheelAdapter monthAdapter; // 月的适配器
    private WheelAdapter dayAdapter; // 日的适配器

    /**
     * Backing value lists; the adapters copy them, so each rebuild must be pushed with setItems.
     */
    private List<Integer> years = new ArrayList<Integer>();
    private List<Integer> months = new ArrayList<Integer>();
    private List<Integer> days = new ArrayList<Integer>();

    /**
     * Data indexes of the picked values, -1 when a value lies outside its list. setSelection with
     * such an index puts that adapter row at the top, which centres the picked value two rows
     * below.
     */
    private int yearIndex = -1;
    private int monthIndex = -1;
    private int dayIndex = -1;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @SuppressWarnings("unused")
    public int getDay() {
        return day;
    }

    /**
     * The picked date with month running 1 to 12; getters, the listener and getTimeInMillis report
     * these.
     */
    private int year;
    private int month;
    private int day;


    private OnDatePickedListener onDatePickedListener; // 日期回调


    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {

        // The lists are filled before initViews because the adapters are built from them;
        // updateDays is called directly since refreshDays needs the day adapter, which does not
        // exist yet.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout.inflate(context, R.layout.view_date_picker, this);

        year = 1990;
        month = 1;
        day = 1;

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // The default 1990 lands at index 90 of a list starting at 1900.
        yearIndex = fillRange(years, 1900, currentYear, year);
        monthIndex = fillRange(months, 1, 12, month);
        updateDays(year, month);

        initViews();
        notifyDatePicked();
    }

    /**
     * 填充年月日
     */
    private int fillRange(List<Integer> list, int min, int max, int on) {
        // Rebuilds list as min..max inclusive and returns the position of on, or -1 when on falls
        // outside; with min above max the list ends empty.
        list.clear();
        int index = -1;
        for (int i = min; i <= max; i += 1) {

            list.add(i);
            if (on == i) {
                index = i - min;
            }

        }
        return index;
    }

    private void updateMonths() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // In the current year only months up to now are offered, and a later month is pulled back
        // first so monthIndex stays valid. Must run before refreshDays, which reads the clamped
        // month.
        if (currentYear == year) {
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            if (month > currentMonth) {
                month = currentMonth;
            }
            monthIndex = fillRange(months, 1, currentMonth, month);
        } else {
            monthIndex = fillRange(months, 1, 12, month);
        }
        monthAdapter.setItems(months);
        monthListView.setSelection(monthIndex);
        monthAdapter.setSelected(month);
    }

    /**
     * 更新日期
     *
     * @param cy 当前年
     * @param cm 当前月
     */
    private void updateDays(int cy, int cm) {
        // Today's fields are read first because clear() below wipes the calendar, which is then
        // reused for the requested month.
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        cal.clear();
        // cm - 1 converts to Calendar's 0-based month; day 1 exists in every month.
        cal.set(cy, cm - 1, 1);
        // getActualMaximum gives the month's length, e.g. 29 for February in a leap year, so a
        // stored day of 31 is clamped to it.
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        if (currentYear == cy && currentMonth == cm) {
            if (day > currentDay) {
                day = currentDay;
            }
            dayIndex = fillRange(days, minDay, currentDay, day);
        } else {
            if (day > maxDay) {
                day = maxDay;
            }
            dayIndex = fillRange(days, minDay, maxDay, day);
        }
    }

    /**
     * Recomputes days for the stored year and month and pushes them to the day wheel; needs
     * initViews to have run.
     */
    private void refreshDays() {
        updateDays(year, month);
        dayAdapter.setItems(days);
        dayListView.setSelection(dayIndex);
        dayAdapter.setSelected(day);
    }


    /**
     * 初始化联动界面
     */
    @SuppressWarnings("deprecation")
    private void initViews() {


        yearListView = (ListView) findViewById(R.id.date_picker_year_list);
        monthListView = (ListView) findViewById(R.id.date_picker_month_list);
        dayListView = (ListView) findViewById(R.id.date_picker_day_list);


        yearListView.setSmoothScrollbarEnabled(true);
        monthListView.setSmoothScrollbarEnabled(true);
        dayListView.setSmoothScrollbarEnabled(true);


        yearAdapter = new WheelAdapter(years, year);
        monthAdapter = new WheelAdapter(months, month);
        dayAdapter = new WheelAdapter(days, day);
        yearListView.setAdapter(yearAdapter);
        monthListView.setAdapter(monthAdapter);
        dayListView.setAdapter(dayAdapter);

        // All three lists share this view as scroll listener.
        yearListView.setOnScrollListener(this);

        monthListView.setOnScrollListener(this);

        dayListView.setOnScrollListener(this);


        // Skipped when the value lies outside its list.
        if (yearIndex >= 0) {
            yearListView.setSelection(yearIndex);
        }
        if (monthIndex >= 0) {
            monthListView.setSelection(monthIndex);
        }
        if (dayIndex >= 0) {
            dayListView.setSelection(dayIndex);
        }
    }


    /**
     * Does nothing until a listener is set.
     */
    private void notifyDatePicked() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(year, month, day);
        }
    }


    /**
     * index is a data index, already shifted past the padding rows by the caller.
     */
    private void selectDay(int index) {
        dayIndex = index;
        day = days.get(index);
        dayListView.setSelection(dayIndex);
        dayAdapter.setSelected(day);
    }

    private void selectMonth(int index) {
        monthIndex = index;
        month = months.get(index);
        monthListView.setSelection(monthIndex);
        monthAdapter.setSelected(month);
        // A new month can change the month's length, so the days are rebuilt.
        refreshDays();
    }

    private void selectYear(int index) {
        yearIndex = index;
        year = years.get(index);
        yearListView.setSelection(yearIndex);
        yearAdapter.setSelected(year);
        // Order matters: updateMonths may clamp month, and refreshDays then uses the clamped
        // month.
        updateMonths();
        refreshDays();
    }

    private void smoothScrollList(AbsListView view, int dx, int dy) {
        // Posted, so the scroll starts after the current scroll-state callback returns.
        post(new SmoothScrollTask(view, dx, dy));
    }

    /**
     * smoothScrollBy takes a distance in pixels and a duration in ms, so dx is the distance and dy
     * the duration. After starting, it schedules an idle re-check dy + 100 ms later, once the
     * scroll should be done, and stores it in tag_second so onScrollStateChanged can cancel it.
     */
    private class SmoothScrollTask implements Runnable {
        private AbsListView target;
        private int dx;
        private int dy;

        public SmoothScrollTask(AbsListView target, int dx, int dy) {
            this.target = target;
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        public void run() {
                target.smoothScrollBy(dx, dy);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        onScrollStateChanged(target, SCROLL_STATE_IDLE);
                    }
                };
                target.setTag(R.id.tag_second, runnable);
                postDelayed(runnable, dy + 100);
        }
    }

    /**
     * 获取当前时间
     */
    public long getTimeInMillis() {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result is 08:00:00.000 local
        // time on the picked date.
        cal.clear();
        cal.set(year, month - 1, day, 8, 0, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 设置当前时间
     */
    public void setTimeInMillis(long time) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Splits the instant into year, 1-based month and day in the default time zone.
        cal.setTimeInMillis(time);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);

        // The year list is rebuilt up to the current year; a year outside 1900 through now gives
        // index -1.
        yearIndex = fillRange(years, 1900, Calendar.getInstance().get(Calendar.YEAR), year);
        yearAdapter.setItems(years);
        yearListView.setSelection(yearIndex);
        yearAdapter.setSelected(year);
        if (yearIndex >= 0) {
            yearListView.setSelection(yearIndex);
        }

        // Rebuilds the month and day wheels, clamping month and day to what they offer, before the
        // listener hears of it.
        updateMonths();
        refreshDays();
        notifyDatePicked();
    }

    /**
     * Shows a copy of its value list with two padding rows at each end, so the first and last
     * values can reach the centre row; padding rows return -2 from getItem and render blank.
     */
    private class WheelAdapter extends BaseAdapter {
        private List<Integer> items = new ArrayList<>();
        private Object selected;
        private String suffix;

        public WheelAdapter(List<Integer> items, Object selected) {
            this(items, "", selected);
        }

        public WheelAdapter(List<Integer> items, String suffix, Object selected) {
            // Copies the values; later changes to the caller's list show only after setItems.
            this.items.addAll(items);
            this.suffix = suffix;
            this.selected = selected;
        }

        public void setItems(List<Integer> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * selected is compared with equals against each Integer, so only an Integer can match.
         */
        public void setSelected(Object selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // Example: 12 months give 16 rows, positions 2 through 13 holding months 1 to 12.
            return items.size() + 4;
        }

        @Override
        public Object getItem(int position) {
            if (position == 0 || position == 1 ||
                    position == items.size() + 2 ||
                    position == items.size() + 3) {
                return -2;
            }
            return items.get(position - 2);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            TextView view = null;
            if (convertView != null) {
                view = (TextView) convertView;
            } else {
                view = (TextView) View.inflate(getContext(), R.layout.view_date_pick_list_item, null);
            }
            Integer item = (Integer) getItem(position);
            // Rows are recycled, so each style is set again for every position, starting with bold
            // off.
            view.getPaint().setFakeBoldText(false);
            // Padding rows: small, dimmed blank text.
            if (item == null || item < 0) {
                view.setTextColor(getContext().getResources().getColor(R.color.white_50));
                view.setTextSize(10);
                view.setText(" ");
            } else {
                if (item.equals(selected)) {
                    view.setTextColor(getContext().getResources().getColor(R.color.color_42D86C));
                    view.setTextSize(14);
                    view.getPaint().setFakeBoldText(true);
                } else {
                    view.setTextColor(getContext().getResources().getColor(R.color.white_50));
                    view.setTextSize(12);
                }
                // Example: 5 shows as 05 and 1990 as 1990, followed by the suffix.
                view.setText(String.format(Locale.ENGLISH, "%02d", item) + suffix);
            }
            return view;
        }

    }

    /**
     * 设置日期回调
     */
    public void setOnDatePickedListener(
            OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * Receives year, 1-based month and day after each completed pick and after setTimeInMillis.
     */
    public interface OnDatePickedListener {

        void onDatePicked(int year, int month, int day);

    }

}
