/*
 * Declares the binding for a project-inspection row. It exposes the status text view found by id
 * tv_auth_status and holds the bound ProjectInspectionBean. The setter is left to the implementing
 * class, and the getter returns the last bean set, or null.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.ProjectInspectionBean;

public abstract class ItemProjectInspectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAuthStatus;

  @Bindable
  protected ProjectInspectionBean mData;

  protected ItemProjectInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAuthStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthStatus = tvAuthStatus;
  }

  public abstract void setData(@Nullable ProjectInspectionBean data);

  @Nullable
  public ProjectInspectionBean getData() {
    return mData;
  }
}
