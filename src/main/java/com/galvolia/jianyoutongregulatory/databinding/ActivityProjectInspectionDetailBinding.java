/*
 * Holds typed references to the project inspection detail screen. These are text views for project
 * name, enterprise, funding, expected completion time and address, plus a documents link, a
 * confirm button and the included title bar. A subclass locates these views and passes them in, in
 * parameter order.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectInspectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionConfirm;

  @NonNull
  public final AppCompatTextView actionProjectDocuments;

  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvEnterpriseName;

  @NonNull
  public final AppCompatTextView tvExpectedCompletionTime;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  @NonNull
  public final AppCompatTextView tvProjectFunding;

  @NonNull
  public final AppCompatTextView tvProjectName;

  protected ActivityProjectInspectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionConfirm, AppCompatTextView actionProjectDocuments, LayoutActivityTitleBinding title, AppCompatTextView tvEnterpriseName, AppCompatTextView tvExpectedCompletionTime, AppCompatTextView tvProjectAddress, AppCompatTextView tvProjectFunding, AppCompatTextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirm = actionConfirm;
    this.actionProjectDocuments = actionProjectDocuments;
    this.title = title;
    // Child registration must come after title is assigned, since it reads the field.
    setContainedBinding(this.title);
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvExpectedCompletionTime = tvExpectedCompletionTime;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectFunding = tvProjectFunding;
    this.tvProjectName = tvProjectName;
  }
}
