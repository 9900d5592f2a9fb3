/*
 * Provides this module's data-binding lookups, but holds no layouts of its own: both getDataBinder
 * overloads return null, and getLayoutId reads an empty map, so actual bindings come from the
 * mappers that collectDependencies returns. convertBrIdToString resolves variable ids through a
 * fixed table in a nested holder class, which the JVM initializes on first access. Each public
 * method pairs BlockTracer2.enter with an exit using the same id, and calls exit before every
 * return or throw.
 */
package com.dorvinia.cylavik.live_center;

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
   * Created with capacity 0 and never filled, so get returns the default 0 for every layout id and
   * the tag checks below never fire.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(33733);
    // Capacity 11 matches the eleven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.live_engine.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    BlockTracer2.exit(33733);
    return result;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    BlockTracer2.enter(33732);
    String str = IdToNameHolder.idToName.get(variableId);
    BlockTracer2.exit(33732);
    return str;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BlockTracer2.enter(33729);
    // SparseIntArray.get returns 0 for a missing key, so only ids mapped to a positive value
    // require the view to carry a tag.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException exc = new RuntimeException("view must have a tag");
        BlockTracer2.exit(33729);
        throw exc;
      }
    }
    BlockTracer2.exit(33729);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    BlockTracer2.enter(33730);
    // An empty or null array returns null before views[0] is read, so no index or null error can
    // occur.
    if(views == null || views.length == 0) {
      BlockTracer2.exit(33730);
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException exc = new RuntimeException("view must have a tag");
        BlockTracer2.exit(33730);
        throw exc;
      }
    }
    BlockTracer2.exit(33730);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(33731);
    // A null tag maps to 0, the same result as an unknown tag.
    if(tag == null) {
      BlockTracer2.exit(33731);
      return 0;
    }
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is not in
    // sKeys.
    int ret = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(33731);
    return ret;
  }

  private static class InnerBrLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Maps variable ids 0 to 6 to their names; SparseArray.get returns null for any other id, and
   * convertBrIdToString passes that null on.
   */
  private static class IdToNameHolder {
    static final SparseArray<String> idToName = new SparseArray<String>(7);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "isMax");
      idToName.put(2, "isSelect");
      idToName.put(3, "item");
      idToName.put(4, "mode");
      idToName.put(5, "selectPosition");
      idToName.put(6, "viewModel");
    }
  }
}
