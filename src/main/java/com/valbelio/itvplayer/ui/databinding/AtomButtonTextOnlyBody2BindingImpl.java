/*
 * Keeps a clickable TextView in step with an AtomButtonTextOnly view model and a nullable color.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and reapplies only the text, the color or the
 * click listener that the set bits cover. Clicks come back through _internalCallbackOnClick, which
 * hands them to the view model's callback.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class AtomButtonTextOnlyBody2BindingImpl extends AtomButtonTextOnlyBody2Binding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings binds only the root view, at index 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    /**
     * The layout has one bound view, the root TextView, so mapBindings fills a one-element array
     * that the other constructor reads.
     */
    public AtomButtonTextOnlyBody2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomButtonTextOnlyBody2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout tag on the TextView, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with the full-rebind bit alone, so the first
        // executeBindings sets text, color and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is enough for a full pass because it is part of every mask that
                // executeBindings tests (0x5, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than viewModel or color; a value of the wrong type fails its
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is set, so the next pass refreshes the text and leaves color
            // and listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a setter that runs during this
        // pass from being lost, because its bit waits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly viewModel = mViewModel;
        java.lang.String viewModelText = null;
        int colorViewDataBindingGetColorFromResourceMboundView0ItvBlue = 0;
        int colorRes = R.color.itv_blue;
        java.lang.Integer color = mColor;
        boolean colorNull2 = false;

        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;

        // Mask 0x5 means viewModel changed or a full rebind; a null view model leaves the text
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // Example: after setColor(null) alone the flags are 0x2, so this block runs and resolves
        // R.color.itv_blue from the view's resources, while the text block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // color == null
                colorNull2 = (color) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(colorNull2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // color == null ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.itv_blue) : color
                colorViewDataBindingGetColorFromResourceMboundView0ItvBlue = ((colorNull2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, colorRes)) : (color));

                androidxDatabindingViewDataBindingSafeUnboxColor = androidx.databinding.ViewDataBinding.safeUnbox(colorViewDataBindingGetColorFromResourceMboundView0ItvBlue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full rebind, since mCallback19 is fixed in the
            // constructor.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewModelText, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly viewModel = mViewModel;
        // mViewModel is read at click time, so a click before any view model is set, or on one
        // without a callback, does nothing.
        if ((viewModel) != (null)) {
            // viewModel.callback
            kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly, kotlin.Unit> viewModelCallback = viewModel.getCallback();
            if ((viewModelCallback) != (null)) {
                viewModelCallback.invoke(viewModel);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: color
        0x4L: full rebind (listeners)
        0x8L: color != null branch
        0x10L: color == null branch
    flag mapping end*/
}
