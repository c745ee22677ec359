package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvVersionName;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityTitleBinding title, AppCompatTextView tvCopyright, AppCompatTextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included title binding to this one so the title's rebind requests are routed
    // through this binding.
    setContainedBinding(this.title);
    this.tvCopyright = tvCopyright;
    this.tvVersionName = tvVersionName;
  }
}
