/*
 * Supplies the data binding lookups for this module and lists other modules' mappers as
 * dependencies. It registers no layouts of its own: tagRequiredIds and idsByName are empty, so
 * layout-name lookups give 0 and both getDataBinder overloads return null. namesById translates
 * binding variable ids 0 to 6 into their names. collectDependencies returns the mappers of the
 * libraries and modules listed there, so the framework can consult them for layouts not found
 * here.
 */
package com.dorvinia.cylavik.setting;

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
   * Holds a nonzero value for layouts whose root views need a tag. It has no entries, so every
   * lookup returns SparseIntArray's default 0.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  private static class IdToNameMap {

    /**
     * Indexed by binding variable id. For example, id 6 gives "viewModel", and an id outside 0 to
     * 6 makes convertBrIdToString return null.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(7);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "isMax");
      namesById.put(2, "isSelect");
      namesById.put(3, "item");
      namesById.put(4, "mode");
      namesById.put(5, "selectPosition");
      namesById.put(6, "viewModel");
    }
  }

  private static class NameToIdMap {

    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.enterBlock(43036);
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
    BlockTracer2.exitBlock(43036);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.enterBlock(43034);
    String name = IdToNameMap.namesById.get(localId);
    BlockTracer2.exitBlock(43034);
    return name;
  }

  @Override
  public ViewDataBinding getDataBinder(
    DataBindingComponent bindingComponent,
    View view,
    int layoutId) {
    BlockTracer2.enterBlock(43029);
    // With tagRequiredIds empty this is 0, so the tag check is skipped and null is returned for
    // any layout id.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        BlockTracer2.exitBlock(43029);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exitBlock(43029);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
    DataBindingComponent bindingComponent,
    View[] views,
    int layoutId) {
    BlockTracer2.enterBlock(43031);
    // A null or empty view array returns null before the tag lookup; otherwise only the first
    // view's tag would be checked.
    if (views == null || views.length == 0) {
      BlockTracer2.exitBlock(43031);
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        BlockTracer2.exitBlock(43031);
        throw new RuntimeException("view must have a tag");
      }
    }
    BlockTracer2.exitBlock(43031);
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    BlockTracer2.enterBlock(43033);
    if (key == null) {
      BlockTracer2.exitBlock(43033);
      return 0;
    }
    Integer id = NameToIdMap.idsByName.get(key);
    // An unknown key maps to 0, the same result as a null key.
    int result = id == null ? 0 : id;
    BlockTracer2.exitBlock(43033);
    return result;
  }
}
