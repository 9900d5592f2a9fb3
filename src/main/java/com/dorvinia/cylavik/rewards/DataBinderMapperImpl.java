/*
 * Maps data-binding layouts and binding property ids for this module, though it registers no
 * layouts of its own. Because tagRequired and IdLookup are empty, both getDataBinder overloads
 * return null and getLayoutId returns 0 for any tag. Binding for other layouts is left to the
 * mappers that collectDependencies returns. convertBrIdToString reads a fixed table of seven
 * property names. Each overridden method wraps its work in BlockTracer2.enter and exit with its
 * own number, and calls exit before every return or throw so each enter is paired.
 */
package com.dorvinia.cylavik.rewards;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get(layoutId) returns the default 0 for every id and the "view must have a tag"
   * checks below cannot fire.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  private static class IdLookup {
    /**
     * Empty map, so no tag resolves to a layout id in this module.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  private static class PropertyNames {
    /**
     * Keyed by binding id, so id 3 gives "item", and any id outside 0 to 6 gives null from
     * convertBrIdToString.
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
    BlockTracer2.enter(56011);
    // Capacity 11 matches the eleven mappers added below, one per dependent module or library.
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
    result.add(new com.dorvinia.cylavik.store.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    BlockTracer2.exit(56011);
    return result;
  }
  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enter(56010);
    String propertyName= PropertyNames.names.get(localId);
    BlockTracer2.exit(56010);
    return propertyName;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    BlockTracer2.enter(56007);
    // SparseIntArray.get returns 0 for a missing key, so with the empty table this branch is
    // skipped and the method falls through to null.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(56007);
        throw runtimeException;
      }
    }
    BlockTracer2.exit(56007);
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    BlockTracer2.enter(56008);
    // Guards the views[0] read below, so a null or empty array returns null without any tag check.
    if (views == null || views.length == 0) {
      BlockTracer2.exit(56008);
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        BlockTracer2.exit(56008);
        throw runtimeException;
      }
    }
    BlockTracer2.exit(56008);
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(56009);
    // A null tag returns 0, the same value as a tag with no entry.
    if (tag == null) {
      BlockTracer2.exit(56009);
      return 0;
    }
    Integer tmpVal = IdLookup.ids.get(tag);
    BlockTracer2.exit(56009);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException, so
    // an unknown tag maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
