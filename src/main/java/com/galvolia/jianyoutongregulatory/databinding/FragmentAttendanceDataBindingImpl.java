/*
 * Copies string fields from an AttendanceDataBean and a PayrollDataBean into nine text views,
 * rewriting only the views whose bean changed. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and tests them
 * against masks that combine that bit with the full-rebind bit 0x4. setVariable routes ids 1 and 3
 * to the two setters, so beans can be set either directly or by id. The BarChart and tvYearMouth
 * are only mapped and handed to the superclass; nothing here writes to them.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public class FragmentAttendanceDataBindingImpl extends FragmentAttendanceDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the chart and tvYearMouth have ids, in slots 10 and 11. Slots 1 through 9 are the
        // value text views, which mapBindings finds without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_mouth, 10);
        sViewsWithIds.put(R.id.chart, 11);
    }
    /**
     * The private views in slots 0 through 9 are the targets of executeBindings. Views 1 to 3 show
     * attendance values and views 4 to 9 show payroll values.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentAttendanceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used: root 0, text views 1 through 9, then 10 and 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each mapped view's tag is cleared once the view is stored, so the binding no longer
        // holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks a full rebind so the first pass writes all nine views, even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which is set apart from the per-bean bits 0x1 and
                // 0x2. Because both masks 0x5 and 0x6 include it, every view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged: 1 for attendance and 3
        // for payroll. The cast throws ClassCastException if a matching id arrives with an object
        // of the wrong type.
        if (1 == variableId) {
            setAttendanceData((com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean) variable);
        }
        else if (3 == variableId) {
            setPayrollData((com.galvolia.jianyoutongregulatory.bean.PayrollDataBean) variable);
        }
        else {
            // Any other id is rejected with false, and neither bean changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendanceData(@Nullable com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean AttendanceData) {
        // Stores the bean first so the pass that follows reads the new value.
        this.mAttendanceData = AttendanceData;
        synchronized(this) {
            // ORs in rather than assigns, so a payroll change (0x2) that is still pending is kept.
            // Setting both beans before a pass therefore leaves 0x3, and one pass rewrites all
            // nine views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        // Schedules the pass instead of running it now, so several setter calls fold into one
        // rebind.
        super.requestRebind();
    }

    public void setPayrollData(@Nullable com.galvolia.jianyoutongregulatory.bean.PayrollDataBean PayrollData) {
        // Stored before flagging, so the scheduled pass sees this bean.
        this.mPayrollData = PayrollData;
        synchronized(this) {
            // Bit 0x2 selects the payroll views only. An earlier attendance flag survives because
            // the bits are ORed.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 3, the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        // Only schedules work; the text views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock as one step. A setter that runs after this
        // step raises a new flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceDataShouldNum = null;
        java.lang.String attendanceDataActualNum = null;
        java.lang.String attendanceDataConfirmNum = null;
        java.lang.String payrollDataRightSalaryNum = null;
        java.lang.String payrollDataAlreadySalaryNum = null;
        java.lang.String payrollDataUnSalaryNum = null;
        java.lang.String payrollDataConfirmNum = null;
        java.lang.String payrollDataAnomalyNum = null;
        java.lang.String payrollDataUnAnomalyNum = null;
        // The beans are copied into locals once, so all views in this pass come from the same
        // objects.
        com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean attendanceData = mAttendanceData;
        com.galvolia.jianyoutongregulatory.bean.PayrollDataBean payrollData = mPayrollData;

        // 0x5 is the attendance bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setPayrollData the flags are 0x2; 0x2 & 0x5 is 0, so the attendance getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the three strings stay null and are written as null below,
                // which empties the views instead of keeping stale numbers.
                if (attendanceData != null) {
                    attendanceDataShouldNum = attendanceData.getShouldNum();
                    attendanceDataActualNum = attendanceData.getActualNum();
                    attendanceDataConfirmNum = attendanceData.getConfirmNum();
                }
        }

        // 0x6 is the payroll bit 0x2 plus 0x4. With flags 0x2, 0x2 & 0x6 is 2, so all six getters
        // run.
        if ((dirtyFlags & 0x6L) != 0) {
                if (payrollData != null) {
                    payrollDataRightSalaryNum = payrollData.getRightSalaryNum();
                    payrollDataAlreadySalaryNum = payrollData.getAlreadySalaryNum();
                    payrollDataUnSalaryNum = payrollData.getUnSalaryNum();
                    payrollDataConfirmNum = payrollData.getConfirmNum();
                    payrollDataAnomalyNum = payrollData.getAnomalyNum();
                    payrollDataUnAnomalyNum = payrollData.getUnAnomalyNum();
                }
        }
        // The same mask as above, so views are rewritten exactly when their values were just read.
        // When the mask misses, mboundView1 to 3 keep their old text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendanceDataShouldNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendanceDataActualNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendanceDataConfirmNum);
        }
        // Writes the six payroll strings to mboundView4 through 9, in the order the getters were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payrollDataRightSalaryNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payrollDataAlreadySalaryNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, payrollDataUnSalaryNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, payrollDataConfirmNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, payrollDataAnomalyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, payrollDataUnAnomalyNum);
        }
    }
    /**
     * Starts with all bits set, so every mask matches until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
