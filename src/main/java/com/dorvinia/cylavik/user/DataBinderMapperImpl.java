/*
 * Supplies the user module's data-binding lookups to the binding framework. Its own tables hold
 * seven variable names and no layouts. With no layouts listed, both getDataBinder overloads return
 * null and getLayoutId returns 0, so actual bindings come from the mappers returned by
 * collectDependencies. Every public method pairs a tracer enter with an exit on each return or
 * throw path.
 */
package com.dorvinia.cylavik.user;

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
     * Maps a layout id to a flag, where a positive flag means the root view must carry a tag. The
     * static block leaves it empty, so every lookup yields SparseIntArray's default of 0.
     */
    private static final SparseIntArray tagRequiredLayouts;

    /**
     * The holder class builds idToName only when it is first used, because a nested class is
     * initialized on first access.
     */
    private static class IdNameLookup {
        /**
         * Maps binding variable ids 0 to 6 to their names, with id 0 as the "_all" entry.
         */
        static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(7);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
            idToName.put(1, "isMax");
            idToName.put(2, "isSelect");
            idToName.put(3, "item");
            idToName.put(4, "mode");
            idToName.put(5, "selectPosition");
            idToName.put(6, "viewModel");
        }
    }

    private static class NameIdLookup {
        /**
         * Left empty, so getLayoutId finds no entry for any tag.
         */
        static final HashMap<String, Integer> nameToId = new HashMap<>(0);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredLayouts = sparseIntArray;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(33119);
        // The initial capacity of 14 matches the 14 mappers added below.
        ArrayList arrayList = new ArrayList(14);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.account_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.live_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.liveroom.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.exit(33119);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        BlockTracer2.enter(33118);
        // SparseArray.get returns null for an id outside 0..6, so 7 yields null.
        String name = IdNameLookup.idToName.get(id);
        BlockTracer2.exit(33118);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(33115);
        // A layout id missing from the table reads as 0, for example layoutId 5 gives tagFlag 0.
        int tagFlag = tagRequiredLayouts.get(layoutId);
        // Returns null when the layout is not flagged or the view is already tagged. It throws
        // only when a flagged layout's view has no tag.
        if (tagFlag <= 0 || view.getTag() != null) {
            BlockTracer2.exit(33115);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(33115);
        throw runtimeException;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(33116);
        // A null or empty array skips the lookup and returns null.
        if (views != null && views.length != 0) {
            int tagFlag = tagRequiredLayouts.get(layoutId);
            // Only the first view's tag is checked.
            if (tagFlag <= 0 || views[0].getTag() != null) {
                BlockTracer2.exit(33116);
                return null;
            }
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(33116);
            throw runtimeException;
        }
        BlockTracer2.exit(33116);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(33117);
        int layoutId = 0;
        // A null tag short-circuits to 0 before the map lookup.
        if (tag == null) {
            BlockTracer2.exit(33117);
            return 0;
        }
        Integer num = NameIdLookup.nameToId.get(tag);
        // An unknown tag leaves layoutId at 0.
        if (num != null) {
            layoutId = num.intValue();
        }
        BlockTracer2.exit(33117);
        return layoutId;
    }
}
