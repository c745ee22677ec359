/*
 * Exposes three views of the fragment_stats layout, a MagicIndicator, a SmartRefreshLayout and a
 * ViewPager, with no bindable data. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps a tree already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call into ViewDataBinding with R.layout.fragment_stats. The three fields are set once in the
 * constructor and never reassigned.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.jianyoutongregulatory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStatsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miStats;

  @NonNull
  public final SmartRefreshLayout refreshData;

  @NonNull
  public final ViewPager vpStats;

  /**
   * Receives views already found in the inflated tree; FragmentStatsBindingImpl passes 0 for
   * _localFieldCount, as there is nothing to observe.
   */
  protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miStats, SmartRefreshLayout refreshData, ViewPager vpStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miStats = miStats;
    this.refreshData = refreshData;
    this.vpStats = vpStats;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null the inflated tree is added to root at once;
    // with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, null, false, component);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_stats, since that layout
   * id is passed along for the lookup.
   */
  public static FragmentStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatsBinding)bind(component, view, R.layout.fragment_stats);
  }
}
