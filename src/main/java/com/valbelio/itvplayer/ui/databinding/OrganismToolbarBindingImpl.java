/*
 * Binds the toolbar layout to three variables: the current profile, an OrganismToolbar view model
 * and a loading flag. The profile decides which avatar shows. A ChildProfile shows the image
 * avatar and hides the included sponsorship layout, while a MainProfile shows a text avatar
 * holding the nickname's first letter in upper case. From the view model it takes the logo click
 * listener and an observable sponsorship field, whose changes come back through onFieldChange.
 * Every change becomes a bit in mDirtyFlags and is applied in executeBindings, which ends by
 * running the sponsorship include's bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

public class OrganismToolbarBindingImpl extends OrganismToolbarBinding  {

    /**
     * In a seven-slot array, the Toolbar in slot 1 includes the sponsorship layout into slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"molecule_sponsorship"},
            new int[] {4},
            new int[] {com.valbelio.itvplayer.ui.R.layout.molecule_sponsorship});
        // These views are collected by id with no bound expression: the media route button goes to
        // slot 5 and the upgrade image to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.media_route_button, 5);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.upgrade_to_premium, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * This is the binding of the sponsorship include from slot 4. The code below calls it without
     * null checks, so the include must be present.
     */
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.MoleculeSponsorshipBinding mboundView1;

    /**
     * Only stores the flag; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setIsCurrentProfileLoading(@Nullable Boolean IsCurrentProfileLoading) {
        this.mIsCurrentProfileLoading = IsCurrentProfileLoading;
    }

    /**
     * Pending work bits: 0x1 sponsorship field changed, 0x4 currentProfile set, 0x8 viewModel set,
     * 0x10 full invalidation. The all-ones start value is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrganismToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root LinearLayout, 1 Toolbar, 2 image avatar, 3 text avatar, 4 sponsorship include,
     * 5 media route button, 6 upgrade image. The 1 passed up is the single local field, the
     * sponsorship observable.
     */
    public OrganismToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags left on bound views for mapping, registers the include as a child, tags
        // the root with this binding and queues the first full bind.
        this.imgAccountAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valbelio.itvplayer.ui.databinding.MoleculeSponsorshipBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.toolbar.setTag(null);
        this.txtAdultAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which opens every block of the next pass; the include is
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for unknown ids. Values are cast unchecked, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCurrentProfileLoading == variableId) {
            setIsCurrentProfileLoading((Boolean) variable);
        }
        else if (BR.currentProfile == variableId) {
            setCurrentProfile((com.valbelio.itvplayer.entities.profiles.Profile) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentProfile(@Nullable com.valbelio.itvplayer.entities.profiles.Profile CurrentProfile) {
        this.mCurrentProfile = CurrentProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentProfile);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismToolbar ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is viewModel.sponsorship, registered in executeBindings; other ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSponsorship((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for BR._all, the id an ObservableField reports when its value is set.
     */
    public final boolean onChangeViewModelSponsorship(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship> ViewModelSponsorship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, then computes every value before any view is
     * touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textUtilsSubstringCurrentProfileNicknameOnetoint = null;
        int viewModelCurrentProfileIntViewGONEViewVISIBLE = 0;
        int viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONE = 0;
        int viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONEVISIBLE = 0;
        java.lang.String textUtilsSubstringCurrentProfileNicknameZeroone = null;
        boolean currentProfileIntCurrentProfileIntCurrentProfileNicknameIntCurrentProfileInt = false;
        boolean currentProfileIntCurrentProfileInt = false;
        com.valbelio.itvplayer.entities.profiles.Profile currentProfile = mCurrentProfile;
        View.OnClickListener viewModelLogoClickListener = null;
        com.valbelio.itvplayer.ui.organism.OrganismToolbar viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship> viewModelSponsorship = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship viewModelSponsorshipJavaLangObjectNull = null;
        java.lang.String currentProfileNickname = null;

        // 0x14 is currentProfile set or full invalidation. A null profile fails both instanceof
        // tests, so both avatars are GONE, the include is VISIBLE and the text is null.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read currentProfile is com.valbelio.itvplayer.entities.profiles.types.MainProfile
                    currentProfileIntCurrentProfileIntCurrentProfileNicknameIntCurrentProfileInt = (currentProfile) instanceof com.valbelio.itvplayer.entities.profiles.types.MainProfile;
                    // read currentProfile is com.valbelio.itvplayer.entities.profiles.types.ChildProfile
                    currentProfileIntCurrentProfileInt = (currentProfile) instanceof com.valbelio.itvplayer.entities.profiles.types.ChildProfile;
                if((dirtyFlags & 0x14L) != 0) {
                    if(currentProfileIntCurrentProfileIntCurrentProfileNicknameIntCurrentProfileInt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(currentProfileIntCurrentProfileInt) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: the nickname "anna" gives "a", then "A". A non-null nickname must be
                // non-empty, because substring(0, 1) throws StringIndexOutOfBoundsException on an
                // empty string.
                if (currentProfile != null) {
                    // read currentProfile.nickname
                    currentProfileNickname = currentProfile.getNickname();
                }


                    // read currentProfile is com.valbelio.itvplayer.entities.profiles.types.MainProfile ? View.VISIBLE : View.GONE
                    viewModelCurrentProfileIntViewGONEViewVISIBLE = ((currentProfileIntCurrentProfileIntCurrentProfileNicknameIntCurrentProfileInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read currentProfile is com.valbelio.itvplayer.entities.profiles.types.ChildProfile ? View.VISIBLE : View.GONE
                    viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONE = ((currentProfileIntCurrentProfileInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read currentProfile is com.valbelio.itvplayer.entities.profiles.types.ChildProfile ? View.GONE : View.VISIBLE
                    viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONEVISIBLE = ((currentProfileIntCurrentProfileInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read currentProfile.nickname?.substring(0, 1)
                    textUtilsSubstringCurrentProfileNicknameZeroone = (currentProfileNickname) == null ? null : (currentProfileNickname).substring(0, 1);



                    // read currentProfile.nickname?.substring(0, 1)?.uppercase()
                    textUtilsSubstringCurrentProfileNicknameOnetoint = (textUtilsSubstringCurrentProfileNicknameZeroone) == null ? null : (textUtilsSubstringCurrentProfileNicknameZeroone).toUpperCase();
        }
        // 0x19 is sponsorship changed, viewModel set or full invalidation, so the value is reread
        // when the field's content changes or the field is replaced.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sponsorship
                    viewModelSponsorship = viewModel.sponsorship;
                }
                // Moves the local field 0 listener to the current sponsorship field and drops the
                // old one. A null field leaves nothing registered, so only the current model's
                // field can mark 0x1.
                updateRegistration(0, viewModelSponsorship);


                if (viewModelSponsorship != null) {
                    // read viewModel.sponsorship.get()
                    viewModelSponsorshipJavaLangObjectNull = viewModelSponsorship.get();
                }
        }
        // 0x18 is viewModel set or full invalidation; a null model passes a null listener to the
        // adapter.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoClickListener
                    viewModelLogoClickListener = viewModel.logoClickListener;
                }
        }
        // The include's root visibility is always the opposite of the image avatar's.
        if ((dirtyFlags & 0x14L) != 0) {

                this.imgAccountAvatar.setVisibility(viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONE);
            this.mboundView1.getRoot().setVisibility(viewModelCurrentProfileIntViewVISIBLEViewGONECurrentProfileIntViewVISIBLEViewGONEVISIBLE);
                this.txtAdultAvatar.setVisibility(viewModelCurrentProfileIntViewGONEViewVISIBLE);
            TextViewBindingAdapterKt.text(this.txtAdultAvatar, textUtilsSubstringCurrentProfileNicknameOnetoint, null);
        }
        // The size is a constant, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                this.mboundView1.setSize(com.valbelio.itvplayer.ui.molecule.SponsorshipSize.TOOLBAR);
        }
        // A null model, field or field content all reach the include as a null view model.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView1.setViewModel(viewModelSponsorshipJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.valbelio.itvplayer.ui.common.bindingadapters.ToolbarBindingAdapterKt.setLogoClickListener(this.toolbar, viewModelLogoClickListener);
        }
        // Runs after the include's size and model were set above, so it binds them in this pass.
        executeBindingsOn(mboundView1);
    }
}
