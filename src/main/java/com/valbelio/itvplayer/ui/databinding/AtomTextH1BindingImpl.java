/*
 * Drives one TextView from four inputs: a line limit, an alignment, a static String and an
 * AtomText view model. Setters store a value, mark its bit in mDirtyFlags under the lock, and
 * request a rebind. executeBindings takes and clears the bits in one step and rewrites only the
 * affected properties. The shown text prefers staticText and reads the view model's text only when
 * staticText is null. The constructor ends with invalidateAll, so the first pass writes all three
 * properties.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomText;

public class AtomTextH1BindingImpl extends AtomTextH1Binding {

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

    public AtomTextH1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array, whose slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextH1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which every mask in executeBindings contains, so the next pass
                // rewrites gravity, max lines and text.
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
        // Returns false for ids this layout does not bind. A mismatched value type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((Integer) variable);
        }
        else if (BR.staticText == variableId) {
            setStaticText((String) variable);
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
     * The setters use bits 0x1 maxLines, 0x2 textAlign, 0x4 staticText and 0x8 viewModel. Each
     * follows the order store, mark bit under the lock, notify, then request a rebind.
     */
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
    public void setStaticText(@Nullable String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Taking and zeroing the flags together means a setter that runs mid-pass marks a new bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.String staticText = mStaticText;

        int maxLinesInt = 0;
        boolean maxLinesViewModelMaxLinesNull = false;
        boolean staticTextViewModelTextNull = false;
        int textAlignInt = 0;
        boolean textAlignViewModelTextAlignNull = false;
        com.valbelio.itvplayer.ui.atom.AtomText viewModel = mViewModel;
        java.lang.String viewModelText = null;
        java.lang.String staticTextViewModelTextViewModelTextStaticText = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // read maxLines == null
                maxLinesViewModelMaxLinesNull = (maxLines) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(maxLinesViewModelMaxLinesNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read textAlign == null
                textAlignViewModelTextAlignNull = (textAlign) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(textAlignViewModelTextAlignNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x1c covers staticText, viewModel and the full-rebind bit, because either text
        // source can change the shown text.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read staticText == null
                staticTextViewModelTextNull = (staticText) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                // A null staticText sets 0x400 in the local copy, which is the only condition for
                // reading the view model's text below. A non-null staticText sets 0x200 and leaves
                // the view model unread.
                if(staticTextViewModelTextNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // With both staticText and viewModel null, viewModelText stays null and the view
            // receives null text.
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }

        // A null maxLines becomes Integer.MAX_VALUE, which removes any practical line cap.
        // Otherwise the given value is used.
        if ((dirtyFlags & 0x11L) != 0) {

                // read maxLines == null ? Integer.MAX_VALUE : maxLines
                maxLinesInt = ((maxLinesViewModelMaxLinesNull) ? (java.lang.Integer.MAX_VALUE) : (maxLines));
        }
        // A null alignment falls back to 3 before it reaches setGravity.
        if ((dirtyFlags & 0x12L) != 0) {

                // read textAlign == null ? 3 : textAlign
                textAlignInt = ((textAlignViewModelTextAlignNull) ? (3) : (textAlign));
        }
        // For example, staticText "Hi" shows "Hi" whatever the view model holds. A null staticText
        // with view-model text "News" shows "News".
        if ((dirtyFlags & 0x1cL) != 0) {

                // read staticText == null ? viewModel.text : staticText
                staticTextViewModelTextViewModelTextStaticText = ((staticTextViewModelTextNull) ? (viewModelText) : (staticText));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setGravity(textAlignInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setMaxLines(maxLinesInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The chosen String is passed as both of the adapter's String arguments.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, staticTextViewModelTextViewModelTextStaticText, staticTextViewModelTextViewModelTextStaticText);
        }
    }
    // dirty flag: bits 0x1-0x8 track the variables, 0x10 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
