/*
 * Locates the views of the layout once through an 11-slot array and passes them to
 * ActivitySettingBinding. Its binding passes do no work of their own beyond forwarding to the
 * included title layout. The constructor maps the tree, records the binding on the root and forces
 * a first pass. The dirty-flag word is shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings, and each of those also calls into the title binding.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.jianyoutongregulatory.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots hold the root at 0, the included title at 1 (declared inside root slot 0)
        // and nine views with ids at 2 through 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_activity_title"},
            new int[] {1},
            new int[] {R.layout.layout_activity_title});
        // The slot numbers here are the indexes the private constructor casts. For example,
        // action_logout maps to 10, which becomes actionLogout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_goto_set_pwd, 2);
        sViewsWithIds.put(R.id.action_goto_destroy_user, 3);
        sViewsWithIds.put(R.id.action_goto_user_rule, 4);
        sViewsWithIds.put(R.id.action_goto_privacy_rule, 5);
        sViewsWithIds.put(R.id.action_update_app, 6);
        sViewsWithIds.put(R.id.tv_version_name, 7);
        sViewsWithIds.put(R.id.action_goto_set_service, 8);
        sViewsWithIds.put(R.id.action_goto_about_us, 9);
        sViewsWithIds.put(R.id.action_logout, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must match the size given to sIncludes. mapBindings fills every slot
        // from the two tables in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[9] (actionGotoAboutUs) goes
        // first, and bindings[6] is the LinearLayoutCompat row.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (LayoutActivityTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Releases the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a full first pass that also covers the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word with the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Cascades the full rebind into the included title binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also checks the title binding, because a pass here executes its pending work too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has no variables to hold, so it stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the lock first, so flags set during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass.
        executeBindingsOn(title);
    }
    /**
     * Every bit starts set so checks read dirty; the constructor's invalidateAll then reduces it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
