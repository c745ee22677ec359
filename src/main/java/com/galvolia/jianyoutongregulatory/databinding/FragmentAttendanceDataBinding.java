/*
 * Base binding for a scrolling page that shows attendance figures and payroll figures as text,
 * beside a BarChart and a tvYearMouth label. It holds two bindable beans, and the subclass's
 * setters store them and schedule a rebind. The chart and tvYearMouth are exposed for callers to
 * fill themselves; nothing in the binding writes to them.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean;
import com.galvolia.jianyoutongregulatory.bean.PayrollDataBean;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentAttendanceDataBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatTextView tvYearMouth;

  /**
   * Read during each binding pass to fill three text views; null leaves those views empty.
   */
  @Bindable
  protected AttendanceDataBean mAttendanceData;

  /**
   * Read during each binding pass to fill six text views; null leaves those views empty.
   */
  @Bindable
  protected PayrollDataBean mPayrollData;

  /**
   * Receives only the two views that have ids. The text views that show bean values stay inside
   * the subclass.
   */
  protected FragmentAttendanceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart,
      AppCompatTextView tvYearMouth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvYearMouth = tvYearMouth;
  }

  /**
   * The implementation stores the bean and flags only the attendance views for the next pass.
   */
  public abstract void setAttendanceData(@Nullable AttendanceDataBean attendanceData);

  @Nullable
  public AttendanceDataBean getAttendanceData() {
    return mAttendanceData;
  }

  /**
   * The implementation stores the bean and flags only the payroll views for the next pass.
   */
  public abstract void setPayrollData(@Nullable PayrollDataBean payrollData);

  @Nullable
  public PayrollDataBean getPayrollData() {
    return mPayrollData;
  }
}
