/*
 * Data-binding mapper for the app module itself, which has no layouts of its own: its layout id
 * map and name-to-id map are empty. getDataBinder therefore returns null, and getLayoutId returns
 * 0, so bindings come from the 23 module and library mappers listed by collectDependencies.
 * convertBrIdToString turns binding variable ids 0 to 6 into their names.
 */
package com.dorvinia.cylavik;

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
   * Never written to, so get returns the default 0 for every layout id.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enter(167);
    // The capacity of 23 matches the number of mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.abtest.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.account_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.activities_modules.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.assets_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.common.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.commonbusiness.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.effect_res.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.flutter.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.game_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.lib_game_container.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.live_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.live_engine.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.liveroom.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.plugin.imagepicker.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.room_home.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.screen_ad.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.social_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.social_module.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.sound_effect.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.transaction_center.DataBinderMapperImpl());
    result.add(new com.dorvinia.cylavik.web.DataBinderMapperImpl());
    BlockTracer2.exit(167);
    return result;
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    BlockTracer2.enter(159);
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag check only applies to a mapped layout; otherwise the method returns null, leaving
    // the layout to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        BlockTracer2.exit(159);
        throw exception;
      }
    }
    BlockTracer2.exit(159);
    return null;
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    BlockTracer2.enter(161);
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      BlockTracer2.exit(161);
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        BlockTracer2.exit(161);
        throw exception;
      }
    }
    BlockTracer2.exit(161);
    return null;
  }

  @Override public int getLayoutId(String tag) {
    BlockTracer2.enter(163);
    // Both a null tag and an unknown tag yield 0, because idByName is empty.
    if (tag == null) {
      BlockTracer2.exit(163);
      return 0;
    }
    Integer tmpVal = IdLookupHolder.idByName.get(tag);
    int layoutId = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.exit(163);
    return layoutId;
  }

  @Override public String convertBrIdToString(int localId) {
    BlockTracer2.enter(165);
    // Ids outside 0–6 have no entry, so for example 7 returns null.
    String tmpVal = NameLookupHolder.nameById.get(localId);
    BlockTracer2.exit(165);
    return tmpVal;
  }

  /**
   * A nested holder, so the table is filled when nameById is first used rather than when the
   * mapper class loads.
   */
  private static class NameLookupHolder {
    static final SparseArray<String> nameById = new SparseArray<>(7);
    static {
      nameById.put(0, "_all");
      nameById.put(1, "isMax");
      nameById.put(2, "isSelect");
      nameById.put(3, "item");
      nameById.put(4, "mode");
      nameById.put(5, "selectPosition");
      nameById.put(6, "viewModel");
    }
  }

  /**
   * Empty, so every getLayoutId lookup misses.
   */
  private static class IdLookupHolder {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
