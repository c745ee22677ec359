/*
 * Binds a message to the detail layout. The views sit in five slots (root, title include, message
 * title, time, content), and setData() marks the data bit, notifies listeners and requests a
 * rebind. executeBindings() then copies the message's title, creation time and content into the
 * three text views and runs the title's pending bindings. Bit 0x1 tracks the message and bit 0x2 a
 * full invalidation.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.jianyoutongregulatory.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Five slots; the title include sits under the root (index 0) and fills slot 1, leaving 2
        // to 4 for the texts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_activity_title"},
            new int[] {1},
            new int[] {R.layout.layout_activity_title});
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The parent takes content (slot 4) before message title (slot 2)
        // and time (slot 3).
        super(bindingComponent, root, 0
            , (LayoutActivityTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // None of these texts has an id in the map (sViewsWithIds is null), so they are located
        // through their layout tags, which are cleared here once mapped.
        this.tvMessageTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and stays apart from the data bit 0x1.
                mDirtyFlags = 0x2L;
        }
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one this binding treats as the message, matching the id passed to
        // notifyPropertyChanged() in setData(); any other id leaves variableSet false.
        if (2 == variableId) {
            setData((com.galvolia.jianyoutongregulatory.bean.MessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galvolia.jianyoutongregulatory.bean.MessageDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit without clearing others, so an earlier invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData() during this pass sets a bit
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataContent = null;
        // Reads the message once into a local so the whole pass uses a single value even if
        // setData() runs meanwhile.
        com.galvolia.jianyoutongregulatory.bean.MessageDetailBean data = mData;

        // Mask 0x3 covers both bits, so either setData() (0x1) or invalidateAll() (0x2) triggers
        // the reads; with flags 0x1 the test gives 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null message leaves all three strings null, so the texts are cleared rather
                // than kept.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataCreateTime = data.getCreateTime();
                    dataContent = data.getContent();
                }
        }
        // Same mask as above, so the views are written exactly when the strings were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
        // The title's bindings always run last, after this binding's own texts.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
