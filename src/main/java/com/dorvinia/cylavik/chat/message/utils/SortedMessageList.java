/*
 * Keeps items in an ArrayList sorted by the callback's compare and places each new or replaced
 * item by binary search. add first scans the whole list linearly for an item the callback calls
 * the same, removes it and reinserts the new one at its sorted place, so an update can move it.
 * Events raised while batchDepth is above zero are dropped, and endBatchedUpdates neither replays
 * nor sums them up.
 */
package com.dorvinia.cylavik.chat.message.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list kept in the order its callback's compare gives. An item that the callback finds the same
 * as one already held replaces it in place (onChanged), else it is inserted where it sorts,
 * after the items that compare equal to it (onInserted). Between beginBatchedUpdates and
 * endBatchedUpdates the callback hears nothing.
 */
public class SortedMessageList<T> {

    public interface SortedMessageCallback<T> {
        int compare(T item1, T item2);

        boolean areContentsTheSame(T oldItem, T newItem);

        boolean areItemsTheSame(T oldItem, T newItem);

        void onInserted(int position, int count);

        void onRemoved(int position, int count);

        void onMoved(int fromPosition, int toPosition);

        void onChanged(int position, int count);
    }

    private final List<T> items = new ArrayList<>();
    private final SortedMessageCallback<T> callback;
    /**
     * Counts nested begin calls; events go out only at zero.
     */
    private int batchDepth;

    public SortedMessageList(Class<T> klass, SortedMessageCallback<T> callback) {
        this.callback = callback;
    }

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    /** Returns the position the item ends at. */
    public int add(T item) {
        for (int i = 0; i < items.size(); i++) {
            if (callback.areItemsTheSame(items.get(i), item)) {
                // Contents are compared with the held item before it is removed.
                boolean same = callback.areContentsTheSame(items.get(i), item);
                items.remove(i);
                // The position is found on the list without the old item. For example, in [a, b,
                // c], if the new b sorts after c, it is removed at 1 and inserted at 2, giving
                // onMoved(1, 2) and then onChanged(2, 1) when the contents differ.
                int position = insertionPoint(item);
                items.add(position, item);
                final int from = i;
                if (position != from) {
                    tell(() -> callback.onMoved(from, position));
                }
                if (!same) {
                    tell(() -> callback.onChanged(position, 1));
                }
                return position;
            }
        }
        int position = insertionPoint(item);
        items.add(position, item);
        tell(() -> callback.onInserted(position, 1));
        return position;
    }

    /**
     * Finds the first index whose item compares greater than the new one. For compare keys [1, 2,
     * 2, 3], inserting a 2 ends with low 3, after both 2s.
     */
    private int insertionPoint(T item) {
        int low = 0;
        int high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (callback.compare(items.get(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    public T removeItemAt(int index) {
        T removed = items.remove(index);
        tell(() -> callback.onRemoved(index, 1));
        return removed;
    }

    public boolean remove(T item) {
        // indexOf matches by equals, not by areItemsTheSame.
        int index = items.indexOf(item);
        if (index < 0) {
            return false;
        }
        removeItemAt(index);
        return true;
    }

    public void clear() {
        int count = items.size();
        items.clear();
        if (count > 0) {
            tell(() -> callback.onRemoved(0, count));
        }
    }

    public void beginBatchedUpdates() {
        batchDepth++;
    }

    public void endBatchedUpdates() {
        // Extra end calls leave the depth at zero rather than going negative.
        if (batchDepth > 0) {
            batchDepth--;
        }
    }

    private void tell(Runnable event) {
        if (batchDepth == 0) {
            event.run();
        }
    }
}
