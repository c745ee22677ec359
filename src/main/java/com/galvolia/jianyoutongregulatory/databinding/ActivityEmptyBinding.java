/*
 * Holds only the included title bar binding, for a layout whose sole bound part is that shared
 * title.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityTitleBinding title;

  protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Routes the title's rebind requests through this binding.
    setContainedBinding(this.title);
  }
}
