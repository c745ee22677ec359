/*
 * Implements FragmentMineBinding by locating the layout's views once and rewriting three text
 * views from the bound UserDao. The constructor maps the tree into a ten-slot array, hands the
 * slots to the base class and calls invalidateAll, so the views are rebound once even before
 * setData runs, with null text while mData is null. setData and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and, if any is set, reads username, nickname and address from mData and writes them
 * into the text views.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; mapBindings stores each at the slot
        // given here, leaving slots 0 to 3 for the root and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.siv_avatar, 5);
        sViewsWithIds.put(R.id.action_goto_message, 6);
        sViewsWithIds.put(R.id.action_goto_feedback, 7);
        sViewsWithIds.put(R.id.action_goto_help_center, 8);
        sViewsWithIds.put(R.id.action_goto_setting, 9);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: 0 to 3 for views carrying binding tags and 4 to 9 from
        // sViewsWithIds; it must exceed the highest index used, or the array reads below throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: feedback 7,
        // help center 8, message 6, setting 9, refresh layout 0, background 4, avatar 5, then text
        // views 3, 1 and 2; the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find these four views; setRootTag then
        // marks the root so DataBindingUtil can find this binding from it.
        this.actionRefreshMine.setTag(null);
        this.tvName.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with the full-refresh bit 0x2;
                // executeBindings masks with 0x3, so this rewrites the text views just as a data
                // change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means setData or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id setData passes to notifyPropertyChanged; any other id returns false so
        // the caller knows nothing was set, and a value that is not a UserDao throws
        // ClassCastException.
        if (2 == variableId) {
            setData((com.galvolia.jianyoutongregulatory.dao.UserDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galvolia.jianyoutongregulatory.dao.UserDao Data) {
        // Stored before the flag is raised, so the rebind that follows reads the new value;
        // passing the same object again still triggers a rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 2, then requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setData arriving later in this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUsername = null;
        java.lang.String dataNickname = null;
        java.lang.String dataAddress = null;
        // Local copy, so all three getters in this pass read the same object even if mData is
        // replaced meanwhile.
        com.galvolia.jianyoutongregulatory.dao.UserDao data = mData;

        // The mask 0x3 covers the data bit and the full-refresh bit; after only invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null and the text views receive null text.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        // Same test as above, keeping reads apart from view writes; TextViewBindingAdapter.setText
        // skips a view whose text would not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
