/*
 * Exposes a list screen's RecyclerView, the SmartRefreshLayout wrapping it and the included title
 * bar binding, for screens that share this pull-to-refresh list layout.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseRecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBase;

  @NonNull
  public final SmartRefreshLayout refreshBase;

  @NonNull
  public final LayoutActivityTitleBinding title;

  protected ActivityBaseRecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerBase, SmartRefreshLayout refreshBase, LayoutActivityTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBase = recyclerBase;
    this.refreshBase = refreshBase;
    this.title = title;
    // Links the title binding to this one so the title's rebind requests go through this binding.
    setContainedBinding(this.title);
  }
}
