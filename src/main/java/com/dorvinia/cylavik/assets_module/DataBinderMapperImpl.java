/*
 * Data binding mapper for this package. It declares no layouts, so both getDataBinder overloads
 * return null and getLayoutId returns 0. It resolves variable ids to names and names six other
 * mappers as dependencies. Each public method brackets its work with BlockTracer2 enter and exit
 * calls that share one id, and exit runs before every return and before the throw.
 */
package com.dorvinia.cylavik.assets_module;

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
   * Empty, so the tag check in both getDataBinder overloads sees 0 for every layoutId and does not
   * throw.
   */
  private static final SparseIntArray requiresTag = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  private static class VariableNameHolder {
    /**
     * Id-to-name table. Ids 0 through 6 map to the listed names, and any other id makes
     * convertBrIdToString return null.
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
     * Never filled, so every lookup misses.
     */
    final static HashMap<String, Integer> map = new HashMap<>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BlockTracer2.enter(6651);

    if(requiresTag.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.exit(6651);
        throw e;
      }
    }
    ViewDataBinding dataBinding = null;
    BlockTracer2.exit(6651);
    return dataBinding;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    BlockTracer2.enter(6652);

    // Returns null for a null or empty array before view[0] is read.
    if(view == null || view.length == 0) {
      BlockTracer2.exit(6652);
      return null;
    }
    if(requiresTag.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.exit(6652);
        throw e;
      }
    }
    ViewDataBinding dataBinding = null;
    BlockTracer2.exit(6652);
    return dataBinding;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(6653);

    if (tag == null) {
      BlockTracer2.exit(6653);
      return 0;
    }
    Integer tmpInt = LayoutIdHolder.map.get(tag);
    // A missing tag yields 0, the same result as a null tag.
    int layoutId = tmpInt == null ? 0 : tmpInt;
    BlockTracer2.exit(6653);
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    BlockTracer2.enter(6654);

    String value = VariableNameHolder.names.get(variableId);
    BlockTracer2.exit(6654);
    return value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(6655);

    // Six mappers, matching the initial capacity. A new list and new instances are created on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    BlockTracer2.exit(6655);
    return result;
  }

}
