/*
 * Binds the downloads upsell item for the sw600dp-land layout variant by handing the item's button
 * model to an included primary-button binding. The root ConstraintLayout (slot 0) includes the
 * button layout (slot 1), and two views found by id fill slots 2 and 3. Setting the item raises
 * flag 0x1 and invalidateAll raises 0x2; either one makes executeBindings pass
 * downloadUpsellButton to the child binding. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the child, so both bindings stay in step.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem;

public class MoleculeUpsellDownloadsItemBindingSw600dpLandImpl extends MoleculeUpsellDownloadsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root layout includes atom_button_primary as binding 1
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The size 4 given to IncludedLayouts equals the binding count passed to mapBindings, and
        // index 0 is the root view that holds the include.
        sIncludes.setIncludes(0, new String[] {"atom_button_primary"}, new int[] {1}, new int[] {R.layout.atom_button_primary});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 and 2, which the constructor casts to the TextView and
        // ImageView it passes to the superclass.
        sViewsWithIds.put(R.id.downloads_only_available_with_text, 3);
        sViewsWithIds.put(R.id.hero, 2);
    }
    /**
     * Child binding for the included button; the constructor registers it with setContainedBinding
     * so that it rebinds together with this binding.
     */
    @Nullable
    public final AtomButtonPrimaryBinding mboundView0;
    @NonNull
    public final ConstraintLayout mboundView01;

    public MoleculeUpsellDownloadsItemBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The mapped slots are 0 for the root ConstraintLayout, 1 for the included button binding, 2
     * for the ImageView and 3 for the TextView; the 0 passed to super means no observable local
     * fields are tracked.
     */
    public MoleculeUpsellDownloadsItemBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (AtomButtonPrimaryBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root so the binding can later be found from its view, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full refresh and replaces the all-ones start value of
                // mDirtyFlags, because the field initializer runs before the constructor body
                // calls this method.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redoes its own bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts as pending work for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the moleculeUpsellDownloadsItem id is accepted; any other id returns false and
        // leaves the state unchanged.
        if (BR.moleculeUpsellDownloadsItem == variableId) {
            setMoleculeUpsellDownloadsItem((MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoleculeUpsellDownloadsItem(@Nullable MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem MoleculeUpsellDownloadsItem) {
        this.mMoleculeUpsellDownloadsItem = MoleculeUpsellDownloadsItem;
        // The flag is raised under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moleculeUpsellDownloadsItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included binding observes on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AtomButtonPrimary viewModelDownloadUpsellButton = null;
        MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem moleculeUpsellDownloadsItem = mMoleculeUpsellDownloadsItem;

        // Mask 0x3 covers both the item flag and the refresh flag. For example, after
        // setMoleculeUpsellDownloadsItem alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // button is read; a null item leaves the button null, so the child receives a null view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (moleculeUpsellDownloadsItem != null) {
                    // read moleculeUpsellDownloadsItem.downloadUpsellButton
                    viewModelDownloadUpsellButton = moleculeUpsellDownloadsItem.downloadUpsellButton;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModelDownloadUpsellButton);
        }
        // The child runs its pending bindings after it receives the new view model, so it shows
        // the new value in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moleculeUpsellDownloadsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
