/*
 * Keeps one TextView in step with nine nullable inputs: four paddings, a line limit, an alignment,
 * a color, a bold switch and an AtomText that supplies the text. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object's lock, and asks for a rebind. executeBindings later
 * takes and clears those bits in one locked step and writes only the view properties whose own
 * bit, or the full-rebind bit, is set. setVariable routes BR ids to the same setters, and the
 * constructor ends with invalidateAll so the first pass writes every property.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomText;

public class AtomTextBody2BindingImpl extends AtomTextBody2Binding {

    /**
     * Both are null because the layout includes nothing and no child view carries an id, so
     * mapBindings records only the root view.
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

    public AtomTextBody2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a one-slot array, and slot 0 becomes mboundView0, the TextView
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextBody2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The view's tag is cleared once it has been captured, and setRootTag ties the root to
        // this binding. invalidateAll must come last, because the pass it schedules reads
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any single-variable bits are replaced by 0x200.
                // Every mask in executeBindings contains 0x200, so the next pass rewrites all nine
                // properties.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use. It returns true from construction until
            // executeBindings clears the flags, and again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids this layout does not bind. A value of the wrong type for a
        // matched id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((Integer) variable);
        }
        else if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((Integer) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((Integer) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else if (BR.paddingStart == variableId) {
            setPaddingStart((Integer) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((Integer) variable);
        }
        else if (BR.isBold == variableId) {
            setIsBold((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AtomText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners of that BR id, then request a rebind. The bits are 0x1 paddingBottom, 0x2
     * maxLines, 0x4 textAlign, 0x8 paddingTop, 0x10 color, 0x20 paddingStart, 0x40 paddingEnd,
     * 0x80 isBold and 0x100 viewModel.
     */
    public void setPaddingBottom(@Nullable Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    public void setMaxLines(@Nullable Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    public void setTextAlign(@Nullable Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    public void setPaddingTop(@Nullable Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setPaddingStart(@Nullable Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    public void setPaddingEnd(@Nullable Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    public void setIsBold(@Nullable Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local, so every value is read once per pass.
        java.lang.Integer paddingBottom = mPaddingBottom;
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.Integer paddingTop = mPaddingTop;
        java.lang.Integer color = mColor;
        java.lang.Integer paddingStart = mPaddingStart;
        java.lang.Integer paddingEnd = mPaddingEnd;
        java.lang.Boolean isBold = mIsBold;
        com.valbelio.itvplayer.ui.atom.AtomText viewModel = mViewModel;
        int paddingBottomInt = 0;
        int maxLinesInt = 0;
        boolean maxLinesViewModelMaxLinesNull = false;
        int textAlignInt = 0;
        boolean textAlignViewModelTextAlignNull = false;
        int paddingTopInt = 0;
        int paddingStartInt = 0;
        int paddingEndInt = 0;
        boolean isBoldBoolean = false;
        android.graphics.Typeface isBoldTypeface = null;
        java.lang.String textString = null;

        if ((dirtyFlags & 0x202L) != 0) {
                // read maxLines == null
                maxLinesViewModelMaxLinesNull = (maxLines) == (null);
            if((dirtyFlags & 0x202L) != 0) {
                if(maxLinesViewModelMaxLinesNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // read textAlign == null
                textAlignViewModelTextAlignNull = (textAlign) == (null);
            if((dirtyFlags & 0x204L) != 0) {
                if(textAlignViewModelTextAlignNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // safeUnbox turns a null isBold into false, so null and false both produce the NORMAL
        // typeface.
        if ((dirtyFlags & 0x280L) != 0) {
                // read safeUnbox(isBold)
                isBoldBoolean = ViewDataBinding.safeUnbox(isBold);
            if((dirtyFlags & 0x280L) != 0) {
                if(isBoldBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read Typeface.defaultFromStyle(isBold ? BOLD : NORMAL)
                isBoldTypeface = android.graphics.Typeface.defaultFromStyle(((isBoldBoolean) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
        }
        // The text is read only when the viewModel bit or the full-rebind bit is set. With a null
        // viewModel, textString stays null and that null is still passed to the text adapter at
        // the end.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                textString = viewModel.getText();
            }
        }

        // Paddings go through safeUnbox, so a null padding is written as 0 rather than skipped.
        // For example, a null paddingBottom with bit 0x1 set gives a bottom padding of 0.
        if ((dirtyFlags & 0x201L) != 0) {

                // read safeUnbox(paddingBottom)
                paddingBottomInt = ViewDataBinding.safeUnbox(paddingBottom);
        }
        // A null limit becomes Integer.MAX_VALUE, so the text gets no practical line cap. For
        // example, maxLines 2 gives 2, and null gives 2147483647.
        if ((dirtyFlags & 0x202L) != 0) {

                // read maxLines == null ? Integer.MAX_VALUE : maxLines
                maxLinesInt = ((maxLinesViewModelMaxLinesNull) ? (java.lang.Integer.MAX_VALUE) : (maxLines));
        }
        // A null alignment falls back to 3 before it reaches setGravity, and any non-null value
        // passes through unchanged.
        if ((dirtyFlags & 0x204L) != 0) {

                // read textAlign == null ? 3 : textAlign
                textAlignInt = ((textAlignViewModelTextAlignNull) ? (3) : (textAlign));
        }
        if ((dirtyFlags & 0x208L) != 0) {

                // read safeUnbox(paddingTop)
                paddingTopInt = ViewDataBinding.safeUnbox(paddingTop);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read safeUnbox(paddingStart)
                paddingStartInt = ViewDataBinding.safeUnbox(paddingStart);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // read safeUnbox(paddingEnd)
                paddingEndInt = ViewDataBinding.safeUnbox(paddingEnd);
        }
        // A property is written only when its bit is set. After setColor alone the copy is 0x10,
        // which matches only the 0x210 test, so withColor is the only call that runs.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView0.setGravity(textAlignInt);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView0.setMaxLines(maxLinesInt);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopInt);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomInt);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartInt);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndInt);
        }
        // color is passed still boxed, so a null color reaches withColor as null instead of being
        // unboxed to 0.
        if ((dirtyFlags & 0x210L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        // isBoldTypeface is computed under the same 0x280 mask, so it always holds a Typeface
        // whenever this branch applies it.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setTypeface(isBoldTypeface);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The view-model text goes in as the first argument, and an explicit null String goes
            // in as the second.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, textString, (java.lang.String) null);
        }
    }
    // dirty flag: bits 0x1-0x100 track the variables, 0x200 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
