/*
 * Writes a TextView's text from the text resource of an AtomTextRounded view model. setViewModel
 * records the model, sets dirty bit 0x1 under the object lock and requests a rebind; invalidateAll
 * instead sets 0x2. executeBindings takes and clears the flags, then, if either bit is set, reads
 * getTextResource and passes the int to the text binding adapter.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomTextRounded;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

public class AtomTextRoundedSecondaryBindingImpl extends AtomTextRoundedSecondaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public AtomTextRoundedSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, the root TextView, because there are no includes and no views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public AtomTextRoundedSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the text is written on the first pass, even while the view model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, since this bit already triggers the full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((AtomTextRounded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AtomTextRounded ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit; the same lock guards the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, because the constructor registered zero, so nothing
        // changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter call made during the pass mark
            // itself dirty for the next one.
            mDirtyFlags = 0;
        }
        AtomTextRounded viewModel = mViewModel;
        int viewModelTextResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the view model is null the resource stays 0, and that 0 is what the text
                // adapter receives.
                if (viewModel != null) {
                    // read viewModel.textResource
                    viewModelTextResource = viewModel.getTextResource();
                }
        }
        // Either bit in mask 0x3, a new view model or a full invalidate, rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapterKt.text(this.mboundView0, viewModelTextResource);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
