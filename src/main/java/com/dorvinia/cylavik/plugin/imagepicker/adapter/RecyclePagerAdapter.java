package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.cylavik.plugin.imagepicker.widget.BasePagerAdapter;

/**
 * Pager adapter that keeps destroyed pages and reuses them in instantiateItem, much like ListView
 * recycling.
 */
public abstract class RecyclePagerAdapter extends BasePagerAdapter {
    static final int NO_VIEW_TYPE = -1;
    private final ViewRecycleBin recycleBin;

    public RecyclePagerAdapter() {
        this(new ViewRecycleBin());
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     * This method is the same as BaseAdapter.GetView().
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View oldView = (View) object;
        container.removeView(oldView);

        int itemViewType = getItemViewType(position);
        if (itemViewType != NO_VIEW_TYPE) {
            recycleBin.addScrapView(oldView, position, itemViewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as its key object.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int itemViewType = getItemViewType(position);
        // Reuse prefers the view last shown at this same position. Failing that, any view of the
        // same type is used.
        View recycledView = itemViewType != NO_VIEW_TYPE
                ? recycleBin.getScrapView(position, itemViewType)
                : null;

        View view = getView(position, recycledView, container);

        container.addView(view);

        return view;
    }

    @Override
    public void recycleAll() {
        recycleBin.scrapActiveViews();
        super.recycleAll();
    }

    /**
     * Overwrite this method, you can return different item ViewType by pageItem.
     */
    public int getItemViewType(int pageItem) {
        return 0;
    }

    /**
     * Overwrite this method, you can return ViewType number by you overwrite
     * GetItemViewType().
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * This calls the overridable getViewTypeCount during construction. Overrides must not depend
     * on subclass fields, which are not yet set at that point.
     */
    RecyclePagerAdapter(ViewRecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    /**
     * The ViewRecycleBin facilitates reuse of views across layouts.
     * The RecyclerBin has two levels of storage: active views and scrap views.
     * Active views are those views which were onscreen at the start of a layout.
     * By construction, they are displaying current information.
     * At the end of layout, all views in ActiveViews are demoted to ScrapViews.
     * ScrapViews are old views that could potentially be used by the adapter to
     * avoid reallocating views unnecessarily.
     */
    public static class ViewRecycleBin {
        private SparseArray<View> typelessViews;
        private SparseArray<View>[] typedViews;

        private View[] activeViews = new View[0];
        private int[] activePositions = new int[0];

        private int viewTypeCount;

        /**
         * Each type keeps at most activeViews.length scraps, and the highest keys are dropped
         * first. With 5 scraps and 2 slots, the 3 largest keys go. When extras <= 0 the loop does
         * not run.
         */
        private void trimScrapViews() {
            final int activeLength = activeViews.length;
            final int typeCount = viewTypeCount;
            final SparseArray<View>[] scrapViews = typedViews;

            for (int i = 0; i < typeCount; ++i) {
                final SparseArray<View> scrap = scrapViews[i];
                final int size = scrap.size();
                final int extras = size - activeLength;

                int j = size - 1;
                for (int end = j - extras; j > end; j--) {
                    scrap.remove(scrap.keyAt(j));
                }
            }
        }

        static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
            int size = scrapViews.size();
            if (size > 0) {
                // See if we still have a view for this position.
                for (int i = 0; i < size; i++) {
                    int fromPosition = scrapViews.keyAt(i);
                    View view = scrapViews.get(fromPosition);
                    if (fromPosition == position) {
                        scrapViews.remove(fromPosition);
                        return view;
                    }
                }

                // No, so just return the last one.
                size--;
                View view = scrapViews.valueAt(size);
                scrapViews.remove(scrapViews.keyAt(size));
                return view;
            }
            return null;
        }

        /**
         * Add a scrap view to the pool.
         */
        void addScrapView(View scrap, int position, int viewType) {
            if (viewTypeCount == 1) {
                // With one type, viewType is ignored. typelessViews is the same array as
                // typedViews[0].
                typelessViews.put(position, scrap);
            } else {
                typedViews[viewType].put(position, scrap);
            }
            // The delegate is cleared so a reused view does not keep one set for its old page.
            scrap.setAccessibilityDelegate(null);
        }

        /**
         * Get the ViewRecycle of the specified type from the pool.
         */
        View getScrapView(int position, int viewType) {
            if (viewTypeCount == 1) {
                return retrieveFromScrap(typelessViews, position);
            } else if (viewType >= 0 && viewType < typedViews.length) {
                return retrieveFromScrap(typedViews[viewType], position);
            }
            return null;
        }

        /**
         * Put all currently active views to the pool.
         */
        void scrapActiveViews() {
            final View[] activeViews = this.activeViews;
            final int[] activePositions = this.activePositions;
            final boolean multipleScraps = viewTypeCount > 1;

            SparseArray<View> scrapViews = typelessViews;

            for (int i = activeViews.length - 1; i >= 0; i--) {
                final View victim = activeViews[i];
                if (victim != null) {
                    // The stored value is used as the view type. The scrap key is the slot index
                    // i.
                    int whichScrap = activePositions[i];
                    activeViews[i] = null;
                    activePositions[i] = -1;

                    // The slot is cleared even when its type is not recycled, so that view is
                    // dropped.
                    if (!shouldRecycleViewType(whichScrap)) {
                        continue;
                    }

                    if (multipleScraps) {
                        scrapViews = typedViews[whichScrap];
                    }
                    scrapViews.put(i, victim);
                    victim.setAccessibilityDelegate(null);
                }
            }

            trimScrapViews();
        }

        /**
         * Replaces every pool, so all scraps kept so far are discarded.
         */
        public void setViewTypeCount(int viewTypeCount) {
            if (viewTypeCount < 1) {
                throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
            }
            //noinspection unchecked
            SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
            for (int i = 0; i < viewTypeCount; i++) {
                scrapViews[i] = new SparseArray<View>();
            }
            this.viewTypeCount = viewTypeCount;
            typelessViews = scrapViews[0];
            typedViews = scrapViews;
        }

        protected boolean shouldRecycleViewType(int viewType) {
            return viewType >= 0;
        }
    }

}
