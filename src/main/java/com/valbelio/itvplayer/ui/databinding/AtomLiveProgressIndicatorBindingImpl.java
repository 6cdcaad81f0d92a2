/*
 * Binds an AtomLiveProgressIndicator, used as a LiveData of LiveProgressState, to the layout's
 * ProgressBar. setLiveData registers the live data in observed slot 0, so its value changes reach
 * onFieldChange, which marks bit 0x1 dirty and lets the base class schedule a rebind.
 * executeBindings reads the current value once and uses it to set the bar's visibility, progress
 * and drawable. Bit 0x2 is the full-refresh bit set by invalidateAll.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator;
import com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicatorKt;
import com.valbelio.itvplayer.ui.atom.LiveProgressState;

public class AtomLiveProgressIndicatorBindingImpl extends AtomLiveProgressIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public AtomLiveProgressIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomLiveProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot for the live data and hands bindings[0], the root
        // ProgressBar, to the parent's field.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[0]
            );
        // Clears the tag mapBindings used to find the view.
        this.liveProgressState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh because the only mask in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Only the liveData id is accepted; any other id returns false.
        if (BR.liveData == variableId) {
            setLiveData((com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveData(@Nullable AtomLiveProgressIndicator LiveData) {
        // Registration comes before storing the field: it stops observing any earlier instance and
        // observes this one in slot 0; the cast relies on AtomLiveProgressIndicator being a
        // LiveData of LiveProgressState.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.atom.LiveProgressState>) LiveData);
        this.mLiveData = LiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator LiveData, int fieldId) {
        // Only the BR._all id marks the value dirty; returning true tells the base class a rebind
        // is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveProgressState liveDataGetValue = null;
        int liveDataGetValueIsNullInt4Int0 = 0;
        LiveData<LiveProgressState> liveData = mLiveData;
        boolean liveDataGetValueIsNull = false;

        // Runs on a new live data instance (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveData != null) {
                    // read liveData.getValue()
                    liveDataGetValue = liveData.getValue();
                }
                // read liveData.getValue() == null
                liveDataGetValueIsNull = liveDataGetValue == null;
            // Bits 0x4 and 0x8 only record which visibility branch was taken; no later mask tests
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveDataGetValueIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read liveData.getValue() == null ? 4 : 0
                liveDataGetValueIsNullInt4Int0 = ((liveDataGetValueIsNull) ? (4) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, progress and drawable all use the same value, which may be null; both
            // adapters receive that null as is.
            this.liveProgressState.setVisibility(liveDataGetValueIsNullInt4Int0);
            AtomLiveProgressIndicatorKt.liveProgress(this.liveProgressState, liveDataGetValue);
            AtomLiveProgressIndicatorKt.liveProgressDrawable(this.liveProgressState, liveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): null
        flag 2 (0x4L): liveData.getValue() == null ? 4 : 0
        flag 3 (0x8L): liveData.getValue() == null ? 4 : 0
    flag mapping end*/
}
