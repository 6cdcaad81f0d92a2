/*
 * Applies max lines, gravity and text to the root TextView of the text_h3 layout. The text is
 * staticText when it is set, and otherwise the Text view model's text. Setters flag a dirty bit
 * and request a rebind. executeBindings takes the bits under the lock and rewrites only the
 * affected attributes, with bit 0x10 forcing all of them. A null alignment becomes Gravity.LEFT,
 * and a null max-lines value becomes no limit.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.views.common.Text;

public class TextH3BindingImpl extends TextH3Binding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public TextH3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextH3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, hence onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit alone, so every attribute, defaults included, is
        // written on the first pass.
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
        // Unknown ids return false, so the caller knows the value was not used.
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
            setViewModel((Text) variable);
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
    /**
     * Bit 0x4 is part of the 0x1c text mask, so changing staticText also makes the view model's
     * text be read again.
     */
    public void setStaticText(@Nullable String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    public void setViewModel(@Nullable Text ViewModel) {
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
        // Snapshot and clear in one locked step; bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLines = mMaxLines;
        int textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = 0;
        int textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0 = 0;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.String staticText = mStaticText;
        com.valbelio.itvplayer.ui.common.views.common.Text viewModel = mViewModel;
        java.lang.String viewModelText = null;

        // Example: a null maxLines gives Integer.MAX_VALUE, while 1 gives a single line.
        if ((dirtyFlags & 0x11L) != 0) {

                // read maxLines != null ? maxLines : Integer.MAX_VALUE
            textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = (maxLines) != (null) ? maxLines.intValue() : java.lang.Integer.MAX_VALUE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read (textAlign == null) ? (android.view.Gravity.LEFT) : (textAlign)
            textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0 = ((textAlign) == (null)) ? (android.view.Gravity.LEFT) : (textAlign.intValue());
        }
        // Mask 0x1c covers staticText, viewModel and invalidate-all. The view model's text is
        // needed even when only staticText changed, because it is the fallback when staticText is
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.getText()
                viewModelText = viewModel.getText();
            }
        }

        // Example: staticText "Live" keeps "Live". A null staticText with view model text "News"
        // becomes "News". If both are null, the result stays null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (staticText == null) {
                    // read staticText != null ? staticText : viewModel.getText()
                    staticText = viewModelText;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView0.setGravity(textAlignAndroidXDatabindingViewDataBindingSafeUnboxTextAlign0Boolean0Int0Int0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setMaxLines(textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Both the resolved text and the raw view-model text are passed, so when
                // staticText is null the adapter receives the same string twice.
                com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, staticText, viewModelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): textAlign
        flag 2 (0x4L): staticText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
