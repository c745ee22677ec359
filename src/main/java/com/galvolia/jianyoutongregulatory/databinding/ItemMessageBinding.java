/*
 * Declares the message-row binding. It exposes the image view found by id iv_new and holds the
 * bound MessageBean. The setter is left to the implementing class, and the getter returns the last
 * bean set, or null if none was set.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.MessageBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNew;

  @Bindable
  protected MessageBean mData;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
  }

  public abstract void setData(@Nullable MessageBean data);

  @Nullable
  public MessageBean getData() {
    return mData;
  }
}
