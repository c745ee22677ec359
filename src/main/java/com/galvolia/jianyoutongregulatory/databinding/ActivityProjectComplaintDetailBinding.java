/*
 * Holds typed references to the project complaint detail screen. These are text views for the
 * project, name, phone, complaint reason and handling reason, plus an editable handling reason, a
 * commit button and the included title bar. A subclass locates the views and assigns the fields
 * once.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionCommit;

  @NonNull
  public final AppCompatEditText etDealReason;

  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvComplaintReason;

  @NonNull
  public final AppCompatTextView tvDealReason;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProjectName;

  protected ActivityProjectComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionCommit, AppCompatEditText etDealReason, LayoutActivityTitleBinding title, AppCompatTextView tvComplaintReason, AppCompatTextView tvDealReason, AppCompatTextView tvName, AppCompatTextView tvPhone, AppCompatTextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCommit = actionCommit;
    this.etDealReason = etDealReason;
    this.title = title;
    // Makes title a child binding so this binding's invalidation, pending check and execution
    // cascade into it.
    setContainedBinding(this.title);
    this.tvComplaintReason = tvComplaintReason;
    this.tvDealReason = tvDealReason;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProjectName = tvProjectName;
  }
}
