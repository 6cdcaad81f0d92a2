/*
 * Binds a toolbar layout to a title, the current profile, a top-level flag and a Toolbar view
 * model, and drives an included sponsorship binding. The profile type and the top-level flag
 * together decide which avatar, the search button and the sponsorship logo are visible, and the
 * profile nickname gives a one-letter initial. The view model supplies the logo click listener and
 * an observable sponsorship that is handed to the included binding. Setters and observable
 * callbacks set bits in mDirtyFlags; executeBindings clears them under the lock, updates only the
 * affected views, then runs the included binding's pending work. invalidateAll, the lifecycle
 * owner and pending-binding checks are all forwarded to the included binding, so the two behave as
 * one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile;
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile;
import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship;

public class ToolbarBindingImpl extends ToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; view slot 1 contains the included sponsorship layout, whose
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sponsorship"},
            new int[] {8},
            new int[] {R.layout.sponsorship});
        // Views that have ids but no expressions get slots 9 to 11, so they can be handed to the
        // superclass as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.go_premium, 10);
        sViewsWithIds.put(R.id.media_route_button, 11);
    }
    // views
    public final android.widget.TextView mboundView3;
    /**
     * Shows the current profile's initial; mboundView3 above shows the title.
     */
    public final android.widget.TextView mboundView7;

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the view model's sponsorship field and slot 1 the
        // included binding. The remaining arguments pass slot-mapped views to the superclass
        // fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.SponsorshipBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.childProfileAvatar.setTag(null);
        this.itvxLogo.setTag(null);
        this.mainProfileAvatar.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.search.setTag(null);
        // Registers the included binding as a child, so its change notifications arrive here as
        // local field 1.
        setContainedBinding(this.sponsorshipLogo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which every mask in executeBindings includes, so the next
                // pass rewrites every view and reapplies the sponsorship size.
                mDirtyFlags = 0x80L;
        }
        sponsorshipLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on
        // bindings see the whole toolbar.
        if (sponsorshipLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isCurrentFragmentTopLevel == variableId) {
            setIsCurrentFragmentTopLevel((java.lang.Boolean) variable);
        }
        else if (BR.isCurrentProfileLoading == variableId) {
            setIsCurrentProfileLoading((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.currentProfile == variableId) {
            setCurrentProfile((com.valbelio.itvplayer.core.model.profiles.Profile) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrentFragmentTopLevel(java.lang.Boolean IsCurrentFragmentTopLevel) {
        // Bit 0x4; the title, profile and view model setters use bits 0x10, 0x20 and 0x40 in the
        // same way.
        this.mIsCurrentFragmentTopLevel = IsCurrentFragmentTopLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCurrentFragmentTopLevel);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentProfileLoading(java.lang.Boolean IsCurrentProfileLoading) {
        this.mIsCurrentProfileLoading = IsCurrentProfileLoading;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCurrentProfile(com.valbelio.itvplayer.core.model.profiles.Profile CurrentProfile) {
        this.mCurrentProfile = CurrentProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentProfile);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding can observe LiveData with the same lifecycle.
        sponsorshipLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSponsorship((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship>) object, fieldId);
            case 1 :
                return onChangeSponsorshipLogo((com.valbelio.itvplayer.ui.databinding.SponsorshipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSponsorship(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship> ViewModelSponsorship, int fieldId) {
        // Only BR._all sets bit 0x1, which makes the next pass read the new Sponsorship value and
        // pass it on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsorshipLogo(com.valbelio.itvplayer.ui.databinding.SponsorshipBinding SponsorshipLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true schedules a pass on this binding, and that pass ends with
                    // executeBindingsOn for the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isCurrentFragmentTopLevel = mIsCurrentFragmentTopLevel;
        java.lang.String title = mTitle;
        Profile currentProfile = mCurrentProfile;
        com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar viewModel = mViewModel;
        boolean isCurrentFragmentTopLevelBoolean = false;
        boolean currentProfileIsMain = false;
        boolean currentProfileIsChild = false;
        boolean mainProfileAndTopLevel = false;
        boolean childProfileAndTopLevel = false;
        boolean notTopLevel = false;
        boolean hideSponsorship = false;
        int mainProfileVisibility = 0;
        int childProfileVisibility = 0;
        int sponsorshipVisibility = 0;
        java.lang.String currentProfileNickname = null;
        java.lang.String currentProfileInitial = null;
        java.lang.String currentProfileInitialToUpperCase = null;
        Sponsorship viewModelSponsorshipGet = null;
        android.view.View.OnClickListener viewModelLogoClickListener = null;
        ObservableField<Sponsorship> viewModelSponsorship = null;

        // Mask 0xa4 covers the top-level flag, the profile and full refresh; a null flag unboxes
        // to false, and a null profile fails both instanceof tests.
        if ((dirtyFlags & 0xa4L) != 0) {
                // read safeUnbox(isCurrentFragmentTopLevel)
                isCurrentFragmentTopLevelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentFragmentTopLevel);
                // read currentProfile instanceof MainProfile
                currentProfileIsMain = currentProfile instanceof MainProfile;
                // read currentProfile instanceof ChildProfile
                currentProfileIsChild = currentProfile instanceof ChildProfile;
            if((dirtyFlags & 0xa4L) != 0) {
                if(currentProfileIsChild) {
                        // Bits 0x100 and above record branch outcomes in the local copy only;
                        // 0x400 (profile is not a child) is read later to gate the notTopLevel
                        // step.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: a MainProfile on a top-level fragment makes mainProfileAndTopLevel
                // true, so the main avatar and search show and the child avatar hides. On a
                // non-top-level fragment, both avatars and search hide.
                mainProfileAndTopLevel = currentProfileIsMain & isCurrentFragmentTopLevelBoolean;
                childProfileAndTopLevel = currentProfileIsChild & isCurrentFragmentTopLevelBoolean;
            if((dirtyFlags & 0xa4L) != 0) {
                if(mainProfileAndTopLevel) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {
                if(childProfileAndTopLevel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read currentProfile instanceof MainProfile and isCurrentFragmentTopLevel ? View.VISIBLE : View.GONE
                mainProfileVisibility = (mainProfileAndTopLevel) ? (View.VISIBLE) : (View.GONE);
                // read currentProfile instanceof ChildProfile and isCurrentFragmentTopLevel ? View.VISIBLE : View.GONE
                childProfileVisibility = (childProfileAndTopLevel) ? (View.VISIBLE) : (View.GONE);
            // Mask 0xa0 is the profile or full refresh. Example: nickname "sam" becomes "S"; a
            // null profile or nickname leaves the initial null.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (currentProfile != null) {
                        // read currentProfile.nickname
                        currentProfileNickname = currentProfile.getNickname();
                    }
                    if (currentProfileNickname != null) {
                        // read currentProfile.nickname.substring(0, 1)
                        currentProfileInitial = currentProfileNickname.substring(0, 1);
                    }
                    if (currentProfileInitial != null) {
                        // read currentProfile.nickname.substring(0, 1).toUpperCase()
                        currentProfileInitialToUpperCase = currentProfileInitial.toUpperCase();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sponsorship
                    viewModelSponsorship = viewModel.getSponsorship();
                }
                // Re-registering on each pass moves the listener onto the current view model's
                // field, and removes it when the view model or field is null.
                updateRegistration(0, viewModelSponsorship);
                if (viewModelSponsorship != null) {
                    // read viewModel.sponsorship.get()
                    viewModelSponsorshipGet = viewModelSponsorship.get();
                }
            // The click listener depends only on the view model, so a change to the sponsorship
            // field alone (bit 0x1) skips this read.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLogoClickListener()
                        viewModelLogoClickListener = viewModel.getLogoClickListener();
                    }
            }
        }
        // notTopLevel is needed only when the profile is not a child, which is exactly when bit
        // 0x400 was set above.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !isCurrentFragmentTopLevel
                notTopLevel = !isCurrentFragmentTopLevelBoolean;
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // read currentProfile instanceof ChildProfile ? true : !isCurrentFragmentTopLevel
                hideSponsorship = (currentProfileIsChild) ? (true) : (notTopLevel);
            if((dirtyFlags & 0xa4L) != 0) {
                if(hideSponsorship) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                sponsorshipVisibility = (hideSponsorship) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.childProfileAvatar.setVisibility(childProfileVisibility);
            this.mainProfileAvatar.setVisibility(mainProfileVisibility);
            // Search shares the main avatar's visibility, so it appears only for a main profile on
            // a top-level fragment.
            this.search.setVisibility(mainProfileVisibility);
            this.sponsorshipLogo.getRoot().setVisibility(sponsorshipVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs only when the view model changes or on full refresh; a null view model sets a
            // null listener on the logo view.
            this.itvxLogo.setOnClickListener(viewModelLogoClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The title is passed as both arguments of the text adapter.
            com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView3, title, title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView7, currentProfileInitialToUpperCase, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The size is set only on a full refresh, since no variable changes it.
            this.sponsorshipLogo.setSize(com.valbelio.itvplayer.ui.molecule.SponsorshipSize.TOOLBAR);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Passes the field's current value, which is null when the view model or its field is
            // absent.
            this.sponsorshipLogo.setViewModel(viewModelSponsorshipGet);
        }
        // Runs at the end of every pass, so the included binding applies the size and view model
        // set just above before this method returns.
        executeBindingsOn(sponsorshipLogo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sponsorship
        flag 1 (0x2L): sponsorshipLogo
        flag 2 (0x4L): isCurrentFragmentTopLevel
        flag 4 (0x10L): title
        flag 5 (0x20L): currentProfile
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
