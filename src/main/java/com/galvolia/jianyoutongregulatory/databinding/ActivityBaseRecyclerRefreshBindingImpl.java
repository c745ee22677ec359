/*
 * Maps the refreshable list layout into four slots and passes the views to the parent: slot 0 the
 * root, slot 1 the included title, slot 2 the refresh layout and slot 3 the list. With no layout
 * variables, each binding pass just clears the dirty flag and runs the title's pending bindings.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.jianyoutongregulatory.R;

public class ActivityBaseRecyclerRefreshBindingImpl extends ActivityBaseRecyclerRefreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the title include sits under the root (index 0) and is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_activity_title"},
            new int[] {1},
            new int[] {R.layout.layout_activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is recorded before the list, so it takes the lower slot.
        sViewsWithIds.put(R.id.refresh_base, 2);
        sViewsWithIds.put(R.id.recycler_base, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBaseRecyclerRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseRecyclerRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the parent expects the list first, so slot 3 is passed ahead of
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (LayoutActivityTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit meaning rebind everything; the title is invalidated alongside.
                mDirtyFlags = 0x1L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or its included title still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the title has bindings to run.
        executeBindingsOn(title);
    }
    /**
     * All bits set until the constructor's invalidateAll() leaves just 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
