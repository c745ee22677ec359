/*
 * Holds typed references to a title bar's back-button image and its two title text views, so
 * callers reach them without looking views up. The concrete subclass pulls these views out of the
 * inflated tree and hands them to the protected constructor.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActivityTitleRedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected LayoutActivityTitleRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBack,
      AppCompatTextView tvTitleName,
      AppCompatTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.tvTitleName = tvTitleName;
    this.tvTitleRight = tvTitleRight;
  }
}
