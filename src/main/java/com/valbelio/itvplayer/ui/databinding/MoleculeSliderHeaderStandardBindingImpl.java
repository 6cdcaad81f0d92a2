/*
 * Drives the standard slider header from a MoleculeSliderHeader. It maps the root and four
 * included atom layouts, then on each rebind copies the model's title, tag, collapse indicator and
 * onward journey into the child bindings and shows or hides each child. A 64-bit dirty mask
 * coordinates the work: setViewModel sets bit 0x10, invalidateAll sets 0x20, and a child reporting
 * a full change sets one of bits 0x1 to 0x8. executeBindings snapshots and clears the mask under
 * the lock. It rebuilds child state when 0x10 or 0x20 is present, then always lets each child run
 * its own pending bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeSliderHeaderStandardBindingImpl extends MoleculeSliderHeaderStandardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, and the four includes under it fill slots 1 to 4 in the
        // order tag, title, image, text button; no plain view has an id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"atom_tag", "atom_text_h4", "atom_image", "atom_button_text_only_body1"},
            new int[] {1, 2, 3, 4},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_tag, com.valbelio.itvplayer.ui.R.layout.atom_text_h4, com.valbelio.itvplayer.ui.R.layout.atom_image, com.valbelio.itvplayer.ui.R.layout.atom_button_text_only_body1});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeSliderHeaderStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches root slot 0 plus the four include slots described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderHeaderStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields; onFieldChange handles ids 0 to 3, one per
        // nested binding, while the constructor arguments come from slots 3, 4, 1 and 2.
        super(bindingComponent, root, 4
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonTextOnlyBody1Binding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTagBinding) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH4Binding) bindings[2]
            );
        // Marks each nested binding as contained by this one, so a rebind a child requests is
        // forwarded through this binding.
        setContainedBinding(this.arrowUp);
        setContainedBinding(this.link);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tag);
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x20, so the first executeBindings takes
        // both the model path and the max-lines path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone still matches the 0x30 test in executeBindings, and it also enables
                // setMaxLines there.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind also refreshes their own views.
        tag.invalidateAll();
        title.invalidateAll();
        arrowUp.invalidateAll();
        link.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this mask or any child has work; children are checked in tag, title, arrowUp,
        // link order, and the first true returns early.
        if (tag.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (arrowUp.hasPendingBindings()) {
            return true;
        }
        if (link.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader ViewModel) {
        // Stores the model, ORs in 0x10 so the next executeBindings reads it, notifies
        // BR.viewModel listeners and schedules a rebind; there is no equality check, so setting
        // the same model again still triggers a full copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so each nested binding observes with the lifecycle this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        this.tag.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        this.arrowUp.setLifecycleOwner(lifecycleOwner);
        this.link.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeArrowUp((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeLink((com.valbelio.itvplayer.ui.databinding.AtomButtonTextOnlyBody1Binding) object, fieldId);
            case 2 :
                return onChangeTag((com.valbelio.itvplayer.ui.databinding.AtomTagBinding) object, fieldId);
            case 3 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH4Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. Bit 0x1 lies outside the 0x30 test, so it makes hasPendingBindings true
     * and the true result requests a rebind, but that pass only runs the children.
     */
    public final boolean onChangeArrowUp(AtomImageBinding ArrowUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeArrowUp, using bit 0x2.
     */
    public final boolean onChangeLink(AtomButtonTextOnlyBody1Binding Link, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeArrowUp, using bit 0x4.
     */
    public final boolean onChangeTag(AtomTagBinding Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeArrowUp, using bit 0x8.
     */
    public final boolean onChangeTitle(AtomTextH4Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the mask inside the lock keeps changes that arrive during this
        // pass for the next one instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatViewModelGetResourcesGetStringViewRTalkbackViewAllCategoryViewModelTitleText = null;
        int viewModelHasCategoryTagViewVISIBLEViewGONE = 0;
        boolean viewModelOnwardJourneyNull = false;
        java.lang.String viewModelTitleContentDescription = null;
        // Read once into a local, so a concurrent setViewModel cannot switch models partway
        // through this pass.
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader viewModel = mViewModel;
        java.lang.Object viewModelTitleText = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
        boolean viewModelHasCategoryTag = false;
        boolean viewModelTitleNull = false;
        int viewModelTitleNullViewGONEViewVISIBLE = 0;
        int viewModelOnwardJourneyNullViewGONEViewVISIBLE = 0;
        boolean viewModelCollapseIndicatorNull = false;
        com.valbelio.itvplayer.ui.atom.AtomTag viewModelTag = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelCollapseIndicator = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly viewModelOnwardJourney = null;
        int viewModelCollapseIndicatorNullViewGONEViewVISIBLE = 0;

        // 0x30 is the viewModel bit 0x10 plus the invalidateAll bit 0x20. After only setViewModel
        // the mask is 0x10, and 0x10 & 0x30 = 0x10, so this block runs. A child-only change such
        // as 0x4 gives 0 and skips it.
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model every local keeps its default, so each child later gets a null
            // model and is hidden, including the tag, because hasCategoryTag stays false.
            if (viewModel != null) {
                // read viewModel.collapseIndicator
                viewModelCollapseIndicator = viewModel.collapseIndicator;
                // read viewModel.tag
                viewModelTag = viewModel.tag;
                // read viewModel.onwardJourney
                viewModelOnwardJourney = viewModel.onwardJourney;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.titleContentDescription
                viewModelTitleContentDescription = viewModel.titleContentDescription;
                // read com.valbelio.itvplayer.ui.molecule.MoleculeWithTag.DefaultImpls.hasCategoryTag(viewModel)
                viewModelHasCategoryTag = com.valbelio.itvplayer.ui.molecule.MoleculeWithTag.DefaultImpls.hasCategoryTag(viewModel);
            }

            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModelHasCategoryTag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.collapseIndicator == null
            viewModelCollapseIndicatorNull = (viewModelCollapseIndicator == null);
            // read viewModel.onwardJourney == null
            viewModelOnwardJourneyNull = (viewModelOnwardJourney == null);
            // read viewModel.title == null
            viewModelTitleNull = (viewModelTitle == null);
            // read viewModel.hasCategoryTag() ? View.VISIBLE : View.GONE
            viewModelHasCategoryTagViewVISIBLEViewGONE = ((viewModelHasCategoryTag) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));

            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModelCollapseIndicatorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModelOnwardJourneyNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModelTitleNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read viewModel.title.text
            if (viewModelTitle != null) {
                // Title text stays null when there is no title, and it is still passed to
                // String.format for the link description.
                viewModelTitleText = viewModelTitle.text;
            }

            // read viewModel.collapseIndicator == null ? View.GONE : View.VISIBLE
            viewModelCollapseIndicatorNullViewGONEViewVISIBLE = ((viewModelCollapseIndicatorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.onwardJourney == null ? View.GONE : View.VISIBLE
            viewModelOnwardJourneyNullViewGONEViewVISIBLE = ((viewModelOnwardJourneyNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.title == null ? View.GONE : View.VISIBLE
            viewModelTitleNullViewGONEViewVISIBLE = ((viewModelTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read String.format(getResources().getString(com.valbelio.itvplayer.ui.R.string.talkback_view_all_category), viewModel.title.text)
            javaLangStringFormatViewModelGetResourcesGetStringViewRTalkbackViewAllCategoryViewModelTitleText = java.lang.String.format(getRoot().getResources().getString(com.valbelio.itvplayer.ui.R.string.talkback_view_all_category),
                    viewModelTitleText);
        }
        // Each child's visibility is set before its model. The tag's visibility follows
        // hasCategoryTag, not whether the tag object is null, so a non-null tag can still be
        // hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            this.arrowUp.getRoot().setVisibility(viewModelCollapseIndicatorNullViewGONEViewVISIBLE);
            this.arrowUp.setViewModel(viewModelCollapseIndicator);
            this.link.getRoot().setVisibility(viewModelOnwardJourneyNullViewGONEViewVISIBLE);
            // The link's content description is the talkback_view_all_category string formatted
            // with the title text, so it is rebuilt whenever the model is re-read.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.link.getRoot(), javaLangStringFormatViewModelGetResourcesGetStringViewRTalkbackViewAllCategoryViewModelTitleText);
            this.link.setViewModel(viewModelOnwardJourney);
            this.tag.getRoot().setVisibility(viewModelHasCategoryTagViewVISIBLEViewGONE);
            this.tag.setViewModel(viewModelTag);
            this.title.getRoot().setVisibility(viewModelTitleNullViewGONEViewVISIBLE);
            // The title view gets the model's separate titleContentDescription, not its text.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.title.getRoot(), viewModelTitleContentDescription);
            this.title.setViewModel(viewModelTitle);
        }
        // Only invalidateAll sets 0x20, so the two-line limit is applied at construction and after
        // each full invalidation, not on a plain model change.
        if ((dirtyFlags & 0x20L) != 0) {
                this.title.setMaxLines(2);
        }
        // Runs each child's pending bindings now, in the same order as invalidateAll, so the
        // models and visibility set above take effect in this pass; this happens even when the
        // 0x30 block was skipped.
        executeBindingsOn(tag);
        executeBindingsOn(title);
        executeBindingsOn(arrowUp);
        executeBindingsOn(link);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrowUp
        flag 1 (0x2L): link
        flag 2 (0x4L): tag
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
