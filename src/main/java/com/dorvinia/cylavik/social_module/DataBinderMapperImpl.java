/*
 * Data binding mapper for this module that registers no layouts, so both getDataBinder overloads
 * return null and getLayoutId returns 0 for any tag. Its real work is collectDependencies, which
 * lists twelve mappers, including the social_center and account_center ones, for the framework to
 * consult. It also holds a table from binding resource ids to variable names, built lazily inside
 * a nested holder class.
 */
package com.dorvinia.cylavik.social_module;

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
   * No entries are ever added, so get yields 0 for every layout id and the tag checks below are
   * skipped.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    MethodTracer.enter(83568);
    // Sized for exactly the twelve mappers added below; the order of adds sets the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.account_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    MethodTracer.exit(83568);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    MethodTracer.enter(83567);
    // Returns null for ids not in the table, that is anything outside 0 to 6.
    String tmpVal = IdNameMap.idNames.get(localId);
    MethodTracer.exit(83567);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    MethodTracer.enter(83564);
    if (tagRequiredIds.get(layoutId) > 0) {
      // Only reached for a layout flagged in tagRequiredIds, which the empty table rules out.
      if (view.getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(83564);
        throw e;
      }
    }
    MethodTracer.exit(83564);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    MethodTracer.enter(83565);
    // Guards the views[0] read below against null or empty input.
    if (views == null || views.length == 0) {
      MethodTracer.exit(83565);
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        MethodTracer.exit(83565);
        throw e;
      }
    }
    MethodTracer.exit(83565);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    MethodTracer.enter(83566);
    if (tag == null) {
      MethodTracer.exit(83566);
      return 0;
    }
    // Empty map, so the lookup is always null and the method returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    int tmpResult = tmpVal == null ? 0 : tmpVal;
    MethodTracer.exit(83566);
    return tmpResult;
  }

  /**
   * Static nested class; the JVM runs its initializer on first access, so the seven names load
   * only when convertBrIdToString is first called.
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
