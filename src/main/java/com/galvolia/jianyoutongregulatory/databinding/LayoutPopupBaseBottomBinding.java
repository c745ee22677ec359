/*
 * Holds typed references to a bottom popup's cancel text view and list. A static bind wraps a view
 * tree that was already inflated from the matching layout. The concrete subclass fills these
 * fields from the mapped slots.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutPopupBaseBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutPopupBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionCancel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds with the default component and R.layout.layout_popup_base_bottom, then casts the result.
   * The view passed in is expected to be that layout's root.
   */
  public static LayoutPopupBaseBottomBinding bind(@NonNull View view) {
    return (LayoutPopupBaseBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_popup_base_bottom);
  }
}
