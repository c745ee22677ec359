/*
 * Holds a typed reference to a loading popup's Lottie animation view. A static bind wraps a view
 * tree that was already inflated from the matching layout.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutPopupLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingLottieView;

  protected LayoutPopupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLottieView = loadingLottieView;
  }

  /**
   * Uses the default component and R.layout.layout_popup_loading, then casts the result; the view
   * is expected to be that layout's root.
   */
  public static LayoutPopupLoadingBinding bind(@NonNull View view) {
    return (LayoutPopupLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_popup_loading);
  }
}
