/*
 * Concrete binding for cast_controls: it walks the inflated view tree once, stores each view or
 * nested binding it finds in a slot array, and passes the slots to the abstract parent. Two static
 * tables drive that walk: sIncludes says which containers hold included layouts and which slots
 * their bindings take, and sViewsWithIds maps view ids to slots. After construction it forwards
 * invalidation, pending-work checks, the lifecycle owner and execution to the two nested bindings,
 * while its own dirty bits record which child reported a change. The layout has no expressions, so
 * executing only clears flags and runs the children.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class CastControlsBindingImpl extends CastControlsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the slot array: slot 0 is the root, 1 and 2 are tagged containers, 3
        // and 4 are include bindings, and 5 to 27 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The container in slot 1, which becomes parentLayout, holds the cast_controls_progress
        // include, and that include's binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"cast_controls_progress"},
            new int[] {3},
            new int[] {com.valbelio.itvplayer.ui.R.layout.cast_controls_progress});
        // The container in slot 2, which becomes liveTagWrapper, holds the atom_tag include, whose
        // binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"atom_tag"},
            new int[] {4},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_tag});
        // Keys are resource ids and values are the slots mapBindings writes into, for example
        // volumeSlider into 27; these slots must match the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.closeButton, 5);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.subtitles_button, 6);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.ad_button, 7);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.mediaRouteButton, 8);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.art, 9);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.gradient_view, 10);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.logo_left, 11);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.logo_right, 12);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.channelLogo, 13);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.playButtonContainer, 14);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.playButton, 15);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.casting_to, 16);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.resume_after_ads_message, 17);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.loading_animation_view, 18);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.textLayout, 19);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.title, 20);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.subtitle, 21);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.channelMiniLogo, 22);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.channelLogoTimeslotDivider, 23);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.timeslot, 24);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.speakerLeft, 25);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.speakerRight, 26);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.volumeSlider, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CastControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the subtree of root using both tables and returns the 28-element array
        // that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public CastControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for liveTag and progressLayout.
        // The arguments follow the parent's parameter order, not slot order: adButton comes from
        // slot 7, art from 9, and so on.
        super(bindingComponent, root, 2
            , (com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton) bindings[7]
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.BlockableImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.LoadingAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.valbelio.itvplayer.ui.databinding.CastControlsProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.valbelio.itvplayer.ui.main.casting.castcontrols.MarkedSeekBar) bindings[27]
            );
        // Registers liveTag as a child of this binding so the two are tied together for change
        // reporting and pending-binding runs.
        setContainedBinding(this.liveTag);
        // Clears the tag that let mapBindings find this container, which leaves the view tag free
        // for app code.
        this.liveTagWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentLayout.setTag(null);
        setContainedBinding(this.progressLayout);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last because invalidateAll touches progressLayout and liveTag, which are only
        // assigned by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x4, the bit for this binding itself, replaces any
                // child bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        liveTag.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the children are asked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (liveTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both nested bindings so that all three share one lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
        liveTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to liveTag and 1 to progressLayout, matching the flag mapping below; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveTag((com.valbelio.itvplayer.ui.databinding.AtomTagBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.valbelio.itvplayer.ui.databinding.CastControlsProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveTag(com.valbelio.itvplayer.ui.databinding.AtomTagBinding LiveTag, int fieldId) {
        // Only BR._all, an invalidation of the whole child, sets bit 0x1 and returns true to
        // request a rebind; for example, flags of 0 become 0x1. Other field ids of the child are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.valbelio.itvplayer.ui.databinding.CastControlsProgressBinding ProgressLayout, int fieldId) {
        // Same rule for the progress child on bit 0x2; if a liveTag change has already left the
        // flags at 0x1, they become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a new bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, since this layout has
        // nothing of its own to bind.
        executeBindingsOn(progressLayout);
        executeBindingsOn(liveTag);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveTag
        flag 1 (0x2L): progressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
