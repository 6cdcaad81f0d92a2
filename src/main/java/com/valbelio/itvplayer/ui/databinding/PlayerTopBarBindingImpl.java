/*
 * Concrete binding for player_top_bar that also owns the binding of the included
 * player_top_bar_autoplay layout. The constructor maps the tree into an 11-slot array, wraps slot
 * 1 as the child binding and registers it, then forces a full rebind. Invalidation, pending
 * checks, lifecycle owner and execution all cascade from this binding to the child. A whole-object
 * change reported by the child sets a dirty bit here.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class PlayerTopBarBindingImpl extends PlayerTopBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the included child and the nine id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 0, the root, and its binding is placed in slot 1, which is
        // why the id-mapped views below start at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"player_top_bar_autoplay"},
            new int[] {1},
            new int[] {R.layout.player_top_bar_autoplay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoplay_gradient, 2);
        sViewsWithIds.put(R.id.top_bar_back, 3);
        sViewsWithIds.put(R.id.top_bar_channel_logo, 4);
        sViewsWithIds.put(R.id.top_bar_button_layout, 5);
        sViewsWithIds.put(R.id.audio_description_button, 6);
        sViewsWithIds.put(R.id.subtitles_button, 7);
        sViewsWithIds.put(R.id.media_route_button, 8);
        sViewsWithIds.put(R.id.top_bar_title, 9);
        sViewsWithIds.put(R.id.top_bar_subtitle, 10);
    }

    public PlayerTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PlayerTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is the child binding; the remaining arguments
        // are cast from their slots, for example topBarTitle from slot 9.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.PlayerTopBarAutoplayBinding) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[8]
            , (com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Links the child to this binding so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.autoplayLayout);
        this.topBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2, while bit 0x1 is left for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means both bindings rebind on the next pass.
        autoplayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (autoplayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the child observe lifecycle-aware data with the same owner.
        autoplayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoplayLayout((com.valbelio.itvplayer.ui.databinding.PlayerTopBarAutoplayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAutoplayLayout(com.valbelio.itvplayer.ui.databinding.PlayerTopBarAutoplayBinding AutoplayLayout, int fieldId) {
        // Only a whole-object change from the child, BR._all, marks this binding dirty; a
        // single-field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's own bindings are executed as part of this
        // pass.
        executeBindingsOn(autoplayLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
