/*
 * Binds a MoleculeDownloadItem to the download-row layout by pushing its parts into the container
 * views and the included atom and molecule bindings. Changes come in three ways: through
 * setMoleculeDownloadItem, through three LiveData fields of the item observed via
 * updateLiveDataRegistration, and through the nested bindings. Each path sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks match, writes them to the views and finally flushes every
 * nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the same
 * eight nested bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeDownloadItemBindingImpl extends MoleculeDownloadItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array filled by mapBindings has 12 slots, indices 0 to 11. Each call maps a
        // container slot to the layouts included in it and to the slots their bindings fill:
        // container 1 holds slots 4 and 6 to 9, container 2 holds slot 5, and container 3 holds
        // slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"atom_toggle_button", "atom_text_body1", "atom_text_body2", "atom_live_text_body2", "atom_live_text_body2"},
            new int[] {4, 6, 7, 8, 9},
            new int[] {R.layout.atom_toggle_button, R.layout.atom_text_body1, R.layout.atom_text_body2, R.layout.atom_live_text_body2,
                R.layout.atom_live_text_body2});
        sIncludes.setIncludes(2, 
            new String[] {"atom_image"},
            new int[] {5},
            new int[] {R.layout.atom_image});
        sIncludes.setIncludes(3, 
            new String[] {"molecule_download_progress_circle_button", "atom_button_image_only"},
            new int[] {10, 11},
            new int[] {R.layout.molecule_download_progress_circle_button, R.layout.atom_button_image_only});
        // Null means no view is collected by id alone; the views used here come from tagged
        // containers or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the image-only button included at slot 11 inside the item-action container; it
     * shows item.actionButton and is hidden when that is null.
     */
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding mboundView3;

    public MoleculeDownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MoleculeDownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count. The casts pick slots by the index table above; for example,
        // slot 1 is the feed-item container and slot 10 is the progress-circle binding.
        super(bindingComponent, root, 10
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[7]
            , (com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) bindings[8]
            , (com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) bindings[10]
            , (com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[6]
            );
        // setContainedBinding makes this binding the container of each nested one, so rebind
        // requests from the nested binding go through this one.
        setContainedBinding(this.date);
        setContainedBinding(this.downloadStateInfo);
        setContainedBinding(this.downloadedSize);
        // Clearing the tags drops the layout markers used during mapping.
        this.feedItem.setTag(null);
        setContainedBinding(this.image);
        this.imageCard.setTag(null);
        this.itemAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding) bindings[11];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.moleculeDownloadProgressCircleButton);
        setContainedBinding(this.selectToggleButton);
        setContainedBinding(this.title);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value with
                // the single full-refresh bit 0x800, which every mask in executeBindings includes.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings keep their own flags, so each one is invalidated before the single
        // rebind request.
        selectToggleButton.invalidateAll();
        image.invalidateAll();
        title.invalidateAll();
        date.invalidateAll();
        downloadStateInfo.invalidateAll();
        downloadedSize.invalidateAll();
        moleculeDownloadProgressCircleButton.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. The nested bindings are then
            // checked in turn, and the first one pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectToggleButton.hasPendingBindings()) {
            return true;
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (downloadStateInfo.hasPendingBindings()) {
            return true;
        }
        if (downloadedSize.hasPendingBindings()) {
            return true;
        }
        if (moleculeDownloadProgressCircleButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.moleculeDownloadItem is recognised; any other id returns false, so a caller
        // setting variables generically can tell this layout lacks it.
        boolean variableSet = true;
        if (BR.moleculeDownloadItem == variableId) {
            setMoleculeDownloadItem((com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoleculeDownloadItem(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem MoleculeDownloadItem) {
        this.mMoleculeDownloadItem = MoleculeDownloadItem;
        synchronized(this) {
            // 0x400 marks the item variable; together with 0x800 it forms 0xc00, the mask for
            // every value read straight from the item.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.moleculeDownloadItem);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation follows this owner, so it is passed to every nested binding too,
        // letting them observe their own LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectToggleButton.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        downloadStateInfo.setLifecycleOwner(lifecycleOwner);
        downloadedSize.setLifecycleOwner(lifecycleOwner);
        moleculeDownloadProgressCircleButton.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to a nested binding.
        // Slots 1, 2 and 7 are the item's LiveData fields; the rest are nested bindings. Each case
        // sets bit 1 shifted left by the slot, so slot 7 sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeMoleculeDownloadItemIsSelectedButton((androidx.lifecycle.MutableLiveData<com.valbelio.itvplayer.ui.atom.AtomButtonToggle>) object, fieldId);
            case 2 :
                return onChangeMoleculeDownloadItemDownloadStateInfo((com.valbelio.itvplayer.ui.atom.AtomLiveText) object, fieldId);
            case 3 :
                return onChangeDate((com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) object, fieldId);
            case 4 :
                return onChangeDownloadedSize((com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) object, fieldId);
            case 5 :
                return onChangeMoleculeDownloadProgressCircleButton((com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding) object, fieldId);
            case 6 :
                return onChangeSelectToggleButton((com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) object, fieldId);
            case 7 :
                return onChangeMoleculeDownloadItemDownloadedSize((com.valbelio.itvplayer.ui.atom.AtomLiveText) object, fieldId);
            case 8 :
                return onChangeDownloadStateInfo((com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding) object, fieldId);
            case 9 :
                return onChangeTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    public final boolean onChangeImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding ImageBinding, int fieldId) {
        // Only a whole-object change (BR._all) counts, and any other field id returns false. No
        // mask in executeBindings tests bit 0x1, so its effect is a pass that flushes the nested
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadItemIsSelectedButton(androidx.lifecycle.MutableLiveData<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> MoleculeDownloadItemIsSelectedButton, int fieldId) {
        // A new value on isSelectedButton sets 0x2, which matches mask 0xc02. Only the
        // toggle-button block is then recomputed, and the item-wide 0xc00 block is skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadItemDownloadStateInfo(com.valbelio.itvplayer.ui.atom.AtomLiveText MoleculeDownloadItemDownloadStateInfo, int fieldId) {
        // 0x4 reruns the 0xc04 block, which re-reads downloadStateInfo and hands it to the
        // downloadStateInfo binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDate(com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding DateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedSize(com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding DownloadedSizeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadProgressCircleButton(com.valbelio.itvplayer.ui.databinding.MoleculeDownloadProgressCircleButtonBinding MoleculeDownloadProgressCircleButtonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectToggleButton(com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding SelectToggleButtonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeDownloadItemDownloadedSize(com.valbelio.itvplayer.ui.atom.AtomLiveText MoleculeDownloadItemDownloadedSize, int fieldId) {
        // 0x80 reruns the 0xc80 block for downloadedSize in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStateInfo(com.valbelio.itvplayer.ui.databinding.AtomLiveTextBody2Binding DownloadStateInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TitleBinding, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every read below keeps its default. The optional buttons and the toggle
        // then end up GONE, the alpha is 1, and the view models are null.
        float feedItemAlpha = 0f;
        com.valbelio.itvplayer.ui.atom.AtomImage imageImage = null;
        boolean moleculeDownloadItemIsExpired = false;
        boolean itemActionViewModelActionButtonNull = false;
        boolean itemActionViewModelDownloadProgressCircleButtonNull = false;
        int itemActionViewModelDownloadProgressCircleButtonVISIBLEViewGONE = 0;
        com.valbelio.itvplayer.ui.atom.AtomLiveText moleculeDownloadItemDownloadStateInfo = null;
        com.valbelio.itvplayer.ui.atom.LiveTextWrapper moleculeDownloadItemDownloadedSizeGetValue = null;
        com.valbelio.itvplayer.ui.atom.LiveTextWrapper downloadStateInfoTextWrapper = null;
        int itemActionViewModelActionButtonVISIBLEViewGONE = 0;
        com.valbelio.itvplayer.ui.atom.AtomText itemActionViewModelDate = null;
        com.valbelio.itvplayer.ui.atom.AtomText itemActionViewModelTitle = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly itemActionViewModelActionButton = null;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton itemActionViewModelDownloadProgressCircleButton = null;
        // The item is read once into a local, so a single pass works on one item even if the
        // setter runs meanwhile.
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem moleculeDownloadItem = mMoleculeDownloadItem;
        com.valbelio.itvplayer.ui.atom.AtomLiveText moleculeDownloadItemDownloadedSize = null;
        androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> moleculeDownloadItemIsSelectedButton = null;
        boolean moleculeDownloadItemIsSelectedButtonGetValueNull = false;
        com.valbelio.itvplayer.ui.atom.AtomButtonToggle SelectToggleButtonViewModelGetValue = null;
        int moleculeDownloadItemIsSelectedButtonGetValueNullViewGONEViewVISIBLE = 0;

        // 0xc86 is the union of the four item-derived masks; the block is skipped when only
        // nested-binding bits are set.
        if ((dirtyFlags & 0xc86L) != 0) {


            if ((dirtyFlags & 0xc00L) != 0) {

                    if (moleculeDownloadItem != null) {
                        // read moleculeDownloadItem.image
                        imageImage = moleculeDownloadItem.image;
                        // read moleculeDownloadItem.isExpired
                        moleculeDownloadItemIsExpired = moleculeDownloadItem.isExpired;
                        // read moleculeDownloadItem.actionButton
                        itemActionViewModelActionButton = moleculeDownloadItem.actionButton;
                        // read moleculeDownloadItem.date
                        itemActionViewModelDate = moleculeDownloadItem.date;
                        // read moleculeDownloadItem.downloadProgressCircleButton
                        itemActionViewModelDownloadProgressCircleButton = moleculeDownloadItem.downloadProgressCircleButton;
                        // read moleculeDownloadItem.title
                        itemActionViewModelTitle = moleculeDownloadItem.title;
                    }
                // Bits from 0x1000 upward record, in the local copy only, which branch of each
                // choice was taken. The alpha that follows dims an expired item to 0.6 and leaves
                // a current one at 1.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(moleculeDownloadItemIsExpired) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read moleculeDownloadItem.isExpired ? 0.6f : 1f
                feedItemAlpha = ((moleculeDownloadItemIsExpired) ? (0.6f) : (1f));


                // read moleculeDownloadItem.actionButton == null
                itemActionViewModelActionButtonNull = (itemActionViewModelActionButton) == (null);

                // read moleculeDownloadItem.downloadProgressCircleButton == null
                itemActionViewModelDownloadProgressCircleButtonNull = (itemActionViewModelDownloadProgressCircleButton) == (null);
                // A missing actionButton or downloadProgressCircleButton hides that control with
                // View.GONE instead of showing a view with a null model.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(itemActionViewModelActionButtonNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(itemActionViewModelDownloadProgressCircleButtonNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read moleculeDownloadItem.downloadProgressCircleButton == null ? View.GONE : View.VISIBLE
                itemActionViewModelDownloadProgressCircleButtonVISIBLEViewGONE = ((itemActionViewModelDownloadProgressCircleButtonNull) ? (View.GONE) : (View.VISIBLE));
                // read moleculeDownloadItem.actionButton == null ? View.GONE : View.VISIBLE
                itemActionViewModelActionButtonVISIBLEViewGONE = ((itemActionViewModelActionButtonNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (moleculeDownloadItem != null) {
                        // read moleculeDownloadItem.isSelectedButton
                        moleculeDownloadItemIsSelectedButton = moleculeDownloadItem.isSelectedButton;
                    }
                    // Registering on slot 1 drops the observer on any earlier LiveData and
                    // observes the current one, or none when it is null. Later value changes
                    // return as onFieldChange case 1.
                    updateLiveDataRegistration(1, moleculeDownloadItemIsSelectedButton);


                    // A null LiveData and a null current value both hide the toggle; for example,
                    // an item whose isSelectedButton holds no value yet shows no toggle.
                    if (moleculeDownloadItemIsSelectedButton != null) {
                        // read moleculeDownloadItem.isSelectedButton.getValue()
                        SelectToggleButtonViewModelGetValue = moleculeDownloadItemIsSelectedButton.getValue();
                    }


                    // read (moleculeDownloadItem.isSelectedButton.getValue()) == (null)
                    moleculeDownloadItemIsSelectedButtonGetValueNull = (SelectToggleButtonViewModelGetValue) == (null);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(moleculeDownloadItemIsSelectedButtonGetValueNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read (moleculeDownloadItem.isSelectedButton.getValue()) == (null) ? View.GONE : View.VISIBLE
                moleculeDownloadItemIsSelectedButtonGetValueNullViewGONEViewVISIBLE = ((moleculeDownloadItemIsSelectedButtonGetValueNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (moleculeDownloadItem != null) {
                        // read moleculeDownloadItem.downloadStateInfo
                        moleculeDownloadItemDownloadStateInfo = moleculeDownloadItem.downloadStateInfo;
                    }
                    // Slot 2 is observed the same way, so a new download state arrives as case 2
                    // and sets 0x4.
                    updateLiveDataRegistration(2, moleculeDownloadItemDownloadStateInfo);


                    if (moleculeDownloadItemDownloadStateInfo != null) {
                        // read moleculeDownloadItem.downloadStateInfo.getValue()
                        downloadStateInfoTextWrapper = moleculeDownloadItemDownloadStateInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (moleculeDownloadItem != null) {
                        // read moleculeDownloadItem.downloadedSize
                        moleculeDownloadItemDownloadedSize = moleculeDownloadItem.downloadedSize;
                    }
                    // Slot 7 works the same way for downloadedSize and sets 0x80 on change.
                    updateLiveDataRegistration(7, moleculeDownloadItemDownloadedSize);


                    if (moleculeDownloadItemDownloadedSize != null) {
                        // read moleculeDownloadItem.downloadedSize.getValue()
                        moleculeDownloadItemDownloadedSizeGetValue = moleculeDownloadItemDownloadedSize.getValue();
                    }
            }
        }
        // 0x800 comes from invalidateAll. These resource-based settings do not depend on the item,
        // so they are applied on each full refresh and not on item changes.
        if ((dirtyFlags & 0x800L) != 0) {

                // All four text bindings share one max-lines integer resource.
                this.date.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            this.date.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_download_item_maxLines));
            this.downloadStateInfo.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_download_item_maxLines));
            this.downloadedSize.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_download_item_maxLines));
            this.title.setMaxLines(getRoot().getResources().getInteger(R.integer.molecule_download_item_maxLines));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each nested binding receives its part of the item as its view model; the nested
            // executeBindings at the end of this method applies it.
            this.date.setViewModel(itemActionViewModelDate);
            // The whole item, possibly null, goes to the click adapter on the feed-item container.
            com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItemKt.setOnClickCallback(this.feedItem, moleculeDownloadItem);
            this.image.setViewModel(imageImage);
            this.mboundView3.getRoot().setVisibility(itemActionViewModelActionButtonVISIBLEViewGONE);
            this.mboundView3.setViewModel(itemActionViewModelActionButton);
            this.moleculeDownloadProgressCircleButton.getRoot().setVisibility(itemActionViewModelDownloadProgressCircleButtonVISIBLEViewGONE);
            this.moleculeDownloadProgressCircleButton.setViewModel(itemActionViewModelDownloadProgressCircleButton);
            this.title.setViewModel(itemActionViewModelTitle);
            // View.setAlpha exists from API 11 on
            if (getBuildSdkInt() >= 11) {
                this.feedItem.setAlpha(feedItemAlpha);
            }
        }
        // Runs when the item changes or slot 2 reports a new value; the LiveData object itself,
        // not its current value, is handed to the nested binding.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.downloadStateInfo.setLiveData(moleculeDownloadItemDownloadStateInfo);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.downloadedSize.setLiveData(moleculeDownloadItemDownloadedSize);
        }
        // Runs when the item changes or slot 1 reports a new toggle value; the visibility and the
        // model come from the same read.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.selectToggleButton.getRoot().setVisibility(moleculeDownloadItemIsSelectedButtonGetValueNullViewGONEViewVISIBLE);
            this.selectToggleButton.setViewModel(SelectToggleButtonViewModelGetValue);
        }
        // Nested bindings are flushed last, so the view models and visibilities set above take
        // effect in this same pass.
        executeBindingsOn(selectToggleButton);
        executeBindingsOn(image);
        executeBindingsOn(title);
        executeBindingsOn(date);
        executeBindingsOn(downloadStateInfo);
        executeBindingsOn(downloadedSize);
        executeBindingsOn(moleculeDownloadProgressCircleButton);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
