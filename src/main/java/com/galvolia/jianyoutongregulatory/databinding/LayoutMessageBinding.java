/*
 * Base binding for a layout with no named child views, so it adds no fields and only forwards its
 * arguments.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMessageBinding extends ViewDataBinding {
  protected LayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
