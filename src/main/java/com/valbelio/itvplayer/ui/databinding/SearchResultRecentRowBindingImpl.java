/*
 * Implements the recent row binding by caching the two variables and a bitmask of what changed,
 * then applying them to the title TextView in one executeBindings pass. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings takes and
 * clears the mask, then writes padding, text and content description only when the view-state bit
 * or the initial-bind bit is set. One click callback, created in the constructor, sends clicks on
 * the title to _internalCallbackOnClick, which hands the current view state to the current
 * listener.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class SearchResultRecentRowBindingImpl extends SearchResultRecentRowBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: viewState, 0x2: onSearchResultItemClickListener, 0x4: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Created once with callback id 1 and attached only on the initial bind, because the object
     * never changes afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public SearchResultRecentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no includes or id-only views, bindings[0] is the root view, which
        // is the title TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchResultRecentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.programmeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the starting all-ones mask with the initial-bind bit alone, so the first pass
        // sets the click listener. Because 0x5 includes 0x4, that pass also writes padding and
        // text even before a view state is set: padding 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits safely, because 0x4 alone
                // enters every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the listener bit, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so a caller can tell the value
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState) variable);
        }
        else if (BR.onSearchResultItemClickListener == variableId) {
            setOnSearchResultItemClickListener((com.valbelio.itvplayer.ui.library.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState ViewState) {
        // The field is written before its bit is set. requestRebind schedules a later
        // executeBindings, so several setter calls in a row collapse into one pass.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setOnSearchResultItemClickListener(@Nullable com.valbelio.itvplayer.ui.library.listeners.ItemClickListener OnSearchResultItemClickListener) {
        this.mOnSearchResultItemClickListener = OnSearchResultItemClickListener;
        synchronized(this) {
            // No branch tests 0x2. The click path reads the listener field live, so a new listener
            // takes effect without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSearchResultItemClickListener);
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
            // The mask is copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateProgrammeTitleText = null;
        int viewStateSidePadding = 0;
        java.lang.String viewStateMetadataContentDescription = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewStateProgrammeTitle = null;
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;

        // 0x5 is viewState or initial bind. After only setViewState the mask is 0x1, and 0x1 & 0x5
        // is non-zero, so the state is read. After only a listener change the mask is 0x2, and
        // nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null state leaves the defaults in place, padding 0 and null text and
                // description. These are still written below, which blanks the row.
                if (viewState != null) {
                    // read viewState.sidePadding
                    viewStateSidePadding = viewState.sidePadding;
                    // read viewState.metadataContentDescription
                    viewStateMetadataContentDescription = viewState.metadataContentDescription;
                    // read viewState.programmeTitle
                    viewStateProgrammeTitle = viewState.programmeTitle;
                }


                // Checked separately because the state can be non-null while its programmeTitle is
                // null.
                if (viewStateProgrammeTitle != null) {
                    // read viewState.programmeTitle.text
                    viewStateProgrammeTitleText = viewStateProgrammeTitle.text;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the initial-bind bit reaches here, so the listener is attached once.
            this.programmeTitle.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same sidePadding goes to both start and end. For example, 16 gives 16 on each
            // side, and the layout mirrors correctly in right-to-left locales.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.programmeTitle, viewStateSidePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.programmeTitle, viewStateSidePadding);
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.programmeTitle, viewStateProgrammeTitleText, viewStateMetadataContentDescription);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState viewState = mViewState;
        // onSearchResultItemClickListener
        com.valbelio.itvplayer.ui.library.listeners.ItemClickListener onSearchResultItemClickListener = mOnSearchResultItemClickListener;
        // onSearchResultItemClickListener != null
        boolean onSearchResultItemClickListenerJavaLangObjectNull = false;



        // A null listener means the click is ignored. The view state is passed as it is and may be
        // null. sourceId is not checked because only callback id 1 exists.
        onSearchResultItemClickListenerJavaLangObjectNull = (onSearchResultItemClickListener) != (null);
        if (onSearchResultItemClickListenerJavaLangObjectNull) {


            onSearchResultItemClickListener.onItemClicked(viewState);
        }
    }
}
