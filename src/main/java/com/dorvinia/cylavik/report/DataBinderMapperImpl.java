/*
 * Data binding mapper for this module, which has no binding layouts of its own.
 * collectDependencies returns the mappers of the modules it depends on. Both getDataBinder
 * overloads return null because the layout table is empty, and getLayoutId returns 0 for every
 * tag. convertBrIdToString maps the fixed binding ids 0 to 6 to property names.
 */
package com.dorvinia.cylavik.report;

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
   * Empty table: SparseIntArray.get gives 0 for a missing key, so localizedLayoutId is never above
   * 0 and the tag checks below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.begin(81531);
    // The capacity of 10 matches the ten mappers added below.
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
    BlockTracer2.end(81531);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BlockTracer2.begin(81527);
    // For example, layoutId 42 finds no entry and yields 0, so the method returns null without
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e=new RuntimeException("view must have a tag");
        BlockTracer2.end(81527);
        throw e;
      }
    }
    BlockTracer2.end(81527);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    BlockTracer2.begin(81528);
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      BlockTracer2.end(81528);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e=new RuntimeException("view must have a tag");
        BlockTracer2.end(81528);
        throw e;
      }
    }
    BlockTracer2.end(81528);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.begin(81529);
    // A null tag returns 0 at once, skipping the map lookup.
    if (tag == null) {
      BlockTracer2.end(81529);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is mapped to 0 here instead of being unboxed.
    int value_ = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.end(81529);
    return value_;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.begin(81530);
    // SparseArray.get returns null for any id outside 0 to 6.
    String value_ = InnerBrLookup.sKeys.get(localId);
    BlockTracer2.end(81530);
    return value_;
  }

  private static class InnerBrLookup {
    /**
     * Filled once in the static block when the class is first used, with seven entries keyed 0 to
     * 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isMax");
      sKeys.put(2, "isSelect");
      sKeys.put(3, "item");
      sKeys.put(4, "mode");
      sKeys.put(5, "selectPosition");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left empty, so every lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
