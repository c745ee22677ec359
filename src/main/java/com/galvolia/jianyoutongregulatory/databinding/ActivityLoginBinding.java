/*
 * Holds the login screen's widgets for the activity to wire up: username, password and code
 * inputs, an image that requests a code, the login button, an agreement checkbox with its rule
 * texts, and several texts for account choice and navigation, plus the included title bar binding.
 * All are assigned once in the constructor.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The agreement control is a checkbox, while actionCheckAgree2 beside it is a plain text view.
   */
  @NonNull
  public final AppCompatCheckBox actionCheckAgree;

  @NonNull
  public final AppCompatTextView actionCheckAgree2;

  /**
   * An image view, so any tap handling for requesting a code is set on an image rather than a
   * button.
   */
  @NonNull
  public final AppCompatImageView actionGetCode;

  @NonNull
  public final AppCompatTextView actionGotoSetPwd;

  @NonNull
  public final AppCompatTextView actionGotoSetService;

  @NonNull
  public final AppCompatTextView actionLoginPrivacyRule;

  /**
   * The only AppCompatButton among these widgets.
   */
  @NonNull
  public final AppCompatButton actionLoginPwd;

  @NonNull
  public final AppCompatTextView actionLoginUserRule;

  @NonNull
  public final AppCompatTextView actionSelectAccount;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final LayoutActivityTitleBinding title;

  /**
   * A subclass must pass the views in exactly this parameter order, which differs from the order
   * the views sit in the layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox actionCheckAgree, AppCompatTextView actionCheckAgree2, AppCompatImageView actionGetCode, AppCompatTextView actionGotoSetPwd, AppCompatTextView actionGotoSetService, AppCompatTextView actionLoginPrivacyRule, AppCompatButton actionLoginPwd, AppCompatTextView actionLoginUserRule, AppCompatTextView actionSelectAccount, AppCompatEditText etCode, AppCompatEditText etPassword, AppCompatEditText etUsername, LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCheckAgree = actionCheckAgree;
    this.actionCheckAgree2 = actionCheckAgree2;
    this.actionGetCode = actionGetCode;
    this.actionGotoSetPwd = actionGotoSetPwd;
    this.actionGotoSetService = actionGotoSetService;
    this.actionLoginPrivacyRule = actionLoginPrivacyRule;
    this.actionLoginPwd = actionLoginPwd;
    this.actionLoginUserRule = actionLoginUserRule;
    this.actionSelectAccount = actionSelectAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.title = title;
    // Links the title binding so its rebind requests run through this one.
    setContainedBinding(this.title);
  }
}
