/*
 * Binds one TextView to four variables: max lines, text alignment, a static string and a text view
 * model. Each change is recorded as a bit in mDirtyFlags, and the next executeBindings pass
 * applies only the view properties that bit affects. Setters store the value, set their bit under
 * the object lock and request a rebind. executeBindings swaps the flags for zero under the same
 * lock, then works from a local copy of the fields. Bit 0x10 marks a full refresh; invalidateAll
 * sets it and the constructor calls invalidateAll, so the first pass writes every property.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import com.valbelio.itvplayer.ui.BR;

public class TextH5BindingImpl extends TextH5Binding  {

    // views
    public final android.widget.TextView mboundView0;

    public TextH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so nothing inside any variable is watched
        // and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        // mapBindings was asked for a single slot with no includes and no id-only views, so slot 0
        // is the root TextView itself.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x10 alone is enough because
                // each mask in executeBindings (0x11, 0x12, 0x1c) includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false so the caller can try elsewhere; a known id with a value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.maxLines == variableId) {
            setMaxLines((java.lang.Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((java.lang.Integer) variable);
        }
        else if (BR.staticText == variableId) {
            setStaticText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.common.Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLines(java.lang.Integer MaxLines) {
        // The value is stored first and bit 0x1 is then set under the lock; the other three
        // setters follow the same pattern with bits 0x2, 0x4 and 0x8.
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    @Override
    public void setTextAlign(java.lang.Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    @Override
    public void setStaticText(java.lang.String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.valbelio.itvplayer.ui.common.views.common.Text ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered for this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer textViewMaxLines = mMaxLines;
        java.lang.Integer textViewTextAlign = mTextAlign;
        java.lang.String textViewStaticText = mStaticText;
        com.valbelio.itvplayer.ui.common.views.common.Text textViewViewModel = mViewModel;
        boolean textViewMaxLinesIsNull = false;
        boolean textViewTextAlignIsNull = false;
        boolean textViewStaticTextIsNull = false;
        int textViewMaxLinesValue = 0;
        int textViewGravity = 0;
        java.lang.String viewModelText = null;

        // Example: after only setTextAlign, dirtyFlags is 0x2, so only the 0x12 blocks run and
        // just the gravity is rewritten, while max lines and text stay as they are.
        if ((dirtyFlags & 0x11L) != 0) {
                // read textView.maxLines == null
                textViewMaxLinesIsNull = (textViewMaxLines) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(textViewMaxLinesIsNull) {
                            // Bits 0x20 and above record which side of each null test was taken;
                            // they live only in the local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read textView.textAlign == null
                textViewTextAlignIsNull = (textViewTextAlign) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(textViewTextAlignIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Mask 0x1c covers staticText, viewModel and full refresh, since the shown text depends on
        // both variables.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read textView.staticText == null
                textViewStaticTextIsNull = (textViewStaticText) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(textViewStaticTextIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A null view model leaves viewModelText null, so with a null static text both
                // inputs to the text adapter are null.
                if (textViewViewModel != null) {
                    // read textView.viewModel.text
                    viewModelText = textViewViewModel.getText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read textView.maxLines == null ? Integer.MAX_VALUE : textView.maxLines
                textViewMaxLinesValue = textViewMaxLinesIsNull ? (java.lang.Integer.MAX_VALUE) : (textViewMaxLines.intValue());
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read textView.textAlign == null ? 3 : textView.textAlign
                textViewGravity = textViewTextAlignIsNull ? (3) : (textViewTextAlign.intValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read textView.staticText == null ? textView.viewModel.text : textView.staticText
                if (textViewStaticTextIsNull) {
                    textViewStaticText = viewModelText;
                }
        }
        else {
            // Outside the 0x1c case this value is not needed, because the text adapter call below
            // is guarded by the same mask.
            textViewStaticText = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setGravity(textViewGravity);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setMaxLines(textViewMaxLinesValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, textViewStaticText, viewModelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textView.maxLines
        flag 1 (0x2L): textView.textAlign
        flag 2 (0x4L): textView.staticText
        flag 3 (0x8L): textView.viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
