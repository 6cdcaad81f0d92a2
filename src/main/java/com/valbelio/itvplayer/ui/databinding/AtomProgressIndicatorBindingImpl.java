/*
 * Applies an AtomProgressIndicator to the layout's progress bar through dirty flags and a deferred
 * rebind. setViewModel, or setVariable with BR.viewModel, stores the model, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it once so that
 * the first pass runs. executeBindings takes and clears the flags under the lock, then, if either
 * bit is set, passes drawableRes and progress to the progressDrawable adapter and to setProgress.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator;
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicatorKt;

public class AtomProgressIndicatorBindingImpl extends AtomProgressIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AtomProgressIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, this
                // bit and the view-model bit 0x1 lead to the same update.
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AtomProgressIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AtomProgressIndicator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidate bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's viewModel property, then schedules executeBindings
        // instead of running it now.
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
            // Taking and clearing the flags under the lock means a setViewModel that arrives
            // during the update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangObjectNullViewModelDrawableRes = 0;
        AtomProgressIndicator viewModel = mViewModel;
        int viewModelProgress = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both values stay 0, so the bar gets drawable resource 0 and
            // progress 0. A model with progress 40 leads to setProgress(40).
            if (viewModel != null) {
                // read viewModel.drawableRes
                javaLangObjectNullViewModelDrawableRes = viewModel.drawableRes;
                // read viewModel.progress
                viewModelProgress = viewModel.progress;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is applied before the progress value.
            AtomProgressIndicatorKt.progressDrawable(this.progressBar, javaLangObjectNullViewModelDrawableRes);
            this.progressBar.setProgress(viewModelProgress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
