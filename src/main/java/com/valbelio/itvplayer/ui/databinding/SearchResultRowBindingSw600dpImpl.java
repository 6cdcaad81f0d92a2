/*
 * Binds one search result row to a SearchResultRowViewState and an ItemClickListener, and sends
 * taps on the row to that listener. Each setter stores its value, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings takes a snapshot of the flags and clears them under the
 * object's lock. It then copies the view state's fields into the card's own views and into three
 * included child bindings: thumbnail, title and episode count. The partnership logo, content-owner
 * logo and episode count are shown only when their field is non-null, and invalidateAll replays
 * the one-time setup for styling and the click listener.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

/**
 * Implementing the callback Listener lets the shared OnClickListener created with id 1 call back
 * into _internalCallbackOnClick on this instance.
 */
public class SearchResultRowBindingSw600dpImpl extends SearchResultRowBinding   implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots, the same count passed to mapBindings. Index 0, the root, includes
        // two atom_text_body2 layouts in slots 6 and 7. Index 1 includes one atom_image in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body2", "atom_text_body2"},
            new int[] {6, 7},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_body2,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body2});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_image});
        // A null map means no view is located by id alone; only tagged and included views fill the
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener for the row, built in the constructor and attached to the root only
     * in the setup pass of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public SearchResultRowBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchResultRowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three included child bindings, which are watched
        // as field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (androidx.databinding.ViewDataBinding) bindings[6]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchProgramRowTags.setTag(null);
        this.searchProgrammeRowContentOwner.setTag(null);
        // Registering each child as contained makes this binding its container, so the child's
        // rebind requests are routed through this one.
        setContainedBinding(this.searchProgrammeRowEpisodeCount);
        this.searchProgrammeRowPartnership.setTag(null);
        setContainedBinding(this.searchProgrammeRowThumbnail);
        setContainedBinding(this.searchProgrammeRowTitle);
        // The root tag links this binding to its root view, so a later bind or DataBindingUtil
        // lookup on that view finds the same instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // This call runs last because it touches the child bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child, so any LiveData the children observe follows the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowThumbnail.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowTitle.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowEpisodeCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops pending bits and leaves only the setup bit
                // 0x20. For example, flags of 0x18 become 0x20. The next pass still runs the
                // view-state block, because 0x20 & 0x28 is non-zero.
                mDirtyFlags = 0x20L;
        }
        searchProgrammeRowThumbnail.invalidateAll();
        searchProgrammeRowTitle.invalidateAll();
        searchProgrammeRowEpisodeCount.invalidateAll();
        // requestRebind only schedules executeBindings; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row's own bits are checked under the lock first. A pending rebind in any child
            // also counts, because the row's visible content would be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchProgrammeRowThumbnail.hasPendingBindings()) {
            return true;
        }
        if (searchProgrammeRowTitle.hasPendingBindings()) {
            return true;
        }
        if (searchProgrammeRowEpisodeCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // The raw Object is cast directly, so a value of the wrong type throws
            // ClassCastException.
            setViewState((com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState) variable);
        }
        else if (BR.onSearchResultItemClickListener == variableId) {
            setOnSearchResultItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState) {
        // The field is set before the bit is raised, so the rebind that follows reads the new
        // state.
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x28 mask that guards every read of the view state in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setOnSearchResultItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnSearchResultItemClickListener) {
        this.mOnSearchResultItemClickListener = OnSearchResultItemClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The listener is read fresh on each tap, so a
            // new listener needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onSearchResultItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 are the title, episode count and thumbnail children. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchProgrammeRowTitle((androidx.databinding.ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeSearchProgrammeRowEpisodeCount((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 2 :
                return onChangeSearchProgrammeRowThumbnail((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowTitle(androidx.databinding.ViewDataBinding SearchProgrammeRowTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. A change to a single
        // property returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowEpisodeCount(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding SearchProgrammeRowEpisodeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowThumbnail(com.valbelio.itvplayer.ui.databinding.AtomImageBinding SearchProgrammeRowThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass raises bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewStatePartnership = null;
        java.lang.Integer viewStateContentOwner = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewStateEpisodeCount = null;
        int viewStateContentOwnerGetValue = 0;
        int viewStatePartnershipGetValue = 0;
        boolean viewStatePartnershipNull = false;
        boolean viewStateContentOwnerNull = false;
        com.valbelio.itvplayer.ui.atom.AtomImage viewStateThumbnail = null;
        com.valbelio.itvplayer.ui.library.views.Visibility viewStateTagsVisibility = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewStateProgrammeTitle = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup viewStateTags = null;
        int viewStateContentOwnerVisibility = 0;
        int viewStateEpisodeCountVisibility = 0;
        int viewStatePartnershipVisibility = 0;
        // The view state is read once into a local, so the whole pass works on one object even if
        // setViewState runs at the same time.
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;

        // Mask 0x28 combines the viewState bit (0x8) with the setup bit (0x20), so this block runs
        // on a new state and on a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null view state leaves every local null. The logos and episode count are then
                // hidden, and the children receive null view models.
                if (viewState != null) {
                    // read viewState.partnership
                    viewStatePartnership = viewState.partnership;
                    // read viewState.contentOwner
                    viewStateContentOwner = viewState.contentOwner;
                    // read viewState.episodeCount
                    viewStateEpisodeCount = viewState.episodeCount;
                    // read viewState.tags
                    viewStateTags = viewState.tags;
                    // read viewState.thumbnail
                    viewStateThumbnail = viewState.thumbnail;
                    // read viewState.tagsVisibility
                    viewStateTagsVisibility = viewState.tagsVisibility;
                    // read viewState.programmeTitle
                    viewStateProgrammeTitle = viewState.programmeTitle;
                }


                // read viewState.partnership == null
                viewStatePartnershipNull = (viewStatePartnership) == (null);
                // read viewState.contentOwner == null
                viewStateContentOwnerNull = (viewStateContentOwner) == (null);
                // read safeUnbox(viewState.partnership)
                viewStatePartnershipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStatePartnership);
                // read safeUnbox(viewState.contentOwner)
                viewStateContentOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateContentOwner);
            if((dirtyFlags & 0x28L) != 0) {
                if(viewStatePartnershipNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(viewStateContentOwnerNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(viewStateEpisodeCount != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read viewStatePartnership == null ? View.GONE : View.VISIBLE
                    viewStatePartnershipVisibility = ((viewStatePartnershipNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewStateContentOwner == null ? View.GONE : View.VISIBLE
                    viewStateContentOwnerVisibility = ((viewStateContentOwnerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewStateEpisodeCount != null ? View.VISIBLE : View.GONE
                    viewStateEpisodeCountVisibility = ((viewStateEpisodeCount != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only on a full invalidate. It sets the click listener, grey one-line
        // episode count and bold two-line title, none of which depend on the view state.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            // The colour resource is resolved against the root view's context.
            this.searchProgrammeRowEpisodeCount.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.cool_grey));
            this.searchProgrammeRowEpisodeCount.setMaxLines(1);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) this.searchProgrammeRowTitle).setMaxLines(2);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) this.searchProgrammeRowTitle).setIsBold(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The tags group's visibility comes from the view state's Visibility value through the
            // mappedVisibility adapter, not from a null check.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.searchProgramRowTags, viewStateTagsVisibility);
            this.searchProgramRowTags.setViewModel(viewStateTags);
            this.searchProgrammeRowContentOwner.setVisibility(viewStateContentOwnerVisibility);
            // safeUnbox turns a null contentOwner into 0, so the loader gets 0 while the view is
            // already GONE. The partnership logo works the same way below.
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowContentOwner, viewStateContentOwnerGetValue);
            // Visibility is set on the included layout's root, because the child binding itself is
            // not a View.
            this.searchProgrammeRowEpisodeCount.getRoot().setVisibility(viewStateEpisodeCountVisibility);
            this.searchProgrammeRowEpisodeCount.setViewModel(viewStateEpisodeCount);
            this.searchProgrammeRowPartnership.setVisibility(viewStatePartnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowPartnership, viewStatePartnershipGetValue);
            this.searchProgrammeRowThumbnail.setViewModel(viewStateThumbnail);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) this.searchProgrammeRowTitle).setViewModel(viewStateProgrammeTitle);
        }
        // The children's pending bindings run after their view models were set above, so they show
        // the new values in the same pass.
        executeBindingsOn(searchProgrammeRowThumbnail);
        executeBindingsOn(searchProgrammeRowTitle);
        executeBindingsOn(searchProgrammeRowEpisodeCount);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;
        // onSearchResultItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onSearchResultItemClickListener = mOnSearchResultItemClickListener;
        // onSearchResultItemClickListener != null
        boolean onSearchResultItemClickListenerJavaLangObjectNull = false;



        // Without a listener the tap is ignored. Otherwise the current view state, which may be
        // null, is passed to onItemClicked.
        onSearchResultItemClickListenerJavaLangObjectNull = (onSearchResultItemClickListener) != (null);
        if (onSearchResultItemClickListenerJavaLangObjectNull) {


            onSearchResultItemClickListener.onItemClicked(viewState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchProgrammeRowTitle
        flag 1 (0x2L): searchProgrammeRowEpisodeCount
        flag 2 (0x4L): searchProgrammeRowThumbnail
        flag 3 (0x8L): viewState
        flag 4 (0x10L): onSearchResultItemClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): viewState.episodeCount != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewState.episodeCount != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewState.contentOwner == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewState.contentOwner == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewState.partnership == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewState.partnership == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
