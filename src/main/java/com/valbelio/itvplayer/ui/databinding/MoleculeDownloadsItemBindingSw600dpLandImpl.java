/*
 * Binds one downloads list row to a MoleculeDownloadsItem and an ItemClickListener, and passes the
 * item's parts on to six included child bindings. The constructor assigns the 13 view slots found
 * by mapBindings to the parent's fields, then marks everything dirty. Setters and observed child
 * changes OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits to decide what to update. Bit 0x1000 applies fixed view settings, 0x800 or 0x1000
 * pushes every item field, and 0x20 re-pushes only the download-progress live text. A click on the
 * root view hands the current item to the current listener.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

/**
 * Implementing the callback Listener lets mCallback35 route clicks on the root view back into
 * _internalCallbackOnClick with its source id.
 */
public class MoleculeDownloadsItemBindingSw600dpLandImpl extends MoleculeDownloadsItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds five included layouts, which land in binding slots 6 to 10. Slot 1
     * (the card) holds the image include in slot 5. The 13 is the size of the array that
     * mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: the start and end guidelines go into slots 11 and 12,
     * which the constructor casts to Guideline.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h5", "atom_text_body1", "atom_text_body1", "molecule_download_progress_circle_button", "atom_live_text_body2"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_text_h5, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.atom_text_body1, com.valbelio.itvplayer.ui.R.layout.molecule_download_progress_circle_button, com.valbelio.itvplayer.ui.R.layout.atom_live_text_body2});
        sIncludes.setIncludes(1, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_downloads_item_start_meta_guideline, 11);
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.molecule_downloads_item_end_meta_guideline, 12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1; setting it on the root view makes every row
     * click go through _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks the root view and fills a 13-slot array using sIncludes and sViewsWithIds,
     * then hands it to the array constructor.
     */
    public MoleculeDownloadsItemBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MoleculeDownloadsItemBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, which matches onFieldChange cases 0 to 9.
        // Null is passed for the parent fields that have no view in this layout, so those fields
        // stay null in this class.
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
        // Clearing the tag removes the marker that mapBindings used to find this view, so it isn't
        // matched again as a binding slot.
        imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding records this binding as the container of each include, so rebind
        // requests from an include are handled through this parent.
        setContainedBinding(this.moleculeDownloadsItemAboutThisShowDescription);
        moleculeDownloadsItemContentOwner.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemDownloadButton);
        setContainedBinding(this.moleculeDownloadsItemDownloadProgress);
        setContainedBinding(this.moleculeDownloadsItemMetaDataTextView);
        moleculeDownloadsItemPartnership.setTag(null);
        setContainedBinding(this.moleculeDownloadsItemProgrammeTitleTextView);
        setContainedBinding(this.moleculeDownloadsItemThumbnail);
        tags.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so that the first executeBindings applies both
        // the fixed settings and the item fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1000 alone passes every mask that
                // executeBindings tests (0x1820, 0x1800 and 0x1000), so any other pending bits add
                // nothing.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately
        // before the single rebind request.
        moleculeDownloadsItemThumbnail.invalidateAll();
        moleculeDownloadsItemProgrammeTitleTextView.invalidateAll();
        moleculeDownloadsItemMetaDataTextView.invalidateAll();
        moleculeDownloadsItemAboutThisShowDescription.invalidateAll();
        moleculeDownloadsItemDownloadButton.invalidateAll();
        moleculeDownloadsItemDownloadProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the same lock the setters use; the includes
        // are then asked one by one, and the first true returns at once.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't use, so a caller can tell the variable was
        // ignored. A value of the wrong type fails at the cast.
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

    @Override
    public void setClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No executeBindings mask includes 0x400; the click callback reads mClickListener when
            // the click happens, so no view needs updating when the listener changes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMoleculeDownloadsItem(@Nullable com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem MoleculeDownloadsItem) {
        this.mMoleculeDownloadsItem = MoleculeDownloadsItem;
        synchronized(this) {
            // Bit 0x800 passes both 0x1820 and 0x1800 in executeBindings. Setting a new item
            // therefore re-reads all of its fields and pushes them into every view and include.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.moleculeDownloadsItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to every include so that their LiveData observers follow the same lifecycle as
        // this row.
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
        // localFieldId is the index that a registration was made under. Index 5 is registered in
        // executeBindings for the live progress text, and its bit 0x20 is the only child bit that
        // executeBindings tests.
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
    public final boolean onChangeMoleculeDownloadsItemAboutThisShowDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeDownloadsItemAboutThisShowDescription, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true to ask for a rebind. A
        // change to a single property id returns false and is ignored; the other onChange methods
        // below follow the same pattern.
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
    public final boolean onChangeMoleculeDownloadsItemDownloadProgress(com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding MoleculeDownloadsItemDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText(com.valbelio.itvplayer.ui.atom.AtomLiveText MoleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText, int fieldId) {
        // Bit 0x20 makes executeBindings walk the downloadProgressText chain again and call
        // setLiveData, while skipping the item-field block guarded by 0x1800.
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

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // only sets bits for the next pass, and its change isn't lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer moleculeDownloadsItemContentOwner = null;
        com.valbelio.itvplayer.ui.atom.AtomImage moleculeDownloadsItemThumbnail = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton moleculeDownloadsItemDownloadProgressCircleButton = null;
        boolean moleculeDownloadsItemContentOwnerJavaLangIntegerNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner = 0;
        java.lang.Integer moleculeDownloadsItemPartnership = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText moleculeDownloadsItemDescription = null;
        boolean moleculeDownloadsItemPartnershipJavaLangIntegerNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership = 0;
        // The item is read once into a local, so that all reads below use the same object even if
        // a setter swaps it part way through.
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;
        com.valbelio.itvplayer.ui.library.views.Visibility moleculeDownloadsItemTagsVisibility = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemProgrammeTitle = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemDescriptionExpandedText = null;
        int moleculeDownloadsItemContentOwnerJavaLangIntegerNullInt8Int0 = 0;
        int moleculeDownloadsItemPartnershipJavaLangIntegerNullInt8Int0 = 0;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton moleculeDownloadsItemDownloadProgressText = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup moleculeDownloadsItemTags = null;
        com.valbelio.itvplayer.ui.atom.AtomText moleculeDownloadsItemMetaDataText = null;
        com.valbelio.itvplayer.ui.download.DownloadTextButtonViewModel moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel = null;
        com.valbelio.itvplayer.ui.atom.AtomLiveText moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = null;
        com.valbelio.itvplayer.ui.atom.LiveTextWrapper moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveTextGetValue = null;

        // 0x1820 is 0x800 (item) or 0x1000 (all) or 0x20 (live text). For example, if only the
        // live text changed, dirtyFlags is 0x20: it passes here but fails the 0x1800 test, so only
        // the progress chain is read.
        if ((dirtyFlags & 0x1820L) != 0) {


            if ((dirtyFlags & 0x1800L) != 0) {

                    // With a null item, every value read below keeps its default of null, false or
                    // 0; the views are then bound to those values.
                    if (moleculeDownloadsItem != null) {
                        // read moleculeDownloadsItem.programmeTitle
                        moleculeDownloadsItemProgrammeTitle = moleculeDownloadsItem.programmeTitle;
                        // read moleculeDownloadsItem.description
                        moleculeDownloadsItemDescription = moleculeDownloadsItem.description;
                        // read moleculeDownloadsItem.contentOwner
                        moleculeDownloadsItemContentOwner = moleculeDownloadsItem.contentOwner;
                        // read moleculeDownloadsItem.thumbnail
                        moleculeDownloadsItemThumbnail = moleculeDownloadsItem.thumbnail;
                        // read moleculeDownloadsItem.downloadProgressCircleButton
                        moleculeDownloadsItemDownloadProgressCircleButton = moleculeDownloadsItem.downloadProgressCircleButton;
                        // read moleculeDownloadsItem.metaDataText
                        moleculeDownloadsItemMetaDataText = moleculeDownloadsItem.metaDataText;
                        // read moleculeDownloadsItem.tagsVisibility
                        moleculeDownloadsItemTagsVisibility = moleculeDownloadsItem.tagsVisibility;
                        // read moleculeDownloadsItem.tags
                        moleculeDownloadsItemTags = moleculeDownloadsItem.tags;
                        // read moleculeDownloadsItem.partnership
                        moleculeDownloadsItemPartnership = moleculeDownloadsItem.partnership;
                    }


                    if ((dirtyFlags & 0x1800L) != 0) {
                        // read moleculeDownloadsItem.description.expandedText
                        moleculeDownloadsItemDescriptionExpandedText = ((moleculeDownloadsItemDescription) != null) ? moleculeDownloadsItemDescription.expandedText : null;
                        // read moleculeDownloadsItem.contentOwner == null
                        moleculeDownloadsItemContentOwnerJavaLangIntegerNull = (moleculeDownloadsItemContentOwner) == (null);
                        // The local copy records which branch was taken: bit 0x10000 when
                        // contentOwner is null, 0x8000 when it isn't.
                        if((dirtyFlags & 0x1800L) != 0) {
                            if(moleculeDownloadsItemContentOwnerJavaLangIntegerNull) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    // read moleculeDownloadsItem.contentOwner == null ? 8 : 0
                    moleculeDownloadsItemContentOwnerJavaLangIntegerNullInt8Int0 = ((moleculeDownloadsItemContentOwnerJavaLangIntegerNull) ? (8) : (0));

                        // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItem.contentOwner)
                        androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemContentOwner);
                        // read moleculeDownloadsItem.partnership == null
                        moleculeDownloadsItemPartnershipJavaLangIntegerNull = (moleculeDownloadsItemPartnership) == (null);
                        if((dirtyFlags & 0x1800L) != 0) {
                            if(moleculeDownloadsItemPartnershipJavaLangIntegerNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    // read moleculeDownloadsItem.partnership == null ? 8 : 0
                    moleculeDownloadsItemPartnershipJavaLangIntegerNullInt8Int0 = ((moleculeDownloadsItemPartnershipJavaLangIntegerNull) ? (8) : (0));

                        // read androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItem.partnership)
                        androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership = androidx.databinding.ViewDataBinding.safeUnbox(moleculeDownloadsItemPartnership);
                    }
            }
                // Each step of the item, downloadProgressText, viewModel, atomLiveText chain
                // checks for null. A null at any step leaves the live text null, so setLiveData
                // receives null.
                if (moleculeDownloadsItem != null) {
                    // read moleculeDownloadsItem.downloadProgressText
                    moleculeDownloadsItemDownloadProgressText = moleculeDownloadsItem.downloadProgressText;
                }


                if (moleculeDownloadsItemDownloadProgressText != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel
                    moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel = moleculeDownloadsItemDownloadProgressText.downloadTextButtonViewModel;
                }


                if (moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText
                    moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText = moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModel.atomLiveText;
                }


                // Moves the index-5 observer to the current AtomLiveText, or drops it when that is
                // null. A later change of its value then reaches onFieldChange case 5 and sets
                // 0x20.
                updateLiveDataRegistration(5, moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);


                if (moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText != null) {
                    // read moleculeDownloadsItem.downloadProgressText.downloadTextButtonViewModel.atomLiveText.value
                    moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveTextGetValue = moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText.getValue();
                }
        }

        // Fixed settings that depend on no variable, so they run only after invalidateAll: the
        // root click listener, the secondary text colour, a five-line limit on the title, and
        // CENTER_INSIDE scaling for the thumbnail.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.moleculeDownloadsItemMetaDataTextView).setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_secondary));
            ((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setMaxLines(5);
            this.moleculeDownloadsItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // Item-derived values are pushed into views and includes only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.moleculeDownloadsItemAboutThisShowDescription.setViewModel(moleculeDownloadsItemDescriptionExpandedText);
            // 8 is View.GONE and 0 is View.VISIBLE. A null contentOwner hides the image, and
            // safeUnbox turned that null into 0 for loadImageResource. For example, contentOwner =
            // null gives visibility 8 and resource 0. The partnership image below follows the same
            // rule.
            this.moleculeDownloadsItemContentOwner.setVisibility(moleculeDownloadsItemContentOwnerJavaLangIntegerNullInt8Int0);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemContentOwner);
            this.moleculeDownloadsItemDownloadButton.setViewModel(moleculeDownloadsItemDownloadProgressCircleButton);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.moleculeDownloadsItemMetaDataTextView).setViewModel(moleculeDownloadsItemMetaDataText);
            this.moleculeDownloadsItemPartnership.setVisibility(moleculeDownloadsItemPartnershipJavaLangIntegerNullInt8Int0);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, androidxDatabindingViewDataBindingSafeUnboxMoleculeDownloadsItemPartnership);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextH5Binding) this.moleculeDownloadsItemProgrammeTitleTextView).setViewModel(moleculeDownloadsItemProgrammeTitle);
            this.moleculeDownloadsItemThumbnail.setViewModel(moleculeDownloadsItemThumbnail);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, moleculeDownloadsItemTagsVisibility);
            this.tags.setViewModel(moleculeDownloadsItemTags);
        }
        // This runs for 0x20 as well as for item or full changes, so the progress include always
        // gets the current live text object, even when that object is null.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.moleculeDownloadsItemDownloadProgress.setLiveData(moleculeDownloadsItemDownloadProgressTextDownloadTextButtonViewModelAtomLiveText);
        }
        // The includes run their own pending bindings after the new values are set, so they show
        // those values in this same pass rather than a later frame.
        executeBindingsOn(this.moleculeDownloadsItemThumbnail);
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
        // clickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener clickListener = mClickListener;
        // moleculeDownloadsItem
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem = mMoleculeDownloadsItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op. The item is passed as it was read when the
        // click happened, and it may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClicked(moleculeDownloadsItem);
        }
    }

}
