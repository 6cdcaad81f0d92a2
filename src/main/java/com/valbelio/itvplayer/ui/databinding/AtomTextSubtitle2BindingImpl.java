/*
 * Binds one TextView's text, colour, bold weight, all-caps, gravity, line limit and four paddings
 * to eleven nullable variables plus an optional AtomText view model. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits and writes only the view properties whose bits are set. Null values
 * fall back to defaults: 0 for each padding, Integer.MAX_VALUE for max lines, 3 for gravity, and
 * false for caps and bold. The text shown is staticText when it is non-null, otherwise the view
 * model's text.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class AtomTextSubtitle2BindingImpl extends AtomTextSubtitle2Binding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra views with ids,
     * so mapBindings collects only the root view.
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

    public AtomTextSubtitle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 1 holds just the root TextView at index 0, which the next
        // constructor casts into mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextSubtitle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every property, even those whose
        // variables are still null, so the view starts from the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings (0x801, 0xc02, 0x804
                // and so on), so this single bit makes every branch run. It replaces the flags
                // rather than ORing them, which loses nothing because all branches run anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set. There are no child bindings, so there is nothing
            // else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.staticText == variableId) {
            setStaticText((java.lang.String) variable);
        }
        else if (BR.maxLines == variableId) {
            setMaxLines((java.lang.Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((java.lang.Integer) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.textAllCaps == variableId) {
            setTextAllCaps((java.lang.Boolean) variable);
        }
        else if (BR.paddingStart == variableId) {
            setPaddingStart((java.lang.Integer) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((java.lang.Integer) variable);
        }
        else if (BR.isBold == variableId) {
            setIsBold((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        // Each setter follows the same order: write the field, mark its bit under the lock, notify
        // observers of this binding, then schedule a rebind. Several setters called before the
        // scheduled pass share one executeBindings run.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setStaticText(@Nullable java.lang.String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    @Override
    public void setTextAlign(@Nullable java.lang.Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setTextAllCaps(@Nullable java.lang.Boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }
    @Override
    public void setPaddingStart(@Nullable java.lang.Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable java.lang.Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    @Override
    public void setIsBold(@Nullable java.lang.Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomText ViewModel) {
        // Bit 0x400 appears only in mask 0xc02, so a new view model can change only the displayed
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every use in this pass sees the same value even
        // if a setter runs meanwhile.
        java.lang.Integer paddingBottom = mPaddingBottom;
        int paddingBottomInt_androidxDatabindingViewDataBindingSafeUnboxPaddingBottom = 0;
        java.lang.String staticText = mStaticText;
        boolean staticTextJavaLangObjectNull = false;
        java.lang.Integer maxLines = mMaxLines;
        int maxLinesInt_androidxDatabindingViewDataBindingSafeUnboxMaxLines_maxLinesInt_2147483647 = 0;
        boolean textAllCapsJavaLangBooleanFalse = false;
        java.lang.Integer textAlign = mTextAlign;
        int textAlignInt_androidxDatabindingViewDataBindingSafeUnboxTextAlign_textAlignInt_3 = 0;
        java.lang.Integer paddingTop = mPaddingTop;
        int paddingTopInt_androidxDatabindingViewDataBindingSafeUnboxPaddingTop = 0;
        java.lang.Integer color = mColor;
        java.lang.Boolean textAllCaps = mTextAllCaps;
        java.lang.Integer paddingStart = mPaddingStart;
        int paddingStartInt_androidxDatabindingViewDataBindingSafeUnboxPaddingStart = 0;
        java.lang.Integer paddingEnd = mPaddingEnd;
        int paddingEndInt_androidxDatabindingViewDataBindingSafeUnboxPaddingEnd = 0;
        java.lang.Boolean isBold = mIsBold;
        boolean isBoldInt_androidxDatabindingViewDataBindingSafeUnboxIsBold_defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD = false;
        android.graphics.Typeface defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD_defaultFromStyleIsBold = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModel = mViewModel;
        java.lang.String viewModelTextText = null;

        // Each block recomputes its value only when that variable's own bit or the all bit 0x800
        // is set.
        if ((dirtyFlags & 0x801L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom)
            paddingBottomInt_androidxDatabindingViewDataBindingSafeUnboxPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        // Mask 0xc02 covers staticText (0x2), viewModel (0x400) and the all bit, because the text
        // depends on both sources.
        if ((dirtyFlags & 0xc02L) != 0) {
            // read (staticText) == (null)
            staticTextJavaLangObjectNull = (staticText) == (null);
            if((dirtyFlags & 0xc02L) != 0) {
                if(staticTextJavaLangObjectNull) {
                        // Bit 0x200000 marks that staticText is null, so the view model's text
                        // must be read in the block below.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A null maxLines becomes Integer.MAX_VALUE. For example, null gives
        // setMaxLines(2147483647), while 2 gives setMaxLines(2).
        if ((dirtyFlags & 0x804L) != 0) {
            // read (maxLines) == (null)
            boolean maxLinesJavaLangObjectNull = (maxLines) == (null);
            if((dirtyFlags & 0x804L) != 0) {
                if(maxLinesJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (maxLinesJavaLangObjectNull) ? (Integer.MAX_VALUE) : (maxLines)
            maxLinesInt_androidxDatabindingViewDataBindingSafeUnboxMaxLines_maxLinesInt_2147483647 = ((maxLinesJavaLangObjectNull) ? (java.lang.Integer.MAX_VALUE) : (maxLines));
        }
        // A null textAlign becomes 3, which is what setGravity receives below.
        if ((dirtyFlags & 0x808L) != 0) {
            // read (textAlign) == (null)
            boolean textAlignJavaLangObjectNull = (textAlign) == (null);
            if((dirtyFlags & 0x808L) != 0) {
                if(textAlignJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (textAlignJavaLangObjectNull) ? (3) : (textAlign)
            textAlignInt_androidxDatabindingViewDataBindingSafeUnboxTextAlign_textAlignInt_3 = ((textAlignJavaLangObjectNull) ? (3) : (textAlign));
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingTop)
            paddingTopInt_androidxDatabindingViewDataBindingSafeUnboxPaddingTop = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
        }
        // A null textAllCaps becomes false, so caps are turned off.
        if ((dirtyFlags & 0x840L) != 0) {
            // read (textAllCaps) == (null)
            boolean textAllCapsJavaLangObjectNull = (textAllCaps) == (null);
            if((dirtyFlags & 0x840L) != 0) {
                if(textAllCapsJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read (textAllCapsJavaLangObjectNull) ? (false) : (textAllCaps)
            textAllCapsJavaLangBooleanFalse = ((textAllCapsJavaLangObjectNull) ? (false) : (textAllCaps));
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingStart)
            paddingStartInt_androidxDatabindingViewDataBindingSafeUnboxPaddingStart = androidx.databinding.ViewDataBinding.safeUnbox(paddingStart);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd)
            paddingEndInt_androidxDatabindingViewDataBindingSafeUnboxPaddingEnd = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // safeUnbox turns a null isBold into false. false selects Typeface.NORMAL and true selects
        // Typeface.BOLD, both through Typeface.defaultFromStyle.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isBold)
            isBoldInt_androidxDatabindingViewDataBindingSafeUnboxIsBold_defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD = androidx.databinding.ViewDataBinding.safeUnbox(isBold);


            if((dirtyFlags & 0xa00L) != 0) {
                if(isBoldInt_androidxDatabindingViewDataBindingSafeUnboxIsBold_defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read android.graphics.Typeface.defaultFromStyle(androidx.databinding.ViewDataBinding.safeUnbox(isBold) ? (Typeface.BOLD) : (Typeface.NORMAL))
            defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD_defaultFromStyleIsBold = android.graphics.Typeface.defaultFromStyle(((isBoldInt_androidxDatabindingViewDataBindingSafeUnboxIsBold_defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
        }
        // The view model's text is read only when staticText is null. If the view model is also
        // null, viewModelTextText stays null.
        if ((dirtyFlags & 0x200000L) != 0) {



                // A null view model leaves viewModelTextText as null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTextText = viewModel.getText();
                }
        }
        // For example, staticText "A" shows "A" whatever the view model holds. staticText null
        // with getText() returning "B" shows "B".
        if ((dirtyFlags & 0xc02L) != 0) {
            // read (staticTextJavaLangObjectNull) ? (viewModel.text) : (staticText)
            staticText = ((staticTextJavaLangObjectNull) ? (viewModelTextText) : (staticText));
        }
        else {
            // This null is never applied, because the text is written only under the same 0xc02
            // mask.
            staticText = null;
        }
        // Each write below uses the same mask as the block that computed its value, so a view
        // property is touched only when its input changed.
        if ((dirtyFlags & 0x808L) != 0) {

            this.mboundView0.setGravity(textAlignInt_androidxDatabindingViewDataBindingSafeUnboxTextAlign_textAlignInt_3);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.mboundView0.setMaxLines(maxLinesInt_androidxDatabindingViewDataBindingSafeUnboxMaxLines_maxLinesInt_2147483647);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // setAllCaps is called only when the build SDK is 14 or higher. On older builds the
            // caps setting is skipped.
            if (getBuildSdkInt() >= 14) {
                this.mboundView0.setAllCaps(textAllCapsJavaLangBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // Each ViewBindingAdapter padding call sets one side and keeps the other three as they
            // are, so the four padding variables can change independently.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopInt_androidxDatabindingViewDataBindingSafeUnboxPaddingTop);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomInt_androidxDatabindingViewDataBindingSafeUnboxPaddingBottom);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartInt_androidxDatabindingViewDataBindingSafeUnboxPaddingStart);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndInt_androidxDatabindingViewDataBindingSafeUnboxPaddingEnd);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The colour goes in as a possibly null Integer, without unboxing, so the withColor
            // adapter decides what null means.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView0.setTypeface(defaultFromStyleJavaLangIntegerValueOfTypefaceBOLD_defaultFromStyleIsBold);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The resolved string is passed as both arguments of the text adapter.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, staticText, staticText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): paddingBottom
        flag 1 (0x2L): staticText
        flag 2 (0x4L): maxLines
        flag 3 (0x8L): textAlign
        flag 4 (0x10L): paddingTop
        flag 5 (0x20L): color
        flag 6 (0x40L): textAllCaps
        flag 7 (0x80L): paddingStart
        flag 8 (0x100L): paddingEnd
        flag 9 (0x200L): isBold
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): maxLines != null
        flag 13 (0x2000L): maxLines == null
        flag 14 (0x4000L): textAllCaps != null
        flag 15 (0x8000L): textAllCaps == null
        flag 16 (0x10000L): !isBold
        flag 17 (0x20000L): isBold
        flag 18 (0x40000L): textAlign != null
        flag 19 (0x80000L): textAlign == null
        flag 20 (0x100000L): staticText != null
        flag 21 (0x200000L): staticText == null
    flag mapping end*/
}
