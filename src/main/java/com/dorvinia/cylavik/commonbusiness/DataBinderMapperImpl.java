/*
 * Binding mapper for this module, which has no layouts of its own. Both getDataBinder overloads
 * only check that a tagged view really has a tag, then return null, so the framework has to get
 * real bindings from the mappers that collectDependencies returns. getLayoutId and
 * convertBrIdToString answer from the two nested static tables. Every method wraps its body in
 * BlockTracer2.enter/exit with a per-method id, and exit is called on each return or throw path.
 */
package com.dorvinia.cylavik.commonbusiness;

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
     * Layout ids whose root view must carry a tag. This class adds no entries, so get returns the
     * default 0 for every id and the tag check below never passes.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(67825);
        // The exception is built first so that exit can run before the throw, keeping enter and
        // exit paired.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(67825);
            throw runtimeException;
        }
        BlockTracer2.exit(67825);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(67826);
        // A null or empty array returns null before views[0] is read, so no index exception can
        // occur.
        if (views == null || views.length == 0) {
            BlockTracer2.exit(67826);
            return null;
        }
        // Only the first view in the array is checked for a tag.
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(67826);
            throw runtimeException;
        }
        BlockTracer2.exit(67826);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(67827);
        // A null tag returns 0 without a map lookup. Unknown tags also give 0, because the map has
        // no entries.
        if (tag == null) {
            BlockTracer2.exit(67827);
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // The null check avoids an unboxing NullPointerException when the tag has no entry.
        int i = tmpVal == null ? 0 : tmpVal;
        BlockTracer2.exit(67827);
        return i;
    }

    @Override
    public String convertBrIdToString(int localId) {
        BlockTracer2.enter(67828);
        // SparseArray.get returns null for any id other than 0 to 6.
        String tmpVal = BindableFieldNames.names.get(localId);
        BlockTracer2.exit(67828);
        return tmpVal;
    }

    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    private static class BindableFieldNames {

        /**
         * The capacity of 7 matches the seven names put below, with id 0 reserved for "_all".
         */
        static final SparseArray<String> names = new SparseArray<String>(7);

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
        BlockTracer2.enter(67829);
        // The capacity of 5 matches the five dependency mappers added, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        BlockTracer2.exit(67829);
        return result;
    }
}
