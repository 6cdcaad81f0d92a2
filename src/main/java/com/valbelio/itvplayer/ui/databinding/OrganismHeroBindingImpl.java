/*
 * Binds an OrganismHero view model onto a hero layout made of seven included child bindings and a
 * tag group view. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and reads the view
 * model's parts. It hides the subtitle, description, details and primary button roots when their
 * part is null, hands each part to its child binding, and finally runs each child's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach the same seven children,
 * so the parent and its includes stay in step.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismHeroBindingImpl extends OrganismHeroBinding {

    /**
     * The include table splits the root into nine slots. Slot 0 is the root ConstraintLayout, and
     * its seven includes fill slots 2 to 8 in the listed order. Slot 1 is the tag group view that
     * the constructor casts. The two atom_text_h1 entries share one layout resource but land in
     * separate slots, 3 and 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"molecule_gradient_image", "atom_text_h1",
                    "atom_text_h1", "atom_text_h3", "molecule_channel_logo_programme_details",
                    "atom_text_body1", "atom_button_primary"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.molecule_gradient_image, R.layout.atom_text_h1,
                    R.layout.atom_text_h1, R.layout.atom_text_h3,
                    R.layout.molecule_channel_logo_programme_details,
                    R.layout.atom_text_body1, R.layout.atom_button_primary});
        // No view is found by id alone here, so every slot comes from the root, an include or the
        // tag view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and fills a nine-element array using the two static
     * tables above; the second constructor then casts entries out of that array by slot number.
     */
    public OrganismHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrganismHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with sIncludes, or the casts fail. This layout passes its
        // slot 3 include where the sw600dp variant passes null, and passes null where that variant
        // passes a Guideline.
        super(bindingComponent, root, 7
            , (com.valbelio.itvplayer.ui.databinding.MoleculeGradientImageBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeChannelLogoProgrammeDetailsBinding) bindings[6]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) bindings[3]
            , null
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) bindings[8]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) bindings[5]
            , (com.valbelio.itvplayer.ui.molecule.MoleculeTagGroupView) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) bindings[4]
            );
        // Each include is registered as contained in this binding before invalidateAll below
        // starts calling into the children.
        setContainedBinding(this.background);
        setContainedBinding(this.description);
        setContainedBinding(this.details);
        setContainedBinding(this.guidelineTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the root and the tag view leaves those
        // view tags free once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.subtitle);
        this.tags.setTag(null);
        setContainedBinding(this.title);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so the constant styling is applied even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so their own passes redo everything rather than only
        // their changed parts.
        background.invalidateAll();
        guidelineTitle.invalidateAll();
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
        if (guidelineTitle.hasPendingBindings()) {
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
        // The parent gets the owner first and then each include, so every child observes with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        background.setLifecycleOwner(lifecycleOwner);
        guidelineTitle.setLifecycleOwner(lifecycleOwner);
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
        // The reference is stored before the flag is set, so a pass triggered by the flag reads
        // the new value. Null is allowed: the next pass then hides the four optional children and
        // clears every child's view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies inside the 0x180 mask, so the next pass rereads the view model. The
            // bit is not 0x100, so text alignment and max lines are not reapplied.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 map to the children in the order of flag bits 0 to 6 listed at the end
        // of the class; any other id returns false.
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
     * Only a whole-object change (BR._all) counts. It sets bit 0x1 and returns true, while any
     * narrower fieldId returns false and leaves the flags alone.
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
     * Same rule as onChangeDetails, using bit 0x2.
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
     * Same rule, using bit 0x4.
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
     * Same rule, using bit 0x8.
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
     * Same rule, using bit 0x10.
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
     * Same rule, using bit 0x20.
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
     * Same rule, using bit 0x40.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailContentDescription = null;
        com.valbelio.itvplayer.ui.library.views.Visibility viewModelTagsVisibility = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelDescription = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelTitle = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails viewModelDetails = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelSubtitle = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage viewModelBackground = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonPrimary viewModelPrimaryButton = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup viewModelTags = null;

        int viewModelPrimaryButtonActionInt = 0;
        boolean viewModelDetailsActionBoolean = false;
        com.valbelio.itvplayer.ui.organism.OrganismHero viewModel = mViewModel;
        boolean viewModelSubtitleActionBoolean = false;
        boolean viewModelDescriptionActionBoolean = false;
        boolean viewModelPrimaryButtonActionBoolean = false;
        int viewModelDescriptionActionInt = 0;
        int viewModelDetailsActionInt = 0;
        int viewModelSubtitleActionInt = 0;


        // 0x180 combines the viewModel bit 0x80 with the invalidate bit 0x100. After the
        // constructor the flags are 0x100, and 0x100 & 0x180 is 0x100, so the block runs. After
        // setViewModel alone the flags are 0x80, so it also runs. After only a child change the
        // flags are 0x1, and 0x1 & 0x180 is 0, so it is skipped and only the children rerun.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null view model every part stays null, so the null tests below all come
                // out true.
                if (viewModel != null) {
                    // read viewModel.primaryButton
                    viewModelPrimaryButton = viewModel.primaryButton;
                    // read viewModel.details
                    viewModelDetails = viewModel.details;
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.detailContentDescription
                    viewModelDetailContentDescription = viewModel.detailContentDescription;
                    // read viewModel.tags
                    viewModelTags = viewModel.tags;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                    // read viewModel.tagsVisibility
                    viewModelTagsVisibility = viewModel.tagsVisibility;
                }


                // read viewModel.primaryButton == null
                viewModelPrimaryButtonActionBoolean = (viewModelPrimaryButton) == (null);
                // read viewModel.details == null
                viewModelDetailsActionBoolean = (viewModelDetails) == (null);
                // read viewModel.description == null
                viewModelDescriptionActionBoolean = (viewModelDescription) == (null);
                // read viewModel.subtitle == null
                viewModelSubtitleActionBoolean = (viewModelSubtitle) == (null);
            // These branches record which way each null test went in the local copy only. The bits
            // pair up per part as in the mapping below; for example, a null primaryButton adds
            // 0x400, and a non-null one adds 0x200.
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelPrimaryButtonActionBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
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
                if(viewModelDescriptionActionBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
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


                // read !(viewModel.primaryButton == null)
                viewModelPrimaryButtonActionInt = ((viewModelPrimaryButtonActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.details == null)
                viewModelDetailsActionInt = ((viewModelDetailsActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.description == null)
                viewModelDescriptionActionInt = ((viewModelDescriptionActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(viewModel.subtitle == null)
                viewModelSubtitleActionInt = ((viewModelSubtitleActionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each optional child's root gets its visibility before the child gets its part. A null
        // part gives View.GONE, and a present part gives View.VISIBLE.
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
            this.tags.setViewModel(viewModelTags);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, viewModelTagsVisibility);
            this.title.setViewModel(viewModelTitle);
            // The details content description is applied only when getBuildSdkInt() is 4 or more.
            // It is null whenever the view model is null.
            if (getBuildSdkInt() >= 4) {
                this.details.getRoot().setContentDescription(viewModelDetailContentDescription);
            }
        }
        // This block runs only while bit 0x100 is set, which means after invalidateAll. The three
        // text children get alignment 17, and title and subtitle get max lines from the
        // organism_hero_metadata_max_lines integer resource, which is read afresh on each such
        // pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.description.setTextAlign(17);
            this.subtitle.setMaxLines(getRoot().getResources().getInteger(R.integer.organism_hero_metadata_max_lines));
            this.subtitle.setTextAlign(17);
            this.title.setMaxLines(getRoot().getResources().getInteger(R.integer.organism_hero_metadata_max_lines));
            this.title.setTextAlign(17);
        }
        // Children run after receiving their new parts, so they render those parts in this same
        // pass rather than on a later frame.
        executeBindingsOn(background);
        executeBindingsOn(guidelineTitle);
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
