/*
 * Data binding mapper for this module that registers no layouts of its own. collectDependencies
 * hands back six mappers from other modules and libraries. convertBrIdToString reads a fixed table
 * of seven property names. Both getDataBinder overloads check whether the layout needs a tagged
 * view and then return null. getLayoutId looks names up in an empty table, so every tag maps to 0.
 */
package com.dorvinia.cylavik.effect_res;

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
   * No layout id is ever put here, so get falls back to 0 for every id and neither tag check below
   * can throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(12456);
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    BlockTracer2.exit(12456);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enter(12455);
    // SparseArray.get returns null for any id outside 0 to 6. For example, id 7 yields null.
    String temp = PropertyNameLookup.idToNameMap.get(localId);
    BlockTracer2.exit(12455);
    return temp;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    BlockTracer2.enter(12452);
    // check if view need a tag
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        BlockTracer2.exit(12452);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exit(12452);
    // With no layouts registered here, no binding is created and null is the result once the tag
    // check passes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    BlockTracer2.enter(12453);
    // This guard keeps views[0] below from failing on a null or empty array.
    if (views == null || views.length == 0) {
      BlockTracer2.exit(12453);
      return null;
    }
    // check if views needs tags
    if (tagRequiredIds.get(layoutId) > 0) {
      // Only the first view's tag is examined, whatever the array length.
      if (views[0].getTag() == null) {
        BlockTracer2.exit(12453);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exit(12453);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(12454);
    if (tag == null) {
      BlockTracer2.exit(12454);
      return 0;
    }
    // nameToIdMap is empty, so any non-null tag also yields 0, the same value returned for null.
    Integer tmpVal = LayoutIdLookup.nameToIdMap.get(tag);
    int index = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(12454);
    return index;
  }

  private static class PropertyNameLookup {
    /**
     * Ids 0 through 6 are stored, and id 0 is the "_all" entry.
     */
    static final SparseArray<String> idToNameMap = new SparseArray<String>(7);

    static {
      idToNameMap.put(0, "_all");
      idToNameMap.put(1, "isMax");
      idToNameMap.put(2, "isSelect");
      idToNameMap.put(3, "item");
      idToNameMap.put(4, "mode");
      idToNameMap.put(5, "selectPosition");
      idToNameMap.put(6, "viewModel");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> nameToIdMap = new HashMap<String, Integer>(0);

  }
}
