/*
 * Declares the binding for a certified-project row. It exposes the status text view found by id
 * tv_auth_status and holds the bound ProjectCertifiedBean. The setter is left to the implementing
 * class, and the getter returns the last bean set, or null.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedBean;

public abstract class ItemProjectCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAuthStatus;

  @Bindable
  protected ProjectCertifiedBean mData;

  protected ItemProjectCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAuthStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthStatus = tvAuthStatus;
  }

  public abstract void setData(@Nullable ProjectCertifiedBean data);

  @Nullable
  public ProjectCertifiedBean getData() {
    return mData;
  }
}
