/*
 * Links this module into data binding by listing the other modules' mappers to consult and by
 * answering id and tag lookups from its own static tables. The layout-tag and tag-required tables
 * are empty, so every layout query returns null or 0, and only the BR-name table has entries.
 */
package com.dorvinia.cylavik.screen_ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module declares no binding layouts or tag-required ids of its own. Both getDataBinder
 * overloads return null, and real bindings come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a positive value when its root view must carry a tag. SparseIntArray.get
   * returns 0 for missing keys, and with no entries here the tag check never fires.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(3216);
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
    BlockTracer2.exit(3216);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    BlockTracer2.enter(3212);
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        BlockTracer2.exit(3212);
        throw exception;
      }
    }
    BlockTracer2.exit(3212);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    BlockTracer2.enter(3213);
    // Returns early on a null or empty array, so views[0] is never read out of bounds.
    if (views == null || views.length == 0) {
      BlockTracer2.exit(3213);
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (views[0].getTag() == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        BlockTracer2.exit(3213);
        throw exception;
      }
    }
    BlockTracer2.exit(3213);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(3214);
    // Returns 0 for a null tag, the same value an unknown tag gets, so a caller cannot tell the
    // two cases apart.
    if (tag == null) {
      BlockTracer2.exit(3214);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int layoutId = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(3214);
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enter(3215);
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    BlockTracer2.exit(3215);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Indexed by binding variable id. For example, id 6 resolves to "viewModel", and 0 is the
     * "_all" entry.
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
     * This map has no entries, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
