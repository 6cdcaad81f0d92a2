/*
 * Keeps one ProgressBar in step with a ProgressIndicator view model. Setting the model, or
 * invalidating everything, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the drawable resource and progress, and pushes
 * both to the bar. No fields are observed, so only setViewModel and invalidateAll lead to updates.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicator;
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicatorKt;

public class ProgressIndicatorBindingImpl extends ProgressIndicatorBinding  {

    public ProgressIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans a single view, the root, which is the ProgressBar itself; it observes
        // 0 local fields and needs no includes or id lookups.
        super(bindingComponent, root, 0
            , (ProgressBar) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies values even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is declined with false; a value that is not a ProgressIndicator throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ProgressIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProgressIndicator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDrawableRes = 0;
        int viewModelProgress = 0;
        ProgressIndicator viewModel = mViewModel;

        // Runs when bit 0x1 (model replaced) or bit 0x2 (full refresh) is set. With a null model
        // both values stay 0. Example: setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so both
        // values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.getDrawableRes();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProgressIndicatorKt.progressDrawable(this.progressBar, viewModelDrawableRes);
            this.progressBar.setProgress(viewModelProgress);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
