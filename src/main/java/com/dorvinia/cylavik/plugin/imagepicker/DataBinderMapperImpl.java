/*
 * Maps the image picker's data-binding layouts to their generated binding classes. A static table
 * turns each of five layout resource ids into a local code from 1 to 5. getDataBinder looks up
 * that code and then requires the root view's tag to equal the matching "layout/<name>_0" string
 * before it builds the binding. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns a binding variable id into its name. Each method brackets its work
 * in BlockTracer2 begin/end calls with one id, and every return or throw path calls end first.
 */
package com.dorvinia.cylavik.plugin.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.CameraItemBindingImpl;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ItemPictureBindingImpl;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ItemPreviewViewpagerBindingImpl;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ImagePickerBinding;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ImagePickerPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for an unknown key. A code of
   * 0 therefore means the layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYIMAGESELECTOR = 2;

  private static final int LAYOUT_ITEMCAMERA = 3;

  private static final int LAYOUT_ITEMPICTURE = 4;

  private static final int LAYOUT_ITEMPREVIEWVIEWPAGER = 5;

  /**
   * The capacity of 5 matches the five entries put in the static block. Keys are R.layout ids and
   * values are the codes above.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    layoutIdMap.put(R.layout.activity_image_selector, LAYOUT_ACTIVITYIMAGESELECTOR);
    layoutIdMap.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    layoutIdMap.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    layoutIdMap.put(R.layout.item_preview_viewpager, LAYOUT_ITEMPREVIEWVIEWPAGER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    BlockTracer2.begin(3821);
    // Lists the base-adapters mapper as the single dependency of this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    BlockTracer2.end(3821);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    BlockTracer2.begin(3820);
    // SparseArray.get yields null for an id outside 0–6, so an unknown id gives null rather than
    // an exception.
    String localName = BindingIdNames.idNames.get(localId);
    BlockTracer2.end(3820);
    return localName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BlockTracer2.begin(3817);
    // An unknown layout id maps to 0 and falls straight through to the null return at the end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its generated tag cannot be matched, so it throws here
      // instead of returning null.
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.end(3817);
        throw e;
      }
      // Example: an item_camera view gives code 3. Its tag must be exactly "layout/item_camera_0";
      // otherwise an IllegalArgumentException names the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if("layout/activity_image_preview_0".equals(tag)) {
            final ViewDataBinding result = new ImagePickerPreviewBindingImpl(component, view);
            BlockTracer2.end(3817);
            return result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
          BlockTracer2.end(3817);
          throw e;
        }
        case  LAYOUT_ACTIVITYIMAGESELECTOR: {
          if("layout/activity_image_selector_0".equals(tag)) {
            // The selector layout is bound by ImagePickerBinding, the only case here whose class
            // has no Impl suffix.
            final ViewDataBinding result = new ImagePickerBinding(component, view);
            BlockTracer2.end(3817);
            return result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for activity_image_selector is invalid. Received: " + tag);
          BlockTracer2.end(3817);
          throw e;
        }
        case  LAYOUT_ITEMCAMERA: {
          if("layout/item_camera_0".equals(tag)) {
            final ViewDataBinding result = new CameraItemBindingImpl(component, view);
            BlockTracer2.end(3817);
            return result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
          BlockTracer2.end(3817);
          throw e;
        }
        case  LAYOUT_ITEMPICTURE: {
          if("layout/item_picture_0".equals(tag)) {
            final ViewDataBinding result = new ItemPictureBindingImpl(component, view);
            BlockTracer2.end(3817);
            return result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
          BlockTracer2.end(3817);
          throw e;
        }
        case  LAYOUT_ITEMPREVIEWVIEWPAGER: {
          if("layout/item_preview_viewpager_0".equals(tag)) {
            final ViewDataBinding result = new ItemPreviewViewpagerBindingImpl(component, view);
            BlockTracer2.end(3817);
            return result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for item_preview_viewpager is invalid. Received: " + tag);
          BlockTracer2.end(3817);
          throw e;
        }
      }
    }
    // Reached only when the layoutIdMap lookup gave 0, because every known code returns or throws
    // inside the switch.
    BlockTracer2.end(3817);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    BlockTracer2.begin(3818);
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      BlockTracer2.end(3818);
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout, only the first view's tag is checked. Once that check passes, this
    // overload still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        BlockTracer2.end(3818);
        throw e;
      }
    }
    BlockTracer2.end(3818);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    BlockTracer2.begin(3819);
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      BlockTracer2.end(3819);
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagMap.get(tag);
    // An unknown tag also gives 0, so 0 means "no layout" in both cases. For example,
    // "layout/item_picture_0" returns R.layout.item_picture.
    int localizedLayout = tmpVal == null ? 0 : tmpVal;
    BlockTracer2.end(3819);
    return localizedLayout;
  }

  /**
   * Nesting the map in its own class means it is built on first use, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class LayoutTagMap {

    static final HashMap<String,Integer> layoutTagMap = new HashMap<String, Integer>(5);

    static {
      layoutTagMap.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      layoutTagMap.put("layout/activity_image_selector_0", R.layout.activity_image_selector);
      layoutTagMap.put("layout/item_camera_0", R.layout.item_camera);
      layoutTagMap.put("layout/item_picture_0", R.layout.item_picture);
      layoutTagMap.put("layout/item_preview_viewpager_0", R.layout.item_preview_viewpager);
    }
  }
  private static class BindingIdNames {

    /**
     * The index is the binding variable id. Id 0 is the catch-all "_all", and ids 1–6 are the
     * variable names in alphabetical order.
     */
    static final SparseArray<String> idNames = new SparseArray<String>(7);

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
}
