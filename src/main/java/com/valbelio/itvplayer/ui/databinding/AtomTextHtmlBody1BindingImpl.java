/*
 * Binds one TextView to six nullable variables: a line limit, an alignment, a color, an all-caps
 * switch, a fixed string, and an AtomText whose text is used when the fixed string is null. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, gives each null value a default, and
 * writes only the view properties whose inputs changed. invalidateAll sets bit 0x40, which every
 * mask in executeBindings contains, so the constructor's call makes the first pass apply all six
 * properties.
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
import com.valbelio.itvplayer.ui.library.extensions.TextViewKt;

public class AtomTextHtmlBody1BindingImpl extends AtomTextHtmlBody1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public AtomTextHtmlBody1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for exactly one view slot, which holds the root TextView, because
        // there are no included layouts or views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public AtomTextHtmlBody1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears whatever tag inflation left on the TextView before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the still-null variables get their defaults on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in; every mask in executeBindings tests that
                // bit, so one pass reapplies every property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks the id against each BR constant in turn; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((Integer) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else if (BR.textAllCaps == variableId) {
            setTextAllCaps((Boolean) variable);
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

    @Override
    public void setMaxLines(@Nullable Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            // ORing instead of assigning keeps the bits of earlier setters that have not been
            // bound yet; the lock is the same one executeBindings holds while it reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new value before the rebind is requested; the other five
        // setters follow the same order.
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    @Override
    public void setTextAlign(@Nullable Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setTextAllCaps(@Nullable Boolean TextAllCaps) {
        this.mTextAllCaps = TextAllCaps;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textAllCaps);
        super.requestRebind();
    }
    @Override
    public void setStaticText(@Nullable String StaticText) {
        this.mStaticText = StaticText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.staticText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AtomText ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed local fields with super, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        Integer maxLines = mMaxLines;
        Integer textAlign = mTextAlign;
        Integer color = mColor;
        Boolean textAllCaps = mTextAllCaps;
        String staticText = mStaticText;
        AtomText viewModel = mViewModel;
        boolean textAlignIsNull = false;
        int gravity = 0;
        boolean textAllCapsIsNull = false;
        int maxLinesValue = 0;
        String staticTextViewModelText = null;
        boolean allCaps = false;
        boolean staticTextIsNull = false;
        boolean maxLinesIsNull = false;
        String viewModelText = null;

        // Mask 0x41 means maxLines changed or a full invalidate; the null result is kept for the
        // default chosen further down.
        if ((dirtyFlags & 0x41L) != 0) {
            // read maxLines == null
            maxLinesIsNull = (maxLines) == (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (maxLinesIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read textAlign == null
            textAlignIsNull = (textAlign) == (null);
            if ((dirtyFlags & 0x42L) != 0) {
                if (textAlignIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read textAllCaps == null
            textAllCapsIsNull = (textAllCaps) == (null);
            if ((dirtyFlags & 0x48L) != 0) {
                if (textAllCapsIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The text depends on staticText, viewModel and full invalidation (0x10|0x20|0x40),
        // because a null staticText falls back to the view model's text.
        if ((dirtyFlags & 0x70L) != 0) {
            // read staticText == null
            staticTextIsNull = (staticText) == (null);
            if ((dirtyFlags & 0x70L) != 0) {
                if (staticTextIsNull) {
                        // Bit 0x4000 marks that the fallback is needed and is what later allows
                        // viewModel.text to be read.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // read maxLines == null ? Integer.MAX_VALUE : maxLines
            maxLinesValue = ((maxLinesIsNull) ? (Integer.MAX_VALUE) : (maxLines));
        }
        // The null check guards the unboxing; with a null switch, allCaps keeps its false default.
        if ((dirtyFlags & 0x48L) != 0 && !textAllCapsIsNull) {
            // read textAllCaps == null ? false : textAllCaps
            allCaps = textAllCaps;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read textAlign == null ? Gravity.LEFT : textAlign
            gravity = ((textAlignIsNull) ? (android.view.Gravity.LEFT) : (textAlign));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // If viewModel is also null, viewModelText stays null.
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read staticText == null ? viewModel.text : staticText
            staticTextViewModelText = ((staticTextIsNull) ? (viewModelText) : (staticText));
        }

        // Each write below runs only when its mask matches, so changing only color (0x4) reaches
        // withColor and nothing else.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.mboundView0.setGravity(gravity);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.mboundView0.setMaxLines(maxLinesValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 14

            if (getBuildSdkInt() >= 14) {
                this.mboundView0.setAllCaps(allCaps);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            TextViewBindingAdapterKt.withColor(this.mboundView0, color);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            TextViewKt.setHtmlText(this.mboundView0, staticTextViewModelText);
            TextViewBindingAdapterKt.text(this.mboundView0, null, staticTextViewModelText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): textAlign
        flag 2 (0x4L): color
        flag 3 (0x8L): textAllCaps
        flag 4 (0x10L): staticText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): maxLines != null
        flag 8 (0x100L): maxLines == null
        flag 9 (0x200L): textAllCaps != null
        flag 10 (0x400L): textAllCaps == null
        flag 11 (0x800L): textAlign != null
        flag 12 (0x1000L): textAlign == null
        flag 13 (0x2000L): staticText != null
        flag 14 (0x4000L): staticText == null
    flag mapping end*/
}
