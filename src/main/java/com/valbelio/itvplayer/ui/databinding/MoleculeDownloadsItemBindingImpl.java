/*
 * Binds one row of the downloads list. It takes a MoleculeDownloadsItem and an ItemClickListener,
 * pushes the item's fields into included child bindings and several plain views, and forwards
 * clicks on the content area to the listener together with the current item. Setters and
 * child-change handlers record what changed as bits in mDirtyFlags under this object's lock, then
 * request a rebind. executeBindings takes a snapshot of those bits, clears them, and refreshes
 * only the views those bits select. The item bit 0x800 or the full-rebind bit 0x1000 refreshes
 * every item-derived view, 0x1000 on its own applies fixed styling, and the LiveData bit 0x20
 * refreshes only the download progress text.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomLiveText;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.atom.LiveTextWrapper;
import com.valbelio.itvplayer.ui.download.DownloadTextButtonViewModel;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton;
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton;
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText;
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup;

/**
 * Implements the click-callback Listener so the single OnClickListener built in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class MoleculeDownloadsItemBindingImpl extends MoleculeDownloadsItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Static layout map shared by every instance; it is filled once in the static block and read
     * by mapBindings in the two-argument constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: slots 0 to 5 hold plain views, 6 to 13 hold
        // included bindings, and 14 and 15 hold the two guidelines.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root ConstraintLayout, holds one include, whose binding fills slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body1"},
            new int[] {13},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_body1});
        // Slot 1, the content ConstraintLayout, holds six includes that fill slots 7 to 12 in the
        // order of the tag names; the three parallel arrays must keep the same order, or a binding
        // is cast to the wrong type.
        sIncludes.setIncludes(1, 
            new String[] {"atom_text_subtitle2", "atom_text_body2", "atom_text_body1", "atom_live_text_body2", "atom_image", "molecule_download_progress_circle_button"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_subtitle2, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.atom_live_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_image, com.valbelio.itvplayer.ui.R.layout.molecule_download_progress_circle_button});
        // Slot 2, the CardView passed to the superclass as imageCard, holds the thumbnail include
        // in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"atom_image"},
            new int[] {6},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_image});
        // Views located by resource id instead of by layout tag: only the two guidelines, mapped
        // to slots 14 and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_downloads_item_start_meta_guideline, 14);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_downloads_item_end_meta_guideline, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the content view during the
     * first full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    /**
     * Entry point for an inflated view: mapBindings walks root and returns the 16-slot array,
     * which the three-argument constructor then casts into fields.
     */
    public MoleculeDownloadsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MoleculeDownloadsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding observes, matching cases 0 to 9 in
        // onFieldChange. The remaining arguments are bindings-array slots in the order of the
        // superclass constructor's parameters, with null where that parameter has no slot in this
        // layout.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[13]
            , null
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[9]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindings[12]
            , (com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.databinding.ViewDataBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.databinding.ViewDataBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[6]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[5]
            );
        // Clearing the tag removes the layout marker that mapBindings used to find this view,
        // which leaves the view's tag free for other use.
        this.imageCard.setTag(null);
        // Registering each include as a contained binding ties it to this parent. The eight
        // registered here are the same eight that invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each walk.
        setContainedBinding(this.moleculeDownloadsItemAboutThisShowBottomText);
        setContainedBinding(this.moleculeDownloadsItemAboutThisShowTopButton);
        setContainedBinding(this.moleculeDownloadsItemAboutThisShowTopIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContent.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemDownloadButton);
        setContainedBinding(this.moleculeDownloadsItemDownloadProgress);
        setContainedBinding(this.moleculeDownloadsItemMetaDataTextView);
        this.moleculeDownloadsItemPartnership.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemProgrammeTitleTextView);
        setContainedBinding(this.moleculeDownloadsItemThumbnail);
        this.tags.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings applies both the
        // item-derived and the fixed values; this also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigning 0x1000 instead of or-ing it in drops any finer bits already pending. This is
     * harmless because 0x1000 is part of every mask that executeBindings tests, so a full pass
     * runs every branch those bits could select.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Each include gets its own full invalidation, so the executeBindingsOn calls at the end
        // of the next pass find work in every child.
        moleculeDownloadsItemThumbnail.invalidateAll();
        moleculeDownloadsItemProgrammeTitleTextView.invalidateAll();
        moleculeDownloadsItemMetaDataTextView.invalidateAll();
        moleculeDownloadsItemAboutThisShowTopButton.invalidateAll();
        moleculeDownloadsItemDownloadProgress.invalidateAll();
        moleculeDownloadsItemAboutThisShowTopIcon.invalidateAll();
        moleculeDownloadsItemDownloadButton.invalidateAll();
        moleculeDownloadsItemAboutThisShowBottomText.invalidateAll();
        // Schedules a pass instead of running executeBindings now, so several changes made before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its eight contained includes has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters and executeBindings use, so a bit
            // set on another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moleculeDownloadsItemThumbnail.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemProgrammeTitleTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemMetaDataTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemAboutThisShowTopButton.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemDownloadProgress.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemAboutThisShowTopIcon.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemDownloadButton.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemAboutThisShowBottomText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns false for ids this layout does not declare,
     * so a caller can tell the value was ignored. A value of the wrong type for a known id fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else if (BR.moleculeDownloadsItem == variableId) {
            setMoleculeDownloadsItem((com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is never tested in executeBindings, because _internalCallbackOnClick reads
     * mClickListener when the click happens. A new listener therefore takes effect on the next
     * click, even before any rebind runs.
     */
    @Override
    public void setClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Replacing the item sets bit 0x800, which is part of both masks, 0x1800 and 0x1820. The next
     * pass therefore refreshes every item-derived view and re-registers the progress LiveData.
     */
    @Override
    public void setMoleculeDownloadsItem(@Nullable com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem MoleculeDownloadsItem) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // item. Null is accepted and blanks the row, as traced in executeBindings.
        this.mMoleculeDownloadsItem = MoleculeDownloadsItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells anything observing this binding's variables about the
        // change; requestRebind then schedules this binding's own pass.
        notifyPropertyChanged(BR.moleculeDownloadsItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner set here governs the LiveData observation that executeBindings registers for
        // local field 5.
        super.setLifecycleOwner(lifecycleOwner);
        // included layouts observe live data with the same owner
        moleculeDownloadsItemThumbnail.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemProgrammeTitleTextView.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemMetaDataTextView.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemAboutThisShowTopButton.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemDownloadProgress.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemAboutThisShowTopIcon.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemDownloadButton.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemAboutThisShowBottomText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed source changes; localFieldId selects which of the
     * ten sources it was. A true result tells the base class the change matters and a rebind is
     * needed; unknown ids fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 to 4 and 6 to 9 are included bindings; id 5 is the download progress
                // LiveData registered in executeBindings.
                return onChangeMoleculeDownloadsItemAboutThisShowDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeMoleculeDownloadsItemAboutThisShowTopIcon((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 2 :
                return onChangeMoleculeDownloadsItemAboutThisShowBottomText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 3 :
                return onChangeMoleculeDownloadsItemDownloadButton((com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) object, fieldId);
            case 4 :
                return onChangeMoleculeDownloadsItemDownloadProgress((com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) object, fieldId);
            case 5 :
                return onChangeMoleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText((com.valbelio.itvplayer.ui.atom.AtomLiveText) object, fieldId);
            case 6 :
                return onChangeMoleculeDownloadsItemThumbnail((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 7 :
                return onChangeMoleculeDownloadsItemProgrammeTitleTextView((androidx.databinding.ViewDataBinding) object, fieldId);
            case 8 :
                return onChangeMoleculeDownloadsItemMetaDataTextView((androidx.databinding.ViewDataBinding) object, fieldId);
            case 9 :
                return onChangeMoleculeDownloadsItemAboutThisShowTopButton((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a change of the whole object, and sets a single bit:
     * 0x1 here, doubling per id up to 0x200 for id 9. Any other field id returns false and leaves
     * the flags unchanged.
     */
    public final boolean onChangeMoleculeDownloadsItemAboutThisShowDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeDownloadsItemAboutThisShowDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemAboutThisShowTopIcon(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MoleculeDownloadsItemAboutThisShowTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemAboutThisShowBottomText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeDownloadsItemAboutThisShowBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x200 fall outside the masks 0x1800, 0x1820 and 0x1000. A pass started by one of
     * them therefore only reaches the executeBindingsOn calls for the children.
     */
    public final boolean onChangeMoleculeDownloadsItemDownloadButton(com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding MoleculeDownloadsItemDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemDownloadProgress(com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding MoleculeDownloadsItemDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the observed progress LiveData emits. Bit 0x20 makes the next pass re-read the
     * chain from the item to the LiveData and hand the LiveData to the progress include, without
     * touching the other item views.
     */
    public final boolean onChangeMoleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText(com.valbelio.itvplayer.ui.atom.AtomLiveText MoleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemThumbnail(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MoleculeDownloadsItemThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemProgrammeTitleTextView(androidx.databinding.ViewDataBinding MoleculeDownloadsItemProgrammeTitleTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemMetaDataTextView(androidx.databinding.ViewDataBinding MoleculeDownloadsItemMetaDataTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemAboutThisShowTopButton(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeDownloadsItemAboutThisShowTopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so bits set while this pass
     * runs stay in mDirtyFlags and cause another pass. The item is read once into a local, so the
     * whole pass works from one item even if the setter runs concurrently.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;
        AtomText moleculeDownloadsItemGetProgrammeTitle = null;
        MoleculeDownloadProgressCircleButton moleculeDownloadsItemGetDownloadProgressCircleButton = null;
        AtomText moleculeDownloadsItemGetMetaDataText = null;
        Visibility moleculeDownloadsItemTagsVisibility = null;
        AtomImage moleculeDownloadsItemAboutThisShowTopIconRotatingDrawable = null;
        AtomText moleculeDownloadsItemAboutThisShowTopText = null;
        AtomText moleculeDownloadsItemAboutThisShowExpandedText = null;
        // These ints default to 0, which equals View.VISIBLE. They are only applied inside the
        // 0x1800 block, and every path into that block assigns them first.
        int moleculeDownloadsItemContentOwnerJavaLangObjectNullGoneVisible = 0;
        int moleculeDownloadsItemPartnershipJavaLangObjectNullGoneVisible = 0;
        int moleculeDownloadsItemDownloadProgressTextJavaLangObjectNullVisibleGone = 0;
        AtomLiveText moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = null;
        MoleculeTagGroup moleculeDownloadsItemGetTags = null;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership = 0;
        AtomImage moleculeDownloadsItemGetThumbnail = null;

        // The outer mask 0x1820 combines the item bit 0x800, the full-rebind bit 0x1000 and the
        // LiveData bit 0x20; the inner mask 0x1800 leaves out the LiveData bit. Example: only the
        // LiveData emitted, so dirtyFlags is 0x20. The outer block runs, the inner block is
        // skipped, and only the LiveData chain is read again.
        if ((dirtyFlags & 0x1820L) != 0) {
            if ((dirtyFlags & 0x1800L) != 0) {
                MoleculeExpandableText moleculeDownloadsItemGetDescription = null;
                Integer moleculeDownloadsItemGetContentOwner = null;
                Integer moleculeDownloadsItemGetPartnership = null;

                // With a null item every local here stays null. Later steps turn that into hidden
                // logos, a visible top row and null view models for every include.
                if (moleculeDownloadsItem != null) {
                    // read moleculeDownloadsItem.programmeTitle
                    moleculeDownloadsItemGetProgrammeTitle = moleculeDownloadsItem.programmeTitle;
                    // read moleculeDownloadsItem.description
                    moleculeDownloadsItemGetDescription = moleculeDownloadsItem.description;
                    // read moleculeDownloadsItem.contentOwner
                    moleculeDownloadsItemGetContentOwner = moleculeDownloadsItem.contentOwner;
                    // read moleculeDownloadsItem.thumbnail
                    moleculeDownloadsItemGetThumbnail = moleculeDownloadsItem.thumbnail;
                    // read moleculeDownloadsItem.downloadProgressCircleButton
                    moleculeDownloadsItemGetDownloadProgressCircleButton = moleculeDownloadsItem.downloadProgressCircleButton;
                    // read moleculeDownloadsItem.metaDataText
                    moleculeDownloadsItemGetMetaDataText = moleculeDownloadsItem.metaDataText;
                    // read moleculeDownloadsItem.tagsVisibility
                    moleculeDownloadsItemTagsVisibility = moleculeDownloadsItem.tagsVisibility;
                    // read moleculeDownloadsItem.tags
                    moleculeDownloadsItemGetTags = moleculeDownloadsItem.tags;
                    // read moleculeDownloadsItem.partnership
                    moleculeDownloadsItemGetPartnership = moleculeDownloadsItem.partnership;
                }
            // A null description leaves the expanded text, the top text and the rotating drawable
            // null, so the three about-this-show includes receive null view models.
            if (moleculeDownloadsItemGetDescription != null) {
                // read moleculeDownloadsItem.description.expandedText
                moleculeDownloadsItemAboutThisShowExpandedText = moleculeDownloadsItemGetDescription.expandedText;
                // read moleculeDownloadsItem.description.rotatingDrawable
                moleculeDownloadsItemAboutThisShowTopIconRotatingDrawable = moleculeDownloadsItemGetDescription.rotatingDrawable;
                // read moleculeDownloadsItem.description.topText
                moleculeDownloadsItemAboutThisShowTopText = moleculeDownloadsItemGetDescription.topText;
            }

                // The null test is taken before unboxing because safeUnbox turns a null Integer
                // into 0. A missing owner therefore both hides its ImageView and passes resource 0
                // to loadImageResource.
                boolean moleculeDownloadsItemContentOwnerJavaLangObjectNull = (moleculeDownloadsItemGetContentOwner) == null;
                androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemGetContentOwner);
                androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemGetPartnership);
                boolean moleculeDownloadsItemPartnershipJavaLangObjectNull = (moleculeDownloadsItemGetPartnership) == null;

                if ((dirtyFlags & 0x1800L) != 0) {
                    if(moleculeDownloadsItemContentOwnerJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(moleculeDownloadsItemPartnershipJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A logo view shows only when its Integer is present: null gives GONE, while any
                // non-null value, including 0, gives VISIBLE.
                moleculeDownloadsItemContentOwnerJavaLangObjectNullGoneVisible = ((moleculeDownloadsItemContentOwnerJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                moleculeDownloadsItemPartnershipJavaLangObjectNullGoneVisible = ((moleculeDownloadsItemPartnershipJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read outside the 0x1800 block because the LiveData-only path, bit 0x20, also needs
            // it to reach the progress LiveData.
            MoleculeDownloadProgressTextButton moleculeDownloadsItemGetDownloadProgressText = null;
            if (moleculeDownloadsItem != null) {
                // read moleculeDownloadsItem.downloadProgressText
                moleculeDownloadsItemGetDownloadProgressText = moleculeDownloadsItem.downloadProgressText;
            }
            // Example: an item with a downloadProgressText yields GONE for the top button and the
            // top icon; a null item or a null progress text yields VISIBLE.
            if ((dirtyFlags & 0x1800L) != 0) {
                boolean moleculeDownloadsItemDownloadProgressTextJavaLangObjectNull = (moleculeDownloadsItemGetDownloadProgressText) == null;
                if ((dirtyFlags & 0x1800L) != 0) {
                    if(moleculeDownloadsItemDownloadProgressTextJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // the "about this show" top row is hidden while a download progress text is shown
                moleculeDownloadsItemDownloadProgressTextJavaLangObjectNullVisibleGone = ((moleculeDownloadsItemDownloadProgressTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each link from the item to downloadProgressText, to downloadTextButtonViewModel and
            // then to atomLiveText is null-checked, so any missing link leaves the LiveData null.
            DownloadTextButtonViewModel moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel = null;
                if (moleculeDownloadsItemGetDownloadProgressText != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel
                    moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel = moleculeDownloadsItemGetDownloadProgressText.downloadTextButtonViewModel;
                }
                if ((moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel) != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText
                    moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel.atomLiveText;
                }
            // Moves the observation in slot 5 to the current LiveData and drops the previous one.
            // With null nothing is observed, so emissions from a LiveData no longer bound cannot
            // mark this row dirty.
            updateLiveDataRegistration(5, moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);

            if ((moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText) != null) {
                // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText.getValue()
                LiveTextWrapper moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveTextValue = moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText.getValue();
            }
        }
        // Item-derived values are pushed only on an item change or a full rebind; a pass caused
        // only by the LiveData leaves these views as they are.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.moleculeDownloadsItemAboutThisShowBottomText.setViewModel(moleculeDownloadsItemAboutThisShowExpandedText);
            this.moleculeDownloadsItemAboutThisShowTopButton.getRoot().setVisibility(moleculeDownloadsItemDownloadProgressTextJavaLangObjectNullVisibleGone);
            this.moleculeDownloadsItemAboutThisShowTopButton.setViewModel(moleculeDownloadsItemAboutThisShowTopText);
            this.moleculeDownloadsItemAboutThisShowTopIcon.getRoot().setVisibility(moleculeDownloadsItemDownloadProgressTextJavaLangObjectNullVisibleGone);
            this.moleculeDownloadsItemAboutThisShowTopIcon.setViewModel(moleculeDownloadsItemAboutThisShowTopIconRotatingDrawable);
            // For both logo views, visibility is set first, and the image load still runs, with
            // resource 0, when the view has just been hidden.
            this.moleculeDownloadsItemContentOwner.setVisibility(moleculeDownloadsItemContentOwnerJavaLangObjectNullGoneVisible);
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner);
            this.moleculeDownloadsItemDownloadButton.setViewModel(moleculeDownloadsItemGetDownloadProgressCircleButton);
            ((AtomTextBody2Binding) this.moleculeDownloadsItemMetaDataTextView).setViewModel(moleculeDownloadsItemGetMetaDataText);
            this.moleculeDownloadsItemPartnership.setVisibility(moleculeDownloadsItemPartnershipJavaLangObjectNullGoneVisible);
            ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership);
            ((AtomTextSubtitle2Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setViewModel(moleculeDownloadsItemGetProgrammeTitle);
            this.moleculeDownloadsItemThumbnail.setViewModel(moleculeDownloadsItemGetThumbnail);
            // Visibility of the tags view is mapped from the item's Visibility value, which is
            // null when no item is bound.
            ViewBindingAdapterKt.mappedVisibility(this.tags, moleculeDownloadsItemTagsVisibility);
            this.tags.setViewModel(moleculeDownloadsItemGetTags);
        }
        // fixed attributes, applied only on a full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // Colours are resolved from resources against the root view, so they follow the
            // resources of the view's current context.
            this.moleculeDownloadsItemAboutThisShowTopButton.setColor(getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.brand_primary));
            this.moleculeDownloadsItemAboutThisShowTopButton.setPaddingBottom(8);
            this.moleculeDownloadsItemAboutThisShowTopButton.setPaddingEnd(16);
            this.moleculeDownloadsItemAboutThisShowTopButton.setPaddingTop(8);
            this.moleculeDownloadsItemAboutThisShowTopIcon.setMinHeight(24.0F);
            this.moleculeDownloadsItemAboutThisShowTopIcon.setMinWidth(24.0F);
            this.moleculeDownloadsItemAboutThisShowTopIcon.setScaleType(android.widget.ImageView.ScaleType.CENTER);
            // The content area's click handler is attached only here, so it is installed on the
            // first full pass and stays the same afterwards; the listener it reaches is read when
            // the click happens.
            this.moleculeDownloadsItemContent.setOnClickListener(mCallback31);
            ((AtomTextBody2Binding) this.moleculeDownloadsItemMetaDataTextView).setColor(getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.text_secondary));
            ((AtomTextSubtitle2Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setMaxLines(5);
            this.moleculeDownloadsItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // The progress include receives the LiveData on item changes, full rebinds and LiveData
        // emissions alike; null is passed through when any link in the chain is missing.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.moleculeDownloadsItemDownloadProgress.setLiveData(moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);
        }
        // Runs each include's pending bindings after this pass has pushed its new view models into
        // them, so the children render with the values just set.
        executeBindingsOn(moleculeDownloadsItemThumbnail);
        executeBindingsOn(moleculeDownloadsItemProgrammeTitleTextView);
        executeBindingsOn(moleculeDownloadsItemMetaDataTextView);
        executeBindingsOn(moleculeDownloadsItemAboutThisShowTopButton);
        executeBindingsOn(moleculeDownloadsItemDownloadProgress);
        executeBindingsOn(moleculeDownloadsItemAboutThisShowTopIcon);
        executeBindingsOn(moleculeDownloadsItemDownloadButton);
        executeBindingsOn(moleculeDownloadsItemAboutThisShowBottomText);
    }
    /**
     * Receives clicks from mCallback31. The source id is not checked, so any callback wired to
     * this binding arrives here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener clickListener = mClickListener;
        // moleculeDownloadsItem
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;


        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the click is dropped. The item is passed as it is and is null if
        // none has been bound.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClicked(moleculeDownloadsItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
