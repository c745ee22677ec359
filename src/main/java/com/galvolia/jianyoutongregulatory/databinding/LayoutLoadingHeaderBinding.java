/*
 * Holds a typed reference to the text view of a loading header layout. A static inflate creates
 * the view tree and this binding together, and the subclass does the view mapping.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutLoadingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLoading;

  protected LayoutLoadingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
  }

  /**
   * Inflates R.layout.layout_loading_header with the default binding component. If attachToRoot is
   * true, the new tree is added to root; otherwise root only shapes the layout params.
   */
  @NonNull
  public static LayoutLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingHeaderBinding>inflateInternal(inflater, R.layout.layout_loading_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
