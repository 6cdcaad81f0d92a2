/*
 * Binds the header layout, a FrameLayout holding one included H4 text binding, to an
 * OrganismHeader view model. executeBindings reads the model's header text, content description
 * and max lines. It hides the title when there is no text and passes the other values to the
 * included binding. Dirty bits kept under a lock decide what runs: 0x2 marks a new model, 0x4 a
 * full refresh and 0x1 a change reported by the child. Text alignment is applied only on a full
 * refresh, and the child binding is always executed last.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismHeaderBindingImpl extends OrganismHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include under the root, slot 0, fills slot 1 from the atom_text_h4 layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h4"},
            new int[] {1},
            new int[] {R.layout.atom_text_h4});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public OrganismHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrganismHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH4Binding) bindings[1]
            );
        setContainedBinding(this.headerTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass applies both the model values and the start
        // alignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are zero.
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((com.valbelio.itvplayer.ui.databinding.AtomTextH4Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderTitle(com.valbelio.itvplayer.ui.databinding.AtomTextH4Binding HeaderTitle, int fieldId) {
        // Only a change to every property of the title sets bit 0x1; any other field id reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomText headerTextViewModel = null;
        int headerTitleVisibility = 0;
        java.lang.Integer maxLinesViewModel = null;
        com.valbelio.itvplayer.ui.organism.OrganismHeader viewModel = mViewModel;
        java.lang.String headerContentDescriptionViewModel = null;
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model all three values stay null, so the title is hidden and null is
            // passed down for text, description and max lines.
            if (viewModel != null) {
                // read viewModel.headerText
                headerTextViewModel = viewModel.headerText;
                // read viewModel.headerContentDescription
                headerContentDescriptionViewModel = viewModel.headerContentDescription;
                // read viewModel.maxLines
                maxLinesViewModel = viewModel.maxLines;
            }
            // Example: a model with header text gives VISIBLE, while one whose headerText is null
            // gives GONE and sets the title's view model to null.
            boolean hasHeaderText = headerTextViewModel != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasHeaderText) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the header title is hidden when there is no header text
            headerTitleVisibility = hasHeaderText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a new model or a full refresh; a change reported only by the child, bit 0x1,
            // skips it.
            this.headerTitle.getRoot().setVisibility(headerTitleVisibility);
            this.headerTitle.setViewModel(headerTextViewModel);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.headerTitle.getRoot(), headerContentDescriptionViewModel);
            this.headerTitle.setMaxLines(maxLinesViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit 0x4 triggers this, so a new model leaves the alignment set
            // earlier in place.
            this.headerTitle.setTextAlign(android.view.Gravity.START);
        }
        // Executes the title binding so the values just passed take effect in this same pass.
        executeBindingsOn(headerTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): headerText == null
        flag 4 (0x10L): headerText != null
    flag mapping end*/
}
