/*
 * Supplies the data-binding mapper for this module, which binds no layouts of its own and lists
 * ten other mappers as its dependencies. It can turn a binding-variable id into a name from a
 * fixed table of seven ids. Its tag checks read an empty table, so both binder methods return
 * null, and looking up a layout by tag yields 0. Each method calls BlockTracer2.enter and then
 * exit with the same number before every return or throw.
 */
package com.dorvinia.cylavik.flutter;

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
     * Maps a layout id to a required-tag marker. It is created empty and never filled, so get
     * returns its default 0 for every id.
     */
    private static final SparseIntArray tagRequiredLayouts;

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(12630);
        // Capacity 10 equals the ten entries below. Every call builds a new list holding new
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.exit(12630);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        BlockTracer2.enter(12629);
        // The first call loads IdNameMap, because Java initialises a nested class on first access.
        // Ids 0 to 6 return names, e.g. 4 gives "mode"; any other id gives null.
        String tmpVal = IdNameMap.nameById.get(localId);
        BlockTracer2.exit(12629);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        BlockTracer2.enter(12626);
        // get returns 0 here, so && stops before view.getTag(). Even a null view reaches the null
        // return, meaning this mapper has no binding to offer.
        if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
            RuntimeException exception = new RuntimeException("view must have a tag");
            BlockTracer2.exit(12626);
            throw exception;
        }
        BlockTracer2.exit(12626);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        BlockTracer2.enter(12627);
        // A null or empty array returns early, so views[0] is only read when it exists.
        if(views == null || views.length == 0) {
            BlockTracer2.exit(12627);
            return null;
        }
        if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            RuntimeException exception = new RuntimeException("view must have a tag");
            BlockTracer2.exit(12627);
            throw exception;
        }
        BlockTracer2.exit(12627);
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(12628);
        // A null tag returns 0 before the lookup. Any other tag also ends at 0, because idByName
        // is empty.
        if (tag == null) {
            BlockTracer2.exit(12628);
            return 0;
        }
        Integer tmpVal = NameIdMap.idByName.get(tag);
        int tmpInt = tmpVal == null ? 0 : tmpVal;
        BlockTracer2.exit(12628);
        return tmpInt;
    }

    private static class NameIdMap {
        static final HashMap<String, Integer> idByName;
        static {
            idByName = new HashMap<String, Integer>(0);
        }
    }
    private static class IdNameMap {
        static final SparseArray<String> nameById;
        static {
            // Capacity 7 fits the seven ids, 0 to 6, put below.
            nameById = new SparseArray<String>(7);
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
