/*
 * Renders an AtomTag onto the layout's root TextView. setViewModel, or setVariable with
 * BR.viewModel, stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and
 * the constructor calls it so that the first pass runs. executeBindings swaps out the flags under
 * the lock and, when either bit is set, reads the model's icon, text, colour and background. It
 * unboxes the Integer values with safeUnbox and hands everything to the TextView binding adapters.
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
import com.valbelio.itvplayer.ui.atom.AtomTag;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

public class AtomTagBindingImpl extends AtomTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root TextView; every adapter call in executeBindings targets it.
     */
    @NonNull
    public final TextView mboundView0;

    public AtomTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // One bound view and no includes, so slot 0 is the root view itself.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit. Together with the view-model bit 0x1 it forms the mask 0x3
                // that executeBindings tests.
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
        // Returns false for any other id so that the caller knows the variable is not handled
        // here.
        if (BR.viewModel == variableId) {
            setViewModel((AtomTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AtomTag ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding first, then schedules executeBindings for later
        // instead of running it inline.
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
            // Reading and zeroing the flags together under the lock means a model set during the
            // pass re-marks the binding and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColourRes = 0;
        java.lang.Integer iconResId = null;
        int iconRes = 0;
        int backgroundRes = 0;
        AtomTag viewModel = mViewModel;
        java.lang.String text = null;
        java.lang.Integer textColour = null;
        java.lang.Integer background = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three Integers and the text stay null.
            if (viewModel != null) {
                // read viewModel.iconResId
                iconResId = viewModel.getIconResId();
                // read viewModel.text
                text = viewModel.getText();
                // read viewModel.textColour
                textColour = viewModel.getTextColour();
                // read viewModel.background
                background = viewModel.getBackground();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconResId)
            iconRes = ViewDataBinding.safeUnbox(iconResId);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColour)
            textColourRes = ViewDataBinding.safeUnbox(textColour);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.background)
            backgroundRes = ViewDataBinding.safeUnbox(background);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour, background and left drawable are applied before the text, and all four calls
            // go to the same TextView.
            TextViewBindingAdapterKt.textColor(this.mboundView0, textColourRes);
            TextViewBindingAdapterKt.backgroundDrawable(this.mboundView0, backgroundRes);
            TextViewBindingAdapterKt.setLeftDrawable(this.mboundView0, iconRes);
            TextViewBindingAdapterKt.text(this.mboundView0, text, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
