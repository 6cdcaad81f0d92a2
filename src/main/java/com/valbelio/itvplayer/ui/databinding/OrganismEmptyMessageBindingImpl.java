/*
 * Binds an OrganismEmptyMessage view model to a layout whose root FrameLayout wraps one included
 * heading binding, held as message. Setting the view model or invalidating sets bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then snapshots and
 * clears those bits, reads viewModel.message and hands it to the child binding. It ends by running
 * the child's own pending bindings, so changes reported by the child only need to mark this
 * binding dirty.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage;

public class OrganismEmptyMessageBindingImpl extends OrganismEmptyMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root view at index 0 and the included heading at index 1,
        // declared as an include nested inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"atom_text_h3"},
            new int[] {1},
            new int[] {R.layout.atom_text_h3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public OrganismEmptyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array, root at 0 and the
        // included binding at 1, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrganismEmptyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which onFieldChange maps to the included message
        // binding.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.message);
        setRootTag(root);
        // Without this first invalidate the centred alignment and the view model's message would
        // not be applied until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and this assignment narrows it to 0x4.
                // That is enough because both masks tested in executeBindings (0x4 and 0x6)
                // include it, so a full invalidate reapplies the centring and re-reads the view
                // model.
                mDirtyFlags = 0x4L;
        }
        message.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the heading child still makes this binding report pending.
        if (message.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell it
        // was ignored, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrganismEmptyMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrganismEmptyMessage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask but not 0x4, so the next executeBindings re-reads
            // viewModel.message but skips the one-time text alignment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.message.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(com.valbelio.itvplayer.ui.databinding.AtomTextH3Binding Message, int fieldId) {
        // Only whole-object notifications set bit 0x1. No branch of executeBindings tests this
        // bit, so it just makes the binding pending until the trailing executeBindingsOn(message)
        // runs.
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
        // Snapshot and clear under the lock, so bits set by another thread while binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomText viewModelMessage = null;
        com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage viewModel = mViewModel;

        // Example: after setViewModel only 0x2 is set and 0x2 & 0x6 is non-zero, so message is
        // read; a null view model leaves viewModelMessage null and the child receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, because the heading's centring is fixed and does not
            // come from the view model.
            this.message.setTextAlign(android.view.Gravity.CENTER);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.message.setViewModel(viewModelMessage);
        }
        executeBindingsOn(message);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
