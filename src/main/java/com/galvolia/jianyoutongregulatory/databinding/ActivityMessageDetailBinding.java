/*
 * Holds the message detail screen's title bar binding and three text views for title, time and
 * content, plus the bound message whose fields fill those views. A subclass supplies setData(),
 * which stores the message and schedules the views to update.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.MessageDetailBean;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected MessageDetailBean mData;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityTitleBinding title, AppCompatTextView tvContent, AppCompatTextView tvMessageTitle, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.tvContent = tvContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
  }

  /**
   * A subclass must store the value in mData and request a rebind so the texts follow it.
   */
  public abstract void setData(@Nullable MessageDetailBean data);

  @Nullable
  public MessageDetailBean getData() {
    return mData;
  }
}
