/*
 * Maps layout ids and binding variable ids for the data binding runtime, and lists the other
 * packages' mappers to consult. No layouts are registered here. LayoutIdHolder and requiresTag are
 * empty, and both getDataBinder overloads return null, so layout lookups fall to the mappers from
 * collectDependencies. Each public method wraps its work in BlockTracer2.enter and exit with its
 * own id, and calls exit before every return or throw.
 */
package com.dorvinia.cylavik.activities_modules;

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
   * It has no entries, so get(layoutId) returns the default 0 for any id and the "view must have a
   * tag" check below never throws.
   */
  private static final SparseIntArray requiresTag = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  private static class VariableNameHolder {
    /**
     * Maps variable ids to names for convertBrIdToString. Id 0 is the "_all" entry, and any id
     * outside 0 to 6 gives null.
     */
    final static SparseArray<String> names = new SparseArray<>(7);

    static {
      names.put(0 , "_all");
      names.put(1 , "isMax");
      names.put(2 , "isSelect");
      names.put(3 , "item");
      names.put(4 , "mode");
      names.put(5 , "selectPosition");
      names.put(6 , "viewModel");
    }
  }

  private static class LayoutIdHolder {
    /**
     * Maps tags to layout ids. It is never filled, so getLayoutId returns 0 for every non-null
     * tag.
     */
    final static HashMap<String, Integer> map = new HashMap<>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BlockTracer2.enter(52865);

    if(requiresTag.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.exit(52865);
        throw e;
      }
    }
    ViewDataBinding dataBinding = null;
    BlockTracer2.exit(52865);
    return dataBinding;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    BlockTracer2.enter(52866);

    // A null or empty array returns null before view[0] is read, so no index error is thrown.
    if(view == null || view.length == 0) {
      BlockTracer2.exit(52866);
      return null;
    }
    if(requiresTag.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.exit(52866);
        throw e;
      }
    }
    ViewDataBinding dataBinding = null;
    BlockTracer2.exit(52866);
    return dataBinding;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(52867);

    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      BlockTracer2.exit(52867);
      return 0;
    }
    Integer tmpInt = LayoutIdHolder.map.get(tag);
    // A tag missing from the map gives 0 instead of failing when a null Integer is unboxed.
    int layoutId = tmpInt == null ? 0 : tmpInt;
    BlockTracer2.exit(52867);
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    BlockTracer2.enter(52868);

    String value = VariableNameHolder.names.get(variableId);
    BlockTracer2.exit(52868);
    return value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(52869);

    // Ten mappers are added, which matches the initial capacity. Each call builds a new list with
    // new mapper instances.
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
    BlockTracer2.exit(52869);
    return result;
  }

}
