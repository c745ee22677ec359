/*
 * Holds typed references to the project documents screen. These are a back-to-parent action, a
 * path label, a top operation row, a file list RecyclerView and the included title bar, all
 * supplied once by a subclass that finds them in the inflated layout.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProjectDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionBackToParent;

  @NonNull
  public final LinearLayoutCompat llTopOperation;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvFilePath;

  protected ActivityProjectDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionBackToParent, LinearLayoutCompat llTopOperation, RecyclerView rvFileList, LayoutActivityTitleBinding title, AppCompatTextView tvFilePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackToParent = actionBackToParent;
    this.llTopOperation = llTopOperation;
    this.rvFileList = rvFileList;
    this.title = title;
    // Registers title as a child so it rebinds with this binding; this relies on the title field
    // being assigned just before.
    setContainedBinding(this.title);
    this.tvFilePath = tvFilePath;
  }
}
