/*
 * Binds the clear-recent-searches row, which includes search_footer_row. It forwards its view
 * state to that nested binding and routes clicks on the nested root to a listener. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes the state to the child when bit 0x1 or 0x4 is set. It
 * attaches the click callback on a full rebind, then runs the child's pending bindings. Clicks
 * reach _internalCallbackOnClick, which reads the listener and state current at click time.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState;

public class SearchFooterClearRecentSearchesRowBindingImpl extends SearchFooterClearRecentSearchesRowBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included row sits inside the root (index 0), and its binding is placed in slot 1, so
        // the array holds two entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"search_footer_row"},
            new int[] {1},
            new int[] {com.valbelio.itvplayer.ui.R.layout.search_footer_row});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.SearchFooterRowBinding mboundView0;
    /**
     * The root FrameLayout from slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public SearchFooterClearRecentSearchesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2 holds the root and the included row's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchFooterClearRecentSearchesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.valbelio.itvplayer.ui.databinding.SearchFooterRowBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // A single listener wrapping this binding with source id 1 is created once and reused on
        // every full rebind.
        mCallback26 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because the state mask is 0x5, it also causes the
                // view state to be pushed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its own views are rebound.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here even when this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((SearchFooterViewState) variable);
        }
        else if (BR.onSearchClearClickListener == variableId) {
            setOnSearchClearClickListener((ItemClickListener) variable);
        }
        else {
            // Ids other than the two variables return false so the caller can tell they were not
            // handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchFooterViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Example: after setViewState alone, executeBindings sees 0x1, and 0x1 & 0x5 is
            // non-zero so the state is pushed, but 0x1 & 0x4 is zero so the listener is not
            // attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewState property before the rebind runs.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setOnSearchClearClickListener(@Nullable ItemClickListener OnSearchClearClickListener) {
        this.mOnSearchClearClickListener = OnSearchClearClickListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the listener is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSearchClearClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included row as well.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs afterwards sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFooterViewState viewState = mViewState;
        // 0x5 combines the viewState bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setViewState(viewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.getRoot().setOnClickListener(mCallback26);
        }
        // Runs after the state is pushed so that the child binds the new value.
        executeBindingsOn(mboundView0);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // onSearchClearClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onSearchClearClickListener = mOnSearchClearClickListener;
        // viewState
        com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState viewState = mViewState;
        // onSearchClearClickListener != null
        boolean onSearchClearClickListenerJavaLangObjectNull = false;

        // With a null listener the click is ignored; a null viewState is passed on as it is.
        onSearchClearClickListenerJavaLangObjectNull = (onSearchClearClickListener) != (null);
        if (onSearchClearClickListenerJavaLangObjectNull) {
            onSearchClearClickListener.onItemClicked(viewState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): onSearchClearClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
