/*
 * Binds a last-watched item to a landscape tablet layout. The constructor maps the inflated view
 * tree into child views and nested bindings, creates two click callbacks and marks everything
 * dirty. Setters store the item or a listener, set a bit in mDirtyFlags and request a rebind,
 * while change reports from nested bindings set lower bits. executeBindings takes and clears the
 * flags under the lock, reads the item's fields into the views and nested bindings, then runs each
 * nested binding's pending work. Clicks on the root and the thumbnail come back through
 * _internalCallbackOnClick, which hands the current item to the matching listener.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener objects built in the
 * constructor report clicks back here with source ids 1 and 2.
 */
public class MoleculeLastWatchedItemBindingSw600dpLandImpl extends MoleculeLastWatchedItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, the same count passed to mapBindings. Slot 0, the root, includes five
        // layouts, and slot 1, the image card, includes the image layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] includeLayoutNames = new String[] {"atom_progress_indicator", "atom_text_h5", "atom_text_body1", "atom_text_body1", "molecule_download_progress_circle_button"};
        // Each id is the index in the bindings array where that included binding lands. The
        // constructor casts bindings[6] to the progress indicator binding, bindings[9] to the
        // description binding and so on, so these arrays and those casts must stay in step.
        int[] includeIds = new int[] {6, 7, 8, 9, 10};
        int[] includeLayouts = new int[5];
        includeLayouts[0] = R.layout.atom_progress_indicator;
        includeLayouts[1] = R.layout.atom_text_h5;
        includeLayouts[2] = R.layout.atom_text_body1;
        includeLayouts[3] = R.layout.atom_text_body1;
        includeLayouts[4] = R.layout.molecule_download_progress_circle_button;
        sIncludes.setIncludes(0, includeLayoutNames, includeIds, includeLayouts);
        String[] includeLayoutNames1 = new String[] {"atom_image"};
        int[] includeIds1 = new int[] {5};
        int[] includeLayouts1 = new int[1];
        includeLayouts1[0] = R.layout.atom_image;
        sIncludes.setIncludes(1, includeLayoutNames1, includeIds1, includeLayouts1);
        // Views that have an id but no expressions: the two guidelines land in bindings[11] and
        // bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.molecule_last_watched_item_start_meta_guideline, 11);
        sViewsWithIds.put(R.id.molecule_last_watched_item_end_meta_guideline, 12);
    }
    /**
     * Pending-work bits, read and written only under synchronized(this). Bits 0x1 to 0x100 are the
     * nine nested-binding fields, 0x200 the item, 0x800 and 0x1000 the two listeners, and 0x2000 a
     * full invalidate. The -1 start is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-view click callback with source id 1; clicks are forwarded to the text listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    /**
     * Thumbnail click callback with source id 2; clicks are forwarded to the thumbnail listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    public MoleculeLastWatchedItemBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and sViewsWithIds and fills a 13-slot array that
        // the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MoleculeLastWatchedItemBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching localFieldId 0 to 8 in onFieldChange. The four
        // nulls fill slots that this layout does not supply.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , null
            , null
            , null
            , null
            , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.databinding.ViewDataBinding) bindings[8]
            , (androidx.databinding.ViewDataBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) bindings[6]
            , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.imageCard.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.lastWatchedItemAboutThisShowDescription);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moleculeDownloadsItemContentOwner.setTag(null);
        this.moleculeDownloadsItemPartnership.setTag(null);
        setContainedBinding(this.moleculeLastWatchedItemDownloadButton);
        setContainedBinding(this.moleculeLastWatchedItemMetaDataTextView);
        setContainedBinding(this.moleculeLastWatchedItemProgrammeTitleTextView);
        setContainedBinding(this.moleculeLastWatchedItemThumbnail);
        setContainedBinding(this.moleculeLastWatchedItemWatchProgress);
        this.tags.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // 0x2000 lies inside the 0x2200 mask, so the first pass applies both the item values and
        // the one-time click and style setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 alone already triggers every block in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the nested bindings as well, so that a full refresh reaches the included
        // layouts.
        moleculeLastWatchedItemThumbnail.invalidateAll();
        moleculeLastWatchedItemWatchProgress.invalidateAll();
        moleculeLastWatchedItemProgrammeTitleTextView.invalidateAll();
        moleculeLastWatchedItemMetaDataTextView.invalidateAll();
        lastWatchedItemAboutThisShowDescription.invalidateAll();
        moleculeLastWatchedItemDownloadButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then asks the nested bindings in the same order
        // they are invalidated, and stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (lastWatchedItemAboutThisShowDescription.hasPendingBindings()) {
            return true;
        }
        if (moleculeLastWatchedItemDownloadButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local field id to a handler that sets that field's bit. Ids outside 0 to 8
        // report no change.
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
        return false;
    }
    /**
     * Only BR._all counts as a change; any specific property id returns false and sets no bit.
     * These low bits make hasPendingBindings return true, and executeBindings clears them while
     * always running executeBindingsOn for the nested bindings.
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
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopButton(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeLastWatchedItemAboutThisShowTopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemProgrammeTitleTextView(androidx.databinding.ViewDataBinding MoleculeLastWatchedItemProgrammeTitleTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemWatchProgress(com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding MoleculeLastWatchedItemWatchProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopIcon(com.valbelio.itvplayer.ui.databinding.AtomImageBinding MoleculeLastWatchedItemAboutThisShowTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLastWatchedItemAboutThisShowDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding LastWatchedItemAboutThisShowDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemDownloadButton(com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding MoleculeLastWatchedItemDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowBottomText(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeLastWatchedItemAboutThisShowBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemMetaDataTextView(androidx.databinding.ViewDataBinding MoleculeLastWatchedItemMetaDataTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all six nested bindings so that their observed values
        // follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemThumbnail.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemWatchProgress.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemProgrammeTitleTextView.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemMetaDataTextView.setLifecycleOwner(lifecycleOwner);
        lastWatchedItemAboutThisShowDescription.setLifecycleOwner(lifecycleOwner);
        moleculeLastWatchedItemDownloadButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moleculeLastWatchedItem == variableId) {
            setMoleculeLastWatchedItem((com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) variable);
        }
        else if (BR.canDownloadItemVisibility == variableId) {
            setCanDownloadItemVisibility((com.valbelio.itvplayer.ui.library.views.Visibility) variable);
        }
        else if (BR.onThumbnailClickListener == variableId) {
            setOnThumbnailClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else if (BR.onTextClickListener == variableId) {
            setOnTextClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoleculeLastWatchedItem(@Nullable com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem MoleculeLastWatchedItem) {
        // 0x200 lies in the 0x2200 mask, so the next executeBindings reads every field of the new
        // item again.
        this.mMoleculeLastWatchedItem = MoleculeLastWatchedItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.moleculeLastWatchedItem);
        super.requestRebind();
    }
    @Override
    public void setCanDownloadItemVisibility(@Nullable com.valbelio.itvplayer.ui.library.views.Visibility CanDownloadItemVisibility) {
        this.mCanDownloadItemVisibility = CanDownloadItemVisibility;
    }
    @Override
    public void setOnThumbnailClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnThumbnailClickListener) {
        // 0x800 is in neither mask that executeBindings tests; the listener is read at click time
        // in _internalCallbackOnClick, so a new one takes effect on the next click.
        this.mOnThumbnailClickListener = OnThumbnailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onThumbnailClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnTextClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnTextClickListener) {
        // 0x1000, like 0x800, is not tested in executeBindings; _internalCallbackOnClick reads
        // this field when source id 1 fires.
        this.mOnTextClickListener = OnTextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onTextClickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once so every read in this pass sees the same item.
        com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
        com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup moleculeLastWatchedItemTags = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton moleculeLastWatchedItemDownloadButtonViewModel = null;
        int moleculeDownloadsItemPartnershipVisibility = 0;
        com.valbelio.itvplayer.ui.library.views.Visibility moleculeLastWatchedItemTagsVisibility = null;
        AtomText moleculeLastWatchedItemProgrammeTitleTextViewViewModel = null;
        java.lang.Integer moleculeLastWatchedItemContentOwner = null;
        AtomText moleculeLastWatchedItemMetaDataTextViewViewModel = null;
        int moleculeDownloadsItemContentOwnerVisibility = 0;
        java.lang.Integer moleculeLastWatchedItemPartnership = null;
        AtomProgressIndicator moleculeLastWatchedItemWatchProgressViewModel = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText moleculeLastWatchedItemAboutThisShowDescription = null;
        AtomImage moleculeLastWatchedItemThumbnailViewModel = null;
        AtomText lastWatchedItemAboutThisShowDescriptionViewModel = null;
        int moleculeLastWatchedItemPartnershipImageResource = 0;
        int moleculeLastWatchedItemContentOwnerImageResource = 0;

        // 0x2200 covers a new item (0x200) and a full invalidate (0x2000).
        if ((dirtyFlags & 0x2200L) != 0) {


            // With a null item, every local keeps its null or 0 default, so the views below get
            // null view models, hidden logos and resource id 0.
            if (moleculeLastWatchedItem != null) {
                // read moleculeLastWatchedItem.tags
                moleculeLastWatchedItemTags = moleculeLastWatchedItem.tags;
                // read moleculeLastWatchedItem.description
                moleculeLastWatchedItemAboutThisShowDescription = moleculeLastWatchedItem.description;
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
            // The description binding gets the description's expandedText; a null description
            // leaves its view model null.
            if (moleculeLastWatchedItemAboutThisShowDescription != null) {
                // read moleculeLastWatchedItem.description.expandedText
                lastWatchedItemAboutThisShowDescriptionViewModel = moleculeLastWatchedItemAboutThisShowDescription.expandedText;
            }

            // read safeUnbox(moleculeLastWatchedItem.partnership)
            moleculeLastWatchedItemPartnershipImageResource = androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItemPartnership);
            // read moleculeLastWatchedItem.partnership == null
            boolean moleculeLastWatchedItemPartnershipNull = (moleculeLastWatchedItemPartnership) == (null);
            // read moleculeLastWatchedItem.contentOwner == null
            boolean moleculeLastWatchedItemContentOwnerNull = (moleculeLastWatchedItemContentOwner) == (null);
            // read safeUnbox(moleculeLastWatchedItem.contentOwner)
            moleculeLastWatchedItemContentOwnerImageResource = androidx.databinding.ViewDataBinding.safeUnbox(moleculeLastWatchedItemContentOwner);
            if((dirtyFlags & 0x2200L) != 0) {
                if(moleculeLastWatchedItemPartnershipNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2200L) != 0) {
                if(moleculeLastWatchedItemContentOwnerNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read moleculeLastWatchedItem.partnership == null ? View.GONE : View.VISIBLE
            moleculeDownloadsItemPartnershipVisibility = ((moleculeLastWatchedItemPartnershipNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read moleculeLastWatchedItem.contentOwner == null ? View.GONE : View.VISIBLE
            moleculeDownloadsItemContentOwnerVisibility = ((moleculeLastWatchedItemContentOwnerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Logos: a null contentOwner gives GONE with resource 0, and a non-null one gives VISIBLE
        // with that resource id. Partnership follows the same rule on its own view.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.lastWatchedItemAboutThisShowDescription.setViewModel(lastWatchedItemAboutThisShowDescriptionViewModel);
            this.moleculeDownloadsItemContentOwner.setVisibility(moleculeDownloadsItemContentOwnerVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, moleculeLastWatchedItemContentOwnerImageResource);
            this.moleculeDownloadsItemPartnership.setVisibility(moleculeDownloadsItemPartnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, moleculeLastWatchedItemPartnershipImageResource);
            this.moleculeLastWatchedItemDownloadButton.setViewModel(moleculeLastWatchedItemDownloadButtonViewModel);
            ((AtomTextBody1Binding) this.moleculeLastWatchedItemMetaDataTextView).setViewModel(moleculeLastWatchedItemMetaDataTextViewViewModel);
            ((AtomTextH5Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setViewModel(moleculeLastWatchedItemProgrammeTitleTextViewViewModel);
            this.moleculeLastWatchedItemThumbnail.setViewModel(moleculeLastWatchedItemThumbnailViewModel);
            this.moleculeLastWatchedItemWatchProgress.setViewModel(moleculeLastWatchedItemWatchProgressViewModel);
            // The item's Visibility is mapped onto the tag group before its view model is set.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, moleculeLastWatchedItemTagsVisibility);
            this.tags.setViewModel(moleculeLastWatchedItemTags);
        }
        // Runs only on a full invalidate. It sets up the click callbacks and fixed styling that do
        // not depend on the item: secondary text colour for the metadata, up to five title lines,
        // and a CENTER_INSIDE thumbnail.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback33);
            ((AtomTextBody1Binding) this.moleculeLastWatchedItemMetaDataTextView).setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            ((AtomTextH5Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setMaxLines(5);
            // The thumbnail callback sits on the included image binding's root view, not on the
            // image card.
            this.moleculeLastWatchedItemThumbnail.getRoot().setOnClickListener(mCallback34);
            this.moleculeLastWatchedItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // Nested bindings run their own pending work after their view models were set above, so
        // the new values appear in this same pass.
        executeBindingsOn(moleculeLastWatchedItemThumbnail);
        executeBindingsOn(moleculeLastWatchedItemWatchProgress);
        executeBindingsOn(moleculeLastWatchedItemProgrammeTitleTextView);
        executeBindingsOn(moleculeLastWatchedItemMetaDataTextView);
        executeBindingsOn(lastWatchedItemAboutThisShowDescription);
        executeBindingsOn(moleculeLastWatchedItemDownloadButton);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the root view and goes to the text listener; source 2 is the thumbnail and
        // goes to the thumbnail listener. Both read the item and the listener when the click
        // happens. A null listener makes the click do nothing, and a null item is passed on as it
        // is.
        switch(sourceId) {
            case 1: {
                // moleculeLastWatchedItem
                com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
                // onTextClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onTextClickListener = mOnTextClickListener;
                // onTextClickListener != null
                boolean onTextClickListenerJavaLangObjectNull = false;
                // onTextClickListener != null
                onTextClickListenerJavaLangObjectNull = (onTextClickListener) != (null);
                if (onTextClickListenerJavaLangObjectNull) {
                    onTextClickListener.onItemClicked(moleculeLastWatchedItem);
                }
                break;
            }
            case 2: {
                // moleculeLastWatchedItem
                com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
                // onThumbnailClickListener
                com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onThumbnailClickListener = mOnThumbnailClickListener;
                // onThumbnailClickListener != null
                boolean onThumbnailClickListenerJavaLangObjectNull = false;
                // onThumbnailClickListener != null
                onThumbnailClickListenerJavaLangObjectNull = (onThumbnailClickListener) != (null);
                if (onThumbnailClickListenerJavaLangObjectNull) {
                    onThumbnailClickListener.onItemClicked(moleculeLastWatchedItem);
                }
                break;
            }
        }
    }
}
