/*
 * Connects the premium banner's root ImageFilterView to the view state's banner click action. The
 * constructor creates one click callback with source id 1 that routes back to this binding. The
 * first bind, driven by the 0x2 bit from invalidateAll, attaches that callback to the view.
 * setViewModel only stores the state and sets bit 0x1, since the listener itself never changes and
 * the state is read at click time. A click with no view state, or a state with no action, does
 * nothing.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlayerPremiumBannerBindingImpl extends PlayerPremiumBannerBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no tagged ids: the only slot is the root view, hence the count of 1
        // passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    public PlayerPremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PlayerPremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the view state are not tracked; only
        // setViewModel marks anything dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the bind that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending viewModel bit; 0x2 is the bit
                // that makes executeBindings attach the listener.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState ViewModel) {
        // Stored before the bit is set, so the bind requested below sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed.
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change made during this bind leaves
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set; a viewModel change alone skips it, e.g. 0x1 & 0x2 is
            // 0.
            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view state means there is no handler, so the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Function0<Unit> viewModelOnBannerClick = viewModel.getOnBannerClick();
            // The banner click action is optional; a null function is skipped rather than invoked.
            if (viewModelOnBannerClick != null) {
                viewModelOnBannerClick.invoke();
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
