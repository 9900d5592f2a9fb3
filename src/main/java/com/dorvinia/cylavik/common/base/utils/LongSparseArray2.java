/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so lookups are binary
 * searches and indices follow key order. Removing an entry only marks its slot with a shared
 * sentinel and sets a flag. gc() later squeezes those slots out. size(), indexOfKey, indexOfValue
 * and most index-based accessors run gc() first, so their indices count live entries only. put
 * writes directly at the end when keys arrive in rising order and otherwise hands off to insert,
 * which shifts elements. Both paths grow capacity through idealArraySize.
 */
package com.dorvinia.cylavik.common.base.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class LongSparseArray2<E> implements Cloneable {

    /**
     * Marker stored in mValues for removed entries. It is private and compared by identity, so no
     * caller value can be mistaken for it.
     */
    private static final Object DELETED = new Object();
    /**
     * Set whenever a slot is marked DELETED. It is cleared only by gc() and clear().
     */
    private boolean needsGarbageCollection = false;

    /**
     * Keys ascending within [0, mSize). mValues holds the matching value at the same index.
     */
    private long[] mKeys;
    private Object[] mValues;
    /**
     * Count of used slots, including slots marked DELETED until gc() runs.
     */
    private int mSize;

    public LongSparseArray2() {
        this(10);
    }

    public LongSparseArray2(int initialCapacity) {
        initialCapacity = idealArraySize(initialCapacity);

        mKeys = new long[initialCapacity];
        mValues = new Object[initialCapacity];
        mSize = 0;
    }

    /**
     * Rounds up to the first value of the form 2^i - 12, for i from 4 through 31, that is at least
     * arraySize. For example, 40 gives 52, since 20 is too small. A request above every step is
     * returned unchanged.
     */
    private static int computeIdealArraySize(int arraySize) {
        for (int i = 4; i < 32; ++i) {
            if (arraySize <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return arraySize;
    }

    private static int idealArraySize(int requestedCapacity) {
        BlockTracer2.enter(48195);
        // Scales by four, rounds and divides back. The default request of 10 becomes 40, then 52,
        // then a capacity of 13.
        int index = computeIdealArraySize(requestedCapacity * 4) / 4;
        BlockTracer2.exit(48195);
        return index;
    }

    /**
     * Searches a[start, start+len) and returns the match index, or the bitwise complement of the
     * insertion point. With keys [3, 7, 9] and key 8, low and high narrow to 1 and 2. a[2] is 9,
     * so the result is ~2 (-3). Key 10 never moves high, giving ~3.
     */
    private static int binarySearch(long[] a, int start, int len, long key) {
        int high = start + len, low = start - 1, guess;

        while (high - low > 1) {
            guess = (high + low) / 2;

            if (a[guess] < key) {
                low = guess;
            } else {
                high = guess;
            }
        }

        if (high == start + len) {
            return ~(start + len);
        } else if (a[high] == key) {
            return high;
        } else {
            return ~high;
        }
    }

    /**
     * Moves live entries to the front in their existing order, so keys stay sorted. o is the next
     * write slot and ends as the live count.
     */
    private void gc() {
        int n = mSize;
        int o = 0;
        long[] keys = mKeys;
        Object[] values = mValues;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // Clears the vacated value slot so the array no longer references the moved
                    // element.
                    values[i] = null;
                }

                o++;
            }
        }

        needsGarbageCollection = false;
        mSize = o;
    }

    /**
     * Fast path for rising keys: a key above the last stored key is written at mSize with no
     * search or shift.
     */
    public void put(long key, E value) {
        BlockTracer2.enter(48194);
        // Keys not larger than the current last key need a sorted insert.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            insert(key, value);
            BlockTracer2.exit(48194);
            return;
        }

        // Compacting may free room and avoid reallocating. It runs only when the array is full, so
        // marked slots otherwise stay until another compacting call.
        if (needsGarbageCollection && mSize >= mKeys.length) {
            gc();
        }

        int pos = mSize;
        if (pos >= mKeys.length) {
            // For example, a full array of 13 asks for 14, which scales to 56, rounds to 116 and
            // gives 29.
            int n = idealArraySize(pos + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

            mKeys = nkeys;
            mValues = nvalues;
        }

        mKeys[pos] = key;
        mValues[pos] = value;
        mSize = pos + 1;
        BlockTracer2.exit(48194);
    }

    /**
     * Drops value references but keeps capacity. Key slots are left as they are and fall outside
     * the new size.
     */
    public void clear() {
        int n = mSize;
        Object[] values = mValues;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        mSize = 0;
        needsGarbageCollection = false;
    }

    @SuppressWarnings("unchecked")
    public LongSparseArray2<E> copy() {
        BlockTracer2.enter(48178);
        LongSparseArray2<E> clone = null;
        try {
            clone = (LongSparseArray2<E>) super.clone();
            clone.mKeys = mKeys.clone();
            clone.mValues = mValues.clone();
        } catch (CloneNotSupportedException cnse) {
            /* ignore */
        }
        BlockTracer2.exit(48178);
        return clone;
    }

    /**
     * Marks the slot without shifting, so the entry still counts in mSize until gc(). Missing keys
     * and already deleted keys are ignored.
     */
    public void delete(long key) {
        BlockTracer2.enter(48181);
        int i = binarySearch(mKeys, 0, mSize, key);

        if (i >= 0) {
            if (mValues[i] != DELETED) {
                mValues[i] = DELETED;
                needsGarbageCollection = true;
            }
        }
        BlockTracer2.exit(48181);
    }

    public E get(long key) {
        BlockTracer2.enter(48179);
        Object valueObject = getOrDefault(key, null);
        BlockTracer2.exit(48179);
        return (E) valueObject;
    }

    /**
     * Does not compact: a DELETED slot is treated as absent and yields the default. get passes
     * null as the default, so a stored null and a missing key look the same.
     */
    public E getOrDefault(long key, E valueIfKeyNotFound) {
        BlockTracer2.enter(48180);
        int i = binarySearch(mKeys, 0, mSize, key);

        if (i < 0 || mValues[i] == DELETED) {
            BlockTracer2.exit(48180);
            return valueIfKeyNotFound;
        } else {
            Object o = mValues[i];
            BlockTracer2.exit(48180);
            return (E) o;
        }
    }

    /**
     * Compacts first so the returned index matches keyAt and valueAt. A missing key yields the
     * negative complement of its insertion point.
     */
    public int indexOfKey(long key) {
        BlockTracer2.enter(48191);
        if (needsGarbageCollection) {
            gc();
        }
        int i = binarySearch(mKeys, 0, mSize, key);
        BlockTracer2.exit(48191);
        return i;
    }

    /**
     * Matches by reference (==), not equals(). Returns -1 when no live slot holds this exact
     * object.
     */
    public int indexOfValue(E value) {
        BlockTracer2.enter(48193);
        if (needsGarbageCollection) {
            gc();
        }

        for (int i = 0; i < mSize; i++) {
            if (mValues[i] == value) {
                BlockTracer2.exit(48193);
                return i;
            }
        }
        BlockTracer2.exit(48193);
        return -1;
    }

    /**
     * index must lie in 0..size()-1 of the compacted arrays. It is not checked against mSize.
     */
    public long keyAt(int index) {
        BlockTracer2.enter(48186);
        if (needsGarbageCollection) {
            gc();
        }
        long l = mKeys[index];
        BlockTracer2.exit(48186);
        return l;
    }

    /**
     * Sorted insert. An existing key, even one marked DELETED, has its value replaced and becomes
     * live again.
     */
    public void insert(long key, E element) {
        BlockTracer2.enter(48183);
        int i = binarySearch(mKeys, 0, mSize, key);

        if (i >= 0) {
            mValues[i] = element;
        } else {
            i = ~i;

            // A DELETED slot at the insertion point can be reused. Its key lies above the new key
            // and its left neighbour below it, so writing here keeps order without shifting.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = element;
                BlockTracer2.exit(48183);
                return;
            }

            if (needsGarbageCollection && mSize >= mKeys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~binarySearch(mKeys, 0, mSize, key);
            }

            if (mSize >= mKeys.length) {
                int n = idealArraySize(mSize + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

                mKeys = nkeys;
                mValues = nvalues;
            }

            // Shifts the tail right by one to open slot i. This is skipped when the new key goes
            // at the end.
            if (mSize - i != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }

            mKeys[i] = key;
            mValues[i] = element;
            mSize++;
        }
        BlockTracer2.exit(48183);
    }

    public void remove(long key) {
        BlockTracer2.enter(48182);
        delete(key);
        BlockTracer2.exit(48182);
    }

    /**
     * Unlike the other index methods, this does not compact first. index refers to the current raw
     * layout, which may still contain DELETED slots.
     */
    public void removeAt(int index) {
        if (mValues[index] != DELETED) {
            mValues[index] = DELETED;
            needsGarbageCollection = true;
        }
    }

    /**
     * Compacts first so index counts live entries. Only the value changes; the key at that index
     * stays.
     */
    public void setValueAt(int index, E element) {
        BlockTracer2.enter(48189);
        if (needsGarbageCollection) {
            gc();
        }
        mValues[index] = element;
        BlockTracer2.exit(48189);
    }

    /**
     * Compacting here makes the count exclude removed entries.
     */
    public int size() {
        BlockTracer2.enter(48185);
        if (needsGarbageCollection) {
            gc();
        }
        int i = mSize;
        BlockTracer2.exit(48185);
        return i;
    }

    public E valueAt(int index) {
        BlockTracer2.enter(48187);
        if (needsGarbageCollection) {
            gc();
        }
        Object o = mValues[index];
        BlockTracer2.exit(48187);
        return (E) o;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        BlockTracer2.enter(48196);
        LongSparseArray2<E> copy = copy();
        BlockTracer2.exit(48196);
        return copy;
    }
}
