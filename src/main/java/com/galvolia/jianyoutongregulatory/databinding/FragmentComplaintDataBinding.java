/*
 * Base binding for a scrolling page that shows three complaint figures from a ComplaintDataBean as
 * text next to a PieChart. The chart is exposed for callers to fill; the bean is stored by the
 * subclass's setData, which schedules the text update.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.ComplaintDataBean;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentComplaintDataBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  /**
   * Source of the three text values; when it is null, those texts are emptied on the next pass.
   */
  @Bindable
  protected ComplaintDataBean mData;

  protected FragmentComplaintDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  /**
   * The implementation stores the bean, flags it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ComplaintDataBean data);

  @Nullable
  public ComplaintDataBean getData() {
    return mData;
  }
}
