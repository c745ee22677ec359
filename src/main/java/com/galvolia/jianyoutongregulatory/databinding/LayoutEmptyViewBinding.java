/*
 * Holds typed references to an empty-state button and text view. A static inflate builds the view
 * tree and this binding in one call. The concrete subclass maps the views, so callers use inflate
 * rather than the protected constructor.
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

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionEmpty,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEmpty = actionEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates R.layout.layout_empty_view with the default binding component. When attachToRoot is
   * false, root only supplies layout params, and the returned binding's root stays detached.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
