/*
 * Binds one "last watched" list row to its views: a row item, a download-visibility value and two
 * click listeners are stored by setters, each of which ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the object lock, then uses
 * masks to decide which groups of view updates to run, and finally runs the eight included child
 * bindings. Clicks on the root and on the thumbnail go through two callback objects whose source
 * ids 1 and 2 are routed by _internalCallbackOnClick to the text or thumbnail listener.
 * mDirtyFlags starts as all ones, but the constructor's invalidateAll call replaces it with 0x2000
 * before any binding runs.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem;

/**
 * Implements the callback Listener interface so the two click callbacks built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class MoleculeLastWatchedItemBindingImpl extends MoleculeLastWatchedItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots are filled from included layouts: for each parent slot it gives the
     * include names, the slot indexes the child bindings occupy and their layout resources.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that have no binding expression but must still be
     * found by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the slot count passed to mapBindings and the slot indexes 0 to 15
        // used in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root ConstraintLayout (mboundView0); its one include fills slot 13, which
        // the constructor casts to AtomTextBody1Binding.
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_body1"},
            new int[] {13},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_body1});
        // Slot 1 is the inner ConstraintLayout; its six includes fill slots 7 to 12 in the order
        // listed, so slot 7 is the progress indicator, slots 8 and 9 are the subtitle and body2
        // texts, 10 is body1, 11 the image and 12 the download button, matching the casts in the
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"atom_progress_indicator", "atom_text_subtitle2", "atom_text_body2", "atom_text_body1", "atom_image", "molecule_download_progress_circle_button"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_progress_indicator, com.valbelio.itvplayer.ui.R.layout.atom_text_subtitle2, com.valbelio.itvplayer.ui.R.layout.atom_text_body2, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.atom_image, com.valbelio.itvplayer.ui.R.layout.molecule_download_progress_circle_button});
        // Slot 2 is the CardView; its single image include fills slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"atom_image"},
            new int[] {6},
            new int[] { com.valbelio.itvplayer.ui.R.layout.atom_image});
        // The two guidelines get slots 14 and 15, which the constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_last_watched_item_start_meta_guideline, 14);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_last_watched_item_end_meta_guideline, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    /**
     * Click callback with source id 2; executeBindings attaches it to the thumbnail's root, and a
     * click forwards the current item to the thumbnail listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated tree once, using sIncludes and sViewsWithIds to fill a
     * 16-entry array, which the other constructor then unpacks by index.
     */
    public MoleculeLastWatchedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the 16-slot array from mapBindings; a slot that was not found would make the
     * matching field null and fail when it is first used.
     */
    public MoleculeLastWatchedItemBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponent) {
        // The 9 is the number of observed local fields, which is why onFieldChange handles ids 0
        // to 8.
        super(bindings, root, 9
            , (androidx.cardview.widget.CardView) bindingComponent[2]
            , null
            , (android.widget.ImageView) bindingComponent[4]
            , (android.widget.ImageView) bindingComponent[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindingComponent[13]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindingComponent[10]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindingComponent[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[1]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindingComponent[12]
            , (androidx.constraintlayout.widget.Guideline) bindingComponent[15]
            , (androidx.databinding.ViewDataBinding) bindingComponent[9]
            , (androidx.databinding.ViewDataBinding) bindingComponent[8]
            , (androidx.constraintlayout.widget.Guideline) bindingComponent[14]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindingComponent[6]
            , (com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) bindingComponent[7]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindingComponent[5]
            );
        // Clears the layout tags mapBindings used to locate these views.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        this.moleculeDownloadsItemPartnership.setTag(null);
        // Registers each included binding as a child of this one, so the child's own rebind
        // requests are handled through this binding.
        setContainedBinding(this.moleculeLastWatchedItemAboutThisShowBottomText);
        setContainedBinding(this.moleculeLastWatchedItemAboutThisShowTopButton);
        setContainedBinding(this.moleculeLastWatchedItemAboutThisShowTopIcon);
        this.moleculeLastWatchedItemContent.setTag(null);
        setContainedBinding(this.moleculeLastWatchedItemDownloadButton);
        setContainedBinding(this.moleculeLastWatchedItemMetaDataTextView);
        setContainedBinding(this.moleculeLastWatchedItemProgrammeTitleTextView);
        setContainedBinding(this.moleculeLastWatchedItemThumbnail);
        setContainedBinding(this.moleculeLastWatchedItemWatchProgress);
        this.tags.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 here are the values _internalCallbackOnClick switches on; swapping
        // them would swap which listener a click reaches.
        mCallback24 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        // Runs last so the callbacks above exist when the first executeBindings reaches the setup
        // branch that attaches them.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this binding and of every included child.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by flag 13 alone; since 0x2000
        // is part of both masks 0x2200 and 0x2400, every branch in executeBindings still runs, for
        // example 0x2000 & 0x2200 = 0x2000, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well so they re-apply all their own values, not just those
        // this binding passes down.
        moleculeLastWatchedItemThumbnail.invalidateAll();
        moleculeLastWatchedItemWatchProgress.invalidateAll();
        moleculeLastWatchedItemProgrammeTitleTextView.invalidateAll();
        moleculeLastWatchedItemMetaDataTextView.invalidateAll();
        moleculeLastWatchedItemAboutThisShowTopButton.invalidateAll();
        moleculeLastWatchedItemAboutThisShowTopIcon.invalidateAll();
        moleculeLastWatchedItemDownloadButton.invalidateAll();
        moleculeLastWatchedItemAboutThisShowBottomText.invalidateAll();
        // Triggers a later executeBindings instead of binding immediately.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its eight children still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags needs the lock; the children keep their own state and are
        // asked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child that reports pending work.
        if (moleculeLastWatchedItemThumbnail.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemWatchProgress.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemProgrammeTitleTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemMetaDataTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemAboutThisShowTopButton.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemAboutThisShowTopIcon.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemDownloadButton.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemAboutThisShowBottomText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed child binding reports a change; localFieldId selects which child (0
     * to 8), and the result tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands off to a handler that sets bit (1 << localFieldId), so case 3 sets 0x8
        // and case 8 sets 0x100, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeMoleculeLastWatchedItemThumbnail((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeMoleculeLastWatchedItemAboutThisShowTopButton((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 2 :
                return onChangeMoleculeLastWatchedItemProgrammeTitleTextView((androidx.databinding.ViewDataBinding) object, fieldId);
            case 3 :
                return onChangeMoleculeLastWatchedItemWatchProgress((com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeMoleculeLastWatchedItemAboutThisShowTopIcon((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 5 :
                return onChangeLastWatchedItemAboutThisShowDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 6 :
                return onChangeMoleculeLastWatchedItemDownloadButton((com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) object, fieldId);
            case 7 :
                return onChangeMoleculeLastWatchedItemAboutThisShowBottomText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 8 :
                return onChangeMoleculeLastWatchedItemMetaDataTextView((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        // Any other id is not observed here, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * Reacts only when the whole child changed (BR._all); any single-property change returns false
     * and leaves mDirtyFlags untouched.
     */
    public final boolean onChangeMoleculeLastWatchedItemThumbnail(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MoleculeLastWatchedItemThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2; same BR._all-only rule as the thumbnail handler.
     */
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopButton(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeLastWatchedItemAboutThisShowTopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4; the parameter is typed as the base ViewDataBinding because the
     * constructor passes slot 8 with that type.
     */
    public final boolean onChangeMoleculeLastWatchedItemProgrammeTitleTextView(androidx.databinding.ViewDataBinding MoleculeLastWatchedItemProgrammeTitleTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, bit 0x8.
     */
    public final boolean onChangeMoleculeLastWatchedItemWatchProgress(com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding MoleculeLastWatchedItemWatchProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10.
     */
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopIcon(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MoleculeLastWatchedItemAboutThisShowTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20; the flag mapping lists this bit under
     * lastWatchedItemAboutThisShowDescription.
     */
    public final boolean onChangeLastWatchedItemAboutThisShowDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding lastWatchedItemAboutThisShowDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, bit 0x40.
     */
    public final boolean onChangeMoleculeLastWatchedItemDownloadButton(com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding MoleculeLastWatchedItemDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80.
     */
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowBottomText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeLastWatchedItemAboutThisShowBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, bit 0x100; typed as the base ViewDataBinding like the programme title
     * handler.
     */
    public final boolean onChangeMoleculeLastWatchedItemMetaDataTextView(androidx.databinding.ViewDataBinding MoleculeLastWatchedItemMetaDataTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to all eight included children so they observe the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemThumbnail.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemWatchProgress.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemProgrammeTitleTextView.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemMetaDataTextView.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemAboutThisShowTopButton.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemAboutThisShowTopIcon.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemDownloadButton.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemAboutThisShowBottomText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Lets callers set variables by BR id; the variable is cast to the type its setter expects, so
     * passing the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final else, so only the four known ids report
        // success.
        boolean variableSet = true;
        if (BR.moleculeLastWatchedItem == variableId) {
            setMoleculeLastWatchedItem((MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) variable);
        }
        else if (BR.canDownloadItemVisibility == variableId) {
            setCanDownloadItemVisibility((Visibility) variable);
        }
        else if (BR.onThumbnailClickListener == variableId) {
            setOnThumbnailClickListener((ItemClickListener) variable);
        }
        else if (BR.onTextClickListener == variableId) {
            setOnTextClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    /**
     * Sets bit 0x400, which executeBindings only tests through mask 0x2400, so changing this value
     * alone re-applies just the download button's visibility.
     */
    @Override
    public void setCanDownloadItemVisibility(@Nullable Visibility CanDownloadItemVisibility) {
        this.mCanDownloadItemVisibility = CanDownloadItemVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.canDownloadItemVisibility);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which falls inside mask 0x2200, so a new item re-reads every item-derived
     * value but not the download visibility.
     */
    @Override
    public void setMoleculeLastWatchedItem(@Nullable MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem MoleculeLastWatchedItem) {
        this.mMoleculeLastWatchedItem = MoleculeLastWatchedItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.moleculeLastWatchedItem);
        super.requestRebind();
    }
    /**
     * The listener is read from the field when the click happens, not during binding, so a new
     * listener takes effect without waiting for a rebind.
     */
    @Override
    public void setOnTextClickListener(@Nullable ItemClickListener OnTextClickListener) {
        this.mOnTextClickListener = OnTextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onTextClickListener);
        super.requestRebind();
    }
    /**
     * Like the text listener, this one is read from the field at click time.
     */
    @Override
    public void setOnThumbnailClickListener(@Nullable ItemClickListener OnThumbnailClickListener) {
        this.mOnThumbnailClickListener = OnThumbnailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onThumbnailClickListener);
        super.requestRebind();
    }

    /**
     * Applies pending changes: item-derived values are computed first, then pushed to views in
     * mask-guarded groups, and every child binding is executed afterwards regardless of which bits
     * were set.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock so a setter running during binding sets a
        // fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomText moleculeLastWatchedItemProgrammeTitleTextViewViewModel = null;
        com.valbelio.itvplayer.ui.atom.AtomProgressIndicator moleculeLastWatchedItemWatchProgressViewModel = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup tags = null;
        com.valbelio.itvplayer.ui.atom.AtomImage moleculeLastWatchedItemAboutThisShowTopIconViewModel = null;
        com.valbelio.itvplayer.ui.atom.AtomImage moleculeLastWatchedItemThumbnailViewModel = null;
        int moleculeLastWatchedItemPartnershipResource = 0;
        int moleculeLastWatchedItemContentOwnerResource = 0;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton moleculeLastWatchedItemDownloadButtonViewModel = null;
        int moleculeLastWatchedItemPartnershipVisibility = 0;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeLastWatchedItemAboutThisShowBottomTextViewModel = null;
        MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText moleculeLastWatchedItemDescription = null;
        java.lang.Integer moleculeLastWatchedItemPartnership = null;
        java.lang.Integer moleculeLastWatchedItemContentOwner = null;
        boolean moleculeLastWatchedItemPartnershipIsNull = false;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeLastWatchedItemAboutThisShowTopButtonViewModel = null;
        com.valbelio.itvplayer.ui.library.views.Visibility moleculeLastWatchedItemTagsVisibility = null;
        com.valbelio.itvplayer.ui.library.views.Visibility canDownloadItemVisibility = mCanDownloadItemVisibility;
        boolean moleculeLastWatchedItemContentOwnerIsNull = false;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeLastWatchedItemMetaDataTextViewViewModel = null;
        int moleculeLastWatchedItemContentOwnerVisibility = 0;

        // Mask 0x2200 combines flag 9 (new item) and flag 13 (full invalidate).
        if ((dirtyFlags & 0x2200L) != 0) {

                // With a null item every local stays null or 0, so all child view models are
                // cleared, the description fields are skipped and both logos end up GONE.
                if (moleculeLastWatchedItem != null) {
                    // read moleculeLastWatchedItem.tags
                    tags = moleculeLastWatchedItem.tags;
                    // read moleculeLastWatchedItem.description
                    moleculeLastWatchedItemDescription = moleculeLastWatchedItem.description;
                    // read moleculeLastWatchedItem.partnership
                    moleculeLastWatchedItemPartnership = moleculeLastWatchedItem.partnership;
                    // read moleculeLastWatchedItem.metaDataText
                    moleculeLastWatchedItemMetaDataTextViewViewModel = moleculeLastWatchedItem.metaDataText;
                    // read moleculeLastWatchedItem.contentOwner
                    moleculeLastWatchedItemContentOwner = moleculeLastWatchedItem.contentOwner;
                    // read moleculeLastWatchedItem.downloadProgressCircleButton
                    moleculeLastWatchedItemDownloadButtonViewModel = moleculeLastWatchedItem.downloadProgressCircleButton;
                    // read moleculeLastWatchedItem.programmeTitle
                    moleculeLastWatchedItemProgrammeTitleTextViewViewModel = moleculeLastWatchedItem.programmeTitle;
                    // read moleculeLastWatchedItem.tagsVisibility
                    moleculeLastWatchedItemTagsVisibility = moleculeLastWatchedItem.tagsVisibility;
                    // read moleculeLastWatchedItem.watchProgress
                    moleculeLastWatchedItemWatchProgressViewModel = moleculeLastWatchedItem.watchProgress;
                    // read moleculeLastWatchedItem.thumbnail
                    moleculeLastWatchedItemThumbnailViewModel = moleculeLastWatchedItem.thumbnail;
                }

                // A null description leaves the top text, expanded text and rotating icon view
                // models null, and those children are bound with null.
                if (moleculeLastWatchedItemDescription != null) {
                    // read moleculeLastWatchedItem.description.topText
                    moleculeLastWatchedItemAboutThisShowTopButtonViewModel = moleculeLastWatchedItemDescription.topText;
                    // read moleculeLastWatchedItem.description.expandedText
                    moleculeLastWatchedItemAboutThisShowBottomTextViewModel = moleculeLastWatchedItemDescription.expandedText;
                    // read moleculeLastWatchedItem.description.rotatingDrawable
                    moleculeLastWatchedItemAboutThisShowTopIconViewModel = moleculeLastWatchedItemDescription.rotatingDrawable;
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItem.partnership)
            moleculeLastWatchedItemPartnershipResource = androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItemPartnership);
                // read (moleculeLastWatchedItem.partnership) == (null)
                moleculeLastWatchedItemPartnershipIsNull = (moleculeLastWatchedItemPartnership) == (null);
            // Always true here because the outer branch used the same mask; it only records in the
            // local copy which way the partnership null check went (bit 0x20000 when null, 0x10000
            // otherwise).
            if((dirtyFlags & 0x2200L) != 0) {
                if(moleculeLastWatchedItemPartnershipIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read ((moleculeLastWatchedItem.partnership) == (null)) ? (View.GONE) : (View.VISIBLE)
                moleculeLastWatchedItemPartnershipVisibility = ((moleculeLastWatchedItemPartnershipIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItem.contentOwner)
            moleculeLastWatchedItemContentOwnerResource = androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItemContentOwner);
                // read (moleculeLastWatchedItem.contentOwner) == (null)
                moleculeLastWatchedItemContentOwnerIsNull = (moleculeLastWatchedItemContentOwner) == (null);
            // Same pattern for contentOwner: bit 0x8000 when null, 0x4000 otherwise, kept in the
            // local copy only.
            if((dirtyFlags & 0x2200L) != 0) {
                if(moleculeLastWatchedItemContentOwnerIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read ((moleculeLastWatchedItem.contentOwner) == (null)) ? (View.GONE) : (View.VISIBLE)
                moleculeLastWatchedItemContentOwnerVisibility = ((moleculeLastWatchedItemContentOwnerIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only flag 13 opens this branch and no setter sets it, so the click listeners and fixed
        // styling are applied after invalidateAll and not on ordinary item changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The root row's click uses callback source 1, which reaches the text click listener.
            this.mboundView0.setOnClickListener(mCallback23);
            // The color is resolved through the root view's context each time this branch runs.
            this.moleculeLastWatchedItemAboutThisShowTopButton.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.brand_primary));
            this.moleculeLastWatchedItemAboutThisShowTopButton.setPaddingBottom(8);
            this.moleculeLastWatchedItemAboutThisShowTopButton.setPaddingTop(8);
            this.moleculeLastWatchedItemAboutThisShowTopIcon.setMinHeight(24f);
            this.moleculeLastWatchedItemAboutThisShowTopIcon.setMinWidth(24f);
            this.moleculeLastWatchedItemAboutThisShowTopIcon.setScaleType(android.widget.ImageView.ScaleType.CENTER);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) this.moleculeLastWatchedItemMetaDataTextView).setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_secondary));
            ((com.valbelio.itvplayer.ui.databinding.AtomTextSubtitle2Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setMaxLines(5);
            // The listener goes on the included thumbnail's root view, so clicks anywhere in the
            // thumbnail reach callback source 2.
            this.moleculeLastWatchedItemThumbnail.getRoot().setOnClickListener(mCallback24);
            this.moleculeLastWatchedItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // Pushes item-derived values; when the item changed but a field is null, the matching
        // child is explicitly given null rather than keeping its old value.
        if ((dirtyFlags & 0x2200L) != 0) {

            // Example: a null contentOwner gives GONE visibility and resource 0, so the view is
            // hidden and loadImageResource is called with 0.
            this.moleculeDownloadsItemContentOwner.setVisibility(moleculeLastWatchedItemContentOwnerVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, moleculeLastWatchedItemContentOwnerResource);
            this.moleculeDownloadsItemPartnership.setVisibility(moleculeLastWatchedItemPartnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, moleculeLastWatchedItemPartnershipResource);
            // Each child only stores its view model here; its views update when executeBindingsOn
            // runs it after these branches.
            this.moleculeLastWatchedItemAboutThisShowBottomText.setViewModel(moleculeLastWatchedItemAboutThisShowBottomTextViewModel);
            this.moleculeLastWatchedItemAboutThisShowTopButton.setViewModel(moleculeLastWatchedItemAboutThisShowTopButtonViewModel);
            this.moleculeLastWatchedItemAboutThisShowTopIcon.setViewModel(moleculeLastWatchedItemAboutThisShowTopIconViewModel);
            this.moleculeLastWatchedItemDownloadButton.setViewModel(moleculeLastWatchedItemDownloadButtonViewModel);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) this.moleculeLastWatchedItemMetaDataTextView).setViewModel(moleculeLastWatchedItemMetaDataTextViewViewModel);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextSubtitle2Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setViewModel(moleculeLastWatchedItemProgrammeTitleTextViewViewModel);
            this.moleculeLastWatchedItemThumbnail.setViewModel(moleculeLastWatchedItemThumbnailViewModel);
            this.moleculeLastWatchedItemWatchProgress.setViewModel(moleculeLastWatchedItemWatchProgressViewModel);
            // The tag group's visibility comes from the item's own tagsVisibility, mapped through
            // the Visibility binding adapter.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, moleculeLastWatchedItemTagsVisibility);
            this.tags.setViewModel(tags);
        }
        // Mask 0x2400 combines flag 10 (download visibility) and flag 13, so a new item alone does
        // not re-apply this visibility.
        if ((dirtyFlags & 0x2400L) != 0) {

            // Visibility is set on the included button's root view, separately from the view model
            // the item supplies to that button.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.moleculeLastWatchedItemDownloadButton.getRoot(), canDownloadItemVisibility);
        }
        // moleculeLastWatchedItemThumbnail
        executeBindingsOn(this.moleculeLastWatchedItemThumbnail);
        // moleculeLastWatchedItemWatchProgress
        executeBindingsOn(this.moleculeLastWatchedItemWatchProgress);
        // moleculeLastWatchedItemProgrammeTitleTextView
        executeBindingsOn(this.moleculeLastWatchedItemProgrammeTitleTextView);
        // moleculeLastWatchedItemMetaDataTextView
        executeBindingsOn(this.moleculeLastWatchedItemMetaDataTextView);
        // moleculeLastWatchedItemAboutThisShowTopButton
        executeBindingsOn(this.moleculeLastWatchedItemAboutThisShowTopButton);
        // moleculeLastWatchedItemAboutThisShowTopIcon
        executeBindingsOn(this.moleculeLastWatchedItemAboutThisShowTopIcon);
        // moleculeLastWatchedItemDownloadButton
        executeBindingsOn(this.moleculeLastWatchedItemDownloadButton);
        // moleculeLastWatchedItemAboutThisShowBottomText
        executeBindingsOn(this.moleculeLastWatchedItemAboutThisShowBottomText);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the root row, 2 for
        // the thumbnail.
        switch(sourceId) {
            // The item and listener are read into locals once so the null check and the call use
            // the same listener even if a setter runs meanwhile.
            case 1: {
                // localize variables for thread safety
                // callback23
                MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItemOnTextClickListener = mMoleculeLastWatchedItem;
                // callback23
                ItemClickListener onTextClickListener = mOnTextClickListener;
                // Despite its name, this is true when a listener is present.
                boolean onTextClickListenerJavaLangObjectNull = false;

                // callback23
                onTextClickListenerJavaLangObjectNull = (onTextClickListener) != (null);

                // With no text listener set, a root click does nothing.
                if (onTextClickListenerJavaLangObjectNull) {

                    // The current item is passed as is, so the listener can receive null if no
                    // item was bound.
                    onTextClickListener.onItemClicked(moleculeLastWatchedItemOnTextClickListener);
                }
                break;
            }
            // Same flow as case 1, but for the thumbnail listener.
            case 2: {
                // localize variables for thread safety
                // callback24
                MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
                // callback24
                ItemClickListener onThumbnailClickListener = mOnThumbnailClickListener;
                boolean onThumbnailClickListenerJavaLangObjectNull = false;

                // callback24
                onThumbnailClickListenerJavaLangObjectNull = (onThumbnailClickListener) != (null);

                // With no thumbnail listener set, a thumbnail click does nothing.
                if (onThumbnailClickListenerJavaLangObjectNull) {

                    // Receives the item held at click time, which may differ from the one last
                    // bound if a setter ran since.
                    onThumbnailClickListener.onItemClicked(moleculeLastWatchedItem);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeLastWatchedItemThumbnail
        flag 1 (0x2L): moleculeLastWatchedItemAboutThisShowTopButton
        flag 2 (0x4L): moleculeLastWatchedItemProgrammeTitleTextView
        flag 3 (0x8L): moleculeLastWatchedItemWatchProgress
        flag 4 (0x10L): moleculeLastWatchedItemAboutThisShowTopIcon
        flag 5 (0x20L): lastWatchedItemAboutThisShowDescription
        flag 6 (0x40L): moleculeLastWatchedItemDownloadButton
        flag 7 (0x80L): moleculeLastWatchedItemAboutThisShowBottomText
        flag 8 (0x100L): moleculeLastWatchedItemMetaDataTextView
        flag 9 (0x200L): moleculeLastWatchedItem
        flag 10 (0x400L): canDownloadItemVisibility
        flag 11 (0x800L): onThumbnailClickListener
        flag 12 (0x1000L): onTextClickListener
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): (moleculeLastWatchedItem.contentOwner) == (null) is false
        flag 15 (0x8000L): (moleculeLastWatchedItem.contentOwner) == (null) is true
        flag 16 (0x10000L): (moleculeLastWatchedItem.partnership) == (null) is false
        flag 17 (0x20000L): (moleculeLastWatchedItem.partnership) == (null) is true
      flag mapping end*/
}
