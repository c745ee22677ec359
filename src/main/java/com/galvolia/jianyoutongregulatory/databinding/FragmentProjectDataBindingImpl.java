/*
 * Implements FragmentProjectDataBinding by locating the layout's views once and copying six counts
 * from the bound ProjectDataBean into text views. The constructor maps the tree into an eight-slot
 * array, keeps the root scroll view, and calls invalidateAll, so one rebind runs before setData,
 * with null text while mData is null. setData and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings takes and clears the bits and, if any is
 * set, reads the six getters and writes each text view. The chart is mapped but never written
 * here.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public class FragmentProjectDataBindingImpl extends FragmentProjectDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chart has an id without a binding expression, so it takes slot 7; slots 0 to 6
        // hold the root and the six bound text views.
        sViewsWithIds.put(R.id.chart, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProjectDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7; a lower count would make the bindings[7] read throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: chart 7, then checked 5, checking 3,
        // no-pass 4, pass 2, total 1 and total-person 6.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 is the layout root, a NestedScrollView, kept only here because the base class has
        // no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectChecked.setTag(null);
        this.tvProjectChecking.setTag(null);
        this.tvProjectNoPass.setTag(null);
        this.tvProjectPass.setTag(null);
        this.tvProjectTotal.setTag(null);
        this.tvProjectTotalPerson.setTag(null);
        // Marks the root so DataBindingUtil can later return this binding for it; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2; any pending 0x1 is absorbed
                // because executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setData or invalidateAll has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 matches the id passed to notifyPropertyChanged in setData; other ids return false, and
        // a value that is not a ProjectDataBean throws ClassCastException.
        if (2 == variableId) {
            setData((com.galvolia.jianyoutongregulatory.bean.ProjectDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galvolia.jianyoutongregulatory.bean.ProjectDataBean Data) {
        // Stored before the flag is raised so the scheduled pass reads it; setting the same object
        // again still causes a rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 2, then requestRebind schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setData arriving during the pass raises a
        // new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProjectNum = null;
        java.lang.String dataPeopleNum = null;
        java.lang.String dataNoExamineNum = null;
        java.lang.String dataAuthNum = null;
        java.lang.String dataExamineIngNum = null;
        java.lang.String dataExamineNum = null;
        // Local copy so all six getters read the same object even if mData is replaced meanwhile.
        com.galvolia.jianyoutongregulatory.bean.ProjectDataBean data = mData;

        // 0x3 covers both bits; for example flags 0x1 after setData give 0x1 & 0x3 = 1, so the
        // counts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all six strings stay null and every text view receives null text.
                if (data != null) {
                    // read data.projectNum
                    dataProjectNum = data.getProjectNum();
                    // read data.peopleNum
                    dataPeopleNum = data.getPeopleNum();
                    // read data.noExamineNum
                    dataNoExamineNum = data.getNoExamineNum();
                    // read data.authNum
                    dataAuthNum = data.getAuthNum();
                    // read data.examineIngNum
                    dataExamineIngNum = data.getExamineIngNum();
                    // read data.examineNum
                    dataExamineNum = data.getExamineNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets one getter: checked from authNum, checking from examineIngNum,
            // no-pass from noExamineNum, pass from examineNum, total from projectNum, total-person
            // from peopleNum; TextViewBindingAdapter.setText skips views whose text would not
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectChecked, dataAuthNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectChecking, dataExamineIngNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNoPass, dataNoExamineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectPass, dataExamineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTotal, dataProjectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTotalPerson, dataPeopleNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
