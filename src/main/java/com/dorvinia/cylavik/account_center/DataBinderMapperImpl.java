/*
 * Maps data binding layouts and bindable ids for this module, and supplies the mappers of the
 * other modules it depends on. collectDependencies returns those mappers. getDataBinder returns
 * null for every layout here, and throws only when the layout id maps to a positive value and the
 * view has no tag. convertBrIdToString and getLayoutId read static tables in holder classes, which
 * load on first access.
 */
package com.dorvinia.cylavik.account_center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Both getDataBinder overloads read this; SparseIntArray.get returns 0 for any id not stored,
     * and the tag check runs only for a positive result.
     */
    private static final SparseIntArray emptyIds = new SparseIntArray(0);

    /**
     * Builds a new list of ten mappers on each call; the initial capacity of 10 matches that
     * count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        MethodTracer.enter(58061);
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
        MethodTracer.exit(58061);
        return result;
    }

    /**
     * SparseArray.get returns null for an id with no entry, so only 0 to 6 resolve; for example, 3
     * gives "item".
     */
    @Override
    public String convertBrIdToString(int localId) {
        MethodTracer.enter(58060);
        String tmpVal = BindableNameHolder.bindableNames.get(localId);
        MethodTracer.exit(58060);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        MethodTracer.enter(58057);
        if (emptyIds.get(layoutId) > 0 && view.getTag() == null) {
            MethodTracer.exit(58057);
            throw new RuntimeException("view must have a tag");
        }
        MethodTracer.exit(58057);
        return null;
    }

    /**
     * A null or empty array returns null before views[0] is read; only the first view's tag is
     * checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        MethodTracer.enter(58058);
        if (views == null || views.length == 0) {
            MethodTracer.exit(58058);
            return null;
        }
        int localizedLayoutId = emptyIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                MethodTracer.exit(58058);
                throw new RuntimeException("view must have a tag");
            }
        }
        MethodTracer.exit(58058);
        return null;
    }

    /**
     * A null tag gives 0 without a lookup, and an unknown tag gives 0 through the null check;
     * layoutIds is created empty and gains no entries here.
     */
    @Override
    public int getLayoutId(String tag) {
        MethodTracer.enter(58059);
        Integer tmpVal = tag == null ? null : LayoutIdHolder.layoutIds.get(tag);
        int tmpInt = tmpVal == null ? 0 : tmpVal;
        MethodTracer.exit(58059);
        return tmpInt;
    }

    private static class BindableNameHolder {
        /**
         * Index 0 is "_all", and indexes 1 to 6 name the bindable properties in alphabetical
         * order.
         */
        static final SparseArray<String> bindableNames = new SparseArray(7);

        static {
            bindableNames.put(0, "_all");
            bindableNames.put(1, "isMax");
            bindableNames.put(2, "isSelect");
            bindableNames.put(3, "item");
            bindableNames.put(4, "mode");
            bindableNames.put(5, "selectPosition");
            bindableNames.put(6, "viewModel");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);

    }
}
