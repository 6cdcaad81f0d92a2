/*
 * Binds one downloads list entry to a layout that has a card thumbnail, title, metadata,
 * description, owner and partnership logos, tag group, download button and progress text. Setters
 * and child-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, reads the item fields that the set
 * bits cover, and pushes them into views and contained child bindings. It then flushes each
 * child's own pending bindings. A tap on the root view goes through mCallback21 to
 * _internalCallbackOnClick, which hands the current item to the current ItemClickListener if one
 * is set.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

/**
 * Implements the callback listener interface so that mCallback21, built with source id 1, can
 * route root-view clicks back into _internalCallbackOnClick on this instance.
 */
public class MoleculeDownloadsItemBindingSw600dpImpl extends MoleculeDownloadsItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 13-entry bindings array are filled by included layouts rather
     * than plain views, so mapBindings can create child bindings for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, here
     * the two guidelines at slots 11 and 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must match the 13 passed to mapBindings in the first
        // constructor; slots 0 to 12 are read by the second constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Includes under the root (slot 0) fill slots 6 to 10 in the order listed, so slot 8 is
        // the second body text and slot 9 is the progress circle button.
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h5", "atom_text_body1", "atom_text_body1", "molecule_download_progress_circle_button", "atom_live_text_body2"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.atom_text_h5,
                R.layout.atom_text_body1,
                R.layout.atom_text_body1,
                R.layout.molecule_download_progress_circle_button,
                R.layout.atom_live_text_body2});
        // The view at slot 1, cast to CardView in the constructor, holds its own include, the
        // image binding placed in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {R.layout.atom_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // The start guideline lands in slot 11 and the end guideline in slot 12, matching the
        // casts passed to the super constructor.
        sViewsWithIds.put(R.id.molecule_downloads_item_start_meta_guideline, 11);
        sViewsWithIds.put(R.id.molecule_downloads_item_end_meta_guideline, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings walks the root view tree and returns an Object[] of 13 views and child bindings
     * laid out by sIncludes and sViewsWithIds; the second constructor does the typed wiring.
     */
    public MoleculeDownloadsItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MoleculeDownloadsItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids, matching the cases 0 to 9 in onFieldChange. Each
        // argument is the slot cast to the type the base class expects. Positions passed null have
        // no view in this layout, and nothing below touches them.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[1]
            , null
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[8]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindings[9]
            , (com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.databinding.ViewDataBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.databinding.ViewDataBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
            );
        // Tags on the mapped plain views are cleared once the views have been placed in fields.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included child as contained in this binding, so the child is tied to this
        // parent rather than acting as a separate root.
        setContainedBinding(this.moleculeDownloadsItemAboutThisShowDescription);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemDownloadButton);
        setContainedBinding(this.moleculeDownloadsItemDownloadProgress);
        setContainedBinding(this.moleculeDownloadsItemMetaDataTextView);
        this.moleculeDownloadsItemPartnership.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemProgrammeTitleTextView);
        setContainedBinding(this.moleculeDownloadsItemThumbnail);
        this.tags.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it touches the children and requests a
        // rebind. It also replaces the all-ones initial value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x1000 is inside every mask executeBindings
                // tests (0x1820, 0x1000 and 0x1800), so the next pass runs every section,
                // including the one-time view setup.
                mDirtyFlags = 0x1000L;
        }
        // The six contained children are invalidated too, so the next executeBindingsOn calls
        // re-run them fully and do not skip them as clean.
        moleculeDownloadsItemThumbnail.invalidateAll();
        moleculeDownloadsItemProgrammeTitleTextView.invalidateAll();
        moleculeDownloadsItemMetaDataTextView.invalidateAll();
        moleculeDownloadsItemAboutThisShowDescription.invalidateAll();
        moleculeDownloadsItemDownloadButton.invalidateAll();
        moleculeDownloadsItemDownloadProgress.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the same lock that the setters and executeBindings
            // use. Any non-zero value counts, including bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in turn, and the first child with pending work returns true without
        // asking the rest.
        if (moleculeDownloadsItemThumbnail.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemProgrammeTitleTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemMetaDataTextView.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemAboutThisShowDescription.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemDownloadButton.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadsItemDownloadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the typed setter. It returns false for any other id, so a caller can
     * tell that this layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // The cast is unchecked here, so an object of the wrong type makes the call throw
            // ClassCastException.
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

    @Override
    public void setClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener ClickListener) {
        // The field is written outside the lock and only the flag update is synchronized. 0x400 is
        // in none of the masks executeBindings tests, because the listener is read at click time,
        // not during binding.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMoleculeDownloadsItem(@Nullable com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem MoleculeDownloadsItem) {
        this.mMoleculeDownloadsItem = MoleculeDownloadsItem;
        synchronized(this) {
            // 0x800 is part of both 0x1800 and 0x1820, so a new item (or null) re-runs the field
            // reads and the live-text registration on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.moleculeDownloadsItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so that LiveData it binds is observed against the same
        // lifecycle as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemThumbnail.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemProgrammeTitleTextView.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemMetaDataTextView.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemAboutThisShowDescription.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemDownloadButton.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadsItemDownloadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1 << n; for example, id 5 gives 0x20. Returning
        // true tells the caller a change was recorded and a rebind is warranted. Ids outside 0 to
        // 9 return false.
        switch (localFieldId) {
            case 0 :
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
                // Id 5 is the live text that executeBindings registers with
                // updateLiveDataRegistration(5, ...), so its changes arrive here.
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
     * Only a whole-object change (fieldId equal to BR._all) sets the bit and returns true. Any
     * specific field id is ignored and returns false. The sibling handlers below follow the same
     * rule, each with its own bit.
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
    public final boolean onChangeMoleculeDownloadsItemDownloadButton(com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding MoleculeDownloadsItemDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 records a change in the progress text child binding; it is not in any mask
     * executeBindings tests, so it only keeps hasPendingBindings true until the next pass clears
     * it.
     */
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
     * 0x20 is the one bit from these handlers that executeBindings tests, through 0x1820. A
     * changed live text therefore re-runs the progress section without redoing the item-wide work
     * guarded by 0x1800.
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
     * Copying and zeroing mDirtyFlags in one synchronized block means a change that arrives during
     * this pass sets fresh bits for the following pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moleculeDownloadsItemContentOwnerVisibility = 0;
        com.valbelio.itvplayer.ui.atom.AtomLiveText moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemDescriptionExpandedText = null;
        com.valbelio.itvplayer.ui.library.views.Visibility moleculeDownloadsItemDataTagsVisibility = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemMetaDataTextViewViewModel = null;
        java.lang.Integer moleculeDownloadsItemContentOwner = null;
        int moleculeDownloadsItemPartnershipVisibility = 0;
        com.valbelio.itvplayer.ui.atom.LiveTextWrapper moleculeDownloadsItemLiveTextValue = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemProgrammeTitleTextViewViewModel = null;
        // The item is read once into a local, so every read below in this pass sees the same
        // object even if the setter runs meanwhile.
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;
        java.lang.Integer moleculeDownloadsItemPartnershipMoleculeDownloadsItemData = null;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnershipMoleculeDownloadsItemData = 0;
        com.valbelio.itvplayer.ui.atom.AtomImage moleculeDownloadsItemThumbnailViewModel = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup moleculeDownloadsItemDataTags = null;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwnerMoleculeDownloadsItemData = 0;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton moleculeDownloadsItemDownloadButtonViewModel = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton moleculeDownloadsItemDataDownloadProgressText = null;
        com.valbelio.itvplayer.ui.download.DownloadTextButtonViewModel moleculeDownloadsItemDataDownloadProgressTextDownloadTextButtonViewModel = null;
        boolean moleculeDownloadsItemDataPartnershipNull = false;
        boolean moleculeDownloadsItemDataContentOwnerNull = false;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText moleculeDownloadsItemAboutThisShowDescriptionViewModel = null;

        // 0x1820 covers invalidateAll (0x1000), a new item (0x800) and a live-text change (0x20),
        // the three causes that require re-reading the download progress chain.
        if ((dirtyFlags & 0x1820L) != 0) {


            // 0x1800 excludes 0x20, so a live-text change alone skips the reads of title,
            // description, logos, thumbnail, button and tags.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // With a null item every local keeps its default. Both logos then become GONE,
                    // and loadImageResource receives 0, because safeUnbox turns a null Integer
                    // into 0.
                    if (moleculeDownloadsItem != null) {
                        // read moleculeDownloadsItem.programmeTitle
                        moleculeDownloadsItemProgrammeTitleTextViewViewModel = moleculeDownloadsItem.programmeTitle;
                        // read moleculeDownloadsItem.description
                        moleculeDownloadsItemAboutThisShowDescriptionViewModel = moleculeDownloadsItem.description;
                        // read moleculeDownloadsItem.contentOwner
                        moleculeDownloadsItemContentOwner = moleculeDownloadsItem.contentOwner;
                        // read moleculeDownloadsItem.thumbnail
                        moleculeDownloadsItemThumbnailViewModel = moleculeDownloadsItem.thumbnail;
                        // read moleculeDownloadsItem.downloadProgressCircleButton
                        moleculeDownloadsItemDownloadButtonViewModel = moleculeDownloadsItem.downloadProgressCircleButton;
                        // read moleculeDownloadsItem.metaDataText
                        moleculeDownloadsItemMetaDataTextViewViewModel = moleculeDownloadsItem.metaDataText;
                        // read moleculeDownloadsItem.tagsVisibility
                        moleculeDownloadsItemDataTagsVisibility = moleculeDownloadsItem.tagsVisibility;
                        // read moleculeDownloadsItem.tags
                        moleculeDownloadsItemDataTags = moleculeDownloadsItem.tags;
                        // read moleculeDownloadsItem.partnership
                        moleculeDownloadsItemPartnershipMoleculeDownloadsItemData = moleculeDownloadsItem.partnership;
                    }


                    // read moleculeDownloadsItem.description.expandedText
                    moleculeDownloadsItemDescriptionExpandedText = (moleculeDownloadsItemAboutThisShowDescriptionViewModel) != (null) ? (moleculeDownloadsItemAboutThisShowDescriptionViewModel).expandedText : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItem.contentOwner)
                    androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwnerMoleculeDownloadsItemData = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemContentOwner);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItem.partnership)
                    androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnershipMoleculeDownloadsItemData = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemPartnershipMoleculeDownloadsItemData);

                    // read moleculeDownloadsItem.contentOwner == null
                    moleculeDownloadsItemDataContentOwnerNull = (moleculeDownloadsItemContentOwner) == (null);
                    // read moleculeDownloadsItem.partnership == null
                    moleculeDownloadsItemDataPartnershipNull = (moleculeDownloadsItemPartnershipMoleculeDownloadsItemData) == (null);
                // These branch bits are added only to the local copy and never written back to
                // mDirtyFlags. No later test in this method reads them.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(moleculeDownloadsItemDataContentOwnerNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(moleculeDownloadsItemDataPartnershipNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read moleculeDownloadsItem.contentOwner == null ? View.GONE : View.VISIBLE
                    moleculeDownloadsItemContentOwnerVisibility = ((moleculeDownloadsItemDataContentOwnerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read moleculeDownloadsItem.partnership == null ? View.GONE : View.VISIBLE
                    moleculeDownloadsItemPartnershipVisibility = ((moleculeDownloadsItemDataPartnershipNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // read moleculeDownloadsItem.downloadProgressText
                moleculeDownloadsItemDataDownloadProgressText = (moleculeDownloadsItem) != (null) ? (moleculeDownloadsItem).downloadProgressText : null;


                // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel
                moleculeDownloadsItemDataDownloadProgressTextDownloadTextButtonViewModel = (moleculeDownloadsItemDataDownloadProgressText) != (null) ? (moleculeDownloadsItemDataDownloadProgressText).downloadTextButtonViewModel : null;




                // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText
                moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = (moleculeDownloadsItemDataDownloadProgressTextDownloadTextButtonViewModel) != (null) ? (moleculeDownloadsItemDataDownloadProgressTextDownloadTextButtonViewModel).atomLiveText : null;

            // Runs whenever the outer mask matches, so observation at field id 5 follows the
            // current chain. If any link is null, a null is passed in place of the previously
            // watched object.
            updateLiveDataRegistration(5, moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);



                // The current value is read only when the live text exists; otherwise the local
                // stays null.
                if (moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText.getValue()
                    moleculeDownloadsItemLiveTextValue = moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText.getValue();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {


            // moleculeDownloadsItemThumbnail
            this.moleculeDownloadsItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
            // callbacks
            this.mboundView0.setOnClickListener(this.mCallback21);
            // moleculeDownloadsItemMetaDataTextView
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.moleculeDownloadsItemMetaDataTextView).setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            // moleculeDownloadsItemProgrammeTitleTextView
            ((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setMaxLines(5);
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // The description's expandedText is passed on directly, and it is null when the item
            // or its description is null.
            this.moleculeDownloadsItemAboutThisShowDescription.setViewModel(moleculeDownloadsItemDescriptionExpandedText);
            // Visibility is set before the image load, and both use the same contentOwner value,
            // so a null owner yields a hidden view loaded with 0.
            this.moleculeDownloadsItemContentOwner.setVisibility(moleculeDownloadsItemContentOwnerVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwnerMoleculeDownloadsItemData);
            // The button's view model is passed to its child binding; the child applies it during
            // executeBindingsOn below.
            this.moleculeDownloadsItemDownloadButton.setViewModel(moleculeDownloadsItemDownloadButtonViewModel);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.moleculeDownloadsItemMetaDataTextView).setViewModel(moleculeDownloadsItemMetaDataTextViewViewModel);
            // Partnership follows the same rule as contentOwner: hidden when null, otherwise shown
            // with the unboxed resource id.
            this.moleculeDownloadsItemPartnership.setVisibility(moleculeDownloadsItemPartnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnershipMoleculeDownloadsItemData);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setViewModel(moleculeDownloadsItemProgrammeTitleTextViewViewModel);
            // The thumbnail view model is set on the included image binding, whose scale type was
            // fixed to CENTER_INSIDE in the invalidateAll section.
            this.moleculeDownloadsItemThumbnail.setViewModel(moleculeDownloadsItemThumbnailViewModel);
            // mappedVisibility applies the item's Visibility value to the tag group before its
            // view model is set on the next line.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, moleculeDownloadsItemDataTagsVisibility);
            this.tags.setViewModel(moleculeDownloadsItemDataTags);
        }
        // The progress child receives the live text on an item change, a full invalidation, or a
        // change in the observed live text itself.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.moleculeDownloadsItemDownloadProgress.setLiveData(moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);
        }
        // Children run after this parent has assigned all their inputs, so new view models reach
        // the screen in this same pass rather than one frame later.
        executeBindingsOn(moleculeDownloadsItemThumbnail);
        executeBindingsOn(moleculeDownloadsItemProgrammeTitleTextView);
        executeBindingsOn(moleculeDownloadsItemMetaDataTextView);
        executeBindingsOn(moleculeDownloadsItemAboutThisShowDescription);
        executeBindingsOn(moleculeDownloadsItemDownloadButton);
        executeBindingsOn(moleculeDownloadsItemDownloadProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener clickListener = mClickListener;
        // Both fields are read at click time. A listener set after the last binding pass is still
        // used, and the item passed is whatever is current, possibly null.
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, a click does nothing. sourceId is not examined because mCallback21
        // is the only callback created.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // The item is passed as read above and may be null if no item was ever set.
            clickListener.onItemClicked(moleculeDownloadsItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeDownloadsItemAboutThisShowDescription
        flag 1 (0x2L): moleculeDownloadsItemAboutThisShowTopIcon
        flag 2 (0x4L): moleculeDownloadsItemAboutThisShowBottomText
        flag 3 (0x8L): moleculeDownloadsItemDownloadButton
        flag 4 (0x10L): moleculeDownloadsItemDownloadProgress
        flag 5 (0x20L): moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText
        flag 6 (0x40L): moleculeDownloadsItemThumbnail
        flag 7 (0x80L): moleculeDownloadsItemProgrammeTitleTextView
        flag 8 (0x100L): moleculeDownloadsItemMetaDataTextView
        flag 9 (0x200L): moleculeDownloadsItemAboutThisShowTopButton
        flag 10 (0x400L): clickListener
        flag 11 (0x800L): moleculeDownloadsItem
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): moleculeDownloadsItem.partnership != null
        flag 14 (0x4000L): moleculeDownloadsItem.partnership == null
        flag 15 (0x8000L): moleculeDownloadsItem.contentOwner != null
        flag 16 (0x10000L): moleculeDownloadsItem.contentOwner == null
    flag mapping end*/
}
