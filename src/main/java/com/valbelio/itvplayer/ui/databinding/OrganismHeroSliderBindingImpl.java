/*
 * Keeps a 64-bit dirty mask and pushes OrganismHeroSlider state into the organism_hero_slider
 * views. Setting the view model, calling invalidateAll, or a whole-object change in the nested
 * hero or slider binding sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the mask under the lock and reads slider, hero, isOverlapped and
 * getShouldOverlap from the model. It applies those values to the spacers and the nested bindings.
 * The nested bindings are invalidated, given the lifecycle owner and executed together with this
 * one, so all three stay in step.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismHeroSliderBindingImpl extends OrganismHeroSliderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the overlap, divide and bottom spacers at 1 to 3, and
        // the included hero and slider layouts at 4 and 5. These indices are the ones the
        // constructor reads from bindings[].
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"organism_hero", "organism_slider"},
            new int[] {4, 5},
            new int[] {R.layout.organism_hero,
                R.layout.organism_slider});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 6-element array that lines up with
     * sIncludes.
     */
    public OrganismHeroSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrganismHeroSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slots 0 and 1, which onFieldChange maps to hero
        // and slider.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.OrganismHeroBinding) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding) bindings[5]
            );
        // View tags are cleared once mapping is done. setContainedBinding links each nested
        // binding to this one, so their rebind requests go through this binding.
        this.bottomMarginSpace.setTag(null);
        this.divideSpacer.setTag(null);
        setContainedBinding(this.hero);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlapSpacer.setTag(null);
        setContainedBinding(this.slider);
        setRootTag(root);
        // Ending with invalidateAll sets the full-refresh bit, so the first pass runs
        // executeBindings even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. Bit 3 (0x8) alone is enough because both
                // executeBindings blocks test mask 0xc, which includes it.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, since this binding's bits do not cover their own
        // views.
        hero.invalidateAll();
        slider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if the local mask is nonzero or if either nested binding has any. The
     * local mask is read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hero.hasPendingBindings()) {
            return true;
        }
        if (slider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismHeroSlider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 (0x4), which lies inside mask 0xc, so the next executeBindings re-reads every
     * model field. Observers are told that viewModel changed before the rebind is scheduled.
     */
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismHeroSlider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hero.setLifecycleOwner(lifecycleOwner);
        slider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHero((com.valbelio.itvplayer.ui.databinding.OrganismHeroBinding) object, fieldId);
            case 1 :
                return onChangeSlider((com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is recorded, as bit 0, and a specific property id
     * returns false. Bit 0 is outside mask 0xc, so it rewrites none of this layout's views and
     * only leads to executeBindingsOn(hero).
     */
    public final boolean onChangeHero(com.valbelio.itvplayer.ui.databinding.OrganismHeroBinding Hero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSlider(com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding Slider, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a flag set by another thread during
        // binding survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.organism.OrganismSlider viewModelSlider = null;
        int viewModelSliderNullViewVISIBLEViewGONE = 0;
        com.valbelio.itvplayer.ui.organism.OrganismHero viewModelHero = null;
        boolean viewModelIsOverlappedNot = false;
        com.valbelio.itvplayer.ui.organism.OrganismHeroSlider viewModel = mViewModel;
        boolean viewModelShouldOverlap = false;

        // Mask 0xc covers bit 2 (model replaced) and bit 3 (invalidate all). With a null model the
        // locals keep their defaults: null hero and slider, divide false, overlap false, and the
        // bottom spacer VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.slider
                    viewModelSlider = viewModel.slider;
                    // read viewModel.hero
                    viewModelHero = viewModel.hero;
                    // read !viewModel.isOverlapped
                    viewModelIsOverlappedNot = !viewModel.isOverlapped;
                    // read viewModel.getShouldOverlap()
                    viewModelShouldOverlap = viewModel.getShouldOverlap();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelSlider == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.slider == null ? View.VISIBLE : View.GONE
                viewModelSliderNullViewVISIBLEViewGONE = ((viewModelSlider == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The bottom spacer shows only when there is no slider. For example, a null slider
            // gives VISIBLE and any slider object gives GONE.
            this.bottomMarginSpace.setVisibility(viewModelSliderNullViewVISIBLEViewGONE);
            // divideSpacer receives the inverse of isOverlapped, and overlapSpacer receives
            // getShouldOverlap, both through the binding adapters.
            com.valbelio.itvplayer.ui.library.bindingadapters.OrganismBindingAdaptersKt.setDivide(this.divideSpacer, viewModelIsOverlappedNot);
            this.hero.setViewModel(viewModelHero);
            com.valbelio.itvplayer.ui.library.bindingadapters.OrganismBindingAdaptersKt.setOverlap(this.overlapSpacer, viewModelShouldOverlap);
            this.slider.setViewModel(viewModelSlider);
        }
        // The nested bindings run their own pending work even when this pass touched none of this
        // layout's views, for example when only bit 0 or 1 was set.
        executeBindingsOn(hero);
        executeBindingsOn(slider);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8. Every
     * later read and write in this class holds the lock on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hero
        flag 1 (0x2L): slider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.slider == null ? View.VISIBLE : View.GONE (slider present)
        flag 5 (0x20L): viewModel.slider == null ? View.VISIBLE : View.GONE (slider absent)
    flag mapping end*/
}
