/*
 * Binds the dont_miss_fragment layout and exposes its load-retry view and RecyclerView as fields.
 * The layout has no variables, so binding only finds the views and tracks one dirty bit. Every
 * inflate and bind overload falls back to the default DataBindingComponent when none is passed.
 * The constructor maps the views and then marks the binding dirty, and the first executeBindings
 * clears that mark.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.valbelio.itvplayer.ui.R;

public class DontMissFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a slot in the array that mapBindings returns. Slot 0 is the root
        // LinearLayout, so the array needs 3 entries.
        sViewsWithIds.put(R.id.loadRetry, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final com.valbelio.itvplayer.ui.common.views.LoadRetryView loadRetry;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 0, the only
     * flag.
     */
    private long mDirtyFlags = -1L;

    public DontMissFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 must equal the highest slot index plus one, or the lookup of bindings[2]
        // falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadRetry = (com.valbelio.itvplayer.ui.common.views.LoadRetryView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once the views have been mapped.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidation always sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This only clears the pending bit, since the layout has no expressions to push to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DontMissFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated through DataBindingUtil, so a given parent supplies layout
        // parameters and receives the view when attachToRoot is true.
        return (DontMissFragmentBinding)android.databinding.DataBindingUtil.<DontMissFragmentBinding>inflate(inflater, air.ITVMobilePlayer.R.layout.dont_miss_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DontMissFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root's layout_ attributes are not turned
        // into layout parameters.
        return bind(inflater.inflate(air.ITVMobilePlayer.R.layout.dont_miss_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static DontMissFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DontMissFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout. A null tag also fails and is shown as null
        // in the message.
        if (!"layout/dont_miss_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DontMissFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
