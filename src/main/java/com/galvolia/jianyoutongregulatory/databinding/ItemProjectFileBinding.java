/*
 * Declares the binding for a project-document row. It exposes the image view found by id iv_file
 * and holds the bound ProjectDocumentBean. The setter is left to the implementing class, and the
 * getter returns the last bean set, or null.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.ProjectDocumentBean;

public abstract class ItemProjectFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFile;

  @Bindable
  protected ProjectDocumentBean mData;

  protected ItemProjectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
  }

  public abstract void setData(@Nullable ProjectDocumentBean data);

  @Nullable
  public ProjectDocumentBean getData() {
    return mData;
  }
}
