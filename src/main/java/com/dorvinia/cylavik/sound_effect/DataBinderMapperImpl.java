/*
 * Answers data binding lookups for this module. It maps binding property ids to names and declares
 * four other mappers as dependencies, while its own layout tables are empty. As a result, both
 * getDataBinder overloads return null for every layout id, and getLayoutId returns 0 for every
 * tag.
 */
package com.dorvinia.cylavik.sound_effect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Has no entries, so get returns the SparseIntArray default of 0 and the tag checks below are
     * never entered.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    private static final class InnerBrLookup {
        /**
         * Ids 0 to 6 map to property names. The static block fills the array the first time this
         * holder class is used.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(7);

                static {
            sKeys.put(0, "_all");
                        sKeys.put(1, "isMax");
                        sKeys.put(2, "isSelect");
                        sKeys.put(3, "item");
                        sKeys.put(4, "mode");
                        sKeys.put(5, "selectPosition");
                        sKeys.put(6, "viewModel");
                    }
    }
    private static final class InKeys {
        /**
         * Empty, so every tag lookup misses.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(78523);
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        BlockTracer2.exit(78523);
        return result;
    }
    @Override
    public String convertBrIdToString(int localId) {
        BlockTracer2.enter(78521);
        // Returns null for any id outside 0 to 6.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        BlockTracer2.exit(78521);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(78518);
        // A positive entry would require the root view to carry a tag. Every return or throw path
        // calls exit first, so tracer enter and exit calls stay paired.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                RuntimeException exception = new RuntimeException("view must have a tag");
                BlockTracer2.exit(78518);
                throw exception;
            }
        }
        BlockTracer2.exit(78518);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(78519);
        // Null or empty arrays return here, before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            BlockTracer2.exit(78519);
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                RuntimeException exception = new RuntimeException("view must have a tag");
                BlockTracer2.exit(78519);
                throw exception;
            }
        }
        BlockTracer2.exit(78519);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(78520);
        if (tag == null) {
            BlockTracer2.exit(78520);
            return 0;
        }
        Integer tmpVal = InKeys.sKeys.get(tag);
        // Example: getLayoutId("any") gets null from the map, which falls back to 0 instead of
        // failing to unbox.
        int fallbackVal = tmpVal == null ? 0 : tmpVal;
        BlockTracer2.exit(78520);
        return fallbackVal;
    }

}
