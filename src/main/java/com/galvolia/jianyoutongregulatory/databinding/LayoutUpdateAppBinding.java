/*
 * Holds typed references to the four views of the layout_update_app layout (two buttons, an
 * expandable text view and a text view). It offers static entry points that build a binding either
 * by inflating that layout or by attaching to a view already inflated from it. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads hand the work to ViewDataBinding with
 * R.layout.layout_update_app as the layout id.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionCancel;

  @NonNull
  public final AppCompatButton actionUpdate;

  @NonNull
  public final ExpandableTextView etvUpdateDes;

  @NonNull
  public final AppCompatTextView tvUpdateVersion;

  /**
   * Receives views already resolved by a subclass and stores them. The fields are final, so each
   * binding keeps the same views for its whole life.
   */
  protected LayoutUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionCancel, AppCompatButton actionUpdate, ExpandableTextView etvUpdateDes,
      AppCompatTextView tvUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionUpdate = actionUpdate;
    this.etvUpdateDes = etvUpdateDes;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateAppBinding>inflateInternal(inflater, R.layout.layout_update_app, null, false, component);
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateAppBinding>inflateInternal(inflater, R.layout.layout_update_app, root, attachToRoot, component);
  }

  /**
   * Expects a root view inflated from layout_update_app, since the lookup is made with that layout
   * id.
   */
  public static LayoutUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpdateAppBinding)bind(component, view, R.layout.layout_update_app);
  }
}
