/*
 * Exposes the views of the fragment_project_data layout, a pie chart and six text views, and
 * carries one bindable ProjectDataBean whose counts a subclass writes into the text views.
 * Instances come from an inflate overload, which inflates the layout, or from bind, which wraps a
 * tree already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work. View
 * fields are set once in the constructor and never reassigned.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.galvolia.jianyoutongregulatory.R;
import com.galvolia.jianyoutongregulatory.bean.ProjectDataBean;

public abstract class FragmentProjectDataBinding extends ViewDataBinding {
  /**
   * No binding expression writes to the chart; FragmentProjectDataBindingImpl only exposes it
   * through this field.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatTextView tvProjectChecked;

  @NonNull
  public final AppCompatTextView tvProjectChecking;

  @NonNull
  public final AppCompatTextView tvProjectNoPass;

  @NonNull
  public final AppCompatTextView tvProjectPass;

  @NonNull
  public final AppCompatTextView tvProjectTotal;

  @NonNull
  public final AppCompatTextView tvProjectTotalPerson;

  /**
   * Read by the subclass on each rebind; its getters return strings that go straight into the text
   * views, and a null value leaves all six with null text.
   */
  @Bindable
  protected ProjectDataBean mData;

  /**
   * Takes views already found in the inflated tree; FragmentProjectDataBindingImpl passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentProjectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart, AppCompatTextView tvProjectChecked, AppCompatTextView tvProjectChecking,
      AppCompatTextView tvProjectNoPass, AppCompatTextView tvProjectPass,
      AppCompatTextView tvProjectTotal, AppCompatTextView tvProjectTotalPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvProjectChecked = tvProjectChecked;
    this.tvProjectChecking = tvProjectChecking;
    this.tvProjectNoPass = tvProjectNoPass;
    this.tvProjectPass = tvProjectPass;
    this.tvProjectTotal = tvProjectTotal;
    this.tvProjectTotalPerson = tvProjectTotalPerson;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ProjectDataBean data);

  @Nullable
  public ProjectDataBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentProjectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null the inflated tree is added to root at once;
    // with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectDataBinding>inflateInternal(inflater, R.layout.fragment_project_data, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProjectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentProjectDataBinding>inflateInternal(inflater, R.layout.fragment_project_data, null, false, component);
  }

  @NonNull
  public static FragmentProjectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_project_data, since that
   * layout id is passed along for the lookup.
   */
  public static FragmentProjectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProjectDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectDataBinding)bind(component, view, R.layout.fragment_project_data);
  }
}
