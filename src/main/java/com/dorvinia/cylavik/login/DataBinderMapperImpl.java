/*
 * Provides data-binding lookups for the login module and, through collectDependencies, hands the
 * framework the mappers of eleven other modules so their layouts can be resolved. This module
 * registers no layouts and no tags: the layout lookup and the tag map are both created empty and
 * never filled. As a result, both getDataBinder overloads return null and getLayoutId returns 0.
 * Only convertBrIdToString returns real data, from a fixed table of seven property names.
 */
package com.dorvinia.cylavik.login;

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
     * Maps a layout id to an internal index. It is built with capacity 0 and no entries, so get
     * falls back to 0 for every id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray lookup = new SparseIntArray(0);
        INTERNAL_LAYOUT_ID_LOOKUP = lookup;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.start(85150);
        // The capacity of 11 matches the eleven mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> list = new ArrayList<>(11);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.account_center.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        list.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.end(85150);
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        BlockTracer2.start(85149);
        // Ids 0 to 6 map to names. Any other id gets null from SparseArray.get.
        String str = PropertyNameHolder.names.get(id);
        BlockTracer2.end(85149);
        return str;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BlockTracer2.start(85146);
        // With the lookup empty this test is false for every layoutId, so the tag check is skipped
        // and null is returned. If entries are ever added, a view without a tag will throw.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                RuntimeException exception = new RuntimeException("view must have a tag");
                // The trace is ended before the throw so that every start has a matching end on
                // each exit path.
                BlockTracer2.end(85146);
                throw exception;
            }
        }
        BlockTracer2.end(85146);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        BlockTracer2.start(85147);
        if (views != null) {
            // A null or empty array skips the tag check. Otherwise only the tag of views[0] is
            // checked.
            if (views.length == 0) {
            } else if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    RuntimeException exception = new RuntimeException("view must have a tag");
                    BlockTracer2.end(85147);
                    throw exception;
                }
            }
        }
        BlockTracer2.end(85147);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means "no layout". It is the result for a null tag, an unknown tag, and, with idMap
        // empty, every tag.
        int layoutId = 0;
        BlockTracer2.start(85148);
        if (tag != null) {
            Integer value;
            // The assignment inside the condition avoids a second map lookup. It also unboxes only
            // when a value was found, so a missing key cannot cause a NullPointerException.
            if ((value = IdMapHolder.idMap.get(tag)) != null) {
                layoutId = value.intValue();
            }
            BlockTracer2.end(85148);
            return layoutId;
        }
        BlockTracer2.end(85148);
        return layoutId;
    }

    /**
     * A nested holder class is initialised only on first access, so the map is built lazily the
     * first time getLayoutId needs it.
     */
    private static class IdMapHolder {

        final static HashMap<String, Integer> idMap;

        static {
            HashMap<String, Integer> map = new HashMap<>(0);
            idMap = map;
        }
    }

    private static class PropertyNameHolder {

        final static SparseArray<String> names;

        static {
            // The capacity of 7 fits the seven ids below. Id 0 is the "_all" entry, and ids 1 to 6
            // are the bindable property names.
            SparseArray<String> array = new SparseArray<>(7);
            names = array;
            array.put(0, "_all");
            names.put(1, "isMax");
            names.put(2, "isSelect");
            names.put(3, "item");
            names.put(4, "mode");
            names.put(5, "selectPosition");
            names.put(6, "viewModel");
        }
    }
}
