/*
 * Fills PlayerControlsBinding from an inflated player controls layout. A static id table gives
 * each tagged view a slot, and the constructor casts the slots into the parent's fields. A one-bit
 * mask records whether a bind is pending. The layout has no variables and no observed fields, so
 * binding only clears that mask and field changes are never handled.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerControlsBindingImpl extends PlayerControlsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping needs only the id table.
        sIncludes = null;
        // Ids fill slots 1 to 11; slot 0 is the root ConstraintLayout, giving the count of 12
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.controls_collection, 1);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.skip_backward_button, 2);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.skip_backward_text, 3);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.play_pause_button, 4);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.skip_forward_button, 5);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.skip_forward_text, 6);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.seek_bar_collection, 7);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.seek_bar, 8);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.ad_markers_layout, 9);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.playhead_position, 10);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.duration, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the parent's argument order rather than slot
        // order, e.g. slot 9 becomes adMarkersLayout and slot 0 becomes root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valbelio.itvplayer.ui.library.views.InterceptingSeekBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root ConstraintLayout (slot 0) left by mapping.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and just marks that a bind is pending.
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
        // Accepts any id and reports it as set, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the mask is the whole bind; hasPendingBindings then returns false until
                // invalidateAll runs again.
                mDirtyFlags = 0x0L;
        }
    }
}
