/*
 * Holds fixed references to the views of a screen made of tappable rows, a button, a clickable
 * layout row, a version label and an included title layout's binding. ActivitySettingBindingImpl
 * locates the views and passes them to the constructor, which stores them in final, non-null
 * fields that stay fixed for the binding's life.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionGotoAboutUs;

  @NonNull
  public final AppCompatTextView actionGotoDestroyUser;

  @NonNull
  public final AppCompatTextView actionGotoPrivacyRule;

  @NonNull
  public final AppCompatTextView actionGotoSetPwd;

  @NonNull
  public final AppCompatTextView actionGotoSetService;

  @NonNull
  public final AppCompatTextView actionGotoUserRule;

  @NonNull
  public final AppCompatButton actionLogout;

  @NonNull
  public final LinearLayoutCompat actionUpdateApp;

  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Arguments are matched by position. Six of them are text views, so a swapped pair still
   * compiles but wires the wrong rows. A subclass must follow exactly this parameter order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionGotoAboutUs, AppCompatTextView actionGotoDestroyUser, AppCompatTextView actionGotoPrivacyRule, AppCompatTextView actionGotoSetPwd, AppCompatTextView actionGotoSetService, AppCompatTextView actionGotoUserRule, AppCompatButton actionLogout, LinearLayoutCompat actionUpdateApp, LayoutActivityTitleBinding title, AppCompatTextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoAboutUs = actionGotoAboutUs;
    this.actionGotoDestroyUser = actionGotoDestroyUser;
    this.actionGotoPrivacyRule = actionGotoPrivacyRule;
    this.actionGotoSetPwd = actionGotoSetPwd;
    this.actionGotoSetService = actionGotoSetService;
    this.actionGotoUserRule = actionGotoUserRule;
    this.actionLogout = actionLogout;
    this.actionUpdateApp = actionUpdateApp;
    this.title = title;
    // Ties the included title binding to this one so its rebinds run from here. The call must
    // follow the assignment of title, which it reads.
    setContainedBinding(this.title);
    this.tvVersionName = tvVersionName;
  }
}
