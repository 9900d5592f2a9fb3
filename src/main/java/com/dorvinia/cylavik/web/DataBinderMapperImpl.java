/*
 * Serves as this module's data-binding mapper. It hands the framework six dependency mappers,
 * resolves seven binding-variable ids to names, and resolves layout tags. Its own layout tables
 * hold no entries, so every layout and tag lookup falls through to the null or zero defaults. Each
 * method calls BlockTracer2.exit with the same id as its enter before every return or throw, so
 * the tracer calls stay paired on every path.
 */
package com.dorvinia.cylavik.web;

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
    private static final SparseIntArray viewTagFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.enter(62497);
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        BlockTracer2.exit(62497);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        BlockTracer2.enter(62496);
        // SparseArray.get returns null for an id with no entry. For example, 6 gives "viewModel"
        // and 7 gives null.
        String name = ViewNameHolder.nameById.get(id);
        BlockTracer2.exit(62496);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BlockTracer2.enter(62493);
        // viewTagFlags has no entries, so get returns 0 for any layoutId and this branch returns
        // null. The throw below is reached only for a positively flagged layout whose view has a
        // null tag.
        if (viewTagFlags.get(layoutId) <= 0 || view.getTag() != null) {
            BlockTracer2.exit(62493);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(62493);
        throw runtimeException;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        BlockTracer2.enter(62494);
        // An empty or null array returns null before views[0] is read. Only the first view's tag
        // is checked.
        if (views == null || views.length == 0) {
            BlockTracer2.exit(62494);
            return null;
        } else if (viewTagFlags.get(layoutId) <= 0 || views[0].getTag() != null) {
            BlockTracer2.exit(62494);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.exit(62494);
            throw runtimeException;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.enter(62495);
        // A null tag returns 0 before the HashMap is touched. An unknown tag also gives 0, because
        // the lookup yields null.
        if (tag == null) {
            BlockTracer2.exit(62495);
            return 0;
        }
        Integer num = ViewIdHolder.idByName.get(tag);
        int intValue = num != null ? num.intValue() : 0;
        BlockTracer2.exit(62495);
        return intValue;
    }

    /**
     * The static holder class is initialized on first access, so the map is built only when
     * getLayoutId first reaches it.
     */
    private static class ViewIdHolder {
        static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }

    private static class ViewNameHolder {
        /**
         * Holds binding-variable ids 0 through 6, with 0 mapped to "_all". The capacity of 7
         * matches the seven entries put below.
         */
        static final SparseArray<String> nameById = new SparseArray<>(7);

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
