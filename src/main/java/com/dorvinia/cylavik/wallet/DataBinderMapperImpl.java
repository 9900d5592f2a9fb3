/*
 * A data binding mapper for the wallet module that binds none of its own layouts. The binding
 * framework asks it for layouts, and it answers with null or 0, which sends each lookup to the
 * eleven dependency mappers from collectDependencies. Only the binding variable names in KeyNames
 * carry real data. The tag table and the layout-id map are both empty, so lookups in them fall
 * back to their defaults.
 */
package com.dorvinia.cylavik.wallet;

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

/**
 * Data binding mapper for this module. It binds no layouts itself and relies on the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is created empty and nothing adds to it here, so get returns the default 0 for any
   * layout id.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    MethodTracer.enter(35200);
    // The capacity of 11 matches the number of mappers added below. Each one covers the layouts
    // and variables of one library or module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    MethodTracer.exit(35200);
    return result;
  }
  @Override
  public String convertBrIdToString(int localId) {
    MethodTracer.enter(35199);
    // Ids 0 to 6 map to the names in KeyNames. Any other id gives null.
    String tmpVal = KeyNames.names.get(localId);
    MethodTracer.exit(35199);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    MethodTracer.enter(35196);
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    // With the empty tag table this branch is skipped, and the method returns null for every
    // layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(35196);
        throw e;
      }
    }
    MethodTracer.exit(35196);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    MethodTracer.enter(35197);
    // Checking for null or an empty array first keeps views[0] from being read out of range.
    if(views == null || views.length == 0) {
      MethodTracer.exit(35197);
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(35197);
        throw e;
      }
    }
    MethodTracer.exit(35197);
    return null;
  }

     @Override
     public int getLayoutId(String key) {
         MethodTracer.enter(35198);
      	// A null key returns 0 before the map lookup is reached.
      	if(key == null) {
          MethodTracer.exit(35198);
       		return 0;
       	}
        Integer tmpVal = LayoutIds.idMap.get(key);
        // Missing keys give null from the map. Mapping null to 0 here avoids a
        // NullPointerException when the value is unboxed.
        int resId = (tmpVal == null)? 0 : tmpVal;
        MethodTracer.exit(35198);
     	return resId;
     }
    private static class KeyNames {
       /**
        * These are the binding variable names, indexed by their BR id. Index 0, "_all", stands for
        * every variable at once.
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

    private static class LayoutIds {
        /**
         * Created empty, so getLayoutId returns 0 for every non-null key.
         */
        static final  HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
    }
}
