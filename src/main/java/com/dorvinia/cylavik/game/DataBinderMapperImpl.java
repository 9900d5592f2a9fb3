/*
 * Supplies this module's data-binding mapper, which names seventeen other mappers as dependencies
 * and maps no layouts itself. A fixed table of seven ids answers binding-variable names. An empty
 * layout table makes both binder methods return null, and an empty name map makes tag lookups give
 * 0. Static state lives in two nested holder classes, which Java loads on first use, and in one
 * field set by the static block at the end of the class. Each method calls BlockTracer2.enter and
 * then exit with the same number before every return or throw.
 */
package com.dorvinia.cylavik.game;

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
     * Assigned in the static block near the end of the class. Java runs that block when the class
     * is initialised, before any method here can read the field. The table stays empty.
     */
    private static final SparseIntArray tagRequiredLayouts;

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(77846);
        // Capacity 17 matches the seventeen mappers added. A fresh list and fresh instances are
        // built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.chat.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.game_center.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.lib_game_container.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.live_center.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.live_engine.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.exit(77846);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        BlockTracer2.enter(77845);
        // For example, 6 gives "viewModel", and any id outside 0 to 6, such as 7, gives null.
        String tmpVal = DataBinderMapperImpl.IdNameMap.nameById.get(localId);
        BlockTracer2.exit(77845);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(77842);
        // The table is empty, so this test is false for every layoutId and view.getTag() is never
        // reached.
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                RuntimeException exception = new RuntimeException("view must have a tag");
                BlockTracer2.exit(77842);
                throw exception;
            }
        }

        BlockTracer2.exit(77842);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(77843);
        // Both branches return null. The else branch covers a null or empty array, so views[0] is
        // read only when present.
        if (views != null && views.length != 0) {
            if (tagRequiredLayouts.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    RuntimeException exception = new RuntimeException("view must have a tag");
                    BlockTracer2.exit(77843);
                    throw exception;
                }
            }

            BlockTracer2.exit(77843);
            return null;
        } else {
            BlockTracer2.exit(77843);
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(77844);
        // A null tag returns 0 without a lookup.
        if (tag == null) {
            BlockTracer2.exit(77844);
            return 0;
        } else {
            Integer tmpVal = DataBinderMapperImpl.NameIdMap.idByName.get(tag);
            // Checking for null before unboxing turns an unknown tag into 0 instead of a
            // NullPointerException. Since the map is empty, every tag ends here as 0.
            int tmpInt = tmpVal == null ? 0 : tmpVal;
            BlockTracer2.exit(77844);
            return tmpInt;
        }
    }

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    private static class NameIdMap {
        /**
         * Empty, so every get returns null.
         */
        static final HashMap<String, Integer> idByName = new HashMap(0);

        NameIdMap() {
        }
    }

    private static class IdNameMap {
        /**
         * This field initialiser runs before the static block below it, so the puts find the array
         * already created.
         */
        static final SparseArray<String> nameById = new SparseArray(7);

        IdNameMap() {
        }

        static {
            nameById.put(0, "_all");
            nameById.put(1, "isMax");
            nameById.put(2, "isSelect");
            nameById.put(3, "item");
            nameById.put(4, "mode");
            nameById.put(5, "selectPosition");
            nameById.put(6, "viewModel");
        }
    }
}
