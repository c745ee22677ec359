/*
 * Declares the binding for a project-complaint row. It exposes the status text view found by id
 * tv_status and holds the bound ProjectComplaintBean. The implementing class supplies the setter,
 * and the getter returns the last bean set, or null.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.ProjectComplaintBean;

public abstract class ItemProjectComplaintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStatus;

  @Bindable
  protected ProjectComplaintBean mData;

  protected ItemProjectComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable ProjectComplaintBean data);

  @Nullable
  public ProjectComplaintBean getData() {
    return mData;
  }
}
