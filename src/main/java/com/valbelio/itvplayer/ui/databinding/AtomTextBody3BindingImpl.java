/*
 * Each setter for maxLines, textAlign, color and the view model stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the properties whose bits are set, with bit 0x10, set by invalidateAll, standing
 * for all of them. Null maxLines and textAlign fall back to no line limit and centred gravity,
 * while color reaches the adapter as it is, null included.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomText;

/**
 * Binds the root TextView of atom_text_body3 to maxLines, textAlign, color and the viewModel text.
 */
public class AtomTextBody3BindingImpl extends AtomTextBody3Binding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public AtomTextBody3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Binds only the root TextView, found at index 0 of a one-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AtomTextBody3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((Integer) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AtomText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxLines(@Nullable Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    public void setTextAlign(@Nullable Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the text depends on this bit, so a new view model leaves gravity, line limit
            // and color as they were.
            mDirtyFlags |= 0x8L;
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
            // Reading and zeroing the flags together under the lock keeps a setter that runs
            // during this pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLines = mMaxLines;
        int textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = 0;
        int textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0 = 0;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.Integer color = mColor;
        com.valbelio.itvplayer.ui.atom.AtomText viewModel = mViewModel;
        java.lang.String viewModelText = null;

        // Each mask pairs one property bit with 0x10; for example after setMaxLines(3) alone the
        // flags are 0x1, so only this block and the setMaxLines call below run, with 3.
        if ((dirtyFlags & 0x11L) != 0) {

                // read maxLines != null ? maxLines : Integer.MAX_VALUE
            textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = (maxLines) != (null) ? maxLines.intValue() : java.lang.Integer.MAX_VALUE;
        }
        // A null textAlign becomes Gravity.CENTER rather than the view's current gravity.
        if ((dirtyFlags & 0x12L) != 0) {

                // read (textAlign == null) ? (android.view.Gravity.CENTER) : (textAlign)
            textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0 = ((textAlign) == (null)) ? (android.view.Gravity.CENTER) : (textAlign.intValue());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the text handed to the adapter is null.
            if (viewModel != null) {
                // read viewModel.getText()
                viewModelText = viewModel.getText();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView0.setGravity(textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setMaxLines(textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Unlike maxLines and textAlign, color gets no default here, so a null color is
                // passed on as null.
                com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewModelText, viewModelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): textAlign
        flag 2 (0x4L): color
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
