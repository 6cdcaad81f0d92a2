/*
 * Binds an AtomLiveText (a LiveData of LiveTextWrapper), a maxLines Integer and a textAlign
 * Integer to one TextView, and forwards clicks on it to the callback held in the current wrapper.
 * Setters and live data changes set bits 0x1 (liveData), 0x2 (maxLines) or 0x4 (textAlign) in
 * mDirtyFlags. 0x8 is the full-refresh bit set by invalidateAll and is part of each mask.
 * executeBindings copies and clears the flags, computes only the values whose bits are set and
 * applies them to the view. The click listener is attached only when 0x8 is set.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomLiveText;
import com.valbelio.itvplayer.ui.atom.AtomLiveTextKt;
import com.valbelio.itvplayer.ui.atom.LiveTextWrapper;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing OnClickListener.Listener lets mCallback16 hand clicks back to
 * _internalCallbackOnClick.
 */
public class AtomLiveTextBody2BindingImpl extends AtomLiveTextBody2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;

    public AtomLiveTextBody2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomLiveTextBody2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, used for the live data.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, which has bit 0x8 set, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because it is part of the masks 0x9, 0xa, 0xc
                // and 0x8 used in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Dispatches to the typed setter and returns false for unknown ids; a wrongly typed value
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (BR.textAlign == variableId) {
            setTextAlign((Integer) variable);
        }
        else if (BR.liveData == variableId) {
            setLiveData((com.valbelio.itvplayer.ui.atom.AtomLiveText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLines(@Nullable Integer MaxLines) {
        // Each setter stores the value, sets its bit, notifies observers and schedules a rebind,
        // even when the value is unchanged.
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }
    @Override
    public void setTextAlign(@Nullable Integer TextAlign) {
        this.mTextAlign = TextAlign;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textAlign);
        super.requestRebind();
    }
    @Override
    public void setLiveData(@Nullable AtomLiveText LiveData) {
        // Registration precedes the field update: it stops observing any earlier instance and
        // observes this one in slot 0, so a later value change marks bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.atom.LiveTextWrapper>) LiveData);
        this.mLiveData = LiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((com.valbelio.itvplayer.ui.atom.AtomLiveText) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(com.valbelio.itvplayer.ui.atom.AtomLiveText LiveData, int fieldId) {
        // Only the BR._all id marks the live data dirty; returning true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxLines = mMaxLines;
        java.lang.Integer textAlign = mTextAlign;
        LiveData<LiveTextWrapper> liveData = mLiveData;
        LiveTextWrapper liveDataGetValue = null;
        boolean maxLinesIsNull = false;
        boolean textAlignIsNull = false;
        boolean liveDataGetValueIsNull = false;
        int liveDataGetValueTextColorResource = 0;
        int liveDataGetValueIsNullInt8Int0 = 0;
        int maxLines1 = 0;
        int textAlign1 = 0;

        // Example: a null maxLines gives 2147483647 (Integer.MAX_VALUE), so lines are not capped
        // in practice; maxLines 2 gives 2.
        if ((dirtyFlags & 0xaL) != 0) {

                // read maxLines == null
                maxLinesIsNull = maxLines == null;
            // Bits 0x10/0x20, and below 0x100/0x200 and 0x40/0x80, only record which branch of
            // each ternary was chosen; no later mask tests them.
            if((dirtyFlags & 0xaL) != 0) {
                if(maxLinesIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read maxLines == null ? 2147483647 : maxLines
                maxLines1 = ((maxLinesIsNull) ? (2147483647) : (maxLines));
        }
        // A null textAlign falls back to gravity 3; otherwise the Integer is unboxed and passed to
        // setGravity unchanged.
        if((dirtyFlags & 0xcL) != 0) {

                // read textAlign == null
                textAlignIsNull = textAlign == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(textAlignIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read textAlign == null ? 3 : textAlign
                textAlign1 = ((textAlignIsNull) ? (3) : (textAlign));
        }
        // A null live data, or one with no value yet, leaves textColorResource at 0, which
        // textColor receives unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                if (liveData != null) {
                    // read liveData.getValue()
                    liveDataGetValue = liveData.getValue();
                }

                if (liveDataGetValue != null) {
                    // read liveData.getValue().textColorResource
                    liveDataGetValueTextColorResource = liveDataGetValue.textColorResource;
                }


                // read liveData.getValue() == null
                liveDataGetValueIsNull = liveDataGetValue == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(liveDataGetValueIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read liveData.getValue() == null ? View.GONE : View.VISIBLE
                liveDataGetValueIsNullInt8Int0 = ((liveDataGetValueIsNull) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Gravity and max lines are set only when their own bit or the full-refresh bit is
            // set.
            this.mboundView0.setGravity(textAlign1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setMaxLines(maxLines1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Text, colour and visibility come from the one value read above, so they agree within
            // a pass; a null value reaches the text adapter as is.
            AtomLiveTextKt.text(this.mboundView0, liveDataGetValue);
            TextViewBindingAdapterKt.textColor(this.mboundView0, liveDataGetValueTextColorResource);
            this.mboundView0.setVisibility(liveDataGetValueIsNullInt8Int0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; ordinary variable changes never touch the listener.
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.atom.LiveTextWrapper> liveData
        androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.atom.LiveTextWrapper> liveData = mLiveData;
        // liveData != null
        boolean liveDataJavaLangObjectNull = false;
        // liveData.getValue()
        com.valbelio.itvplayer.ui.atom.LiveTextWrapper liveDataGetValue = null;
        // liveData.getValue() != null
        boolean liveDataGetValueJavaLangObjectNull = false;
        // liveData.getValue().callback != null
        boolean liveDataGetValueCallbackJavaLangObjectNull = false;
        // liveData.getValue().callback
        Function1<LiveData<LiveTextWrapper>, Unit> liveDataGetValueCallback = null;
        // liveData.getValue().callback.invoke(liveData)
        Unit liveDataGetValueCallbackInvokeLiveData = null;



        // sourceId and the clicked view are not used; the live data's current value decides what a
        // click does.
        liveDataJavaLangObjectNull = (liveData) != (null);
        // Any null along the chain (no live data, no value yet or no callback) makes the click do
        // nothing.
        if (liveDataJavaLangObjectNull) {


            // The value is read at click time rather than taken from the last binding pass.
            liveDataGetValue = liveData.getValue();

            liveDataGetValueJavaLangObjectNull = (liveDataGetValue) != (null);
            if (liveDataGetValueJavaLangObjectNull) {


                liveDataGetValueCallback = liveDataGetValue.callback;

                liveDataGetValueCallbackJavaLangObjectNull = (liveDataGetValueCallback) != (null);
                if (liveDataGetValueCallbackJavaLangObjectNull) {


                    // The callback gets the LiveData itself rather than the wrapper; its Unit
                    // result is kept in a local and not used.
                    liveDataGetValueCallbackInvokeLiveData = liveDataGetValueCallback.invoke(liveData);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): maxLines
        flag 2 (0x4L): textAlign
        flag 3 (0x8L): null
        flag 4 (0x10L): maxLines == null ? Integer.MAX_VALUE : maxLines
        flag 5 (0x20L): maxLines == null ? Integer.MAX_VALUE : maxLines
        flag 6 (0x40L): liveData.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 7 (0x80L): liveData.getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 8 (0x100L): textAlign == null ? 3 : textAlign
        flag 9 (0x200L): textAlign == null ? 3 : textAlign
    flag mapping end*/
}
