/*
 * Holds typed references to the three LinearLayoutCompat views of the layout_work layout and
 * provides static inflate and bind entry points for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those call
 * ViewDataBinding with R.layout.layout_work.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionGotoAuth;

  @NonNull
  public final LinearLayoutCompat actionGotoComplaint;

  @NonNull
  public final LinearLayoutCompat actionGotoInspection;

  /**
   * Fields are set once here from views resolved by a subclass and never reassigned.
   */
  protected LayoutWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionGotoAuth, LinearLayoutCompat actionGotoComplaint,
      LinearLayoutCompat actionGotoInspection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoAuth = actionGotoAuth;
    this.actionGotoComplaint = actionGotoComplaint;
    this.actionGotoInspection = actionGotoInspection;
  }

  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the next overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkBinding>inflateInternal(inflater, R.layout.layout_work, null, false, component);
  }

  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root supplies the layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkBinding>inflateInternal(inflater, R.layout.layout_work, root, attachToRoot, component);
  }

  public static LayoutWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_work.
    return (LayoutWorkBinding)bind(component, view, R.layout.layout_work);
  }
}
