/*
 * Exposes the main screen's ViewPager and the BottomNavigationBar under it, leaving the caller to
 * tie tab selection to pages.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.appcore.widget.BottomNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bnbMain;

  @NonNull
  public final ViewPager vpMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bnbMain, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnbMain = bnbMain;
    // Set once; the bar still needs its setters and build() before it shows any tabs.
    this.vpMain = vpMain;
  }
}
