/*
 * Answers the data-binding runtime's lookups for this module: it turns BR ids into property names,
 * turns layout tags into layout ids, and creates bindings for inflated views. It also lists the
 * mappers of the modules it depends on. Only the id-to-name table has entries, so getLayoutId
 * returns 0 for any tag and both getDataBinder overloads return null. Each public method brackets
 * its work with BlockTracer2 enter/exit calls that share one number per method.
 */
package com.dorvinia.cylavik.transaction_center;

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
     * Maps a layout id to a tag flag; SparseIntArray.get returns 0 for a missing key, so an empty
     * table gives 0 for every layout.
     */
    private static final SparseIntArray layoutTagFlags;

    /**
     * Nested holder classes are initialised on first use, so each table is built only when its
     * lookup first runs.
     */
    private static class IdLookup {
        static final HashMap<String, Integer> nameToId;

        static {
            nameToId = new HashMap<>(0);
        }
    }

    private static class NameLookup {
        /**
         * Initial capacity 7 matches the seven entries put below, ids 0 through 6.
         */
        static final SparseArray<String> idToName = new SparseArray<>(7);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "isMax");
            idToName.put(2, "isSelect");
            idToName.put(3, "item");
            idToName.put(4, "mode");
            idToName.put(5, "selectPosition");
            idToName.put(6, "viewModel");
        }
    }

    static {
        layoutTagFlags = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(16994);
        // Capacity 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        BlockTracer2.exit(16994);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        BlockTracer2.enter(16993);
        // SparseArray.get returns null for an id with no entry, so id 7 yields null.
        String name = NameLookup.idToName.get(id);
        BlockTracer2.exit(16993);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(16990);
        int tagFlag = layoutTagFlags.get(layoutId);
        // Returns null when the layout has no positive flag or the view already carries a tag; the
        // exception is reached only for a flagged layout whose view has a null tag.
        if (tagFlag <= 0 || view.getTag() != null) {
            BlockTracer2.exit(16990);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        // Exit is recorded before throwing so the trace stays paired with the enter call.
        BlockTracer2.exit(16990);
        throw runtimeException;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(16991);
        // Checked first so views[0] below cannot fail on an empty array.
        if (views == null || views.length == 0) {
            BlockTracer2.exit(16991);
            return null;
        }
        int tagFlag = layoutTagFlags.get(layoutId);
        // Only the first view's tag is checked.
        if (tagFlag <= 0 || views[0].getTag() != null) {
            BlockTracer2.exit(16991);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(16991);
        throw runtimeException;
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(16992);
        // Stays 0 when the tag has no entry in nameToId.
        int layoutId = 0;
        if (tag == null) {
            BlockTracer2.exit(16992);
            return 0;
        }
        Integer num = IdLookup.nameToId.get(tag);
        if (num != null) {
            layoutId = num.intValue();
        }
        BlockTracer2.exit(16992);
        return layoutId;
    }
}
