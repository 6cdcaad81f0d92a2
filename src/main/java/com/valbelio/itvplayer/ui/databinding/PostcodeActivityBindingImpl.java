/*
 * Concrete binding for postcode_activity. Its constructor collects the root frame and the two
 * id-mapped views into a three-slot array and passes them to the parent as typed fields. There are
 * no variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.R;

public class PostcodeActivityBindingImpl extends PostcodeActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.postcode_entry_view, 1);
        sViewsWithIds.put(R.id.restricted_content_view, 2);
    }

    public PostcodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PostcodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; the root FrameLayout comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.valbelio.itvplayer.ui.postcode.views.PostcodeEntryView) bindings[1]
            , (com.valbelio.itvplayer.ui.postcode.views.RestrictedContentView) bindings[2]
            );
        // Drops the root's inflation tag before setRootTag associates this binding with the root.
        this.containerConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole pass, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
