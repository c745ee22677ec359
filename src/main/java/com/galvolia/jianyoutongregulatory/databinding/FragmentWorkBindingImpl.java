/*
 * Binds a fragment layout whose root refresh view (slot 0) holds a linear container (slot 1), and
 * two included layouts are inflated into that container and bound as child bindings in slots 2 and
 * 3. The class has no variables of its own. Its work is to pass invalidation, the lifecycle owner
 * and pending-binding checks down to the two child bindings. One dirty bit (0x1) tracks this
 * level. executeBindings clears that bit and then runs the banner binding and then the work
 * binding.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.jianyoutongregulatory.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots match the count passed to mapBindings: the root, the container and the two
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes are placed inside the view at slot 1. The paired arrays give each include
        // its slot and its layout resource, so the banner binding lands in slot 2 and the work
        // binding in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_banner", "layout_work"},
            new int[] {2, 3},
            new int[] {R.layout.layout_banner, R.layout.layout_work});
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvolia.jianyoutongregulatory.databinding.LayoutBannerBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.galvolia.jianyoutongregulatory.databinding.LayoutWorkBinding) bindings[3]
            );
        // Registering each child lets this binding drive its rebinds. The work binding is
        // registered the same way after the refresh view's tag is cleared.
        setContainedBinding(this.banner);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshWork.setTag(null);
        setContainedBinding(this.work);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This binding holds no data, so a full invalidation is only useful if it reaches the
        // children.
        banner.invalidateAll();
        work.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either child still has unbound changes, even if this level is
        // clean.
        return banner.hasPendingBindings() || work.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        work.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(work);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
