/*
 * Implements the search result row binding. It wires the root ConstraintLayout, the card, the tag
 * group, two logo images and three included child bindings, then pushes one
 * SearchResultRowViewState into all of them in a single executeBindings pass. Setters and
 * child-change callbacks set bits in a shared mask under the object lock and request a rebind.
 * executeBindings snapshots and clears the mask, writes the state fields when the state or
 * initial-bind bit is set, applies fixed styling only on the initial bind, and always finishes by
 * running the children. Lifecycle owner, invalidation and pending-binding checks are passed on to
 * the three children.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class SearchResultRowBindingImpl extends SearchResultRowBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight mapped positions. The root at index 0 holds the subtitle include at
        // 6 and the body include at 7, and the card at index 1 holds the image include at 5.
        // mapBindings uses this table to place child bindings, not views, at those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_subtitle2", "atom_text_body2"},
            new int[] {6, 7},
            new int[] { com.valbelio.itvplayer.ui.R.layout.atom_text_subtitle2,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body2});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] { com.valbelio.itvplayer.ui.R.layout.atom_image});
        sViewsWithIds = null;
    }
    // 0x1: title, 0x2: episode count, 0x4: thumbnail, 0x8: viewState,
    // 0x10: onSearchResultItemClickListener, 0x20: initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    public SearchResultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are 0 root, 1 card, 2 partnership image, 3 content owner image, 4 tags,
        // 5 thumbnail, 6 title and 7 episode count. The super call below assigns them in this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchResultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three children that onFieldChange tracks: id 0
        // title, 1 episode count and 2 thumbnail.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (androidx.databinding.ViewDataBinding) bindings[6]
            );
        // Plain views have their layout tags cleared, while the includes are registered through
        // setContainedBinding.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchProgramRowTags.setTag(null);
        this.searchProgrammeRowContentOwner.setTag(null);
        // Makes this binding the container of the child, which ties the child into this binding's
        // rebind handling.
        setContainedBinding(this.searchProgrammeRowEpisodeCount);
        this.searchProgrammeRowPartnership.setTag(null);
        setContainedBinding(this.searchProgrammeRowThumbnail);
        setContainedBinding(this.searchProgrammeRowTitle);
        setRootTag(root);
        // listeners
        mCallback17 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-bind bit and invalidates every child, so the first pass writes
        // everything at both levels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone enters both the 0x28 state branch and the initial-bind branch.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so executeBindingsOn has work to run for each of them
        // on the next pass.
        searchProgrammeRowThumbnail.invalidateAll();
        searchProgrammeRowTitle.invalidateAll();
        searchProgrammeRowEpisodeCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row reports pending work if its own mask is non-zero or if any child still has work.
        // The first true answer returns at once.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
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

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState ViewState) {
        // The field is written first, then bit 0x8. requestRebind schedules one later pass for any
        // number of setter calls.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setOnSearchResultItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnSearchResultItemClickListener) {
        this.mOnSearchResultItemClickListener = OnSearchResultItemClickListener;
        synchronized(this) {
            // No branch tests 0x10. Clicks read the listener field live, so swapping listeners
            // needs no redraw.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onSearchResultItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the three children share the row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowThumbnail.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowTitle.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowEpisodeCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0, 1 or 2 returns false, which reports that the change was
        // not handled.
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
        // Reacts only to a whole-object change (BR._all): it marks the bit and returns true, and
        // any other field id returns false. No branch in executeBindings tests bits 0x1 to 0x4;
        // the children are run at the end of every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowEpisodeCount(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding SearchProgrammeRowEpisodeCount, int fieldId) {
        // Same as the title handler, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowThumbnail(com.valbelio.itvplayer.ui.databinding.AtomImageBinding SearchProgrammeRowThumbnail, int fieldId) {
        // Same as the title handler, using bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made during the pass sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.library.views.Visibility viewStateTagsVisibility = null;
        com.valbelio.itvplayer.ui.atom.AtomImage viewStateThumbnail = null;
        java.lang.String viewStateMetadataContentDescription = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup viewStateTags = null;
        java.lang.Integer viewStatePartnership = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewStateEpisodeCount = null;
        java.lang.Integer viewStateContentOwner = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewStateProgrammeTitle = null;
        int viewStateContentOwnerUnboxed = 0;
        int viewStatePartnershipUnboxed = 0;
        int viewStateContentOwnerVisibility = 0;
        int viewStatePartnershipVisibility = 0;
        int viewStateEpisodeCountVisibility = 0;
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;

        // 0x28 is viewState (0x8) or initial bind (0x20). If only the title child changed, the
        // mask is 0x1, and 0x1 & 0x28 is 0, so no state is read and only the children are
        // executed.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null state leaves every reference null. safeUnbox then turns the null ids into
                // 0, and every optional part becomes GONE.
                if (viewState != null) {
                    // read viewState.contentOwner
                    viewStateContentOwner = viewState.contentOwner;
                    // read viewState.episodeCount
                    viewStateEpisodeCount = viewState.episodeCount;
                    // read viewState.partnership
                    viewStatePartnership = viewState.partnership;
                    // read viewState.thumbnail
                    viewStateThumbnail = viewState.thumbnail;
                    // read viewState.tagsVisibility
                    viewStateTagsVisibility = viewState.tagsVisibility;
                    // read viewState.programmeTitle
                    viewStateProgrammeTitle = viewState.programmeTitle;
                    // read viewState.tags
                    viewStateTags = viewState.tags;
                    // read viewState.metadataContentDescription
                    viewStateMetadataContentDescription = viewState.metadataContentDescription;
                }


                // read safeUnbox(viewState.contentOwner)
                viewStateContentOwnerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewStateContentOwner);
                // read safeUnbox(viewState.partnership)
                viewStatePartnershipUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewStatePartnership);
                // read viewState.episodeCount != null ? View.VISIBLE : View.GONE
                viewStateEpisodeCountVisibility = ((viewStateEpisodeCount) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewState.partnership == null ? View.GONE : View.VISIBLE
                viewStatePartnershipVisibility = ((viewStatePartnership) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewState.contentOwner == null ? View.GONE : View.VISIBLE
                viewStateContentOwnerVisibility = ((viewStateContentOwner) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Written even when the state is null, so a reused row loses its old content. For example,
        // a null partnership gives GONE plus loadImageResource(…, 0), while a non-null one gives
        // VISIBLE and its unboxed int.
        if ((dirtyFlags & 0x28L) != 0) {
            // The content description is set only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewStateMetadataContentDescription);
            }
            // Tag visibility uses the state's own Visibility value through an adapter, not a View
            // constant.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.searchProgramRowTags, viewStateTagsVisibility);
            this.searchProgramRowTags.setViewModel(viewStateTags);
            this.searchProgrammeRowContentOwner.setVisibility(viewStateContentOwnerVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowContentOwner, viewStateContentOwnerUnboxed);
            // The episode count is hidden through the child's root view and is GONE when the value
            // is null. Its view model is still set, possibly to null.
            this.searchProgrammeRowEpisodeCount.getRoot().setVisibility(viewStateEpisodeCountVisibility);
            this.searchProgrammeRowEpisodeCount.setViewModel(viewStateEpisodeCount);
            this.searchProgrammeRowPartnership.setVisibility(viewStatePartnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowPartnership, viewStatePartnershipUnboxed);
            // On the next line the title binding is cast to AtomTextSubtitle2Binding. That holds
            // only while slot 6 is the atom_text_subtitle2 include; any other binding type throws
            // ClassCastException.
            this.searchProgrammeRowThumbnail.setViewModel(viewStateThumbnail);
            ((AtomTextSubtitle2Binding) this.searchProgrammeRowTitle).setViewModel(viewStateProgrammeTitle);
        }
        // Runs only on the initial bind. The click listener, the episode count colour and single
        // line, and the title's two bold lines are set once and never rewritten later.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
            // The colour is resolved from the root view's resources when this branch runs.
            this.searchProgrammeRowEpisodeCount.setColor(getColorFromResource(this.getRoot(), R.color.cool_grey));
            this.searchProgrammeRowEpisodeCount.setMaxLines(1);
            ((AtomTextSubtitle2Binding) this.searchProgrammeRowTitle).setMaxLines(2);
            ((AtomTextSubtitle2Binding) this.searchProgrammeRowTitle).setIsBold(true);
        }
        // The children run last on every pass, whatever the mask holds, so the models just set on
        // them are applied in this same pass.
        executeBindingsOn(searchProgrammeRowThumbnail);
        executeBindingsOn(searchProgrammeRowTitle);
        executeBindingsOn(searchProgrammeRowEpisodeCount);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;
        // onSearchResultItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onSearchResultItemClickListener = mOnSearchResultItemClickListener;
        // onSearchResultItemClickListener != null
        boolean onSearchResultItemClickListenerJavaLangObjectNull = false;



        // A null listener means the click is ignored. The view state is passed as it is and may be
        // null. sourceId is not checked because only callback id 1 exists.
        onSearchResultItemClickListenerJavaLangObjectNull = (onSearchResultItemClickListener) != (null);
        if (onSearchResultItemClickListenerJavaLangObjectNull) {


            onSearchResultItemClickListener.onItemClicked(viewState);
        }
    }
}
