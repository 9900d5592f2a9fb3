/*
 * Maps this module's data-binding variable ids and layout tags, and lists the mappers of other
 * modules it depends on. Both layout tables are empty and nothing here fills them. As a result,
 * both getDataBinder overloads return null for every input and never throw, and getLayoutId
 * returns 0 for any tag. convertBrIdToString resolves ids 0 to 6 through BindingNames.
 * collectDependencies builds a new list of fifteen mappers on each call.
 */
package com.dorvinia.cylavik.liveroom;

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
     * Holds the layout ids whose root view must carry a tag. It is empty, so SparseIntArray.get
     * returns its default 0 for every id and both getDataBinder overloads take their return-null
     * branch.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    private static class BindingNames {
        /**
         * The index is the binding variable id. Keys 0 to 6 are filled by the static block below,
         * which runs once, when convertBrIdToString first touches this class.
         */
        static final SparseArray<String> nameMap;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(7);
            nameMap = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "isMax");
            sparseArray.put(2, "isSelect");
            sparseArray.put(3, "item");
            sparseArray.put(4, "mode");
            sparseArray.put(5, "selectPosition");
            sparseArray.put(6, "viewModel");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        BlockTracer2.begin(76857);
        // The capacity of 15 equals the number of adds below, so the list never grows. Each call
        // makes new mapper instances as well as a new list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(15);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.chat.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.live_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.live_engine.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl());
        arrayList.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
        BlockTracer2.end(76857);
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int variableId) {
        BlockTracer2.begin(76856);
        // SparseArray.get returns null for ids it does not hold; for example, 7 gives null.
        String name = BindingNames.nameMap.get(variableId);
        BlockTracer2.end(76856);
        return name;
    }

    private static class LayoutIdMap {
        /**
         * Maps layout tags to layout ids. It is created empty with capacity 0 and is only read,
         * never filled, here.
         */
        static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        BlockTracer2.begin(76853);
        // The order of the tests matters. With the empty table the first test is already true, so
        // view.getTag() is never reached and a null view does not throw. A listed layout whose
        // view has no tag would throw below instead.
        if (tagRequiredIds.get(layoutId) <= 0 || view.getTag() != null) {
            BlockTracer2.end(76853);
            return null;
        }
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.end(76853);
        throw runtimeException;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        BlockTracer2.begin(76854);
        // Null and empty arrays return here, before viewArr[0] is read.
        if (viewArr == null || viewArr.length == 0) {
            BlockTracer2.end(76854);
            return null;
        } else if (tagRequiredIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            BlockTracer2.end(76854);
            return null;
        } else {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            BlockTracer2.end(76854);
            throw runtimeException;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        BlockTracer2.begin(76855);
        // HashMap accepts a null key, but a null tag is answered with 0 directly.
        if (tag == null) {
            BlockTracer2.end(76855);
            return 0;
        }
        Integer num = LayoutIdMap.idMap.get(tag);
        // An unknown tag gives 0, the same result as a null tag.
        int intValue = num != null ? num.intValue() : 0;
        BlockTracer2.end(76855);
        return intValue;
    }
}
