/*
 * Exposes the fragment_work layout as two nested bindings, LayoutBannerBinding and
 * LayoutWorkBinding, plus a SmartRefreshLayout, with no bindable data of its own. Instances come
 * from an inflate overload, which inflates the layout, or from bind, which wraps a tree already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call into
 * ViewDataBinding with R.layout.fragment_work. All three fields are set once in the constructor.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  /**
   * A binding of its own for an included layout; its views are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final SmartRefreshLayout refreshWork;

  /**
   * Likewise a nested binding for an included layout, giving typed access to the views inside it.
   */
  @NonNull
  public final LayoutWorkBinding work;

  /**
   * Takes the nested bindings and the refresh view already built from the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBinding banner, SmartRefreshLayout refreshWork, LayoutWorkBinding work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refreshWork = refreshWork;
    this.work = work;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_work, since that layout
   * id is passed along for the lookup.
   */
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
