/*
 * Concrete binding for atom_text_h4 that drives one TextView from four variables. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the TextView
 * properties whose inputs changed. Null inputs fall back to no line limit, gravity value 3, and
 * the view model's text when no fixed text is given.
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
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

public class AtomTextH4BindingImpl extends AtomTextH4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no other views with ids, so mapBindings collects just
        // the one bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView0;

    public AtomTextH4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return a one-element array holding the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextH4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched. A change inside the AtomText
        // reaches the view only when a variable is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-variables bit. The masks 0x11, 0x12 and 0x1c each include it, so
                // after invalidation every property is written.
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
        // Each BR id routes to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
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
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxLines(@Nullable Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 mark maxLines, textAlign, staticText and viewModel.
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
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // rebind then marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.String staticText = mStaticText;
        AtomText viewModel = mViewModel;
        boolean maxLinesJavaLangObjectNull = false;
        boolean textAlignJavaLangObjectNull = false;
        boolean staticTextJavaLangObjectNull = false;
        int android_widget_TextView_maxLines = 0;
        int textAlignGravity = 0;
        java.lang.String viewModelText = null;

        // Bits 0x20 to 0x400 record which way each null check went. 0x400 means staticText is
        // null, and only then is the view model's text read.
        if ((dirtyFlags & 0x11L) != 0) {
                // read maxLines == null
                maxLinesJavaLangObjectNull = (maxLines) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(maxLinesJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read textAlign == null
                textAlignJavaLangObjectNull = (textAlign) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(textAlignJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read staticText == null
                staticTextJavaLangObjectNull = (staticText) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(staticTextJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: maxLines 2 sets two lines, and null sets Integer.MAX_VALUE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read maxLines == null ? Integer.MAX_VALUE : maxLines.intValue()
                android_widget_TextView_maxLines = ((maxLinesJavaLangObjectNull) ? (java.lang.Integer.MAX_VALUE) : (maxLines.intValue()));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read textAlign == null ? 3 : textAlign.intValue()
                textAlignGravity = ((textAlignJavaLangObjectNull) ? (3) : (textAlign.intValue()));
        }
        // Example: with staticText null and view model text "Hi", the result is "Hi". With
        // staticText "Fixed", the view model is never read. With both null, the result is null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read staticText == null ? viewModel.text : staticText
                staticText = ((staticTextJavaLangObjectNull) ? (viewModelText) : (staticText));
        }
        else {
                staticText = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setGravity(textAlignGravity);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView0.setMaxLines(android_widget_TextView_maxLines);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The text adapter receives the resolved string, with null as its third argument.
                TextViewBindingAdapterKt.text(mboundView0, staticText, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
