/*
 * Data binding mapper for this module that supplies no binding classes of its own. Its tag table
 * and layout table are empty, so it answers with null binders and layout id 0. collectDependencies
 * hands the framework the mappers of the libraries and modules it builds on. The only data it
 * holds is the table that turns binding resource ids into variable names, built on first use
 * through a nested holder class.
 */
package com.dorvinia.cylavik.social_center;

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
   * Created with no entries, so get returns the default 0 for every layout id and the tag checks
   * below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    MethodTracer.enter(49228);
    // Capacity matches the ten mappers added, one per library or module whose layouts this mapper
    // does not cover.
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
    MethodTracer.exit(49228);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    MethodTracer.enter(49195);
    // SparseArray.get gives null for any id outside 0 to 6.
    String tmpVal = IdNameMap.idNames.get(localId);
    MethodTracer.exit(49195);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    MethodTracer.enter(49192);
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(49192);
        throw e;
      }
    }
    MethodTracer.exit(49192);
    // Always null, since no layouts are registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    MethodTracer.enter(49193);
    // Null or empty input returns before views[0] is read.
    if (views == null || views.length == 0) {
      MethodTracer.exit(49193);
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(49193);
        throw e;
      }
    }
    MethodTracer.exit(49193);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    MethodTracer.enter(49194);
    if (tag == null) {
      MethodTracer.exit(49194);
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing tag maps to 0; with the map empty, every tag does.
    int tmpResult = tmpVal == null ? 0 : tmpVal;
    MethodTracer.exit(49194);
    return tmpResult;
  }

  /**
   * Holder class, so the table is only filled when it is first touched, on the first
   * convertBrIdToString call.
   */
  private static class IdNameMap {
    final static SparseArray<String> idNames = new SparseArray<String>(7);
    static {
      idNames.put(0, "_all");
      idNames.put(1, "isMax");
      idNames.put(2, "isSelect");
      idNames.put(3, "item");
      idNames.put(4, "mode");
      idNames.put(5, "selectPosition");
      idNames.put(6, "viewModel");
    }

  }

  private static class LayoutIdMap {
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
