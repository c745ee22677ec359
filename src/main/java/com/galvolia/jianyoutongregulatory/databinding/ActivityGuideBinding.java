/*
 * Exposes the guide screen's ViewPager and its go-now text view; there is no included binding, so
 * nothing is linked as contained.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionGoNow;

  @NonNull
  public final ViewPager vpGuide;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionGoNow, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGoNow = actionGoNow;
    // Both references are final and set once here.
    this.vpGuide = vpGuide;
  }
}
