/*
 * Binds nine nullable inputs onto one root TextView: four paddings, max lines, gravity, text
 * color, a bold flag and a Text view model. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then writes only the attributes whose bit, or the
 * invalidate-all bit 0x200, is set. Null inputs get defaults before they reach the view: zero
 * padding, no line limit, left gravity and normal weight. No observable fields are tracked, so
 * changes inside the view model reach the view only when setViewModel is called again.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.views.common.Text;

public class TextBody2BindingImpl extends TextBody2Binding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * Public entry point: mapBindings collects one view, the root, into an array that the private
     * constructor unpacks.
     */
    public TextBody2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBody2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        // Index 0 is the root itself, and the cast fails if the layout's root is not a TextView.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate-all bit, so the first
        // executeBindings writes every attribute, including defaults for inputs never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and executeBindings running on other
        // threads.
        synchronized(this) {
                // Plain assignment is enough because bit 0x200 alone is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been written to the view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. Ids this layout does not use return
        // false, so the caller can tell the value was ignored. A value of the wrong type throws
        // ClassCastException from the cast.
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
            setViewModel((Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. This way the field already holds the new value
     * when the rebind runs.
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
    /**
     * Only the reference is stored. This binding does not observe the Text object itself.
     */
    public void setViewModel(@Nullable Text ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields there is no registered observable to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits in one locked step. A setter that runs during the rest of
        // this method sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch below works on one consistent set of
        // values.
        java.lang.Integer paddingBottom = mPaddingBottom;
        java.lang.Integer maxLines = mMaxLines;
        android.graphics.Typeface typefaceFunctionGetDefaultFromStyleIsBoldSafeUnboxBoolean0BoldItalic = null;
        int textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = 0;
        int safeUnboxPaddingBottomInt0 = 0;
        int paddingEndAndroidXDatabindingViewDataBindingSafeUnboxPaddingEndInt0 = 0;
        java.lang.Integer textAlign = mTextAlign;
        java.lang.Integer paddingTop = mPaddingTop;
        int paddingTopAndroidXDatabindingViewDataBindingSafeUnboxPaddingTopInt0 = 0;
        java.lang.Integer color = mColor;
        java.lang.Integer paddingStart = mPaddingStart;
        java.lang.Integer paddingEnd = mPaddingEnd;
        int safeUnboxPaddingStartInt0 = 0;
        java.lang.Boolean isBold = mIsBold;
        boolean isBoldSafeUnboxBoolean0 = false;
        com.valbelio.itvplayer.ui.common.views.common.Text viewModel = mViewModel;
        java.lang.String viewModelText = null;
        int safeUnboxTextAlignInt0 = 0;

        // Each mask pairs one input bit with 0x200, so a full invalidation recomputes everything.
        // safeUnbox turns a null Integer into 0; for example, a null paddingBottom gives 0 px.
        if ((dirtyFlags & 0x201L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom)
            safeUnboxPaddingBottomInt0 = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        // Example: maxLines 2 gives 2, while null gives Integer.MAX_VALUE, which leaves the line
        // count effectively unlimited.
        if ((dirtyFlags & 0x202L) != 0) {

                // read maxLines != null ? maxLines : Integer.MAX_VALUE
            textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE = (maxLines) != (null) ? maxLines.intValue() : java.lang.Integer.MAX_VALUE;
        }
        // Example: a null textAlign gives Gravity.LEFT, and a set value is passed through
        // unchanged as the gravity.
        if ((dirtyFlags & 0x204L) != 0) {
                // read textAlign == null ? android.view.Gravity.LEFT : textAlign
            safeUnboxTextAlignInt0 = ((textAlign) == (null)) ? (android.view.Gravity.LEFT) : (textAlign.intValue());
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingTop)
            paddingTopAndroidXDatabindingViewDataBindingSafeUnboxPaddingTopInt0 = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingStart)
            safeUnboxPaddingStartInt0 = androidx.databinding.ViewDataBinding.safeUnbox(paddingStart);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd)
            paddingEndAndroidXDatabindingViewDataBindingSafeUnboxPaddingEndInt0 = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // A null isBold unboxes to false and gives Typeface.NORMAL; true gives
        // defaultFromStyle(BOLD).
        if ((dirtyFlags & 0x280L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isBold)
            isBoldSafeUnboxBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isBold);
            typefaceFunctionGetDefaultFromStyleIsBoldSafeUnboxBoolean0BoldItalic = android.graphics.Typeface.defaultFromStyle(
                            isBoldSafeUnboxBoolean0 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        // A null view model leaves viewModelText null, and that null is still passed on to the
        // text adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            if (viewModel != null) {
                // read viewModel.getText()
                viewModelText = viewModel.getText();
            }
        }

        // Values are computed above and written below. Each write uses the same mask as the value
        // it consumes, so a value is written only in the pass that computed it.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView0.setGravity(safeUnboxTextAlignInt0);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView0.setMaxLines(textViewMaxLinesAndroidCodePathViewJavaLangIntegerMAX_VALUE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Changes only the top padding and keeps the other three sides as they are on the
            // view.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopAndroidXDatabindingViewDataBindingSafeUnboxPaddingTopInt0);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView0, safeUnboxPaddingBottomInt0);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            ViewBindingAdapter.setPaddingStart(this.mboundView0, safeUnboxPaddingStartInt0);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndAndroidXDatabindingViewDataBindingSafeUnboxPaddingEndInt0);
        }
        // color goes out boxed, null included, with no default applied here; how null is handled
        // is up to withColor.
        if ((dirtyFlags & 0x210L) != 0) {

            com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setTypeface(typefaceFunctionGetDefaultFromStyleIsBoldSafeUnboxBoolean0BoldItalic);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The second argument of the text adapter is null here, where the other layouts pass a
            // string.
            com.valbelio.itvplayer.ui.common.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewModelText, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paddingBottom
        flag 1 (0x2L): maxLines
        flag 2 (0x4L): textAlign
        flag 3 (0x8L): paddingTop
        flag 4 (0x10L): color
        flag 5 (0x20L): paddingStart
        flag 6 (0x40L): paddingEnd
        flag 7 (0x80L): isBold
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
