/*
 * Concrete binding for cast_controls_progress that finds its four views by id in one walk of the
 * tree and hands them to the abstract parent. The layout has no variables, includes or
 * expressions, so its single dirty bit only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CastControlsProgressBindingImpl extends CastControlsProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 hold the views mapped by id, so the
        // array size of 5 passed to mapBindings has to cover slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.scrubber, 1);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.scrubberEventBlocker, 2);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.elapsed_time, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.duration, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CastControlsProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled five-slot array for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CastControlsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's order: duration comes from slot 4, elapsedTime from
        // 3, scrubber from 1 and the blocker from 2.
        super(bindingComponent, root, 0
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.BlockableTextView) bindings[4]
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.BlockableTextView) bindings[3]
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.MarkedSeekBar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, leaving it free for app code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole binding, and requestRebind then
                // schedules executeBindings.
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work here, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
