/*
 * Holds typed references to the set password screen. These are email, code, password and
 * confirm-password edit fields, a send-code action, a commit button and the included title bar. A
 * subclass locates them in the inflated layout and passes them in parameter order.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionCommit;

  @NonNull
  public final AppCompatTextView actionSendCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final LayoutActivityTitleBinding title;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionCommit, AppCompatTextView actionSendCode, AppCompatEditText etCode, AppCompatEditText etConfirmPassword, AppCompatEditText etEmail, AppCompatEditText etPassword, LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCommit = actionCommit;
    this.actionSendCode = actionSendCode;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.title = title;
    // Registered as a child last, after title is assigned, so that invalidating and executing this
    // binding reach the title bar.
    setContainedBinding(this.title);
  }
}
