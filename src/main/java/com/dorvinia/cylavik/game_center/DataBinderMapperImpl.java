/*
 * Supplies this module's data-binding mapper, which binds no layouts itself and lists fifteen
 * other mappers as its dependencies. A fixed table turns binding-variable ids 0 to 6 into names.
 * The layout tag table and the name-to-layout map are both empty, so both binder methods return
 * null and tag lookups return 0. Each method calls BlockTracer2.enter and then exit with the same
 * number before every return or throw.
 */
package com.dorvinia.cylavik.game_center;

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
   * Created empty and never filled, so get gives its default 0 for every layout id.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(80752);
    // Capacity 15 equals the fifteen entries added. Every call returns a new list of new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.lib_game_container.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.live_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.live_engine.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    BlockTracer2.exit(80752);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enter(80751);
    // The first call loads IdNameMap, since nested classes are initialised on first access. For
    // example, 3 gives "item", and an unknown id gives null.
    String tmpVal = IdNameMap.nameById.get(localId);
    BlockTracer2.exit(80751);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    BlockTracer2.enter(80748);
    // get returns 0, so && short-circuits, view.getTag() is never called, and even a null view
    // reaches the null return.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      RuntimeException exception = new RuntimeException("view must have a tag");
      BlockTracer2.exit(80748);
      throw exception;
    }
    BlockTracer2.exit(80748);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    BlockTracer2.enter(80749);
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      BlockTracer2.exit(80749);
      return null;
    }
    if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      RuntimeException exception = new RuntimeException("view must have a tag");
      BlockTracer2.exit(80749);
      throw exception;
    }
    BlockTracer2.exit(80749);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.enter(80750);
    // A null tag gives 0 without a lookup.
    if (tag == null) {
      BlockTracer2.exit(80750);
      return 0;
    }
    Integer tmpVal = NameIdMap.idByName.get(tag);
    // Checking for null before unboxing turns a missing entry into 0 rather than a
    // NullPointerException. The map is empty, so every tag ends here.
    int tmpInt = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(80750);
    return tmpInt;
  }

  private static class NameIdMap {
    static final HashMap<String, Integer> idByName;
    static {
      idByName = new HashMap<String, Integer>(0);
    }
  }

  private static class IdNameMap {
    static final SparseArray<String> nameById;
    static {
      // Capacity 7 fits the seven ids put below.
      nameById = new SparseArray<String>(7);
      nameById.put(0, "_all");
      nameById.put(1, "isMax");
      nameById.put(2, "isSelect");
      nameById.put(3, "item");
      nameById.put(4, "mode");
      nameById.put(5, "selectPosition");
      nameById.put(6, "viewModel");
    }
  }
}
