/*
 * AppBarLayout that a CoordinatorLayout equips with FixAppBarLayoutBehavior by default, through
 * the DefaultBehavior annotation.
 */
package com.dorvinia.cylavik.commonbusiness.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

@CoordinatorLayout.DefaultBehavior(FixAppBarLayoutBehavior.class)
public class HomeAppBarLayout extends AppBarLayout {

  public HomeAppBarLayout(Context context) {
    super(context);
  }

  public HomeAppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
