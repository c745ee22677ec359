/*
 * Holds typed references to the photo preview screen's image view and its included title bar
 * binding. A subclass locates these views and sets them once, in the constructor.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LayoutActivityTitleBinding title;

  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto, LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.title = title;
    // Registers the title as a child binding so it is rebound along with this one.
    setContainedBinding(this.title);
  }
}
