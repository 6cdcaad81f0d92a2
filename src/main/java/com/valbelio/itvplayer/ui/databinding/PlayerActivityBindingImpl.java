/*
 * Binds the player screen layout to the typed fields of PlayerActivityBinding. A static table
 * assigns each tagged view a slot, and two included layouts hang under slot 1 in slots 2 and 3.
 * The constructor casts each slot into the parent constructor's arguments. Pending work is a bit
 * mask: 0x1 and 0x2 mark a whole-binding change reported by the two included child bindings, and
 * 0x4 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on both children, so the children refresh, report and observe
 * together with this binding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class PlayerActivityBindingImpl extends PlayerActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, matching the count later passed to mapBindings; setIncludes puts the two
        // layouts under the view in slot 1, filling slots 2 and 3 in the order the names are
        // listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"atom_button_custom", "atom_button_secondary_center_image"},
            new int[] {2, 3},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_button_custom,
                com.valbelio.itvplayer.ui.R.layout.atom_button_secondary_center_image});
        // Maps view ids to slots 4 to 15; slot 0 is the root FrameLayout and slots 1 to 3 come
        // from the include setup above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.guideline, 4);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.aspect_ratio_layout, 5);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.surface_view, 6);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.subtitles_view, 7);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.sting_banner, 8);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.premium_banner, 9);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.click_through, 10);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.player_controls, 11);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.top_bar, 12);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.progressBar, 13);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.skip_intro_button, 14);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.bottom_slider_view, 15);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to collect all sixteen slots, then hands the
     * array to the other constructor.
     */
    public PlayerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included child binding, matching
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valbelio.itvplayer.ui.library.views.AspectRatioLayout) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonCustomBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.player.slider.SliderView) bindings[15]
            , (com.valbelio.itvplayer.ui.player.clickthrough.ClickThroughViewImpl) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.valbelio.itvplayer.ui.player.controls.PlayerControlsImpl) bindings[11]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryCenterImageBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBanner) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.valbelio.itvplayer.ui.player.controls.SkipIntroButton) bindings[14]
            , (com.valbelio.itvplayer.ui.player.stingbanner.PlayerGuidanceStingBannerImpl) bindings[8]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[7]
            , (android.view.SurfaceView) bindings[6]
            , (com.valbelio.itvplayer.ui.player.topbar.TopBarImpl) bindings[12]
            );
        // Registers the included button binding as contained by this one, so it is linked to this
        // binding's lifecycle and update flow.
        setContainedBinding(this.bottomButtonCustom);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root FrameLayout during mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.playerRestartButton);
        this.root.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the children are bound even
        // though this layout sets no values itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are dropped; the children are
                // invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        bottomButtonCustom.invalidateAll();
        playerRestartButton.invalidateAll();
        // Schedules executeBindings for later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own mask is checked first; the children are asked only when it is
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtonCustom.hasPendingBindings()) {
            return true;
        }
        if (playerRestartButton.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtonCustom.setLifecycleOwner(lifecycleOwner);
        playerRestartButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bottomButtonCustom and slot 1 is playerRestartButton; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonCustom((com.valbelio.itvplayer.ui.databinding.AtomButtonCustomBinding) object, fieldId);
            case 1 :
                return onChangePlayerRestartButton((com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryCenterImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomButtonCustom(com.valbelio.itvplayer.ui.databinding.AtomButtonCustomBinding BottomButtonCustom, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; a change to one field returns false
        // and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerRestartButton(com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryCenterImageBinding PlayerRestartButton, int fieldId) {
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
                // The mask is cleared before the children bind, so a change reported during their
                // bind leaves a bit for the next pass.
                mDirtyFlags = 0x0L;
        }
        // batch finished
        executeBindingsOn(bottomButtonCustom);
        executeBindingsOn(playerRestartButton);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): bottomButtonCustom
        flag 1 (0x2L): playerRestartButton
        flag 2 (0x4L): null
    flag mapping end*/
}
