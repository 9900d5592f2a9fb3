/*
 * Keeps an expanded flag and an expanded-component id hint for a widget, and saves and restores
 * both through a Bundle. A CoordinatorLayout parent is told to update its dependent views when
 * setExpanded changes the flag or when a restore brings back an expanded state.
 */
package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/** 处理实现 ExpandableWidget 接口的视图展开状态的辅助类。 */
public final class ExpandableStateHelper {

  @NonNull private final View view;

  @IdRes private int expandedComponentId = 0;
  private boolean expanded = false;

  /** @param view：必须实现 ExpandableWidget 接口。 */
  public ExpandableStateHelper(ExpandableWidget view) {
    // The argument is cast to View, so an ExpandableWidget that is not a View fails here with a
    // ClassCastException.
    this.view = (View) view;
  }

  /**
   * 如果当前 view 的 parent 是 [CoordinatorLayout]，则通知其依赖于该 view 的视图已发生变化。
   */
  private void requestParentLayout() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) viewParent).dispatchDependentViewsChanged(view);
    }
  }

  /**
   * 从 Bundle 中恢复展开状态。
   */
  public void restoreState(@NonNull Bundle state) {
    // The keys must match those in saveState; a Bundle without them restores a collapsed state
    // with id 0.
    expanded = state.getBoolean("expanded", false);
    expandedComponentId = state.getInt("expandedComponentIdHint", 0);
    // Restoring a collapsed state sends no notification to the parent.
    if (expanded) {
      requestParentLayout();
    }
  }

  /**
   * 将展开状态保存到 Bundle 中。
   */
  @NonNull
  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentId);
    return bundle;
  }

  @IdRes
  public int getExpandedComponentId() {
    return expandedComponentId;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * 设置展开状态，状态变化时通知父布局。如果更改了展开状态，则返回true，否则返回false。
   */
  public boolean setExpanded(boolean expanded) {
    // Setting the current value again leaves everything as is and returns false, so the parent is
    // notified only on a real change.
    if (this.expanded != expanded) {
      this.expanded = expanded;
      requestParentLayout();
      return true;
    }
    return false;
  }

  /** 存储展开组件 id 提示。 */
  public void setExpandedComponentId(@IdRes int expandedComponentId) {
    this.expandedComponentId = expandedComponentId;
  }
}
