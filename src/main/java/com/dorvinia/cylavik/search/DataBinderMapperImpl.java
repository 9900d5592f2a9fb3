/*
 * Data binding mapper for this module. It lists the mappers of the modules it depends on and maps
 * binding property ids to names. Both of its layout lookup tables are empty, so its layout and
 * binder methods always fall back to 0 or null.
 */
package com.dorvinia.cylavik.search;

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
   * This table is empty, so get returns the SparseIntArray default of 0 for every layout id and
   * the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(83883);
    // The capacity of 11 matches the eleven mappers added below, in the order the list returns
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    BlockTracer2.exit(83883);
    return result;
  }
  
  @Override
  public String convertBrIdToString(int localizedId) {
    BlockTracer2.enter(83882);
    // SparseArray.get returns null for an id with no entry; for example 3 gives "item" and 7 gives
    // null.
    String tmpVal = PropertyNames.propertyNameMap.get(localizedId);
    BlockTracer2.exit(83882);
    return tmpVal;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    BlockTracer2.enter(83879);
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        BlockTracer2.exit(83879);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exit(83879);
    // Returns null for every layout id, since no layout is registered in this mapper.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    BlockTracer2.enter(83880);
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      BlockTracer2.exit(83880);
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        BlockTracer2.exit(83880);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exit(83880);
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(83881);
    if (tag == null) {
      BlockTracer2.exit(83881);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int tmpId = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(83881);
    return tmpId;
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  
  private static class PropertyNames {
    /**
     * Holds seven entries, ids 0 to 6, and is the only table convertBrIdToString reads.
     */
    static final SparseArray<String> propertyNameMap = new SparseArray<String>(7);
    
    static  {
      propertyNameMap.put(0, "_all");
      propertyNameMap.put(1, "isMax");
      propertyNameMap.put(2, "isSelect");
      propertyNameMap.put(3, "item");
      propertyNameMap.put(4, "mode");
      propertyNameMap.put(5, "selectPosition");
      propertyNameMap.put(6, "viewModel");
    }
  }
}
