/*
 * Binds a set of nullable layout variables onto a single root TextView. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits under the object lock, then pushes only the changed attributes to the view.
 * Null inputs fall back to defaults when applied: padding 0, no line limit, left gravity, caps and
 * bold off, and the text falls back from staticText to the view model's text. The bit 0x800 means
 * everything is dirty, so invalidateAll makes the next pass reapply every attribute.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class AtomTextBody1BindingImpl extends AtomTextBody1Binding {

    /**
     * Both are null because the layout has no included layouts and no child views looked up by id,
     * so mapBindings collects only the root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * Bits 0x1 through 0x400 mark one variable each, in setter order from paddingBottom to
     * viewModel, and 0x800 marks a full refresh. Each mask in executeBindings is a variable's bit
     * ORed with 0x800, for example 0x801 for paddingBottom. Starts at -1, with all bits set, until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public AtomTextBody1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomTextBody1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // reporting no change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every attribute, including
        // the null defaults, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because every mask in executeBindings includes 0x800 and that
     * makes any earlier individual bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
     */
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
     * Routes a variable by its BR id to the matching setter and casts the value to that setter's
     * type, so a value of the wrong type throws ClassCastException. An unknown id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((Integer) variable);
        }
        else if (BR.staticText == variableId) {
            setStaticText((java.lang.String) variable);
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
        else if (BR.textAllCaps == variableId) {
            setTextAllCaps((Boolean) variable);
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
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners, then request a rebind. The bit has to be set before the rebind so the
     * scheduled pass sees it.
     */
    public void setPaddingBottom(@Nullable Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    public void setStaticText(@Nullable java.lang.String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    public void setMaxLines(@Nullable Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    public void setTextAlign(@Nullable Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    public void setPaddingTop(@Nullable Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    public void setTextAllCaps(@Nullable Boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }
    public void setPaddingStart(@Nullable Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    public void setPaddingEnd(@Nullable Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    public void setIsBold(@Nullable Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    /**
     * The view model only affects the text, and only when staticText is null at rebind time.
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
        return false;
    }

    /**
     * Runs as the scheduled rebind, and each input is handled only if its mask hits the snapshot.
     * For example, after setPaddingTop(8) the flags are 0x10, so the pass unboxes 8, calls
     * setPaddingTop on the view and skips text, gravity and the rest. Bits 0x1000 to 0x200000 are
     * added during the pass to record which side of each null check was taken; only 0x200000,
     * meaning staticText is null, is consulted later.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        java.lang.String viewModelText = null;
        boolean textAllCapsIsNull = false;
        boolean staticTextIsNull = false;
        boolean maxLinesIsNull = false;
        boolean textAlignIsNull = false;

        int paddingBottomInt = 0;
        boolean textAllCapsViewBoolean = false;
        boolean isBoldBoolean = false;
        Typeface typeFaceBold = null;
        int paddingStartInt = 0;
        int paddingEndInt = 0;
        int maxLinesInt = 0;
        int textAlignInt = 0;
        int paddingTopInt = 0;
        // 0xC02 covers staticText, viewModel and a full refresh, because the displayed text
        // depends on both variables.
        if ((dirtyFlags & 0xC02L) != 0) {
            // read staticTextIsNull = (staticText) == (null)
            staticTextIsNull = (staticText) == (null);
            if ((dirtyFlags & 0xC02L) != 0) {
                if((staticTextIsNull)) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0, so a null padding sets that side's padding to 0.
        if ((dirtyFlags & 0x801L) != 0) {
            // read ViewDataBinding.safeUnbox(paddingBottom)
            paddingBottomInt = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }

        if ((dirtyFlags & 0x804L) != 0) {
            // read (maxLines) == (null)
            maxLinesIsNull = (maxLines) == (null);
            if ((dirtyFlags & 0x804L) != 0) {
                if((maxLinesIsNull)) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // read (textAlign) == (null)
            textAlignIsNull = (textAlign) == (null);
            if ((dirtyFlags & 0x808L) != 0) {
                if((textAlignIsNull)) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // read (textAllCaps) == (null)
            textAllCapsIsNull = (textAllCaps) == (null);
            if ((dirtyFlags & 0x840L) != 0) {
                if((textAllCapsIsNull)) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // read ViewDataBinding.safeUnbox(paddingTop)
            paddingTopInt = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // read ViewDataBinding.safeUnbox(paddingStart)
            paddingStartInt = androidx.databinding.ViewDataBinding.safeUnbox(paddingStart);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // read ViewDataBinding.safeUnbox(paddingEnd)
            paddingEndInt = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // safeUnbox maps null to false, so a null isBold gives the NORMAL typeface. Bits 0x20000
        // and 0x10000 record the branch, but nothing reads them.
        if ((dirtyFlags & 0xA00L) != 0) {
            // read ViewDataBinding.safeUnbox(isBold)
            isBoldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBold);
            if ((dirtyFlags & 0xA00L) != 0) {
                if(isBoldBoolean) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read typeFaceBold = Typeface.defaultFromStyle(ViewDataBinding.safeUnbox(isBold) ? Typeface.BOLD : Typeface.NORMAL)
            typeFaceBold = Typeface.defaultFromStyle(isBoldBoolean ? Typeface.BOLD : Typeface.NORMAL);
        }

        // A null maxLines becomes Integer.MAX_VALUE, which removes the line limit instead of
        // passing null into an int.
        if ((dirtyFlags & 0x804L) != 0) {
            // read (maxLinesIsNull) ? (Integer.MAX_VALUE) : (maxLines)
            maxLinesInt = maxLinesIsNull ? Integer.MAX_VALUE : maxLines;
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // read (textAllCapsIsNull) ? (false) : (textAllCaps)
            textAllCapsViewBoolean = textAllCapsIsNull ? false : textAllCaps.booleanValue();
        }
        // A null textAlign becomes Gravity.LEFT, while a non-null value goes straight to
        // setGravity and so must hold Gravity flags.
        if ((dirtyFlags & 0x808L) != 0) {
            // read (textAlignIsNull) ? (Gravity.LEFT) : (textAlign)
            textAlignInt = textAlignIsNull ? android.view.Gravity.LEFT : textAlign;
        }
        // The view model's text is read only when staticText is null, so any non-null staticText
        // wins over the view model.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel != null ? viewModel.text : null
            if (viewModel != null) {
                viewModelText = viewModel.getText();
            }
        }
        // With staticText null and a view model present, the view model's text is shown; with
        // staticText null and no view model, null is passed on.
        if ((dirtyFlags & 0xC02L) != 0) {
            // read (staticTextIsNull) ? (viewModelText) : (staticText)
            staticText = staticTextIsNull ? viewModelText : staticText;
        }
        else {
            // Reached only when neither text input is dirty; the text call below is skipped under
            // the same mask.
            staticText = null;
        }

        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView0.setGravity(textAlignInt);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.mboundView0.setMaxLines(maxLinesInt);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // setAllCaps exists only from API level 14, so on older devices the view keeps its
            // current caps setting.
            if (android.os.Build.VERSION.SDK_INT >= 14) {
                this.mboundView0.setAllCaps(textAllCapsViewBoolean);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopInt);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomInt);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartInt);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndInt);
        }
        // color is passed without unboxing, so a null reaches withColor unchanged and that adapter
        // decides how to handle it.
        if ((dirtyFlags & 0x820L) != 0) {
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0xA00L) != 0) {
            this.mboundView0.setTypeface(typeFaceBold);
        }
        if ((dirtyFlags & 0xC02L) != 0) {
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, staticText, staticText);
        }
    }
}
