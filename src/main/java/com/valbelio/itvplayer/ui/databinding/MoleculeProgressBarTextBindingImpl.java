/*
 * Binds a FrameLayout holding a text atom and a progress-indicator atom to a
 * MoleculeProgressBarText, and always leaves exactly one of the two visible. The text shows when
 * the view model's text is non-null, and the progress indicator shows otherwise. setViewModel sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes the bits, recomputes both
 * visibilities, gives each child its view model, applies the blue text colour only on the constant
 * pass (bit 0x2), and then runs both child bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeProgressBarTextBindingImpl extends MoleculeProgressBarTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root FrameLayout, 1 the body2 text include and 2 the
        // progress-indicator include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"atom_text_body2", "atom_progress_indicator"},
                new int[] {1, 2},
                new int[] {R.layout.atom_text_body2, R.layout.atom_progress_indicator});
        // No views are located by id alone; all three come from the root and the includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding mboundView02;

    public MoleculeProgressBarTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoleculeProgressBarTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means nothing is registered, so onFieldChange has no cases
        // and child changes never set bits here.
        super(bindingComponent, root, 0
            );
        // mboundView0 holds slot 1, the text include, while mboundView01 holds slot 0, the root,
        // and mboundView02 holds slot 2.
        this.mboundView0 = (com.valbelio.itvplayer.ui.databinding.AtomTextBody2Binding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Starts the first pass with the constant bit set, so the colour is applied even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so this pass also recomputes the visibilities from the
                // current view model.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child still has bindings to run, even when this binding's
        // own bits are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected, and the return value tells the caller so.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText ViewModel) {
        // Bit 0x1 falls inside mask 0x3, so the next pass re-reads text and progressBar and
        // recomputes both visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel call during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText viewModel = mViewModel;
        int viewModelTextNotNullViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelTextNull = false;
        boolean viewModelTextNotNull = false;
        int viewModelTextNullViewVISIBLEViewINVISIBLE = 0;
        com.valbelio.itvplayer.ui.atom.AtomProgressIndicator viewModelProgressBar = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelText = null;

        // Mask 0x3 covers a new view model (0x1) and the constant pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves text null, so the text is hidden and the progress
                // indicator is shown.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.progressBar
                    viewModelProgressBar = viewModel.progressBar;
                }


                viewModelTextNull = (viewModelText) == (null);
                viewModelTextNotNull = (viewModelText) != (null);
                // Bits 0x4 to 0x20 only record which visibility branch was taken; they live in the
                // local copy and vanish after this call.
                if (viewModelTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if (viewModelTextNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read viewModel.text == null ? View.VISIBLE : View.INVISIBLE
                viewModelTextNullViewVISIBLEViewINVISIBLE = ((viewModelTextNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.text != null ? View.VISIBLE : View.INVISIBLE
                viewModelTextNotNullViewVISIBLEViewINVISIBLE = ((viewModelTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, a non-null text makes the text child VISIBLE and the progress child
        // INVISIBLE, and a null text does the reverse. INVISIBLE keeps each child's layout space,
        // unlike GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.getRoot().setVisibility(viewModelTextNotNullViewVISIBLEViewINVISIBLE);
            this.mboundView0.setViewModel(viewModelText);
            this.mboundView02.getRoot().setVisibility(viewModelTextNullViewVISIBLEViewINVISIBLE);
            // The progress child gets the view model's progressBar, which is null when the view
            // model is null.
            this.mboundView02.setViewModel(viewModelProgressBar);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The colour is set only on the constant pass, so changing the view model does not
            // reapply it.
            this.mboundView0.setColor(getColorFromResource(this.getRoot(), R.color.blue));
        }
        // Children run after receiving their view models and visibility, so their content updates
        // in the same pass.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView02);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.text != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): viewModel.text != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.text == null ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.text == null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
