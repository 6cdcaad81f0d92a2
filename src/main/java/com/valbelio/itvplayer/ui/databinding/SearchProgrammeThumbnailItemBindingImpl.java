/*
 * Implements the programme row binding. It maps eight slots from the inflated layout, three of
 * them nested bindings for included atom layouts, and pushes the row's view state into them. A
 * long dirty mask records what changed. executeBindings takes the mask and derives visibilities,
 * image ids and nested models from the state when the state bit or the full-invalidate bit is set.
 * It applies the click listener and fixed styling only on a full invalidate, then runs each nested
 * binding. Clicks go through mCallback5, which reads the current view state and listener at the
 * moment of the tap.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState;
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup;

/**
 * Implements the callback listener interface so mCallback5, built with this binding and id 1, can
 * deliver clicks to _internalCallbackOnClick.
 */
public class SearchProgrammeThumbnailItemBindingImpl extends SearchProgrammeThumbnailItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Slot 0, the root, hosts the title include (atom_text_body1, slot
        // 6) and the episode count include (atom_text_body3, slot 7). Slot 1, the card, hosts the
        // thumbnail include (atom_image, slot 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body1", "atom_text_body3"},
            new int[] {6, 7},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_body1,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body3});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_image});
        // No views are found by id alone, so every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public SearchProgrammeThumbnailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight here must match the eight slots declared in sIncludes, or the casts below
        // would read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchProgrammeThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three nested bindings handled as cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[6]
            );
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchProgramRowTags.setTag(null);
        this.searchProgrammeRowContentOwner.setTag(null);
        // Registers this binding as the container of the nested one. Its root keeps its own tag,
        // so the view itself is not cleared here.
        setContainedBinding(this.searchProgrammeRowEpisodeCount);
        this.searchProgrammeRowPartnership.setTag(null);
        setContainedBinding(this.searchProgrammeRowThumbnail);
        setContainedBinding(this.searchProgrammeRowTitle);
        setRootTag(root);
        // listeners
        mCallback5 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // mCallback5 is created before invalidateAll so it exists when the full-bind branch of
        // executeBindings installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x20. That bit is also inside the 0x28 test, so both
                // the state-driven views and the fixed styling run.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so their views refresh when executeBindingsOn runs
        // them at the end of the pass.
        searchProgrammeRowThumbnail.invalidateAll();
        searchProgrammeRowTitle.invalidateAll();
        searchProgrammeRowEpisodeCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in any nested binding, even when this binding's own mask
        // is clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewState and onProgrammeItemClickListener.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState) variable);
        }
        else if (BR.onProgrammeItemClickListener == variableId) {
            setOnProgrammeItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Setting 0x8 alone triggers the state branch in executeBindings but not the 0x20
            // styling branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setOnProgrammeItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnProgrammeItemClickListener) {
        this.mOnProgrammeItemClickListener = OnProgrammeItemClickListener;
        synchronized(this) {
            // The listener is read when a tap happens, not during binding. This bit only makes the
            // binding report pending work and take a rebind pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onProgrammeItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all three nested bindings so they follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowThumbnail.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowTitle.setLifecycleOwner(lifecycleOwner);
        searchProgrammeRowEpisodeCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to nested bindings: 0 is the title, 1 the episode count and 2 the
        // thumbnail. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchProgrammeRowTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeSearchProgrammeRowEpisodeCount((com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding) object, fieldId);
            case 2 :
                return onChangeSearchProgrammeRowThumbnail((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding SearchProgrammeRowTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchProgrammeRowEpisodeCount(com.valbelio.itvplayer.ui.databinding.AtomTextBody3Binding SearchProgrammeRowEpisodeCount, int fieldId) {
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
                    // Bits 0x1 to 0x4 are not tested in executeBindings. They only make the mask
                    // nonzero so a pass runs and executeBindingsOn reaches the nested binding.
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
            // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewStateContentOwner = null;
        AtomText viewStateEpisodeCount = null;
        java.lang.Integer viewStatePartnership = null;
        AtomImage viewStateThumbnail = null;
        Visibility viewStateTagsVisibility = null;
        AtomText viewStateProgrammeTitle = null;
        MoleculeTagGroup viewStateTags = null;
        java.lang.String viewStateMetadataContentDescription = null;
        // Snapshot of the state. Every read below uses this local, so one pass sees one object.
        SearchProgrammeRowViewState viewState = mViewState;
        boolean contentOwnerNull = false;
        boolean episodeCountNotNull = false;
        boolean partnershipNull = false;
        int viewStateContentOwnerInt = 0;
        int viewStatePartnershipInt = 0;
        int contentOwnerVisibility = 0;
        int episodeCountVisibility = 0;
        int partnershipVisibility = 0;

        // 0x28 combines the state bit 0x8 and the full-invalidate bit 0x20. A listener-only change
        // (0x10) skips this branch and leaves every view untouched.
        if ((dirtyFlags & 0x28L) != 0) {



                // When the state is null every field stays null. All three optional views then end
                // up GONE, and both image loads receive 0.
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
            contentOwnerNull = (viewStateContentOwner) == (null);
            // safeUnbox turns a null Integer into 0. For example, a null contentOwner gives
            // contentOwnerNull true, visibility GONE and id 0 passed to loadImageResource.
            viewStateContentOwnerInt = ViewDataBinding.safeUnbox(viewStateContentOwner);
            episodeCountNotNull = (viewStateEpisodeCount) != (null);
            partnershipNull = (viewStatePartnership) == (null);
            viewStatePartnershipInt = ViewDataBinding.safeUnbox(viewStatePartnership);
            if((dirtyFlags & 0x28L) != 0) {
                if(contentOwnerNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(episodeCountNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(partnershipNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, a non-null episodeCount gives VISIBLE and a null one gives GONE. This
            // applies to the included layout's root view.
            episodeCountVisibility = episodeCountNotNull ? View.VISIBLE : View.GONE;
            partnershipVisibility = partnershipNull ? View.GONE : View.VISIBLE;
            contentOwnerVisibility = contentOwnerNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x28L) != 0) {

                // Sets the metadata description on the row's root view, guarded by the build SDK
                // level.
                if (getBuildSdkInt() >= 4) {

                        mboundView0.setContentDescription(viewStateMetadataContentDescription);
                }
            // Tag visibility comes straight from the state's Visibility value, while the tag
            // contents go to the group as its view model.
            ViewBindingAdapterKt.mappedVisibility(this.searchProgramRowTags, viewStateTagsVisibility);
            this.searchProgramRowTags.setViewModel(viewStateTags);
            // Visibility is applied before the image load, so an absent owner stays hidden even
            // though loadImageResource is still called with 0.
            this.searchProgrammeRowContentOwner.setVisibility(contentOwnerVisibility);
            ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowContentOwner, viewStateContentOwnerInt);
            // The episode count is hidden through its included root, and its binding still
            // receives the possibly null episodeCount.
            this.searchProgrammeRowEpisodeCount.getRoot().setVisibility(episodeCountVisibility);
            this.searchProgrammeRowEpisodeCount.setViewModel(viewStateEpisodeCount);
            this.searchProgrammeRowPartnership.setVisibility(partnershipVisibility);
            ImageViewBindingAdapterKt.loadImageResource(this.searchProgrammeRowPartnership, viewStatePartnershipInt);
            // Hands the thumbnail and title models to the nested bindings, which are executed at
            // the end of this pass.
            this.searchProgrammeRowThumbnail.setViewModel(viewStateThumbnail);
            this.searchProgrammeRowTitle.setViewModel(viewStateProgrammeTitle);
        }
        // Runs only after invalidateAll, including the first bind. It installs the row click
        // listener and styling that never depends on the state.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            // The colour is resolved from resources against this binding's root view on each full
            // pass.
            this.searchProgrammeRowEpisodeCount.setColor(getColorFromResource(getRoot(), R.color.cool_grey));
            this.searchProgrammeRowEpisodeCount.setMaxLines(1);
            this.searchProgrammeRowEpisodeCount.setTextAlign(3);
            this.searchProgrammeRowTitle.setMaxLines(2);
            this.searchProgrammeRowTitle.setIsBold(java.lang.Boolean.TRUE);
        }
        // Nested bindings run last so they apply, within this same pass, the models handed to them
        // above.
        executeBindingsOn(searchProgrammeRowThumbnail);
        executeBindingsOn(searchProgrammeRowTitle);
        executeBindingsOn(searchProgrammeRowEpisodeCount);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewState
        com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState viewState = mViewState;
        // onProgrammeItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onProgrammeItemClickListener = mOnProgrammeItemClickListener;
        // onProgrammeItemClickListener != null
        boolean onProgrammeItemClickListenerJavaLangObjectNotNull = false;



        // sourceId is ignored because this binding has a single click callback. The state is read
        // at tap time, so the listener gets whatever state was last set, which may be null.
        onProgrammeItemClickListenerJavaLangObjectNotNull = (onProgrammeItemClickListener) != (null);
        if (onProgrammeItemClickListenerJavaLangObjectNotNull) {



            // Passes the row's view state, not the tapped view, to the listener.
            onProgrammeItemClickListener.onItemClicked(viewState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchProgrammeRowTitle
        flag 1 (0x2L): searchProgrammeRowEpisodeCount
        flag 2 (0x4L): searchProgrammeRowThumbnail
        flag 3 (0x8L): viewState
        flag 4 (0x10L): onProgrammeItemClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): viewState.episodeCount != null false
        flag 7 (0x80L): viewState.episodeCount != null true
        flag 8 (0x100L): viewState.contentOwner == null false
        flag 9 (0x200L): viewState.contentOwner == null true
        flag 10 (0x400L): viewState.partnership == null false
        flag 11 (0x800L): viewState.partnership == null true
    flag mapping end*/
}
