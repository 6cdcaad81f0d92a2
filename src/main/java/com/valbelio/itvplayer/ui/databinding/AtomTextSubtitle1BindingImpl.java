/*
 * Binds the layout's single root TextView to eleven bindable values. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object's lock, notifies property listeners and requests a
 * rebind; setVariable routes BR ids to those same setters. executeBindings takes and clears the
 * flags in one locked step, turns nulls into defaults, and applies to the TextView only the
 * properties whose bit or the invalidateAll bit 0x800 is set. No observable fields are registered,
 * so onFieldChange reports nothing and changes only arrive through setters or invalidateAll.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class AtomTextSubtitle1BindingImpl extends AtomTextSubtitle1Binding {

    /**
     * Both tables are null because there are no included layouts and no id-tagged children, so
     * mapBindings fills only slot 0, the root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * mapBindings is asked for one slot; bindings[0] is then the root TextView that the next
     * constructor casts.
     */
    public AtomTextSubtitle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextSubtitle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag is cleared on the view, then setRootTag associates this binding with the root so
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every property,
        // including nulls turned into defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x800; dropping pending per-field bits is harmless
                // because every mask tested in executeBindings includes 0x800, so all properties
                // are reapplied.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast, while null passes every cast and clears the value.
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

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of BR.paddingBottom and
     * asks the base class to schedule executeBindings; the other setters follow the same steps
     * with their own bits.
     */
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    /**
     * staticText and viewModel share the mask 0xc02 in executeBindings, so changing either one
     * recomputes the shown text.
     */
    public void setStaticText(@Nullable java.lang.String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    public void setTextAlign(@Nullable java.lang.Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setTextAllCaps(@Nullable java.lang.Boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }
    public void setPaddingStart(@Nullable java.lang.Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    public void setPaddingEnd(@Nullable java.lang.Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    public void setIsBold(@Nullable java.lang.Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    /**
     * Replacing the model rebinds the text, but a change made inside the same AtomText object
     * reaches the view only after some setter or invalidateAll runs again, since this binding
     * registers no fields.
     */
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, no field change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer paddingBottom = mPaddingBottom;
        java.lang.String staticText = mStaticText;
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.Integer paddingTop = mPaddingTop;
        java.lang.Integer color = mColor;
        java.lang.Boolean textAllCaps = mTextAllCaps;
        java.lang.Integer paddingStart = mPaddingStart;
        java.lang.Integer paddingEnd = mPaddingEnd;
        java.lang.Boolean isBold = mIsBold;
        com.valbelio.itvplayer.ui.atom.AtomText viewModel = mViewModel;
        java.lang.Integer maxLinesInt = null;
        java.lang.Integer textAlignInt = null;
        java.lang.Boolean textAllCapsInt = null;
        android.graphics.Typeface boldNormalTypefaceDe = null;

        // safeUnbox turns null into 0, so a null mPaddingBottom gives zero bottom padding;
        // paddingTop below is likewise 0 when null or when its bit is clear, though it is applied
        // only when its bit is set.
        if ((dirtyFlags & 0x801L) != 0) {

                // read safeUnbox(paddingBottom)
                paddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        // read safeUnbox(paddingTop)
        paddingTop = (dirtyFlags & 0x810L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(paddingTop) : 0;
        // Text resolution: a non-null staticText wins; otherwise the model's getText() is used, or
        // null when the model is also null. Example: staticText null and a model with text "A"
        // give "A".
        if ((dirtyFlags & 0xc02L) != 0) {


                // read staticText == null
                boolean staticTextJavaLangObjectNull = false;
                // read viewModel.text
                java.lang.String viewModelText = null;
                // read staticText == null
                staticTextJavaLangObjectNull = (staticText) == (null);
            // The 0x100000 and 0x200000 bits only record which branch was taken; no later test in
            // this method reads them, and the local copy is discarded at the end.
            if((dirtyFlags & 0xc02L) != 0) {
                if(staticTextJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.text
                if (staticTextJavaLangObjectNull && viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                // read staticText == null ? viewModel.text : staticText
                staticText = ((staticTextJavaLangObjectNull) ? (viewModelText) : (staticText));
        }
        // A null maxLines becomes Integer.MAX_VALUE, so there is no line limit; a value of 2 stays
        // 2.
        if ((dirtyFlags & 0x804L) != 0) {


                // read maxLines == null
                boolean maxLinesJavaLangObjectNull = false;
                // read maxLines == null ? Integer.MAX_VALUE : maxLines
                maxLinesInt = null;
                // read maxLines == null
                maxLinesJavaLangObjectNull = (maxLines) == (null);
            if((dirtyFlags & 0x804L) != 0) {
                if(maxLinesJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read maxLines == null ? Integer.MAX_VALUE : maxLines
                maxLinesInt = ((maxLinesJavaLangObjectNull) ? (java.lang.Integer.MAX_VALUE) : (maxLines));
        }
        // A null textAlign becomes 3, which is passed unchanged to setGravity.
        if ((dirtyFlags & 0x808L) != 0) {


                // read textAlign == null
                boolean textAlignJavaLangObjectNull = false;
                // read textAlign == null ? 3 : textAlign
                textAlignInt = null;
                // read textAlign == null
                textAlignJavaLangObjectNull = (textAlign) == (null);
            if((dirtyFlags & 0x808L) != 0) {
                if(textAlignJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read textAlign == null ? 3 : textAlign
                textAlignInt = ((textAlignJavaLangObjectNull) ? (3) : (textAlign));
        }
        // A null textAllCaps becomes false, so text keeps its own case.
        if ((dirtyFlags & 0x840L) != 0) {


                // read textAllCaps == null
                boolean textAllCapsJavaLangObjectNull = false;
                // read textAllCaps == null ? false : textAllCaps
                textAllCapsInt = null;
                // read textAllCaps == null
                textAllCapsJavaLangObjectNull = (textAllCaps) == (null);
            if((dirtyFlags & 0x840L) != 0) {
                if(textAllCapsJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read textAllCaps == null ? false : textAllCaps
                textAllCapsInt = ((textAllCapsJavaLangObjectNull) ? (false) : (textAllCaps));
        }
        // read safeUnbox(paddingStart)
        paddingStart = (dirtyFlags & 0x880L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(paddingStart) : 0;
        // read safeUnbox(paddingEnd)
        paddingEnd = (dirtyFlags & 0x900L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd) : 0;
        // safeUnbox maps a null isBold to false, giving Typeface.NORMAL; true gives Typeface.BOLD,
        // and defaultFromStyle supplies the matching default typeface.
        if ((dirtyFlags & 0xa00L) != 0) {


                // read safeUnbox(isBold)
                boolean isBoldBoolean = false;
                // read safeUnbox(isBold)
                boolean isBoldBooleanTrue_false = false;
                // read Typeface.defaultFromStyle(safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL)
                boldNormalTypefaceDe = null;
                // read safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL
                int boldNormal = 0;
                // read safeUnbox(isBold)
                isBoldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBold);
            if((dirtyFlags & 0xa00L) != 0) {
                if(isBoldBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(isBold) == true
                isBoldBooleanTrue_false = (androidx.databinding.ViewDataBinding.safeUnbox(isBold)) == (true);
                // read safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL
                boldNormal = ((isBoldBooleanTrue_false) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL));

                // read Typeface.defaultFromStyle(safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL)
                boldNormalTypefaceDe = android.graphics.Typeface.defaultFromStyle(boldNormal);
        }

        // Apply phase: each view property is touched only when its own bit or 0x800 is set, so
        // unchanged properties keep whatever the view already has.
        if((dirtyFlags & 0x810L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
        }
        if((dirtyFlags & 0x801L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
        if((dirtyFlags & 0x880L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
        }
        if((dirtyFlags & 0x900L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEnd);
        }
        // textAlignInt is non-null whenever this mask matches, so unboxing it for setGravity
        // cannot hit null.
        if ((dirtyFlags & 0x808L) != 0) {
            // api target 1

            this.mboundView0.setGravity(textAlignInt);
        }
        // Below API 14 the all-caps value is skipped and the view keeps its current caps setting.
        if ((dirtyFlags & 0x840L) != 0) {
            // api target 14
            if(getBuildSdkInt() >= 14) {

                this.mboundView0.setAllCaps(textAllCapsInt);
            }
        }
        // color goes to the withColor adapter as an Integer that may be null.
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.mboundView0.setTypeface(boldNormalTypefaceDe);
        }
        // maxLinesInt is never null under this mask; a null source value arrives as
        // Integer.MAX_VALUE.
        if ((dirtyFlags & 0x804L) != 0) {
            // api target 1

            this.mboundView0.setMaxLines(maxLinesInt);
        }
        // The resolved text, either staticText or the model's text, is passed as both arguments of
        // the text adapter.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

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
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): maxLines == null ? Integer.MAX_VALUE : maxLines
        flag 13 (0x2000L): maxLines == null ? Integer.MAX_VALUE : maxLines
        flag 14 (0x4000L): textAllCaps == null ? false : textAllCaps
        flag 15 (0x8000L): textAllCaps == null ? false : textAllCaps
        flag 16 (0x10000L): safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL
        flag 17 (0x20000L): safeUnbox(isBold) == true ? Typeface.BOLD : Typeface.NORMAL
        flag 18 (0x40000L): textAlign == null ? 3 : textAlign
        flag 19 (0x80000L): textAlign == null ? 3 : textAlign
        flag 20 (0x100000L): staticText == null ? viewModel.text : staticText
        flag 21 (0x200000L): staticText == null ? viewModel.text : staticText
    flag mapping end*/
}
