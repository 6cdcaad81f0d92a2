/*
 * Implements the same abstract upsell binding with the same includes, id lookups and logic as the
 * other implementation. Item.downloadUpsellButton is forwarded to the single included
 * AtomButtonPrimaryBinding, with dirty bits 0x1 for a new item and 0x2 for full invalidation.
 * executeBindings reads those bits under the lock, clears them, and forwards the button when
 * either is set. It then runs the include's pending work. No observable is watched, so changes
 * inside the item appear only after the item is set again or the binding is invalidated.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeUpsellDownloadsItemBindingSw600dpImpl extends MoleculeUpsellDownloadsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the included button, and slots 2 and 3 the
        // hero and text views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"atom_button_primary"},
            new int[] {1},
            new int[] {R.layout.atom_button_primary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hero, 2);
        sViewsWithIds.put(R.id.downloads_only_available_with_text, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding mboundView0;

    public MoleculeUpsellDownloadsItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the hierarchy once into a four-entry array consumed by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoleculeUpsellDownloadsItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observed fields; the text view in slot 3 and the image in slot 2 are passed in
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) bindings[1];
        // Makes this binding the container of the include, so the include's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is no longer needed once the view is held in a field.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with only the invalidation bit set, dropping the all-ones field initial value, so
        // the first pass binds the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the button is forwarded again; the include is
                // also invalidated so its own views rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags are non-zero or the included button has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than moleculeUpsellDownloadsItem returns false; a value of another type
        // fails the cast.
        if (BR.moleculeUpsellDownloadsItem == variableId) {
            setMoleculeUpsellDownloadsItem((com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoleculeUpsellDownloadsItem(@Nullable com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem MoleculeUpsellDownloadsItem) {
        this.mMoleculeUpsellDownloadsItem = MoleculeUpsellDownloadsItem;
        synchronized(this) {
            // 0x1 is inside the 0x3 mask, so the next pass re-reads the new item's button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moleculeUpsellDownloadsItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change flagged during the pass
            // survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomButtonPrimary moleculeUpsellDownloadsItemDownloadUpsellButton = null;
        com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem moleculeUpsellDownloadsItem = mMoleculeUpsellDownloadsItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the button stays null, and null is forwarded to the include.
                if (moleculeUpsellDownloadsItem != null) {
                    // read moleculeUpsellDownloadsItem.downloadUpsellButton
                    moleculeUpsellDownloadsItemDownloadUpsellButton = moleculeUpsellDownloadsItem.downloadUpsellButton;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(moleculeUpsellDownloadsItemDownloadUpsellButton);
        }
        // The include binds its own views only after it has received the button, all in this same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeUpsellDownloadsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
