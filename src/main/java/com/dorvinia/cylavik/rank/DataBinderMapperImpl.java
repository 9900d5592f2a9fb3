/*
 * Maps this module's data binding variable ids to names, maps layout tags to layout ids, and lists
 * the mappers of the other modules and libraries it depends on. Each lookup table is built lazily
 * in its own holder class on first use. This module registers no layouts of its own: the tag table
 * and the tag-required set are empty. So every binder lookup returns null and every layout lookup
 * returns 0, which leaves real binding to the dependent mappers.
 */
package com.dorvinia.cylavik.rank;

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
     * Layout ids whose root view must carry a tag; it is built with no entries, so get returns the
     * default 0 for every id and the throw branches below are not taken.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(80251);
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.account_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.exit(80251);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        BlockTracer2.enter(80250);
        // SparseArray.get returns null for ids outside 0 to 6, so id 7 gives null.
        String name = IdNameHolder.idToName.get(id);
        BlockTracer2.exit(80250);
        return name;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int id) {
        BlockTracer2.enter(80247);
        if (tagRequiredIds.get(id) > 0 && view.getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(80247);
            throw runtimeException;
        }
        BlockTracer2.exit(80247);
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int id) {
        BlockTracer2.enter(80248);
        // The null and length checks must come before views[0] so that an empty array returns null
        // instead of throwing an index error; only the first view's tag is checked.
        if (views == null || views.length == 0 || tagRequiredIds.get(id) <= 0 || views[0].getTag() != null) {
            BlockTracer2.exit(80248);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(80248);
        throw runtimeException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        BlockTracer2.enter(80249);
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            BlockTracer2.exit(80249);
            return 0;
        }
        num = NameIdHolder.nameToId.get(tag);
        // Unknown tags map to 0, and since the table is empty, every tag does.
        int layoutId = num != null ? num.intValue() : 0;
        BlockTracer2.exit(80249);
        return layoutId;
    }

    /**
     * The holder class is initialized only when convertBrIdToString first reads it, so the table
     * is built once, under the JVM's class initialization guarantee.
     */
    private static class IdNameHolder {
        static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(7);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "isMax");
            sparseArray.put(2, "isSelect");
            sparseArray.put(3, "item");
            sparseArray.put(4, "mode");
            sparseArray.put(5, "selectPosition");
            sparseArray.put(6, "viewModel");
        }
    }

    private static class NameIdHolder {
        static final HashMap<String, Integer> nameToId;

        static {
            nameToId = new HashMap<>(0);
        }
    }
}
