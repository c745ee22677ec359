/*
 * Maps the login layout into fourteen slots and passes them to the parent: slot 0 the root, slot 1
 * the included title, and slots 2 to 13 the widgets found by id, in layout order from the username
 * field down to the service text. The layout declares no variables, so a binding pass only clears
 * the dirty flag and runs the title's pending bindings.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.jianyoutongregulatory.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include sits under the root (index 0) and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_activity_title"},
            new int[] {1},
            new int[] {R.layout.layout_activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout order: username 2, account choice 3, password 4, code
        // input 5, code image 6, login button 7, checkbox 8, its text 9, the two rule texts 10 and
        // 11, and the two navigation texts 12 and 13.
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.action_select_account, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.action_get_code, 6);
        sViewsWithIds.put(R.id.action_login_pwd, 7);
        sViewsWithIds.put(R.id.action_check_agree, 8);
        sViewsWithIds.put(R.id.action_check_agree2, 9);
        sViewsWithIds.put(R.id.action_login_user_rule, 10);
        sViewsWithIds.put(R.id.action_login_privacy_rule, 11);
        sViewsWithIds.put(R.id.action_goto_set_pwd, 12);
        sViewsWithIds.put(R.id.action_goto_set_service, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent's parameter order, so slots are picked
        // out of sequence: the checkbox (slot 8) comes first and the title (slot 1) last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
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
                // Single dirty bit standing for a full rebind; the title is invalidated with it.
                mDirtyFlags = 0x1L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's bit is set or the title has work queued.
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
            // No variables are declared, so the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only bindings to run belong to the included title.
        executeBindingsOn(title);
    }
    /**
     * All bits set until the constructor's invalidateAll() narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
