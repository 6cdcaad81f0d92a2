/*
 * Concrete binding for the view pager page, whose root view is the NestedRecyclerView itself. It
 * declares no variables, so setVariable raises no flags, and a rebind comes only from
 * invalidateAll, which the constructor calls. The first executeBindings then sets the recycler
 * view to vertical orientation, and later passes do nothing unless invalidateAll runs again.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.template.engine.NestedRecyclerView;
import com.valbelio.itvplayer.ui.template.engine.NestedRecyclerViewKt;

public class MoleculeViewPagerPageBindingImpl extends MoleculeViewPagerPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views that are found by id
        // alone, so the single slot is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MoleculeViewPagerPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and index 0 is the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MoleculeViewPagerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedRecyclerView) bindings[0]
            );
        this.viewPagerRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh; it replaces the all-ones initial
                // value of the field.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true on the first pass after construction and after any invalidateAll; for
        // example, 0x1 & 0x1 is nonzero, so setVerticalOrientation runs with true.
        if ((dirtyFlags & 0x1L) != 0) {
            NestedRecyclerViewKt.setVerticalOrientation(this.viewPagerRecyclerView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
