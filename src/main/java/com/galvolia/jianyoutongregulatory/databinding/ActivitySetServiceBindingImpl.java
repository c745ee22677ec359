/*
 * Finds every view of the layout once and hands them to ActivitySetServiceBinding. It then runs
 * binding passes that only forward to the included title layout, because this layout binds no
 * values of its own. Construction maps the view tree into a 14-slot array using the include and id
 * tables below, then calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag word, guarded by the instance lock. Each of them also passes through to the
 * title binding, so both bindings stay in step.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.jianyoutongregulatory.R;

public class ActivitySetServiceBindingImpl extends ActivitySetServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are laid out as follows: the root at 0, the included title at 1
        // (setIncludes declares it inside the root view, slot 0), and the twelve views with ids at
        // 2 through 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_activity_title_red"},
            new int[] {1},
            new int[] {R.layout.layout_activity_title_red});
        // Maps each view id to its slot. The private constructor casts slots by these same
        // numbers, so the table and the casts must agree. For example, action_save is slot 12,
        // which becomes actionSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_service, 2);
        sViewsWithIds.put(R.id.action_select_service2, 3);
        sViewsWithIds.put(R.id.action_select_service, 4);
        sViewsWithIds.put(R.id.action_select_service3, 5);
        sViewsWithIds.put(R.id.et_service_name, 6);
        sViewsWithIds.put(R.id.rg_select, 7);
        sViewsWithIds.put(R.id.action_select_http, 8);
        sViewsWithIds.put(R.id.action_select_https, 9);
        sViewsWithIds.put(R.id.et_host, 10);
        sViewsWithIds.put(R.id.et_post, 11);
        sViewsWithIds.put(R.id.action_save, 12);
        sViewsWithIds.put(R.id.action_save_and_use, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySetServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled array, which the private
        // constructor then casts slot by slot. The count passed here must equal the 14 used to
        // size sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. That is why
        // bindings[12] (actionSave) comes first and bindings[1] (the title) comes twelfth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (LayoutActivityTitleRedBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag once it has been mapped, so the binding no longer holds it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Flags a full rebind and schedules a pass, so the first pass also reaches the title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word with the single bit this layout uses. Any nonzero value
                // means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well; otherwise its views would not refresh on a
        // full rebind.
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
        // Reports pending work when either this binding or its title binding still has work,
        // because a pass here also executes the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and stores nothing, yet still answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock before binding. A flag that another thread sets after
        // this point then triggers a later pass instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so any check reads dirty. The constructor's invalidateAll then
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
