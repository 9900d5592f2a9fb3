/*
 * Registers this module with Android data binding. It maps binding-variable ids to their names,
 * lists the mappers of the modules it depends on, and answers layout lookups. Its layout tables
 * have no entries, so getDataBinder returns null for every layout id and getLayoutId returns 0 for
 * every tag. Each method pairs BlockTracer2.enter with exit on every path out, throws included.
 */
package com.dorvinia.cylavik.lib_game_container;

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
   * SparseIntArray.get returns 0 for a missing key, and this array has no entries, so the "> 0"
   * tag checks below never pass.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


  /**
   * The nested holder is initialized on first use, so the id table is filled only when
   * convertBrIdToString first runs.
   */
  private static class IdToKeyHolder {
    static final SparseArray<String> idToKey = new SparseArray<>(7);

    static {
      // Ids 0 to 6 are binding-variable ids; "_all" is the data binding name for a change that
      // covers every property.
      idToKey.put(0, "_all");
      idToKey.put(1, "isMax");
      idToKey.put(2, "isSelect");
      idToKey.put(3, "item");
      idToKey.put(4, "mode");
      idToKey.put(5, "selectPosition");
      idToKey.put(6, "viewModel");
    }
  }

  /**
   * This map has no entries, so every non-null tag falls through to the 0 default in getLayoutId.
   */
  private static class KeyToIdHolder {
    static final HashMap<String, Integer> keyToId = new HashMap<String, Integer>(0);

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(3989);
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
    BlockTracer2.exit(3989);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enter(3988);
    String ret = IdToKeyHolder.idToKey.get(localId);
    BlockTracer2.exit(3988);
    return ret;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    BlockTracer2.enter(3985);
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        RuntimeException ex = new RuntimeException("view must have a tag");
        BlockTracer2.exit(3985);
        throw ex;
      }
    }
    BlockTracer2.exit(3985);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    BlockTracer2.enter(3986);
    // Null or empty input returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      BlockTracer2.exit(3986);
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        RuntimeException ex = new RuntimeException("view must have a tag");
        BlockTracer2.exit(3986);
        throw ex;
      }
    }
    BlockTracer2.exit(3986);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(3987);
    // A null tag returns 0 before the map lookup is made.
    if (tag == null) {
      BlockTracer2.exit(3987);
      return 0;
    }
    Integer tmpVal = KeyToIdHolder.keyToId.get(tag);
    // The null check stops a missing key from being unboxed, which would throw
    // NullPointerException.
    int output = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(3987);
    return output;
  }

}
