/*
 * Exposes the layout's only view, a Banner, as a typed field; the subclass fills it from the
 * inflated tree, where the Banner is the root.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
