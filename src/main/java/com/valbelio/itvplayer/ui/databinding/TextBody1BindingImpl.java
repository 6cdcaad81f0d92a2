/*
 * Binds up to eleven variables onto a single TextView root: paddings, static text, max lines,
 * alignment, colour, all-caps, bold and a Text view model. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then resolves defaults for null values and
 * applies only the properties whose bits, or the full-rebind bit, are set. Static text takes
 * precedence, and the view model's text is shown only when the static text is null.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.common.views.common.Text;

public class TextBody1BindingImpl extends TextBody1Binding  {

    /**
     * Bit layout: 0x1 paddingBottom, 0x2 staticText, 0x4 maxLines, 0x8 textAlign, 0x10 paddingTop,
     * 0x20 color, 0x40 textAllCaps, 0x80 paddingStart, 0x100 paddingEnd, 0x200 isBold, 0x400
     * viewModel and 0x800 for everything. Bits above 0x800 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView0;

    public TextBody1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBody1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observed fields, which is why onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x800, so this one bit causes all properties
            // to be applied on the next pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids not declared in this layout, so the caller can tell the variable
        // was not applied here.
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
            setViewModel((com.valbelio.itvplayer.ui.common.views.common.Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(java.lang.Integer PaddingBottom) {
        // Every setter follows the same order. It writes the field, sets its bit under the lock,
        // then notifies and schedules a rebind, so the rebind reads the new value.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setStaticText(java.lang.String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    @Override
    public void setTextAlign(java.lang.Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    @Override
    public void setColor(java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setTextAllCaps(java.lang.Boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }
    @Override
    public void setPaddingStart(java.lang.Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(java.lang.Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    @Override
    public void setIsBold(java.lang.Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.valbelio.itvplayer.ui.common.views.common.Text ViewModel) {
        // The 0x400 bit shares the 0xc02 mask with staticText, so a new model re-resolves the
        // displayed text even when the static text is unchanged.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter running during this pass sets a
        // new bit for the next pass instead of being wiped.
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
        Text viewModel = mViewModel;

        // safeUnbox turns a null padding into 0. For example, an unset paddingBottom gives 0
        // pixels of bottom padding.
        int paddingBottomSafeUnbox = (dirtyFlags & 0x801L) != 0 ? ViewDataBinding.safeUnbox(paddingBottom) : 0;

        boolean staticTextNull = false;
        if ((dirtyFlags & 0xc02L) != 0) {
            // read staticText == null
            staticTextNull = staticText == null;
            // The derived bit 0x200000 means "static text is null". It gates the view model read
            // further down, so viewModel.getText() is called only when its result can be shown.
            dirtyFlags |= staticTextNull ? 0x200000L : 0x100000L;
        }
        boolean maxLinesNull = false;
        if ((dirtyFlags & 0x804L) != 0) {
            // read maxLines == null
            maxLinesNull = maxLines == null;
            // A null maxLines later becomes Integer.MAX_VALUE, which leaves the line count
            // effectively unlimited.
            dirtyFlags |= maxLinesNull ? 0x2000L : 0x1000L;
        }
        boolean textAlignNull = false;
        if ((dirtyFlags & 0x808L) != 0) {
            // read textAlign == null
            textAlignNull = textAlign == null;
            dirtyFlags |= textAlignNull ? 0x80000L : 0x40000L;
        }
        int paddingTopSafeUnbox = (dirtyFlags & 0x810L) != 0 ? ViewDataBinding.safeUnbox(paddingTop) : 0;
        boolean textAllCapsNull = false;
        if ((dirtyFlags & 0x840L) != 0) {
            // read textAllCaps == null
            textAllCapsNull = textAllCaps == null;
            dirtyFlags |= textAllCapsNull ? 0x8000L : 0x4000L;
        }
        int paddingStartSafeUnbox = (dirtyFlags & 0x880L) != 0 ? ViewDataBinding.safeUnbox(paddingStart) : 0;
        int paddingEndSafeUnbox = (dirtyFlags & 0x900L) != 0 ? ViewDataBinding.safeUnbox(paddingEnd) : 0;
        Typeface typeface = null;
        // A null isBold counts as false, so the text falls back to the default NORMAL typeface
        // rather than staying at a previous BOLD.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read isBold == null ? false : isBold
            boolean isBoldValue = isBold != null ? isBold.booleanValue() : false;
            dirtyFlags |= isBoldValue ? 0x20000L : 0x10000L;
            typeface = Typeface.defaultFromStyle(isBoldValue ? Typeface.BOLD : Typeface.NORMAL);
        }

        // read maxLines == null ? Integer.MAX_VALUE : maxLines
        int maxLinesValue = (dirtyFlags & 0x804L) != 0 ? (maxLinesNull ? java.lang.Integer.MAX_VALUE : maxLines.intValue()) : 0;
        // read textAllCaps == null ? false : textAllCaps
        boolean textAllCapsValue = (dirtyFlags & 0x840L) != 0 && !textAllCapsNull ? textAllCaps.booleanValue() : false;
        // read textAlign == null ? Gravity.LEFT : textAlign
        int gravity = (dirtyFlags & 0x808L) != 0 ? (textAlignNull ? android.view.Gravity.LEFT : textAlign.intValue()) : 0;
        // read viewModel.text, only needed when staticText is null
        java.lang.String viewModelText = (dirtyFlags & 0x200000L) != 0 && viewModel != null ? viewModel.getText() : null;
        // Example: staticText "Live" shows "Live" whatever the model holds. A null staticText with
        // model text "News" shows "News". If both are null, the text is set to null.
        if ((dirtyFlags & 0xc02L) != 0) {
            // read staticText == null ? viewModel.text : staticText
            if (staticTextNull) {
                staticText = viewModelText;
            }
        } else {
            // This value is read only inside the 0xc02 block below, which cannot run on this
            // branch.
            staticText = null;
        }

        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView0.setGravity(gravity);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.mboundView0.setMaxLines(maxLinesValue);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // setAllCaps is called only when getBuildSdkInt() reports 14 or higher. Below that,
            // the caps flag is not applied.
            if(getBuildSdkInt() >= 14) {
                this.mboundView0.setAllCaps(textAllCapsValue);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopSafeUnbox);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomSafeUnbox);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartSafeUnbox);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndSafeUnbox);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The boxed colour is passed as-is, null included, to the project's colour adapter.
            TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mboundView0.setTypeface(typeface);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The resolved string is passed as both arguments of the project's text adapter.
            TextViewBindingAdapterKt.text(this.mboundView0, staticText, staticText);
        }
    }
}
