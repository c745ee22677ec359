/*
 * Holds typed references to the send message screen: title and content edit fields, a commit
 * button and the included title bar. A subclass locates these views and assigns them once.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionCommit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LayoutActivityTitleBinding title;

  protected ActivitySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionCommit, AppCompatEditText etContent, AppCompatEditText etTitle, LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCommit = actionCommit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.title = title;
    // Registers the title as a child binding; this runs last, after the field it reads is set.
    setContainedBinding(this.title);
  }
}
