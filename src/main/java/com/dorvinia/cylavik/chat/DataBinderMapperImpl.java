/*
 * Data-binding mapper for this module that creates no bindings itself, because its layout tables
 * are empty. It lists eleven dependency mappers and maps the binding variable ids 0 to 6 to their
 * names. Each method wraps its work in BlockTracer2 enter/exit calls with its own number, and
 * exits before every return or throw.
 */
package com.dorvinia.cylavik.chat;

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
     * Empty, so get returns SparseIntArray's default 0 for any layoutId, and both getDataBinder
     * overloads return null instead of throwing.
     */
    private static final SparseIntArray REQUIRE_TAG_IDS = new SparseIntArray(0);

    private static class NameToIdTable {
        /**
         * Empty, so every non-null tag lookup misses and getLayoutId returns 0.
         */
        static final HashMap<String, Integer> ids = new HashMap<>(0);
    }

    private static class IdToNameTable {
        /**
         * Keys run from 0 to 6. Any other id falls through to SparseArray's null default in
         * convertBrIdToString.
         */
        static final SparseArray<String> names = new SparseArray<>(7);

        static {
            names.put(0, "_all");
            names.put(1, "isMax");
            names.put(2, "isSelect");
            names.put(3, "item");
            names.put(4, "mode");
            names.put(5, "selectPosition");
            names.put(6, "viewModel");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(80691);
        // Initial capacity 11 matches the eleven mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.exit(80691);
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BlockTracer2.enter(80687);
        // A throw needs two things: a positive entry for layoutId and an untagged view. With the
        // empty table the first check is always true, so null is returned.
        if (REQUIRE_TAG_IDS.get(layoutId) <= 0 || view.getTag() != null) {
            BlockTracer2.exit(80687);
            return null;
        }
        // The exception is built before the tracer exit, so the exit is recorded before the throw.
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(80687);
        throw runtimeException;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        BlockTracer2.enter(80688);
        // Null or empty arrays return null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            BlockTracer2.exit(80688);
            return null;
        } else if (REQUIRE_TAG_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            BlockTracer2.exit(80688);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(80688);
            throw runtimeException;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(80689);
        int i = 0;
        if (tag == null) {
            BlockTracer2.exit(80689);
            return 0;
        }
        // A missed lookup leaves i at 0, the same result as a null tag.
        Integer num = NameToIdTable.ids.get(tag);
        if (num != null) {
            i = num.intValue();
        }
        BlockTracer2.exit(80689);
        return i;
    }

    @Override
    public String convertBrIdToString(int localId) {
        BlockTracer2.enter(80690);
        // For example, localId 6 gives "viewModel" and localId 7 gives null.
        String tmpVal = IdToNameTable.names.get(localId);
        BlockTracer2.exit(80690);
        return tmpVal;
    }
}
