/*
 * Binds a footer row's single TextView to a SearchFooterViewState. Setting the state stores it,
 * marks dirty bit 0x1 and requests a rebind. A full invalidation uses bit 0x2. When
 * executeBindings runs, it takes and clears the flags under the lock and, if either bit is set,
 * passes the state's title and metadata content description to the shared text binding adapter.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

public class SearchFooterRowBindingImpl extends SearchFooterRowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // every binding starts out dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public SearchFooterRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array; index 0 of that array becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchFooterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 so the first executeBindings pass applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, which drops any pending 0x1 bit;
                // 0x2 alone still selects the text update, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewState id is accepted; any other id changes nothing and returns false.
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState ViewState) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit reads
        // the new state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState viewState = mViewState;
        java.lang.String viewStateTitle = null;
        java.lang.String viewStateMetadataContentDescription = null;

        // The 0x3 mask covers the state bit 0x1 and the invalidate bit 0x2; after invalidateAll,
        // 0x2 & 0x3 = 0x2, so the text is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.title
                    viewStateTitle = viewState.getTitle();
                    // read viewState.metadataContentDescription
                    viewStateMetadataContentDescription = viewState.getMetadataContentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs when viewState is null, in which case the text view receives null for
            // both the title and the description.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewStateTitle, viewStateMetadataContentDescription);
        }
    }
}
