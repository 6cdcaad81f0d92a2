/*
 * Binds an OrganismHero view model onto the sw600dp hero layout in the same way as the phone
 * binding, but with a different view tree. The root holds only the background include; a nested
 * ConstraintLayout holds the five text, details and button includes, and a Guideline is found by
 * id. setViewModel and invalidateAll set bits that executeBindings later takes and clears, reading
 * the view model once per pass. The pass hides children whose part is null and pushes parts to six
 * children, then runs their pending bindings. guidelineTitle is left out of the invalidate,
 * pending-check, lifecycle and execute fan-outs here, and no details content description is set.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismHeroBindingSw600dpImpl extends OrganismHeroBinding {

    /**
     * Ten slots in all. Root slot 0 includes only the gradient image, at slot 3. The nested layout
     * in slot 1 includes five layouts at slots 4 to 8, slot 2 is the tag group view, and slot 9 is
     * the Guideline taken from sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"molecule_gradient_image"},
            new int[] {3},
            new int[] {R.layout.molecule_gradient_image});
        sIncludes.setIncludes(1,
            new String[] {"atom_text_h1", "atom_text_h3",
                    "molecule_channel_logo_programme_details", "atom_text_body1",
                    "atom_button_primary"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.atom_text_h1, R.layout.atom_text_h3,
                    R.layout.molecule_channel_logo_programme_details,
                    R.layout.atom_text_body1, R.layout.atom_button_primary});
        // metaVerticalGuideline is a plain view found by id, not an include, which is why it needs
        // its own slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.metaVerticalGuideline, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public OrganismHeroBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array from both static tables, and the second
        // constructor casts from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OrganismHeroBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the phone binding: background is 3 rather than 2, and tags is 2
        // rather than 1. This layout passes null where the phone binding passes its slot 3
        // include, and passes the slot 9 Guideline in the next position.
        super(bindingComponent, root, 7
            , (com.valbelio.itvplayer.ui.databinding.MoleculeGradientImageBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeChannelLogoProgrammeDetailsBinding) bindings[6]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) bindings[8]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) bindings[5]
            , (com.valbelio.itvplayer.ui.molecule.MoleculeTagGroupView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) bindings[4]
            );
        // Unlike the phone binding, no setContainedBinding call is made for guidelineTitle; only
        // the six includes found by mapBindings are registered.
        setContainedBinding(this.background);
        setContainedBinding(this.description);
        setContainedBinding(this.details);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both ConstraintLayouts had tags used only during mapping; clearing them leaves those
        // view tags free.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.subtitle);
        this.tags.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // As on phones, the first pass is scheduled here, so alignment and max lines are applied
        // even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 remains, and it satisfies the 0x180 test as well as the 0x100
                // test in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Six children are invalidated; guidelineTitle is not among them.
        background.invalidateAll();
        title.invalidateAll();
        subtitle.invalidateAll();
        details.invalidateAll();
        description.invalidateAll();
        primaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (background.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (subtitle.hasPendingBindings()) {
            return true;
        }
        if (details.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner reaches the parent and then the six includes, in the same order used elsewhere
        // in this class.
        super.setLifecycleOwner(lifecycleOwner);
        background.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        subtitle.setLifecycleOwner(lifecycleOwner);
        details.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        primaryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismHero) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismHero ViewModel) {
        // The new view model is stored before bit 0x80 is raised, so the rebind that follows reads
        // it. The 0x100 styling block does not rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The table is the same as in the phone binding: ids 0 to 6 go to handlers that each set
        // one of bits 0x1 to 0x40, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((com.valbelio.itvplayer.ui.databinding.MoleculeChannelLogoProgrammeDetailsBinding) object, fieldId);
            case 1 :
                return onChangePrimaryButton((com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) object, fieldId);
            case 2 :
                return onChangeDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 3 :
                return onChangeSubtitle((com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) object, fieldId);
            case 4 :
                return onChangeGuidelineTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) object, fieldId);
            case 5 :
                return onChangeBackground((com.valbelio.itvplayer.ui.databinding.MoleculeGradientImageBinding) object, fieldId);
            case 6 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object changes only: BR._all sets 0x1 and returns true, and any other fieldId returns
     * false.
     */
    public final boolean onChangeDetails(com.valbelio.itvplayer.ui.databinding.MoleculeChannelLogoProgrammeDetailsBinding Details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x2.
     */
    public final boolean onChangePrimaryButton(com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding PrimaryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x4.
     */
    public final boolean onChangeDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x8.
     */
    public final boolean onChangeSubtitle(com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x10, which makes hasPendingBindings report true.
     */
    public final boolean onChangeGuidelineTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding GuidelineTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x20.
     */
    public final boolean onChangeBackground(com.valbelio.itvplayer.ui.databinding.MoleculeGradientImageBinding Background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x40.
     */
    public final boolean onChangeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so bits set by another call during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescriptionActionInt = 0;
        com.valbelio.itvplayer.ui.library.views.Visibility viewModelTagsVisibility = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup viewModelTags = null;
        boolean viewModelDescriptionActionBoolean = false;
        com.valbelio.itvplayer.ui.atom.AtomButtonPrimary viewModelPrimaryButton = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails viewModelDetails = null;
        int viewModelDetailsActionInt = 0;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelDescription = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage viewModelBackground = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelSubtitle = null;
        boolean viewModelDetailsActionBoolean = false;

        boolean viewModelPrimaryButtonActionBoolean = false;
        com.valbelio.itvplayer.ui.organism.OrganismHero viewModel = mViewModel;
        boolean viewModelSubtitleActionBoolean = false;
        int viewModelSubtitleActionInt = 0;
        int viewModelPrimaryButtonActionInt = 0;


        // Example: a fresh binding holds 0x100, and a later setViewModel adds 0x80; either value
        // ANDed with 0x180 is nonzero, so the parts are reread. A child-only change such as 0x4
        // gives 0 and skips this block.
        if ((dirtyFlags & 0x180L) != 0) {



                // detailContentDescription is not read in this layout, so the details root keeps
                // whatever description it already has.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.details
                    viewModelDetails = viewModel.details;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                    // read viewModel.primaryButton
                    viewModelPrimaryButton = viewModel.primaryButton;
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.tags
                    viewModelTags = viewModel.tags;
                    // read viewModel.tagsVisibility
                    viewModelTagsVisibility = viewModel.tagsVisibility;
                }


                // read viewModel.description == null
                viewModelDescriptionActionBoolean = (viewModelDescription) == (null);
                // read viewModel.details == null
                viewModelDetailsActionBoolean = (viewModelDetails) == (null);
                // read viewModel.subtitle == null
                viewModelSubtitleActionBoolean = (viewModelSubtitle) == (null);
                // read viewModel.primaryButton == null
                viewModelPrimaryButtonActionBoolean = (viewModelPrimaryButton) == (null);
            // Branch bits go into the local copy only, pairing per part as listed at the end of
            // the class: a null description adds 0x4000, and a present one adds 0x2000.
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelDescriptionActionBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelDetailsActionBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelSubtitleActionBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelPrimaryButtonActionBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !(viewModel.description == null)
                viewModelDescriptionActionInt = ((viewModelDescriptionActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.details == null)
                viewModelDetailsActionInt = ((viewModelDetailsActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.subtitle == null)
                viewModelSubtitleActionInt = ((viewModelSubtitleActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.primaryButton == null)
                viewModelPrimaryButtonActionInt = ((viewModelPrimaryButtonActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null view model sends null to every child and hides description, details, primary
        // button and subtitle. Tags visibility is applied before the tags view model here, which
        // is the reverse of the phone binding.
        if ((dirtyFlags & 0x180L) != 0) {
            this.background.setViewModel(viewModelBackground);
            this.description.getRoot().setVisibility(viewModelDescriptionActionInt);
            this.description.setViewModel(viewModelDescription);
            this.details.getRoot().setVisibility(viewModelDetailsActionInt);
            this.details.setViewModel(viewModelDetails);
            this.primaryButton.getRoot().setVisibility(viewModelPrimaryButtonActionInt);
            this.primaryButton.setViewModel(viewModelPrimaryButton);
            this.subtitle.getRoot().setVisibility(viewModelSubtitleActionInt);
            this.subtitle.setViewModel(viewModelSubtitle);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, viewModelTagsVisibility);
            this.tags.setViewModel(viewModelTags);
            this.title.setViewModel(viewModelTitle);
        }
        // Runs only after invalidateAll, applying alignment 3 where the phone binding uses 17,
        // together with the same max-lines resource for title and subtitle.
        if ((dirtyFlags & 0x100L) != 0) {
            this.description.setTextAlign(3);
            this.subtitle.setMaxLines(getRoot().getResources().getInteger(R.integer.organism_hero_metadata_max_lines));
            this.subtitle.setTextAlign(3);
            this.title.setMaxLines(getRoot().getResources().getInteger(R.integer.organism_hero_metadata_max_lines));
            this.title.setTextAlign(3);
        }
        // The six children run their own bindings after receiving new parts, so one pass updates
        // the whole hero; guidelineTitle is not run here.
        executeBindingsOn(background);
        executeBindingsOn(title);
        executeBindingsOn(subtitle);
        executeBindingsOn(details);
        executeBindingsOn(description);
        executeBindingsOn(primaryButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): primaryButton
        flag 2 (0x4L): description
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): guidelineTitle
        flag 5 (0x20L): background
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.primaryButton == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.primaryButton == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.subtitle == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.subtitle == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.description == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.description == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.details == null ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.details == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
