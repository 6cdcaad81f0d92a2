/*
 * Binds one last-watched list item to its layout by keeping a bit mask of what has changed and
 * applying it later in executeBindings, which copies the item's fields into the card, two icons,
 * the tag group and six included child bindings. Setters and child-change callbacks only set bits
 * and request a rebind, so every view update is deferred to the next binding pass. invalidateAll
 * sets the full-refresh bit, which makes the first pass also wire the click listeners and fixed
 * styling. Clicks on the root and on the thumbnail arrive in _internalCallbackOnClick, which
 * passes the current item to whichever listener is set.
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
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton;
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText;
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup;

/**
 * Implements the click Listener interface so the two OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their numeric ids.
 */
public class MoleculeLastWatchedItemBindingSw600dpImpl extends MoleculeLastWatchedItemBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 13-entry bindings array hold included layouts rather
     * than plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array and must match the count the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        String[] includedLayouts0 = {"atom_progress_indicator", "atom_text_h5", "atom_text_body1", "atom_text_body1", "molecule_download_progress_circle_button"};
        // Slots 6 to 10 receive the five layouts included directly under the root (slot 0), in the
        // same order as the names and layout ids beside them.
        int[] includedLayouts1 = {6, 7, 8,  9, 10};
        int[] includedLayouts2 = {R.layout.atom_progress_indicator, R.layout.atom_text_h5,  R.layout.atom_text_body1, R.layout.atom_text_body1, R.layout.molecule_download_progress_circle_button};

        sIncludes.setIncludes(0,
                includedLayouts0,
                includedLayouts1, includedLayouts2);
        // Slot 1, the card, includes one image layout, and its binding lands in slot 5.
        sIncludes.setIncludes(1,
                new String[]{"atom_image"},
                new int[]{5},
                new int[]{R.layout.atom_image});
        // These views are found by resource id rather than by binding tag; the two guidelines fill
        // slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.molecule_last_watched_item_start_meta_guideline, 11);
        sViewsWithIds.put(R.id.molecule_last_watched_item_end_meta_guideline, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Looks up all 13 views and included bindings under root in one pass, then hands the filled
     * array to the three-argument constructor.
     */
    public MoleculeLastWatchedItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public MoleculeLastWatchedItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids that onFieldChange can receive (0 to 8); four
        // superclass fields receive null, so this layout supplies no view for them.
        super(bindingComponent, root, 9
                , (CardView) bindings[1]
                , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , null
                , null
                , null
                , null
                , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (ViewDataBinding) bindings[8]
                , (ViewDataBinding) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (AtomImageBinding) bindings[5]
                , (AtomProgressIndicatorBinding) bindings[6]
                , (com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView) bindings[4]
                );
        // Clears the view tags that mapBindings read, once each view is held in a field.
        this.imageCard.setTag(null);
        // Each setContainedBinding call marks the included binding as contained by this one, so a
        // rebind the child requests is routed through this binding.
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Id 1 (mCallback27) is later set on the root layout and id 2 on the thumbnail's root;
        // _internalCallbackOnClick switches on these same ids, so both places must stay in step.
        mCallback28 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies both the item data and the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit, and every block in executeBindings tests it.
                // Assigning rather than OR-ing drops earlier bits, which changes nothing because
                // 0x2000 already selects every block.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well, so their own values are re-applied when
        // executeBindingsOn runs them.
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
        synchronized(this) {
            // Any own bit counts as pending, including the child-change bits 0x1 to 0x100, before
            // the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first included binding that still has work; false comes back only
        // when all six are clean.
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

    @Override
    public void executeBindings() {
        // Mask bits: 0x1 to 0x100 are child changes for local field ids 0 to 8, 0x200 is the item,
        // 0x400 the download visibility, 0x800 and 0x1000 the two click listeners, and 0x2000 a
        // full refresh.
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals; a change made after this point waits for the
        // next pass.
        MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
        com.valbelio.itvplayer.ui.library.views.Visibility canDownloadItemVisibility = mCanDownloadItemVisibility;
        // Locals start as null or 0, and those are the values the views receive when the item is
        // null.
        MoleculeTagGroup tagGroup = null;
        MoleculeExpandableText description = null;
        Integer partnershipIcon = null;
        AtomText metaDataText = null;
        Integer contentOwnerIcon = null;
        MoleculeDownloadProgressCircleButton downloadProgressCircleButton = null;
        AtomText programmeTitle = null;
        Visibility tagsVisibility = null;
        AtomProgressIndicator watchProgress = null;
        AtomImage thumbnail = null;
        AtomText descriptionExpandedText = null;
        int safeUnboxContentOwnerIcon = 0;
        int safeUnboxPartnershipIcon = 0;
        int contentOwnerVisibility = 0;
        int partnershipVisibility = 0;

        // Runs when the item changed (0x200) or on a full refresh (0x2000).
        if ((dirtyFlags & 0x2200L) != 0) {

                // A null item leaves every item-derived local null, and that null is still passed
                // on to each setter below.
                if (moleculeLastWatchedItem != null) {
                    // read moleculeLastWatchedItem.tags
                    tagGroup = moleculeLastWatchedItem.tags;
                    // read moleculeLastWatchedItem.description
                    description = moleculeLastWatchedItem.description;
                    // read moleculeLastWatchedItem.partnership
                    partnershipIcon = moleculeLastWatchedItem.partnership;
                    // read moleculeLastWatchedItem.metaDataText
                    metaDataText = moleculeLastWatchedItem.metaDataText;
                    // read moleculeLastWatchedItem.contentOwner
                    contentOwnerIcon = moleculeLastWatchedItem.contentOwner;
                    // read moleculeLastWatchedItem.downloadProgressCircleButton
                    downloadProgressCircleButton = moleculeLastWatchedItem.downloadProgressCircleButton;
                    // read moleculeLastWatchedItem.programmeTitle
                    programmeTitle = moleculeLastWatchedItem.programmeTitle;
                    // read moleculeLastWatchedItem.tagsVisibility
                    tagsVisibility = moleculeLastWatchedItem.tagsVisibility;
                    // read moleculeLastWatchedItem.watchProgress
                    watchProgress = moleculeLastWatchedItem.watchProgress;
                    // read moleculeLastWatchedItem.thumbnail
                    thumbnail = moleculeLastWatchedItem.thumbnail;
                }

                // Only the description's expandedText reaches the description child binding.
                if (description != null) {
                    // read moleculeLastWatchedItem.description.expandedText
                    descriptionExpandedText = description.expandedText;
                }

                // safeUnbox turns a null Integer into 0, so a missing icon passes resource 0 to
                // loadImageResource while the view is hidden by the visibility computed below.
                safeUnboxPartnershipIcon = androidx.databinding.ViewDataBinding.safeUnbox(partnershipIcon);
                safeUnboxContentOwnerIcon = androidx.databinding.ViewDataBinding.safeUnbox(contentOwnerIcon);
                if((dirtyFlags & 0x2200L) != 0) {
                    if(partnershipIcon == null) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2200L) != 0) {
                    if(contentOwnerIcon == null) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // icons without a value are hidden
                partnershipVisibility = partnershipIcon == null ? android.view.View.GONE : android.view.View.VISIBLE;
                // Example: partnership null and contentOwner holding a drawable id give the
                // partnership view GONE with resource 0, and the content owner view VISIBLE with
                // that drawable loaded.
                contentOwnerVisibility = contentOwnerIcon == null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Description, download button, meta data, title, thumbnail and progress values go to
        // their child bindings here, and those bindings apply them when they are flushed at the
        // end.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.lastWatchedItemAboutThisShowDescription.setViewModel(descriptionExpandedText);
            this.moleculeDownloadsItemContentOwner.setVisibility(contentOwnerVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemContentOwner, safeUnboxContentOwnerIcon);
            this.moleculeDownloadsItemPartnership.setVisibility(partnershipVisibility);
            com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.loadImageResource(this.moleculeDownloadsItemPartnership, safeUnboxPartnershipIcon);
            this.moleculeLastWatchedItemDownloadButton.setViewModel(downloadProgressCircleButton);
            ((AtomTextBody1Binding) this.moleculeLastWatchedItemMetaDataTextView).setViewModel(metaDataText);
            ((AtomTextH5Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setViewModel(programmeTitle);
            this.moleculeLastWatchedItemThumbnail.setViewModel(thumbnail);
            this.moleculeLastWatchedItemWatchProgress.setViewModel(watchProgress);
            // Tag group visibility follows the item's own tagsVisibility through mappedVisibility.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.tags, tagsVisibility);
            this.tags.setViewModel(tagGroup);
        }
        // Values that no variable changes are applied only on a full refresh: click listeners,
        // grey meta text, a five-line title limit and centre-inside thumbnail scaling.
        if ((dirtyFlags & 0x2000L) != 0) {
            // A root click carries id 1, which reaches the text click listener.
            this.mboundView0.setOnClickListener(mCallback27);
            ((AtomTextBody1Binding) this.moleculeLastWatchedItemMetaDataTextView).setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            ((AtomTextH5Binding) this.moleculeLastWatchedItemProgrammeTitleTextView).setMaxLines(5);
            // The listener goes on the thumbnail child's root view, so a click anywhere in that
            // included layout counts.
            this.moleculeLastWatchedItemThumbnail.getRoot().setOnClickListener(mCallback28);
            this.moleculeLastWatchedItemThumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        }
        // Tests 0x400 or a full refresh, apart from the item block, so the download button's
        // visibility can change without re-reading the item.
        if ((dirtyFlags & 0x2400L) != 0) {
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.moleculeLastWatchedItemDownloadButton.getRoot(), canDownloadItemVisibility);
        }
        // Child bindings run last, after their values were set above, so the new values appear in
        // this same pass.
        executeBindingsOn(moleculeLastWatchedItemThumbnail);
        executeBindingsOn(moleculeLastWatchedItemWatchProgress);
        executeBindingsOn(moleculeLastWatchedItemProgrammeTitleTextView);
        executeBindingsOn(moleculeLastWatchedItemMetaDataTextView);
        executeBindingsOn(lastWatchedItemAboutThisShowDescription);
        executeBindingsOn(moleculeLastWatchedItemDownloadButton);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the six included bindings, so they observe with the same
        // lifecycle as this one.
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
        // Returns false for an id this layout has no variable for; a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.moleculeLastWatchedItem == variableId) {
            setMoleculeLastWatchedItem((MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) variable);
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
    public void setMoleculeLastWatchedItem(@Nullable MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem MoleculeLastWatchedItem) {
        // Each setter stores the value, sets its own bit, notifies observers of that property and
        // requests a rebind; the views change only in the later executeBindings pass.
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
        synchronized(this) {
            // 0x400 selects only the download-button visibility block in executeBindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.canDownloadItemVisibility);
        super.requestRebind();
    }
    @Override
    public void setOnThumbnailClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnThumbnailClickListener) {
        this.mOnThumbnailClickListener = OnThumbnailClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x800; a new listener still takes effect because
            // _internalCallbackOnClick reads the field at click time. The same holds for 0x1000
            // below.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onThumbnailClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnTextClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnTextClickListener) {
        this.mOnTextClickListener = OnTextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onTextClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 8 maps to one handler and one bit; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoleculeLastWatchedItemThumbnail((AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeMoleculeLastWatchedItemAboutThisShowTopButton((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 2 :
                return onChangeMoleculeLastWatchedItemProgrammeTitleTextView((ViewDataBinding) object, fieldId);
            case 3 :
                return onChangeMoleculeLastWatchedItemWatchProgress((AtomProgressIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeMoleculeLastWatchedItemAboutThisShowTopIcon((AtomImageBinding) object, fieldId);
            case 5 :
                return onChangeLastWatchedItemAboutThisShowDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 6 :
                return onChangeMoleculeLastWatchedItemDownloadButton((MoleculeDownloadProgressCircleButtonBinding) object, fieldId);
            case 7 :
                return onChangeMoleculeLastWatchedItemAboutThisShowBottomText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 8 :
                return onChangeMoleculeLastWatchedItemMetaDataTextView((ViewDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), sets its bit and returns true
     * so that a rebind is requested; other field ids return false and are ignored.
     */
    public final boolean onChangeLastWatchedItemAboutThisShowDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding LastWatchedItemAboutThisShowDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopButton(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding MoleculeLastWatchedItemAboutThisShowTopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemAboutThisShowTopIcon(AtomImageBinding MoleculeLastWatchedItemAboutThisShowTopIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemDownloadButton(MoleculeDownloadProgressCircleButtonBinding MoleculeLastWatchedItemDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemMetaDataTextView(ViewDataBinding MoleculeLastWatchedItemMetaDataTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemProgrammeTitleTextView(ViewDataBinding MoleculeLastWatchedItemProgrammeTitleTextView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemThumbnail(AtomImageBinding MoleculeLastWatchedItemThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests these low bits; the pass they trigger only
                    // reaches the executeBindingsOn calls for the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeLastWatchedItemWatchProgress(AtomProgressIndicatorBinding MoleculeLastWatchedItemWatchProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the two click listeners with the id each was built with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem = mMoleculeLastWatchedItem;
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onTextClickListener = mOnTextClickListener;
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onThumbnailClickListener = mOnThumbnailClickListener;

        // Id 1 comes from the root and id 2 from the thumbnail; any other id does nothing. The
        // item is passed as it stands, which is null if it was never set.
        switch(sourceId) {
            case 1: {
                // With no listener set, the click is dropped silently.
                if (onTextClickListener != null) {
                    onTextClickListener.onItemClicked(moleculeLastWatchedItem);
                }
                break;
            }
            case 2: {
                // Uses the thumbnail listener, which is independent of the text listener, so each
                // click target can be handled separately.
                if (onThumbnailClickListener != null) {
                    onThumbnailClickListener.onItemClicked(moleculeLastWatchedItem);
                }
                break;
            }
        }
    }
}
